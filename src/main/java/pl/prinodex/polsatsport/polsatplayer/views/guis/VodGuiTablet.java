/*
 * Provides the tablet player gui on the full layout, with settings but no top bar toggling and no
 * system UI support. Its fullscreen button chooses between closing and opening the full player
 * based on the orientation and the current screen type. A portrait tablet is rotated to landscape
 * before the player opens. The settings panel is pinned to the bottom-right of the sandbox.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.polsatplayer.FullScreenPlayerOverLayFragmentDialog;
import pl.prinodex.polsatsport.utils.UiUtil;

public class VodGuiTablet extends MainVideoGuiFull {
    private final static String TAG = "VodGuiTablet";

    public VodGuiTablet(Context context) {
        this(context, null, null);
    }

    public VodGuiTablet(Context context, GuiState state, GuiUpdateCallback callback) {
        super(context, state, callback);
        setViews();
        setListeners();
        attachSandboxTouchListener();
        hideSystemUi();
    }


    @Override
    public int getId() {
        return R.layout.gui_vod;
    }


    @Override
    public int getBottomHeight() {
        // If bottomLayout has not been measured yet, measure(0, 0) passes unspecified specs so it
        // reports its wanted height; otherwise the last measured height is reused.
        if (bottomLayout.getMeasuredHeight() == 0) {
            bottomLayout.measure(0, 0);
        }
        return bottomLayout.getMeasuredHeight();
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context ctx = getContext();
                if (ctx == null) {
                    return;
                }
                // In landscape, a player that is not the tablet landscape mini player is closed.
                // The mini player is also closed when the current gui manager is the overlay
                // dialog; otherwise the full player opens, with the dual-screen flag when the
                // activity reports it.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (flexiObject.getPlayerScreenType() != PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE) {
                        UiUtil.closeFullPlayer(ctx, flexiObject);
                    } else if (flexiObject.getCurentFlexiGuiManager() instanceof FullScreenPlayerOverLayFragmentDialog) {
                        UiUtil.closeFullPlayer(ctx, flexiObject);
                    } else {
                        if (ctx instanceof BaseActivity && ((BaseActivity) ctx).isOpenInDualScreen()) {
                            UiUtil.openFullPlayer(ctx, flexiObject, true);
                        } else {
                            UiUtil.openFullPlayer(ctx, flexiObject);
                        }
                    }

                } else {
                    PolsatApplication.getAppContext();
                    // The delay is 1000 ms only when a tablet in portrait is asked to rotate, so
                    // the player opens after the turn; otherwise it is 0.
                    int rotationDelay = 0;
                    // rotate a portrait tablet first and open the player once the rotation is done
                    if (PolsatApplication.isTablet() && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        rotationDelay = 1000;
                    }
                    // new Handler() binds to the looper of the thread handling the click.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ctx instanceof BaseActivity && ((BaseActivity) ctx).isOpenInDualScreen()) {
                                UiUtil.openFullPlayer(ctx, flexiObject, true);
                            } else {
                                UiUtil.openFullPlayer(ctx, flexiObject);
                            }
                        }
                    }, rotationDelay);
                }
            }
        };
    }

    @Override
    public void setTopBarVisible(boolean visible) {

    }

    @Override
    public boolean supportsSystemUi() {
        return false;
    }

    /**
     * Deselects the settings button when the sandbox is emptied.
     */
    @Override
    public void onSandboxCleared() {
        settingsButton.setSelected(false);
    }

    @Override
    public void setListeners() {
        super.setListeners();

    }

    @Override
    public void setViews() {
        super.setViews();
        // Runs after super.setViews, which ends with uiMode setting the small-screen icon, so this
        // fullscreen icon replaces it.
        fullscreenButton.setImageResource(R.drawable.player_fullscreen_btn);
    }


    /**
     * After the base class adds and fills the panel, its layout params are replaced so it wraps
     * its content at the sandbox's bottom-right corner.
     */
    @Override
    public void showSettingsView() {
        super.showSettingsView();
        if (settingsView != null) {
            RelativeLayout.LayoutParams paramsSettings = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            paramsSettings.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            paramsSettings.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            settingsView.setLayoutParams(paramsSettings);
        }
    }
}
