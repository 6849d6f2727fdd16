package pl.prinodex.flexigui.utils;

import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;

/**
 * What a GUI view passes up to the fragment that holds it. Calls may come from any thread.
 */
public interface GuiUpdateCallback {

    void onBufferingStarted();

    void onBufferingEnded();

    void showSwirly(Ad ad);

    void setBitrate(int selectedIndex, Quality quality);

    void screenSizeChanged(ASPECT selectedAspect);

    /**
     * True while the bottom bar is shown, so modules keep clear of it.
     */
    void barHeightChanged(boolean shortHeight);
}
