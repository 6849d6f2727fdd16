package pl.prinodex.polsatsport;

/**
 * Asks the page showing article articleId whose fragment id is newsId to add the player's GUI
 * fragment.
 */
public class AddFrgUIEvent {
    public String articleId;
    public String newsId;

    public String getNewsId() {
        return newsId;
    }
}
