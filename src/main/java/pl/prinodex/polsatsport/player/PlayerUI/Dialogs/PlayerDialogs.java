package pl.prinodex.polsatsport.player.PlayerUI.Dialogs;

import android.app.Activity;
import android.content.Context;

/**
 * Shows the player's dialogs and toasts. context must be an Activity.
 */
public interface PlayerDialogs {

    void showDialog(Context context, DialogData dialogData);

    void showToast(Activity activity, DialogData dialogData);
}
