/*
 * Runs one loader advert. run stores the advert and callback, then reports the advert's emission
 * URL once on a background thread. It also schedules callback.finished() after the advert's
 * duration in seconds, through a Handler created with the instance. performOnClick opens the
 * advert's click URL. destroy cancels the pending finish and drops the handler, so no run may
 * follow it.
 */
package pl.prinodex.polsatsport.player.Adverts.LoaderAdvert;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;

public class LoaderManager {

    /********************
     *
     * Fields
     *
     ********************/

    private boolean showDebug = false;

    private String mTag = "LoaderManager";

    private Advert mLoaderAdvert;

    /**
     * Becomes true only after an emission request has completed. Later run calls, even with
     * another advert, then send no report unless this is cleared through setPerformedOnEmitted.
     */
    private boolean mPerformedOnEmitted;

    private LoaderCallback mCallback;

    /**
     * Reads mCallback when it fires, not when it is posted, so it calls back whichever callback
     * the latest run stored.
     */
    private Runnable swirlyFinishRunnable;

    private Handler mSwirlyDelayHandler;

    /********************
     *
     * Initializer
     */
    {
        swirlyFinishRunnable = new Runnable() {
            public void run() {
                mCallback.finished();
            }
        };

        // The no-argument Handler binds to the looper of the constructing thread, so the instance
        // must be created on a thread that has a Looper, and finished() runs on that thread.
        mSwirlyDelayHandler = new Handler();
    }


    /********************
     *
     * Getters and Setters
     *
     ********************/

    public static void setPerformedOnEmitted(LoaderManager loaderManager, boolean value) {
        loaderManager.mPerformedOnEmitted = value;
    }

    /********************
     *
     * Methods
     *
     ********************/

    private void performOnEmitted() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    // Locking the instance makes overlapping emission threads from repeated run
                    // calls take turns. The later one sees the flag already set and sends nothing.
                    synchronized (LoaderManager.this) {
                    if (!isPerformedOnEmitted(LoaderManager.this)) {
                        OkHttpClient client = HttpUtils.getInstance().getHttpClient();

                        Request.Builder builder = new Request.Builder().url(getLoaderAdvert(LoaderManager.this).mOnEmitted).addHeader("User-Agent", UserAgents.getUAForAdOcean());
                        Call call = client.newCall(builder.build());
                        // A blocking execute is acceptable here because this runs off the calling
                        // thread. The response body is not read, only closed to release the
                        // connection.
                        Response response = call.execute();
                        response.close();

                        // Reached only when the request did not throw. After a failure the flag
                        // stays false, so the next run tries again.
                        setPerformedOnEmitted(LoaderManager.this, true);
                    }
                    }
                } catch (Throwable e) {
                    // a failed emission report is ignored
                }
            }
        }).start();
    }

    /********************
     *
     * Getters and Setters
     *
     ********************/

    public static Advert getLoaderAdvert(LoaderManager loaderManager) {
        return loaderManager.mLoaderAdvert;
    }

    public static boolean isPerformedOnEmitted(LoaderManager loaderManager) {
        return loaderManager.mPerformedOnEmitted;
    }

    public static LoaderCallback getCallback(LoaderManager loaderManager) {
        return loaderManager.mCallback;
    }

    public static boolean isShowDebug(LoaderManager loaderManager) {
        return loaderManager.showDebug;
    }

    public static String getTag(LoaderManager loaderManager) {
        return loaderManager.mTag;
    }

    /********************
     *
     * Ownn
     *
     ********************/

    public void destroy() {
        // Cancels a pending finish so the callback is not invoked after teardown. Because the
        // fields are then null, a later run or destroy would throw.
        mSwirlyDelayHandler.removeCallbacks(swirlyFinishRunnable);
        swirlyFinishRunnable = null;
        mSwirlyDelayHandler = null;
    }

    public void performOnClick(View view) {
        // The intent is sent through the view's context, so the view must be attached to one that
        // can start an activity.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLoaderAdvert.mOnClicked));
        view.getContext().startActivity(intent);
    }

    public void run(Advert advert, LoaderCallback callback) {
        mCallback = callback;
        mLoaderAdvert = advert;

        performOnEmitted();

        // Removing before posting restarts the timer rather than stacking calls. For example, with
        // mDuration 5, finished() runs once, 5000 ms after the latest run.
        mSwirlyDelayHandler.removeCallbacks(swirlyFinishRunnable);
        mSwirlyDelayHandler.postDelayed(swirlyFinishRunnable, mLoaderAdvert.mDuration * 1000);
    }

}
