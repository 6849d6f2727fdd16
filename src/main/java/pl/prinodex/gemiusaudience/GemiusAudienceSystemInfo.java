/*
 * Holds the descriptive fields of one material for the Gemius audience system, set one by one
 * through setters on top of the base class's user agent and media id. There are no getters.
 * toString is the only reader and turns every field into one line, which GemiusAudience writes to
 * its debug log when playback first starts.
 */
package pl.prinodex.gemiusaudience;

import java.util.List;

import pl.prinodex.flexistats.BaseSystemInfo;

/**
 * Describes one material for the Gemius audience stream: what the pre-play's gastream section
 * says about it (length in seconds), plus the client and platform of the app.
 */
public class GemiusAudienceSystemInfo extends BaseSystemInfo {

    /**
     * Each field stays null, or 0 for the two ints, until its setter runs, and toString prints it
     * that way.
     */
    private String title;
    private String distributor;
    private String premiereDate;
    private int typology;
    private int videoLength;
    private String categoryPath;
    private String functionalCategory;
    private String series;
    private String service;
    private String mediaType;
    private String partner;
    private List<String> accounts;
    private String client;
    private String platform;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public void setPremiereDate(String premiereDate) {
        this.premiereDate = premiereDate;
    }

    public void setTypology(int typology) {
        this.typology = typology;
    }

    public void setVideoLength(int videoLength) {
        this.videoLength = videoLength;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setFunctionalCategory(String functionalCategory) {
        this.functionalCategory = functionalCategory;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    /**
     * The list itself is stored, not copied, so later changes by the caller show in toString.
     */
    public void setAccounts(List<String> accounts) {
        this.accounts = accounts;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    @Override
    public String toString() {
        // The media id is written as cpid, underscore, id, so cpid 7 and id "abc" give 7_abc, or
        // null without a media id. String fields are quoted even when null, giving 'null', and
        // accounts print in List form such as [a, b].
        return "GemiusAudienceSystemInfo{" +
                "mediaId=" + (getMediaId() != null ? getMediaId().getCpid() + "_" + getMediaId().getId() : null) +
                ", title='" + title + '\'' +
                ", distributor='" + distributor + '\'' +
                ", premiereDate='" + premiereDate + '\'' +
                ", typology=" + typology +
                ", videoLength=" + videoLength +
                ", categoryPath='" + categoryPath + '\'' +
                ", functionalCategory='" + functionalCategory + '\'' +
                ", series='" + series + '\'' +
                ", service='" + service + '\'' +
                ", mediaType='" + mediaType + '\'' +
                ", partner='" + partner + '\'' +
                ", accounts=" + accounts +
                ", client='" + client + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }
}
