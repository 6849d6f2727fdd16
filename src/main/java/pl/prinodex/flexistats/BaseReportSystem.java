package pl.prinodex.flexistats;

import android.util.Log;

import pl.prinodex.flexistats.events.GenericErrorEvent;

/**
 * A statistics system fed by the player. FlexiPlayer calls the hooks below for the main content
 * (not for adverts), on its own thread; positions are content positions in milliseconds.
 * A system sends its hits off that thread, so no hook blocks. Every hook does nothing unless a
 * system overrides it.
 *
 * Order of calls for one playback: onPlay whenever playback starts or resumes (also after a
 * seek or a buffering stall), onPause, onBuffering, onSeek, onPositionChanged about once a
 * second while playing, onCompleted at the end of the material, onError on a player error, and
 * release once when the player is released; no hook is called after release.
 */
public abstract class BaseReportSystem {

    protected final BaseSystemInfo systemInfo;

    private boolean mDebug;

    public BaseReportSystem(BaseSystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public void logDebug(String tag, String message) {
        if (mDebug) {
            Log.d(tag, message);
        }
    }

    public void onPlay(long positionMs) {
    }

    public void onPause(long positionMs) {
    }

    public void onBuffering(long positionMs) {
    }

    public void onSeek(long fromPositionMs, long toPositionMs) {
    }

    public void onPositionChanged(long positionMs) {
    }

    public void onCompleted(long positionMs) {
    }

    public void onError(GenericErrorEvent event) {
    }

    public void release(long positionMs) {
    }
}
