package pl.prinodex.flexidataadapter.media.uiobjects;

import pl.prinodex.flexidataadapter.media.MediaId;

/**
 * What a player module proposes to play next (the next episode, a recommendation): the material
 * and how to present it.
 */
public class GuiDef {
    public MediaId mediaId;
    public String title;
    public String description;
    public String imageUrl;
    /**
     * Seconds the proposal is shown before it starts by itself; 0 for never.
     */
    public int countdown;

    public GuiDef() {
    }

    public GuiDef(MediaId mediaId, String title, String description, String imageUrl, int countdown) {
        this.mediaId = mediaId;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.countdown = countdown;
    }

    @Override
    public String toString() {
        return "GuiDef{mediaId=" + mediaId + ", title=" + title + "}";
    }
}
