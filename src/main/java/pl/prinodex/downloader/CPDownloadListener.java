package pl.prinodex.downloader;

/**
 * Registered with CPDownloadManager.setListener. Callbacks come from the manager's and the
 * service's worker threads, not from the main thread.
 */
public interface CPDownloadListener {
    void onDownloaderPackagePackageAdded(DownloaderPackage downloaderPackage);

    void onDownloaderPackagePackageDeleted(DownloaderPackage downloaderPackage);

    void onDownloaderPackageStartDownloading(DownloaderPackage downloaderPackage);

    void onDownloaderPackageStateChanged(DownloaderPackage downloaderPackage);

    /**
     * The second argument is the download percentage, as computed by the service.
     */
    void onDownloaderPackageProgressUpdated(DownloaderPackage downloaderPackage, int progress);

    /**
     * The object is the package that stopped with status 7.
     */
    void onDownloaderNoDiskSpace(Object object);

    void onDownloaderPackageCanNotStart(String id, Object object);
}
