/*
 * Hosts the full-screen player: onCreate fills the frame with a PlayerUIController set to
 * fullscreen, records itself as the static instance and becomes the network-state listener.
 * onPause pauses playback through PlayerInterfaceController only when the app is left, and
 * onResume clears that flag. Back and the fullscreen button both go to
 * PlayerUIController.onBackPressed. onDestroy detaches the UI from PlaybackController.
 */
package pl.prinodex.polsatsport.player.Core;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import pl.prinodex.polsatsport.player.Utilities.Network.NetworkStatus;

/**
 * The full-screen player: a PlayerUIController filling the screen, with playback while it is
 * open. Back (or its small-screen button) leaves it through PlayerUIController.onBackPressed.
 */
public class PlayerActivity extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so a
     * newer instance created before an older one is destroyed stays registered.
     */
    private static PlayerActivity mInstance;

    private PlayerUIController mPlayerUIController;

    /**
     * The open full-screen player, or null.
     */
    public static PlayerActivity getInstance() {
        return mInstance;
    }

    public PlayerUIController getPlayerUIController() {
        return mPlayerUIController;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        setContentView(R.layout.activity_fullscreen_player);

        final PlayerUIController playerUIController = new PlayerUIController(this);
        mPlayerUIController = playerUIController;
        playerUIController.setFullscreen(true);
        ((FrameLayout) findViewById(R.id.frame_player1)).addView(playerUIController,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The fullscreen button here leaves the screen the same way as back, instead of toggling
        // to a smaller view.
        playerUIController.setPlayerUICreateListener(new PlaybackController.UIListener(playerUIController, false) {
            @Override
            public void onFullscreenClicked() {
                playerUIController.onBackPressed();
            }
        });
        playerUIController.onCreateView();

        NetworkStatus.setNetworkStateChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag that onPause sets, so the player no longer counts as paused by the
        // lifecycle.
        PlayerInterfaceController.getInstance().setIsPauseFromActivityLifeCycle(false);
    }

    /**
     * Leaving the app pauses the full-screen player; the user resumes it. A rotation does not.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Skipped while finishing, during a configuration change and when playback runs in the
        // mini player; pause(true) also stores the VOD position.
        if (!isFinishing() && !isChangingConfigurations() && !PlaybackController.getInstance().mIsMiniPlayer) {
            PlayerInterfaceController.getInstance().setIsPauseFromActivityLifeCycle(true);
            PlayerInterfaceController.getInstance().pause(true);
        }
    }

    @Override
    public void onBackPressed() {
        mPlayerUIController.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mInstance == this) {
            mInstance = null;
            NetworkStatus.setNetworkStateChangeListener(null);
        }
        // Runs whether or not this was still the registered instance, so PlaybackController always
        // drops this screen's UI.
        PlaybackController.getInstance().detachUI(mPlayerUIController);
        super.onDestroy();
    }
}
