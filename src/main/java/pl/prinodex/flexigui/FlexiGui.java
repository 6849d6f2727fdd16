package pl.prinodex.flexigui;

import androidx.fragment.app.Fragment;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexigui.utils.GuiConfig;

/**
 * The player's view of a GUI fragment. The player drives it through these calls and hears back
 * through the FlexiGuiSurfaceListener it sets.
 */
public interface FlexiGui {

    Fragment getFragment();

    /**
     * Config used for the first GUI built; call it before the fragment's view is created.
     */
    void startsConfig(GuiConfig guiConfig);

    /**
     * Picks the GUI for the current source. Ads take precedence over live.
     */
    void switchGui(boolean isLive, boolean isWithAds);

    void release();

    void setSurfaceListener(FlexiGuiSurfaceListener listener);

    /**
     * Hides the GUI and the surface while a swirly advert is shown. The swirly's end restores
     * them and reports onSurfaceRestored.
     */
    void lockGuiForSwirly();

    void setExternalEventListener(CustomModule.ExternalEventListener externalEventListener);

    /**
     * The last source has played to its end.
     */
    void playingCompleted();
}
