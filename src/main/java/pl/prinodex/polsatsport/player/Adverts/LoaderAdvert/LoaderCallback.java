package pl.prinodex.polsatsport.player.Adverts.LoaderAdvert;

/**
 * Told when the loader advert has been shown for its duration.
 */
public interface LoaderCallback {
    void finished();
}
