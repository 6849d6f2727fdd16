package pl.prinodex.flexigui;

import android.view.SurfaceView;

/**
 * What a FlexiGui tells the player about its surface and its GUI views.
 */
public interface FlexiGuiSurfaceListener {

    void onSurfaceCreated(SurfaceView surfaceView);

    void onSurfaceDestroyed(SurfaceView surfaceView);

    /**
     * The surface hidden by lockGuiForSwirly is shown again: the swirly advert has ended.
     */
    void onSurfaceRestored();

    /**
     * New size of the video surface in pixels.
     */
    void onResolutionChanged(int width, int height);

    /**
     * A new GUI view replaced the previous one. The player hands it its FlexiGuiToPlayerEvents
     * and the current state.
     */
    void onGuiChanged(FlexiPlayerToGuiEvents gui);
}
