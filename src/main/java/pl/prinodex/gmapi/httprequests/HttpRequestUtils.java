package pl.prinodex.gmapi.httprequests;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import pl.prinodex.gmapi.utils.RequestParams;

/**
 * Helpers for the licence requests sent over HTTP (HttpGmRequest). The param names are the
 * licence server's query names: id, cpid, keyid, check_only, login, passwdmd5, download,
 * client_id, cltype, outformat, object (the licence challenge, sent as URL-safe base64), plus
 * dtype for the pseudo-DRM device type. "quality" is kept only to key the stored licence.
 */
public class HttpRequestUtils {

    /**
     * Reads the stream to its end as UTF-8 text and closes it.
     */
    public static String convertInputStreamToString(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            inputStream.close();
        }
    }

    /**
     * Params of a Widevine licence request. object is the key request of the device's DRM.
     */
    public static RequestParams createWidevineLicenseParams(String id, Integer cpid, String keyId, Integer checkOnly, String login,
                                                            Integer download, String clientId, String clientType, Integer outformat,
                                                            String passwordMd5, byte[] object, String quality) {
        return new HttpGmRequestParams()
                .add("id", id)
                .add("cpid", cpid)
                .add("keyid", keyId)
                .add("check_only", checkOnly)
                .add("login", login)
                .add("download", download)
                .add("client_id", clientId)
                .add("cltype", clientType)
                .add("outformat", outformat)
                .add("passwdmd5", passwordMd5)
                .add("object", object)
                .add("quality", quality);
    }

    /**
     * Params of a pseudo-DRM licence request. keyId is null for pseudo-DRM sources.
     */
    public static RequestParams createPseudoLicenseParams(String deviceType, String id, Integer cpid, String clientId, Integer outformat,
                                                          String keyId, String clientType, Integer download, String login,
                                                          String passwordMd5, String quality) {
        return new HttpGmRequestParams()
                .add("dtype", deviceType)
                .add("id", id)
                .add("cpid", cpid)
                .add("client_id", clientId)
                .add("outformat", outformat)
                .add("keyid", keyId)
                .add("cltype", clientType)
                .add("download", download)
                .add("login", login)
                .add("passwdmd5", passwordMd5)
                .add("quality", quality);
    }
}
