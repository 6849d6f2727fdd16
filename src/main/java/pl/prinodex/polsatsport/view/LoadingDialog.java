/*
 * Modal dialog showing only an indeterminate spinner that the user cannot dismiss. A static
 * reference tracks the last shown instance, so showing a new one first dismisses the previous one.
 * Dismissal and window detachment clear that reference. Exceptions thrown by the platform show and
 * dismiss calls are swallowed.
 */
package pl.prinodex.polsatsport.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import pl.prinodex.polsatsport.R;

public class LoadingDialog extends Dialog {

    /**
     * Shared by all instances: set in show, cleared in dismiss and onDetachedFromWindow.
     */
    private static LoadingDialog PREV_INSTANCE;

    public LoadingDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        init();
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {

        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminateDrawable(getContext().getResources().getDrawable(R.drawable.image_progress));
        // Neither the back key nor a touch outside closes it; code must call dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.addContentView(progressBar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        }
        catch(Exception e) {}
        // Cleared even when super.dismiss threw.
        PREV_INSTANCE = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PREV_INSTANCE = null;
    }

    @Override
    public void show() {
        try {
            if(PREV_INSTANCE != null)
                PREV_INSTANCE.dismiss();
            super.show();
        }
        catch(Exception e) {
        }
        // Assigned even if super.show threw, so a failed show still becomes the tracked instance.
        PREV_INSTANCE = this;
    }
}
