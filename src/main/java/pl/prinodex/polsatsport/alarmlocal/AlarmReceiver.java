/*
 * Takes the broadcasts scheduled by PolsatAlarmManager and branches on PARAM_TYPE. A notification
 * alarm posts a high-importance notification that opens SplashActivity. A start alarm schedules
 * the finish alarm and posts an EventBus event. A finish alarm deletes the stored alarm row by id.
 * The finish alarm is scheduled only from the start step, so it exists only after the start alarm
 * has fired.
 */
package pl.prinodex.polsatsport.alarmlocal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.SplashActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.utils.Utility;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = AlarmReceiver.class.getSimpleName();


    @Override
    public void onReceive(final Context context, Intent intent) {
        // A missing PARAM_TYPE is treated as a notification alarm; types other than the three
        // constants fall through and do nothing.
        int type = intent.getExtras().getInt(PolsatAlarmManager.PARAM_TYPE, PolsatAlarmManager.TYPE_ALARM);
        switch (type) {
            case PolsatAlarmManager.TYPE_ALARM:
                handlerAlarm(PolsatApplication.getAppContext(), intent);
                break;
            case PolsatAlarmManager.TYPE_START_PROGRAM:
                handlerStartProgram(intent);
                break;
            case PolsatAlarmManager.TYPE_FINISH_PROGRAM:
                handlerFinishProgram(intent);
                break;
        }
    }

    private void handlerAlarm(final Context context, Intent intent) {
        // A missing id reads as -1; the id keys both the tap PendingIntent and the notification
        // channel.
        long id = intent.getExtras().getLong(PolsatAlarmManager.PARAM_ID, -1);
        String message = intent.getExtras().getString(PolsatAlarmManager.PARAM_MESSAGE, "");
        String category = intent.getExtras().getString(PolsatAlarmManager.PARAM_CATEGORY, "");
        // Read as int because addLocalAlarm stores it as int. It stays an int, as the TV tab reads it.
        int channelId = intent.getIntExtra(PolsatAlarmManager.PARAM_CHANNEL_ID, -1);

        Intent notificationIntent = new Intent(context, SplashActivity.class);
        notificationIntent.putExtra(PolsatAlarmManager.PARAM_TYPE, PolsatAlarmManager.TYPE_START_PROGRAM);
        notificationIntent.putExtra(PolsatAlarmManager.PARAM_CHANNEL_ID, channelId);
        // The request code is the id cast to int, which keeps its low 32 bits; FLAG_UPDATE_CURRENT
        // lets a later alarm with the same id refresh the extras of that shared PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) id, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0));
        Resources res = context.getResources();
        // The channel given to the constructor is replaced by setChannelId below, so each alarm id
        // posts on its own channel named String.valueOf(id).
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "" + 1)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(res.getString(R.string.upcoming_program, category))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setVibrate(new long[]{2000, 2000, 2000})
                .setLights(Color.RED, 3000, 3000)
                .setChannelId(String.valueOf(id))
                .setSound(null);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps its first importance and updates
            // only the name, so repeats for one id change nothing else.
            NotificationChannel channel = new NotificationChannel(String.valueOf(id), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        } else {
            /**The notification priority. */
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        // The notification id is the value from Utility.getCurrentTime() cast to int, so alarms
        // firing at different values add separate notifications instead of replacing one another.
        notificationManager.notify((int) Utility.getCurrentTime(), builder.build());
    }

    private void handlerStartProgram(Intent intent) {
        long id = intent.getExtras().getLong(PolsatAlarmManager.PARAM_ID, -1);
        // An absent end time gives 0, a time already past, and AlarmManager then delivers the
        // finish alarm right away.
        long programEndTime = intent.getExtras().getLong(PolsatAlarmManager.PARAM_END_TIME, 0L);
        PolsatAlarmManager.setAlarmFinishProgram(id, programEndTime);

        // Subscribers to EVENT_ALARM_NOTIFICATION_CHANGE can refresh their alarm state once a
        // program has started.
        EventBus.getDefault().post(new EventData(EventData.EVENT_ALARM_NOTIFICATION_CHANGE));
    }

    private void handlerFinishProgram(Intent intent) {
        long id = intent.getExtras().getLong(PolsatAlarmManager.PARAM_ID, -1);
        // Deletes the alarm's database row; with a missing id the delete uses -1.
        SqliteManager.getInstance().getDbTblAlarmNotification().removeAlarmNotificationById(id);
    }

    private int getNotificationIcon() {
        return R.drawable.ic_stat_ic_lolipop;
    }
}
