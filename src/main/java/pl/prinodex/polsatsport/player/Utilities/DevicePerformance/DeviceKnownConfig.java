package pl.prinodex.polsatsport.player.Utilities.DevicePerformance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Configuration file for MaxAsyncDownloads parameter for known troublesome devices.
 * For unknown devices this parameter is set automatically
 */
class DeviceKnownConfig {
    /**
     * Keys are full device names, matched exactly as passed in. DevicePerformanceConfig passes
     * "manufacturer model".
     */
    private static HashMap<String, Integer> vrcDeviceMaxDownloads;
    private static HashMap<String, Boolean> vrcDeviceThrottleNetwork;
    static {
        init();
    }

    private String vrcName;
    /**
     * How much asynchronous downloads device can perform before it slows down to a crawl.
     * Higher value means better device.
     */
    private int vrcMaxDownloads;

    /**
     * Should network be a bottleneck, or not ?
     */
    private boolean vrcThrottle;

    /**
     * Returns value set using vrcMaxDownloads,<p>
     * or 1 if device wasn't known
     *
     * @param device full device name
     * @return Maximum asynchronous downloads that can be performed
     * before made unstable through network.
     */
    public static int getMaxDownloads(String device) {
        // Unknown devices get 1 download.
        return vrcDeviceMaxDownloads.containsKey(device) ? vrcDeviceMaxDownloads.get(device) : 1;
    }

    public static boolean isThrottleEnabled(String device) {
        // Unknown devices default to throttling on.
        return vrcDeviceThrottleNetwork.containsKey(device) ? vrcDeviceThrottleNetwork.get(device) : true;
    }

    /**
     * Only the downloads map is checked. init puts every name into both maps, so the two agree.
     */
    public static boolean isKnownDevice(String device) {
        return vrcDeviceMaxDownloads.containsKey(device);
    }

    /**
     * Returns an empty list, so both maps stay empty and every device counts as unknown.
     */
    private static List<DeviceKnownConfig> getDeviceList() {
        List<DeviceKnownConfig> devices = new ArrayList<>();

        return devices;
    }

    private static void init() {
        List<DeviceKnownConfig> vrlDevices = getDeviceList();

        vrcDeviceMaxDownloads = new HashMap<String, Integer>();
        vrcDeviceThrottleNetwork = new HashMap<String, Boolean>();

        // For a duplicate name, the later entry overwrites the earlier one in both maps.
        for (DeviceKnownConfig device : vrlDevices) {
            vrcDeviceMaxDownloads.put(device.vrcName, device.vrcMaxDownloads);
            vrcDeviceThrottleNetwork.put(device.vrcName, device.vrcThrottle);
        }
    }
}
