package pl.prinodex.downloader;

/**
 * A subtitle file to be saved next to a downloaded movie. The local URL stays null until
 * DownloaderMainDownloadsFile has saved the file.
 */
public class DownloadedSubtitle {
    private String mUrl;
    private String mName;
    private String mFormat;
    private String mLocalUrl;

    public DownloadedSubtitle(String url, String name, String format) {
        mUrl = url;
        mName = name;
        mFormat = format;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getName() {
        return mName;
    }

    public String getFormat() {
        return mFormat;
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    public void setLocalUrl(String localUrl) {
        mLocalUrl = localUrl;
    }
}
