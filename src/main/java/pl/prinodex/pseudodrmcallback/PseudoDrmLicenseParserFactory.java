package pl.prinodex.pseudodrmcallback;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.LicenseParser;
import pl.prinodex.licensemanager.LicenseParserFactory;

/**
 * Pseudo-DRM responses, wrapped or flat, are all read by PseudoDrmParser.
 */
public class PseudoDrmLicenseParserFactory implements LicenseParserFactory
{
	@Override
	public LicenseParser createLicenseParser(DrmRequest drmRequest, RequestParams requestParams)
	{
		return new PseudoDrmParser();
	}
}
