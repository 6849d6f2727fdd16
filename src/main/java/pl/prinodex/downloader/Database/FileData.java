/*
 * Holds one file row for transfer between DownloaderPackage and the database. It is immutable once
 * built.
 */
package pl.prinodex.downloader.Database;

/**
 * One row of the "files" table: a single file of a download package.
 */
public class FileData {
    private String mPackageId;
    /**
     * DownloaderPackage writes the file's index in its list here, so 0 is the movie.
     */
    private int mFileId;
    private int mFileStatus;
    private String mUrl;
    private String mFileName;
    /**
     * The expected size of the file, taken from the media source.
     */
    private long mFullSize;
    private int mFileType;

    public FileData(String packageId, int fileId, int fileStatus, String url, String fileName, long fullSize, int fileType) {
        mPackageId = packageId;
        mFileId = fileId;
        mFileStatus = fileStatus;
        mUrl = url;
        mFileName = fileName;
        mFullSize = fullSize;
        mFileType = fileType;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public int getFileId() {
        return mFileId;
    }

    public int getFileStatus() {
        return mFileStatus;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getFileName() {
        return mFileName;
    }

    public long getFullSize() {
        return mFullSize;
    }

    public int getFileType() {
        return mFileType;
    }
}
