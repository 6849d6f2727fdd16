/*
 * Fetches content related to one media item through the JSON-RPC method getMediaRelatedContent and
 * returns the raw result as JSON text. It fills a parameter map, lets RpcRequest build and send
 * the request, and maps failures to error codes specific to this method.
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

public class GetMediaRelatedContentRequest extends RpcRequest {

    public String getMediaRelatedContent(String mediaId, int cpid, int offset, int limit) throws GmException {

        // A null mediaId returns null without sending any request, while an empty string is still
        // sent.
        if(mediaId != null) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("cpid", cpid);
            params.put("mediaId", mediaId);
            // A negative offset or limit leaves that key out, so offset -1 with limit 20 sends
            // only cpid, mediaId and limit.
            if(offset>=0) {
                params.put("offset", offset);
            }
            if(limit>=0) {
                params.put("limit", limit);
            }

            RpcRequestParams rpcRequestParams = new RpcRequestParams.RequestParamsBuilder()
                    .setMethod("getMediaRelatedContent")
                    .setParams(params)
                    .setGmCodeException(Errors.CODES.GET_MEDIA_RELATED_CONTENT_GM_EXCEPTION)
                    .setEmptyResponseCodeException(Errors.CODES.GET_MEDIA_RELATED_CONTENT_EMPTY_RESPONSE)
                    .build();

            JSONRPC2Request request = buildRequest(rpcRequestParams);

            try {
                // sendRequest passes on checked exceptions without declaring them
                if (false) {
                    throw (JSONRPC2SessionException) null;
                }
                JSONRPC2Response response = sendRequest(request, rpcRequestParams);
                // A missing response or result gives null rather than an exception.
                if(response == null || response.getResult() == null) {
                    return null;
                }
                return response.getResult().toString();
            } catch (JSONRPC2SessionException e) {
                throw new GmException(Errors.CODES.GET_MEDIA_RELATED_CONTENT_JSONRPC2_ERROR, Integer.MAX_VALUE, null, "getMediaRelatedContent", request.toString(), null, e.getMessage(), null, e);
            } catch (Exception e) {
                // A GmException from sendRequest, such as an empty-response or backend error,
                // passes through with its own code. Other exceptions are wrapped with
                // Integer.MAX_VALUE as the numeric code.
                if(e instanceof GmException) {
                    throw (GmException)e;
                }
                e.printStackTrace();
                throw new GmException(Errors.CODES.GET_MEDIA_RELATED_CONTENT_UNKNOWN_EXCEPTION, Integer.MAX_VALUE, null, "getMediaRelatedContent", request.toString(), null, e.getMessage(), null, e);
            }
        }

        return null;
    }
}
