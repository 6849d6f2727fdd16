/*
 * Sends page-view hits through the Gemius audience SDK. A single shared instance keeps the first
 * context it was given. Every getInstance call first sets the SDK's collector host and script
 * identifier if no host is configured yet. Each send builds a fresh event from the stored context.
 */
package pl.prinodex.polsatsport.audience;

import android.content.Context;

import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;

public class AudienceReporter {

    private static AudienceReporter _instance = null;

    private Context mContext;

    public AudienceReporter(Context context) {
        mContext = context;
    }

    /**
     * Once the instance exists, later calls ignore their context argument.
     */
    public static AudienceReporter getInstance(Context context) {
        if (_instance == null) {
            _instance = new AudienceReporter(context);
        }
        if(AudienceConfig.getSingleton().getHitCollectorHost() == null) {
                AudienceConfig.getSingleton().setHitCollectorHost("https://gapl.hit.gemius.pl");
                AudienceConfig.getSingleton().setScriptIdentifier("YOUR_GEMIUS_SCRIPT_IDENTIFIER");
        }
        return _instance;
    }

    /**
     * Returns null until getInstance(Context) has created the instance.
     */
    public static AudienceReporter getInstance() {
        if(AudienceConfig.getSingleton().getHitCollectorHost() == null) {
                AudienceConfig.getSingleton().setHitCollectorHost("https://gapl.hit.gemius.pl");
                AudienceConfig.getSingleton().setScriptIdentifier("YOUR_GEMIUS_SCRIPT_IDENTIFIER");
        }
        return _instance;
    }

    public void sendEventFullPageView() {
        AudienceEvent audienceEvent = new AudienceEvent(mContext);
        audienceEvent.setEventType(BaseEvent.EventType.FULL_PAGEVIEW);
        audienceEvent.sendEvent();
    }



    /**
     * Same as the full page view but with the PARTIAL_PAGEVIEW event type.
     */
    public void sendEventPartialPageView() {
        AudienceEvent audienceEvent = new AudienceEvent(mContext);
        audienceEvent.setEventType(BaseEvent.EventType.PARTIAL_PAGEVIEW);
        audienceEvent.sendEvent();
    }
}
