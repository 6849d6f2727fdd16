/*
 * Controls shown over a video advert, inflated from gui_advert, with play/pause, volume, a button
 * that closes the full player, a remove-ads button, a close button taken from the GuiState, and a
 * sandbox whose tap records an ad hit and offers to open the ad's link. The base constructor
 * inflates the layout and applies the state before this constructor looks up views and attaches
 * listeners. flexiObject and playerEvents are still unset then, so setFlexiObject and
 * setGuiEventListener must run before any button is pressed. Player callbacks update
 * playbackActive and the play/pause icon, and position updates refresh the remaining-time text.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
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
import pl.prinodex.polsatsport.utils.UiUtil;

public class AdvertGui extends AbstractGui {
    private ImageView mFullScreen;
    private ImageView mRemoveAds;
    private ImageView mClose;
    private RelativeLayout mBottomBar;
    private RelativeLayout mSandbox;
    private TextView mRemainingTime;
    private TextView advert_BottomHud_Info;
    private TextView advert_BottomHud_TimeLeft;
    private ImageButton mPlayAdvert;
    private ImageButton mVolume;
    /**
     * The play/pause button flips this; paused() and playing() set it from the player's side.
     */
    public boolean playbackActive = true;

    @Override
    public int getBottomHeight() {
        return 0;
    }

    public AdvertGui(Context context) {
        // With a null state the base class creates a fresh GuiState; the view lookups and
        // listeners of the other constructor are not set up.
        super(context, null, null);
    }

    public AdvertGui(Context context, GuiState state, GuiUpdateCallback callback) {
        super(context, state, callback);
        // Runs after the base constructor has inflated the layout, so findViewById can reach the
        // inflated views.
        setViews();
        setListeners();
        // isImmersiveUi() returns true here, so the system bars are hidden in sticky immersive
        // mode.
        updateSystemUi();
    }

    private View.OnClickListener mPlayAdvertClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Flips the flag and then commands the player; the icon is not changed here, since
            // paused() and playing() update it.
            playbackActive = !playbackActive;
            if (playbackActive) {
                flexiObject.continuePlay();
            } else {
                flexiObject.pauseVideo();
            }
        }
    };

    private View.OnClickListener mFullScreenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UiUtil.closeFullPlayer(getContext(), flexiObject);
        }
    };

    private View.OnClickListener mRemoveAdsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Does nothing when there is no current ad or the ad has no remove-ad handler.
            VideoAd ad = playerEvents.getCurrentVideoAd();
            if (ad == null || ad.getRemoveAdClick() == null) {
                return;
            }

            ad.getRemoveAdClick().onClick(view);
        }
    };

    private View.OnClickListener mSurfaceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final VideoAd videoAd = playerEvents.getCurrentVideoAd();
            if (videoAd == null) {
                return;
            }

            // The hit is recorded on the tap itself, whatever the user answers in the dialog; only
            // confirming opens the ad's URL.
            AdUtil.sendAdvertHit(videoAd.getOnClickedUrl());

            GuiUtils.showConfirmDialog(getContext(), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdUtil.proceedToWwW(videoAd.getUrl(), getContext());
                }
            });
        }
    };

    private void setViews() {
        mVolume = findViewById(R.id.advert_BottomHud_Volume);
        mSandbox = findViewById(R.id.gui_sandbox);
        // mRemainingTime and advert_BottomHud_TimeLeft look up the same id, so they refer to one
        // TextView.
        mRemainingTime = findViewById(R.id.advert_BottomHud_TimeLeft);
        mRemoveAds = findViewById(R.id.advert_BottomHud_GetRidOfAds);
        mClose = findViewById(R.id.advert_TopHud_Close);
        mFullScreen = (ImageButton) findViewById(R.id.advert_BottomHud_Fullscreen);
        mBottomBar = findViewById(R.id.gui_bottom);
        mPlayAdvert = findViewById(R.id.gui_vod_play_pause);
        advert_BottomHud_Info = findViewById(R.id.advert_BottomHud_Info);
        advert_BottomHud_TimeLeft = findViewById(R.id.advert_BottomHud_TimeLeft);

        // setViews runs only from the constructor, before flexiObject has been set, so this picks
        // the pause icon.
        if (flexiObject != null && flexiObject.isPaused()) {
            mPlayAdvert.setImageDrawable(getResources().getDrawable(R.drawable.player_play_btn));
        } else {
            mPlayAdvert.setImageDrawable(getResources().getDrawable(R.drawable.player_pause));
        }

        // uiMode sets the play/pause icon again, this time through the theme drawable.
        uiMode();
    }

    private void setListeners() {
        mVolume.setOnClickListener(volumeClickListener);
        mSandbox.setOnClickListener(mSurfaceClickListener);
        mRemoveAds.setOnClickListener(mRemoveAdsClickListener);
        // state is non-null here because the base constructor's setState replaces null with a new
        // GuiState.
        mClose.setOnClickListener(state.closeClickListener);
        mFullScreen.setOnClickListener(mFullScreenClickListener);
        mPlayAdvert.setOnClickListener(mPlayAdvertClickListener);
    }

    @Override
    public int getId() {
        return R.layout.gui_advert;
    }

    @Override
    public SeekBar getSeekBar() {
        return null;
    }

    @Override
    public RelativeLayout getSandBox() {
        return mSandbox;
    }

    @Override
    public void uiMode() {
        // Exceptions during theming are caught, so a failure here does not stop the constructor
        // that calls it.
        try {
            if (flexiObject != null && flexiObject.isPaused()) {
                mPlayAdvert.setImageDrawable(getThemeDrawable(R.drawable.player_play_btn));
            } else {
                mPlayAdvert.setImageDrawable(getThemeDrawable(R.drawable.player_pause));
            }

            advert_BottomHud_Info.setTextColor(getThemeColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
            advert_BottomHud_TimeLeft.setTextColor(getThemeColor(R.color.gray_unfocused, R.color.gray_unfocused_dark_mode));
            mFullScreen.setImageDrawable(getThemeDrawable(R.drawable.player_smallscreen_btn));
            mVolume.setImageDrawable(getThemeDrawable(R.drawable.player_volume_2bars));
            // getSeekBar() returns null in this class, so tintSeekBar does nothing.
            tintSeekBar();
        } catch (Exception e) {
            new StringBuilder().append("uiMode: ").append(e.getMessage());
        }
    }

    @Override
    public void showHud() {
    }

    @Override
    public void onSandboxCleared() {
    }

    @Override
    public ImageButton getVolumeButton() {
        return mVolume;
    }

    @Override
    public boolean supportsSystemUi() {
        return true;
    }

    @Override
    public boolean isImmersiveUi() {
        return true;
    }

    @Override
    public void setControlsShown(boolean controlsShown) {
    }

    @Override
    public void paused() {
        playbackActive = false;
        // post() queues the icon change on the UI thread through this view's message queue.
        post(new Runnable() {
            @Override
            public void run() {
                getPlayAdvertButton(AdvertGui.this).setImageDrawable(getResources().getDrawable(R.drawable.player_play_btn));
            }
        });
    }

    @Override
    public void playing() {
        playbackActive = true;
        post(new Runnable() {
            @Override
            public void run() {
                getPlayAdvertButton(AdvertGui.this).setImageDrawable(getResources().getDrawable(R.drawable.player_pause));
            }
        });
    }

    /**
     * Static accessors that the posted runnables use to reach this instance's private views.
     */
    public static ImageButton getPlayAdvertButton(AdvertGui advertGui) {
        return advertGui.mPlayAdvert;
    }

    public static TextView getRemainingTimeView(AdvertGui advertGui) {
        return advertGui.mRemainingTime;
    }

    public static ImageButton getVolumeView(AdvertGui advertGui) {
        return advertGui.mVolume;
    }

    @Override
    public void setGuiEventListener(FlexiGuiToPlayerEvents playerEvents) {
        this.playerEvents = playerEvents;
    }

    @Override
    public void setVideoLength(long duration, long timeShiftWindowBehind) {
        super.setVideoLength(duration, timeShiftWindowBehind);
    }

    @Override
    public void updateBufferPosition(long bufferPosition) {

    }

    @Override
    public void updatePosition(long position, long bufferPosition) {
        super.updatePosition(position, bufferPosition);
        post(new Runnable() {
            @Override
            public void run() {
                // The text and the volume icon are updated only while the controls are visible.
                if (isVisible()) {
                    String st = getContext().getString(R.string.player_advert_timeleft_flexi);
                    // Whole seconds left, truncated: an ad of 30000 ms at position 12500 ms shows
                    // 17.
                    String timeLeftString =
                            HumanReadable.getAdvertTimeString(
                                    getContext().getString(R.string.player_advert_timeleft_flexi_string),
                                    (int) ((state.duration - position) / 1000)
                            );
                    getRemainingTimeView(AdvertGui.this).setText(String.format(st, timeLeftString));
                    GuiUtils.updateVolumeIcon(getVolumeView(AdvertGui.this), getContext());
                }
            }
        });
    }
}
