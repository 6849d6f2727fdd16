package pl.prinodex.dashplayer;

import java.util.UUID;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;

/**
 * Asks a Widevine DRM callback for a licence: the callback sends the key request of the device's
 * DRM session to the licence server and answers with the licence response bytes (or null).
 * Without a key request nothing is asked for.
 */
public class WidevineDrmRequest implements DrmRequest {

    private final byte[] mKeyRequest;
    private final String mLicenseUrl;

    /**
     * @param uuid       the DRM scheme; requests are only made for Widevine
     * @param keyRequest the key request of the DRM session, or null
     * @param licenseUrl the licence server named by the media, or null
     */
    public WidevineDrmRequest(UUID uuid, byte[] keyRequest, String licenseUrl) {
        mKeyRequest = keyRequest;
        mLicenseUrl = licenseUrl;
    }

    public byte[] getKeyRequest() {
        return mKeyRequest;
    }

    public String getLicenseUrl() {
        return mLicenseUrl;
    }
}
