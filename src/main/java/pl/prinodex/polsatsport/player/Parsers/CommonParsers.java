/*
 * Reads small pieces of pre-play JSON with Jackson's streaming parser: extra-data pairs, media ids
 * and addresses. The object readers share one loop. nextToken moves onto a field name, a second
 * nextToken moves onto its value, and skipChildren jumps over any nested object or array so that
 * the following nextToken lands on the next field name. Each reader returns a new object, and
 * fields absent from the JSON stay null or 0.
 */
package pl.prinodex.polsatsport.player.Parsers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.polsatsport.player.Media.ExtraData;
import pl.prinodex.polsatsport.player.Media.MediaId;

/**
 * Jackson streaming helpers shared by the pre-play parsers. Each one enters on the value's first
 * token and leaves the parser on its last token.
 */
public class CommonParsers {

    public static ExtraData parseExtraData(JsonParser parser) throws IOException {
        ExtraData extraData = new ExtraData();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();

            switch (field) {
                case "name":
                    extraData.name = parser.getText();
                    break;
                case "value":
                    // An object or array value gives null here, and the skipChildren after it
                    // moves past that whole container.
                    extraData.value = parser.getValueAsString();
                    parser.skipChildren();
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return extraData;
    }

    public static MediaId parseMediaId(JsonParser parser) throws IOException {
        MediaId mediaId = new MediaId();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();

            switch (field) {
                case "id":
                    mediaId.id = parser.getValueAsString();
                    break;
                case "cpid":
                    // getValueAsInt turns a numeric string such as "12" into 12 and gives 0 for
                    // anything it cannot convert.
                    mediaId.cpid = parser.getValueAsInt();
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return mediaId;
    }

    /**
     * An element is either the address itself or an object holding it under "url". Other fields
     * of the object are skipped.
     */
    public static String parseUrl(JsonParser parser) throws IOException {
        // A plain string element returns at once and leaves the parser on that token.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            return parser.getValueAsString();
        }

        String url = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();

            if (field.equals("url")) {
                url = parser.getValueAsString();
            } else {
                parser.skipChildren();
            }
        }
        return url;
    }
}
