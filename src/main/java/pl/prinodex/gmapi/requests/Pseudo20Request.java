/*
 * Requests a pseudo license for one source of a media item through getPseudoLicense in the drm
 * namespace and returns the result as JSON text. It needs both mediaId and sourceId, sends through
 * RpcRequest, and converts failures into GmException codes for this method. Those exceptions then
 * leave the method unchecked through sneakyThrow.
 */
package pl.prinodex.gmapi.requests;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import pl.prinodex.gmapi.RpcRequestParams;
import pl.prinodex.gmapi.errors.Errors;
import pl.prinodex.gmapi.errors.GmException;

public class Pseudo20Request extends RpcRequest {

    public String getPseudoLicense(int cpid, String mediaId, String sourceId) {
        try {
            // cpid is an int and is always sent; mediaId and sourceId must both be non-null, and
            // empty strings are accepted.
            if(mediaId != null && sourceId != null) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("cpid", cpid);
                params.put("mediaId", mediaId);
                params.put("sourceId", sourceId);

                RpcRequestParams rpcRequestParams = new RpcRequestParams.RequestParamsBuilder()
                        .setMethod("getPseudoLicense")
                        .setMethodNameSpace("drm")
                        .setParams(params)
                        .setGmCodeException(Errors.CODES.GET_PSEUDO_LICENSE_GM_EXCEPTION)
                        .setEmptyResponseCodeException(Errors.CODES.GET_PSEUDO_LICENSE_EMPTY_RESPONSE)
                        .build();

                JSONRPC2Request request = buildRequest(rpcRequestParams);

                try {
                    // sendRequest passes on checked exceptions without declaring them
                    if (false) {
                        throw (JSONRPC2SessionException) null;
                    }
                    if (false) {
                        throw (MalformedURLException) null;
                    }
                    JSONRPC2Response response = sendRequest(request, rpcRequestParams);
                    if(response != null && response.getResult() != null) {
                        return response.getResult().toString();
                    }
                } catch (JSONRPC2SessionException e) {
                    // A client session failure gets the JSONRPC2_ERROR code, keeping the request
                    // text and the client's message for diagnosis.
                    throw new GmException(Errors.CODES.GET_PSEUDO_LICENSE_JSONRPC2_ERROR, Integer.MAX_VALUE, null, "getPseudoLicense", request.toString(), null, e.getMessage(), null, e);
                } catch (MalformedURLException e) {
                    // A MalformedURLException comes from building the URL from serviceUrl inside
                    // sendRequest and gets its own MALFORMED_URL code.
                    throw new GmException(Errors.CODES.GET_PSEUDO_LICENSE_MALFORMED_URL, Integer.MAX_VALUE, null, "getPseudoLicense", request.toString(), null, e.getMessage(), null, e);
                } catch (Exception e) {
                    // Codes already set by sendRequest are kept by rethrowing the GmException
                    // unchanged.
                    if(e instanceof GmException) {
                        throw (GmException)e;
                    }
                    e.printStackTrace();
                    throw new GmException(Errors.CODES.GET_PSEUDO_LICENSE_UNKNOWN_EXCEPTION, Integer.MAX_VALUE, null, "getPseudoLicense", request.toString(), null, e.getMessage(), null, e);
                }
            }

            // A null mediaId or sourceId leads here, with no request sent and no request text in
            // the exception.
            throw new GmException(Errors.CODES.GET_PSEUDO_LICENSE_MISSING_PARAMETER, Integer.MAX_VALUE, null, "getPseudoLicense", null, null, "MISSING_PARAM", null, new Exception());
        } catch (Throwable throwable) {
            // checked exceptions are passed on without being declared
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged while the compiler treats it as unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
