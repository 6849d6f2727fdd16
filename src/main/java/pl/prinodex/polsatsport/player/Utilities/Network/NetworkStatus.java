package pl.prinodex.polsatsport.player.Utilities.Network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import pl.prinodex.polsatsport.base.PolsatApplication;

/**
 * The device's connection as the player sees it: 0 none, 1 Wi-Fi (or any other non-mobile
 * network), 2 mobile.
 */
public class NetworkStatus {

    private static final int NETWORK_NONE = 0;
    private static final int NETWORK_WIFI = 1;
    private static final int NETWORK_MOBILE = 2;

    private static final int MOBILE_2G = 21;
    private static final int MOBILE_3G = 22;
    private static final int MOBILE_LTE = 23;

    /**
     * The screen that wants to hear about connection changes: the full-screen player while it is
     * open, otherwise null.
     */
    private static Object mNetworkStateChangeListener;

    private static NetworkInfo getActiveNetworkInfo() {
        Context context = PolsatApplication.getAppContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }

    public static int getNetworkStatus() {
        return getNetworkStatus(false);
    }

    /**
     * With orConnecting set, a network that is still connecting already counts.
     */
    public static int getNetworkStatus(boolean orConnecting) {
        NetworkInfo info = getActiveNetworkInfo();
        if (info == null || !(orConnecting ? info.isConnectedOrConnecting() : info.isConnected())) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NETWORK_MOBILE : NETWORK_WIFI;
    }

    /**
     * The generation of the active mobile network: 21 (2G), 22 (3G) or 23 (LTE and later).
     */
    public static int getMobileNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        int subtype = info == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : info.getSubtype();
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return MOBILE_LTE;
            default:
                return MOBILE_3G;
        }
    }

    public static Object getNetworkStateChangeListener() {
        return mNetworkStateChangeListener;
    }

    public static void setNetworkStateChangeListener(Object listener) {
        mNetworkStateChangeListener = listener;
    }
}
