/*
 * Provides the small inline player gui, with only the base controls: no settings panel and no top
 * bar. Its fullscreen button opens the full player. The constructor wires the views and listeners,
 * then hides the system UI.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.view.View;

import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.Measures;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.utils.UiUtil;

public class VodGuiMini extends MainVideoGui {


    public VodGuiMini(Context context) {
        this(context, null, null);
    }

    public VodGuiMini(Context context, GuiState guiState, GuiUpdateCallback callback) {
        super(context, guiState, callback);
        setViews();
        setListeners();
        attachSandboxTouchListener();
        hideSystemUi();
    }

    @Override
    public int getId() {
        return R.layout.gui_vod_mini;
    }

    @Override
    public int getBottomHeight() {
        // Gives the bar height in pixels while visible and 0 while hidden, matching VodGui.
        return isVisible() ? Measures.dpToPx(BOTTOM_BAR_HEIGHT) : 0;
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //opens player in full screen mode
                Context context = getContext();
                if (context == null)
                    return;

                // When the host BaseActivity reports dual-screen mode, the extra true argument
                // goes to openFullPlayer; any other context uses the two-argument form.
                if (context instanceof BaseActivity && ((BaseActivity) context).isOpenInDualScreen()) {
                    UiUtil.openFullPlayer(context, flexiObject, true);
                } else {
                    UiUtil.openFullPlayer(context, flexiObject);
                }
            }
        };
    }

    @Override
    public void showHud() {
    }

    @Override
    public void setListeners() {
        super.setListeners();
    }

    @Override
    public void setViews() {
        super.setViews();

    }
}
