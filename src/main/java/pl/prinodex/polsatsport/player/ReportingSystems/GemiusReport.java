package pl.prinodex.polsatsport.player.ReportingSystems;

import android.content.Context;
import android.util.Log;

import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;

/**
 * Sends Gemius audience events for user actions (favourites, votes, reminders, screens opened
 * from a link). The collector host and script identifier are the ones AudienceReporter set up at
 * application start; until then nothing is sent.
 */
public class GemiusReport {

    private static final String TAG = "GemiusReport";

    private static GemiusReport _instance = null;

    private final Context mContext;

    private GemiusReport(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Created on the first call with that call's application context.
     */
    public static GemiusReport getInstance(Context context) {
        if (_instance == null) {
            _instance = new GemiusReport(context);
        }
        return _instance;
    }

    /**
     * One partial page view for an action. path is the action ("Interfejs/Ulubione/Dodanie"),
     * extras the category and optional title. The audience SDK here takes no extra parameters,
     * so they are only logged.
     */
    public void audienceExtra(Context context, String path, String... extras) {
        StringBuilder label = new StringBuilder(path == null ? "" : path);
        if (extras != null) {
            for (String extra : extras) {
                if (extra != null && extra.length() > 0) {
                    label.append(" | ").append(extra);
                }
            }
        }
        Log.d(TAG, "audienceExtra: " + label);

        AudienceEvent audienceEvent = new AudienceEvent(context != null ? context : mContext);
        audienceEvent.setEventType(BaseEvent.EventType.PARTIAL_PAGEVIEW);
        audienceEvent.sendEvent();
    }
}
