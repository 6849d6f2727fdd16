/*
 * Reads from the private preferences file whether downloads may go on while the app is minimised;
 * mAllowDownloadIfAppIsMinimalized stays false until loadData runs.
 */
package pl.prinodex.downloader.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Downloader settings, kept in the same preferences file as the download directory.
 */
public class DownloaderSharedPrefs {
    public static final String SP_DOWNLOAD_DIR_FILE_NAME = "downloader_settings";
    public static final String SP_DOWNLOAD_DIR = "download_dir";
    private static final String SP_ALLOW_DOWNLOAD_IF_APP_IS_MINIMALIZED = "allow_download_if_app_is_minimalized";

    public boolean mAllowDownloadIfAppIsMinimalized = false;

    private Context mContext;

    public DownloaderSharedPrefs(Context context) {
        mContext = context;
    }

    public void loadData() {
        SharedPreferences sp = mContext.getSharedPreferences(SP_DOWNLOAD_DIR_FILE_NAME, Context.MODE_PRIVATE);
        // A key that was never stored reads as false, matching the field's initial value, so an
        // unset option never allows minimised downloads.
        mAllowDownloadIfAppIsMinimalized = sp.getBoolean(SP_ALLOW_DOWNLOAD_IF_APP_IS_MINIMALIZED, false);
    }
}
