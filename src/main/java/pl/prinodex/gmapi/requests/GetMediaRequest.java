/*
 * Fetches one media item through the JSON-RPC method getMedia and returns the result as JSON text,
 * built and sent through RpcRequest with error codes for this method.
 */
package pl.prinodex.gmapi.requests;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException;

import java.util.HashMap;
import java.util.Map;

import pl.prinodex.gmapi.RpcRequestParams;
import pl.prinodex.gmapi.errors.Errors;
import pl.prinodex.gmapi.errors.GmException;

public class GetMediaRequest extends RpcRequest {

    public String getMedia(String mediaId, int cpid) throws GmException {

        // A null or empty mediaId returns null and sends nothing.
        if(mediaId != null && mediaId.length()>0) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("cpid", cpid);
            params.put("mediaId", mediaId);

            RpcRequestParams rpcRequestParams = new RpcRequestParams.RequestParamsBuilder()
                    .setMethod("getMedia")
                    .setParams(params)
                    .setGmCodeException(Errors.CODES.GET_MEDIA_GM_EXCEPTION)
                    .setEmptyResponseCodeException(Errors.CODES.GET_MEDIA_EMPTY_RESPONSE)
                    .build();

            JSONRPC2Request request = buildRequest(rpcRequestParams);

            try {
                // sendRequest passes on checked exceptions without declaring them
                if (false) {
                    throw (JSONRPC2SessionException) null;
                }
                JSONRPC2Response response = sendRequest(request, rpcRequestParams);
                // A response without a result gives null; errors reported by the backend arrive
                // instead as a GmException thrown from sendRequest.
                if(response == null || response.getResult() == null) {
                    return null;
                }
                return response.getResult().toString();
            } catch (JSONRPC2SessionException e) {
                // Session failures from the JSON-RPC client get the JSONRPC2_ERROR code and keep
                // the request text and the client's message for diagnosis.
                throw new GmException(Errors.CODES.GET_MEDIA_JSONRPC2_ERROR, Integer.MAX_VALUE, null, "getMedia", request.toString(), null, e.getMessage(), null, e);
            } catch (Exception e) {
                // A GmException is rethrown unchanged so its code is kept; anything else is
                // printed and wrapped as an unknown error.
                if(e instanceof GmException) {
                    throw (GmException)e;
                }
                e.printStackTrace();
                throw new GmException(Errors.CODES.GET_MEDIA_UNKNOWN_EXCEPTION, Integer.MAX_VALUE, null, "getMedia", request.toString(), null, e.getMessage(), null, e);
            }
        }

        return null;
    }
}
