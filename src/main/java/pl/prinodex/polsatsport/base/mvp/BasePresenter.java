package pl.prinodex.polsatsport.base.mvp;

import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;

/**
 * Base of the presenters. It holds the attached view and is itself the DataLoaderListener that
 * presenters hand to DataManager; subclasses override the callbacks they need and call super.
 */
public abstract class BasePresenter<V> implements DataLoaderListener {

    private V mMvpView;

    public void attachView(V mvpView) {
        this.mMvpView = mvpView;
    }

    /**
     * Only drops the view. The presenter stays subscribed in DataManager, so a response that
     * arrives later still reaches it and getMvpView() returns null then.
     */
    public void detachView() {
        this.mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    /**
     * Throws IllegalStateException while no view is attached.
     */
    public void checkViewAttached() {
        if (mMvpView == null) {
            throw new IllegalStateException("Call attachView(view) before asking the presenter for data");
        }
    }

    @Override
    public void onStartLoading(DataLoader loader) {
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
    }
}
