package pl.prinodex.flexidata.drmcallbacks;

import android.content.Context;

/**
 * Base for DRM callbacks of the older licence API: keeps the connection data they all need.
 */
public abstract class GenericDrmCallbackImpl implements GenericDrmCallback {

    protected Context context;
    protected String serverUrl;
    protected String clientUrl;
    protected String userAgent;
    protected String cpid;
    protected String sysId;

    public GenericDrmCallbackImpl(Context context, String serverUrl, String clientUrl, String userAgent, String cpid, String sysId) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.clientUrl = clientUrl;
        this.userAgent = userAgent;
        this.cpid = cpid;
        this.sysId = sysId;
    }
}
