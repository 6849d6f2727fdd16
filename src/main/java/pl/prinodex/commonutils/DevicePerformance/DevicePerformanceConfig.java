/*
 * Chooses the concurrent-download limit and throttling, using the known-device table when the name
 * matches and the numeric rating otherwise. The rating and name are copied once, when the class
 * loads, so DeviceRating.init must set them before its first call here.
 */
package pl.prinodex.commonutils.DevicePerformance;

class DevicePerformanceConfig {
	private static float vrcRate; // -> ocena mocy urzadzenia - im wieksza tym lepiej
	private static String vrcDevice; // -> Manufacturer + Model
	
	static {
		vrcRate = DeviceRating.getRating();
		vrcDevice = DeviceRating.getFullDeviceName();
	}
	
	public static int getMaxAsyncDownloads() {
		// urzadzenia zdefiniowane
		if (DeviceKnownConfig.isDeviceKnown(vrcDevice)) {
			return DeviceKnownConfig.getMaxDownloads(vrcDevice);
		}
		
		// urzadzenia niezdefiniowane
		if (vrcRate <= 0.5) return 1;
		// For example, a rate of 0.8 gives 2, and exactly 1.0 still gives 2; only a rate above 1.0
		// gives 4.
		if ((vrcRate > 0.5) & (vrcRate <= 1.0)) return 2;
		if (vrcRate > 1.0) return 4;
		
		// Reached only when the rate is NaN, because every comparison above is false in that case.
		return 1;
	}

	public static boolean getThrottleNetwork() {
		// urzadzenia zdefiniowane
		if (DeviceKnownConfig.isDeviceKnown(vrcDevice)) {
			return DeviceKnownConfig.shouldThrottleNetwork(vrcDevice);
		}
		
		// urzadzenia niezdefiniowane
		if (vrcRate <= 1.0) return true;
		// A NaN rate fails both tests and falls through to true.
		if (vrcRate > 1.0) return false;
		
		return true;
	}
}
