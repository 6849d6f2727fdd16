/*
 * Turns a pseudo-DRM request into a playback URL. It sends request parameters built from the
 * playback item, dtype and connection settings to LicenseManager, with a parser from
 * PseudoDrmLicenseParserFactory. A license is usable when it is a PseudoDrmLicense with no error
 * text. Its server license id and sell model are then kept for setBeginDrmCallback, which reports
 * them only after getRequiredDrmData has succeeded.
 */
package pl.prinodex.pseudodrmcallback;

import android.content.Context;

import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallbackImpl;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.licensemanager.LicenseParserFactory;

public class GmPseudoDrmCallback extends GenericDrmCallbackImpl
{
	private PlaybackItem playbackItem;
	private boolean isOffline;
	/**
	 * Stays 0 until a usable license is found, so setBeginDrmCallback then sends the string "0".
	 */
	private int licenseId;
	private String sellModel;
	private String error;
	private String dtype;

	/**
	 * This constructor leaves isOffline false, so requests carry the offline flag 0.
	 */
	public GmPseudoDrmCallback(Context context, PlaybackItem playbackItem, String serverUrl, String clientUrl, String userAgent, String cpid, String dtype, String sysId)
	{
		super(context, serverUrl, clientUrl, userAgent, cpid, sysId);
		this.playbackItem = playbackItem;
		this.dtype = dtype;
	}

	@Override
	public String getError()
	{
		return error;
	}

	@Override
	public Object getRequiredDrmData(DrmRequest request)
	{
		if(request != null && request instanceof PseudoDrmRequest)
		{
			DrmRequestFactory pseudoDrmRequest = new PseudoDrmRequestFactory();
			LicenseParserFactory pseudoDrmParser = new PseudoDrmLicenseParserFactory();

			RequestParams requestParams = pseudoDrmRequest.createRequestParams(dtype, playbackItem.mediaItem.id, playbackItem.mediaItem.cpid, serverUrl, 2, null, cpid, (isOffline ? 1 : 0), clientUrl, userAgent, playbackItem.selectedCopy);

			try
			{
				BaseLicense license = LicenseManager.getInstance(context).getLicense(request, requestParams, sysId, pseudoDrmParser.createLicenseParser(request, requestParams));
				if(license != null && license instanceof PseudoDrmLicense)
				{
					PseudoDrmLicense pseudoDrmLicense = (PseudoDrmLicense) license;
					// Success is judged only by a null error text; the license's isValid is not
					// consulted here, unlike the 2.0 callback.
					if (pseudoDrmLicense.getErrorText() == null)
					{
						licenseId = pseudoDrmLicense.getServerLicenseId();
						sellModel = pseudoDrmLicense.getSellModel();
						return pseudoDrmLicense.getUrl();
					} else if (pseudoDrmLicense.getErrorText() != null)
					{
						error = pseudoDrmLicense.getErrorText();
					}
				}
			}
			catch(Exception exception)
			{
				// Failures end in a null return and record the exception in error.
				exception.printStackTrace();
				error = exception.toString();
			}
		}
		
		return null;
	}

	@Override
	public void setBeginDrmCallback(BeginDrmCallback beginCallback)
	{
		beginCallback.onBeginDrm(sellModel, String.valueOf(licenseId));
	}

	/**
	 * Same as the other constructor, but it also sets the offline flag, which is sent as 1 or 0 in
	 * the request parameters.
	 */
	public GmPseudoDrmCallback(Context context, PlaybackItem playbackItem, String serverUrl, String clientUrl, String userAgent, String cpid, String dtype, String sysId, boolean isOffline)
	{
		super(context, serverUrl, clientUrl, userAgent, cpid, sysId);
		this.playbackItem = playbackItem;
		this.dtype = dtype;
		this.isOffline = isOffline;
	}
}
