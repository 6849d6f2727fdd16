/*
 * Reads media entries from JSON: id, title, age group, duration and a "thumbnails" image array.
 * parse handles a whole string and returns null on failure. parseMedia reads one object from a
 * positioned parser, and parseMediaList repeats it over an array.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidataadapter.media.Media;

public class MediaParser {

   /**
    * Exceptions are logged rather than thrown, so malformed input returns null.
    */
   public static Media parse(String json) throws IOException {
        JsonFactory jfactory = new JsonFactory();
        Media media = null;
        JsonParser jParser = null;
        try {
            jParser = jfactory.createParser(json);
            jParser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            jParser.nextToken();
            media = parseMedia(jParser);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jParser != null && !jParser.isClosed()) {
                jParser.close();
            }
        }
        return media;
    }

    public static Media parseMedia(JsonParser jParser) throws IOException {
        Media media = new Media();
        while (jParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jParser.getCurrentName();
            jParser.nextToken();
            switch (fieldname) {
                case "id":
                    media.setId(jParser.getValueAsString());
                    break;
                case "title":
                    media.setTitle(jParser.getValueAsString());
                    break;
                case "ageGroup":
                    media.setAgeGroup(jParser.getValueAsInt());
                    break;
                case "duration":
                    media.setDuration(jParser.getValueAsInt());
                    break;
                case "thumbnails":
                    // "thumbnails" must be an array, since ImageParser reads elements until
                    // END_ARRAY.
                    media.setImages(ImageParser.parseImages(jParser));
                    break;
                default:
                    jParser.skipChildren();
            }
        }
        return media;
    }

    /**
     * Expects the parser on START_ARRAY; each nextToken lands on an element's START_OBJECT. For
     * example, [{"id":"a"},{"id":"b"}] gives two Media, and an empty array gives an empty list.
     */
    public static List<Media> parseMediaList(JsonParser jParser) throws IOException {
        List<Media> mediaList = new ArrayList<>();
        while (jParser.nextToken() != JsonToken.END_ARRAY) {
            mediaList.add(parseMedia(jParser));
        }
        return mediaList;
    }
}
