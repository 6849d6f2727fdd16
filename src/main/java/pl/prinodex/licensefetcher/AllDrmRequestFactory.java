/*
 * Picks which DRM object to build from the count and runtime types of untyped argument lists.
 * createDrmRequest maps a single DrmData to a pseudo-streaming request. A UUID with init data, or
 * two nulls, gives a WidevineDrmRequest, with an optional third scheme argument.
 * createRequestParams passes 10, 11 or 12 arguments by position to the RPC or HTTP params
 * builders, and any shape that matches no branch yields null rather than an error.
 */
package pl.prinodex.licensefetcher;

import java.util.UUID;

import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.sources.DrmData;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.gmapi.utils.RpcUtils;

public class AllDrmRequestFactory implements DrmRequestFactory
{
    @Override
    public DrmRequest createDrmRequest(Object... parameters)
    {
        DrmRequest drmCallback = null;
        // A null array, or any length other than 1, 2 or 3, leaves drmCallback null.
        if (parameters != null)
        {
            if (parameters.length == 1)
            {
                // A single argument of any other type, or a single null, falls through and returns
                // null.
                if (parameters[0] instanceof DrmData)   // pseudostreaming request
                { // pseudo streaming
                    DrmData data = (DrmData)parameters[0];
                    drmCallback = new PseudoDrmRequest(data);
                }
            }
            else if (parameters.length == 2)
            {
                // Two nulls build a Widevine request with no UUID or init data. A mixed pair, such
                // as a UUID with a null array, matches neither branch and returns null.
                if ((parameters[0] == null) && (parameters[1] == null)) // no drm streaming
                {
                    // create Fake Widevine callback to allow playing without DRM
                    drmCallback = new WidevineDrmRequest(null, null, null);
                }
                else if ((parameters[0] instanceof UUID) && (parameters[1] instanceof byte[]))
                { // widevine
                    UUID wvUuid = (UUID)parameters[0];
                    byte[] wvInitData = (byte[])parameters[1];

                    drmCallback = new WidevineDrmRequest(wvUuid, wvInitData, null);
                }
            }
            else if (parameters.length == 3)
            {
                if ((parameters[0] == null) && (parameters[1] == null))
                {
                    // This cast is unchecked, so the third value must be a String or null here;
                    // anything else throws ClassCastException to the caller.
                    String drmScheme = (String)parameters[2];
                    // create Fake Widevine callback to allow playing without DRM
                    drmCallback = new WidevineDrmRequest(null, null, drmScheme);
                }
                else if ((parameters[0] instanceof UUID) && (parameters[1] instanceof byte[]))
                {
                    UUID wvUuid = (UUID) parameters[0];
                    byte[] wvInitData = (byte[]) parameters[1];
                    String drmScheme = null;
                    // Unlike the two-null branch, a non-String third value is tolerated here and
                    // treated as no scheme.
                    if (parameters[2] instanceof String) { // drmScheme
                        drmScheme = (String) parameters[2];
                    }

                    drmCallback = new WidevineDrmRequest(wvUuid, wvInitData, drmScheme);
                }
            }
        }

        return drmCallback;
    }

    @Override
    public RequestParams createRequestParams(Object... args)
    {
        RequestParams params = null;
        if (args != null)
        {
            // Every cast below is unchecked, so an element of the wrong type throws
            // ClassCastException to the caller.
            if (args.length == 10)
            {
                params = RpcUtils.createPseudoLicenseParams((String)args[0], (Integer)args[1], (String)args[2], (String)args[3], (Integer)args[4], (String)args[5], (String)args[6], (String)args[7], (String)args[8], (Integer)args[9]);
            } else if (args.length == 11)
            {
                params = HttpRequestUtils.createPseudoLicenseParams((String)args[0], (String)args[1], (Integer)args[2], (String)args[3], (Integer)args[4], (String)args[5], (String)args[6], (Integer)args[7], (String)args[8], (String)args[9], (String)args[10]);
            } else if (args.length == 12)
            {
                // A null at index 3 fails instanceof and takes the HTTP branch, where index 3 is
                // cast as an Integer. For example, twelve arguments with "abc" at index 3 go to
                // RpcUtils, and twelve with 5 there go to HttpRequestUtils.
                if ((args[3] != null) && (args[3] instanceof String)) // a String at index 3 selects the RPC request
                {
                    params = RpcUtils.createWidevineLicenseParams((String)args[0], (Integer)args[1], (String)args[2], (String)args[3], (Integer)args[4], (String)args[5], (String)args[6], (String)args[7], (String)args[8], (Integer)args[9], (String)args[10], (String)args[11]);
                } else
                {
                    params = HttpRequestUtils.createWidevineLicenseParams((String)args[0], (Integer)args[1], (String)args[2], (Integer)args[3], (String)args[4], (Integer)args[5], (String)args[6], (String)args[7], (Integer)args[8], (String)args[9], (byte[])args[10], (String)args[11]);
                }
            }
        }

        return params;
    }
}
