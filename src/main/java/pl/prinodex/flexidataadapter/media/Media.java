/*
 * Bean for one material of a list; every property has a getter and setter that store and return
 * values as they are.
 */
package pl.prinodex.flexidataadapter.media;

import java.util.List;

/**
 * A material as the media lists describe it. The duration is in seconds.
 */
public class Media {
    private String id;
    private String title;
    private int ageGroup;
    private int duration;
    /**
     * setImages keeps the given list itself, so changes made through either reference are seen by
     * both; null until set.
     */
    private List<Image> images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }
}
