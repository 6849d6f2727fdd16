package pl.prinodex.polsatsport.player.PlayerQueue;

import pl.prinodex.polsatsport.data.article.Media;

/**
 * One queued material. Items made from a bare pre-play address are the successors the pre-play
 * data named; items made from a Media come from the article's list.
 */
public class PlayerQueueItem {

    public Media media;
    public boolean successor;

    public PlayerQueueItem(Media media) {
        this.media = media;
    }

    public PlayerQueueItem(String url) {
        media = new Media();
        media.setUrl(url);
        successor = true;
    }
}
