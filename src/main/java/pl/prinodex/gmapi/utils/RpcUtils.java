package pl.prinodex.gmapi.utils;

import android.util.Base64;

import com.thetransactioncompany.jsonrpc2.client.ConnectionConfigurator;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2Session;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import pl.prinodex.gmapi.requests.RpcGmRequestParams;

/**
 * Helpers for JSON-RPC calls: the session to send them with, the signed session token and the
 * message block of a call made in a user session, and the params of the licence calls.
 */
public class RpcUtils {

    /**
     * The one setting that points every backend host at another server (e.g. a local
     * stand-in): scheme and host of each service URL are replaced by its value.
     */
    private static final String BACKEND_PROPERTY = "pl.prinodex.backend";

    private static final String TOKEN_SEPARATOR = "|";

    /** The URL with its scheme and host replaced by the BACKEND_PROPERTY server, when that is set. */
    public static String toBackend(String url) {
        String backend = System.getProperty(BACKEND_PROPERTY);
        return backend == null ? url : url.replaceFirst("^https?://[^/]+", backend);
    }

    /**
     * A session for the URL, with the connection set up by the configurator (when there is one).
     */
    public static JSONRPC2Session getSession(URL url, ConnectionConfigurator connectionConfigurator) throws MalformedURLException {
        url = new URL(toBackend(url.toString()));
        JSONRPC2Session session = new JSONRPC2Session(url);
        if (connectionConfigurator != null) {
            session.setConnectionConfigurator(connectionConfigurator);
        }
        return session;
    }

    /**
     * The authData of a call made in a user session: the session id, the time the session key
     * expires, the namespace and the method, signed with the session key (HMAC-SHA256, the key
     * and the signature in URL-safe base64).
     */
    public static Map<String, String> getSessionToken(String namespace, String method, String sessionId, String sessionKey, int keyExpirationTime) {
        String data = sessionId + TOKEN_SEPARATOR + keyExpirationTime + TOKEN_SEPARATOR + namespace + TOKEN_SEPARATOR + method;
        String signature;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(Base64.decode(sessionKey, Base64.URL_SAFE), "HmacSHA256"));
            signature = Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot sign the session token", e);
        }
        Map<String, String> authData = new LinkedHashMap<String, String>();
        authData.put("sessionToken", data + TOKEN_SEPARATOR + signature);
        return authData;
    }

    /**
     * The message block of a call made in a user session: a new id for this call, when it was
     * made (UTC, ISO 8601) and the uuid of the session.
     */
    public static Map<String, String> getMessage(String uuidSessionKey) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, String> message = new LinkedHashMap<String, String>();
        message.put("id", UUID.randomUUID().toString());
        message.put("timestamp", format.format(new Date()));
        message.put("uuid", uuidSessionKey);
        return message;
    }

    /**
     * Params of a drm.getWidevineLicense call. The session values may be null (the call is then
     * made with the device id instead); sessionKeyExpirationTime must not be.
     */
    public static RequestParams createWidevineLicenseParams(String id, Integer cpid, String sourceId, String keyId, Integer download,
                                                            String quality, String serviceUrl, String sessionId, String sessionKey,
                                                            Integer sessionKeyExpirationTime, String uuidSessionKey, String login) {
        return new RpcGmRequestParams()
                .add("id", id)
                .add("cpid", cpid)
                .add("source_id", sourceId)
                .add("key_id", keyId)
                .add("download", download)
                .add("quality", quality)
                .add("service_url", serviceUrl)
                .add("session_id", sessionId)
                .add("session_key", sessionKey)
                .add("session_key_expiration_time", sessionKeyExpirationTime)
                .add("uuid_session_key", uuidSessionKey)
                .add("login", login);
    }

    /**
     * Params of a drm.getPseudoLicense call; the source id comes from the pseudo-DRM request.
     */
    public static RequestParams createPseudoLicenseParams(String id, Integer cpid, String sessionId, String sessionKey,
                                                          Integer sessionKeyExpirationTime, String uuidSessionKey, String serviceUrl,
                                                          String quality, String login, Integer download) {
        return new RpcGmRequestParams()
                .add("id", id)
                .add("cpid", cpid)
                .add("session_id", sessionId)
                .add("session_key", sessionKey)
                .add("session_key_expiration_time", sessionKeyExpirationTime)
                .add("uuid_session_key", uuidSessionKey)
                .add("service_url", serviceUrl)
                .add("quality", quality)
                .add("login", login)
                .add("download", download);
    }
}
