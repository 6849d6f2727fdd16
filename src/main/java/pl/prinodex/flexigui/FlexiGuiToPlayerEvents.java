package pl.prinodex.flexigui;

import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.VideoAd;

/**
 * What a GUI view asks of the player.
 */
public interface FlexiGuiToPlayerEvents {

    void onPlayPause();

    /**
     * Seeks to a position in milliseconds.
     */
    void onSeek(long positionMs);

    /**
     * Seeks to a point of the seek bar, in percent of the length; 100 is the end (the live edge).
     * With both overloads present an int argument binds here.
     */
    void onSeek(int percent);

    /**
     * Plays the material again after it has completed.
     */
    void replay();

    void changeQuality(Quality quality);

    void changeLang(Quality lang);

    void interfaceVisibilityChanged(boolean visible);

    /**
     * The video advert being played, or null outside adverts.
     */
    VideoAd getCurrentVideoAd();
}
