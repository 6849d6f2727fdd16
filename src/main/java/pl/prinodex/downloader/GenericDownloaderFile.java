package pl.prinodex.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import pl.prinodex.downloader.Utils.DiskUtils;

/**
 * One file of a package, downloaded from its URL into the package directory under its file name.
 * Statuses are the package ones: 0 downloading, 4 failed, 5 waiting, 6 finished. Every method that
 * takes a directory joins it with the file name, so the directory may end with "/" or not.
 */
public class GenericDownloaderFile {
    public static final int TYPE_MOVIE = 0;

    /**
     * An MP4 file carries its "ftyp" box type at offset 4; XorOrUnxorFile flips those bytes with
     * the rest of the file's start.
     */
    private static final int SIGNATURE_OFFSET = 4;
    private static final byte[] SIGNATURE = "ftyp".getBytes(StandardCharsets.US_ASCII);

    private String mUrl;
    private String mFileName;
    private int mType;
    private volatile int mStatus;
    private volatile long mCurrentSize;
    private volatile long mFullSize;
    private FileOutputStream mOutputStream;

    public GenericDownloaderFile(String url, String fileName, int status, long fullSize, int type) {
        mUrl = url;
        mFileName = fileName;
        mStatus = status;
        mFullSize = fullSize;
        mType = type;
    }

    private File getPath(String dir) {
        return new File(dir, mFileName);
    }

    public String getUrl() {
        return mUrl;
    }

    public String getFile() {
        return mFileName;
    }

    public int getType() {
        return mType;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public long getCurrentSize() {
        return mCurrentSize;
    }

    public long getFullSize() {
        return mFullSize;
    }

    public void setFullSize(long fullSize) {
        mFullSize = fullSize;
    }

    /**
     * The current size is what is on disk; a missing file counts as 0.
     */
    public void loadSize(String dir) {
        File file = getPath(dir);
        mCurrentSize = file.exists() ? file.length() : 0;
    }

    /**
     * Appends count bytes of data, creating the directory and the file when needed. The stream
     * stays open for the next call until closeOutputStream. Returns false when the write fails.
     */
    public synchronized boolean addToFile(byte[] data, int count, String dir) {
        try {
            if (mOutputStream == null) {
                File file = getPath(dir);
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
                mOutputStream = new FileOutputStream(file, true);
            }
            mOutputStream.write(data, 0, count);
            mCurrentSize += count;
            return true;
        } catch (IOException e) {
            closeOutputStream();
            return false;
        }
    }

    public synchronized void closeOutputStream() {
        if (mOutputStream != null) {
            try {
                mOutputStream.close();
            } catch (IOException ignored) {
            }
            mOutputStream = null;
        }
    }

    public void removeFile(String dir) {
        closeOutputStream();
        getPath(dir).delete();
        mCurrentSize = 0;
    }

    /**
     * Keeps the file but drops its content.
     */
    public void makeSavedFileEmpty(String dir) {
        closeOutputStream();
        try {
            new FileOutputStream(getPath(dir), false).close();
        } catch (IOException ignored) {
        }
        mCurrentSize = 0;
    }

    /**
     * False only while the plain signature is on disk. Flipped bytes mean the file is done; bytes
     * that are neither mean it is not an MP4, and a missing file has nothing to flip, so both
     * count as done too and XorOrUnxorFile is never run on them.
     */
    public boolean isXored(String dir) {
        String path = getPath(dir).getAbsolutePath();
        return DiskUtils.checkIfFileXored(path, SIGNATURE_OFFSET, SIGNATURE) != 1;
    }

    /**
     * Flips the start of the file; a second call restores it.
     */
    public void XorOrUnxorFile(String dir) {
        closeOutputStream();
        DiskUtils.xorPrv(getPath(dir).getAbsolutePath());
    }
}
