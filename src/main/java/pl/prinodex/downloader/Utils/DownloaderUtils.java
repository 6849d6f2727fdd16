package pl.prinodex.downloader.Utils;

/**
 * Markup of the legacy downloads list file: a "downloads" root with a version attribute, holding
 * one "package" element per download, each with one "file" element per file.
 */
public class DownloaderUtils {
    public static final String XML_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    public static final String LEFT_BRACER = "<";
    public static final String RIGHT_BRACER = ">";
    public static final String QUOTE = "\"";
    public static final String SLASH = "/";
    public static final String SPACE = " ";
    public static final String EQUAL = "=";

    public static class TAG {
        public static final String DOWNLOADS = "downloads";
        public static final String PACKAGE = "package";
        public static final String FILE = "file";
    }

    /**
     * Besides the root's version, the attribute names are the column names of the downloads
     * database, so a legacy package reads into the same DownloadData and FileData.
     */
    public static class ATTRIBUTES {
        public static final String VERSION = "version";
        public static final String PACKAGE_ID = "packageId";
        public static final String STATUS = "status";
        public static final String QUALITY = "quality";
        public static final String DATE_LAST_MODIFIED = "dateLastModified";
        public static final String DATE_ADDED = "dateAdded";
        public static final String DATE_LAST_EVENT = "dateLastEvent";
        public static final String FAKE_SIZE = "fakeSize";
        public static final String PATH = "path";
        public static final String FILE_ID = "fileId";
        public static final String FILE_STATUS = "fileStatus";
        public static final String URL = "url";
        public static final String FILE_NAME = "fileName";
        public static final String FULL_SIZE = "fullSize";
        public static final String FILE_TYPE = "fileType";
    }
}
