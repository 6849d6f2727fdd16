package pl.prinodex.polsatsport.player.Utilities.DevicePerformance;

/**
 * Settings for device rating
 */

class DevicePerformanceConfig {
    /**
     * Both values are read once, when this class first loads. Later changes in DeviceRating are
     * not seen here.
     */
    private static float vrcRate = DeviceRating.getRating();
    private static String vrcDevice = DeviceRating.getFullDeviceName();

    /**
     * @return Maximum asynchronous downloads that can be performed
     * before made unstable through network.
     */
    public static int getMaxAsyncDownloads() {
        // Rate at or below 0.5 gives 1, above 0.5 up to 1.0 gives 2, and above 1.0 gives 4. A
        // known device skips the rating entirely.
        int maxAsyncDownloads;

        // check if we can find device in known devices database
        if (DeviceKnownConfig.isKnownDevice(vrcDevice)) {
            maxAsyncDownloads = DeviceKnownConfig.getMaxDownloads(vrcDevice);
        } else {
            //setup thresholds
            float thresholdLow = 0.5F;
            float thresholdHigh = 1.0F;

            if (vrcRate <= thresholdLow) {
                maxAsyncDownloads = 1;
            } else if (vrcRate > thresholdLow & vrcRate <= thresholdHigh) {
                maxAsyncDownloads = 2;
            } else if (vrcRate > thresholdHigh) {
                maxAsyncDownloads = 4;
            } else {
                // Reached only for NaN, since every comparison with NaN is false.
                maxAsyncDownloads = 1;
            }
        }
        return maxAsyncDownloads;
    }

    /**
     * Should network be a bottleneck, or not ?
     */
    public static boolean isThrottleNetwork() {
        if (DeviceKnownConfig.isKnownDevice(vrcDevice)) {
            return DeviceKnownConfig.isThrottleEnabled(vrcDevice);
        } else {
            // At or below 1 gives true and above 1 gives false. NaN fails both tests and also
            // gives true.
            return vrcRate <= 1F ? true : vrcRate > 1F ? false : true;
        }
    }
}
