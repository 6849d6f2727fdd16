/*
 * Works out the navigation bar height and switches the video player between its embedded mini form
 * and a full-screen dialog. Opening records the full-screen state on the FlexiObject, detaches the
 * mini player fragment and shows FullScreenPlayerOverLayFragmentDialog. Closing reverses this,
 * restores the system UI and picks an orientation for phone, tablet or dual-screen mode.
 */
package pl.prinodex.polsatsport.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.FullScreenPlayerOverLayFragmentDialog;

public class UiUtil {


    private static final String TAG = UiUtil.class.getSimpleName();

    /**
     * Devices with hardware back and home keys get 0. With detect false both key flags stay true,
     * so neither branch matches and the result is also 0. With detect true, the platform's
     * navigation_bar_height is returned when there is no permanent menu key, or when there is one
     * but no back key.
     */
    public static int getNavigationBarHeight(boolean detect) {
        if (isHardKeyDevice() == true) {
            return 0;
        }
        Resources resources = PolsatApplication.getAppContext().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        boolean hasPermanentMenuKey = true;
        boolean backKey = true;
        int result = 0;
        if (detect == true) {
            hasPermanentMenuKey = ViewConfiguration.get(PolsatApplication.getAppContext()).hasPermanentMenuKey();
            backKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        }
        if ((resourceId > 0) && (hasPermanentMenuKey == false))  {
            result = resources.getDimensionPixelSize(resourceId);
        } else if ((resourceId > 0) && (hasPermanentMenuKey == true) && (backKey == false)) {
            result = resources.getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Both keys must be present; a device with only a back key does not count.
     */
    public static boolean isHardKeyDevice(){
        final boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        final boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);
        return hasBackKey && hasHomeKey;
    }

    /**
     * A null context is ignored, but _flexiObject must be non-null and context an Activity for the
     * orientation calls. The full-screen fragment is removed before the mini one is added back.
     */
    public static final void closeFullPlayer(Context context, FlexiObject _flexiObject){
        if (context == null) return;
        _flexiObject.setPlayFullShow(false);
        if (_flexiObject.getiFlexiGuiUiManagerFull() != null)
            _flexiObject.getiFlexiGuiUiManagerFull().onRemoveFlexiFragment();
        if (_flexiObject.getiFlexiGuiUiManager() != null)
            _flexiObject.getiFlexiGuiUiManager().onAddFlexiFragment();
        _flexiObject.setPlayerScreenTypeMini();
        if(context instanceof Activity) {
            Utility.showSystemUI((Activity) context);
        }
        // Tablets and dual-screen activities get the orientation released one second later, to
        // USER in dual-screen mode and SENSOR otherwise; phones are locked to portrait at once.
        // Handler() binds to the calling thread's looper, so this must run on a thread that has
        // one.
        if (PolsatApplication.isTablet() || (context instanceof BaseActivity && ((BaseActivity) context).isOpenInDualScreen())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context instanceof BaseActivity && ((BaseActivity) context).isOpenInDualScreen()) {
                        ((BaseActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    } else {
                        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                    }
                }
            }, 1000);
        } else {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * context must be an AppCompatActivity, since it is cast for the fragment manager. Landscape
     * is requested before the dialog is shown under the tag "full_player".
     */
    public static final void openFullPlayer(Context context, FlexiObject _flexiObject){

        if (context == null) return;
        _flexiObject.setPlayFullShow(true);
        _flexiObject.setPlayerScreenType(PlayerScreenType.FULL_SCREEN_PLAYER);
        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (_flexiObject.getiFlexiGuiUiManager() != null)
            _flexiObject.getiFlexiGuiUiManager().onRemoveFlexiFragment();
        FullScreenPlayerOverLayFragmentDialog fullScreenPlayerOverLayFragmentDialog = new FullScreenPlayerOverLayFragmentDialog();
        fullScreenPlayerOverLayFragmentDialog.setFlexiObject(_flexiObject);
        fullScreenPlayerOverLayFragmentDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "full_player");

    }

    public static final void openFullPlayer(Context context, FlexiObject _flexiObject,boolean force){

        if (context == null) return;

        _flexiObject.setPlayFullShow(true);
        _flexiObject.setPlayerScreenType(PlayerScreenType.FULL_SCREEN_PLAYER);
        // Unlike the two-argument form, the orientation changes only when force is true, and then
        // to reverse landscape; otherwise it is kept.
        if(force)
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);

        if (_flexiObject.getiFlexiGuiUiManager() != null)
            _flexiObject.getiFlexiGuiUiManager().onRemoveFlexiFragment();
        FullScreenPlayerOverLayFragmentDialog fullScreenPlayerOverLayFragmentDialog = new FullScreenPlayerOverLayFragmentDialog();
        fullScreenPlayerOverLayFragmentDialog.setFlexiObject(_flexiObject);
        fullScreenPlayerOverLayFragmentDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "full_player");
    }

}
