/*
 * Hosts the video surface and the on-screen controls layer of the player, swapping the controls to
 * match live, VOD or advert playback in full-screen, mini or tablet mode. onCreateView builds the
 * views and calls selectProperView, which goes through switchGui and switchGuiImpl to replaceGui;
 * replaceGui builds the matching AbstractGui subclass and carries the previous GuiState over to
 * it. Sizes come from getGuiSize and getPlayerSize, which combine screen size, orientation,
 * multi-window mode and the selected aspect. When playback completes, a replay or live-end overlay
 * replaces the controls, and VideoPlayEvent progress from EventBus removes it again.
 * setFlexiObject, startsConfig and setSurfaceListener must be called before the view is created,
 * because the sizing and GUI-building code uses them without null checks.
 */
package pl.prinodex.polsatsport.polsatplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexigui.FlexiGuiSurfaceListener;
import pl.prinodex.flexigui.utils.ASPECT;
import pl.prinodex.flexigui.utils.GuiConfig;
import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.Measures;
import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.flexigui.views.SwirlyView;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.eventbus.VideoPlayEvent;
import pl.prinodex.polsatsport.polsatplayer.components.BufferView;
import pl.prinodex.polsatsport.polsatplayer.components.LiveEndView;
import pl.prinodex.polsatsport.polsatplayer.components.RePlayView;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;
import pl.prinodex.polsatsport.polsatplayer.views.guis.AbstractGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.AdvertGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.AdvertGuiMini;
import pl.prinodex.polsatsport.polsatplayer.views.guis.GuiState;
import pl.prinodex.polsatsport.polsatplayer.views.guis.LiveGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.LiveGuiMini;
import pl.prinodex.polsatsport.polsatplayer.views.guis.LiveGuiTablet;
import pl.prinodex.polsatsport.polsatplayer.views.guis.VodGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.VodGuiMini;
import pl.prinodex.polsatsport.polsatplayer.views.guis.VodGuiTablet;
import pl.prinodex.polsatsport.utils.UiUtil;

public class IplaFragmentGui extends Fragment implements FlexiGui, CustomModule.CustomEventListener {

    /**
     * Playback kind crossed with screen mode; replaceGui maps each value to one AbstractGui
     * subclass, and adverts have no tablet variant.
     */
    public enum GUI {
        VOD, LIVE, ADVERT, VOD_MINI, LIVE_MINI, ADVERT_MINI,VOD_TABLET,LIVE_TABLET
    }

    private static final String TAG = "IplaFragmentGui";
    /**
     * Type of the controls layer currently shown; null until replaceGui first runs, and switchGui,
     * playbackState and viewState all branch on it.
     */
    private GUI mGuiType;
    private AbstractGui mGui; // holds refference to actually displayed view layout {VOD, LIVE, AD}
    private FlexiGuiSurfaceListener mSurfaceListener;
    private ASPECT mSelectedAspect;
    private RelativeLayout mSurfaceContainer;
    private FrameLayout mGuiHolder;
    private RelativeLayout mModuleHolder;
    private SwirlyView mSwirly;
    /**
     * Config passed to startsConfig; used only while no GUI exists yet, to choose the first layout
     * and its starting aspect.
     */
    private GuiConfig mStartsConfig;
    private SurfaceView mSurfaceView;
    /**
     * Set by lockGuiForSwirly and cleared when the swirly ad ends; while it is set, the end of
     * buffering leaves the swirly visible and a newly built GUI starts hidden.
     */
    private boolean mIsLockedForSwirly = false;
    /**
     * True while the replay overlay is requested; switchGui and selectProperView then re-show the
     * overlay instead of rebuilding the controls.
     */
    private boolean isReplayLayout = false;
    private boolean mReportSfCreated = false; // indicates that is no suifaxe listener and should call lated cand it is set
    private RelativeLayout mMainLayout;
    private Handler checkPlayerHandler = new Handler();
    /**
     * Polls every 200 ms until the player reports playing, then swaps the black placeholder
     * background for transparent so the video shows. Polling stops if the fragment is detached,
     * and also stops silently when the player object is null.
     */
    private Runnable checlPlayerRunnable = new Runnable() {
        @Override
        public void run() {
            if (flexiObject.getFlexiPlayer() != null) {
                if (!isAdded()) {
                    checkPlayerHandler.removeCallbacks(checlPlayerRunnable);
                    return;
                }
                if (flexiObject.getFlexiPlayer().isPlaying())  {
                    mSurfaceView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                    checkPlayerHandler.removeCallbacks(checlPlayerRunnable);
                } else {
                    checkPlayerHandler.postDelayed(this, 200l);
                }
            }
        }
    };
    /**
     * Set while a restart from the replay overlay waits for its first progress event; while set,
     * playingCompleted shows no overlay. It is cleared by that progress event or by
     * replayRunnable.
     */
    private boolean lockForReplay = false;
    private Handler replayHandle = new Handler();
    /**
     * Fallback run 15 s after hideReplayLayout if no progress event arrived: it rebuilds the
     * controls, shows the surface again, hides the buffer view and releases the replay lock.
     */
    private Runnable replayRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAdded()) {
                return;
            }
            if (mGui != null) {
                mGui.replay();
                mSurfaceContainer.setVisibility(View.VISIBLE);
                selectProperView(false, true);
            }
            bufferView.setVisibility(View.GONE);
            lockForReplay = false;
        }
    };
    public BufferView bufferView;
    private FlexiObject flexiObject;
    public CustomModule.ExternalEventListener externalEventListener;

    /**
     * Passes only ACTION_DOWN on to the GUI so it can react to taps. It always returns false, so
     * the touch is never consumed, and any exception is swallowed.
     */
    private View.OnTouchListener mSurfaceTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                // When the video is marked non-interactive, touches never reach the GUI.
                if (flexiObject != null && !flexiObject.isVideoInteractive()) {
                    return false;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mGui != null) {
                        mGui.touched();
                    }
                }
            } catch (Exception e) {

            }
            return false;
        }
    };

    /**
     * If the surface appears before a listener is set, the creation is recorded and reported later
     * by setSurfaceListener; destruction is reported only when a listener exists.
     */
    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mSurfaceListener != null) {
                mSurfaceListener.onSurfaceCreated(mSurfaceView);
            } else {
                mReportSfCreated = true; // we will inform about surface later
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mSurfaceListener != null) {
                mSurfaceListener.onSurfaceDestroyed(mSurfaceView);
            }
        }

    };

    /**
     * Fills the surface with black through lockCanvas and unlockCanvasAndPost; it returns early
     * when the surface is not valid, and any failure is only printed.
     */
    private void drawBackground(SurfaceHolder holder) {
        try {
            if (!holder.getSurface().isValid()) {
                return;
            }
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                drawBlack(canvas);
                holder.unlockCanvasAndPost(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawBlack(Canvas canvas) {
        canvas.drawRGB(0, 0, 0);
    }

    /**
     * Size of the area that holds the controls. Portrait uses the screen width and a 16:9 height,
     * e.g. width 1080 gives 1080*9/16 = 607. Landscape uses the full screen height. In
     * multi-window landscape a 16:9 box is fitted instead: width 1200 with a screen height of 600
     * gives 675, which is clamped to 600, so the width becomes 600*16/9 = 1066. A tablet mini
     * player in landscape, outside the full-screen dialog, uses the shorter side as its width and
     * a 16:9 height.
     */
    private int[] getGuiSize() {
        Activity activity = getActivity();
        int navBarHeight = UiUtil.getNavigationBarHeight(Screen.isLandscape(getContext()));
        boolean isLandscape = Screen.isLandscape(getContext());
        // True only on API 24 and above while the activity runs in multi-window mode.
        boolean delta = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity != null && activity.isInMultiWindowMode());
        int width = getActivity() == null ? 0 : ScreenUtils.getScreenSize(getActivity())[0];
        int height;
        // In full-screen landscape outside multi-window, the width grows by the navigation bar
        // height, so the area also covers the space of the bar.
        if(isLandscape && flexiObject.isPlayFullShow() && !delta) width += navBarHeight;
        // Both sizes fall to 0 while the fragment has no activity.
        height = getActivity() == null ? 0 : (Screen.isLandscape(getContext()) ? ScreenUtils.getScreenHeight(getContext()) : width * 9 / 16);
        if(delta && isLandscape){
            height = width * 9 / 16;

            if (height > ScreenUtils.getScreenHeight(getContext())) {
                height = ScreenUtils.getScreenHeight(getContext());
                width = height * 16 / 9;
            }
        } else if(flexiObject!= null && Screen.isLandscape(getContext()) && flexiObject.getPlayerScreenType() == PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE && !(flexiObject.getCurentFlexiGuiManager() instanceof FullScreenPlayerOverLayFragmentDialog)) {
            width = Math.min(width,height);
            height=width * 9 / 16;
        }
        return new int[]{width, height};
    }

    /**
     * Video surface size: it starts from the same base as getGuiSize and then fits the selected
     * aspect, using truncating integer math. For 16:9 and 18:9 the height comes from the width and
     * is clamped to the screen height; e.g. 18:9 at width 2000 gives 1000, and a 900-pixel screen
     * turns that into 900 high and 1800 wide. For 4:3 the longer side shrinks: 1920x1080 becomes
     * 1440x1080, and a portrait 1080x607 base becomes 809x607. Any other aspect keeps the base
     * size.
     */
    private int[] getPlayerSize() {
        int navBarHeight = UiUtil.getNavigationBarHeight(Screen.isLandscape(getContext()));
        boolean isLandscape = Screen.isLandscape(getContext());
        Activity activity = getActivity();
        boolean delta = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity != null && activity.isInMultiWindowMode();
        int width = getActivity() == null ? 0 : ScreenUtils.getScreenSize(getActivity())[0];
        if(isLandscape && flexiObject.isPlayFullShow() && !delta) width += navBarHeight;
        int height = getActivity() == null ? 0 : (Screen.isLandscape(getContext()) ? ScreenUtils.getScreenHeight(getContext()) : width * 9 / 16);
        if (mSelectedAspect != null) {
            switch (mSelectedAspect) {
                case A16X9:
                case A18X9:
                    height = width * mSelectedAspect.getY() / mSelectedAspect.getX();
                    if (height > ScreenUtils.getScreenHeight(getContext())) {
                        height = ScreenUtils.getScreenHeight(getContext());
                        width = height * mSelectedAspect.getX() / mSelectedAspect.getY();
                    }
                    break;
                case A4X3:
                    if (width > height) {
                        width = height * mSelectedAspect.getX() / mSelectedAspect.getY();
                    } else {
                        height = width * mSelectedAspect.getY() / mSelectedAspect.getX();
                    }
                    break;
            }
        }
        return new int[]{width, height};
    }

    /**
     * Callback handed to every GUI; each method that touches views posts its work to the main
     * looper.
     */
    private GuiUpdateCallback mModulesUpdateCallback = new GuiUpdateCallback() {
        @Override
        public void onBufferingStarted() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mSwirly.setVisibility(View.VISIBLE);
                    bufferView.showBufferingMode();
                    flexiObject.videoStateListener.onVideoBufferingStart();
                }
            });
        }

        @Override
        public void onBufferingEnded() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    flexiObject.videoStateListener.onVideoBufferingFinish();
                    if (!mIsLockedForSwirly) {
                        mSwirly.setVisibility(View.GONE);
                    }
                }
            });
        }

        @Override
        public void showSwirly(final Ad ad) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mSwirly.setAd(ad);
                    // Fixes the swirly at 100 dp square before the ad is shown.
                    mSwirly.getLayoutParams().width = Measures.dpToPx(100);
                    mSwirly.getLayoutParams().height = Measures.dpToPx(100);

                    mSwirly.showAdWithFixedDuration(new SwirlyView.SwirlyInterface() {
                        @Override
                        public void onStart() {
                            if (mSwirly != null)
                                mSwirly.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onEnd() {
                            if (mSwirly != null)
                                mSwirly.setVisibility(View.GONE);
                            // After the ad, the hidden GUI and surface are shown again and the
                            // surface listener is told the surface is back.
                            unlockGuiForSwirly();
                        }
                    });
                }
            });
        }

        // Bitrate changes need no work here.
        @Override
        public void setBitrate(int selectedIndex, Quality quality) {
        }

        @Override
        public void screenSizeChanged(ASPECT selectedAspect) {
            setAspect(selectedAspect);
            // The new aspect resizes the surface and is reported under the key "aspect", so
            // externalEventListener must already be set.
            externalEventListener.settingChanged("aspect", selectedAspect.getName());
        }

        // Resizes the module holder to the controls area, minus the bottom bar height when
        // shortHeight is true; e.g. a 607-pixel area and a bar of dpToPx(BOTTOM_BAR_HEIGHT) leave
        // modules the height above the bar.
        @Override
        public void barHeightChanged(boolean shortHeight) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mModuleHolder.getLayoutParams();

            int barHeight = shortHeight ? Measures.dpToPx(AbstractGui.BOTTOM_BAR_HEIGHT) : 0;

            param.width = getGuiSize()[0];
            param.height = getGuiSize()[1] - barHeight;
            mModuleHolder.setLayoutParams(param);

        }
    };

    /**
     * Builds the fragment with the GUI type and the placeholder stored in its arguments under
     * "gui" and "imageUrl".
     */
    public static IplaFragmentGui startWith(GUI demoGui, String placeholder) {
        IplaFragmentGui demoFR = new IplaFragmentGui();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gui", demoGui);
        bundle.putString("imageUrl", placeholder);
        demoFR.setArguments(bundle);
        return demoFR;
    }

    /**
     * The order matters: views are looked up first, because the buffer view is injected into the
     * swirly and the callbacks attach to the surface before the first GUI is built. If a player
     * exists but is not playing, the surface starts black and the transparency poll begins.
     * EventBus registration here pairs with unregistration in onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ipla_gui, container, false);
        setViews(root);
        injectLoadingWheel();

        mSurfaceView.getHolder().addCallback(mSurfaceCallback);
        mSurfaceContainer.setOnTouchListener(mSurfaceTouchListener);
        selectProperView(false, false);
        if (flexiObject != null && flexiObject.getFlexiPlayer() != null && !flexiObject.getFlexiPlayer().isPlaying()) {
            mSurfaceView.setBackground(new ColorDrawable(Color.BLACK));
            checkPlayerHandler.postDelayed(checlPlayerRunnable, 200l);
        }
        EventBus.getDefault().register(IplaFragmentGui.this);
        return root;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(IplaFragmentGui.this);
        super.onDestroyView();
    }

    /**
     * Removes the overlay and force-rebuilds the controls, then shows the buffer view and locks
     * replay until playback progresses. Cancelling before posting keeps only one 15 s fallback
     * pending.
     */
    private void hideReplayLayout() {
        try {
            isReplayLayout = false;
            mGuiHolder.removeAllViews();
            mGui.replay();
            mSurfaceContainer.setVisibility(View.VISIBLE);
            selectProperView(false, true);
            lockForReplay = true;
            bufferView.setVisibility(View.VISIBLE);
            replayHandle.removeCallbacks(replayRunnable);
            replayHandle.postDelayed(replayRunnable, 15000l);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The buffer view serves as the swirly's custom loading indicator, so buffering shows it
     * through the swirly.
     */
    private void injectLoadingWheel() {
        bufferView = new BufferView(getContext());
        mSwirly.injectCustomLoading(bufferView);
        bufferView.uiMode();
    }

    private boolean isDualScreenRunning() {
        return getContext() instanceof SecondScreenActivity;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Without force, asking for the current type does nothing. State comes from the old GUI, or
     * from the start config when there is none, so either a GUI or mStartsConfig must exist. The
     * aspect is taken from that state before the player size is computed, so the size matches it.
     */
    private void replaceGui(GUI gui, boolean forceReplace) {
        if (!forceReplace) {
            if (mGuiType != null && gui == mGuiType) {
                return;
            }
        }
        mGuiType = gui;
        GuiState state;
        if (mGui != null) {
            state = mGui.getState();
        } else {
            state = startState();
        }
        // This overload only stores the aspect; the surface is resized later by selectProperView
        // or switchGui.
        setAspect(state);
        state.playerWidthAndHeight = getPlayerSize();
        mGuiHolder.removeAllViews();


        // Queued work of the outgoing GUI is cancelled before it is replaced.
        if(mGui != null)
            mGui.removeQueuedRunnable();

        switch (gui) {
            case VOD:
                mGui = new VodGui(getActivity(), state, mModulesUpdateCallback);
                break;
            case LIVE:
                mGui = new LiveGui(getActivity(), state, mModulesUpdateCallback);
                break;
            case VOD_TABLET:
                mGui = new VodGuiTablet(getActivity(), state, mModulesUpdateCallback);
                break;
            case LIVE_TABLET:
                mGui = new LiveGuiTablet(getActivity(), state, mModulesUpdateCallback);
                break;
            case ADVERT:
                mGui = new AdvertGui(getActivity(), state, mModulesUpdateCallback);
                break;
            case LIVE_MINI:
                mGui = new LiveGuiMini(getActivity(), state, mModulesUpdateCallback);
                break;
            case VOD_MINI:
                mGui = new VodGuiMini(getActivity(), state, mModulesUpdateCallback);
                break;
            case ADVERT_MINI:
                mGui = new AdvertGuiMini(getActivity(), state, mModulesUpdateCallback);
                break;
        }

        mGuiHolder.addView(mGui);
        mGui.setFlexiObject(flexiObject);
        // The surface listener is told about the new GUI without a null check, so
        // setSurfaceListener must have run first.
        mSurfaceListener.onGuiChanged(mGui);
        mGui.setLayoutParams(new FrameLayout.LayoutParams(getPlayerSize()[0], getPlayerSize()[1]));

        // A GUI built while a swirly ad is running stays hidden until unlockGuiForSwirly.
        if (mIsLockedForSwirly) {
            mGui.setVisibility(View.GONE);
        }
    }

    /**
     * In replay mode it only resizes the containers and shows the live-end or replay overlay
     * again. Otherwise it picks the controls, resizes the containers to the GUI size, reapplies
     * the aspect so the surface is resized, and reports the player size to the surface listener.
     */
    private void selectProperView(boolean dontUpadateGui, boolean forceReplace) {
        if (isReplayLayout) {
            mMainLayout.setLayoutParams(new FrameLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
            mGuiHolder.setLayoutParams(new RelativeLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
            if (flexiObject.isLivePlaying()) {
                showEndLiveLayout();
            } else {
                showRePlayLayout();
            }
            return;
        }
        switchGui(forceReplace);
        mMainLayout.setLayoutParams(new FrameLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
        mGuiHolder.setLayoutParams(new RelativeLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
        setAspect(mSelectedAspect);
        if (mSurfaceListener != null) {
            mSurfaceListener.onResolutionChanged(getPlayerSize()[0], getPlayerSize()[1]);
        }
    }

    /**
     * Stores the aspect and immediately resizes the surface to the player size it yields.
     */
    private void setAspect(ASPECT aspect) {
        mSelectedAspect = aspect;
        setSurfaceSize(getPlayerSize()[0], getPlayerSize()[1]);
    }

    private void setAspect(GuiState state) {
        mSelectedAspect = state.selectedAspect;
    }

    /**
     * The surface is centred in its container, so any space the aspect leaves over is split evenly
     * on both sides; layout failures are only printed.
     */
    private void setSurfaceSize(int width, int height) {
        if (mSurfaceView != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.leftMargin = 0;
            params.topMargin = 0;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            try {
                mSurfaceView.setLayoutParams(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setViews(View root) {
        mSurfaceContainer = (RelativeLayout) root.findViewById(R.id.gui_surface);
        mGuiHolder = (FrameLayout) root.findViewById(R.id.gui_holder);
        mModuleHolder = (RelativeLayout) root.findViewById(R.id.gui_modules); // holds all custom modules
        mSwirly = (SwirlyView) root.findViewById(R.id.gui_swirly);
        mMainLayout = (RelativeLayout) root.findViewById(R.id.gui_main_layout);

        // The SurfaceView is created in code and placed inside the touch-enabled container.
        mSurfaceView = new SurfaceView(getActivity());
        mSurfaceContainer.addView(mSurfaceView);
    }

    /**
     * Posted to the main thread. It hides the HUD even when the fragment is detached, then puts a
     * live-end view over the controls and hides the video surface. Unlike showRePlayLayout, it
     * leaves isReplayLayout unchanged.
     */
    private void showEndLiveLayout() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mGui != null) {
                    mGui.hideHud();
                }
                if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
                    return;
                }
                mSwirly.setVisibility(View.GONE);
                LiveEndView liveEndView = new LiveEndView(getActivity());
                liveEndView.setFlexiObject(flexiObject);
                mGuiHolder.addView(liveEndView);
                mSurfaceContainer.setVisibility(View.GONE);

            }
        });
    }

    /**
     * isReplayLayout is set before posting, so a switchGui that runs before the post is handled
     * already re-shows the overlay. A tap on the replay button calls flexiObject.replayFromEnded.
     */
    private void showRePlayLayout() {
        isReplayLayout = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mGui != null) {
                    mGui.hideHud();
                }
                if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
                    return;
                }
                mSwirly.setVisibility(View.GONE);
                RePlayView rePlayView = new RePlayView(getActivity());
                rePlayView.setFlexiObject(flexiObject);
                rePlayView.setReplayClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        flexiObject.replayFromEnded();
                    }
                });
                mGuiHolder.addView(rePlayView);
                mSurfaceContainer.setVisibility(View.GONE);

            }
        });

    }

    /**
     * The first state takes its aspect from the start config, which must have been set.
     */
    private GuiState startState() {
        GuiState guiState = new GuiState();
        guiState.setStartConfig(mStartsConfig);
        guiState.selectedAspect = mStartsConfig.getAspect();
        return guiState;
    }

    @Override
    public void startsConfig(GuiConfig guiConfig) {
        mStartsConfig = guiConfig;
    }

    /**
     * Posted to the main thread and not forced, so asking for the type already shown only
     * reapplies the aspect.
     */
    @Override
    public void switchGui(final boolean isLive, final boolean isWithAds) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switchGuiImpl(isLive, isWithAds, false);
                setAspect(mSelectedAspect);
            }
        });
    }

    /**
     * Adverts win over live, and live wins over VOD. Full-screen mode picks the full layout;
     * otherwise tablets get the tablet layout, except for adverts, which fall back to mini.
     * Nothing is rebuilt while detached, but the GUI is still resized.
     */
    private void switchGuiImpl(final boolean isLive, final boolean isWithAds, final boolean force) {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded()) {
            boolean isTablet = PolsatApplication.isTablet();
            boolean isFullScreen  = flexiObject.isPlayFullShow();
            if (isWithAds) {
                replaceGui(isFullScreen ? GUI.ADVERT  : GUI.ADVERT_MINI, force);
            } else if (isLive) {
                replaceGui(isFullScreen ? GUI.LIVE : isTablet ? GUI.LIVE_TABLET : GUI.LIVE_MINI, force);
            } else {
                replaceGui(isFullScreen ? GUI.VOD : isTablet ? GUI.VOD_TABLET : GUI.VOD_MINI, force);
            }
        }
        if (mGui != null) {
            // The final size of the GUI is the controls area, which replaces the player size set
            // in replaceGui.
            mGui.setLayoutParams(new FrameLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
        }
    }

    /**
     * Goes through the posted switchGui, so the first GUI is built asynchronously on the main
     * thread.
     */
    private void switchGuiImpl(GuiConfig config) {
        switchGui(config.isLive(), config.isWithAds());
    }

    public void setFlexiObject(FlexiObject flexiObject) {
        this.flexiObject = flexiObject;
    }


    /**
     * Keeps the current playback kind and re-chooses the screen mode, e.g. LIVE_MINI becomes LIVE
     * once full-screen is on. With no GUI yet, the start config decides.
     */
    public void switchGui(boolean forceSwichGui) {
        if (isReplayLayout) {
            mMainLayout.setLayoutParams(new FrameLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
            mGuiHolder.setLayoutParams(new RelativeLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
            if (flexiObject.isLivePlaying()) {
                showEndLiveLayout();
            } else {
                showRePlayLayout();
            }
            return;
        }
        if (mGuiType != null) {
            if (mGuiType == GUI.LIVE || mGuiType == GUI.LIVE_MINI || mGuiType == GUI.LIVE_TABLET) {
                switchGuiImpl(true, false, forceSwichGui);
            } else if (mGuiType == GUI.ADVERT || mGuiType == GUI.ADVERT_MINI) {
                switchGuiImpl(false, true, forceSwichGui);
            } else {
                switchGuiImpl(false, false, forceSwichGui);
            }
        } else if (mStartsConfig != null) {
            switchGuiImpl(mStartsConfig);
        }

    }

    /**
     * Releases the controls and drops the reference, so the next switch builds a new GUI from
     * startState.
     */
    @Override
    public void release() {
        if (mGui != null) {
            mGui.release();
            mGui = null;
        }

    }

    /**
     * Reports a surface creation that happened earlier without a listener, and does so only once.
     */
    @Override
    public void setSurfaceListener(FlexiGuiSurfaceListener listener) {
        mSurfaceListener = listener;
        if (mReportSfCreated) {
            mReportSfCreated = false;
            mSurfaceListener.onSurfaceCreated(mSurfaceView);
        }
    }

    /**
     * Recomputes every size for the new orientation and lets the controls and buffer view refresh
     * their look.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        selectProperView(true, false);
        if (mGui != null) {
            mGui.uiMode();
        }

        if (bufferView != null) {
            bufferView.uiMode();
        }
    }


    /**
     * Maps the current GUI type to the playback kind reported to custom modules.
     */
    private CustomModule.PLAYBACK_STATE playbackState() {
        switch (mGuiType) {
            case LIVE_MINI:
            case LIVE:
            case LIVE_TABLET:
                return CustomModule.PLAYBACK_STATE.LIVE;
            case VOD:
            case VOD_MINI:
            case VOD_TABLET:
                return CustomModule.PLAYBACK_STATE.VOD;
            case ADVERT:
            case ADVERT_MINI:
                return CustomModule.PLAYBACK_STATE.ADVERT;
        }
        return null;
    }

    /**
     * The tablet layouts count as FULL; only the mini types report MINI.
     */
    private CustomModule.VIEW_STATE viewState() {
        switch (mGuiType) {
            case LIVE_MINI:
            case VOD_MINI:
            case ADVERT_MINI:
                return CustomModule.VIEW_STATE.MINI;
            case LIVE:
            case VOD:
            case ADVERT:
            case LIVE_TABLET:
            case VOD_TABLET:
                return CustomModule.VIEW_STATE.FULL;
        }
        return null;
    }

    /**
     * Expects a GUI to exist, since it shows mGui directly.
     */
    private void unlockGuiForSwirly() {
        mIsLockedForSwirly = false;
        mSurfaceView.setVisibility(View.VISIBLE);
        mGui.setVisibility(View.VISIBLE);
        if (mSurfaceListener != null) {
            mSurfaceListener.onSurfaceRestored();
        }
    }

    /**
     * The flag is set at once so buffering callbacks respect it, while hiding the views happens on
     * the UI thread.
     */
    @Override
    public void lockGuiForSwirly() {
        if (mGui == null || getActivity() == null) {
            return;
        }
        mIsLockedForSwirly = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mGui.setVisibility(View.GONE);
                mSurfaceView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Module views are added on the main looper, so this may be called from any thread.
     */
    @Override
    public void addCustomView(final View rootView) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mModuleHolder.addView(rootView);
            }
        });
    }

    @Override
    public void removeCustomView(final View rootView) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mModuleHolder.removeView(rootView);
            }
        });
    }

    public void showGui() {
        mSurfaceView.setVisibility(View.VISIBLE);
        mGui.setVisibility(View.VISIBLE);
    }

    /**
     * Answered from the GUI type shown, not from the player's state.
     */
    public boolean isVodPlaying() {
        return mGuiType == GUI.VOD_MINI || mGuiType == GUI.VOD_TABLET || mGuiType == GUI.VOD;
    }

    /**
     * Every module receives the external listener set at that moment, so setExternalEventListener
     * must come first.
     */
    @Override
    public void withModule(CustomModule module) {
        module.setExternalListener(externalEventListener);
    }

    @Override
    public void addCustomSettings(CustomModule.SettingItem settingItem) {
        mGui.addCustomSetting(settingItem);
    }

    @Override
    public void removeCustomSetting(CustomModule.SettingItem settingItem) {
        mGui.removeCustomSetting(settingItem);
    }

    @Override
    public void setExternalEventListener(CustomModule.ExternalEventListener externalEventListener) {
        this.externalEventListener = externalEventListener;
    }

    public void uiMode() {
        if (mGui != null) {
            mGui.uiMode();
        }

        if (bufferView != null) {
            bufferView.uiMode();
        }
    }

    /**
     * Snapshot of playback kind and view mode for custom modules, built from mGuiType.
     */
    @Override
    public CustomModule.State shouldPostEvents() {
        CustomModule.State state = new CustomModule.State();
        state.playbackState = playbackState();
        state.viewState = viewState();
        return state;
    }

    /**
     * Shows the end overlay unless a restart is pending. The full-screen player is closed 200 ms
     * later, whatever overlay was chosen.
     */
    @Override
    public void playingCompleted() {
        if (!lockForReplay) {
            if (flexiObject.isLivePlaying()) {
                showEndLiveLayout();
            } else {
                showRePlayLayout();
            }
        }

        if(flexiObject.getPlayerScreenType() == PlayerScreenType.FULL_SCREEN_PLAYER) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    UiUtil.closeFullPlayer(getContext(), flexiObject);
                }
            }, 200l);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called when the event bus posts a playback progress event.
     */
    @Subscribe
    public void onPlayerProgress(VideoPlayEvent event) {
        // The first progress event hides the buffering indicator on the UI thread.
        if(bufferView.getVisibility() != View.GONE){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bufferView.setVisibility(View.GONE);
                }
            });
        }
        // After a restart, the first progress event cancels the fallback and rebuilds the
        // controls. If the overlay is still up, it is removed: hideReplayLayout sets the lock
        // again, so the next progress event takes the first branch.
        if (lockForReplay) {
            replayHandle.removeCallbacks(replayRunnable);
            lockForReplay = false;
            mGui.replay();
        } else if(isReplayLayout){
            hideReplayLayout();
        }
    }
}
