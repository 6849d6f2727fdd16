/*
 * Keeps a lazily created singleton list of Device records with an index from "vendor model" to
 * list position. getSupportedDevice and isDeviceSupported answer through that index, which the
 * constructor builds once from the list. getSupportedDevices returns the list itself, so later
 * changes to it are not reflected in the index.
 */
package pl.prinodex.commonutils.DevicePerformance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Singleton z listą wspieranych urządzeń.
 * 
 * 
 * 
 */
public class SupportedDevices {

    /**
     * Obiekt przechowujący informacje o konkretnym urządzeniu.
     * 
     * 
     * 
     */
    public class Device {
        /**
         * Device is an inner class, so creating one needs an enclosing SupportedDevices instance.
         * Its fields are set only in the constructor.
         */
        private String mVendor;
        private String mModel;
        private String mOS;
        private boolean mTv;
        private boolean mHls;
        private boolean mVod576p;
        private boolean mVod720p;
        private boolean mVod1080p;
        private boolean mTv576p;
        private boolean mTv720p;
        private boolean mTv1080p;
        private boolean mDrm576p;
        private boolean mDrm720p;
        private boolean mDrm1080p;

        /**
         * The fourteen arguments are stored in order; the flags are, in order, TV, HLS, three VOD
         * resolutions, three TV resolutions and three DRM resolutions.
         */
        public Device(String vendor, String model, String os, boolean tv, boolean hls, boolean vod576p, boolean vod720p, boolean vod1080p,
                        boolean tv576p, boolean tv720p, boolean tv1080p, boolean drm576p, boolean drm720p, boolean drm1080p) {
            mVendor = vendor;
            mModel = model;
            mOS = os;
            mTv = tv;
            mHls = hls;
            mVod576p = vod576p;
            mVod720p = vod720p;
            mVod1080p = vod1080p;
            mTv576p = tv576p;
            mTv720p = tv720p;
            mTv1080p = tv1080p;
            mDrm576p = drm576p;
            mDrm720p = drm720p;
            mDrm1080p = drm1080p;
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
         * The plain resolution getters read the VOD flags, while the TV-prefixed getters read the
         * separate TV flags.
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

        /**
         * Builds the vendor, model and OS in brackets, then adds " + label" for each true flag in
         * a fixed order. For example, vendor "V", model "M", os "os" with only TV and VOD 720p set
         * gives "V M (os) + Kanały TV + 720p HD".
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(mVendor);
            sb.append(" ");
            sb.append(mModel);
            sb.append(" (" + mOS + ")");

            if (isTv()) {
                sb.append(" + ");
                sb.append("Kanały TV");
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

            // TV resolution labels come after the VOD ones and carry a "TV" prefix, so the two
            // kinds stay distinguishable.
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

            // DRM labels come last, with a "DRM" prefix.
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

    /**
     * Created on the first getSingleton call and reused by every later call.
     */
    private static SupportedDevices mInstance;

    /**
     * The key is vendor, one space, then model, and the value is the Device's position in devices.
     */
    private HashMap<String, Integer> mDevices;
    /**
     * A raw list: elements are cast to Device wherever they are read.
     */
    public List devices;

    /**
     * Private constructor
     */
    private SupportedDevices() {
        mDevices = new HashMap<String, Integer>();
        devices = new ArrayList();
    	
        // If two devices share a vendor and model, the later index overwrites the earlier one.
        for (int i = 0; i < devices.size(); i++) {
            mDevices.put(((Device) devices.get(i)).getVendor() + " " + ((Device) devices.get(i)).getModel(), i);
        }
    }

    /**
     * Zwraca singleton z listą urządzeń. Jeżeli singleton nie istnieje zostanie stworzony.
     * 
     * @return singleton z urządzeniami
     */
    public static SupportedDevices getSingleton() {
        // Without the null check, each call would rebuild the list and its index.
        if (mInstance == null) {
            mInstance = new SupportedDevices();
        }

        return mInstance;
    }

    /**
     * Wyciąga urządzenie z listy.
     * 
     * @param deviceName
     *            vendor + model
     * @return Device z listy, null jeśli brak elementy we Mapie.
     */
    public Device getSupportedDevice(String deviceName) {
        // The support check comes first because unboxing the index from a missing key would throw.
        if (isDeviceSupported(deviceName)) {
            return (Device) devices.get(mDevices.get(deviceName));
        }

        return null;
    }

    /**
     * Zwraca wszystkie urządzenia na liście.
     * 
     * @return lista urządzeń
     */
    public List<Device> getSupportedDevices() {
        // Returns the stored list itself, so changes made by a caller affect the singleton.
        return devices;
    }

    /**
     * 
     * @param deviceName
     *            vendor + model urządzenia, informacja uzyskiwana przez: Build.MANUFACTURER, Build.MODEL
     * @return prawda gdy urządzenie istnieje w bazie
     */
    public boolean isDeviceSupported(String deviceName) {
        // Matching is exact and case-sensitive, so the name must use a single space between vendor
        // and model.
        if (mDevices.containsKey(deviceName)) {
            return true;
        }

        return false;
    }
}
