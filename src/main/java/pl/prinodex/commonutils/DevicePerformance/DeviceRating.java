package pl.prinodex.commonutils.DevicePerformance;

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

import pl.prinodex.commonutils.Utils;

/**
 * Holds device metrics in static fields that init(Context) fills once, and the getters return
 * those snapshots. The exceptions are freeMemoryRuntime, getFreeRam, getNativeHeapAllocSize and
 * getTotalMemory, which re-read and store their value on each call. Before init, getters return
 * null, 0 or false.
 */
public class DeviceRating {
	// domyslny TAG dla Logow
    private static final String LOG_TAG = "Device Rating";
	/**
	 * Set by the first init call. While it is non-null, later init calls do nothing.
	 */
	private static DeviceRating vrcInstance;
	private static Context vrsContext;
    private static String vrsManufacturer, vrsModel, vrsFingerPrint;
    private static String vrsScreenSize, vrsScreenDensity, vrsScreenSizeName, vrsSmallestScreenWithDp;
    private static boolean vrsIsTablet;
    /** Ocena mocy urzadzenia. Im wieksza tym lepiej. */
    private static float vrsRate;
    /** Procesor */
    private static String vrsCpu;
    /** Ilosc rdzeni procesora */
    private static int vrsCores;
    /** Czestottliwosc zegara procesora w MHz */
    private static float vrsMhz;
    /** Pozostala ilosc RAM */
    private static long vrsFram;
    /** Pamiec procesu w MB */
    private static long vrsMaxMemory, vrsTotalMemory, vrsNativeHeapAllocatedSize, vrsFreeMemoryRuntime;
    /** Calkowita ilosc RAM */
    private static float vrsTram;
    /** Ustalona maksymalna liczba jednoczesnych requestow */
    private static int vrsMaxAsyncDownloads;
    /** Blokowanie net */
    private static boolean vrsThrottleNetwork;

	/**
	 * -> Returns the free memory of the runtime heap
	 * 
	 * @return free heap memory in MB
	 */
    public static long freeMemoryRuntime() {
    	// Integer division truncates, so 1.9 MB free reports as 1.
    	vrsFreeMemoryRuntime = Runtime.getRuntime().freeMemory() / 1024 / 1024;
    	return vrsFreeMemoryRuntime;
    }

	/**
	 * -> Return CPU architecture
	 * 
	 * @return returns CPU architecture
	 */
    public static String getCpuArchitecture() {
    	return vrsCpu;
    }

	/**
	 * -> Return CPU clock
	 * 
	 * @return returns CPU clock
	 */
    public static float getCpuClock() {
    	return vrsMhz;
    }

	/**
	 * -> Return no of CPU cores
	 * 
	 * @return returns number of CPU cores
	 */
    public static int getCpuCores() {
    	return vrsCores;
    }
    
	/**
	 * -> Return device info
	 * 
	 * @return returns manufacturer + model + finger print + cpu + cores + free ram + total ram + rate
	 */
    public static String getDeviceInfo() {
    	return vrsManufacturer + " " + vrsModel + ", fingerprint: " + vrsFingerPrint + ", cpu: " + vrsCpu + ", cores: " + vrsCores + ", clock: " + vrsMhz + ", free ram: " + vrsFram + ", total ram: " + vrsTram + ", rate: " + vrsRate + ", " + vrsScreenSize + ", " + vrsScreenDensity + ", Screen size: " + vrsScreenSizeName + ", " + vrsSmallestScreenWithDp + ", Tablet: " + vrsIsTablet; 
    }
    
	/**
	 * -> Return amount of RAM at this moment
	 * 
	 * @return returns free RAM size in MegaBytes
	 */
    public static long getFreeRam() {
    	// Uses the Context stored by init, so init must have run first.
    	vrsFram = readFreeRam(vrsContext);
    	return vrsFram;
    }

	/**
	 * -> Return full device name = Manufacturer + Model
	 * 
	 * @return returns full device name
	 */
    public static String getFullDeviceName() {
    	return vrsManufacturer + " " + vrsModel;  
    }
    
	/**
	 * -> Tells if this is tablet or smart phone
	 * 
	 * @return returns true if this is tablet
	 */
    public static boolean getIsTablet() {
    	return vrsIsTablet;
    }

	/**
	 * -> Returns manufacturer
	 * 
	 * @return returns manufacturer
	 */
    public static String getManufacturer() {
    	return vrsManufacturer;
    }
      
	/**
	 * -> Szacuje ile requestow na siec mozna wrzucic. Im slabsze urzadzenie tym mniej requestow.
	 * 
	 * @return ustalona maksymalna liczba jednoczesnych requestow.
	 */
	public static int getMaxAsyncDownloads() {
		return vrsMaxAsyncDownloads;
	}

	/**
	 * -> Returns the heap size allowed for the current process
	 * 
	 * @return the heap limit in MB
	 */
    public static long getMaxMemory() {
    	return vrsMaxMemory;
    }

    /**
     * @return returns model name
     */
    public static String getModel() {
    	return vrsModel;  
    }

	/**
	 * -> Returns amount of heap allocated by native code
	 * 
	 * @return the amount of memory allocated by the native code in MB
	 */
    public static long getNativeHeapAllocSize() {
    	vrsNativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize() / 1024 / 1024;
    	return vrsNativeHeapAllocatedSize;
    }
    
	/**
	 * -> Return All Device rating
	 * 
	 * @return returns device rating
	 */
    public static float getRating() {
    	return vrsRate;
    }

	/**
	 * -> Return Screen density
	 * 
	 * @return returns screen density
	 */
    public static String getScreenDensity() {
    	return vrsScreenDensity;  
    }

	/**
	 * -> Return Screen size
	 * 
	 * @return returns screen size
	 */
    public static String getScreenSize() {
    	return vrsScreenSize;  
    }
    
	/**
	 * -> Return Screen Size Name
	 * 
	 * @return returns screen size name
	 */
    public static String getScreenSizeName() {
    	return vrsScreenSizeName;  
    }
    
	/**
	 * -> Return Smallest size with Dp
	 * 
	 * @return returns smallest size name
	 */
    public static String getSmallestScreenWithDp() {
    	return vrsSmallestScreenWithDp;  
    }
    
	/**
	 * -> Returns true if network traffic should be limited
	 * 
	 * @return returns true if network traffic should be limited
	 */
    public static boolean getThrottleNetwork() {
    	return vrsThrottleNetwork;  
    }

	/**
	 * -> Returns amount of heap at this moment related to javaHeapAllocatedSize and freeMemory
	 * 
	 * @return the amount of memory allocated to the active heap at the time of the call in MB
	 */
    public static long getTotalMemory() {
    	vrsTotalMemory = Runtime.getRuntime().totalMemory() / 1024 / 1024;
    	return vrsTotalMemory;
    }

	/**
	 * -> Return total ram
	 * 
	 * @return returns total RAM size in MegaBytes
	 */
    public static float getTotalRam() {
    	return vrsTram;
    }

    /**
     * @return true if already instantiated
     */
    public static boolean isInstantinated() {
    	return vrcInstance != null;
    }

	/**
	 * -> Read CPU frequency
	 * 
	 * @return frequency read by Utils divided by 1000, 0 on failure
	 */
    private static float readCPUFreq() {
        String freqStr = "";
        float f = 0;
        
        try {
			freqStr = Utils.readCPUFreq();        	
        	f = Float.parseFloat(freqStr);
        }
        catch (Throwable t) {
        	// f stays 0
		}

        // For example, "1500000" from Utils gives 1500. Any failure, including an unparsable
        // string, leaves 0.
        return f / 1000f;
    }
    
	/**
	 * -> Read amount of RAM at this moment
	 * 
	 * @return returns free RAM size in MegaBytes
	 */
	private static long readFreeRam(Context vtsContext) {
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) vtsContext.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		// availMem is in bytes, and 1048576 = 1024 * 1024, so 3221225472 bytes gives 3072.
		long availableMegs = mi.availMem / 1048576L;
		return availableMegs;
	}

	/**
	 * Gestosc ekranu = density * 160
	 * 
	 * @return returns screen density description
	 */
    private static String readScreenDensity() {
		// Density times 160 gives dpi; for example, 2.0 gives 320 dpi. Only the xxxhdpi line
		// prints the raw density instead of dpi.
		float dp = vrsContext.getResources().getDisplayMetrics().density;
		
		if (dp >= 4.0) return "Density: xxxhdpi, " + dp;
		else if (dp >= 3.0) return "Density: xxhdpi, " + dp * 160f + " dpi";
		else if (dp >= 2.0) return "Density: xhdpi, " + dp * 160f + " dpi";
		else if (dp >= 1.5) return "Density: hdpi, " + dp * 160f + " dpi";
		else if (dp >= 1.0) return "Density: mdpi, " + dp * 160f + " dpi";
		else return "Density: ldpi " + dp * 160f + " dpi";
    }
 
    @SuppressLint("NewApi")
	private static String readScreenSize() {
    	String info = "";
    	
    	// Reads the default display through the Context stored by init.
    	WindowManager wm = (WindowManager) vrsContext.getSystemService(Context.WINDOW_SERVICE);
    	Display display = wm.getDefaultDisplay();
    	
    	Point size = new Point();
    	display.getSize(size);
    	info = "Screen width: " + size.x + " Screen height: " + size.y;

    	return info;
    }

    private static String readScreenSizeName(Context context)
    {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // Keeps only the size bits; the other bits of screenLayout hold unrelated flags.
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;

        switch (screenLayout) {
        case Configuration.SCREENLAYOUT_SIZE_SMALL:
            return "small";
        case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            return "normal";
        case Configuration.SCREENLAYOUT_SIZE_LARGE:
            return "large";
        case 4: // Configuration.SCREENLAYOUT_SIZE_XLARGE
            return "xlarge";
        // SCREENLAYOUT_SIZE_UNDEFINED and any unknown value end here.
        default:
            return "undefined";
        }
    }

    @SuppressLint("NewApi")
	private static String readSmallestScreenWithDp(Context context)
    {
        return "sw" + context.getResources().getConfiguration().smallestScreenWidthDp + "dp";
    }

	/**
	 * -> Read amount of RAM
	 * 
	 * @return total RAM size in MegaBytes
	 */
    private static float readTotalRAM() {
        float freeRam = 0;
        
        RandomAccessFile reader;
       
        try {
            // /proc/meminfo begins with the MemTotal line, so only the first line is read.
            reader = new RandomAccessFile("/proc/meminfo", "r");

            String load = reader.readLine();

            reader.close();

            // Strips every non-digit: "MemTotal: 2048000 kB" becomes 2048000, and dividing by 1024
            // gives 2000 MB. On IOException the result stays 0.
            load = load.replaceAll("[^\\d]", "");

            freeRam = Float.parseFloat(load) / 1024;
        }
        
        catch (IOException ex) {
            ex.printStackTrace();
        }
        
        return freeRam;
    }
    
	/**
	 * Initializes the device data once; later calls return the existing instance.
	 */
	public DeviceRating init(Context context) {
		// Only the first call stores its Context and computes the metrics. Later calls ignore
		// their argument and return the first instance.
		if (vrcInstance == null) {
			vrcInstance = this;
                        
            // statyczne
			vrsManufacturer = Build.MANUFACTURER;
            vrsModel = Build.MODEL;
            vrsFingerPrint = Build.FINGERPRINT;
            vrsCpu = Build.CPU_ABI;
            // Is 0 if the frequency cannot be read; the rating then depends on RAM alone, since
            // the core factor multiplies zero.
            vrsMhz = readCPUFreq();
            vrsCores = Runtime.getRuntime().availableProcessors();
            vrsContext = context;
            vrsFram = DeviceRating.readFreeRam(context);
            vrsTram = DeviceRating.readTotalRAM();
            // the rating must be ready before DevicePerformanceConfig reads it
    		int xmem = 500; 
    		double dMips = vrsMhz;
    		// The clock of armeabi-v7a CPUs is weighted 10% higher.
    		if ("armeabi-v7a".equals(vrsCpu)) dMips *= 1.1;
    		// Cores scale the score by 1 + log4(cores): 1 core gives x1, 4 give x2, 16 give x3.
    		dMips *= (1d + (Math.log(vrsCores)/Math.log(4d)));
    		dMips += (1000d * Math.log10(1f+((float) vrsTram / (float) xmem)) - 500d);
            // Worked example: 1500 MHz, a non-v7a ABI, 4 cores and 2000 MB give 1500 * 2 + 199 =
            // 3199, and 3199 / 2500 ≈ 1.28.
            vrsRate = (float) (dMips / 2500f);
            // DevicePerformanceConfig caches the rating and name at its first use, so it does not
            // see later changes to them.
            vrsMaxAsyncDownloads = DevicePerformanceConfig.getMaxAsyncDownloads();
            vrsThrottleNetwork = DevicePerformanceConfig.getThrottleNetwork();
            // Heap limit of this process in MB, read once.
            vrsMaxMemory = Runtime.getRuntime().maxMemory() / 1024 / 1024;
            vrsScreenSize = DeviceRating.readScreenSize();
            vrsScreenDensity = DeviceRating.readScreenDensity();
            vrsScreenSizeName = DeviceRating.readScreenSizeName(vrsContext);
            vrsSmallestScreenWithDp = DeviceRating.readSmallestScreenWithDp(vrsContext);
		}

		return vrcInstance;
	}
}
