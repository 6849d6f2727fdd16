/*
 * Declares the calls a download service makes back into its owner: choosing the running package,
 * checking that the app, download directory and network are ready, saving downloads, tracking a
 * thread count, and reporting progress, status changes and a pause for a missing SD card.
 */
package pl.prinodex.downloader.Service;

import java.util.concurrent.ConcurrentHashMap;

import pl.prinodex.downloader.DownloaderPackage;

/**
 * What DownloaderService needs from the download manager that bound it.
 */
public interface DownloaderServiceCallbacks {
    DownloaderPackage getCurrentlyRunningPackage();

    void setRunningPackage(DownloaderPackage packageRunning);

    DownloaderPackage getFirstReadyPackageToDownload();

    /**
     * A ConcurrentHashMap, so the caller can iterate it while other threads change it.
     */
    ConcurrentHashMap<String, DownloaderPackage> getPackages();

    boolean isApplicationActive();

    boolean isApplicationInProperState();

    boolean isDownloadingDirReady();

    boolean isNetworkConnectionReady();

    void saveAllDownloads();

    void startDownloads();

    void incrementCount();

    void decrementCount();

    int getThreadCount();

    void onPackageProgressChanged(DownloaderPackage downloaderPackage, int downloadSpeed);

    void onPackageStatusChanged(DownloaderPackage downloaderPackage);

    void onDownloadPausedBecauseOfLackOfSDCard();
}
