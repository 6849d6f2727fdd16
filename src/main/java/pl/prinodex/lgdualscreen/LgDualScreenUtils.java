package pl.prinodex.lgdualscreen;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import androidx.annotation.RequiresApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Second-screen support on top of the host's display manager. The second screen is any display in
 * the presentation category; activities are started on it with a launch display id.
 * <p>
 * Two states are kept: whether a second screen is attached, followed through a display listener
 * from setup on, and whether dual-screen mode is on, which the app switches itself. Mode is
 * switched off when the last second screen goes away. Listeners are called on the main thread.
 * <p>
 * Used like a Kotlin object, through INSTANCE.
 */
public final class LgDualScreenUtils {

    private static final String TAG = "LgDualScreenUtils";

    public static final LgDualScreenUtils INSTANCE = new LgDualScreenUtils();

    /**
     * Weak, because screens register on every view creation and never unregister. A listener
     * that has been collected is dropped on the next notification.
     */
    private final List<WeakReference<LgSecondScreenListener>> mSecondScreenListeners = new ArrayList<>();

    private DisplayManager mDisplayManager;
    private boolean mSecondScreenAttached;
    private boolean mDualScreenMode;

    private final DisplayManager.DisplayListener mDisplayListener = new DisplayManager.DisplayListener() {
        @Override
        public void onDisplayAdded(int displayId) {
            updateSecondScreenState();
        }

        @Override
        public void onDisplayRemoved(int displayId) {
            updateSecondScreenState();
        }

        @Override
        public void onDisplayChanged(int displayId) {
            updateSecondScreenState();
        }
    };

    private LgDualScreenUtils() {
    }

    /**
     * Starts following displays being attached and detached. Later calls do nothing.
     */
    public synchronized void setup(Application application) {
        if (mDisplayManager != null) return;
        mDisplayManager = (DisplayManager) application.getSystemService(Context.DISPLAY_SERVICE);
        if (mDisplayManager == null) return;
        mSecondScreenAttached = findPresentationDisplay(mDisplayManager) != null;
        mDisplayManager.registerDisplayListener(mDisplayListener, new Handler(Looper.getMainLooper()));
        Log.d(TAG, "setup: second screen attached=" + mSecondScreenAttached);
    }

    /**
     * Registering the same listener again has no effect.
     */
    public synchronized void registerSecondScreenListener(LgSecondScreenListener listener) {
        if (listener == null) return;
        for (WeakReference<LgSecondScreenListener> reference : mSecondScreenListeners) {
            if (reference.get() == listener) return;
        }
        mSecondScreenListeners.add(new WeakReference<>(listener));
    }

    public synchronized boolean isDualScreenModeEnabled() {
        return mDualScreenMode;
    }

    /**
     * True while a presentation display is attached.
     */
    public boolean isSecondScreenEnabled(Activity activity) {
        DisplayManager displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager != null && findPresentationDisplay(displayManager) != null;
    }

    /**
     * Mode can only be switched on while a second screen is attached. A change is reported to the
     * registered listeners that implement LgDualScreenModeListener.
     */
    public void setDualScreenMode(boolean enabled) {
        boolean mode;
        synchronized (this) {
            mode = enabled && (mDisplayManager == null || findPresentationDisplay(mDisplayManager) != null);
            if (mode == mDualScreenMode) return;
            mDualScreenMode = mode;
        }
        notifyDualScreenModeChanged(mode);
    }

    /**
     * Starts the intent's activity on the second screen, in a new task there. Does nothing when
     * no second screen is attached.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void launchIntentOnSecondScreen(Activity activity, Intent intent) {
        DisplayManager displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager == null ? null : findPresentationDisplay(displayManager);
        if (display == null) {
            Log.w(TAG, "launchIntentOnSecondScreen: no second screen attached");
            return;
        }
        // An activity can be placed on another display only as the root of a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setLaunchDisplayId(display.getDisplayId());
        activity.startActivity(intent, options.toBundle());
    }

    private static Display findPresentationDisplay(DisplayManager displayManager) {
        Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
        return displays == null || displays.length == 0 ? null : displays[0];
    }

    private void updateSecondScreenState() {
        boolean attached;
        boolean modeSwitchedOff = false;
        synchronized (this) {
            attached = mDisplayManager != null && findPresentationDisplay(mDisplayManager) != null;
            if (attached == mSecondScreenAttached) return;
            mSecondScreenAttached = attached;
            if (!attached && mDualScreenMode) {
                mDualScreenMode = false;
                modeSwitchedOff = true;
            }
        }
        Log.d(TAG, "second screen attached=" + attached);
        // Mode is already off when the listeners hear of the detach, so their
        // isDualScreenModeEnabled checks see the new state.
        for (LgSecondScreenListener listener : liveListeners()) {
            listener.onSecondScreenStateChanged(attached);
        }
        if (modeSwitchedOff) {
            notifyDualScreenModeChanged(false);
        }
    }

    private void notifyDualScreenModeChanged(boolean enabled) {
        for (LgSecondScreenListener listener : liveListeners()) {
            if (listener instanceof LgDualScreenModeListener) {
                ((LgDualScreenModeListener) listener).onDualScreenModeStateChanged(enabled);
            }
        }
    }

    /**
     * A copy, so a listener may register others while being called.
     */
    private synchronized List<LgSecondScreenListener> liveListeners() {
        List<LgSecondScreenListener> listeners = new ArrayList<>();
        Iterator<WeakReference<LgSecondScreenListener>> iterator = mSecondScreenListeners.iterator();
        while (iterator.hasNext()) {
            LgSecondScreenListener listener = iterator.next().get();
            if (listener == null) {
                iterator.remove();
            } else {
                listeners.add(listener);
            }
        }
        return listeners;
    }
}
