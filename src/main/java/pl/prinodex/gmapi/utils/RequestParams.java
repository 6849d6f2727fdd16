package pl.prinodex.gmapi.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values of one licence request, by name. The concrete type tells how the request is sent:
 * HttpGmRequestParams over HTTP, RpcGmRequestParams over JSON-RPC.
 */
public abstract class RequestParams {

    private final Map<String, Object> mRequestParams = new LinkedHashMap<String, Object>();

    protected void put(String key, Object value) {
        mRequestParams.put(key, value);
    }

    public Map<String, Object> getRequestParams() {
        return mRequestParams;
    }

    /**
     * The value, or null when the request has none by that name.
     */
    public Object get(String key) {
        return mRequestParams.get(key);
    }
}
