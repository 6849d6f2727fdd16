package pl.prinodex.redevents;

import pl.prinodex.flexistats.BaseSystemInfo;

/**
 * Describes one material for RedEvents: where hits go (service), how often a heartbeat is sent
 * while playing (interval, in seconds), the length in seconds, the sell model and portal, how
 * the material was selected (selectionSource and algoId, -1 when unknown) and the id of this
 * playback.
 */
public class RedEventsSystemInfo extends BaseSystemInfo {

    private String service;
    private int interval;
    private int duration;
    private String sellModel;
    private String portal;
    private int selectionSource = -1;
    private int algoId = -1;
    private String playId;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSellModel() {
        return sellModel;
    }

    public void setSellModel(String sellModel) {
        this.sellModel = sellModel;
    }

    public String getPortal() {
        return portal;
    }

    public void setPortal(String portal) {
        this.portal = portal;
    }

    public int getSelectionSource() {
        return selectionSource;
    }

    public void setSelectionSource(int selectionSource) {
        this.selectionSource = selectionSource;
    }

    public int getAlgoId() {
        return algoId;
    }

    public void setAlgoId(int algoId) {
        this.algoId = algoId;
    }

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }
}
