/*
 * Turns a paged JSON result into a MediaContent holding total, count, offset, limit and the parsed
 * "results" list. parse owns a parser over a whole string and hands the object to
 * parseMediaContent, which reads fields until END_OBJECT. The "results" array is read by
 * MediaParser.parseMediaList.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.flexidataadapter.media.MediaContent;

public class MediaContentParser{
    /**
     * Any failure, including malformed JSON, is logged and gives null, because the result is
     * assigned only after parseMediaContent returns.
     */
    public static MediaContent parse(String json) throws IOException {
        JsonFactory jfactory = new JsonFactory();
        MediaContent mediaContent = null;
        JsonParser jParser = null;
        try {
            jParser = jfactory.createParser(json);
            jParser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            jParser.nextToken();
            mediaContent = parseMediaContent(jParser);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jParser != null && !jParser.isClosed()) {
                jParser.close();
            }
        }
        return mediaContent;
    }

    /**
     * Public so a caller already positioned on a START_OBJECT can reuse it; it leaves the parser
     * on the matching END_OBJECT.
     */
    public static MediaContent parseMediaContent(JsonParser jParser) throws IOException {
        MediaContent mediaContent = new MediaContent();
        while (jParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jParser.getCurrentName();
            jParser.nextToken();
            switch (fieldname) {
                case "total":
                    mediaContent.setTotal(jParser.getValueAsInt());
                    break;
                case "count":
                    mediaContent.setCount(jParser.getValueAsInt());
                    break;
                case "offset":
                    mediaContent.setOffset(jParser.getValueAsInt());
                    break;
                case "limit":
                    mediaContent.setLimit(jParser.getValueAsInt());
                    break;
                case "results":
                    // The parser is on the array's START_ARRAY here, as parseMediaList expects.
                    mediaContent.setResults(MediaParser.parseMediaList(jParser));
                    break;
                default:
                    jParser.skipChildren();
            }
        }
        return mediaContent;
    }
}
