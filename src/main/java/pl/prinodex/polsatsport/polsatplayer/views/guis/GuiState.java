/*
 * Plain mutable holder of player UI state, passed to each GUI's constructor. The advert and live
 * bars read duration from it when computing remaining time and the live edge.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexigui.utils.ASPECT;
import pl.prinodex.flexigui.utils.GuiConfig;

public class GuiState {
    public boolean isPaused = false;
    public long duration = 0;
    public VideoInfo videoInfo;
    public List<Quality> availableAspects;
    public ASPECT selectedAspect;
    public List<Quality> availableQualities;
    public Quality selectedQuality;
    public Quality selectedBitrate;
    public List availableSubtitles;
    public List<CustomModule.SettingItem> settingItems = new ArrayList<>();
    public View.OnClickListener closeClickListener;
    public int[] playerWidthAndHeight;
    public boolean isAdvertEnabled;

    public long timeShiftOffset = -80;

    /**
     * Copies only the close-player listener from the config; every other field is assigned
     * directly.
     */
    public void setStartConfig(GuiConfig config){
        this.closeClickListener = config.getClosePlayerListener();
    }
}
