package pl.prinodex.pseudodrmcallback;

import pl.prinodex.flexidataadapter.media.Reporting;
import pl.prinodex.licensemanager.BaseLicense;

/**
 * A pseudo-DRM licence: besides the common licence data, the URL the licence lets the player
 * open, the reporting data for the material, and what the server sent with the response (an
 * error code, a text and custom params).
 */
public class PseudoDrmLicense extends BaseLicense
{
	private String url;
	private Reporting reportingData;
	private String customParams;
	private int errorCode;
	private String text;

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public Reporting getReportingData()
	{
		return reportingData;
	}

	public void setReportingData(Reporting reportingData)
	{
		this.reportingData = reportingData;
	}

	public void setCustomParams(String customParams)
	{
		this.customParams = customParams;
	}

	public void setErrorCode(int errorCode)
	{
		this.errorCode = errorCode;
	}

	public void setText(String text)
	{
		this.text = text;
	}
}
