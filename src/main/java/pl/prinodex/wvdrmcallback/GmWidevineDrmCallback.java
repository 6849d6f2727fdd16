package pl.prinodex.wvdrmcallback;

import android.content.Context;

import com.google.android.exoplayer2.C;

import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.errors.GmException;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.licensemanager.LicenseParser;

/**
 * Gets the Widevine licence for a key request of the device's DRM (android.media.MediaDrm, driven
 * by the player or the downloader) and returns the licence bytes, which they hand back to
 * MediaDrm as its key response.
 * <p>
 * The licence is asked through LicenseManager for the media source of the request: with licence
 * service version 2 or later by the JSON-RPC call drm.getWidevineLicense (response read by
 * WidevineLicenseParser20), otherwise by an HTTP request to the licence URL (WidevineLicenseParser).
 * Only a licence with status "ok" (any case), inside its validity window and holding licence bytes is
 * returned; otherwise the result is null and getError tells why.
 */
public class GmWidevineDrmCallback implements GenericDrmCallback {

    /**
     * The licence server's "outformat" for JSON responses.
     */
    private static final int OUTFORMAT_JSON = 2;

    private final Context context;
    private final String serverUrl;
    private final PlaybackItem playbackItem;
    private final String clientId;
    private final String clientType;
    private final String login;
    private final String passwordMd5;
    private final String userAgent;
    private final boolean isOffline;

    private String sellModel;
    private String licenseId;
    private String error;

    /**
     * @param serverUrl   JSON-RPC service for licences whose source names none; empty or null
     *                    for the default one
     * @param isOffline   asks for a licence to keep, for a download
     */
    public GmWidevineDrmCallback(Context context, String serverUrl, PlaybackItem playbackItem, String clientId,
                                 String clientType, String login, String passwordMd5, String userAgent, boolean isOffline) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.playbackItem = playbackItem;
        this.clientId = clientId;
        this.clientType = clientType;
        this.login = login;
        this.passwordMd5 = passwordMd5;
        this.userAgent = userAgent;
        this.isOffline = isOffline;
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setBeginDrmCallback(BeginDrmCallback beginCallback) {
        beginCallback.onBeginDrm(sellModel, licenseId);
    }

    /**
     * A GmException from the licence service (such as the licence-limit error) is recorded and
     * passed on; other failures give null.
     */
    @Override
    public Object getRequiredDrmData(DrmRequest request) throws GmException {
        if (!(request instanceof WidevineDrmRequest)) {
            return null;
        }
        WidevineDrmRequest widevineRequest = (WidevineDrmRequest) request;
        if (widevineRequest.getKeyRequest() == null) {
            error = "No Widevine key request";
            return null;
        }
        String requestUrl = nonEmpty(widevineRequest.getLicenseUrl());
        MediaSource source = findSource(requestUrl);
        if (source == null) {
            error = "No Widevine source to license";
            return null;
        }
        MediaSource.AuthorizationServices.Widevine service = source.authorizationServices != null ? source.authorizationServices.widevine : null;
        String version = service != null ? service.version : null;
        String serviceUrl = service != null ? nonEmpty(service.url) : null;
        boolean version20 = version != null && !version.startsWith("1");
        int download = isOffline ? 1 : 0;

        DrmRequestFactory factory = new WidevineDrmRequestFactory();
        RequestParams requestParams;
        LicenseParser parser;
        if (version20) {
            requestParams = factory.createRequestParams(playbackItem.mediaItem.id, playbackItem.mediaItem.cpid, source.id, source.keyId,
                    download, source.quality, serviceUrl != null ? serviceUrl : nonEmpty(serverUrl), null, null, 0, null, login);
            parser = new WidevineLicenseParser20();
        } else {
            requestParams = factory.createRequestParams(playbackItem.mediaItem.id, playbackItem.mediaItem.cpid, source.keyId, 0, login,
                    download, clientId, clientType, OUTFORMAT_JSON, passwordMd5, widevineRequest.getKeyRequest(), source.quality);
            parser = new WidevineLicenseParser();
        }

        // The licence service the media names goes before the one the stream names.
        DrmRequest licenseRequest = new WidevineDrmRequest(C.WIDEVINE_UUID, widevineRequest.getKeyRequest(),
                serviceUrl != null ? serviceUrl : requestUrl);
        try {
            // A key request is answered only once, so a streaming licence is always fetched anew.
            BaseLicense license = LicenseManager.getInstance(context).getLicense(licenseRequest, requestParams, userAgent, parser, !isOffline);
            if (license == null) {
                error = "No Widevine licence";
                return null;
            }
            sellModel = license.getSellModel();
            byte[] keyResponse = license instanceof WidevineLicense20 ? ((WidevineLicense20) license).getLicenseObject()
                    : license instanceof WidevineLicense ? ((WidevineLicense) license).getLicenseObject() : null;
            // The 2.0 service answers "OK", the older one "ok".
            if (WidevineLicenseParser.STATUS_OK.equalsIgnoreCase(license.getStatus()) && license.isValid() && keyResponse != null) {
                // Older responses carry only the server's numeric licence id.
                licenseId = license.getLicenseId() != null ? license.getLicenseId() : String.valueOf(license.getServerLicenseId());
                return keyResponse;
            }
            error = license.getErrorText() != null ? license.getErrorText()
                    : license.getErrorDescription() != null ? license.getErrorDescription()
                    : "Widevine licence refused (status " + license.getStatus() + ")";
        } catch (GmException e) {
            error = e.getCustomMessage() != null ? e.getCustomMessage() : e.getMessage();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            error = e.toString();
        }
        return null;
    }

    /**
     * The media source to license: the selected copy when it is a Widevine source, otherwise the
     * first Widevine source with the request's licence URL (the first one, when the request names
     * none, as a stream's key request often does).
     */
    private MediaSource findSource(String licenseUrl) {
        if (playbackItem == null || playbackItem.mediaItem == null || playbackItem.mediaItem.playback == null
                || playbackItem.mediaItem.playback.mediaSources == null) {
            return null;
        }
        MediaSource found = null;
        for (MediaSource source : playbackItem.mediaItem.playback.mediaSources) {
            boolean hasService = source.authorizationServices != null && source.authorizationServices.widevine != null;
            if (!hasService && !source.hasDrmType(MediaSource.DRM_WIDEVINE)) {
                continue;
            }
            if (source.id != null && source.id.equals(playbackItem.selectedCopy)) {
                return source;
            }
            if (found == null && (licenseUrl == null || (hasService && licenseUrl.equals(source.authorizationServices.widevine.url)))) {
                found = source;
            }
        }
        return found;
    }

    private static String nonEmpty(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
