/*
 * Parses watch-progress JSON, either a single object or an array of objects, into
 * WatchedContentData using Jackson's streaming parser. parse and parseList each create a parser
 * over the string, move it onto the opening token and hand each object to parseWatchedContent.
 * Both close the parser in a finally block, even when parsing throws.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidataadapter.media.WatchedContentData;

public class WatchedContentDataParser {
    private static final String TOKEN_SEEN_PERCENT = "seenPercent";
    private static final String TOKEN_LAST_PERCENT = "lastPercent";
    private static final String TOKEN_LAST_DURATION = "lastDuration";
    private static final String TOKEN_SEEN_DURATION = "seenDuration";
    private static final String TOKEN_LAST_WATCH_TIME = "lastWatchTime";
    private static final String TOKEN_RESULTS = "results";
    private static final String TOKEN_COUNT = "count";
    private static final String TOKEN_TOTAL = "total";
    private static final String TOKEN_MEDIA_ID = "mediaId";


    public static WatchedContentData parse(String json) throws IOException {
        JsonFactory jsonFactory = new JsonFactory();
        JsonParser parser = null;
        try {
            parser = jsonFactory.createParser(json);
            // AUTO_CLOSE_SOURCE makes close() also close the reader that Jackson builds over the
            // string.
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Moves onto the root START_OBJECT, which parseWatchedContent expects to be the
            // current token.
            parser.nextToken();
            WatchedContentData data = parseWatchedContent(parser);
            return data;
        } finally {
            if (parser != null && !parser.isClosed()) {
                parser.close();
            }
        }
    }
    public static List<WatchedContentData> parseList(String json) throws IOException {
        List<WatchedContentData> result = new ArrayList<>();
        JsonFactory jsonFactory = new JsonFactory();
        JsonParser parser = null;

        try {
            parser = jsonFactory.createParser(json);
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            parser.nextToken(); // skip [
            // Each pass moves onto an element's START_OBJECT, and parseWatchedContent consumes it
            // through its END_OBJECT, so the next call lands on the following element or on
            // END_ARRAY. An empty array yields an empty list.
            while(parser.nextToken() != JsonToken.END_ARRAY){
                WatchedContentData data = parseWatchedContent(parser);
                result.add(data);
            }
            return result;
        } finally {
            if (parser != null && !parser.isClosed()) {
                parser.close();
            }
        }
    }

    /**
     * Requires the parser on an object's START_OBJECT and leaves it on the matching END_OBJECT.
     * Unknown fields, nested ones included, are skipped whole.
     */
    public static WatchedContentData parseWatchedContent(JsonParser parser) throws IOException{
        WatchedContentData watchedContentData = new WatchedContentData();

        while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = parser.getCurrentName();
            parser.nextToken();
            switch (fieldName) {
                case TOKEN_MEDIA_ID:
                    watchedContentData.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                case TOKEN_SEEN_PERCENT:
                    // seenPercent is read as an int, so 42.7 becomes 42, while lastPercent keeps
                    // the fraction as a double.
                    watchedContentData.seenPercent = parser.getValueAsInt();
                    break;
                case TOKEN_LAST_PERCENT:
                    watchedContentData.lastPercent = parser.getValueAsDouble();
                    break;
                case TOKEN_SEEN_DURATION:
                    watchedContentData.seenDuration = parser.getValueAsInt();
                    break;
                case TOKEN_LAST_DURATION:
                    watchedContentData.lastDuration = parser.getValueAsInt();
                    break;
                case TOKEN_LAST_WATCH_TIME:
                    // Kept as raw text; no date parsing happens here.
                    watchedContentData.lastWatchTime = parser.getText();
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return watchedContentData;
    }

    public static void test() {

    }
}
