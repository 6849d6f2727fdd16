/*
 * Runs the small control bar shown over a video advert. It finds its views, wires click handlers
 * to them, and shows player callbacks in them. The three-argument constructor must call setViews
 * before setListeners, because the listeners are attached to the fields that setViews fills. The
 * callbacks updatePosition, paused and playing post their view changes to the view's queue, so
 * those changes run on the UI thread. Clicks go back out through flexiObject (pause, resume, open
 * the full player) and through playerEvents, which supplies the current VideoAd for the remove-ads
 * and surface clicks.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import pl.prinodex.flexidata.sources.AdUtil;
import pl.prinodex.flexidata.sources.VideoAd;
import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.HumanReadable;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.utils.UiUtil;

public class AdvertGuiMini extends AbstractGui {

    private ImageButton mVolume;
    private TextView mRemainingTime;
    private ImageView mPlayAdvert;
    private ImageView mFullScreen;
    private ImageView mRemoveAds;
    private RelativeLayout mBottomBar;
    private RelativeLayout mSandbox;
    /**
     * Local play flag, starting true. The play/pause click flips it and uses the new value to
     * choose between continuePlay and pauseVideo; paused() and playing() reset it from the
     * player's side.
     */
    public boolean isPlaying = true;

    public AdvertGuiMini(Context context) {
        super(context, null, null);
    }

    /**
     * These static accessors let the anonymous Runnables and listeners below reach the view
     * fields. They return null until setViews has run.
     */
    public static ImageView getPlayAdvert(AdvertGuiMini advertGui) {
        return advertGui.mPlayAdvert;
    }

    public static TextView getRemainingTime(AdvertGuiMini advertGui) {
        return advertGui.mRemainingTime;
    }

    public static ImageButton getVolume(AdvertGuiMini advertGui) {
        return advertGui.mVolume;
    }

    @Override
    public int getId() {
        return R.layout.gui_advert_mini;
    }

    @Override
    public RelativeLayout getSandBox() {
        return mSandbox;
    }

    @Override
    public void onSandboxCleared() {

    }

    @Override
    public ImageButton getVolumeButton() {
        return mVolume;
    }

    /**
     * The advert bar has no seek bar, so callers must handle null here.
     */
    @Override
    public SeekBar getSeekBar() {
        return null;
    }

    @Override
    public void setVideoLength(long currentPosition, long duration) {
        super.setVideoLength(currentPosition, duration);
    }

    @Override
    public boolean supportsSystemUi() {
        return false;
    }

    /**
     * Reports position changes to the base class, then refreshes the countdown and the volume
     * icon.
     */
    @Override
    public void updatePosition(long currentPosition, long duration) {
        super.updatePosition(currentPosition, duration);
        post(new Runnable() {
            @Override
            public void run() {
                // The refresh is skipped unless isVisible() is true when the post runs.
                if (isVisible()) {
                    String remainingTimeTemplate = getContext().getString(R.string.player_advert_timeleft_mini_flexi);
                    // Remaining time is state.duration minus currentPosition; the duration
                    // argument is not used. The result is narrowed to int milliseconds. Example: a
                    // duration of 30000 at position 12000 gives 18000 ms, which HumanReadable
                    // formats and the resource template wraps.
                    String time = HumanReadable.millisToHoursMinutesSeconds((int) (state.duration - currentPosition));

                    getRemainingTime(AdvertGuiMini.this).setText(String.format(remainingTimeTemplate, time));
                    // The volume icon is redrawn on every position tick, so it follows volume
                    // changes made outside this bar.
                    GuiUtils.updateVolumeIcon(getVolume(AdvertGuiMini.this), getContext());
                }
            }
        });
    }

    @Override
    public void updateBufferPosition(long bufferPosition) {

    }

    /**
     * Order matters: setViews fills the fields that setListeners dereferences, and hideSystemUi
     * runs last.
     */
    public AdvertGuiMini(Context context, GuiState state, GuiUpdateCallback callback) {
        super(context, state, callback);
        setViews();
        setListeners();
        hideSystemUi();
    }

    @Override
    public void showHud() {

    }

    @Override
    public void setControlsShown(boolean shown) {

    }

    /**
     * Before the first layout the measured height is 0. The bar is then measured with (0, 0), the
     * unspecified spec, to get its natural height, and that height is returned in both cases.
     */
    @Override
    public int getBottomHeight() {
        if (mBottomBar.getMeasuredHeight() == 0) {
            mBottomBar.measure(0, 0);
        }
        return mBottomBar.getMeasuredHeight();
    }

    @Override
    public void setGuiEventListener(FlexiGuiToPlayerEvents eventListeners) {
        playerEvents = eventListeners;
    }

    /**
     * The flag changes at once on the calling thread; only the icon swap is posted. While paused,
     * the button shows the play icon.
     */
    @Override
    public void paused() {
        isPlaying = false;
        post(new Runnable() {
            @Override
            public void run() {
                getPlayAdvert(AdvertGuiMini.this).setImageDrawable(getResources().getDrawable(R.drawable.player_play_btn));
            }
        });
    }

    /**
     * This mirrors paused(): the flag goes back to true and the button shows the pause icon.
     */
    @Override
    public void playing() {
        isPlaying = true;
        post(new Runnable() {
            @Override
            public void run() {
                getPlayAdvert(AdvertGuiMini.this).setImageDrawable(getResources().getDrawable(R.drawable.player_pause));
            }
        });
    }

    /**
     * Reapplies the theme-dependent drawables and colours. getThemeColor takes a normal id and a
     * dark-mode id. The play/pause icon follows flexiObject's paused state and falls back to the
     * pause icon when flexiObject is null. Any exception is caught and stops here.
     */
    @Override
    public void uiMode() {
        try {
            if ((flexiObject != null) && flexiObject.isPaused()) {
                mPlayAdvert.setImageDrawable(getThemeDrawable(R.drawable.player_play_btn));
            } else {
                mPlayAdvert.setImageDrawable(getThemeDrawable(R.drawable.player_pause));
            }
            mRemainingTime.setTextColor(getThemeColor(R.color.gray_unfocused, R.color.gray_unfocused_dark_mode));
            mFullScreen.setImageDrawable(getThemeDrawable(R.drawable.player_fullscreen_btn));
            mVolume.setImageDrawable(getThemeDrawable(R.drawable.player_volume_2bars));
            tintSeekBar();
        } catch (Exception e) {
            new StringBuilder().append("uiMode: ").append(e.getMessage());
        }
    }

    /**
     * Looks up every view by id. mFullScreen is declared as an ImageView but cast to ImageButton,
     * its subclass. flexiObject may still be null when the constructor calls this, which gives the
     * pause icon. uiMode then sets that icon again along with the other themed views.
     */
    private void setViews() {
        mVolume = (ImageButton) findViewById(R.id.advert_BottomHud_Volume);
        mSandbox = (RelativeLayout) findViewById(R.id.gui_sandbox);
        mRemainingTime = (TextView) findViewById(R.id.advert_BottomHud_TimeLeft);
        mRemoveAds = (ImageView) findViewById(R.id.advert_BottomHud_GetRidOfAds);
        mFullScreen = (ImageButton) findViewById(R.id.advert_BottomHud_Fullscreen);
        mBottomBar = (RelativeLayout) findViewById(R.id.gui_bottom);
        mPlayAdvert = (ImageView) findViewById(R.id.gui_vod_play_pause);
        if ((flexiObject != null) && flexiObject.isPaused()) {
            mPlayAdvert.setImageDrawable(getThemeDrawable(R.drawable.player_play_btn));
        } else {
            mPlayAdvert.setImageDrawable(getThemeDrawable(R.drawable.player_pause));
        }
        this.uiMode();
    }

    private void setListeners() {
        mVolume.setOnClickListener(volumeClickListener);
        // The sandbox (the video area) gets the surface click, which leads to the advertiser's
        // page. volumeClickListener comes from the base class.
        getSandBox().setOnClickListener(mSurfaceClickListener);
        mRemoveAds.setOnClickListener(mRemoveAdsClickListener);
        mFullScreen.setOnClickListener(mFullScreenClickListener);
        getPlayAdvert(AdvertGuiMini.this).setOnClickListener(mPlayAdvertClickListener);

    }

    /**
     * Decides from the local flag, not from the player's own state, so the flag must match the
     * player for a tap to do the expected thing.
     */
    private OnClickListener mPlayAdvertClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            isPlaying = isPlaying ? false : true;
            if (isPlaying) {
                flexiObject.continuePlay();
            } else {
                flexiObject.pauseVideo();
            }
        }
    };

    /**
     * On a tablet held in portrait, DELAY is 1000: the activity is first asked for sensor
     * landscape, and the full player opens one second later. In every other case DELAY is 0 and
     * the open is only posted. This path casts the context to Activity.
     */
    private OnClickListener mFullScreenClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            final Context context = getContext();

            if (context == null) {
                return;
            }

            PolsatApplication.getAppContext();
            final int DELAY = PolsatApplication.isTablet() && getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 1000 : 0;
            if(DELAY > 0) {
                ((Activity)getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // In dual-screen mode the three-argument openFullPlayer overload is used, with
                    // true.
                    if ((context instanceof BaseActivity) && ((BaseActivity) context).isOpenInDualScreen()) {
                        UiUtil.openFullPlayer(context, flexiObject, true);
                    } else {
                        UiUtil.openFullPlayer(context, flexiObject);
                    }
                }
            }, DELAY);
        }
    };

    /**
     * Hands the tap to the ad's own remove-ad handler. Nothing happens if there is no current ad
     * or the ad has no handler.
     */
    private OnClickListener mRemoveAdsClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            final VideoAd videoAd = playerEvents.getCurrentVideoAd();

            if ((videoAd != null) && (videoAd.getRemoveAdClick() != null)) {
                videoAd.getRemoveAdClick().onClick(v);
            }
        }
    };

    /**
     * The hit is sent as soon as the video area is tapped, before the user confirms. The advert
     * URL opens only from the positive button of the confirm dialog. Without a current ad the tap
     * is ignored.
     */
    private OnClickListener mSurfaceClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            final VideoAd videoAd = playerEvents.getCurrentVideoAd();

            if (videoAd == null) {
                return;
            }

            AdUtil.sendAdvertHit(videoAd.getOnClickedUrl());

            GuiUtils.showConfirmDialog(getContext(), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdUtil.proceedToWwW(videoAd.getUrl(), getContext());
                }
            });
        }
    };
}
