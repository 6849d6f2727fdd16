/*
 * Coordinates the player settings popup. A lazily created shared instance stores the option lists
 * and current values passed in through the setters, and builds PlayerSettingsItem lists from them
 * for the fragment. The show methods put the settings type and indicator into a Bundle for
 * setFragment, which places a new fragment in a container. hide removes that fragment and clears
 * the single stored reference, so at most one fragment is tracked at a time. Registered listeners
 * hear about item clicks, showing and hiding, and the setters must run before the matching list is
 * requested.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Settings;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;

public class PlayerSettingsManager {

    /**
     * Settings types and indicator positions travel to the fragment as Bundle ints under the two
     * keys below.
     */
    public final static int SETTING_TYPE_MAIN = 1;
    public final static int SETTING_TYPE_QUALITY = 2;
    public final static int INDICATOR_TYPE_BOTTOM = 1;
    public final static int INDICATOR_TYPE_TOP = 2;
    public final static String SETTINGS_TYPE_KEY = "SETTINGS_TYPE_KEY";
    public final static String INDICATOR_TYPE_KEY = "INDICATOR_TYPE_KEY";


    private static PlayerSettingsManager mInstance;

    /**
     * The last fragment added by setFragment; it is null after hide, and isCurrentFragmentVisible
     * reports this.
     */
    private Fragment mCurrentFragment;
    private String mCurrentScreenSize;
    private String mCurrentAudio;
    private String mCurrentQuality;
    private List<String> mScreenSizes;
    private List<String> mAudioItems;
    private List<String> mQualities;


    private OnSettingsClickedListener mOnItemClickedListener = null;
    private SettingsVisibilityListener mVisibilityListener = null;

    /**
     * Created lazily on the first call; the second null check inside the lock keeps two threads
     * from each creating an instance.
     */
    public static PlayerSettingsManager getInstance() {
        if (mInstance == null) {
            synchronized (PlayerSettingsManager.class) {
                if (mInstance == null)
                    mInstance = new PlayerSettingsManager();
            }
        }
        return mInstance;
    }

    private PlayerSettingsManager() {
    }

    private void setFragment(FragmentActivity fragmentActivity, int containerId, Bundle bundle) {
        PlayerSettingsFragment fragment = new PlayerSettingsFragment();
        fragment.setArguments(bundle);

        FragmentManager fM = fragmentActivity.getSupportFragmentManager();
        FragmentTransaction fT = fM.beginTransaction();

        fT.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        // replace drops whatever fragment sat in the container, and commitAllowingStateLoss lets
        // this run after the activity saved its state, with the change not restored later.
        fT.replace(containerId, fragment);
        fT.commitAllowingStateLoss();

        mCurrentFragment = fragment;

        if (mVisibilityListener != null) {
            // The listener hears onSettingsShown for the main menu and onQualityShown for the
            // quality popup.
            if (bundle.getInt(SETTINGS_TYPE_KEY) == SETTING_TYPE_MAIN) {
                mVisibilityListener.onSettingsShown();
            }
            if (bundle.getInt(SETTINGS_TYPE_KEY) == SETTING_TYPE_QUALITY) {
                mVisibilityListener.onQualityShown();
            }
        }
    }

    public List<PlayerSettingsItem> getMainSettingsItmes(Context context) {

        final String titles[] = context.getResources()
                .getStringArray(R.array.player_settings_main_items);
        // States pair with titles by index: the first title gets the current screen size and the
        // second the current audio, either of which is null if its setter never ran.
        final String states[] = {mCurrentScreenSize, mCurrentAudio};
        ArrayList<PlayerSettingsItem> resultList = new ArrayList<PlayerSettingsItem>(titles.length);

        for (int i = 0; i < titles.length; i++) {
            // Main items get an empty parent; the fragment opens a subcategory from their own
            // title instead.
            PlayerSettingsItem item = new PlayerSettingsItem(titles[i], states[i], false,
                    PlayerSettingsItem.TYPE.MAIN, "");
            resultList.add(item);
        }
        return resultList;
    }

    public List<PlayerSettingsItem> getQualitySettingsItmes(Context context) {
        final String quality = context.getResources().getString(R.string.player_settings_quality);
        int size = 0;
        // Without setQualities the list is empty.
        if (mQualities != null) {
            size = mQualities.size();
        }
        ArrayList<PlayerSettingsItem> resultList = new ArrayList<PlayerSettingsItem>(size);

        if (mQualities != null) {
            for (int i = 0; i < mQualities.size(); i++) {
                // Selection is a case-insensitive match with the current value, so a current 1080P
                // marks 1080p; with no match every row stays unselected.
                boolean selected = mQualities.get(i).equalsIgnoreCase(mCurrentQuality);
                PlayerSettingsItem item =
                        new PlayerSettingsItem(mQualities.get(i), "", selected,
                                PlayerSettingsItem.TYPE.SUBCATEGORY, quality);
                resultList.add(item);
            }
        }
        return resultList;
    }

    public List<PlayerSettingsItem> getSubScreenSettingsItmes(Context context) {

        final String mainItems[] = context.getResources()
                .getStringArray(R.array.player_settings_main_items);
        // setScreenSizes must have been called first; unlike the quality list this one has no null
        // check.
        ArrayList<PlayerSettingsItem> resultList =
                new ArrayList<PlayerSettingsItem>(mScreenSizes.size());

        for (int i = 0; i < mScreenSizes.size(); i++) {
            boolean selected = mScreenSizes.get(i).equalsIgnoreCase(mCurrentScreenSize);

            PlayerSettingsItem item =
                    new PlayerSettingsItem(mScreenSizes.get(i), "", selected,
                            PlayerSettingsItem.TYPE.SUBCATEGORY, mainItems[0]);

            resultList.add(item);
        }
        return resultList;
    }

    public List<PlayerSettingsItem> getSubAudioSettingsItmes(Context context) {

        final String mainItems[] = context.getResources()
                .getStringArray(R.array.player_settings_main_items);
        ArrayList<PlayerSettingsItem> resultList =
                new ArrayList<PlayerSettingsItem>(mAudioItems.size());

        for (int i = 0; i < mAudioItems.size(); i++) {
            boolean selected = mAudioItems.get(i).equalsIgnoreCase(mCurrentAudio);

            PlayerSettingsItem item =
                    new PlayerSettingsItem(mAudioItems.get(i), "", selected,
                            PlayerSettingsItem.TYPE.SUBCATEGORY, mainItems[1]);

            resultList.add(item);
        }
        return resultList;
    }

    public void hide(FragmentActivity fragmentActivity) {
        // Does nothing without a tracked fragment or an activity, so the hide listener fires only
        // when a fragment was removed.
        if (mCurrentFragment != null && fragmentActivity != null) {
            FragmentManager fM = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction fT = fM.beginTransaction();
            fT.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
            fT.remove(mCurrentFragment);
            fT.commitAllowingStateLoss();
            mCurrentFragment = null;
            if (mVisibilityListener != null)
                mVisibilityListener.onSettingsHide();
        }
    }

    public boolean isCurrentFragmentVisible() {
        // Reflects the stored reference, not whether the view is actually on screen.
        return mCurrentFragment != null;
    }

    public void notifyOnItemClickedListener(PlayerSettingsItem item) {
        // Clicks are dropped silently when no listener is set.
        if (mOnItemClickedListener != null) {
            mOnItemClickedListener.onSubcategoryItemClicked(item);
        }
    }

    public void setAudioVoiceOvers(List<String> audioItems, String currentAudio) {
        mAudioItems = audioItems;
        mCurrentAudio = currentAudio;
    }

    public void setOnSettingsClickedListener(OnSettingsClickedListener listener) {
        mOnItemClickedListener = listener;
    }

    public void setQualities(List<String> qualities, String currentQuality) {
        mQualities = qualities;
        mCurrentQuality = currentQuality;
    }

    public void setScreenSizes(List<String> screenSizes, String currentScreenSize) {
        mScreenSizes = screenSizes;
        mCurrentScreenSize = currentScreenSize;
    }

    public void setVisibilityListener(SettingsVisibilityListener listener) {
        mVisibilityListener = listener;
    }

    public static void tempShow(FragmentActivity fragmentActivity) {
    }

    public void showQuality(FragmentActivity fragmentActivity, int containerId) {
        // Defaults to the bottom indicator.
        showQuality(fragmentActivity, containerId, INDICATOR_TYPE_BOTTOM);
    }

    public void showSettings(FragmentActivity fragmentActivity, int containerId) {
        // No indicator key is added, so the fragment falls back to the bottom indicator.
        Bundle extras = new Bundle();
        extras.putInt(SETTINGS_TYPE_KEY, SETTING_TYPE_MAIN);
        setFragment(fragmentActivity, containerId, extras);
    }

    public void showQuality(FragmentActivity fragmentActivity, int containerId, int indicatorType) {
        Bundle extras = new Bundle();
        extras.putInt(SETTINGS_TYPE_KEY, SETTING_TYPE_QUALITY);
        extras.putInt(INDICATOR_TYPE_KEY, indicatorType);
        setFragment(fragmentActivity, containerId, extras);
    }
}
