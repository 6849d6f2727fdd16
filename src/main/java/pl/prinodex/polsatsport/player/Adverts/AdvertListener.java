package pl.prinodex.polsatsport.player.Adverts;

import java.util.Vector;

/**
 * Result of an advert request, on the main thread. ads may be empty when the ad server had
 * nothing or could not be reached; result tells which.
 */
public interface AdvertListener {
    void onResult(boolean result, Vector<Advert> ads);
}
