package pl.prinodex.flexigui;

import java.util.List;

import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;

/**
 * What the player tells a GUI view. Calls may come from any thread; positions and lengths are in
 * milliseconds. A second argument of -80 for a position or length means "no timestamp" (not a
 * timeshifted live stream).
 */
public interface FlexiPlayerToGuiEvents {

    void setGuiEventListener(FlexiGuiToPlayerEvents eventListener);

    void onBufferingStarted();

    void onBufferingEnded();

    void playing();

    void paused();

    /**
     * Mid-roll positions in percent of the material.
     */
    void setAdPositions(List<Integer> availableAdPositions);

    void setAvailableQualities(List<Quality> availableQualities, Quality selectedQuality);

    void setAvailableAudioLangs(List<Quality> availableAudioLangs, Quality selectedLang);

    /**
     * Index of the selected quality in the list given to setAvailableQualities.
     */
    void setBitrate(int bitrate);

    void setVideoInfo(VideoInfo videoInfo);

    void setVideoLength(long duration, long timestamp);

    void updatePosition(long position, long timestamp);

    void updateBufferPosition(long bufferPosition);

    void showSwirly(Ad adToShow);

    /**
     * Shows the controls; a GUI without a separate HUD does nothing.
     */
    default void showHud() {
    }

    /**
     * Hides the controls, e.g. under an end screen; a GUI without a separate HUD does nothing.
     */
    default void hideHud() {
    }

    /**
     * Whether this GUI is the full-screen one.
     */
    default boolean isFullscreenPlayer() {
        return false;
    }

    /**
     * Reapplies theme-dependent looks added by a GUI beyond its own views.
     */
    default void refreshUiMode() {
    }

    boolean isVisible();

    /**
     * The layout of the view.
     */
    int getId();
}
