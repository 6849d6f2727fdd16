/*
 * Inflates the row layout into itself and keeps the current option in mSelected. Each tap builds a
 * new gray CustomDialog around a PlayerDialog and hands it the options, the type and the option
 * selected at that moment. The PlayerDialog's choice comes back through an inner Changed, which
 * updates the row and then calls the caller's Changed. The constructor is package-private, so rows
 * are made only from this package.
 */
package pl.prinodex.polsatsport.polsatplayer.components.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.databinding.SettingItemBinding;
import pl.prinodex.polsatsport.polsatplayer.components.CustomDialog;
import pl.prinodex.polsatsport.polsatplayer.components.PlayerDialog;

/**
 * One row of the player settings: its title and the selected option. A tap opens a dialog with
 * the options; the row shows the choice and passes it to Changed. The context must be a
 * FragmentActivity, which shows the dialog.
 */
public class GuiSettingItem extends FrameLayout {

    public interface Changed {
        void onChanged(String option);
    }

    private final SettingItemBinding mBinding;
    private String mSelected;

    GuiSettingItem(Context context, final String title, final List<String> options, String selected,
                   final PlayerDialog.TYPE type, final Changed changed) {
        super(context);
        mBinding = SettingItemBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.settingItemTitle.setText(title);
        // This call in the constructor makes the status text show the starting option before any
        // tap.
        setSelected(selected);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog();
                dialog.setTitle(title);
                dialog.setView(CustomDialog.DIALOG_GRAY);
                dialog.setCustomView(R.layout.player_dialog);
                // mSelected is read at tap time rather than the constructor's selected, so the
                // dialog opens on the last choice.
                dialog.setCustomViewListener(new PlayerDialog(getContext(), options, mSelected, new Changed() {
                    @Override
                    public void onChanged(String option) {
                        // The row changes first, so the caller's callback already sees the new
                        // option on screen.
                        setSelected(option);
                        changed.onChanged(option);
                    }
                }, type));
                dialog.setCancelable(true);
                // The cast throws ClassCastException when the row was created with any other kind
                // of context.
                dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), PlayerDialog.DIALOG_ID);
            }
        });
    }

    public void setSelected(String selected) {
        mSelected = selected;
        mBinding.settingItemStatus.setText(selected);
    }
}
