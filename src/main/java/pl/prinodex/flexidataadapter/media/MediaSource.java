package pl.prinodex.flexidataadapter.media;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One stream of a material in one quality, with what the user may do with it: granted says
 * whether it may be played at all, allowDownload whether it may be saved, drmTypes which DRM
 * protects it ("widevine", "pseudo"; none for a clear stream) and authorizationServices where
 * its licences come from. A source without "granted": true in the data is not granted.
 */
public class MediaSource {
    public static final String DRM_WIDEVINE = "widevine";
    public static final String DRM_PSEUDO = "pseudo";
    public static final String ACCESS_DIRECT = "direct";

    public String url;
    public String quality;
    public String fileFormat;
    public String keyId;
    public String accessMethod;
    public String id;
    public long size;
    public boolean allowDownload;
    public boolean granted;
    public List<String> drmTypes = new ArrayList<>();
    public AuthorizationServices authorizationServices;

    public static class AuthorizationServices {
        public Pseudo pseudo;
        public Widevine widevine;

        public static class Pseudo {
            public String url;
            public String version;
        }

        public static class Widevine {
            public String url;
            public String version;
        }
    }

    /**
     * Whether drmTypes names this DRM, ignoring case.
     */
    public boolean hasDrmType(String drmType) {
        if (drmTypes == null || drmType == null) {
            return false;
        }
        for (String type : drmTypes) {
            if (type != null && type.trim().toLowerCase(Locale.ROOT).equals(drmType.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /**
     * May be saved for offline play: granted and allowed to download.
     */
    public boolean isDownloadable() {
        return granted && allowDownload;
    }

    @Override
    public String toString() {
        return "MediaSource{id=" + id + ", quality=" + quality + ", url=" + url + ", fileFormat=" + fileFormat
                + ", accessMethod=" + accessMethod + ", granted=" + granted + ", allowDownload=" + allowDownload
                + ", drmTypes=" + drmTypes + "}";
    }
}
