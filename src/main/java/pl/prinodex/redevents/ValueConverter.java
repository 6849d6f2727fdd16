/*
 * Maps device types to report labels and codes, computes a capped percentage, and keeps a value
 * only while the same material is playing.
 */
package pl.prinodex.redevents;

import pl.prinodex.commonutils.Device;

class ValueConverter {

    public static String getDeviceTypeName(Device.TYPE deviceType) {
        if (deviceType == null) {
            return "unknown";
        }

        // TV and any other type not listed here fall into "unknown", just like null.
        switch (deviceType) {
            case PHONE:
                return "phone";
            case TABLET:
                return "tablet";
            default:
                return "unknown";
        }
    }

    public static String getDeviceCode(Device.TYPE deviceType) {
        if (deviceType == null) {
            return "CF";
        }

        switch (deviceType) {
            case TV:
                return "TV";
            case PHONE:
            case TABLET:
            default:
                return "CF";
        }
    }

    /**
     * For example, 30 of 120 gives 25.0, and 150 of 100 is capped at 100.0. With a total of 0, a
     * current of 0 or more gives Infinity or NaN, and both come back as 100.0.
     */
    public static float toPercent(int current, int total) {
        float percent =  current / ((float) total * 1.f) * 100.f;
        return percent <= 100.f ? percent : 100.f;
    }

    public static String getValueIfSameMaterial(String currentMaterialId, String previousMaterialId, String valueToCheck) {
        return isPlayingDifferentMaterialThanPreviously(currentMaterialId, previousMaterialId) ? null : valueToCheck;
    }

    /**
     * A null previous id or a case-insensitive mismatch counts as different, so
     * getValueIfSameMaterial returns null in those cases.
     */
    private static boolean isPlayingDifferentMaterialThanPreviously(String currentMaterialId, String previousMaterialId) {
        return previousMaterialId == null || !previousMaterialId.equalsIgnoreCase(currentMaterialId);
    }
}
