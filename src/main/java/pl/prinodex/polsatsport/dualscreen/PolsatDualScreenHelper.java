/*
 * Holds one process-wide set of dual-screen state: a mode that selects which of two Bundles is
 * handed out, the current and previous content ids, a fullscreen-play flag and a retain flag. The
 * static checks return false below API 26 (O) and otherwise ask LgDualScreenUtils about the second
 * screen. The launch methods start SecondScreenActivity on the second screen, optionally with
 * extras. Closing it works through the default EventBus: a posted Finish2ndScreenEvent is received
 * by that activity, which then calls finish.
 */
package pl.prinodex.polsatsport.dualscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.polsatsport.eventbus.Finish2ndScreenEvent;

public class PolsatDualScreenHelper {

    private static final String TAG = "PolsatDualScreenHelper";
    /**
     * Mode values decide which Bundle getFirstNewsData returns: 0 returns the first-news bundle
     * and 1 returns the current-data bundle.
     */
    public static final int MODE_FIRST_NEWS = 0;
    public static final int MODE_CURRENT_DATA = 1;

    private static PolsatDualScreenHelper sInstance;

    /**
     * -1 means no mode has been chosen yet; getFirstNewsData then falls past both cases and
     * returns mFirstNewsData.
     */
    private int mMode = -1;
    private Bundle mFirstNewsData;
    private Bundle mCurrentData;
    private boolean mPlayFullscreen = true;
    /**
     * Never null: both id setters store "" in place of null.
     */
    private String mCurrentDataId = "";
    private String mPreviousDataId = "";
    private boolean mRetainDualScreen = false;

    private static final Object sLock = new Object();

    /**
     * The whole method is synchronized, so only one instance is created; the inner lock and second
     * null check run while that monitor is already held.
     */
    public static synchronized PolsatDualScreenHelper getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new PolsatDualScreenHelper();
                }
            }
        }

        return sInstance;
    }


    public static boolean isDualScreenModeEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return false;

        return LgDualScreenUtils.INSTANCE.isDualScreenModeEnabled();
    }

    /**
     * True only when the second screen is enabled for this activity and dual-screen mode is on at
     * the same time.
     */
    public static boolean isRunningDualScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return false;

        if (LgDualScreenUtils.INSTANCE.isSecondScreenEnabled(activity)
                && LgDualScreenUtils.INSTANCE.isDualScreenModeEnabled()) {
            return true;
        }

        return false;
    }

    /**
     * Checks the retain flag instead of dual-screen mode, so it can report true while the mode is
     * switched off.
     */
    public static boolean isDualScreenRetained(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        if ((LgDualScreenUtils.INSTANCE.isSecondScreenEnabled(activity)) &&
                getInstance().isRetainDualScreen()) {
            return true;
        }

        return false;
    }

    public String getCurrentDataId() {
        return mCurrentDataId;
    }

    /**
     * Moves the old id into previous before storing the new one; for example, current "a" followed
     * by set("b") gives previous "a" and current "b".
     */
    public void setCurrentDataId(String currentDataId) {
        this.setPreviousDataId(this.mCurrentDataId);
        this.mCurrentDataId = currentDataId != null ? currentDataId : "";
    }

    public String getPreviousDataId() {
        return mPreviousDataId;
    }

    public void setPreviousDataId(String previousDataId) {
        this.mPreviousDataId = previousDataId != null ? previousDataId : "";
    }

    /**
     * Because the id is reset through setCurrentDataId, the id cleared here is kept as the
     * previous id.
     */
    public void resetCurrentData() {
        this.setCurrentDataId("");
        this.setCurrentData(null);
        this.mMode = MODE_FIRST_NEWS;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    public synchronized boolean isPlayFullscreen() {
        return mPlayFullscreen;
    }

    public boolean isRetainDualScreen() {
        return mRetainDualScreen;
    }

    public synchronized void setPlayFullscreen(boolean playFullscreen) {
        this.mPlayFullscreen = playFullscreen;
    }

    /**
     * Below API 26 the flag is forced to false, so isDualScreenRetained also stays false there.
     */
    public void setRetainDualScreen(boolean retainDualScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.mRetainDualScreen = retainDualScreen;
        }
        else {
            this.mRetainDualScreen = false;
        }
    }

    /**
     * In MODE_CURRENT_DATA this returns mCurrentData, not the first-news bundle; any other mode,
     * including the initial -1, returns mFirstNewsData.
     */
    public Bundle getFirstNewsData() {
        switch (mMode) {
            case MODE_FIRST_NEWS:
                return mFirstNewsData;

            case MODE_CURRENT_DATA:
                return mCurrentData;
        }
        return mFirstNewsData;
    }

    public Bundle getCurrentData() {
        return mCurrentData;
    }

    public void setCurrentData(Bundle bundle) {
        mCurrentData = bundle;
    }

    public void setFirstNewsData(Bundle data, int mode) {
        setFirstNewsData(data, mode, true);
    }

    /**
     * With changeMode false, the bundle is stored but the mode, and so the bundle getFirstNewsData
     * returns, stays the same; a mode other than 0 or 1 stores nothing.
     */
    public void setFirstNewsData(Bundle firstNewsData, int mode, boolean changeMode) {
        if (changeMode) {
            this.mMode = mode;
        }

        switch (mode) {
            case MODE_FIRST_NEWS:
                mFirstNewsData = firstNewsData;
                break;

            case MODE_CURRENT_DATA:
                mCurrentData = firstNewsData;
                break;
        }
    }

    /**
     * Writes the index into the stored Bundle object itself. A missing type key reads as 0, so it
     * is treated as news; type 2 (about) is left unchanged.
     */
    public void setDataPosition(int position) {
        if (mCurrentData == null) return;
        switch (mCurrentData.getInt(SecondScreenActivity.PARAMS_DATA_TYPE)) {
            case SecondScreenActivity.PARAMS_TYPE_NEWS:
                mCurrentData.putInt("PARAM_INDEX_NEWS", position);
                break;

            case SecondScreenActivity.PARAMS_TYPE_VIDEO:
                mCurrentData.putInt("PARAM_CURRENT_INDEX", position);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void launch2ndScreenDefault(Activity activity) {
        Intent intent = new Intent(activity, SecondScreenActivity.class);
        LgDualScreenUtils.INSTANCE.launchIntentOnSecondScreen(activity, intent);
    }

    /**
     * Adds the extras only for a non-null bundle; with null it starts the same plain intent as the
     * one-argument overload.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void launch2ndScreenDefault(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SecondScreenActivity.class);

        if (bundle != null) {
            intent.putExtras(bundle);
        }

        LgDualScreenUtils.INSTANCE.launchIntentOnSecondScreen(activity, intent);
    }

    /**
     * Holds no reference to the activity; SecondScreenActivity subscribes to this event on the
     * main thread and finishes itself.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void finishSecondScreen() {
        EventBus.getDefault().post(new Finish2ndScreenEvent());
    }
}
