/*
 * Keeps the connection data shared by DRM callbacks of the 2.0 licence API, and subclasses read
 * the protected fields directly.
 */
package pl.prinodex.flexidata.drmcallbacks;

import android.content.Context;

/**
 * Base for DRM callbacks of the 2.0 licence API: keeps the connection data they all need.
 */
public abstract class GenericDrmCallback20Impl implements GenericDrmCallback {

    protected Context context;
    protected String serverUrl;
    protected String clientUrl;
    protected String userAgent;
    protected String cpid;
    protected int isPublisher;
    protected String drmServiceId;
    protected String channelId;

    /**
     * Stores each argument unchanged, with no null or range checks. The fields are not final, so
     * subclasses may replace them later.
     */
    public GenericDrmCallback20Impl(Context context, String serverUrl, String clientUrl, String userAgent, String cpid,
                                    int isPublisher, String drmServiceId, String channelId) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.clientUrl = clientUrl;
        this.userAgent = userAgent;
        this.cpid = cpid;
        this.isPublisher = isPublisher;
        this.drmServiceId = drmServiceId;
        this.channelId = channelId;
    }
}
