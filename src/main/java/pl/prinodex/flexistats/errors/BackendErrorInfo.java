package pl.prinodex.flexistats.errors;

/**
 * What the backend said about a failed request: its error code and message, and which method
 * at which service URL failed.
 */
public class BackendErrorInfo {

    public int gmCode;
    public String message;
    public String messageId;
    public String methodName;
    public String serviceUrl;

    public BackendErrorInfo(int gmCode) {
        this.gmCode = gmCode;
    }
}
