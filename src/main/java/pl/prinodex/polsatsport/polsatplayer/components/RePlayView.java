/*
 * Holds the replay area and a full-screen button for the player, inflated into this RelativeLayout
 * by init, which every constructor calls. The caller attaches the replay action through
 * setReplayClick. The full-screen button starts hidden and, when clicked, opens or closes the full
 * player through UiUtil, depending on orientation and on the state of flexiObject. setFlexiObject
 * has to be called before that button is clicked, because the handler reads flexiObject without a
 * null check.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.FullScreenPlayerOverLayFragmentDialog;
import pl.prinodex.polsatsport.utils.UiUtil;

/**
 * Replay layout with a replay button and a full-screen button.
 */
public class RePlayView extends RelativeLayout {

    private ImageButton mFullScreen;
    private RelativeLayout mReplay;
    /**
     * Read on every full-screen click; it must be set before then.
     */
    public FlexiObject flexiObject;

    public RePlayView(Context context) {
        super(context);
        init();
    }


    public RePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The layout is inflated without attaching and then added, so it takes its layout params
        // from this RelativeLayout.
        View view = inflater.inflate(R.layout.player_replay_layout, this, false);
        addView(view);

        mReplay = (RelativeLayout) view.findViewById(R.id.replay_layout_replay);
        mFullScreen = (ImageButton) view.findViewById(R.id.replay_layout_Fullscreen);

        LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.END_OF, -1);
        setLayoutParams(params);
        mFullScreen.setOnClickListener(mFullScreenClick);
        mFullScreen.setVisibility(View.GONE);
    }

    public void setFlexiObject(FlexiObject flexiObject) {
        this.flexiObject = flexiObject;
    }

    private View.OnClickListener mFullScreenClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // In portrait it always opens. In landscape, any screen type other than
            // MINI_PLAYER_TABLET_LANSCAPE closes. With that type it opens, unless the current GUI
            // manager is already a FullScreenPlayerOverLayFragmentDialog, in which case it closes.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                if (getContext() != null && flexiObject.getPlayerScreenType() != PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE) {
                    UiUtil.closeFullPlayer(getContext(), flexiObject);
                } else if (getContext() != null && !(flexiObject.getCurentFlexiGuiManager() instanceof FullScreenPlayerOverLayFragmentDialog)) {
                    UiUtil.openFullPlayer(getContext(), flexiObject);
                } else {
                    UiUtil.closeFullPlayer(getContext(), flexiObject);
                }
            } else {
                if (getContext() != null) {
                    UiUtil.openFullPlayer(getContext(), flexiObject);
                }
            }
        }
    };


    /**
     * mReplay is assigned in init, so this can be called any time after construction.
     */
    public void setReplayClick(OnClickListener replayClick) {
        mReplay.setOnClickListener(replayClick);
    }
}
