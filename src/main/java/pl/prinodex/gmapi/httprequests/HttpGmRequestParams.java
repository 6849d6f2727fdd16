package pl.prinodex.gmapi.httprequests;

import pl.prinodex.gmapi.utils.RequestParams;

/**
 * Licence request values sent as the query of an HTTP GET to the licence URL. Every value except
 * "quality" goes into the query; "quality" only keys the stored licence.
 */
public class HttpGmRequestParams extends RequestParams {

    HttpGmRequestParams() {
    }

    HttpGmRequestParams add(String key, Object value) {
        put(key, value);
        return this;
    }
}
