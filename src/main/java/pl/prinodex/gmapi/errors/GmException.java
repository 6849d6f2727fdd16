package pl.prinodex.gmapi.errors;

/**
 * A failed backend request: the code of the failure (which request, and how it failed), the
 * backend's own error code (Integer.MAX_VALUE when the backend sent none), the method and the
 * messages the backend gave. The exception message sums them up. Unchecked, so the request
 * classes can throw it from anywhere in a call.
 */
public class GmException extends RuntimeException {

    /**
     * The backend's code for "licence or concurrent-stream limit reached". A request that gets it
     * stops at once, without retrying.
     */
    public static final int GM_LICENSE_LIMIT_EXCEPTION_ERROR_CODE = 13;

    private final int mGmCode;
    private final String mMessageId;
    private final String mMethodName;
    private final String mCustomMessage;

    /**
     * @param messageId     id of the request's message block, or null
     * @param request       the request text (not kept: it can hold a licence challenge)
     * @param response      the backend's error text, or null
     * @param serverMessage the backend's (or transport's) technical message
     * @param customMessage the message meant for the user
     * @param userMessageId id of the user message, from the backend's error details
     * @param errorType     type of the error, from the backend's error details
     */
    public GmException(Errors.CODES code, int gmCode, String messageId, String methodName, String request, String response,
                       String serverMessage, String customMessage, String userMessageId, String errorType, Exception cause) {
        super(code + " " + gmCode + " in " + methodName + ": " + serverMessage
                + (customMessage != null ? " (" + customMessage + (userMessageId != null ? ", " + userMessageId : "") + ")" : "")
                + (errorType != null ? " [" + errorType + "]" : "")
                + (response != null ? " response: " + response : ""), cause);
        mGmCode = gmCode;
        mMessageId = messageId;
        mMethodName = methodName;
        mCustomMessage = customMessage;
    }

    public GmException(Errors.CODES code, int gmCode, String messageId, String methodName, String request, String response,
                       String serverMessage, String customMessage, Exception cause) {
        this(code, gmCode, messageId, methodName, request, response, serverMessage, customMessage, null, null, cause);
    }

    public int getGmCode() {
        return mGmCode;
    }

    public String getCustomMessage() {
        return mCustomMessage;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getMethodName() {
        return mMethodName;
    }
}
