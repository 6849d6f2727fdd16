/*
 * Turns a license server's JSON reply into a WidevineLicense and keeps a copy of the reply text
 * with the base64 license blob cut out. parse stores the input in mInputString, then walks the
 * tokens, and the fields found under resp and resp.license fill the license. When the object field
 * is read, removeObject drops its entry from the stored text before the blob is decoded.
 * getLicenseResponseBytes returns that stored text, so it reflects the most recent parse call and
 * has to come after it.
 */
package pl.prinodex.wvdrmcallback;

import android.util.Base64;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.licensemanager.BaseLicense;
import pl.prinodex.licensemanager.LicenseParser;

public class WidevineLicenseParser implements LicenseParser {

    public static final String STATUS_OK = "ok";
    public static final String STATUS_ERROR = "err";
    /**
     * Holds the reply text from the most recent parse, shortened by the object entry once that
     * entry has been read, so one instance tracks only one reply at a time.
     */
    private String mInputString;

    /**
     * Parses the response received from the license server and returns
     * the object that represents the response, an instance of {@link WidevineLicense}.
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
            // This first step lands on the reply's opening brace, so parseLicense starts inside
            // the top-level object and its loop reads field names.
            parser.nextToken();
            license = parseLicense(parser);
        } finally {
            // The parser is closed only if it was created and is still open; an exception from
            // parseLicense still propagates after this cleanup.
            if (!(parser == null || parser.isClosed())) {
                parser.close();
            }
        }
        return license;
    }

    private WidevineLicense parseLicense(JsonParser parser) throws IOException {
        WidevineLicense license = new WidevineLicense();
        String fieldValue;
        String fieldName;

        // Each pass reads a field name and then steps onto its value. Fields other than resp are
        // passed over by skipChildren, which skips a nested object or array and does nothing for a
        // scalar.
        while (parser.nextToken() != JsonToken.END_OBJECT) {

            fieldName = parser.getCurrentName();
            parser.nextToken();

            if (fieldName.equals("resp")) {

                // Same name-then-value pattern one level down, inside resp.
                while (parser.nextToken() != JsonToken.END_OBJECT) {

                    fieldName = parser.getCurrentName();
                    parser.nextToken();

                    switch (fieldName) {
                        case "license":
                            // Third level, inside resp.license; the loop stops on that object's
                            // closing brace, which leaves the resp loop ready to read its next
                            // field.
                            while (parser.nextToken() != JsonToken.END_OBJECT) {

                                fieldName = parser.getCurrentName();
                                parser.nextToken();

                                switch (fieldName) {
                                    case "valid_from_timestamp":
                                        license.setValidFromTimestamp(parser.getValueAsLong());
                                    break;
                                    case "valid_to_timestamp":
                                        license.setValidToTimestamp(parser.getValueAsLong());
                                    break;
                                    case "qualities":
                                        // The value token is the array start; each element's text
                                        // is added in order until the closing bracket.
                                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                                            license.addQuality(parser.getText());
                                        }
                                    break;
                                    case "sell_model":
                                        license.setSellModel(parser.getValueAsString());
                                    break;
                                    case "serverlicenseid":
                                        license.setServerLicenseId(parser.getValueAsInt());
                                    break;
                                    case "object":
                                        // The value is captured before removeObject runs, because
                                        // removeObject edits only the stored text and does not
                                        // move the parser. Base64.decode with flag 0 uses the
                                        // default alphabet and throws IllegalArgumentException on
                                        // malformed input.
                                        fieldValue = parser.getValueAsString();
                                        removeObject(fieldName);
                                        license.setLicenseObject(Base64.decode(fieldValue, 0));
                                    break;
                                    default:
                                        parser.skipChildren();
                                    break;
                                }
                            }
                        break;

                        case "ts":
                            // ts is read as a string and passed to Long.parseLong, so a
                            // non-numeric value throws NumberFormatException out of parse.
                            license.setLicenseTimestamp(Long.parseLong(parser.getValueAsString()));
                        break;

                        case "status":
                            license.setStatus(parser.getValueAsString());
                        break;

                        case "err_text":
                            license.setErrorText(parser.getValueAsString());
                        break;

                        case "errdesc":
                            license.setErrorDescription(parser.getValueAsString());
                        break;

                        case "bc_tv_url":
                            license.setBuyUrl(parser.getValueAsString());
                        break;

                        default:
                            parser.skipChildren();
                        break;
                    }
                }
            } else {
                parser.skipChildren();
            }
        }
        return license;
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

        // Starts at the first occurrence of the quoted name anywhere in the text. The first loop
        // moves past two quote characters, which are the value's opening and closing quotes, and
        // the second moves past the next comma or closing brace. For {"a":1,"object":"abc","b":2}
        // the cut covers "object":"abc", and the result is {"a":1,"b":2}.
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
     * This array does not include the license object ({@link WidevineLicense#setLicenseObject(byte[])})
     * if it was set.
     */
    @Override
    public byte[] getLicenseResponseBytes() {
        // String.getBytes encodes with the platform's default charset.
        return mInputString.getBytes();
    }
}
