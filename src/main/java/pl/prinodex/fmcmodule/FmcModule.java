package pl.prinodex.fmcmodule;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidataadapter.media.Timeline;
import pl.prinodex.flexidataadapter.media.uiobjects.GuiDef;
import pl.prinodex.flexigui.utils.Measures;

/**
 * Player module for the marked stretches of a material: while its opening titles ("head") play,
 * it offers to skip them, and once its closing credits ("tail") start, it offers the next
 * material when there is one. Its buttons go into the GUI through the CustomEventListener.
 * Called on the main thread.
 */
public class FmcModule implements CustomModule {

    private static final int SECOND = 1000;
    private static final int MARGIN_DP = 16;

    private final Context mContext;
    private final Timeline mHead;
    private final Timeline mTail;
    private final GuiDef mNext;
    private CustomEventListener mListener;
    private ModuleActionListener mActionListener;
    private FmcExternalListener mFmcListener;
    private Button mSkipHeadButton;
    private Button mNextButton;

    /**
     * @param head the opening titles, or null
     * @param tail the closing credits, or null
     * @param next the material to propose in the credits, or null for none
     */
    public FmcModule(Context context, Timeline head, Timeline tail, GuiDef next) {
        mContext = context;
        mHead = head;
        mTail = tail;
        mNext = next;
    }

    public void setFmcListener(FmcExternalListener fmcListener) {
        mFmcListener = fmcListener;
    }

    @Override
    public void release() {
        mSkipHeadButton = hide(mSkipHeadButton);
        mNextButton = hide(mNextButton);
        mListener = null;
        mActionListener = null;
        mFmcListener = null;
    }

    @Override
    public void setListener(CustomEventListener listener) {
        mListener = listener;
    }

    /**
     * A new GUI has a new module area: the buttons are shown again there on the next position.
     */
    @Override
    public void guiIsRendered() {
        mSkipHeadButton = hide(mSkipHeadButton);
        mNextButton = hide(mNextButton);
    }

    @Override
    public void setActionListener(ModuleActionListener listener) {
        mActionListener = listener;
    }

    @Override
    public void setSurfaceSize(int width, int height) {
    }

    @Override
    public void mainAppGuiVisibilityChanged(boolean visible) {
    }

    @Override
    public void onNerdInfo(String info) {
    }

    /**
     * @param position milliseconds of the material
     */
    @Override
    public void updatePosition(int position, boolean keyFrame) {
        if (mListener == null) {
            return;
        }
        boolean inHead = mHead != null && position >= mHead.start * SECOND && position < mHead.stop * SECOND;
        if (inHead && mSkipHeadButton == null) {
            mSkipHeadButton = show("Pomiń czołówkę", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSkipHeadButton = hide(mSkipHeadButton);
                    if (mActionListener != null) {
                        mActionListener.seekTo((long) mHead.stop * SECOND);
                    }
                }
            });
        } else if (!inHead) {
            mSkipHeadButton = hide(mSkipHeadButton);
        }

        boolean inTail = mTail != null && mNext != null && position >= mTail.start * SECOND;
        if (inTail && mNextButton == null) {
            mNextButton = show(mNext.title != null ? "Następny: " + mNext.title : "Następny", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNextButton = hide(mNextButton);
                    if (mFmcListener != null) {
                        mFmcListener.onNext(mNext);
                    }
                }
            });
        } else if (!inTail) {
            mNextButton = hide(mNextButton);
        }
    }

    @Override
    public void playingCompleted() {
        mSkipHeadButton = hide(mSkipHeadButton);
        mNextButton = hide(mNextButton);
    }

    /**
     * A button in the bottom right corner of the GUI.
     */
    private Button show(String text, View.OnClickListener onClick) {
        Button button = new Button(mContext);
        button.setText(text);
        button.setOnClickListener(onClick);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.setMargins(0, 0, Measures.dpToPx(MARGIN_DP), Measures.dpToPx(MARGIN_DP));
        button.setLayoutParams(params);
        mListener.addCustomView(button);
        return button;
    }

    /**
     * @return null, for the field that held the button
     */
    private Button hide(Button button) {
        if (button != null && mListener != null) {
            mListener.removeCustomView(button);
        }
        return null;
    }
}
