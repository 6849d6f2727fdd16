/*
 * Schedules the alarms for one program, and all of them are delivered to AlarmReceiver.
 * addLocalAlarm sets a notification alarm under request code id and a start alarm under -id. When
 * the start alarm fires, the receiver calls setAlarmFinishProgram, which reuses code id for the
 * finish alarm. removeLocalAlarm cancels both codes, which covers whichever of the notification or
 * finish alarm currently holds code id.
 */
package pl.prinodex.polsatsport.alarmlocal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import pl.prinodex.polsatsport.base.PolsatApplication;

public class PolsatAlarmManager {
    /**
     * Extra keys shared with AlarmReceiver and SchedulingService, which read each value with the
     * same type it is written with here.
     */
    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_MESSAGE = "PARAM_MESSAGE";
    public static final String PARAM_CATEGORY = "PARAM_CATEGORY";
    public static final String PARAM_ID = "PARAM_ID";
    public static final String PARAM_CHANNEL_ID = "PARAM_CHANNEL_ID";
    private static final String TAG = PolsatAlarmManager.class.getSimpleName();
    /**
     * PARAM_TYPE values; the receivers fall back to TYPE_ALARM when the extra is absent.
     */
    public static final int TYPE_ALARM = 0;
    public static final int TYPE_START_PROGRAM = 1;
    public static final int TYPE_FINISH_PROGRAM = 2;
    public static final String PARAM_END_TIME = "PARAM_END_TIME";

    /**
     * All times are wall-clock milliseconds, as RTC_WAKEUP expects; finishProgramTime is only
     * carried by the start alarm and scheduled later.
     */
    public static void addLocalAlarm(long id, long startNotificationTime, long startProgramTime, long finishProgramTime, String message, String category, int channelId) {
        AlarmManager alarmManager = AlarmManagerProvider.getAlarmManager(PolsatApplication.getAppContext());
        Intent intent = new Intent(PolsatApplication.getAppContext(), AlarmReceiver.class);
        intent.putExtra(PARAM_TYPE, TYPE_ALARM);
        intent.putExtra(PARAM_MESSAGE, message);
        // A null category is left out, and the receiver then reads it as an empty string.
        if (category != null) {
            intent.putExtra(PARAM_CATEGORY, category);
        }
        intent.putExtra(PARAM_ID, id);
        intent.putExtra(PARAM_CHANNEL_ID, channelId);
        // From S on, a mutability flag is required. FLAG_UPDATE_CURRENT makes a repeated call for
        // the same id replace the stored extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(PolsatApplication.getAppContext(), (int) id, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        // Wakes the device at the given time, even in idle mode; setting again with a matching
        // PendingIntent replaces the earlier alarm.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startNotificationTime, pendingIntent);


        Intent intentProgram = new Intent(PolsatApplication.getAppContext(), AlarmReceiver.class);
        intentProgram.putExtra(PARAM_TYPE, TYPE_START_PROGRAM);
        intentProgram.putExtra(PARAM_END_TIME, finishProgramTime);
        intentProgram.putExtra(PARAM_ID, id);
        // Request code -id keeps this alarm apart from the notification alarm: id 5 gives codes 5
        // and -5.
        PendingIntent pendingIntentProgram = PendingIntent.getBroadcast(PolsatApplication.getAppContext(), (int) -id, intentProgram, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startProgramTime, pendingIntentProgram);
    }

    /**
     * The intents carry no extras because PendingIntent matching ignores extras; component and
     * request code alone find the alarms set by addLocalAlarm.
     */
    public static void removeLocalAlarm(long id) {
        AlarmManager alarmManager = AlarmManagerProvider.getAlarmManager(PolsatApplication.getAppContext());
        Intent intent = new Intent(PolsatApplication.getAppContext(), AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(PolsatApplication.getAppContext(), (int) id, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
        // Cancelling code id also removes a finish alarm from setAlarmFinishProgram, since that
        // alarm shares the code.
        alarmManager.cancel(pendingIntent);

        Intent intentProgram = new Intent(PolsatApplication.getAppContext(), AlarmReceiver.class);
        PendingIntent pendingIntentProgram = PendingIntent.getBroadcast(PolsatApplication.getAppContext(), (int) -id, intentProgram, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.cancel(pendingIntentProgram);
    }

    /**
     * Uses the same request code as the notification alarm. Setting it replaces any pending alarm
     * that matches this PendingIntent, and FLAG_UPDATE_CURRENT replaces that PendingIntent's extras.
     */
    public static void setAlarmFinishProgram(long id, long finishTimeMinus1min) {
        AlarmManager alarmManager = AlarmManagerProvider.getAlarmManager(PolsatApplication.getAppContext());
        Intent intent = new Intent(PolsatApplication.getAppContext(), AlarmReceiver.class);
        intent.putExtra(PARAM_TYPE, TYPE_FINISH_PROGRAM);
        intent.putExtra(PARAM_ID, id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(PolsatApplication.getAppContext(), (int) id, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        // Fires exactly at the passed time, because no offset is applied here, and
        // handlerStartProgram passes the program end time unchanged.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, finishTimeMinus1min, pendingIntent);
    }
}
