/*
 * Gets a playback URL for a pseudo-DRM request. It builds request parameters from the playback
 * item and connection settings, then asks LicenseManager for a license that is read by the parser
 * from PseudoDrmLicenseParserFactory. A URL comes back only when the result is a valid
 * PseudoDrmLicense. The sell model and license id from that lookup go to ReportStaticData and are
 * kept for setBeginDrmCallback, so that call sees them only after getRequiredDrmData has run.
 */
package pl.prinodex.pseudodrmcallback;

import android.content.Context;

import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback20Impl;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseManager;
import pl.prinodex.licensemanager.LicenseParserFactory;

public class Gm20PseudoDrmCallback extends GenericDrmCallback20Impl
{
	/**
	 * Sent as 1 or 0 in the request parameters, and passed negated as the last argument of
	 * getLicense.
	 */
	private boolean offline;
	private String sellModel;
	private String error;
	private PlaybackItem playbackItem;
	private String licenseId;


	public Gm20PseudoDrmCallback(Context context, String serverUrl, String clientUrl, String userAgent,
                                 String cpid, int isPublisher, PlaybackItem playbackItem,
                                 String drmServiceId, String channelId, boolean offline)
	{
		super(context, serverUrl, clientUrl, userAgent, cpid, isPublisher, drmServiceId, channelId);
		this.playbackItem = playbackItem;
		this.offline = offline;
	}

	/**
	 * Returns the sell model from the license's reporting data, or null when the license, its
	 * reporting data or its redevents part is missing.
	 */
	private String getSellModel(PseudoDrmLicense pseudoDrmLicense)
	{
		if(pseudoDrmLicense != null && pseudoDrmLicense.getReportingData() != null && pseudoDrmLicense.getReportingData().redevents != null)
		{
			return pseudoDrmLicense.getReportingData().redevents.sellModel;
		}
		return null;
	}

	@Override
	public String getError()
	{
		return error;
	}

	@Override
	public Object getRequiredDrmData(DrmRequest request)
	{
		// Any other request type, or a lookup that yields no usable license, ends in a null
		// return.
		if(request instanceof PseudoDrmRequest)
		{
			DrmRequestFactory pseudoDrmRequest = new PseudoDrmRequestFactory();
			LicenseParserFactory pseudoDrmParser = new PseudoDrmLicenseParserFactory();

				RequestParams requestParams = pseudoDrmRequest.createRequestParams(playbackItem.mediaItem.id, playbackItem.mediaItem.cpid, clientUrl, userAgent, isPublisher, cpid, serverUrl, playbackItem.selectedCopy, channelId, (offline ? 1 : 0));

			try
			{
				BaseLicense license = LicenseManager.getInstance(context).getLicense(request, requestParams, drmServiceId, pseudoDrmParser.createLicenseParser(request, requestParams), !offline);
				if(license != null && license instanceof PseudoDrmLicense)
				{
					PseudoDrmLicense pseudoDrmLicense = (PseudoDrmLicense) license;
					// The sell model is recorded before the validity check, so it is reported even
					// for an invalid license.
					sellModel = getSellModel(pseudoDrmLicense);
					ReportStaticData.getInstance().setSellModel(sellModel);
					if (pseudoDrmLicense.isValid())
					{
						licenseId = pseudoDrmLicense.getLicenseId();
						ReportStaticData.getInstance().setCurrentLicenseId(licenseId);
						return pseudoDrmLicense.getUrl();
					} else if (pseudoDrmLicense.getErrorText() != null)
					{
						error = pseudoDrmLicense.getErrorText();
					}
				}
			}
			catch(Exception exception)
			{
				// Any exception from building the parser or from the lookup is caught here; the
				// null return below signals failure, with the exception's text left in error.
				exception.printStackTrace();
				error = exception.toString();
			}
		}
		
		return null;
	}

	@Override
	public void setBeginDrmCallback(BeginDrmCallback beginCallback)
	{
		beginCallback.onBeginDrm(sellModel, licenseId);
	}
}
