package pl.prinodex.wvdrmcallback;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.gmapi.utils.RpcUtils;

/**
 * A factory creating request parameters for acquiring a widevine license.
 * Depending on the type of the fourth parameter it builds either RPC
 * or HTTP request parameters.
 */

public class WidevineDrmRequestFactory implements DrmRequestFactory {

    /**
     * Not supported by this factory, always returns null.
     */
    @Override
    public DrmRequest createDrmRequest(Object... params) {
        return null;
    }

    /**
     * Creates request params. There must be 12 params passed, otherwise null is returned.
     *
     * @param params The parameters used to construct a license request.
     * If the fourth parameter is a String or null, RPC request params are created,
     * otherwise HTTP request params are created.
     */
    @Override
    public RequestParams createRequestParams(Object... params) {

        RequestParams result = null;

        if (params != null && params.length == 12) {
            // RPC request
            if (params[3] != null && params[3] instanceof String || params[3] == null) {

                result = RpcUtils.createWidevineLicenseParams(
                        (String) params[0],
                        (Integer) params[1],
                        (String) params[2],
                        (String) params[3],
                        (Integer) params[4],
                        (String) params[5],
                        (String) params[6],
                        (String) params[7],
                        (String) params[8],
                        (Integer) params[9],
                        (String) params[10],
                        (String) params[11]
                );
            } else {
                // HTTP request
                result = HttpRequestUtils.createWidevineLicenseParams(
                        (String) params[0],
                        (Integer) params[1],
                        (String) params[2],
                        (Integer) params[3],
                        (String) params[4],
                        (Integer) params[5],
                        (String) params[6],
                        (String) params[7],
                        (Integer) params[8],
                        (String) params[9],
                        (byte[]) params[10],
                        (String) params[11]
                );

            }
        }

        return result;
    }
}
