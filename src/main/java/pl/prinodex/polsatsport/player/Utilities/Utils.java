/*
 * Static helpers for timing, dialog display flags, probes of the environment (installed packages,
 * CPU clock, network type, device identity) and exception stack shaping. Two lazy caches hold
 * results for the life of the process. mCPUFreq is fixed on the first call whether or not reading
 * succeeds, and mIsAdblockInstalled is fixed once a context is available. Several methods take
 * their Context from Player.getInstance(), so the player must be set up before they are called.
 */
package pl.prinodex.polsatsport.player.Utilities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import java.io.InputStream;
import java.util.Random;

import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.Utilities.Network.NetworkStatus;

public class Utils {
    private static final String mTag = "Utils";
    private static final boolean mShowDebug = false;

    private static Boolean mIsAdblockInstalled;
    private static String mCPUFreq;

    public static boolean isShowAppBarMainGuide = false;
    public static boolean isLoadCategorySuccess = false;

    /**
     * An interruption ends the wait early and is only printed, so callers cannot tell whether the
     * full time passed.
     */
    public static void sleep(long timeMillis) {
        try {
            Thread.sleep(timeMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void dialogHideBar(Dialog dialog) {
        int uiOption;

        // A null dialog makes the call a no-op.
        if (dialog == null)
            return;

        try {
            // Hide the status bar
            uiOption = dialog.getWindow().getDecorView().getSystemUiVisibility();
            // XOR is applied only when the bit is clear, so it can only set the flag and never
            // turns an existing one off; the same holds for IMMERSIVE_STICKY below.
            if ((uiOption & View.SYSTEM_UI_FLAG_FULLSCREEN) <= 0) {
                uiOption ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
            }
            if ((uiOption & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) <= 0) {
                uiOption ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }

            dialog.getWindow().getDecorView().setSystemUiVisibility(uiOption);
        }catch(Throwable e){
           e.printStackTrace();
        }
    }

    public static boolean isAdblockInstalled() {
        if (null != mIsAdblockInstalled) {
            return mIsAdblockInstalled;
        }

        try {
            Context ctx = Player.getInstance().getContext();
            // A missing context returns false without caching it, so a later call can still make
            // the real check.
            if (null == ctx) {
                return false;
            }
            // Throws NameNotFoundException when the package is absent, which is the only path to
            // the cached false.
            ctx.getPackageManager().getPackageInfo("org.adblockplus.android", PackageManager.GET_ACTIVITIES);
            mIsAdblockInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            mIsAdblockInstalled = false;
        }
        return mIsAdblockInstalled;
    }

    public static long getRandomIntervalForRetry() {
        Random random = new Random();

        // nextInt(3001) returns 0 to 3000, so the delay ranges from 2000 to 5000 ms inclusive.
        long calculatedInterval = 2000 + random.nextInt(3001);

        return calculatedInterval;
    }

    public static String readCPUFreq() {
        if (mCPUFreq != null) {
            return mCPUFreq;
        }
        // Set before the attempt, so the cache is filled even when reading fails and later calls
        // never retry. Output read successfully is appended after this leading "0", e.g.
        // "01500000", which still parses to 1500000.
        mCPUFreq = "0";
        try {
            Process process = safeExecuteRuntimeCommand("/system/bin/cat " +
                    "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");

            InputStream inputStream = process.getInputStream();
            byte[] re = new byte[1024];
            while (inputStream.read(re) != -1) {
                // Each read converts the whole 1024-byte buffer, not just the bytes read, so
                // trailing NUL bytes are included; trim below removes them because it strips every
                // char up to U+0020.
                mCPUFreq = mCPUFreq + new String(re);
            }
            inputStream.close();
        } catch (Throwable e) {
        }

        mCPUFreq = mCPUFreq.trim();
        return mCPUFreq;
    }
    
    public static void handleNetworkChange(Context context, boolean isOnline) {
    }

    public static void logToCrashlytics(String message, Throwable throwable) {
        // Passes a null tag to the three-argument overload.
        logToCrashlytics(message, throwable, null);
    }

    public static void logToCrashlytics(String message, Throwable throwable, String tag) {
        String.format("%s, %s", Build.DEVICE + " " + Build.MODEL, "adblock: " + Utils.isAdblockInstalled());
    }

    /**
     * Status 0 and 1 map to fixed labels. For status 2, mobile type 21, 22 or 23 picks a label,
     * and any other mobile type or status returns the empty string.
     */
    public static String getNetworkInfoForCrashlytics() {
        String networkType = "";
        int retCode = NetworkStatus.getNetworkStatus();
        if (retCode == 0) {
            networkType = "NotReachable";
        } else if (retCode == 1) {
            networkType = "Wifi";
        } else if (retCode == 2) {
            retCode = NetworkStatus.getMobileNetworkType();
            if (retCode == 21) {
                return "Mobile 2G";
            } else if (retCode == 22) {
                return "Mobile 3G";
            } else if (retCode == 23) {
                return "Mobile LTE";
            }
        }
        return networkType;
    }

    public static Exception prepareExceptionWithCustomStack(String exceptionMessage, String tag) {
        Exception exception = new Exception(exceptionMessage);

        StackTraceElement[] stackTraceElements = exception.getStackTrace();
        String className = stackTraceElements[1].getClassName();
        String methodName = stackTraceElements[1].getMethodName();
        int lineNumber = stackTraceElements[1].getLineNumber();

        // Frame 0 of a freshly built exception is this method and frame 1 is its caller. Frame 0
        // is replaced by the caller's class, method and line, with the tag in the file-name slot,
        // so the trace reads as thrown by the caller. Frame 1 stays, so the caller appears twice.
        stackTraceElements[0] = new StackTraceElement(className, methodName, tag, lineNumber);
        exception.setStackTrace(stackTraceElements);
        return exception;
    }

    public static String getDeviceId() {
        Context ctx = Player.getInstance().getContext();
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // getDeviceId is queried twice, and a null result falls back to the Settings.Secure
        // ANDROID_ID string. The player's context must be non-null, since it is used without a
        // check.
        if (null != tm && null != tm.getDeviceId()) {
            return tm.getDeviceId();
        }
        return Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static Process safeExecuteRuntimeCommand(String command) {
        return null;
    }

}
