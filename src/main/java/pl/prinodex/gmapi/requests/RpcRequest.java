/*
 * Builds and sends JSON-RPC 2.0 calls for the request classes and turns failed or empty replies
 * into GmException. Setters store session credentials, service URL, client id and the Android
 * context on the instance. buildRequest wraps the caller's parameter map with a random id.
 * sendRequest then adds authentication and client entries to the map taken from the same
 * RpcRequestParams, checks CacheManager, and retries the call. Exceptions from sendRequest leave
 * it unchecked through sneakyThrow.
 */
package pl.prinodex.gmapi.requests;

import android.content.Context;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2Session;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import pl.prinodex.commonutils.PersonalizationUtils;
import pl.prinodex.flexidataadapter.media.ErrorData;
import pl.prinodex.flexidataadapter.media.parsers.CommonParsers;
import pl.prinodex.gmapi.CacheManager;
import pl.prinodex.gmapi.GmApiConfig;
import pl.prinodex.gmapi.RpcRequestParams;
import pl.prinodex.gmapi.errors.Errors;
import pl.prinodex.gmapi.errors.GmException;
import pl.prinodex.gmapi.utils.RpcUtils;

public class RpcRequest {

    /**
     * Keys of the entries that sendRequest adds to the parameter map.
     */
    private static final String CLIENT_ID = "clientId";
    private static final String MESSAGE = "message";
    private static final String MESSAGE_ID = "id";


    private static final String AUTH_DATA = "authData";

    private static final String DEVICE_ID = "deviceId";
    private static final String DEVICE_ID_TYPE = "type";
    private static final String DEVICE_ID_VALUE = "value";

    private static final String DEVICE_ID_OTHER = "other";

    /**
     * Set together by setSessionData: sessionId and sessionKey enable authData, and uuidSessionKey
     * enables the message entry.
     */
    private String uuidSessionKey;
    private String sessionId;
    private String sessionKey;
    private int sessionKeyExpirationTime;

    /**
     * Filled from GmApiConfig on the first sendRequest if not already set, then kept for later
     * calls on this instance.
     */
    private String serviceUrl;
    private String clientId;

    private Context mContext;

    /**
     * Scales a fresh random base by count: count 0 gives 0 ms, count 1 gives 2000 to 5000 ms, and
     * count 3 gives 6000 to 15000 ms.
     */
    public static long getRandomIntervalForRetry(int count) {
        return count*getRandomIntervalForRetry();
    }

    public static long getRandomIntervalForRetry() {
        // zwraca interval od 2 do 5 sekund
        int k = 2000;
        // nextInt(3001) yields 0 to 3000, so the result runs from 2000 to 5000 ms inclusive.
        return new Random().nextInt(3001) + k;
    }

    private String getRequestId() {
        // zwraca id z przedzalu 10-10009
        int k = 10;
        return String.valueOf(new Random().nextInt(10000)+k);
    }

    private boolean isSslProblem(JSONRPC2SessionException e) {
        if(e.getMessage().contains("Handshake failed") || (e.getMessage().contains("Hostname") && e.getMessage().contains("was not verified"))) {
           return true;
        }
        return false;
    }

    public JSONRPC2Response sendRequest(JSONRPC2Request request, RpcRequestParams rpcRequestParams) {
        try {
            String method = rpcRequestParams.getMethod();
            Map<String, Object> params = rpcRequestParams.getParams();
            Errors.CODES gmExceptionCode = rpcRequestParams.getGmException();
            Errors.CODES emptyResponseCode = rpcRequestParams.getEmptyException();

            String messageId = null;

            JSONRPC2Response response = null;

            // The message entry is added only when a uuid was given to setSessionData, and its id
            // entry is kept to tag any GmException.
            if(uuidSessionKey != null) {
                Map<String, String> message = RpcUtils.getMessage(uuidSessionKey);
                params.put(MESSAGE, message);
                messageId = message.get(MESSAGE_ID);
            }

            if(serviceUrl == null) {
                serviceUrl = GmApiConfig.getInstance().getServiceUrl(method);
            }

            // With full session data the call carries a token from RpcUtils. Otherwise it
            // identifies the device, sent as type other followed by the device id value, using the
            // context from setContext.
            if(sessionId != null && sessionKey != null && method != null) {
                params.put(AUTH_DATA, RpcUtils.getSessionToken(rpcRequestParams.getMethodNameSpace(), method, sessionId, sessionKey, sessionKeyExpirationTime));
            }
            else {
                Map<String, String> deviceIdData = new LinkedHashMap<String, String>();
                deviceIdData.put(DEVICE_ID_TYPE, DEVICE_ID_OTHER);
                deviceIdData.put(DEVICE_ID_VALUE, PersonalizationUtils.getUniqueDeviceId(mContext));
                params.put(DEVICE_ID, deviceIdData);
            }

            if(clientId != null) {
                params.put(CLIENT_ID, clientId);
            }

            if(GmApiConfig.getInstance().getUserAgentData() != null) {
                params.put("userAgentData", GmApiConfig.getInstance().getUserAgentData());
            }

            // The raw response inspector is attached before sending; after a successful reply it
            // decides whether the result gets cached.
            JSONRPC2Session session = RpcUtils.getSession(new URL(serviceUrl), GmApiConfig.getInstance().getConnectionConfigurator());
            session.setRawResponseInspector(CacheManager.getInstance().getInspector(method, params));

            // The key is built after the auth and client entries are added, so those entries are
            // part of it. For example, params cpid=1 and mediaId=x for getMedia give a key of the
            // form {cpid=1, mediaId=x, ...}:getMedia, in the map's iteration order.
            String key = params.toString()+":"+method;
            if(CacheManager.getInstance().isInCache(key)) {
                // A cache hit returns the stored JSON with a new random id and makes no network
                // call.
                response = new JSONRPC2Response(CacheManager.getInstance().jsonFromCache(key), getRequestId());
                return response;
            }
            else {
                // A retry count of 0 or less skips the loop and ends in the empty-response
                // exception below.
                int retryCount = GmApiConfig.getInstance().getAllowedRetriesCount();
                for(int i=0; i<retryCount; i++) {
                    // A JSONRPC2SessionException from send is not retried; it leaves the method at
                    // once.
                    response = session.send(request);
                    logRequestAndResponse(request, response, serviceUrl);
                    if(response != null && response.getResult() != null) {
                        if(!CacheManager.getInstance().isInCache(key) && ((CacheManager.InspectorGadget)session.getRawResponseInspector()).shouldBeCached()) {
                            ((CacheManager.InspectorGadget)session.getRawResponseInspector()).setContent(response.getResult().toString(), key);
                        }
                        return response;
                    }
                    else if(response != null && response.getError() != null) {
                        ErrorData errorData = CommonParsers.parseErrorData(response.getError().toString());

                        // A license-limit error ends the retries at once, while other backend
                        // errors are retried.
                        if(errorData != null && errorData.getCode() == GmException.GM_LICENSE_LIMIT_EXCEPTION_ERROR_CODE) {
                            throw new GmException(gmExceptionCode, errorData.getCode(), messageId, method, request.toString(), response.getError().toString(), errorData.getMessage(), errorData.getData().getUserMessage(), errorData.getData().getMessageId(), errorData.getData().getType(), new Exception());
                        }
                    }
                    // This also waits after the last attempt. An interrupt ends the retries and
                    // keeps the thread's interrupt flag set.
                    try {
                        Thread.sleep(getRandomIntervalForRetry(i));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }

            // After the last attempt, a backend error becomes a GmException with the parsed code
            // and messages. With no error at all, the empty-response code and Integer.MAX_VALUE
            // are used.
            if(response != null && response.getError() != null) {
                ErrorData errorData = CommonParsers.parseErrorData(response.getError().toString());

                throw new GmException(gmExceptionCode, errorData.getCode(), messageId, method, request.toString(), response.getError().toString(), errorData.getMessage(), errorData.getData().getUserMessage(), errorData.getData().getMessageId(), errorData.getData().getType(), new Exception());
            }

            throw new GmException(emptyResponseCode, Integer.MAX_VALUE, messageId, method, request.toString(), null, null, "RESPONSE_IS_NULL", new Exception());
        } catch (Throwable throwable) {
            // checked exceptions are passed on without being declared
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the parameter map from rpcRequestParams and an id from getRequestId, which is random
     * and may repeat between requests.
     */
    public JSONRPC2Request buildRequest(RpcRequestParams rpcRequestParams) {
        Map<String, Object> params = rpcRequestParams.getParams();
        return new JSONRPC2Request(rpcRequestParams.getMethod(), params, getRequestId());
    }

    public void setSessionData(String sessionId, String sessionKey, int keyExpireTime, String uuid) {
        this.sessionId = sessionId;
        this.sessionKey = sessionKey;
        this.sessionKeyExpirationTime = keyExpireTime;
        this.uuidSessionKey = uuid;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setClientId(String clientId) { this.clientId = clientId; }

    /**
     * The context is read only for the device id, when no session data is set.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    public String getClassName() {
        return this.getClass().getSimpleName();
    }

    public void logRequestAndResponse(JSONRPC2Request request, JSONRPC2Response response, String serviceUrl) {
        if(GmApiConfig.getInstance().isLoggingEnabled() && serviceUrl != null && request != null) {
            makeCurl(request, serviceUrl);
        }
        if(GmApiConfig.getInstance().isLoggingEnabled() && request != null) {
            getClassName();
            String requestLog = "Request: " + request.toString();
        }
        if(GmApiConfig.getInstance().isLoggingEnabled() && response != null) {
            getClassName();
            String responseLog = "Response: " + response.toString();
        }
    }

    private void makeCurl(JSONRPC2Request request, String serviceUrl) {

        String curl = "curl"+" "+"-A"+" "+"\""+GmApiConfig.getInstance().getUserAgent()+"\""+" "+"--data"+" "+"'"+request.toString()+"'"+" "+serviceUrl+" "+"| python -m json.tool";
        getClassName();
    }

    /**
     * Always throws. The unchecked cast lets T be inferred as RuntimeException at the call site,
     * so a checked Throwable escapes without being declared and callers can write throw
     * sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
