package pl.prinodex.polsatsport.player.Utilities.DevicePerformance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.prinodex.polsatsport.player.Utilities.SharedPreferencesUtils;

/**
 * A lazily created singleton that indexes Device entries by the key "vendor model", so callers can
 * test a device name for support and fetch its playback capability flags. The index mDevices maps
 * each key to the entry's position in devices and is built once, in the constructor. The devices
 * field initializer runs before that body, so the index covers only what devices holds at that
 * moment, and entries added to the list later are never found by lookups. When keys repeat, the
 * later position wins. The single-player setting is written to shared preferences under
 * "poor_device".
 */
public class SupportedDevices {
    public List devices = new ArrayList();
    /**
     * Key is vendor + " " + model and value is the index into devices; this matches the shape of
     * DeviceRating.getFullDeviceName, which is manufacturer + " " + model.
     */
    private HashMap<String, Integer> mDevices;
    private static SupportedDevices mInstance;

    private SupportedDevices() {
        mDevices = new HashMap<>();

        for (int i = 0; i < devices.size(); i++) {
            mDevices.put(((Device) devices.get(i)).getVendor() + " " + ((Device) devices.get(i)).getModel(), i);
        }
    }

    public static SupportedDevices getSingleton() {
        // Created on the first call; every later call returns that same object.
        if (null == mInstance) {
            mInstance = new SupportedDevices();
        }
        return mInstance;
    }

    public Device getSupportedDevice(String device) {
        if (isDeviceSupported(device)) {
            // The stored index is applied to the live list, so the list must not be reordered or
            // shortened after construction, or the lookup returns the wrong entry or fails.
            return ((Device) devices.get(mDevices.get(device)));
        } else {
            return null;
        }
    }

    public List<Device> getSupportedDevices() {
        // Returns the live list itself through an unchecked raw conversion, so changes made
        // through it alter devices but not the index.
        return devices;
    }

    public boolean isDeviceSupported(String device) {
        if (mDevices.containsKey(device)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A non-static inner class, so creating one needs an enclosing SupportedDevices instance. Its
     * flags come in three groups (VOD, TV, DRM), each at 576p, 720p and 1080p, plus separate tv
     * and hls flags.
     */
    public class Device {
        private boolean mDrm1080p;

        private boolean mDrm720p;

        private boolean mDrm576p;

        private boolean mTv1080p;

        private boolean mTv720p;

        private boolean mTv576p;

        private boolean mVod1080p;

        private boolean mVod720p;

        private boolean mVod576p;

        private boolean mHls = false;

        private boolean mTv = false;

        private String mModel = null;

        private String mVendor = null;

        private String mOS = null;

        public Device(String vendor, String model, String os, boolean tv, boolean hls, boolean vod576p, boolean vod720p, boolean vod1080p,
                      boolean tv576p, boolean tv720p, boolean tv1080p, boolean drm576p, boolean drm720p, boolean drm1080p) {
            this.mVendor = vendor;
            this.mModel = model;
            this.mOS = os;
            this.mTv = tv;
            this.mHls = hls;
            this.mVod576p = vod576p;
            this.mVod720p = vod720p;
            this.mVod1080p = vod1080p;
            this.mTv576p = tv576p;
            this.mTv720p = tv720p;
            this.mTv1080p = tv1080p;
            this.mDrm576p = drm576p;
            this.mDrm720p = drm720p;
            this.mDrm1080p = drm1080p;
        }

        public String getModel() {
            return mModel;
        }

        public String getOS() {
            return mOS;
        }

        public String getVendor() {
            return mVendor;
        }

        /**
         * is576p, is720p and is1080p report the VOD flags, not the TV or DRM ones.
         */
        public boolean is1080p() {
            return mVod1080p;
        }

        public boolean is576p() {
            return mVod576p;
        }

        public boolean is720p() {
            return mVod720p;
        }

        public boolean isDrm1080p() {
            return mDrm1080p;
        }

        public boolean isDrm576p() {
            return mDrm576p;
        }

        public boolean isDrm720p() {
            return mDrm720p;
        }

        public boolean isHls() {
            return mHls;
        }

        public boolean isTv() {
            return mTv;
        }

        public boolean isTv1080p() {
            return mTv1080p;
        }

        public boolean isTv576p() {
            return mTv576p;
        }

        public boolean isTv720p() {
            return mTv720p;
        }

        @Override
        public String toString() {
            // Example: vendor "V", model "M" and os "O" with only hls and vod720p set give "V M
            // (O) + HLS + 720p HD". Labels are appended in a fixed order that differs from the
            // constructor's argument order.
            StringBuilder sb = new StringBuilder();
            sb.append(mVendor);
            sb.append(" ");
            sb.append(mModel);
            sb.append(" (" + mOS + ")");

            if (isTv()) {
                sb.append(" + ");
                sb.append("Kana\u0142y TV");
            }
            if (isHls()) {
                sb.append(" + ");
                sb.append("HLS");
            }
            if (is576p()) {
                sb.append(" + ");
                sb.append("576p");
            }
            if (is720p()) {
                sb.append(" + ");
                sb.append("720p HD");
            }
            if (is1080p()) {
                sb.append(" + ");
                sb.append("1080p HD");
            }
            if (isTv576p()) {
                sb.append(" + ");
                sb.append("TV 576p");
            }
            if (isTv720p()) {
                sb.append(" + ");
                sb.append("TV 720p HD");
            }
            if (isTv1080p()) {
                sb.append(" + ");
                sb.append("TV 1080p HD");
            }
            if (isDrm576p()) {
                sb.append(" + ");
                sb.append("DRM 576p");
            }
            if (isDrm720p()) {
                sb.append(" + ");
                sb.append("DRM 720p HD");
            }
            if (isDrm1080p()) {
                sb.append(" + ");
                sb.append("DRM 1080p HD");
            }
            return sb.toString();
        }
    }

    public void setSinglePlayerOnly(boolean value) {
        // Only writes the value; isSinglePlayerAllowedOnly below does not read this key.
        SharedPreferencesUtils.storeBoolean("poor_device", value);
    }

    public boolean isSinglePlayerAllowedOnly() {
        // Returns true in every case.
        return true;
    }
}
