/*
 * Carries one package between DownloaderPackage and the downloads database, together with its file
 * rows. Only the file list can change after construction.
 */
package pl.prinodex.downloader.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the "downloads" table plus the package's rows of the "files" table. The binaries are
 * the media definition and the playback item JSON, both as they were given when the package was
 * added.
 */
public class DownloadData {
    private String mPackageId;
    private int mStatus;
    private String mQuality;
    private long mDateLastModified;
    private long mDateAdded;
    private long mDateLastEvent;
    /**
     * Stored in the fakeSize column. DownloaderPackage reads it back as the package's full size.
     */
    private long mFakeSize;
    /**
     * Path of the package directory. DownloaderPackage splits it into the media directory and the
     * file name.
     */
    private String mPath;
    private String mOwner;
    private long mUserId;
    /**
     * Null for a package read from the legacy list file.
     */
    private byte[] mMediaDefBinary;
    private byte[] mPlaybackItemBinary;
    /**
     * Starts empty and keeps the order of addFileData calls. DownloaderPackage sorts the rows by
     * fileId when reading them.
     */
    private List<FileData> mFilesData = new ArrayList<>();

    public DownloadData(String packageId, int status, String quality, long dateLastModified, long dateAdded, long dateLastEvent, long fakeSize, String path, String owner, long userId, byte[] mediaDefBinary, byte[] playbackItemBinary) {
        mPackageId = packageId;
        mStatus = status;
        mQuality = quality;
        mDateLastModified = dateLastModified;
        mDateAdded = dateAdded;
        mDateLastEvent = dateLastEvent;
        mFakeSize = fakeSize;
        mPath = path;
        mOwner = owner;
        mUserId = userId;
        mMediaDefBinary = mediaDefBinary;
        mPlaybackItemBinary = playbackItemBinary;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getQuality() {
        return mQuality;
    }

    public long getDateLastModified() {
        return mDateLastModified;
    }

    public long getDateAdded() {
        return mDateAdded;
    }

    public long getDateLastEvent() {
        return mDateLastEvent;
    }

    public long getFakeSize() {
        return mFakeSize;
    }

    public String getPath() {
        return mPath;
    }

    public String getOwner() {
        return mOwner;
    }

    public long getUserId() {
        return mUserId;
    }

    public byte[] getMediaDefBinary() {
        return mMediaDefBinary;
    }

    public byte[] getPlaybackItemBinary() {
        return mPlaybackItemBinary;
    }

    /**
     * Returns the list itself, so additions made through it change this object.
     */
    public List<FileData> getFilesData() {
        return mFilesData;
    }

    public void addFileData(FileData fileData) {
        mFilesData.add(fileData);
    }
}
