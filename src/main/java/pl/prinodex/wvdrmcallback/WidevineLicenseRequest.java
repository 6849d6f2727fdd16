/*
 * Holds the fields of a license request and turns them into a fixed endpoint URI and an
 * ampersand-joined parameter string; the class is marked deprecated.
 */
package pl.prinodex.wvdrmcallback;

import android.net.Uri;
import android.util.Base64;

@Deprecated
public class WidevineLicenseRequest {

    public int cpid;
    public String passwordMd5;
    public String login;
    public String id;
    public String keyId;
    public String clientId;
    public String clientType;
    public byte[] blob;

    public boolean isOffline = false;
    public boolean checkOnly = false;
    public int outformat;

    /**
     * Only the fixed base address is used; none of the request fields go into the URI, because
     * they travel in getParams.
     */
    public Uri getUri() {
        StringBuilder sb = new StringBuilder("https://getmedia.example/drm/wlicense/");
        Uri.Builder builder = Uri.parse(sb.toString()).buildUpon();
        return builder.build();
    }

    /**
     * Fields are appended in a fixed order: string fields when non-null, cpid and outformat when
     * not negative, check_only and download always as 1 or 0, and object last. Values are appended
     * as given, except blob, which is Base64-encoded with the URL-safe alphabet. With login a,
     * cpid 5 and the other fields at their defaults, the result is
     * login=a&cpid=5&check_only=0&outformat=0&download=0.
     */
    public String getParams() {
        StringBuilder params = new StringBuilder();
        if (this.login != null) {
            params.append("login=");
            params.append(this.login);
        }
        if (this.passwordMd5 != null) {
            if (params.length() > 0) {
                params.append("&");
            }
            params.append("passwdmd5=");
            params.append(this.passwordMd5);
        }
        if (this.cpid >= 0) {
            if (params.length() > 0) {
                params.append("&");
            }
            params.append("cpid=");
            params.append(this.cpid);
        }

        if (this.id != null) {
            if (params.length() > 0) {
                params.append("&");
            }
            params.append("id=");
            params.append(this.id);
        }
        if (this.keyId != null) {
            if (params.length() > 0) {
                params.append("&");
            }
            params.append("keyid=");
            params.append(this.keyId);
        }
        if (this.clientId != null) {
            if (params.length() > 0) {
                params.append("&");
            }
            params.append("client_id=");
            params.append(this.clientId);
        }
        if (this.clientType != null) {
            if (params.length() > 0) {
                params.append("&");
            }
            params.append("cltype=");
            params.append(this.clientType);
        }
        // check_only is always written, so from here on params is never empty and each later
        // separator is added.
        if (params.length() > 0) {
            params.append("&");
        }
        params.append("check_only=");
        params.append(this.checkOnly ? 1 : 0);

        if (this.outformat >= 0) {
            if (params.length() > 0) {
                params.append("&");
            }
            params.append("outformat=");
            params.append(this.outformat);
        }
        if (params.length() > 0) {
            params.append("&");
        }
        params.append("download=");
        params.append(this.isOffline ? 1 : 0);
        if (this.blob != null) {
            if (params.length() > 0) {
                params.append("&");
            }
            params.append("object=");
            params.append(Base64.encodeToString(this.blob, Base64.URL_SAFE));
        }
        return params.toString();
    }
}
