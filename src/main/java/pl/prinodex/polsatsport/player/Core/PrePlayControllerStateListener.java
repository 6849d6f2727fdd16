package pl.prinodex.polsatsport.player.Core;

/**
 * Hears every state PrePlayController enters, on the thread that caused it (the main thread for
 * the pre-play data and the licence, a worker thread for advert images).
 */
public interface PrePlayControllerStateListener {
    void onPlayerStateChanged(PrePlayState state, Object object);
}
