package pl.prinodex.downloader;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import pl.prinodex.downloader.Database.DownloadData;
import pl.prinodex.downloader.Database.FileData;
import pl.prinodex.downloader.Utils.DownloaderUtils;
import pl.prinodex.downloader.Utils.LicenseUtils;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.licensemanager.BaseLicense;

/**
 * One downloaded or downloading media item. Its files live in the package directory, which is the
 * media directory plus the file name (".movie" and the id). Package statuses: 0 downloading, 1
 * paused by the device state, 2 stopped by the user, 3 removed, 4 failed, 5 waiting, 6 finished,
 * 7 no disk space. The availability status is set by the availability check: 0 found, 1 missing
 * from its storage, 2 found on another storage.
 */
public class DownloaderPackage {
    private CPDownloadManager mDownloadManager;
    private String mId;
    private String mOwner;
    private long mUserId;
    private volatile int mStatus;
    private volatile int mAvailabilityStatus;
    private String mSavedQuality;
    private volatile long mCurrentSize;
    private volatile long mFullSize;
    private Long mDateAdded;
    private volatile long mDateLastModified;
    private volatile long mDateLastActionEvent;
    private String mMediaDirPath;
    private String mFileName;
    private PlaybackItem mPlaybackItem;
    private byte[] mPlaybackItemBinary;
    private byte[] mMediaDefBinary;
    private ArrayList<DownloadedSubtitle> mSubtitles;
    private String mThumbnailUrl;
    private Vector<GenericDownloaderFile> mFiles = new Vector<>();
    private BaseLicense mLicense;
    private WidevineDataFetcher mWidevineDataFetcher;
    private DownloaderNotification mDownloaderNotification;

    /**
     * For a package read from the legacy list file; parsePackage fills it in.
     */
    public DownloaderPackage(CPDownloadManager downloadManager, String owner, long userId) {
        mDownloadManager = downloadManager;
        mOwner = owner;
        mUserId = userId;
    }

    public DownloaderPackage(CPDownloadManager downloadManager, String owner, long userId, String id) {
        this(downloadManager, owner, userId);
        mId = id;
    }

    /**
     * For a package read from the database. The playback item is parsed later from the binary.
     */
    public DownloaderPackage(CPDownloadManager downloadManager, DownloadData downloadData) {
        mDownloadManager = downloadManager;
        readDownloadData(downloadData);
    }

    private void readDownloadData(DownloadData downloadData) {
        mId = downloadData.getPackageId();
        mStatus = downloadData.getStatus();
        mSavedQuality = downloadData.getQuality();
        mDateLastModified = downloadData.getDateLastModified();
        mDateAdded = downloadData.getDateAdded();
        mDateLastActionEvent = downloadData.getDateLastEvent();
        mFullSize = downloadData.getFakeSize();
        // Only a finished package is known to be whole; others get their size from the service.
        mCurrentSize = (mStatus == 6) ? mFullSize : 0;
        if (downloadData.getPath() != null) {
            File packageDir = new File(downloadData.getPath());
            mMediaDirPath = packageDir.getParent();
            mFileName = packageDir.getName();
        }
        mOwner = downloadData.getOwner();
        mUserId = downloadData.getUserId();
        mMediaDefBinary = downloadData.getMediaDefBinary();
        mPlaybackItemBinary = downloadData.getPlaybackItemBinary();

        List<FileData> filesData = new ArrayList<>(downloadData.getFilesData());
        Collections.sort(filesData, new Comparator<FileData>() {
            @Override
            public int compare(FileData lhs, FileData rhs) {
                return Integer.compare(lhs.getFileId(), rhs.getFileId());
            }
        });
        mFiles.clear();
        for (FileData fileData : filesData) {
            mFiles.add(new GenericDownloaderFile(fileData.getUrl(), fileData.getFileName(), fileData.getFileStatus(), fileData.getFullSize(), fileData.getFileType()));
        }
    }

    /**
     * The state to store. The playback item goes in as the JSON it was parsed from.
     */
    public DownloadData getDownloadData() {
        byte[] playbackItemBinary = mPlaybackItemBinary;
        if (mPlaybackItem != null && mPlaybackItem.getBytes() != null) {
            playbackItemBinary = mPlaybackItem.getBytes();
        }
        DownloadData downloadData = new DownloadData(mId, mStatus, mSavedQuality, mDateLastModified,
                mDateAdded == null ? 0 : mDateAdded, mDateLastActionEvent, mFullSize, getPackageDir(),
                mOwner, mUserId, mMediaDefBinary, playbackItemBinary);
        for (int i = 0; i < mFiles.size(); i++) {
            GenericDownloaderFile file = mFiles.get(i);
            downloadData.addFileData(new FileData(mId, i, file.getStatus(), file.getUrl(), file.getFile(), file.getFullSize(), file.getType()));
        }
        return downloadData;
    }

    /**
     * Reads one package element of the legacy list file. Its attributes and those of its file
     * elements carry the same values as the database columns. Returns false when the element
     * cannot be read or has no id or path.
     */
    public boolean parsePackage(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            DownloadData downloadData = null;
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (DownloaderUtils.TAG.PACKAGE.equals(parser.getName())) {
                    downloadData = new DownloadData(
                            parser.getAttributeValue(null, DownloaderUtils.ATTRIBUTES.PACKAGE_ID),
                            (int) readNumber(parser, DownloaderUtils.ATTRIBUTES.STATUS),
                            parser.getAttributeValue(null, DownloaderUtils.ATTRIBUTES.QUALITY),
                            readNumber(parser, DownloaderUtils.ATTRIBUTES.DATE_LAST_MODIFIED),
                            readNumber(parser, DownloaderUtils.ATTRIBUTES.DATE_ADDED),
                            readNumber(parser, DownloaderUtils.ATTRIBUTES.DATE_LAST_EVENT),
                            readNumber(parser, DownloaderUtils.ATTRIBUTES.FAKE_SIZE),
                            parser.getAttributeValue(null, DownloaderUtils.ATTRIBUTES.PATH),
                            mOwner, mUserId, null, null);
                } else if (DownloaderUtils.TAG.FILE.equals(parser.getName()) && downloadData != null) {
                    downloadData.addFileData(new FileData(downloadData.getPackageId(),
                            (int) readNumber(parser, DownloaderUtils.ATTRIBUTES.FILE_ID),
                            (int) readNumber(parser, DownloaderUtils.ATTRIBUTES.FILE_STATUS),
                            parser.getAttributeValue(null, DownloaderUtils.ATTRIBUTES.URL),
                            parser.getAttributeValue(null, DownloaderUtils.ATTRIBUTES.FILE_NAME),
                            readNumber(parser, DownloaderUtils.ATTRIBUTES.FULL_SIZE),
                            (int) readNumber(parser, DownloaderUtils.ATTRIBUTES.FILE_TYPE)));
                }
            }
            if (downloadData == null || downloadData.getPackageId() == null || downloadData.getPath() == null) {
                return false;
            }
            readDownloadData(downloadData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A missing attribute reads as 0.
     */
    private static long readNumber(XmlPullParser parser, String attribute) {
        String value = parser.getAttributeValue(null, attribute);
        return value == null ? 0 : Long.parseLong(value);
    }

    /**
     * Picks the source of the saved quality and makes it the package's one file, in an empty file
     * in the package directory, so the availability check finds the package before its first
     * byte. Only a source the user may download and is granted becomes a file; without one the
     * package has no files and the service fails it.
     */
    public void createFilesForDownload(String mediaDirPath, WidevineDataFetcher widevineDataFetcher) {
        mMediaDirPath = mediaDirPath;
        mWidevineDataFetcher = widevineDataFetcher;
        mFiles.clear();
        MediaSource source = LicenseUtils.findSource(mPlaybackItem, mSavedQuality);
        if (source == null || !source.isDownloadable() || source.url == null) {
            return;
        }
        String format = (source.fileFormat != null) ? source.fileFormat : "mp4";
        GenericDownloaderFile file = new GenericDownloaderFile(source.url, "." + mId + "." + format, 5, source.size, GenericDownloaderFile.TYPE_MOVIE);
        mFiles.add(file);
        File movieFile = new File(getPackageDir(), file.getFile());
        try {
            movieFile.getParentFile().mkdirs();
            movieFile.createNewFile();
        } catch (IOException ignored) {
        }
    }

    /**
     * Deletes the package directory with everything in it.
     */
    public void removePackage() {
        for (GenericDownloaderFile file : mFiles) {
            file.closeOutputStream();
        }
        String packageDir = getPackageDir();
        if (packageDir != null) {
            deleteRecursively(new File(packageDir));
        }
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Flips the start of every finished file that is not flipped yet.
     */
    public void xorAll() {
        String packageDir = getPackageDir();
        for (GenericDownloaderFile file : mFiles) {
            if (file.getStatus() == 6 && !file.isXored(packageDir)) {
                file.XorOrUnxorFile(packageDir);
            }
        }
    }

    /**
     * A package needs an id, a directory and its playback item. A package whose licence was
     * refused is not valid either, so the manager drops it and its files.
     */
    public boolean isPackageValid() {
        return mId != null && getPackageDir() != null && mPlaybackItem != null
                && (mLicense == null || LicenseUtils.isLicenseValid(mLicense));
    }

    public boolean isDownloadFinished() {
        return mStatus == 6 && (mLicense == null || LicenseUtils.isLicenseValid(mLicense));
    }

    public boolean isWidevine() {
        return mWidevineDataFetcher != null || LicenseUtils.isWidevine(LicenseUtils.findSource(mPlaybackItem, mSavedQuality));
    }

    public String getPackageDir() {
        if (mMediaDirPath == null || mFileName == null) {
            return null;
        }
        return new File(mMediaDirPath, mFileName).getPath();
    }

    /**
     * The path of the package's first file, the movie.
     */
    public String getMoviePathOnDisk() {
        String movieFileName = mFiles.isEmpty() ? "." + mId : mFiles.get(0).getFile();
        return new File(getPackageDir(), movieFileName).getPath();
    }

    /**
     * Comes from AppDedicatedInfoFetcher the first time it is needed.
     */
    public DownloaderNotification getDownloaderNotification() {
        if (mDownloaderNotification == null && mDownloadManager.getAppDedicatedInfoFetcher() != null) {
            mDownloaderNotification = mDownloadManager.getAppDedicatedInfoFetcher().getDownloaderNotification(mId);
        }
        return mDownloaderNotification;
    }

    public WidevineDataFetcher getWidevineDataFetcher() {
        return mWidevineDataFetcher;
    }

    public Vector<GenericDownloaderFile> getFiles() {
        return mFiles;
    }

    public void setLicense(BaseLicense license) {
        mLicense = license;
    }

    public String getId() {
        return mId;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public int getAvailabilityStatus() {
        return mAvailabilityStatus;
    }

    public void setAvailabilityStatus(int availabilityStatus) {
        mAvailabilityStatus = availabilityStatus;
    }

    public String getSavedQuality() {
        return mSavedQuality;
    }

    public void setSavedQuality(String savedQuality) {
        mSavedQuality = savedQuality;
    }

    public long getCurrentSize() {
        return mCurrentSize;
    }

    public void setCurrentSize(long currentSize) {
        mCurrentSize = currentSize;
    }

    public long getFullSize() {
        return mFullSize;
    }

    public void setFullSize(long fullSize) {
        mFullSize = fullSize;
    }

    public Long getDateAdded() {
        return mDateAdded;
    }

    public void setDateAdded(long dateAdded) {
        mDateAdded = dateAdded;
    }

    public long getDateLastModified() {
        return mDateLastModified;
    }

    public void setDateLastModified(long dateLastModified) {
        mDateLastModified = dateLastModified;
    }

    public long getDateLastActionEvent() {
        return mDateLastActionEvent;
    }

    public void setDateLastActionEvent(long dateLastActionEvent) {
        mDateLastActionEvent = dateLastActionEvent;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    public PlaybackItem getPlaybackItem() {
        return mPlaybackItem;
    }

    public void setPlaybackItem(PlaybackItem playbackItem) {
        mPlaybackItem = playbackItem;
    }

    public void setMediaDefBinary(byte[] mediaDefBinary) {
        mMediaDefBinary = mediaDefBinary;
    }

    public ArrayList<DownloadedSubtitle> getSubtitles() {
        return mSubtitles;
    }

    public void setSubtitles(ArrayList<DownloadedSubtitle> subtitles) {
        mSubtitles = subtitles;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        mThumbnailUrl = thumbnailUrl;
    }
}
