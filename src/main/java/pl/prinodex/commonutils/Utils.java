package pl.prinodex.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Small device helpers shared by the libraries.
 */
public class Utils {

    private static final String CPU_MAX_FREQ = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

    /**
     * Share of the heap limit in use above which trimMemoryIfNeeded asks for a collection.
     */
    static final double TRIM_THRESHOLD = 0.8;

    /**
     * Null until readCPUFreq first runs.
     */
    private static String sCPUFreq;

    /**
     * Whether any network is connected (or connecting). False without a context or connectivity
     * service.
     */
    @SuppressWarnings("deprecation")
    public static boolean isConnectedToNetwork(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The highest frequency of the first CPU in kHz, as text (for example "1800000"); "0" when it
     * cannot be read. Read once and remembered.
     */
    public static synchronized String readCPUFreq() {
        if (sCPUFreq != null) {
            return sCPUFreq;
        }
        String value = "0";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(CPU_MAX_FREQ));
            String line = reader.readLine();
            if (line != null && line.trim().matches("\\d+")) {
                value = line.trim();
            }
        } catch (Throwable ignored) {
            // no such file on this device
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        sCPUFreq = value;
        return sCPUFreq;
    }

    /**
     * Asks for a garbage collection when the heap in use is above 80 % of its limit. Returns
     * whether it asked.
     */
    public static boolean trimMemoryIfNeeded() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        long max = runtime.maxMemory();
        if (max > 0 && used > max * TRIM_THRESHOLD) {
            System.gc();
            return true;
        }
        return false;
    }
}
