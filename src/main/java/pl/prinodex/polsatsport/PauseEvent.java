/*
 * Carries a single play flag, which is readable through the public field or through isPlay.
 */
package pl.prinodex.polsatsport;

public class PauseEvent {
    public boolean play;


    public PauseEvent(boolean play) {
        this.play = play;
    }

    public boolean isPlay() {
        return play;
    }
}
