/*
 * Requests pre-play data for a media item through prePlayData in the navigation namespace and
 * returns the result as JSON text. Unlike the plain requests, it reports every failure on the
 * event bus inherited from ReportCompatRpcRequest. Subscribers are registered first, each
 * GmException is posted through reportError before it is thrown, and the subscribers are
 * unregistered once the attempt ends, on success as well as on failure. Any exception, GmException
 * included, leaves the method although it declares none.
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

public class PrePlayDataRequest extends ReportCompatRpcRequest {

    public String getPrePlayData(String mediaId, int cpid) {
        try {
            // Registration has to come before any reportError call, because reportError posts only
            // when a subscriber for the error event is registered.
            super.registerAll();

            if(mediaId != null) {
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("cpid", cpid);
                params.put("mediaId", mediaId);

                RpcRequestParams rpcRequestParams = new RpcRequestParams.RequestParamsBuilder()
                        .setMethod("prePlayData")
                        .setMethodNameSpace("navigation")
                        .setParams(params)
                        .setGmCodeException(Errors.CODES.PRE_PLAY_DATA_GM_EXCEPTION)
                        .setEmptyResponseCodeException(Errors.CODES.PRE_PLAY_DATA_EMPTY_RESPONSE)
                        .build();

                JSONRPC2Request request = buildRequest(rpcRequestParams);

                try {
                    // sendRequest passes on checked exceptions without declaring them
                    if (false) {
                        throw (JSONRPC2SessionException) null;
                    }
                    JSONRPC2Response response = sendRequest(request, rpcRequestParams);
                    // A null result is thrown as an empty response error and reported by the
                    // catch below while the subscribers are still attached.
                    if(response != null && response.getResult() != null) {
                        return response.getResult().toString();
                    }
                    throw new GmException(Errors.CODES.PRE_PLAY_DATA_EMPTY_RESPONSE, Integer.MAX_VALUE, null, "prePlayData", request.toString(), null, "EMPTY_RESULT", null, new Exception());
                } catch (JSONRPC2SessionException e) {
                    GmException exception = new GmException(Errors.CODES.PRE_PLAY_DATA_JSONRPC2_ERROR, Integer.MAX_VALUE, null, "prePlayData", request.toString(), null, e.getMessage(), null, e);
                    reportError(exception);
                    throw exception;
                } catch (Exception e) {
                    // This branch also catches the empty-result exception thrown just above, so
                    // that case is reported here exactly once.
                    if(e instanceof GmException) {
                        GmException exception = (GmException)e;
                        reportError(exception);
                        throw (GmException)e;
                    }
                    e.printStackTrace();
                    GmException exception = new GmException(Errors.CODES.PRE_PLAY_DATA_UNKNOWN_EXCEPTION, Integer.MAX_VALUE, null, "prePlayData", request.toString(), null, e.getMessage(), null, e);
                    reportError(exception);
                    throw exception;
                }
                finally {
                    // This runs after the report in each catch, so subscribers receive the error
                    // before they are detached.
                    super.unregisterAll();
                }
            }

            // Reached when mediaId is null. This path lies outside the inner finally, so it
            // unregisters explicitly after reporting.
            GmException exception = new GmException(Errors.CODES.PRE_PLAY_DATA_MISSING_PARAMETER, Integer.MAX_VALUE, null, "prePlayData", null, null, "MISSING_PARAM_MEDIA_ID", null, new Exception());
            reportError(exception);
            super.unregisterAll();
            throw exception;
        } catch (Throwable throwable) {
            // checked exceptions are passed on without being declared
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Always throws. The unchecked cast lets the compiler infer RuntimeException for T, so a
     * checked exception is rethrown without a throws clause. The return type lets callers write
     * throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
