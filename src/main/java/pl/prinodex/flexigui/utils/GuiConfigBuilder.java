package pl.prinodex.flexigui.utils;

import android.view.View;

import java.util.HashMap;

/**
 * Builds a GuiConfig. Unset values give a VOD GUI without ads, no click listeners and no aspect.
 */
public class GuiConfigBuilder {
    private boolean mWithAds;
    private ASPECT mAspect;

    public GuiConfigBuilder setWithAds(boolean withAds) {
        mWithAds = withAds;
        return this;
    }

    public GuiConfigBuilder setAspect(ASPECT aspect) {
        mAspect = aspect;
        return this;
    }

    public GuiConfig createGuiConfig() {
        return new GuiConfig(false, mWithAds, new HashMap<String, View.OnClickListener>(), mAspect);
    }
}
