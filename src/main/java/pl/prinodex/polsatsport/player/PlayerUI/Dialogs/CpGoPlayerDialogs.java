/*
 * Process-wide holder that shows at most one player dialog at a time and posts toasts on the UI
 * thread. getInstance creates the single instance lazily. showDialog builds a SimplePlayerDialog
 * from DialogData and remembers it, and hideDialog dismisses it and drops the reference.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Dialogs;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.widget.Toast;

public class CpGoPlayerDialogs implements PlayerDialogs {

    private static final String mTag = "CpGoPlayerDialogs";
    private static final boolean showDebug = false;

    private static CpGoPlayerDialogs mInstance = null;
    private DialogFragment mCurrentDialog = null;

	private CpGoPlayerDialogs() {
	}
	
	public static CpGoPlayerDialogs getInstance() {
		if (mInstance == null) {
			synchronized (CpGoPlayerDialogs.class) {
				if (mInstance == null) {
					mInstance = new CpGoPlayerDialogs();
				}
			}
		}
		return mInstance;
	}

	public void hideDialog() {
		// A dialog that is no longer visible keeps its reference here, but showDialog still treats
		// the slot as free.
		if (mCurrentDialog != null && mCurrentDialog.isVisible()) {
			mCurrentDialog.dismiss();
			mCurrentDialog = null;
		}
	}
	
	public void showDialog(Context context, DialogData dialogData) {
		if (mCurrentDialog == null || !mCurrentDialog.isVisible()) {
            // context must be an Activity, or this cast throws.
            FragmentManager fragmentManager = ((Activity)context).getFragmentManager();
			SimplePlayerDialog dialog = new SimplePlayerDialog();
			dialog.setDialogData(dialogData);
            dialog.show(fragmentManager, dialogData.getId());
            // Runs the show transaction now, so the fragment is added at once rather than on a
            // later pass of the main loop.
            fragmentManager.executePendingTransactions();
            mCurrentDialog = dialog;
		}
	}
	
	public void showToast(Activity activity, final DialogData dialogData) {

        // Lets callers on any thread show the toast.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(activity, dialogData.getMessage(), dialogData.getDuration()).show();
			}
		});

    }


}
