/*
 * Reads a JSON array of image objects into a list of Image, each with an optional "src" string and
 * a nested "size" object holding width and height. parseImages expects the parser on START_ARRAY
 * and leaves it on END_ARRAY; each element's fields are read until its END_OBJECT.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexidataadapter.media.Image;

public class ImageParser {
    public static List<Image> parseImages(com.fasterxml.jackson.core.JsonParser jParser) throws IOException {
        List<Image> images = new ArrayList<>();
        // Each nextToken here lands on an element's START_OBJECT; an empty array returns an empty
        // list.
        while (jParser.nextToken() != JsonToken.END_ARRAY) {
            Image image = new Image();
            while (jParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldname = jParser.getCurrentName();
                jParser.nextToken();
                switch (fieldname) {
                    case "size":
                        image.setSize(parseSize(jParser));
                        break;
                    case "src":
                        image.setSrc(jParser.getValueAsString());
                        break;
                    default:
                        jParser.skipChildren();
                }
            }
            // Added even when no known field was present, so {} yields an Image with nothing set.
            images.add(image);
        }
        return images;
    }

    /**
     * Leaves the parser on the size object's END_OBJECT; non-numeric sizes become 0 through
     * getValueAsInt.
     */
    private static Image.Size parseSize(com.fasterxml.jackson.core.JsonParser jParser) throws IOException {
        Image.Size size = new Image.Size();
        while (jParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldname = jParser.getCurrentName();
            jParser.nextToken();
            switch (fieldname) {
                case "width":
                    size.setWidth(jParser.getValueAsInt());
                    break;
                case "height":
                    size.setHeight(jParser.getValueAsInt());
                    break;
                default:
                    jParser.skipChildren();
            }
        }
        return size;
    }
}
