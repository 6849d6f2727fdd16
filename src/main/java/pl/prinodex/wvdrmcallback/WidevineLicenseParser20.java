/*
 * Turns a JSON license reply with a flatter top-level layout into a WidevineLicense20, again
 * keeping the reply text with the base64 license blob removed. parse places the Jackson parser
 * inside the top-level object, and parseLicense dispatches each top-level field. The reporting and
 * object fields, with their nested members, go to helpers that each consume exactly one object or
 * array and return with the parser on its closing token. Some helpers write straight onto the
 * license (sellModel, status and the license blob) besides building their own part. Date strings
 * are parsed with a cached static Polish locale and shifted by the device's current zone offset.
 */
package pl.prinodex.wvdrmcallback;

import android.util.Base64;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import pl.prinodex.flexidataadapter.media.Reporting;
import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseParser;
import pl.prinodex.wvdrmcallback.WidevineLicense20.WidevineLicenseObject;

public class WidevineLicenseParser20 implements LicenseParser {

    public static final String STATUS_OK = "ok";
    public static final String STATUS_ERROR = "err";
    /**
     * The Z is quoted, so it is matched as a literal letter and the text is interpreted in the
     * device's default time zone, not as UTC.
     */
    private static final String FORMAT_ISO_8601_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Shared by all instances and filled lazily by getLocale; once set it is never reset.
     */
    private static Locale mPolishLocale = null;
    private String mInputString;

    /**
     * A new SimpleDateFormat is built on each call, so no formatter is shared between calls; on a
     * ParseException the stack trace is printed and null is returned.
     */
    private static Date convertDateToTime(String dateStr, String format) {
        Date dateTime = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, getLocale());
        try {
            dateTime = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateTime;
    }

    private static Locale getLocale() {
        // The search runs only while the cache is empty; later calls return the cached locale.
        if (WidevineLicenseParser20.mPolishLocale == null) {
            // Find polish language to parse date.
            mPolishLocale = null;
            Locale locales[] = Locale.getAvailableLocales();
            for (Locale locale : locales) {
                // Matches only an available locale whose toString is exactly pl, ignoring case,
                // which is a language-only Polish locale; a locale that also carries a region
                // prints with a suffix and does not match.
                if ("pl".equalsIgnoreCase(locale.toString())) {
                    mPolishLocale = new Locale(locale.toString());
                    break;
                }
            }
            // If nothing matched, a Locale is built with the single string pl_PL as its language
            // argument.
            if (mPolishLocale == null) {
                mPolishLocale = new Locale("pl_PL");
            }
        }
        return mPolishLocale;
    }

    private static long getTimeZoneOffset() {
        // Adds the raw zone offset and the current daylight-saving offset in milliseconds, both
        // taken at the moment of the call rather than at the parsed date; for a zone at +1 hour
        // during summer time this is 3,600,000 + 3,600,000 = 7,200,000.
        long result = Calendar.getInstance().get(Calendar.ZONE_OFFSET) + Calendar.getInstance().get(Calendar.DST_OFFSET);
        return result;
    }

    /**
     * Parses the response received from the license server and returns
     * the object that represents the response, an instance of {@link WidevineLicense20}.
     * An error reported by the server is included in the returned object.
     *
     * @param input A response from the license server.
     * @return An object containing a license info or an error.
     */
    @Override
    public BaseLicense parse(String input) throws IOException {
        BaseLicense license;
        JsonParser parser = null;
        JsonFactory factory;
        mInputString = input;
        factory = new JsonFactory();
        try {
            parser = factory.createParser(input);
            // With AUTO_CLOSE_SOURCE, closing the parser also closes the reader it built over the
            // string.
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Steps onto the opening brace, so parseLicense reads field names from the top-level
            // object.
            parser.nextToken();
            license = parseLicense(parser);
        } finally {
            // Closes only a parser that was created and is still open; an exception from
            // parseLicense still propagates afterwards.
            if (!(parser == null || parser.isClosed())) {
                parser.close();
            }
        }
        return license;
    }

    private BaseLicense parseLicense(JsonParser parser) throws IOException {
        WidevineLicense20 license = new WidevineLicense20();
        String fieldName;

        // Each top-level field is read as a name followed by its value; unknown fields, including
        // nested ones, are skipped whole by skipChildren.
        while (parser.nextToken() != JsonToken.END_OBJECT) {

            fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "id":
                    license.setId(parser.getValueAsString());
                break;

                case "reporting":
                    Reporting reporting = parseReporting(parser, license);
                    license.setReporting(reporting);
                break;

                case "validFrom":
                    Date validFrom = convertDateToTime(parser.getValueAsString(), FORMAT_ISO_8601_DATE);
                    // The string was parsed as local wall-clock time, so adding the current offset
                    // gives the epoch milliseconds of the same digits read as UTC, provided the
                    // offset at that date equals the current one. For a +2 hour offset, a parsed
                    // instant of T becomes T + 7,200,000.
                    license.setValidFromTimestamp(validFrom.getTime() + getTimeZoneOffset());
                break;

                case "validTo":
                    Date validTo = convertDateToTime(parser.getValueAsString(), FORMAT_ISO_8601_DATE);
                    // Same conversion as validFrom, applied to the end of validity.
                    license.setValidToTimestamp(validTo.getTime() + getTimeZoneOffset());
                break;

                case "object":
                    WidevineLicenseObject widevineLicenseObject = parseObject(parser, license);
                    license.setWidevineLicenseObject(widevineLicenseObject);
                break;

                default:
                    parser.skipChildren();
                break;
            }
        }
        return license;
    }

    /**
     * Entered with the parser on the reporting object's opening brace. Only redevents is read, and
     * the returned Reporting has just that member filled.
     */
    private Reporting parseReporting(JsonParser parser, WidevineLicense20 license) throws IOException {
        Reporting reporting = new Reporting();
        String fieldName;

        while (parser.nextToken() != JsonToken.END_OBJECT) {

            fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "redevents":
                    Reporting.Redevents redevents = parseRedevents(parser, license);
                    reporting.redevents = redevents;
                break;
                default:
                    parser.skipChildren();
                break;
            }
        }
        return reporting;
    }

    /**
     * sellModel is stored on the license, not on the Redevents object, which is returned as
     * constructed.
     */
    private Reporting.Redevents parseRedevents(JsonParser parser, WidevineLicense20 license) throws IOException {
        Reporting.Redevents redevents = new Reporting.Redevents();
        String fieldName;

        while (parser.nextToken() != JsonToken.END_OBJECT) {

            fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "sellModel":
                    license.setSellModel(parser.getValueAsString());
                break;
                default:
                    parser.skipChildren();
                break;
            }
        }
        return redevents;
    }

    /**
     * Entered on the object's opening brace and returns on its closing brace. Most members go to
     * the WidevineLicenseObject, but status and the decoded license blob are set on the license
     * itself.
     */
    private WidevineLicenseObject parseObject(JsonParser parser, WidevineLicense20 license) throws IOException {
        WidevineLicenseObject widevineLicenseObject = new WidevineLicenseObject();
        String fieldValue;
        String fieldName;

        while (parser.nextToken() != JsonToken.END_OBJECT) {

            fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {

                case "status":
                    license.setStatus(parser.getValueAsString());
                break;

                case "make":
                    widevineLicenseObject.setMake((parser.getValueAsString()));
                break;

                case "model":
                    widevineLicenseObject.setModel((parser.getValueAsString()));
                break;

                case "platform":
                    widevineLicenseObject.setPlatform((parser.getValueAsString()));
                break;

                case "device_state":
                    widevineLicenseObject.setDeviceState((parser.getValueAsString()));
                break;

                case "client_info":
                    WidevineLicenseObject.ClientInfo clientInfo = parseClientInfo(parser);
                    widevineLicenseObject.setClientInfo(clientInfo);
                break;

                case "pssh_data":
                    WidevineLicenseObject.PsshData psshData1 = parsePsshData(parser);
                    widevineLicenseObject.setPsshData(psshData1);
                break;

                case "license_metadata":
                    WidevineLicenseObject.LicenseMetadata licenseMetadata1 = parseLicenseMetadata(parser);
                    widevineLicenseObject.setLicenseMetadata(licenseMetadata1);
                break;

                case "license":
                    // removeObject edits only the stored text, so the value is captured first.
                    // removeObject then cuts the first occurrence of the quoted name license in
                    // the whole reply, and Base64.decode with flag 0 throws
                    // IllegalArgumentException on malformed input.
                    fieldValue = parser.getValueAsString();
                    removeObject(fieldName);
                    license.setLicenseObject(Base64.decode(fieldValue, 0));
                break;

                case "message_type":
                    widevineLicenseObject.setMessageType(parser.getValueAsString());
                break;

                case "supported_tracks":
                    WidevineLicenseObject.SupportedTracks supportedTracks = parseSupportedTracks(parser);
                    widevineLicenseObject.setSupportedTracks(supportedTracks);
                break;

                case "client_max_hdcp_version":
                    widevineLicenseObject.setClientMaxHdcpVersion(parser.getValueAsString());
                break;

                case "internal_status":
                    // Jackson's getValueAsLong yields 0 when the value cannot be converted to a
                    // number; the same holds for security_level below.
                    widevineLicenseObject.setInternalStatus(parser.getValueAsLong());
                break;

                case "security_level":
                    widevineLicenseObject.setSecurityLevel(parser.getValueAsLong());
                break;

                case "session_state":
                    WidevineLicenseObject.SessionState sessionState = parseSessionState(parser);
                    widevineLicenseObject.setSessionState(sessionState);
                break;

                case "drm_cert_serial_number":
                    widevineLicenseObject.setDrmCertSerialNumber(parser.getValueAsString());
                break;

                case "device_whitelist_state":
                    widevineLicenseObject.setDeviceWhitelistState(parser.getValueAsString());
                break;

                default:
                    parser.skipChildren();
                break;
            }
        }
        return widevineLicenseObject;
    }

    /**
     * Expects an array of objects with name and value members, and each element adds one map
     * entry. A missing member leaves null in its place, and under the Map put contract a repeated
     * name keeps the last value.
     */
    private WidevineLicenseObject.ClientInfo parseClientInfo(JsonParser parser) throws IOException {
        WidevineLicenseObject.ClientInfo clientInfo = new WidevineLicenseObject.ClientInfo();

        // The outer step lands on each element's opening brace, the inner loop reads that
        // element's fields, and the outer loop ends on the closing bracket.
        while (parser.nextToken() != JsonToken.END_ARRAY) {

            String value = null;
            String name = null;

            while (parser.nextToken() != JsonToken.END_OBJECT) {

                String fieldName = parser.getCurrentName();
                parser.nextToken();

                switch (fieldName) {
                    case "name":
                        name = parser.getValueAsString();
                        break;
                    case "value":
                        value = parser.getValueAsString();
                        break;
                    default:
                        parser.skipChildren();
                    break;
                }
            }

            // Entries are written straight into the map held by clientInfo; the raw Map type means
            // nothing checks the types of what is put.
            Map map = clientInfo.getInfoMap();
            map.put(name, value);
        }
        return clientInfo;
    }

    private WidevineLicenseObject.PsshData parsePsshData(JsonParser parser) throws IOException {
        WidevineLicenseObject.PsshData psshData1 = new WidevineLicenseObject.PsshData();

        while (parser.nextToken() != JsonToken.END_OBJECT) {

            String fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "key_id":
                    // key_id is an array, and setKeyId is called once per element, in array order.
                    while(parser.nextToken() != JsonToken.END_ARRAY) {
                        String keyId = parser.getValueAsString();
                        psshData1.setKeyId(keyId);
                    }
                break;

                case "content_id":
                    // content_id is a plain string value here.
                    String contentId = parser.getValueAsString();
                    psshData1.setContentId(contentId);
                break;

                default:
                    parser.skipChildren();
                break;
            }
        }
        return psshData1;
    }

    private WidevineLicenseObject.LicenseMetadata parseLicenseMetadata(JsonParser parser) throws IOException {
        WidevineLicenseObject.LicenseMetadata licenseMetadata1 = new WidevineLicenseObject.LicenseMetadata();

        while (parser.nextToken() != JsonToken.END_OBJECT) {

            String fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "request_type":
                    licenseMetadata1.setRequestType(parser.getValueAsString());
                break;

                case "content_id":
                    licenseMetadata1.setContentId(parser.getValueAsString());
                break;

                case "license_type":
                    licenseMetadata1.setLicenseType(parser.getValueAsString());
                break;

                default:
                    parser.skipChildren();
                break;
            }
        }
        return licenseMetadata1;
    }

    private WidevineLicenseObject.SupportedTracks parseSupportedTracks(JsonParser parser) throws IOException {
        WidevineLicenseObject.SupportedTracks licenseObject = new WidevineLicenseObject.SupportedTracks();

        // Each array element is an object, and every element writes into the same SupportedTracks
        // through its setters, in array order.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
            while (parser.nextToken() != JsonToken.END_OBJECT) {

                String fieldName = parser.getCurrentName();
                parser.nextToken();

                switch (fieldName) {
                    case "type":
                        licenseObject.setType(parser.getValueAsString());
                    break;

                    case "key_id":
                        licenseObject.setKeyId(parser.getValueAsString());
                    break;

                    default:
                        parser.skipChildren();
                    break;
                }
            }
        }
        return licenseObject;
    }

    /**
     * Entered on the session_state object's opening brace; license_id is a nested object handled
     * by parseLicenseId, and the numeric members fall to 0 when they cannot be converted.
     */
    private WidevineLicenseObject.SessionState parseSessionState(JsonParser parser) throws IOException {
        WidevineLicenseObject.SessionState sessionState = new WidevineLicenseObject.SessionState();

        while (parser.nextToken() != JsonToken.END_OBJECT) {

            String fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "license_id":
                    WidevineLicenseObject.SessionState.LicenseId licenseId = parseLicenseId(parser);
                    sessionState.setLicenseId(licenseId);
                break;
                case "keybox_system_id":
                    sessionState.setKeyboxSystemId(parser.getValueAsLong());
                break;
                case "license_counter":
                    sessionState.setLicenseCounter(parser.getValueAsLong());
                break;
                case "signing_key":
                    sessionState.setSigningKey(parser.getValueAsString());
                break;
                default:
                    parser.skipChildren();
                break;
            }
        }
        return sessionState;
    }

    /**
     * Reads the license_id object; version is read as a number and the other members as strings.
     */
    private WidevineLicenseObject.SessionState.LicenseId parseLicenseId(JsonParser parser) throws IOException {
        WidevineLicenseObject.SessionState.LicenseId licenseId = new WidevineLicenseObject.SessionState.LicenseId();

        while (parser.nextToken() != JsonToken.END_OBJECT) {

            String fieldName = parser.getCurrentName();
            parser.nextToken();

            switch (fieldName) {
                case "session_id":
                    licenseId.setSessionId(parser.getValueAsString());
                break;
                case "purchase_id":
                    licenseId.setPurchaseId(parser.getValueAsString());
                break;
                case "request_id":
                    licenseId.setRequestId(parser.getValueAsString());
                break;
                case "type":
                    licenseId.setType(parser.getValueAsString());
                break;
                case "version":
                    licenseId.setVersion(parser.getValueAsLong());
                break;
                default:
                    parser.skipChildren();
                break;
            }
        }
        return licenseId;
    }

    /**
     * Removes the entry with the given name, together with its quoted value,
     * from the stored JSON input.
     *
     * @param objectName The name of the object entry.
     */
    private void  removeObject(String objectName) {
        String objectKey;
        String stringToRemove;
        int removeObjectStartIndex;

        // Starts at the first occurrence of the quoted name, moves past the value's two quote
        // characters, then past the next comma or closing brace. For {"a":1,"license":"abc","b":2}
        // the cut covers "license":"abc", and the result is {"a":1,"b":2}.
        objectKey = "\"" + objectName + "\"";
        removeObjectStartIndex = mInputString.indexOf(objectKey);
        int removeObjectEndIndex = mInputString.indexOf(objectKey) + objectKey.length();

        int tmpIndex = 2;
        while (tmpIndex > 0 && removeObjectEndIndex < mInputString.length()) {
            if (mInputString.charAt(removeObjectEndIndex) == '"')
                tmpIndex--;
            removeObjectEndIndex++;
        }
        tmpIndex = 1;
        while (tmpIndex > 0 && removeObjectEndIndex < mInputString.length()) {
            if (mInputString.charAt(removeObjectEndIndex) == ','
                    || mInputString.charAt(removeObjectEndIndex) == '}')
                tmpIndex--;
            removeObjectEndIndex++;
        }
        stringToRemove = mInputString
                .substring(0, removeObjectStartIndex);
        stringToRemove += mInputString.substring(removeObjectEndIndex);
        mInputString = stringToRemove;
    }

    /**
     * Returns the byte array of the response received from the server.
     * This array does not include the license object if it was set.
     */
    @Override
    public byte[] getLicenseResponseBytes() {
        // mInputString is set only by parse, so parse has to run first; String.getBytes encodes
        // with the platform's default charset.
        return mInputString.getBytes();
    }
}
