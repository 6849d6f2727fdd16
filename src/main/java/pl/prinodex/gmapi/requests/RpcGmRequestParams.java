package pl.prinodex.gmapi.requests;

import pl.prinodex.gmapi.utils.RequestParams;

/**
 * Licence request values for a JSON-RPC licence call: the media, source and key to license, the
 * service URL and the session the call is made in.
 */
public class RpcGmRequestParams extends RequestParams {

    public RpcGmRequestParams add(String key, Object value) {
        put(key, value);
        return this;
    }
}
