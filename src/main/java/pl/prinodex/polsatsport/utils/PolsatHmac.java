package pl.prinodex.polsatsport.utils;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import pl.prinodex.polsatsport.network.dataloader.ServiceConnection;

/**
 * HMAC-SHA256 values for the signed (CONFIG) requests: the dev_crt body field and the token of
 * their Authorization header. Results are 64 lower-case hex digits.
 */
public class PolsatHmac {

    /**
     * The source tree holds no signing secret, so this is a fixed key that depends on no setting
     * or build value. It only makes the values well-formed and repeatable; the stand-in server
     * does not verify them.
     */
    private static final String SIGNING_KEY = "request-signing-key-v1";

    private static final String ALGORITHM = "HmacSHA256";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The device certificate sent as dev_crt: the HMAC of the Authorization scheme name. It is
     * the same on every call.
     */
    public static String prepairHttp() {
        return hmacHex(ServiceConnection.AUTHOR_VERSION);
    }

    /**
     * The Authorization token of a signed request: the HMAC of the signature string built from
     * the request body. Null is signed as the empty string.
     */
    public static String makeMethodHttp(String sign) {
        return hmacHex(sign == null ? "" : sign);
    }

    private static String hmacHex(String data) {
        try {
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(SIGNING_KEY.getBytes(UTF_8), ALGORITHM));
            byte[] hash = mac.doFinal(data.getBytes(UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16));
                hex.append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            // HmacSHA256 is available on every Android and Java platform.
            throw new IllegalStateException(e);
        }
    }
}
