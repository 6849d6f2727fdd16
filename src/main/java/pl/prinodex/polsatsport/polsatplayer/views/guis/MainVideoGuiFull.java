/*
 * Adds a title, a settings button and a settings panel to the base controls; the panel is shown
 * inside the sandbox layout. The settings button toggles the panel. While it is open, the hide
 * timer is cancelled and the top bar is hidden; closing it removes the panel, restarts the timer
 * and shows the top bar again. Choices made in the panel come back through a GuiSettingsListener,
 * which updates the selection and forwards it to the player or the update callback.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Iterator;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexigui.utils.ASPECT;
import pl.prinodex.flexigui.utils.GuiHelpers;
import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.polsatplayer.components.settings.GuiSettings;
import pl.prinodex.polsatsport.polsatplayer.components.settings.GuiSettingsListener;

public abstract class MainVideoGuiFull extends MainVideoGui {


    public TextView titleText;
    public ImageButton settingsButton;
    public GuiSettings settingsView;

    public MainVideoGuiFull(Context context) {
        this(context, null, null);
    }

    public MainVideoGuiFull(Context context, GuiState state, GuiUpdateCallback callback) {
        super(context, state, callback);
    }

    public abstract void setTopBarVisible(boolean visible);

    @Override
    public void setState(GuiState state) {
        super.setState(state);
    }

    /**
     * Opens the panel when it was never created, is not visible, or the sandbox is empty;
     * otherwise it closes the panel.
     */
    private View.OnClickListener mOnSettingsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (settingsView == null || settingsView.getVisibility() != View.VISIBLE || sandbox.getChildCount() <= 0) {
                showSettingsView();
            } else {
                closeSettings();
            }
        }
    };

    /**
     * A quality or audio language equal to the current one is ignored, so the player is asked to
     * switch only on a real change.
     */
    private GuiSettingsListener mGuiSettingsListener = new GuiSettingsListener() {
        @Override
        public void qualityChanged(String qualityStr) {
            Quality quality;
            if (!qualityStr.equals(getSelectedQualityStr())) {
                // A linear search by display string, where the first match is stored and sent to
                // the player. If no quality matches, nothing happens.
                for (Iterator<Quality> iterator = getAvailableQualities().iterator(); iterator.hasNext(); ) {
                    quality = iterator.next();
                    if (qualityStr.equals(quality.getQualityString())) {
                        setSelectedQuality(quality);
                        playerEvents.changeQuality(quality);
                        break;
                    }
                }
            }
        }


        @Override
        public void audioLangChanged(String langStr) {
            Quality lang;
            if (!langStr.equals(getSelectedLangStr())) {
                // Audio languages are also Quality objects and are matched by their quality
                // string.
                for (Iterator<Quality> iterator = getAvailableLangs().iterator(); iterator.hasNext(); ) {
                    lang = iterator.next();
                    if (langStr.equals(lang.getQualityString())) {
                        setSelectedLang(lang);
                        playerEvents.changeLang(lang);
                        break;
                    }
                }
            }
        }

        @Override
        public void screenSizeChanged(String size) {
            // A size string with no matching aspect gives null and is ignored. A known one is
            // marked selected in the panel and passed to the callback.
            ASPECT aspect = GuiHelpers.getAspect(size);
            if (aspect != null) {
                settingsView.getScreenSizeSetting().setSelected(size);
                callback.screenSizeChanged(aspect);
            }
        }

        @Override
        public void onOpen() {
            setTopBarVisible(false);
        }

        @Override
        public void onClose() {
            closeSettings();
        }
    };

    private void closeSettings() {
        hideSettingsView();
    }

    /**
     * Undoes showSettingsView: removes the panel, restarts the hide timer and shows the top bar
     * again.
     */
    private void hideSettingsView() {
        sandbox.removeView(settingsView);
        resetHideTimer();
        setTopBarVisible(true);
    }

    @Override
    public boolean supportsSystemUi() {
        return true;
    }

    @Override
    public void setControlsShown(boolean isShown) {
        super.setControlsShown(isShown);
    }

    @Override
    public void setListeners() {
        super.setListeners();
        // Runs after super so the base listeners are set; settingsButton is assigned in setViews,
        // which must run first.
        settingsButton.setOnClickListener(mOnSettingsClickListener);
    }

    @Override
    public void setViews() {
        super.setViews();

        titleText = (TextView) findViewById(R.id.gui_vod_title);
        settingsButton = (ImageButton) findViewById(R.id.video_BottomHud_Settings);

        VideoInfo videoInfo = state.videoInfo;
    }

    /**
     * The panel is created once and then reused. It is added only when the sandbox is empty, and
     * the hide timer stops when it is added. Its entries are cleared and rebuilt on every call
     * from state and from the current quality and language lists.
     */
    public void showSettingsView() {
        if (settingsView == null) {
            settingsView = new GuiSettings(getContext(), mGuiSettingsListener);
            sandbox.addView(settingsView);
            cancelHideTimer();
        } else {
            if (sandbox.getChildCount() == 0) {
                sandbox.addView(settingsView);
                cancelHideTimer();
            }
        }

        settingsView.clearSettings();
        for (CustomModule.SettingItem settingItem : state.settingItems) {
            settingsView.addCustomSetting(settingItem);
        }

        settingsView.addQualities(getAvailableQualitiesStr(), getSelectedQualityStr());
        settingsView.addLangs(getAvailableAudioLangsStr(), getSelectedLangStr());
        // Screen sizes are offered only once an aspect is selected, because that aspect's name
        // marks the current choice.
        if (state.selectedAspect != null) {
            settingsView.addScreenSizes(GuiHelpers.getAspectsString(), state.selectedAspect.getName());
        }

        setTopBarVisible(false);
    }
}
