/*
 * Requests a Widevine licence over JSON-RPC. The method checks its string arguments and packs
 * them, with the Base64 init data, into a params map. It builds a "drm"-namespace request through
 * the inherited buildRequest and sends it with sendRequest. The result's string form is returned,
 * and every failure path, including a reply without a result, ends in a GmException carrying a
 * GET_WIDEVINE_LICENSE code.
 */
package pl.prinodex.gmapi.requests;

import android.util.Base64;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import pl.prinodex.gmapi.RpcRequestParams;
import pl.prinodex.gmapi.errors.Errors;
import pl.prinodex.gmapi.errors.GmException;

public class Widevine20Request extends RpcRequest{

    private final static String GET_WIDEVINE_LICENSE = "getWidevineLicense";
    private final static String OFFLINE = "offline";
    private final static String OBJECT = "object";
    private final static String KEY_ID = "keyId";

    public String getWidevineLicense(int cpid, String mediaId, String sourceId, String keyId, boolean isOffline, byte[] wvInitData) {
        //check is media id and source id is not empty
        if (mediaId == null || sourceId == null || keyId == null) {
            throw new GmException(Errors.CODES.GET_WIDEVINE_LICENSE_MISSING_PARAMETER, Integer.MAX_VALUE, null,
                    GET_WIDEVINE_LICENSE, null, null, "MISSING_PARAM", null, new Exception());
        }

        Map<String, Object> params = new HashMap<>();
        params.put("cpid", cpid);
        params.put("mediaId", mediaId);
        params.put("sourceId", sourceId);
        params.put(KEY_ID, keyId);
        params.put(OFFLINE, isOffline);
        // URL_SAFE on its own swaps '+' and '/' for '-' and '_' but keeps padding and line
        // wrapping. This line runs before the try, so a failure while encoding is not wrapped in a
        // GmException.
        params.put(OBJECT, Base64.encodeToString(wvInitData, Base64.URL_SAFE));

        RpcRequestParams rpcRequestParams = new RpcRequestParams.RequestParamsBuilder()
                .setMethod(GET_WIDEVINE_LICENSE)
                .setMethodNameSpace("drm")
                .setParams(params)
                .setGmCodeException(Errors.CODES.GET_WIDEVINE_LICENSE_GM_EXCEPTION)
                .setEmptyResponseCodeException(Errors.CODES.GET_WIDEVINE_LICENSE_EMPTY_RESPONSE)
                .build();
        // The same request object is kept so that its string form can be attached to each
        // GmException raised in the catch clauses below.
        JSONRPC2Request request = buildRequest(rpcRequestParams);
        try {
            // sendRequest passes on checked exceptions without declaring them
            if (false) {
                throw (JSONRPC2SessionException) null;
            }
            if (false) {
                throw (MalformedURLException) null;
            }
            JSONRPC2Response jsonrpC2Response = sendRequest(request, rpcRequestParams);
            if (jsonrpC2Response != null && jsonrpC2Response.getResult() != null) {
                return jsonrpC2Response.getResult().toString();
            }
        } catch (JSONRPC2SessionException e) {
            throw new GmException(Errors.CODES.GET_WIDEVINE_LICENSE_JSONRPC2_ERROR, Integer.MAX_VALUE, null,
                    GET_WIDEVINE_LICENSE, request.toString(), null, e.getMessage(), null, e);
        } catch (MalformedURLException e) {
            throw new GmException(Errors.CODES.GET_WIDEVINE_LICENSE_MALFORMED_URL, Integer.MAX_VALUE, null,
                    GET_WIDEVINE_LICENSE, request.toString(), null, e.getMessage(), null, e);
        } catch (Exception e) {
            if (e instanceof GmException) {
                throw (GmException) e;
            } else {
                e.printStackTrace();
                throw new GmException(Errors.CODES.GET_WIDEVINE_LICENSE_UNKNOWN_EXCEPTION, Integer.MAX_VALUE, null,
                        GET_WIDEVINE_LICENSE, request.toString(), null, e.getMessage(), null, e);
            }
        }
        // a response without result is reported with the missing parameter code
        throw new GmException(Errors.CODES.GET_WIDEVINE_LICENSE_MISSING_PARAMETER, Integer.MAX_VALUE, null,
                GET_WIDEVINE_LICENSE, null, null, "MISSING_PARAM", null, new Exception());
    }
}
