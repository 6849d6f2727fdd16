package pl.prinodex.gemiusaudience;

import android.content.Context;

import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;

import pl.prinodex.flexistats.BaseReportSystem;

/**
 * Gemius audience report system: one full page view when playback of the material first starts.
 * The event goes through the audience SDK to the collector host and script identifier set up at
 * application start. The SDK takes no stream parameters, so the material's data is only logged.
 */
public class GemiusAudience extends BaseReportSystem {

    private static final String TAG = "GemiusAudience";

    private final Context mContext;
    private boolean mStarted;

    public GemiusAudience(Context context, GemiusAudienceSystemInfo info) {
        super(info);
        mContext = context;
    }

    @Override
    public void onPlay(long positionMs) {
        if (mStarted) {
            return;
        }
        mStarted = true;
        logDebug(TAG, "playback started: " + systemInfo);

        AudienceEvent audienceEvent = new AudienceEvent(mContext);
        audienceEvent.setEventType(BaseEvent.EventType.FULL_PAGEVIEW);
        audienceEvent.sendEvent();
    }
}
