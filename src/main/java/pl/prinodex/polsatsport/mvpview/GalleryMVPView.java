/*
 * A single query that the implementer answers: whether playback needs full screen.
 */
package pl.prinodex.polsatsport.mvpview;

public interface GalleryMVPView {

    boolean needPlayFullScreen();
}
