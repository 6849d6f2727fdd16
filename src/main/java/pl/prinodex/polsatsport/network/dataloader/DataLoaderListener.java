package pl.prinodex.polsatsport.network.dataloader;

/**
 * Receives the life cycle of one DataLoader request. DataManager forwards each call to every
 * listener subscribed under the loader's id.
 */
public interface DataLoaderListener {

    void onStartLoading(DataLoader loader);

    void onLoadingCompleted(DataLoader loader, RequestResponse response);

    void onLoadingFailed(DataLoader loader, RequestResponse response);
}
