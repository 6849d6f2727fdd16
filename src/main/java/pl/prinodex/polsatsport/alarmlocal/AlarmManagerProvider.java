/*
 * Caches the system AlarmManager in a static field on first request; the method is synchronized so
 * concurrent first calls fetch it once, and later context arguments are ignored.
 */
package pl.prinodex.polsatsport.alarmlocal;

import android.app.AlarmManager;
import android.content.Context;

public class AlarmManagerProvider {

    private final static String TAG = AlarmManagerProvider.class.getSimpleName();

    private static AlarmManager sAlarmManager;

    public static synchronized AlarmManager getAlarmManager(final Context context) {
        if (sAlarmManager == null) {
            sAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }

        return sAlarmManager;
    }
}
