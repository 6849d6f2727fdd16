package pl.prinodex.pseudodrmcallback;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.sources.DrmData;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.gmapi.utils.RpcUtils;

/**
 * Builds pseudo-DRM requests and their licence request params. Other forms of arguments give
 * null.
 */
public class PseudoDrmRequestFactory implements DrmRequestFactory
{
	/**
	 * One DrmData gives a PseudoDrmRequest for it.
	 */
	@Override
	public DrmRequest createDrmRequest(Object... parameters)
	{
		if (parameters != null && parameters.length == 1 && parameters[0] instanceof DrmData)
		{
			return new PseudoDrmRequest((DrmData) parameters[0]);
		}
		return null;
	}

	/**
	 * Ten arguments give the params of the JSON-RPC licence call (RpcUtils.createPseudoLicenseParams),
	 * eleven those of the HTTP licence request (HttpRequestUtils.createPseudoLicenseParams).
	 */
	@Override
	public RequestParams createRequestParams(Object... args)
	{
		RequestParams params = null;
		if (args != null)
		{
			if (args.length == 10)
			{
				params = RpcUtils.createPseudoLicenseParams((String)args[0], (Integer)args[1], (String)args[2], (String)args[3], (Integer)args[4], (String)args[5], (String)args[6], (String)args[7], (String)args[8], (Integer)args[9]);
			}
			else if (args.length == 11)
			{
				params = HttpRequestUtils.createPseudoLicenseParams((String)args[0], (String)args[1], (Integer)args[2], (String)args[3], (Integer)args[4], (String)args[5], (String)args[6], (Integer)args[7], (String)args[8], (String)args[9], (String)args[10]);
			}
		}
		return params;
	}
}
