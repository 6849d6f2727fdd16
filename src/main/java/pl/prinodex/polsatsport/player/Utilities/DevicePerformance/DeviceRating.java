/*
 * Collects hardware, memory and screen facts into static fields on the first init(Context) call.
 * It folds CPU clock, core count and total RAM into one relative rating, then passes that rating
 * to DevicePerformanceConfig, which turns it into a download limit and a network-throttle flag.
 * All state is static, and init fills it once; later init calls return the first instance and
 * change nothing. Getters of captured values return Java defaults (null, 0, false) until init has
 * run. freeMemoryRuntime, getTotalMemory, getNativeHeapAllocSize and getFreeRam measure again on
 * each call and overwrite their field.
 */
package pl.prinodex.polsatsport.player.Utilities.DevicePerformance;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Debug;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;
import java.io.RandomAccessFile;

import pl.prinodex.polsatsport.player.Utilities.Utils;

/**
 * This class should contain all these methods for devices rating purpose.
 *
 */

public class DeviceRating {
    private static final boolean showDebug = false;

    private static final String LOG_TAG = "Device Rating";

    /**
     * Device's structure manufacturer model.
     */
    private static String vrsManufacturer;
    private static String vrsModel;
    private static String vrsFingerPrint;
    /**
     * Kept from init so that getFreeRam and the screen readers can reach system services later; it
     * is null before init.
     */
    private static Context vrsContext;

    /**
     * Device's cpu information.
     */
    private static String vrsCpu;
    /**
     * CPU clock in MHz: the kernel's maximum frequency in kHz divided by 1000, or 0 when it can't
     * be read.
     */
    private static float vrsMhz;
    private static int vrsCores;

    /**
     * How much asynchronous downloads device can perform before it slows down to a crawl.
     * Higher value means better device.
     */
    private static int vrsMaxAsyncDownloads;

    /**
     * Should network be a bottleneck, i.e. can be network throttled before
     * discrepancies in link rate might be seen.<p>
     * Should be true if device is slow enough.
     */
    private static boolean vrsThrottleNetwork;

    /**
     * Rating value, a relative scale.
     */
    private static float vrsRate;

    /**
     * Device's memory information.
     */
    private static float vrsTram;
    /**
     * Available system memory in whole MB, set by init and refreshed by each getFreeRam call.
     */
    private static long vrsFram;
    /**
     * Largest heap the runtime will attempt to use, in MB, captured once in init.
     */
    private static long vrsMaxMemory;
    private static long vrsFreeMemoryRuntime;
    private static long vrsNativeHeapAllocatedSize;
    private static long vrsTotalMemory;

    /**
     * Screen size, density.
     */
    private static String vrsSmallestScreenWithDp;
    private static boolean vrsIsTablet;
    private static String vrsScreenSize;
    private static String vrsScreenDensity;
    private static String vrsScreenSizeName;

    /**
     * Singleton - is initialized.
     */
    private static DeviceRating vrcInstance;

    /**
     * Function returns amount of free RAM available in Runtime.
     *
     * @return Memory in megabytes
     */
    public static long freeMemoryRuntime() {
        // Dividing by 1024 twice turns bytes into whole MB with truncation, so anything under 1 MB
        // reads as 0; the field is overwritten on every call.
        vrsFreeMemoryRuntime = (Runtime.getRuntime().freeMemory() / 1024) / 1024;
        return vrsFreeMemoryRuntime;
    }

    public static String getCpuArchitecture() {
        return vrsCpu;
    }

    public static float getCpuClock() {
        return vrsMhz;
    }

    public static int getCpuCores() {
        return vrsCores;
    }

    /**
     * Concatenates the captured fields as they stand, so before init each part shows as null, 0 or
     * false.
     */
    public static String getDeviceInfo() {
        String stringReturn;
        stringReturn = vrsManufacturer + " " + vrsModel + ", fingerprint: " + vrsFingerPrint + ", cpu: " + vrsCpu + ", cores: " + vrsCores + ", clock: "
                + vrsMhz + ", free ram: " + vrsFram + ", total ram: " + vrsTram + ", rate: " + vrsRate + ", " + vrsScreenSize + ", " + vrsScreenDensity + ", Screen size: " + vrsScreenSizeName + ", " + vrsSmallestScreenWithDp + ", Tablet: " + vrsIsTablet;
        return stringReturn;
    }

    public static long getFreeRam() {
        // Needs init to have run first, because it queries memory through the context that init
        // stored.
        vrsFram = readFreeRam(vrsContext);
        return vrsFram;
    }

    public static String getFullDeviceName() {
        return vrsManufacturer + " " + vrsModel;
    }

    public static boolean getIsTablet() {
        return vrsIsTablet;
    }

    public static String getManufacturer() {
        return vrsManufacturer;
    }

    /**
     * Computed once in init from DevicePerformanceConfig; 0 before init.
     */
    public static int getMaxAsyncDownloads() {
        return vrsMaxAsyncDownloads;
    }

    public static long getMaxMemory() {
        return vrsMaxMemory;
    }

    public static String getModel() {
        return vrsModel;
    }

    /**
     * Allocated size of the native heap
     *
     * @return Memory in megabytes
     */
    public static long getNativeHeapAllocSize() {
        // Native heap bytes converted to whole MB the same way as freeMemoryRuntime, and refreshed
        // on each call.
        vrsNativeHeapAllocatedSize = (Debug.getNativeHeapAllocatedSize() / 1024) / 1024;
        return vrsNativeHeapAllocatedSize;
    }

    public static float getRating() {
        return vrsRate;
    }

    public static String getScreenDensity() {
        return vrsScreenDensity;
    }

    public static String getScreenSize() {
        return vrsScreenSize;
    }

    public static String getScreenSizeName() {
        return vrsScreenSizeName;
    }

    public static String getSmallestScreenWithDp() {
        return vrsSmallestScreenWithDp;
    }

    /**
     * Set once in init from DevicePerformanceConfig; false before init.
     */
    public static boolean getThrottleNetwork() {
        return vrsThrottleNetwork;
    }

    public static long getTotalMemory() {
        // Runtime.totalMemory is the heap currently reserved, not the maximum (see vrsMaxMemory),
        // and is converted to whole MB.
        vrsTotalMemory = (Runtime.getRuntime().totalMemory() / 1024) / 1024;
        return vrsTotalMemory;
    }

    public static float getTotalRam() {
        return vrsTram;
    }

    public static boolean isInstantinated() {
        // True once any init call has run, whatever context that call received.
        return vrcInstance != null;
    }

    // Private functionality

    private static float readCPUFreq() {
        float mhz = 0;
        try {
            // Utils.readCPUFreq supplies kHz text, e.g. "1500000", which becomes 1500 MHz below;
            // any parse failure leaves 0, so the clock term of the rating drops out and RAM alone
            // decides it.
            mhz = Float.parseFloat(Utils.readCPUFreq());
        } catch (Throwable e) {
        }
        return mhz / 1000;
    }

    private static long readFreeRam(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // availMem is in bytes; 1048576 is 1024 * 1024, so the result is in whole MB.
        return memoryInfo.availMem / 1048576L;
    }

    private static String readScreenDensity() {
        float density;
        String densityString = "";
        density = vrsContext.getResources().getDisplayMetrics().density;
        // Density is the scale factor over the 160 dpi baseline, so dpi = density * 160; e.g.
        // 2.625 falls in the >= 2.0 branch and gives "Density: xhdpi, 420.0 dpi". The top branch
        // appends the raw factor without converting it to dpi.
        if (density >= 4.0) {
            densityString = "Density: xxxhdpi, " + density;
        } else if (density >= 3.0) {
            densityString = "Density: xxhdpi, " + density * 160 + " dpi";
        } else if (density >= 2.0) {
            densityString = "Density: xhdpi, " + density * 160 + " dpi";
        } else if (density >= 1.5) {
            densityString = "Density: hdpi, " + density * 160 + " dpi";
        } else if (density >= 1.0) {
            densityString = "Density: mdpi, " + density * 160 + " dpi";
        } else {
            densityString = "Density: ldpi " + density * 160 + " dpi";
        }
        return densityString;
    }

    @SuppressLint("NewApi")
    private static String readScreenSize() {
        String screenSize = "";
        WindowManager windowManager = (WindowManager) vrsContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        // getSize writes the display size in pixels into the Point; width and height follow the
        // current orientation.
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        screenSize = "Screen width: " + width + " Screen height: " + height;
        return screenSize;
    }

    private static String readScreenSizeName(Context context) {
        String screenSizeName = "";
        // The mask keeps only the size bits of screenLayout, so other layout bits don't affect the
        // match; any value outside the four named sizes gives "undefined".
        switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                screenSizeName = "small";
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                screenSizeName = "normal";
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                screenSizeName = "large";
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                screenSizeName = "xlarge";
                break;
            default:
                screenSizeName = "undefined";
        }
        return screenSizeName;
    }

    @SuppressLint("NewApi")
    private static String readSmallestScreenWithDp(Context context) {
        String smallestScreenWithDp = "";
        // smallestScreenWidthDp is the smaller screen side in dp and does not change with
        // rotation; e.g. 360 gives "sw360dp".
        smallestScreenWithDp = "sw" + context.getResources().getConfiguration().smallestScreenWidthDp + "dp";

        return smallestScreenWithDp;
    }

    private static float readTotalRAM() {
        float totalMemorySize = 0;
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            String load = reader.readLine();
            reader.close();
            // The first line of /proc/meminfo holds MemTotal in kB, e.g. "MemTotal: 2048000 kB";
            // stripping every non-digit leaves 2048000, and dividing by 1024 gives 2000 MB.
            totalMemorySize = Float.parseFloat(load.replaceAll("[^\\d]", "")) / 1024;
        } catch (IOException ex) {
            // An IOException yields 0 MB, which makes the RAM factor in init log10(1) * 1000 - 500
            // = -500.
            ex.printStackTrace();
            totalMemorySize = 0;
        }

        return totalMemorySize;
    }

    /**
     * An instance method that fills static state. Only the first call on any instance stores its
     * context and computes values; every later call, even with a different context, returns that
     * first instance without reading anything again.
     */
    public DeviceRating init(Context context) {
        if (vrcInstance == null) {
            vrcInstance = this;
            // Manufacturer, model, clock, RAM and the rating must be set before the
            // DevicePerformanceConfig calls, because that class captures its inputs once when it
            // loads.
            vrsManufacturer = Build.MANUFACTURER;
            vrsModel = Build.MODEL;
            vrsFingerPrint = Build.FINGERPRINT;
            vrsCpu = Build.CPU_ABI;
            vrsMhz = readCPUFreq();
            vrsCores = Runtime.getRuntime().availableProcessors();
            // Must be stored before the screen readers run, because readScreenSize and
            // readScreenDensity read vrsContext rather than taking the argument.
            vrsContext = context;
            vrsFram = readFreeRam(context);
            vrsTram = readTotalRAM();
            vrsMaxMemory = (Runtime.getRuntime().maxMemory() / 1024) / 1024;
            //Strings
            vrsScreenSize = readScreenSize();
            vrsScreenDensity = readScreenDensity();
            vrsScreenSizeName = readScreenSizeName(vrsContext);
            vrsSmallestScreenWithDp = readSmallestScreenWithDp(vrsContext);
            //initializing rating calculation variables and rating
            double vrlRate = 0;
            double vrlMhzMultiplier;

            //generic cpu factor = 1.1 if armeabi-v7a, 1 otherwise
            if ("armeabi-v7a".equals(getCpuArchitecture())) {
                // A 10% clock bonus for the armeabi-v7a ABI, judged only by Build.CPU_ABI, the
                // primary ABI reported.
                vrlMhzMultiplier = 1.1;
            } else {
                vrlMhzMultiplier = 1;
            }

            //core factor: 1 + log4(cores)
            double vrlCoreRate = Math.log(vrsCores) / Math.log(4) + 1;

            //RAM factor: log10(1 + RAM / 500MB) * 1000 - 500
            double vrlRamRate = Math.log10(1 + vrsTram / 500) * 1000 - 500;

            // Example: 1500 MHz, armeabi-v7a, 4 cores and 1000 MB RAM give a core factor of 1 +
            // log4(4) = 2 and a RAM factor of log10(3) * 1000 - 500 ≈ -22.9, so (1500 * 1.1 * 2 -
            // 22.9) / 2500 ≈ 1.31. One core gives a factor of 1, since log(1) = 0. RAM below about
            // 1081 MB (500 * (10^0.5 - 1)) makes the RAM factor negative.
            vrlRate = (vrsMhz * vrlMhzMultiplier * vrlCoreRate + vrlRamRate) / 2500;
            vrsRate = (float) vrlRate;
            // With the 1.31 rating above and a device not in the known table, this gives 4
            // downloads and no throttling. A rating of 0.5 or less gives 1 download with
            // throttling, and a rating above 0.5 up to 1.0 gives 2 downloads with throttling.
            vrsMaxAsyncDownloads = DevicePerformanceConfig.getMaxAsyncDownloads();
            vrsThrottleNetwork = DevicePerformanceConfig.isThrottleNetwork();

            return vrcInstance;
        }
        return vrcInstance;
    }
}
