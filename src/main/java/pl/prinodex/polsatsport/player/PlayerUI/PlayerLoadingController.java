/*
 * Links the on-screen video loading views to the shared pre-play controller. The constructor finds
 * the loading layout and text in the host activity and sets the default text. show registers this
 * object as a pre-play listener, and hide unregisters it and cancels pre-play unless pre-play has
 * already reached READY. Error states from the controller trigger hide on the UI thread, while
 * READY only unregisters, so pre-play is left to finish.
 */
package pl.prinodex.polsatsport.player.PlayerUI;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.player.Core.PlayerInterfaceController;
import pl.prinodex.polsatsport.player.Core.PrePlayControllerStateListener;
import pl.prinodex.polsatsport.player.Core.PrePlayState;

public class PlayerLoadingController implements PrePlayControllerStateListener {

    private static final String mTag = "PlayerLoadingController";
    private static final boolean mShowDebug = false;

    private FrameLayout mLayout;
    private TextView mLoadingScreenText;
    private String mLoadingText;
    /**
     * Must be a FragmentActivity, because init and the state callbacks cast it to one.
     */
    private Context mContext;

    public PlayerLoadingController(Context mContext) {
        this.mContext = mContext;
        init();
    }

    private void init() {
        mLayout = ((FrameLayout) ((FragmentActivity) mContext)
                .findViewById(R.id.loadingVideo_Layout));
        mLoadingScreenText = ((TextView) ((FragmentActivity) mContext)
                .findViewById(R.id.loadingVideo_TextView));
        // Called only from the constructor, where mLoadingText is still null, so the default
        // loading string is shown.
        setLoadingText((mLoadingText != null) ? mLoadingText : mContext
                .getString(R.string.player_video_loading));
    }

    public void hide() {
        PlayerInterfaceController.getInstance().getPrePlayController().removeListener(this);
        // Cancels only a pre-play that has not finished; once READY, the prepared playback is
        // kept.
        if(PlayerInterfaceController.getInstance().getPrePlayController().getState() != PrePlayState.READY) PlayerInterfaceController.getInstance().getPrePlayController().cancel();
    }

    public View.OnClickListener noOpClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    public View.OnClickListener secondNoOpClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    @Override
    public void onPlayerStateChanged(PrePlayState state, Object object) {
        // States not listed here are ignored, and the listener stays registered.
        switch(state) {
            case ERROR: //wtedy trzeba zakonczyc ladowanie
                ((FragmentActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                });
                break;
            case ERROR_NETWORK:
                ((FragmentActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                });
                break;
            case ERROR_DRM_NOT_SUPPORTED:
                ((FragmentActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                });
                break;
            case READY:
                // Only unregisters; unlike hide, nothing is cancelled.
                PlayerInterfaceController.getInstance().getPrePlayController().removeListener(this);
                break;
        }
    }

    public void setLoadingText(String text) {
        // Text set before the view is found is still kept in mLoadingText.
        if (this.mLoadingScreenText != null) {
            this.mLoadingScreenText.setText(text);
        }
        this.mLoadingText = text;

    }

    public void show() {
        PlayerInterfaceController.getInstance().getPrePlayController().addListener(this);
        // An IDLE controller is handled like an error, so show ends at once in hide, which
        // unregisters and cancels.
        if(PlayerInterfaceController.getInstance().getPrePlayController().getState() == PrePlayState.IDLE)
        {
            onPlayerStateChanged(PrePlayState.ERROR, null);
        }
    }
}
