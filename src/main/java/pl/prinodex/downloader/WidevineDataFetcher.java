package pl.prinodex.downloader;

import android.media.MediaDrm;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.mp4.PsshAtomUtil;
import com.google.android.exoplayer2.util.MimeTypes;

import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.downloader.Utils.LicenseUtils;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.WidevineQuality;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;

/**
 * Gets the Widevine licence of a download from the device's MediaDrm. The key request is built
 * from the key id of the source picked with the selected quality, and sent by the given DRM
 * callback, which asks the licence server through LicenseManager and returns the response bytes.
 * Without a Widevine CDM, or when any step fails, nothing is stored and the failure is logged.
 */
public class WidevineDataFetcher {
    private static final String TAG = WidevineDataFetcher.class.getSimpleName();
    /**
     * Tag and length of the key_id field in Widevine's PSSH data.
     */
    private static final byte PSSH_KEY_ID_TAG = 0x12;
    private static final int KEY_ID_LENGTH = 16;

    private PlaybackItem mPlaybackItem;
    private GenericDrmCallback mDrmCallback;
    private WidevineQuality mSelectedQuality;

    public WidevineDataFetcher(PlaybackItem playbackItem, GenericDrmCallback drmCallback) {
        mPlaybackItem = playbackItem;
        mDrmCallback = drmCallback;
    }

    public void setSelectedQuality(WidevineQuality selectedQuality) {
        mSelectedQuality = selectedQuality;
    }

    /**
     * Asks for an offline licence, which the CDM keeps, or a streaming one. Returns the key set id
     * of an offline licence (empty for a streaming one), or null when no licence was obtained.
     */
    public byte[] getLicense(boolean offline) {
        MediaSource source = LicenseUtils.findSource(mPlaybackItem, mSelectedQuality == null ? null : mSelectedQuality.getQualityString());
        if (source == null || source.keyId == null) {
            Log.e(TAG, "No Widevine key id for the selected quality");
            return null;
        }
        try {
            if (!MediaDrm.isCryptoSchemeSupported(C.WIDEVINE_UUID)) {
                Log.e(TAG, "Widevine is not supported on this device");
                return null;
            }
        } catch (Throwable t) {
            Log.e(TAG, "Widevine is not supported on this device", t);
            return null;
        }

        String licenseUrl = (source.authorizationServices != null && source.authorizationServices.widevine != null)
                ? source.authorizationServices.widevine.url : null;
        MediaDrm mediaDrm = null;
        byte[] sessionId = null;
        try {
            mediaDrm = new MediaDrm(C.WIDEVINE_UUID);
            sessionId = mediaDrm.openSession();
            MediaDrm.KeyRequest keyRequest = mediaDrm.getKeyRequest(sessionId, createInitData(source.keyId), MimeTypes.VIDEO_MP4,
                    offline ? MediaDrm.KEY_TYPE_OFFLINE : MediaDrm.KEY_TYPE_STREAMING, null);
            Object response = mDrmCallback.getRequiredDrmData(new WidevineDrmRequest(C.WIDEVINE_UUID, keyRequest.getData(), licenseUrl));
            if (!(response instanceof byte[])) {
                Log.e(TAG, "No licence: " + mDrmCallback.getError());
                return null;
            }
            return mediaDrm.provideKeyResponse(sessionId, (byte[]) response);
        } catch (Exception e) {
            Log.e(TAG, "Getting the Widevine licence failed", e);
            return null;
        } finally {
            if (mediaDrm != null) {
                if (sessionId != null) {
                    mediaDrm.closeSession(sessionId);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mediaDrm.close();
                } else {
                    mediaDrm.release();
                }
            }
        }
    }

    /**
     * A Widevine PSSH box naming the one key id. The key id comes as 32 hex digits, with or
     * without the dashes of a UUID, or as base64.
     */
    private static byte[] createInitData(String keyId) {
        String hex = keyId.replace("-", "");
        byte[] key;
        if (hex.matches("[0-9a-fA-F]{32}")) {
            key = new byte[KEY_ID_LENGTH];
            for (int i = 0; i < KEY_ID_LENGTH; i++) {
                key[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
        } else {
            key = Base64.decode(keyId, Base64.DEFAULT);
            if (key.length != KEY_ID_LENGTH) {
                throw new IllegalArgumentException("Not a key id: " + keyId);
            }
        }
        byte[] data = new byte[2 + KEY_ID_LENGTH];
        data[0] = PSSH_KEY_ID_TAG;
        data[1] = KEY_ID_LENGTH;
        System.arraycopy(key, 0, data, 2, KEY_ID_LENGTH);
        return PsshAtomUtil.buildPsshAtom(C.WIDEVINE_UUID, data);
    }
}
