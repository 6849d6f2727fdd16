package pl.prinodex.polsatsport.data.article;

import pl.prinodex.polsatsport.data.category.Category;

/**
 * Gson model of a video page, loaded from a video's json_url.
 */
public class VideoDetail {
    private long id;
    private String title;
    private String short_description;
    private String source_text;
    /**
     * Publication time in seconds, as in the feeds.
     */
    private long ts;
    private String www_url;
    private String image_url;
    /**
     * URL of the pre-play data, not the data itself.
     */
    private String preplaydata;
    private String copyright;
    private Category category;
    /**
     * URL of the related videos (a VideoSeeAlso), for the video detail presenter.
     */
    private String see_also;

    public Category getCategory() {
        return category;
    }

    public String getCopyright() {
        return copyright;
    }

    public long getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getPreplaydata() {
        return preplaydata;
    }

    public String getSee_also() {
        return see_also;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getSource_text() {
        return source_text;
    }

    public String getTitle() {
        return title;
    }

    public long getTs() {
        return ts;
    }

    public String getWww_url() {
        return www_url;
    }
}
