/*
 * Turns a JSON license response into a PseudoDrmLicense with Jackson's streaming parser. A
 * response either wraps its data in a "resp" object or carries the license fields at top level. In
 * the "resp" form, status and error fields are read directly and a nested "license" object holds
 * the license fields. parsePseudoDrmObject picks the layout from the first field name. The raw
 * input is kept so getLicenseResponseBytes can return it later.
 */
package pl.prinodex.pseudodrmcallback;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.flexidataadapter.media.parsers.ReportingParser;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseParser;

public class PseudoDrmParser implements LicenseParser {

    /**
     * Set on each parse call; getLicenseResponseBytes encodes it with the platform default
     * charset.
     */
    private String mInputString;

     @Override
	public BaseLicense parse(String inputString) throws IOException
	{
        PseudoDrmLicense license = null;
        mInputString = inputString;
		JsonFactory jsonFactory = new JsonFactory();
		JsonParser jsonParser = null;
		try
		{
			jsonParser = jsonFactory.createParser(inputString);
			jsonParser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
			// Moves onto the opening START_OBJECT so that the first nextToken in
			// parsePseudoDrmObject lands on the first field name.
			jsonParser.nextToken();
			
			license = parsePseudoDrmObject(jsonParser, inputString);
		}
		finally
		{
			// The parser is closed even when parsing throws; with AUTO_CLOSE_SOURCE enabled,
			// closing it also closes the underlying source.
			if (jsonParser != null && !jsonParser.isClosed())
			{
                jsonParser.close();
			}
		}
		return license;
	}

    private static PseudoDrmLicense parsePseudoDrmObject(JsonParser jsonParser, String inputString) throws IOException
    {
        PseudoDrmLicense license = null;
        String fieldName;

        while (jsonParser.nextToken() != JsonToken.END_OBJECT)
        {
            fieldName = jsonParser.getCurrentName();
            // For example {"resp":{...}} goes to parseResp, while {"url":"..."} starts a flat
            // license with "url" already read.
            if("resp".equals(fieldName))
            {
                jsonParser.nextToken();
                license = parseResp(jsonParser);
            } else
            {
                license = new PseudoDrmLicense();
                parseLicense(jsonParser, license, fieldName);
                // parseLicense has consumed the rest of the top-level object, so the loop must
                // stop rather than read past its end.
                break;
            }
        }

        return license;
    }

    private static PseudoDrmLicense parseResp(JsonParser jsonParser) throws IOException
    {
        PseudoDrmLicense license = new PseudoDrmLicense();
        String fieldName;

        while (jsonParser.nextToken() != JsonToken.END_OBJECT)
        {
            fieldName = jsonParser.getCurrentName();
            // Advances from the field name to its value before the switch reads it.
            jsonParser.nextToken();
            switch (fieldName) {
                case "status":
                    license.setStatus(jsonParser.getText());
                    break;
                case "errcode":
                    license.setErrorCode(jsonParser.getValueAsInt());
                    break;
                case "errdesc":
                    license.setErrorDescription(jsonParser.getText());
                    break;
                case "license":
                    parseLicense(jsonParser, license, null);
                    break;
                case "err_text":
                    license.setErrorText(jsonParser.getText());
                    break;
                case "text":
                    license.setText(jsonParser.getText());
                    break;
                case "ts":
                    license.setLicenseTimestamp(jsonParser.getValueAsLong());
                    break;
                case "customparams":
                    license.setCustomParams(jsonParser.getText());
                    break;
                default:
                    // Unknown fields are skipped whole: skipChildren jumps over a nested object or
                    // array and does nothing for a scalar value.
                    jsonParser.skipChildren();
                    break;
            }
        }

        return license;
    }

    private static void parseLicense(JsonParser licenseParser, PseudoDrmLicense license, String field) throws IOException
    {
        // A field name already read by the caller is handled first.
        String fieldName = field;

        // With a preset name the condition short-circuits, so no token is consumed; later rounds
        // read the next token and end at this object's END_OBJECT.
        while (fieldName != null || licenseParser.nextToken() != JsonToken.END_OBJECT)
        {
            if (fieldName == null)
			{
				fieldName = licenseParser.getCurrentName();
			}
			licenseParser.nextToken();
            switch (fieldName) {
                case "url":
                    license.setUrl(licenseParser.getValueAsString());
                    break;
                case "id":
                    license.setId(licenseParser.getValueAsString());
                    break;
                case "serverlicenseid":
                    // A value that cannot be read as an int becomes 0.
                    license.setServerLicenseId(licenseParser.getValueAsInt(0));
                    break;
                case "validTo":
                    license.setValidToStr(licenseParser.getValueAsString());
                    break;
                case "validFrom":
                    license.setValidFromStr(licenseParser.getValueAsString());
                    break;
                case "valid_from_timestamp":
                    license.setValidFromTimestamp(licenseParser.getValueAsLong());
                    break;
                case "valid_to_timestamp":
                    license.setValidToTimestamp(licenseParser.getValueAsLong());
                    break;
                case "reporting":
                    license.setReportingData(ReportingParser.parseReporting(licenseParser));
                    break;
                case "sell_model":
                    license.setSellModel(licenseParser.getValueAsString());
                    break;
                default:
                    licenseParser.skipChildren();
                    break;
            }

            // Cleared so the next round reads a fresh field name from the stream.
            fieldName = null;
        }
    }

	@Override
	public byte[] getLicenseResponseBytes()
	{
		return mInputString.getBytes();
	}

}
