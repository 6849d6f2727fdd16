package pl.prinodex.polsatsport;

import pl.prinodex.polsatsport.polsatplayer.IplaFragmentGui;

/**
 * Asks the page holding the player's GUI fragment to release and remove it.
 */
public class RemoveFrgUIEvent {
    public String articleId;
    private IplaFragmentGui iplaFragmentGui;
    private String newsId;

    /**
     * fmId is the only id the poster has. It is the news id, and also the article id that
     * subscribers filter on, so both read the same value.
     */
    public RemoveFrgUIEvent(IplaFragmentGui iplaFragmentGui, String fmId) {
        this.iplaFragmentGui = iplaFragmentGui;
        this.newsId = fmId;
        this.articleId = fmId;
    }

    public IplaFragmentGui getIplaFragmentGui() {
        return iplaFragmentGui;
    }

    public String getNewsId() {
        return newsId;
    }
}
