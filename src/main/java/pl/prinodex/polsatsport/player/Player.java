/*
 * Holds a process-wide player entry point: it keeps the current activity and player UI controller,
 * plus a static mini-player controller, and delegates playback to the PlayerInterfaceController
 * and PlaybackController singletons. startPlayer and startPlayerInMini record the activity, close
 * any running player and start new playback. startMiniPlayer creates the mini controller and then
 * calls onResume, which resumes, returns to or starts the mini player depending on that
 * controller's state. The host must forward onPause, onResume, onConfigurationChanged and
 * onDestroy. play and pause act through the full-screen activity's toggle listener.
 */
package pl.prinodex.polsatsport.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.net.CookieHandler;
import java.util.List;

import okhttp3.OkHttpClient;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.player.Core.MiniPlayerController;
import pl.prinodex.polsatsport.player.Core.PlaybackController;
import pl.prinodex.polsatsport.player.Core.PlayerActivity;
import pl.prinodex.polsatsport.player.Core.PlayerInterfaceController;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class Player implements PlayerInterfaceController.MiniPlayerInterface {

	/**
	 * Created lazily by the first getInstance call and kept for the life of the process.
	 */
	private static Player mInstance;
	private Context mContext;
	private PlayerUIController mVideoGui;
	private BaseActivity mActivity;
	private BaseFragment mFragment;
	/**
	 * Static, so it outlives the instance fields; null means no mini player has been built or it
	 * was released in onDestroy.
	 */
	public static MiniPlayerController mMiniPlayerController;

	/**
	 * Static accessors that the anonymous Runnables below use to read the current instance fields.
	 */
	public static BaseActivity getActivity(Player player) {
		return player.mActivity;
	}
	public static PlayerUIController getVideoGui(Player player) {
		return player.mVideoGui;
	}

	public boolean RESUME_AFTER_PLAYER_CLOSE = false;

	/**
	 * Play and pause both fire the same toggle listener, so each fires it only when the state
	 * differs from the requested one. The listener receives a null view.
	 */
	private void clickPlayPauseButton() {
		if (PlayerActivity.getInstance() != null && PlayerActivity.getInstance().getPlayerUIController() != null) {
			PlayerUIController playerUIController = PlayerActivity.getInstance().getPlayerUIController();
			if (playerUIController.getPlayPauseOnClickListener() != null) {
				playerUIController.getPlayPauseOnClickListener().onClick(null);
			}
		}
	}

	public static Player getInstance() {
		if (mInstance == null) {
			mInstance = new Player();
		}

		return mInstance;
	}

	/**
	 * Routes closing through the full-screen UI's back handling; does nothing when no
	 * PlayerActivity or UI controller exists.
	 */
	public void close() {
		if (PlayerActivity.getInstance() != null && PlayerActivity.getInstance().getPlayerUIController() != null) {
			PlayerActivity.getInstance().getPlayerUIController().onBackPressed();
		}
	}

	public Context getContext() {
		return mContext;
	}

	public PlayerUIController getFrame() {
		return mVideoGui;
	}

	public OkHttpClient getHttpClient() {
		return HttpUtils.getInstance().getHttpClient();
	}

	/**
	 * The cookie handler goes to the HttpUtils singleton, which also supplies getHttpClient.
	 */
	public void initialize(Context context, CookieHandler cookieHandler) {
		setContext(context);
		setCookieHandler(cookieHandler);
	}

	@Override
	public boolean isMiniPlayerActivityPaused() {
		// With no controller this reports paused.
		if(mMiniPlayerController != null)
			return  mMiniPlayerController.mActivityPaused;
		else return true;
	}

	@Override
	public boolean isMiniPlayerPlaying() {
		// Also returns true when no controller exists, not only when one is active.
		if(mMiniPlayerController != null) return mMiniPlayerController.isMiniPlayerActive;
		else return true;
	}

	@Override
	public void onAutoplay(PlaybackItem item) {
		// Autoplay restarts playback in the mini player on the main activity, reusing the current
		// UI controller.
		startPlayerInMini(MainActivity.getInstance(), item, mVideoGui);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		if(mMiniPlayerController != null) {
			mMiniPlayerController.onConfigurationChanged(newConfig);
		}
	}

	public void onDestroy() {
		onDestroy(true);
	}

	/**
	 * The lifecycle pause flag is set in every case, but the mini controller is told to pause only
	 * when isActivityPause is false, as in the delayed call from startMiniPlayer.
	 */
	public void onPause(boolean isActivityPause) {
		PlayerInterfaceController.getInstance().setIsPauseFromActivityLifeCycle(true);
		if (!isActivityPause) {
			if(mMiniPlayerController != null) {
				mMiniPlayerController.onPause(isActivityPause);
			}
		}
	}

	/**
	 * Three cases: an active mini player resumes, an inactive existing one is returned to, and a
	 * missing one is started. startMiniPlayer calls onResume again from its UI Runnable, but by
	 * then the controller exists, so it does not recurse into starting.
	 */
	public void onResume() {
		PlayerInterfaceController.getInstance().setIsPauseFromActivityLifeCycle(false);
		if(mMiniPlayerController != null && mMiniPlayerController.isMiniPlayerActive) {
			PlaybackController.getInstance().getCurrentMaterialType();
			mMiniPlayerController.onResume();
		} else if (mMiniPlayerController != null) {
			returnToMiniPlayer();
		} else if(mMiniPlayerController == null) {
			startMiniPlayer();
		}
	}

	public void pause() {
		// Checking the state first matters because the listener toggles: if playing, pause()
		// clicks once; if already paused it does nothing.
		if (PlaybackController.getInstance().isPlaying()) {
			clickPlayPauseButton();
		}

	}

	public void play() {
		if (!PlaybackController.getInstance().isPlaying()) {
			clickPlayPauseButton();
		}
	}

	@Override
	public void returnToMiniPlayer() {
		if(mMiniPlayerController != null) {
			// Surface flags and the holder on PlaybackController are reset before the mini
			// controller takes playback back.
			PlaybackController.getInstance().surfaceCreated(false);
			PlaybackController.getInstance().fullscreenSurfaceCreated(false);
			PlaybackController.getInstance().setHolder(null);
			mMiniPlayerController.returnToMiniPlayer();
		}
	}

	public void setContext(Context context) {
		mContext = context;
	}

	public void setCookieHandler(CookieHandler cookieHandler) {
		HttpUtils.getInstance().setCookieHandler(cookieHandler);
	}

	public void setQueue(List<Media> listMedia, ArticleAdapter.QueueListener queueListener) {
		PlayerInterfaceController.getInstance().setQueue(listMedia, queueListener);
	}

	// region Video Player

	@Override
	public void startMiniPlayer() {
		// Needs an activity recorded by startPlayer or startPlayerInMini; before either runs, this
		// returns without building anything.
		if(mActivity == null) return;

		if(mVideoGui == null) {
			// A UI controller is created only when none exists, and the new one is set to
			// non-fullscreen.
			mVideoGui = new PlayerUIController(mActivity);
			mVideoGui.setFullscreen(false);

		}

		// A new controller replaces the static one on every call, and the UI controller's create
		// callback is wired to it.
		mMiniPlayerController = new MiniPlayerController(mActivity, mVideoGui);
		if(mVideoGui != null)
			mVideoGui.setPlayerUICreateListener(mMiniPlayerController.getUICreateListener());

		if(mActivity != null) {
			// The view is created on the UI thread before onResume, so resume logic runs against a
			// built view.
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {

					if(getVideoGui(Player.this) != null){
                        getVideoGui(Player.this).onCreateView();
                    }


					onResume();
				}
			});

			// If the activity was paused meanwhile, the mini player is paused on the UI thread
			// after 100 ms, queued behind the posted Runnable.
			if(PlayerInterfaceController.getInstance().isPauseFromActivityLifeCycle()) {
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(100);
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									onPause(false);
								}
							});
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}).start();
			}

		}
	}

	public void startPlayer(final BaseActivity activity, final String url) {
		if(activity == null) return;

		mActivity = activity;

		// Any running player is closed before the new start; startPlayerInMini does the same.
		PlayerInterfaceController.getInstance().closePlayerIfNecessary(false);

		PlayerInterfaceController.getInstance().start(url, null);

		// true starts in full screen; startPlayerInMini passes false.
		PlayerInterfaceController.getInstance().startInFullScreenInfo(true);

		PlaybackController.getInstance().setAlreadyReleasedListener(null);
	}

	public void startPlayerInMini(final BaseActivity activity, final Object object, final PlayerUIController fragment) {
		if(activity == null) return;

		mActivity = activity;
		mVideoGui = fragment;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getVideoGui(Player.this) != null) {
                    ViewGroup.LayoutParams layoutParams = getVideoGui(Player.this).getLayoutParams();
                    if (layoutParams != null) {
                        if (layoutParams.width <= 0) {
                            // A width of 0 or below, which also covers MATCH_PARENT and
                            // WRAP_CONTENT, is replaced by a screen dimension: element 1 in
                            // landscape, element 0 otherwise.
                            int[] screenSize = ScreenUtils.getRealScreenSize(getActivity(Player.this));
                            layoutParams.width = ScreenUtils.isOrientationLandscape() ? screenSize[1] : screenSize[0];
                        }
                        // 0.5625 is 9/16, so height follows width at 16:9; for example, width 1080
                        // gives 607.5, truncated to 607.
                        layoutParams.height = (int) (layoutParams.width * 0.5625);
                    }
                    getVideoGui(Player.this).requestLayout();
                }
            }
        });

		PlayerInterfaceController.getInstance().closePlayerIfNecessary(false);

		// Passes this instance as the second argument, where startPlayer passes null.
		PlayerInterfaceController.getInstance().start(object, this);

		PlayerInterfaceController.getInstance().startInFullScreenInfo(false);

		PlaybackController.getInstance().setAlreadyReleasedListener(null);
	}

	/**
	 * Closing runs in this order: any open player first, then the interface controller, then
	 * playback.
	 */
	public void stop() {
		PlayerInterfaceController.getInstance().closePlayerIfNecessary(false);
		PlayerInterfaceController.getInstance().close();
		PlaybackController.getInstance().close();
	}

	// endregion

	public void onDestroy(boolean fullDestroy) {

		// Cleanup is skipped only when the background-activity-killing option is enabled and
		// something is playing; otherwise the mini controller is destroyed, and state is reset and
		// re-allowed.
		if(!Utility.isBackgroundActivitiesKillingOptionEnabled() || !PlaybackController.getInstance().isPlaying()) {
			PlayerInterfaceController.getInstance().mCanceled = true;
			PlayerInterfaceController.getInstance().mreadylistener = null;
			if (mMiniPlayerController != null) {
				mMiniPlayerController.onDestroy();
			}
			PlaybackController.getInstance().isChangingPlayer = false;
			mMiniPlayerController = null;
			mVideoGui = null;

			PlayerInterfaceController.getInstance().setAllowed(true);

			PlaybackController.getInstance().resetPlayingTime();

			// A partial destroy (false) keeps the activity and fragment so the mini player can be
			// rebuilt; the no-argument onDestroy passes true.
			if (fullDestroy) {
				mFragment = null;
				mActivity = null;
			}
		}
	}

}
