/*
 * Provides the full-screen player gui with a top bar and settings; its fullscreen button closes
 * the full player. The constructor looks up the views, wires the listeners, attaches the sandbox
 * touch listener and updates the system UI, in that order, so each step finds the views it needs.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.Measures;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.utils.UiUtil;

public class VodGui extends MainVideoGuiFull {

    /**
     * Assigned in setViews and null until then.
     */
    private RelativeLayout mTop;

    public VodGui(Context context) {
        this(context, null, null);
    }

    public VodGui(Context context, GuiState state, GuiUpdateCallback callback) {
        super(context, state, callback);

        setViews();
        setListeners();
        attachSandboxTouchListener();
        updateSystemUi();

    }


    @Override
    public View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getContext();
                // The click does nothing once the view has no context.
                if (context == null) {
                    return;
                }
                UiUtil.closeFullPlayer(getContext(), flexiObject);
            }
        };
    }

    @Override
    public boolean isFullscreenPlayer() {
        return true;
    }

    @Override
    public void setListeners() {
        super.setListeners();

    }

    @Override
    public void setViews() {
        super.setViews();
        mTop = (RelativeLayout) findViewById(R.id.gui_top);
    }

    @Override
    public int getId() {
        return R.layout.gui_vod;
    }

    @Override
    public int getBottomHeight() {
        // Returns BOTTOM_BAR_HEIGHT converted to pixels while visible, and 0 while hidden.
        return isVisible() ? Measures.dpToPx(BOTTOM_BAR_HEIGHT) : 0;
    }

    @Override
    public void showHud() {
    }

    @Override
    public void setTopBarVisible(boolean visible) {
        // GONE is used rather than INVISIBLE so the hidden bar frees its layout space; the null
        // check covers calls made before setViews.
        if (mTop != null)
            mTop.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
