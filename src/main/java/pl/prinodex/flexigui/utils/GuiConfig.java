/*
 * Bundles the player GUI settings (live flag, ads flag and aspect ratio) with click listeners
 * looked up by string tag. All values are set at construction and only read afterwards.
 */
package pl.prinodex.flexigui.utils;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class GuiConfig {
    public static final String CLOSE_LISTENER = "close";
    public static final String FULL_SCREEN_LISTENER = "fullScreen";
    private boolean live;
    private boolean withAds;
    private Map<String, View.OnClickListener> clickListeners = new HashMap<>();
    private ASPECT aspect;

    public GuiConfig(boolean live, boolean withAds,
                     Map<String, View.OnClickListener> clickListeners,
                     ASPECT aspect) {

        this.live = live;
        this.withAds = withAds;
        // Stores the caller's map reference, so later changes to that map show through, and a null
        // map makes the listener getters throw.
        this.clickListeners = clickListeners;
        this.aspect = aspect;
    }

    public ASPECT getAspect() {
        return aspect;
    }

    @Deprecated
    public View.OnClickListener getClosePlayerListener() {
        return clickListeners.get(CLOSE_LISTENER);
    }

    public View.OnClickListener getOnClick(String tag) {
        // Returns null both for an unknown tag and for a tag mapped to null.
        if (clickListeners.containsKey(tag)){
            return clickListeners.get(tag);
        } else
            return null;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isWithAds() {
        return withAds;
    }
}
