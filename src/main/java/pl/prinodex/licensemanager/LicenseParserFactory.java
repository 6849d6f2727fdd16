package pl.prinodex.licensemanager;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.gmapi.utils.RequestParams;

/**
 * Gives the parser for the responses to a licence request.
 */
public interface LicenseParserFactory {

    LicenseParser createLicenseParser(DrmRequest drmRequest, RequestParams requestParams);
}
