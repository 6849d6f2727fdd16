package pl.prinodex.licensemanager;

import java.io.IOException;

/**
 * Reads a licence server response into a licence object.
 */
public interface LicenseParser {

    /**
     * @return the licence, with any error the server reported in it
     */
    BaseLicense parse(String input) throws IOException;

    /**
     * The last parsed response as it is to be stored, for parsing again later.
     */
    byte[] getLicenseResponseBytes();
}
