package pl.prinodex.flexistats.events;

import pl.prinodex.flexistats.errors.BackendErrorInfo;

/**
 * One error to report: its type (the ErrorType typeStr, e.g. pre-play or playback), a name, the
 * error code and an extra code, and optionally a message, the material it happened on, the
 * backend's answer and the cause. Unknown parts are null.
 */
public class GenericErrorEvent {

    public String type;
    public String name;
    public int code;
    public int extra;
    public String message;
    public String mediaId;
    public BackendErrorInfo backendErrorInfo;
    public Throwable cause;

    public GenericErrorEvent(String type, String name, int code, int extra, String message, String mediaId,
                             BackendErrorInfo backendErrorInfo, Throwable cause) {
        this.type = type;
        this.name = name;
        this.code = code;
        this.extra = extra;
        this.message = message;
        this.mediaId = mediaId;
        this.backendErrorInfo = backendErrorInfo;
        this.cause = cause;
    }
}
