/*
 * Pairs a play flag with an article id, and only the flag has a getter.
 */
package pl.prinodex.polsatsport;

public class PlayEvent {
    public boolean play;
    public String articleId;

    public PlayEvent(boolean play, String articleId) {
        this.play = play;
        this.articleId = articleId;
    }

    public boolean isPlay() {
        return play;
    }
}
