/*
 * Holds one comment page as Gson fills it from JSON keys named like its fields. There are no
 * setters, so after parsing the values are only read through the getters. A key missing from the
 * JSON leaves its field null.
 */
package pl.prinodex.polsatsport.data.comment;

import pl.prinodex.polsatsport.data.newsfeed.News;

/**
 * Gson model of one comment page, loaded from a commentary's json_url. related holds other
 * comments in news feed form ({"commentary": {...}}).
 */
public class Comment {
    private String id;
    private String title;
    private String short_description;
    private String source_text;
    private String date_text;
    private String commentator_name;
    private String commentator_photo;
    private String content_text;
    private String www_url;
    /**
     * Each entry is read as a news feed item, so a related comment sits under the item's
     * "commentary" key.
     */
    private News[] related;

    public String getCommentator_name() {
        return commentator_name;
    }

    public String getCommentator_photo() {
        return commentator_photo;
    }

    public String getContent_text() {
        return content_text;
    }

    public String getDate_text() {
        return date_text;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the array itself, not a copy, so a caller that changes it changes this object. Null
     * when the JSON has no related list.
     */
    public News[] getRelated() {
        return related;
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

    public String getWww_url() {
        return www_url;
    }
}
