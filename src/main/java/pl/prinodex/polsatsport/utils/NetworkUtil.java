/*
 * Singleton, created on first use, that reports whether the device has a connected active network.
 * It reads this through the ConnectivityManager of the application context.
 */
package pl.prinodex.polsatsport.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import pl.prinodex.polsatsport.base.PolsatApplication;

public class NetworkUtil {

    private static NetworkUtil mInstance;

    public static NetworkUtil getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkUtil();
        }

        return mInstance;
    }

    /**
     * Queried fresh on every call. Returns false when there is no active network, or when one
     * exists but is not connected.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) PolsatApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
 }
