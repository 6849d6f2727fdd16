package pl.prinodex.downloader;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The progress notification of one package. DownloaderService shows it when it goes to the
 * foreground and the service thread updates it as bytes arrive. AppDedicatedInfoFetcher hands out
 * one per package id, so the notification id is derived from that id.
 */
public class DownloaderNotification {
    private static final String CHANNEL_ID = "downloader";
    private static final String CHANNEL_NAME = "Downloads";

    private Context mContext;
    private int mNotificationId;
    private NotificationCompat.Builder mBuilder;
    private int mProgress = -1;

    public DownloaderNotification(Context context, String packageId, String title) {
        mContext = context.getApplicationContext();
        mNotificationId = packageId.hashCode();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
            }
        }
        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
    }

    public Notification getNotification() {
        return mBuilder.build();
    }

    public int getNotificationId() {
        return mNotificationId;
    }

    /**
     * Takes the percentage of the package downloaded. The notification is posted again only when
     * the value changes.
     */
    public void onProgressChanged(int progress) {
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        int shown = Math.min(progress, 100);
        mBuilder.setProgress(100, shown, false).setContentText(shown + "%");
        if (shown == 100) {
            mBuilder.setOngoing(false).setSmallIcon(android.R.drawable.stat_sys_download_done);
        }
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(mNotificationId, mBuilder.build());
        }
    }
}
