/*
 * Looks up download limits and network throttling by full device name. The static block fills two
 * maps from the list built by getDeviceList, putting each entry into both, so the two maps hold
 * the same keys. Callers such as DevicePerformanceConfig check isDeviceKnown first and use their
 * own rules when it returns false.
 */
package pl.prinodex.commonutils.DevicePerformance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class DeviceKnownConfig {
	private String vrcName;
	private int vrcMaxDownloads;
	private boolean vrcThrottle;

	private static HashMap<String, Integer> vrcDeviceMaxDownloads;
	private static HashMap<String, Boolean> vrcDeviceThrottleNetwork;
	
	static {
		init();
	}
	
	public static int getMaxDownloads(String device) {
		if (vrcDeviceMaxDownloads.containsKey(device)) {
			return vrcDeviceMaxDownloads.get(device);
		}
		
		// Unknown names, including null, get the default of a single download.
		return 1;
	}
	
	public static boolean shouldThrottleNetwork(String device) {
		if (vrcDeviceThrottleNetwork.containsKey(device)) {
			return vrcDeviceThrottleNetwork.get(device);
		}
		
		// Unknown names default to throttling the network.
		return true;
	}
	
	public static boolean isDeviceKnown(String device) {
		// Checking only this map is enough because init puts every name into both maps.
		if (vrcDeviceMaxDownloads.containsKey(device)) {
			return true;
		}
		
		return false;
	}

    private static List<DeviceKnownConfig> getDeviceList() {
        List<DeviceKnownConfig> l = new ArrayList<DeviceKnownConfig>();

        return l;
    }
	
	private static void init() {
		List<DeviceKnownConfig> l = getDeviceList();

		vrcDeviceMaxDownloads = new HashMap<String, Integer>();
		vrcDeviceThrottleNetwork = new HashMap<String, Boolean>();

		for (DeviceKnownConfig c : l) {
			// A repeated name overwrites the earlier entry in both maps, so the last entry wins.
			vrcDeviceMaxDownloads.put(c.vrcName, c.vrcMaxDownloads);
			vrcDeviceThrottleNetwork.put(c.vrcName, c.vrcThrottle);
		}
	}
}
