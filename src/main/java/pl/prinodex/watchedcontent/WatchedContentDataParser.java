/*
 * Reads watched-content JSON into WatchedContentData records with Jackson's streaming parser. It
 * accepts one object, an array of objects, or a wrapper object holding a results array and a
 * total. Each entry point creates and closes its own parser and hands every record object to
 * parseWatchedContent, which must be positioned on that object's START_OBJECT.
 */
package pl.prinodex.watchedcontent;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidataadapter.media.WatchedContentData;
import pl.prinodex.flexidataadapter.media.parsers.CommonParsers;

public class WatchedContentDataParser {
    private static final String TOKEN_RESULTS = "results";
    private static final String TOKEN_MEDIA_ID = "mediaId";
    private static final String TOKEN_COUNT = "count";
    private static final String TOKEN_TOTAL = "total";

    private static final String TOKEN_SEEN_PERCENT = "seenPercent";
    private static final String TOKEN_SEEN_DURATION = "seenDuration";
    private static final String TOKEN_LAST_PERCENT = "lastPercent";
    private static final String TOKEN_LAST_DURATION = "lastDuration";
    private static final String TOKEN_LAST_WATCH_TIME = "lastWatchTime";

    /**
     * Returns null for null input. Otherwise the first token must be the record's opening brace.
     */
    public static WatchedContentData parse(String json) throws IOException {

        final JsonFactory f = new JsonFactory();

        JsonParser parser = null;

        if (json != null) {
            try {
                parser = f.createParser(json);
                parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);

                parser.nextToken();

                WatchedContentData content = parseWatchedContent(parser);
                return content;
            } finally {
                if (parser != null && !parser.isClosed())
                    parser.close();
            }
        }
        return null;
    }

    /**
     * Expects a top-level object such as {"total":2,"results":[{...},{...}]}, which gives two
     * records and totalCount 2. Other fields, such as count, are skipped. A missing results field
     * still leaves an empty list on the result, never null.
     */
    public static WatchedContentDownloadResult parseLately(String json) throws IOException {
        WatchedContentDownloadResult watchedContentDownloadResult = new WatchedContentDownloadResult();
        List<WatchedContentData> watchedContentDataList = new ArrayList<>();
        final JsonFactory f = new JsonFactory();

        JsonParser parser = null;

        try {
            parser = f.createParser(json);
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);

            // Get Started
            parser.nextToken();

            // Loop through Fields
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                // Each loop turn starts on a field name; the extra nextToken moves onto its value
                // before the switch reads it.
                String name = parser.getCurrentName();
                parser.nextToken();
                switch (name) {
                    case TOKEN_RESULTS:
                        // Each nextToken here lands on an element's START_OBJECT, and
                        // parseWatchedContent reads through its END_OBJECT. The next turn
                        // therefore sees the following element or the closing bracket.
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            WatchedContentData watchedContent = parseWatchedContent(parser);
                            watchedContentDataList.add(watchedContent);
                        }
                        break;
                    case TOKEN_TOTAL:
                        watchedContentDownloadResult.setTotalCount(parser.getValueAsInt());
                        break;
                    default:
                        parser.skipChildren();
                        break;
                }
            }

            watchedContentDownloadResult.setWatchedContentDataList(watchedContentDataList);

            return watchedContentDownloadResult;
        } finally {
            if (parser != null && !parser.isClosed())
                parser.close();
        }
    }

    /**
     * Expects a top-level JSON array of record objects; an empty array gives an empty list.
     */
    public static List<WatchedContentData> parseList(String json) throws IOException {
        List<WatchedContentData> watchedContentList = new ArrayList<>();

        final JsonFactory f = new JsonFactory();
        JsonParser parser = null;

        try {
            parser = f.createParser(json);
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);

            parser.nextToken();

            while (parser.nextToken() != JsonToken.END_ARRAY) {
                WatchedContentData watchedContent = parseWatchedContent(parser);
                watchedContentList.add(watchedContent);
            }
        } finally {
            if (parser != null && !parser.isClosed())
                parser.close();
        }

        return watchedContentList;
    }

    /**
     * Fills a new record from the object the parser is on and leaves the parser on that object's
     * END_OBJECT. Fields missing from the JSON keep the defaults of a new WatchedContentData.
     */
    public static WatchedContentData parseWatchedContent(JsonParser parser) throws IOException {
        WatchedContentData watchedContent = new WatchedContentData();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String name = parser.getCurrentName();
            parser.nextToken();

            switch (name) {
                case TOKEN_SEEN_PERCENT:
                    watchedContent.seenPercent = parser.getValueAsInt();
                    break;
                case TOKEN_SEEN_DURATION:
                    watchedContent.seenDuration = parser.getValueAsInt();
                    break;
                case TOKEN_LAST_PERCENT:
                    watchedContent.lastPercent = parser.getValueAsDouble();
                    break;
                case TOKEN_LAST_DURATION:
                    watchedContent.lastDuration = parser.getValueAsInt();
                    break;
                case TOKEN_LAST_WATCH_TIME:
                    // Kept as raw text; later comparisons parse it with
                    // DateUtils.FORMAT_FULL_DATE.
                    watchedContent.lastWatchTime = parser.getText();
                    break;
                case TOKEN_MEDIA_ID:
                    // The parser is already on the mediaId value when it is handed over.
                    watchedContent.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                default:
                    // Skips a nested object or array as a whole. For a scalar it does nothing,
                    // because the value has already been reached.
                    parser.skipChildren();
                    break;
            }
        }

        return watchedContent;
    }
}
