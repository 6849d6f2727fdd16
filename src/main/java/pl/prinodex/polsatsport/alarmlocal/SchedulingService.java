/*
 * Handles the same three alarm types as AlarmReceiver, on the IntentService worker thread, one
 * intent at a time. It mirrors the receiver step for step. The differences are that a notification
 * tap opens MainActivity and that its PendingIntent uses the channel id as the request code.
 */
package pl.prinodex.polsatsport.alarmlocal;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.utils.Utility;

@Deprecated
public class SchedulingService extends IntentService {
    private static final String TAG = SchedulingService.class.getSimpleName();

    /**
     * The name passed to IntentService labels its worker thread.
     */
    public SchedulingService() {
        super(SchedulingService.class.getSimpleName());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // No PARAM_TYPE means a notification alarm; unknown types are ignored.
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
        // A missing id reads as -1 and still names the notification channel.
        long id = intent.getExtras().getLong(PolsatAlarmManager.PARAM_ID, -1);
        String message = intent.getExtras().getString(PolsatAlarmManager.PARAM_MESSAGE, "");
        String category = intent.getExtras().getString(PolsatAlarmManager.PARAM_CATEGORY, "");
        // Read as int to match how addLocalAlarm writes it; -1 when absent.
        int channelId = intent.getIntExtra(PolsatAlarmManager.PARAM_CHANNEL_ID, -1);

        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra(PolsatAlarmManager.PARAM_TYPE, PolsatAlarmManager.TYPE_START_PROGRAM);
        notificationIntent.putExtra(PolsatAlarmManager.PARAM_CHANNEL_ID, channelId);
        // The request code is channelId, so alarms for one channel share a single PendingIntent;
        // its extras depend only on channelId, so reusing it gives the same target. The pre-S
        // flags are 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, channelId, notificationIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0);
        Resources res = context.getResources();
        // setChannelId below overrides the constructor's channel, which gives each alarm id its
        // own channel.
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
            // Re-creating an existing channel keeps its importance; only the name can change.
            NotificationChannel channel = new NotificationChannel(String.valueOf(id), context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        } else {
            /**The notification priority. */
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        // The notification id is the current time cast to int, so alarms at different times post
        // separate notifications.
        notificationManager.notify((int) Utility.getCurrentTime(), builder.build());
    }

    private void handlerStartProgram(Intent intent) {
        long id = intent.getExtras().getLong(PolsatAlarmManager.PARAM_ID, -1);
        // A missing end time is 0, which is already past, so the finish alarm fires at once.
        long programEndTime = intent.getExtras().getLong(PolsatAlarmManager.PARAM_END_TIME, 0L);
        PolsatAlarmManager.setAlarmFinishProgram(id, programEndTime);

        // Lets subscribers refresh their alarm list after the start step.
        EventBus.getDefault().post(new EventData(EventData.EVENT_ALARM_NOTIFICATION_CHANGE));
    }

    private void handlerFinishProgram(Intent intent) {
        long id = intent.getExtras().getLong(PolsatAlarmManager.PARAM_ID, -1);
        // Deletes the stored alarm row; a missing id is looked up as -1.
        SqliteManager.getInstance().getDbTblAlarmNotification().removeAlarmNotificationById(id);
    }

    private int getNotificationIcon() {
        return R.drawable.ic_stat_ic_lolipop;
    }
}
