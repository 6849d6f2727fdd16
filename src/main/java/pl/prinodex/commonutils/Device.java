package pl.prinodex.commonutils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * What kind of device the app runs on.
 */
public class Device {

    public enum TYPE {
        PHONE, TABLET, TV
    }

    /**
     * TV in television UI mode, TABLET when the smallest screen width is at least 600 dp,
     * otherwise PHONE (also without a context).
     */
    public static TYPE getType(Context context) {
        if (context == null) {
            return TYPE.PHONE;
        }
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return TYPE.TV;
        }
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600 ? TYPE.TABLET : TYPE.PHONE;
    }
}
