/*
 * Started service that, when the user removes the app's task, finds a video-detail, article or
 * gallery fragment in MainActivity's static fragmentManager, releases the object returned by its
 * getFlexiObject, and stops itself. onBind returns null, so the service is only started, never
 * bound. From Android O, onCreate also moves it to the foreground with a silent notification.
 */
package pl.prinodex.polsatsport.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.fragment.ArticleFragment;
import pl.prinodex.polsatsport.fragment.GalleryFragment;
import pl.prinodex.polsatsport.fragment.VideoDetailContainerFragment;
import pl.prinodex.polsatsport.fragment.VideoDetailFragment;

public class RemoveAppRecentService extends Service {
    private static final String TAG = "RemoveAppRecentService";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From Android O the service runs in the foreground with a notification on a channel of
        // importance IMPORTANCE_LOW, so the notification stays silent. Any exception from
        // startForeground is swallowed, and the service then carries on without a foreground
        // notification.
        if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)) { // Higher than "Nougat"
            NotificationChannel mChannel = null;
            String CHANNEL_ID = "my_channel_01";// The id of the channel.
            CharSequence name = "Channel human readable title";// The user-visible name of the channel.
            int importance = NotificationManager.IMPORTANCE_LOW;
            // Creating a channel whose id already exists does not add a second channel, so each
            // onCreate can repeat this step.
            mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(mChannel);
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setColor(PolsatApplication.getAppContext().getColor(R.color.colorPrimary))
                    .setContentText(PolsatApplication.getAppContext().getString(R.string.app_is_running))
                    .setSmallIcon(getNotificationIcon()).build();
            try {
                // The id must be non-zero, because Android rejects startForeground with id 0.
                startForeground(1, notification);
            }catch (Exception ignored){}
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY tells the system not to recreate the service after killing it unless a
        // new start intent arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // A null fragmentManager skips the scan, and the service simply stops.
        if (MainActivity.fragmentManager != null) {
            MainActivity.fragmentManager.getFragments().toString();
            // Only the first matching fragment in getFragments() order is handled. The video and
            // article branches stop the service and return at once, while the gallery branch
            // breaks so that the stopSelf after the loop runs.
            for(Fragment fr : MainActivity.fragmentManager.getFragments()) {
                if (fr instanceof VideoDetailContainerFragment) {
                    // The current child fragment is dereferenced directly, so this branch needs
                    // getCurrentVideoDetailFragment to return a non-null fragment.
                    VideoDetailFragment videoDetailFragment = ((VideoDetailContainerFragment) fr).getCurrentVideoDetailFragment();
                    // Release is skipped when no object is attached, so a fragment that never
                    // created one needs no cleanup.
                    if (videoDetailFragment.getFlexiObject() != null) {
                        videoDetailFragment.getFlexiObject().releaseFlexi();
                    }
                    stopSelf();
                    return;
                }
                if (fr instanceof ArticleContainerFragment) {
                    ArticleFragment articleFragment = ((ArticleContainerFragment) fr).getCurrentArticleFragment();
                    articleFragment.toString();
                    if (articleFragment.getFlexiObject() != null) {
                        articleFragment.getFlexiObject().releaseFlexi();
                    }
                    stopSelf();
                    return;
                }
                if (fr instanceof GalleryFragment) {
                    GalleryFragment galleryFragment = ((GalleryFragment)fr);
                    galleryFragment.toString();
                    if (galleryFragment.getFlexiObject() != null) {
                        galleryFragment.getFlexiObject().releaseFlexi();
                    }
                    break;
                }
            }
        }
        // Reached when the manager is null, no fragment matched, or a gallery fragment ended the
        // loop.
        stopSelf();
    }

    /**
     * Both branches return ic_stat_ic_lolipop, so every API level gets the same small icon.
     */
    private int getNotificationIcon() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) { // Lollipop
            return R.drawable.ic_stat_ic_lolipop;
        }else {
            return R.drawable.ic_stat_ic_lolipop;
        }
    }
}
