package pl.prinodex.wvdrmcallback;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.licensemanager.BaseLicense;

/**
 * A Widevine licence in the older response format: the common licence data, the qualities it
 * covers and the licence itself, the bytes handed to the device's DRM as its key response.
 */
public class WidevineLicense extends BaseLicense {

    private final List<String> mQualities = new ArrayList<>();
    private byte[] mLicenseObject;

    public void addQuality(String quality) {
        mQualities.add(quality);
    }

    /**
     * Null when the response held no licence, as for one parsed from storage, where the licence
     * bytes are not kept.
     */
    public byte[] getLicenseObject() {
        return mLicenseObject;
    }

    public void setLicenseObject(byte[] licenseObject) {
        mLicenseObject = licenseObject;
    }
}
