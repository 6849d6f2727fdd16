/*
 * Holds the fields with getters and setters only, with no checks or defaults. GemiusPrismClient
 * reads them again at every goal, so a change made between goals shows up in the next hit. The
 * accounts collection and the extra-data map are kept as given, so later changes the caller makes
 * to them are seen too.
 */
package pl.prinodex.gemiusprismclient;

import java.util.Collection;
import java.util.Map;

import pl.prinodex.flexistats.BaseSystemInfo;

/**
 * Describes one material for Gemius Prism: the collector service and accounts, what the goal
 * hits say about the material, the extra name/value pairs sent with every hit, and the client
 * and platform of the app.
 */
public class GemiusPrismSystemInfo extends BaseSystemInfo {

    /**
     * May be given with or without a scheme. When null or empty, the client falls back to the last
     * service it used.
     */
    private String service;
    /**
     * May be null. Null and empty entries are ignored, and with none left the client uses the last
     * stored account.
     */
    private Collection<String> accounts;
    private String title;
    /**
     * Passed through deleteMultiplePart before it is sent.
     */
    private String categoryPath;
    private String distributor;
    private String mediaType;
    /**
     * Seconds here; the client rounds a positive length up to whole minutes before sending.
     */
    private int videoLength;
    /**
     * Keys and values are sent as extra pairs; a null key skips its entry and a null value is left
     * out.
     */
    private Map<String, String> extraData;
    private String client;
    private String platform;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public Collection<String> getAccounts() {
        return accounts;
    }

    public void setAccounts(Collection<String> accounts) {
        this.accounts = accounts;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategoryPath() {
        return categoryPath;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * In seconds; 0 or -1 for live.
     */
    public int getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
