/*
 * DialogFragment that turns a DialogData into a dark Holo AlertDialog with an optional title,
 * message, and positive and negative buttons. The data must be passed in through setDialogData
 * before the fragment creates its dialog. onCreateDialog reads it at that point and copies each
 * value that is present into the builder. Static helpers give other callers the same themed
 * builder and a themed ProgressDialog.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class SimplePlayerDialog extends DialogFragment {

    public Context activity;
    public DialogData dialogData;

    static public AlertDialog.Builder getAlertDialogBuilder(Context activity) {
        return new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_DARK);
    }

    static public ProgressDialog getProgressDialog(Context activity) {
        return new ProgressDialog(activity, AlertDialog.THEME_HOLO_DARK);
    }

    /**
     * Fallback for a negative button that has text but no usable listener.
     */
    public DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        activity = getActivity();
        AlertDialog.Builder builder = getAlertDialogBuilder(activity);
        try {
            // With no data, the result is a bare dialog with no title, message or buttons.
            if (dialogData != null) {
                if (dialogData.getTitle() != null) {
                    builder.setTitle(dialogData.getTitle());
                }
                if (dialogData.getMessage() != null) {
                    builder.setMessage(dialogData.getMessage());
                }

                builder.setCancelable(dialogData.isCancellable());

                // The listener is stored untyped, so it is used only when it is a
                // DialogInterface.OnClickListener. Any other object falls through to the text-only
                // branch.
                if (dialogData.getPositiveText() != null
                        && dialogData.getPositiveListener() != null
                        && dialogData.getPositiveListener() instanceof DialogInterface.OnClickListener) {
                    builder.setPositiveButton(
                            dialogData.getPositiveText(),
                            (DialogInterface.OnClickListener) dialogData.getPositiveListener());
                } else if (dialogData.getPositiveText() != null) {
                    // Passing null still shows the button, and AlertDialog closes itself when the
                    // button is tapped.
                    builder.setPositiveButton(dialogData.getPositiveText(), null);
                }

                if (dialogData.getNegativeText() != null
                        && dialogData.getNegativeListener() != null
                        && dialogData.getNegativeListener() instanceof DialogInterface.OnClickListener) {
                    builder.setNegativeButton(
                            dialogData.getNegativeText(),
                            (DialogInterface.OnClickListener) dialogData.getNegativeListener());
                } else if (dialogData.getNegativeText() != null) {
                    // Unlike the positive button, a text-only negative button gets
                    // dismissListener.
                    builder.setNegativeButton(dialogData.getNegativeText(), dismissListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.create();
    }

    public void setDialogData(DialogData dialogData) {
        this.dialogData = dialogData;
    }
}
