/*
 * Shows a caller-supplied view inside an AlertDialog with a semi-transparent background and tracks
 * whether that dialog is on screen. It also holds a list of spotlight items and a SpotlightView,
 * which callers set and can rebuild. Each call to show creates a new dialog, and dismiss closes
 * the most recent one. The showing flag is set by show and cleared by dismiss or by the dialog's
 * dismiss listener.
 */
package pl.prinodex.polsatsport.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.List;

import pl.prinodex.polsatsport.R;

public class CustomWindowDialog {

    private Activity mActivity;
    private View mRootView;
    private AlertDialog mDialog;

    private FrameLayout mFrameLayout;
    private List<SpotlightItem> mSpotlightItems;
    private SpotlightView mSpotlightView;
    /**
     * Set to true as show begins. Cleared by dismiss(), by the dismiss listener, or through
     * setShowing.
     */
    private boolean isShowing;


    public CustomWindowDialog(Activity activity, View rootView) {
        mActivity = activity;
        mRootView = rootView;
    }


    /**
     * Requires show() to have run first, since mDialog is only created there. The flag is also
     * cleared here directly.
     */
    public void dismiss() {
        mDialog.dismiss();
        isShowing = false;
    }

    public List<SpotlightItem> getSpotlightItems() {
        return mSpotlightItems;
    }

    public SpotlightView getSpotlightView() {
        return mSpotlightView;
    }

    public boolean isShowing() {
        return isShowing;
    }

    // Replaces the current spotlight view with a fresh one built from the same items.
    public void refreshSpotlightView() {
        // Does nothing unless setSpotlightItems and setSpotlightView have both supplied values and
        // the activity is non-null.
        if (mSpotlightItems != null && mSpotlightView != null && mActivity != null) {
            mSpotlightView.dismiss();
            for (SpotlightItem item : mSpotlightItems) {
                item.setReady(false);
            }
            mSpotlightView = new SpotlightView(mActivity);
            // Passes the old view's usage id, so the rebuilt view is set up under the same id as
            // the one it replaces.
            mSpotlightView.setupWithListSpotlightItem(mSpotlightView.getUsageId(), mSpotlightItems);
            mSpotlightView.show(mActivity);
        }
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }

    public void setSpotlightItems(List<SpotlightItem> spotlightItems) {
        mSpotlightItems = spotlightItems;
    }

    public void setSpotlightView(SpotlightView spotlightView) {
        mSpotlightView = spotlightView;
    }

    public void show(int style) {
        isShowing = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // A view can have only one parent, so it is detached here. This lets show run again with
        // the same root view after an earlier dialog held it.
        if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        builder.setView(mRootView);
        // Back or outside touches close the dialog without calling dismiss(). The listener below
        // covers that path.
        builder.setCancelable(true);
        mDialog = builder.create();
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawableResource(R.color.black66);
        }
        // Keeps the flag in sync however the dialog closes, including cancellation by the user.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShowing = false;
            }
        });
        mDialog.show();
    }
}
