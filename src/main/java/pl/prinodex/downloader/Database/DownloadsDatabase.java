package pl.prinodex.downloader.Database;

import android.content.Context;

import java.util.List;

/**
 * Process-wide access to the downloads database. Every getInstance call reopens the database if it
 * was closed.
 */
public class DownloadsDatabase {
    private static DownloadsDatabase sInstance;
    private final DownloadsDatabaseManager mDatabaseManager;

    private DownloadsDatabase(Context context) {
        mDatabaseManager = new DownloadsDatabaseManager(context.getApplicationContext());
    }

    public static synchronized DownloadsDatabase getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadsDatabase(context);
        }
        if (!sInstance.mDatabaseManager.isOpen()) {
            sInstance.mDatabaseManager.open();
        }
        return sInstance;
    }

    /**
     * Returns null when the database holds no package.
     */
    @SuppressWarnings("unchecked")
    public List<DownloadData> getAllDownloadData() {
        return mDatabaseManager.getAllDownloads();
    }

    public void storeDownloadData(DownloadData downloadData) {
        mDatabaseManager.saveDownloadData(downloadData);
    }

    public void clear() {
        mDatabaseManager.deleteAll();
    }
}
