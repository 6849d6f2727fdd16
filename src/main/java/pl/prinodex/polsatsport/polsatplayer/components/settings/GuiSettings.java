/*
 * Each add method turns a list of option strings into one row whose callback passes the picked
 * option on: quality, audio and screen size go to the GuiSettingsListener, and a custom setting
 * updates its own item and subscriber. Rows are appended to the panel's linear layout in the order
 * the add methods are called. clearSettings must run before a rebuild, or the new rows are
 * appended after the old ones. The panel reports onOpen each time it is attached to a window, and
 * its close button reports onClose.
 */
package pl.prinodex.polsatsport.polsatplayer.components.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.databinding.GuiSettingsBinding;
import pl.prinodex.polsatsport.polsatplayer.components.PlayerDialog;

/**
 * The player's settings panel: a list of GuiSettingItem rows (quality, audio, screen size and the
 * custom modules' settings) and a close button. A list with fewer than two options offers no
 * choice and gets no row.
 */
public class GuiSettings extends FrameLayout {

    private final GuiSettingsBinding mBinding;
    private final GuiSettingsListener mListener;
    /**
     * Kept so the caller can reach the screen size row later; it is null when no such row was
     * added, when the sizes list had fewer than two options, or after clearSettings.
     */
    private GuiSettingItem mScreenSizeSetting;

    public GuiSettings(Context context, GuiSettingsListener listener) {
        super(context);
        mListener = listener;
        // With this view as parent and attachToParent set to true, the inflated layout becomes
        // this FrameLayout's child.
        mBinding = GuiSettingsBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.settingsCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClose();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a panel that is removed and added again reports onOpen again.
        mListener.onOpen();
    }

    public void clearSettings() {
        mBinding.settingsLinearLayout.removeAllViews();
        // Reset together with the views, so the reference never points at a row that is no longer
        // shown.
        mScreenSizeSetting = null;
    }

    public void addQualities(List<String> qualities, String selected) {
        addItem(getContext().getString(R.string.player_quality), qualities, selected, PlayerDialog.TYPE.QUALITY, new GuiSettingItem.Changed() {
            @Override
            public void onChanged(String option) {
                mListener.qualityChanged(option);
            }
        });
    }

    public void addLangs(List<String> langs, String selected) {
        addItem(getContext().getString(R.string.player_audio_lang), langs, selected, PlayerDialog.TYPE.VOICE_OVER, new GuiSettingItem.Changed() {
            @Override
            public void onChanged(String option) {
                mListener.audioLangChanged(option);
            }
        });
    }

    public void addScreenSizes(List<String> sizes, String selected) {
        // addItem returns null for a list with fewer than two sizes, which overwrites any earlier
        // row reference with null.
        mScreenSizeSetting = addItem(getContext().getString(R.string.player_screenSize), sizes, selected, PlayerDialog.TYPE.SCREEN_SIZE, new GuiSettingItem.Changed() {
            @Override
            public void onChanged(String option) {
                mListener.screenSizeChanged(option);
            }
        });
    }

    /**
     * The module hears the choice through the setting's subscriber.
     */
    public void addCustomSetting(final CustomModule.SettingItem settingItem) {
        addItem(settingItem.getTitle(), settingItem.getOptions(), settingItem.getSelected(), PlayerDialog.TYPE.CUSTOM, new GuiSettingItem.Changed() {
            @Override
            public void onChanged(String option) {
                // The choice is written into the module's item first, so a panel rebuilt from this
                // item later shows the new selection.
                settingItem.setSelected(option);
                // The subscriber is optional; without one the choice is only stored in the item.
                if (settingItem.getSubscriber() != null) {
                    settingItem.getSubscriber().settingChanged(option);
                }
            }
        });
    }

    public GuiSettingItem getScreenSizeSetting() {
        return mScreenSizeSetting;
    }

    /**
     * Returns the new row, or null when there is no choice to offer; for example, sizes ["Fit"]
     * adds no row, so getScreenSizeSetting returns null.
     */
    private GuiSettingItem addItem(String title, List<String> options, String selected, PlayerDialog.TYPE type, GuiSettingItem.Changed changed) {
        if (options == null || options.size() < 2) {
            return null;
        }
        GuiSettingItem item = new GuiSettingItem(getContext(), title, options, selected, type, changed);
        mBinding.settingsLinearLayout.addView(item);
        return item;
    }
}
