/*
 * Streaming Jackson helpers that read small JSON objects field by field into ExtraData, MediaId
 * and ErrorData. parseExtraData and parseMediaId expect the parser on an object's START_OBJECT and
 * leave it on the matching END_OBJECT, so a caller can go on reading the enclosing document.
 * parseErrorData owns its own parser over a whole JSON string and hands the nested "data" object
 * to parseEData. Unknown fields are passed over with skipChildren, so nested arrays or objects
 * inside them do not end the loop early.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.flexidataadapter.media.ErrorData;
import pl.prinodex.flexidataadapter.media.ExtraData;
import pl.prinodex.flexidataadapter.media.MediaId;

public class CommonParsers {

    public static ExtraData parseExtraData(com.fasterxml.jackson.core.JsonParser jParser) throws IOException {
        ExtraData extraData = new ExtraData();
        // Each pass takes a FIELD_NAME token, reads its name, then moves onto the value. If the
        // parser is not positioned inside an object, the name can be null and the string switch
        // throws a NullPointerException.
        while (jParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jParser.getCurrentName();
            jParser.nextToken();

            switch (fieldname) {
                case "name":
                    extraData.name = jParser.getText();
                    break;
                case "value":
                    // getValueAsString gives null for an object or array value; skipChildren then
                    // jumps past that nested value, and it does nothing for a scalar.
                    extraData.value = jParser.getValueAsString();
                    jParser.skipChildren();
                    break;
                default:
                    jParser.skipChildren();
            }
        }
        return extraData;
    }

    public static MediaId parseMediaId(com.fasterxml.jackson.core.JsonParser jParser) throws IOException {
        MediaId mediaId = new MediaId();
        while (jParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jParser.getCurrentName();
            jParser.nextToken();

            switch (fieldname) {
                case "cpid":
                    // getValueAsInt converts numeric strings and gives 0 for values it cannot
                    // convert.
                    mediaId.cpid = jParser.getValueAsInt();
                    break;
                case "id":
                    mediaId.id = jParser.getText();
                    break;
                default:
                    jParser.skipChildren();
            }
        }
        return mediaId;
    }

    /**
     * Unlike MediaParser.parse, this catches nothing: malformed JSON throws IOException to the
     * caller. The top-level value must be an object.
     */
    public static ErrorData parseErrorData(String json) throws IOException {
        JsonFactory jfactory = new JsonFactory();
        ErrorData error = null;
        JsonParser jParser = null;
        try {
            jParser = jfactory.createParser(json);
            jParser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Consumes the top-level START_OBJECT so the loop below starts at the first field.
            jParser.nextToken();
            error = new ErrorData();
            while (jParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldname = jParser.getCurrentName();
                jParser.nextToken();
                switch (fieldname) {
                    case "code":
                        error.setCode(jParser.getValueAsInt());
                        break;
                    case "message":
                        error.setMessage(jParser.getValueAsString());
                        break;
                    case "data":
                        error.setData(parseEData(jParser));
                        break;
                    default:
                        jParser.skipChildren();
                }
            }
        } finally {
            // Closes the parser on every path; with AUTO_CLOSE_SOURCE enabled this also closes the
            // input it reads from.
            if (jParser != null && !jParser.isClosed()) {
                jParser.close();
            }
        }
        return error;
    }

    /**
     * Reads the object under "data" and leaves the parser on its END_OBJECT, so the outer loop
     * resumes at the next field.
     */
    private static ErrorData.EData parseEData(com.fasterxml.jackson.core.JsonParser jParser) throws IOException {
        ErrorData.EData eData = new ErrorData.EData();
        while (jParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jParser.getCurrentName();
            jParser.nextToken();
            switch (fieldname) {
                case "rulesType":
                    eData.setRulesType(jParser.getValueAsString());
                    break;
                case "code":
                    eData.setCode(jParser.getValueAsInt());
                    break;
                case "userMessage":
                    eData.setUserMessage(jParser.getValueAsString());
                    break;
                case "type":
                    eData.setType(jParser.getValueAsString());
                    break;
                case "messageId":
                    eData.setMessageId(jParser.getValueAsString());
                    break;
                case "message":
                    eData.setMessage(jParser.getValueAsString());
                    break;
                default:
                    jParser.skipChildren();
            }
        }
        return eData;
    }
}
