/*
 * Turns a JSON reporting object into a Reporting model with up to five sections, reading it token
 * by token with Jackson's streaming JsonParser. parseReporting is the entry point. It walks the
 * top-level fields and passes the parser, sitting on a section's opening token, to the matching
 * private parser. That parser consumes tokens up to the section's END_OBJECT and returns, so the
 * outer loop resumes at the next field. Every parser follows one pattern: read a field name,
 * advance to its value, dispatch on the name, and skip unknown fields whole. Media ids go through
 * CommonParsers.parseMediaId and extra data entries through CommonParsers.parseExtraData.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.flexidataadapter.media.ExtraData;
import pl.prinodex.flexidataadapter.media.Reporting;

/**
 * All methods are static and share only the JsonParser passed between them, so each call leaves
 * the parser on the END_OBJECT of the object it read.
 */
public class ReportingParser {

    /**
     * Expects the parser on the START_OBJECT of a gastream section and returns once it meets that
     * object's END_OBJECT. A key seen twice overwrites scalar fields but appends to accounts
     * again.
     */
    private static Reporting.GaStream parseGaStream(JsonParser parser) throws IOException {
        Reporting.GaStream gaStream = new Reporting.GaStream();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            // Each loop pass starts on a FIELD_NAME token, and the next call moves onto its value,
            // so the switch always reads the value token.
            String text = parser.getCurrentName();
            parser.nextToken();
            switch (text) {
                case "typology":
                    // getValueAsString yields Java null for a JSON null, whereas getText, used for
                    // userAgent here, yields the text "null".
                    gaStream.typology = parser.getValueAsString();
                    break;
                case "series":
                    gaStream.series = parser.getValueAsString();
                    break;
                case "userAgent":
                    gaStream.userAgent = parser.getText();
                    break;
                case "partner":
                    gaStream.partner = parser.getValueAsString();
                    break;
                case "functionalCategory":
                    gaStream.functionalCategory = parser.getValueAsString();
                    break;
                case "duration":
                    // getValueAsInt truncates fractions, so a JSON 90.9 becomes 90, and it gives 0
                    // for values it cannot convert.
                    gaStream.duration = parser.getValueAsInt();
                    break;
                case "categoryPath":
                    gaStream.categoryPath = parser.getValueAsString();
                    break;
                case "title":
                    gaStream.title = parser.getValueAsString();
                    break;
                case "distributor":
                    gaStream.distributor = parser.getValueAsString();
                    break;
                case "premiereDate":
                    gaStream.premiereDate = parser.getValueAsString();
                    break;
                case "mediaId":
                    gaStream.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                case "accounts":
                    // Assumes the value is an array: each nextToken steps to the next element
                    // until END_ARRAY and appends that element's text. An empty array adds
                    // nothing.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        gaStream.accounts.add(parser.getText());
                    }
                    break;
                case "service":
                    gaStream.service = parser.getValueAsString();
                    break;
                case "mediaType":
                    gaStream.mediaType = parser.getValueAsString();
                    break;
                default:
                    // skipChildren jumps past a nested object or array value and does nothing for
                    // a scalar, which keeps the loop aligned on the next field name.
                    parser.skipChildren();
                    break;
            }
        }

        return gaStream;
    }

    /**
     * Same token walk as parseGaStream, applied to a gaviews section and reading only user agent,
     * accounts and service.
     */
    private static Reporting.Gaviews parseGaviews(JsonParser parser) throws IOException {
        Reporting.Gaviews gaviews = new Reporting.Gaviews();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String text = parser.getCurrentName();
            parser.nextToken();
            switch (text) {
                case "userAgent":
                    gaviews.userAgent = parser.getText();
                    break;
                case "accounts":
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        gaviews.accounts.add(parser.getText());
                    }
                    break;
                case "service":
                    gaviews.service = parser.getValueAsString();
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return gaviews;
    }

    /**
     * Reads a gprism section. Every string field here comes from getText, so a JSON null becomes
     * the text "null" rather than Java null.
     */
    private static Reporting.Gprism parseGemiusPrism(JsonParser parser) throws IOException {
        Reporting.Gprism gprism = new Reporting.Gprism();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String text = parser.getCurrentName();
            parser.nextToken();
            switch (text) {
                case "categoryPath":
                    gprism.categoryPath = parser.getText();
                    break;
                case "title":
                    gprism.title = parser.getText();
                    break;
                case "extraData":
                    // Each pass moves onto one array element. The loop stays aligned only if
                    // CommonParsers.parseExtraData consumes that whole element, so the next
                    // nextToken lands on the following element or on END_ARRAY.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        ExtraData extraData = CommonParsers.parseExtraData(parser);
                        gprism.extraData.add(extraData);
                    }
                    break;
                case "duration":
                    gprism.duration = parser.getValueAsInt();
                    break;
                case "userAgent":
                    gprism.userAgent = parser.getText();
                    break;
                case "distributor":
                    gprism.distributor = parser.getText();
                    break;

                case "accounts":
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        gprism.accounts.add(parser.getText());
                    }
                    break;
                case "service":
                    gprism.service = parser.getText();
                    break;
                case "mediaType":
                    gprism.mediaType = parser.getText();
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }

        return gprism;
    }

    /**
     * Reads a gstream section with the same token walk, with categories collected as integers.
     */
    private static Reporting.Gstream parseGemiusStream(JsonParser parser) throws IOException {
        Reporting.Gstream gstream = new Reporting.Gstream();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String text = parser.getCurrentName();
            parser.nextToken();
            switch (text) {
                case "additionalVector":
                    gstream.additionalVector = parser.getText();
                    break;
                case "duration":
                    gstream.duration = parser.getValueAsInt();
                    break;
                case "partner":
                    gstream.partner = parser.getText();
                    break;
                case "categories":
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        // Each category element goes through getValueAsInt, so a non-numeric
                        // element is stored as 0 rather than rejected.
                        gstream.categories.add(parser.getValueAsInt());
                    }
                    break;
                case "distributor":
                    gstream.distributor = parser.getText();
                    break;
                case "title":
                    gstream.title = parser.getText();
                    break;
                case "keyCategory":
                    gstream.keyCategory = parser.getText();
                    break;
                case "userAgent":
                    gstream.userAgent = parser.getText();
                    break;
                case "mediaId":
                    gstream.mediaId = CommonParsers.parseMediaId(parser);
                    break;

                case "accounts":
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        gstream.accounts.add(parser.getText());
                    }
                    break;
                case "service":
                    gstream.service = parser.getText();
                    break;
                case "mediaType":
                    gstream.mediaType = parser.getText();
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }

        return gstream;
    }

    /**
     * Reads a redevents section, which mixes integer, string and media id fields.
     */
    private static Reporting.Redevents parseRedevents(JsonParser parser) throws IOException {
        Reporting.Redevents redevents = new Reporting.Redevents();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String text = parser.getCurrentName();
            parser.nextToken();
            switch (text) {
                case "interval":
                    redevents.interval = parser.getValueAsInt();
                    break;
                case "service":
                    redevents.service = parser.getText();
                    break;

                case "sellModel":
                    redevents.sellModel = parser.getValueAsString();
                    break;
                case "algoId":
                    // The explicit default stores -1 when the value cannot be converted to an int,
                    // unlike interval and duration, which fall back to 0.
                    redevents.algoId = parser.getValueAsInt(-1);
                    break;
                case "duration":
                    redevents.duration = parser.getValueAsInt();
                    break;
                case "portal":
                    redevents.portal = parser.getValueAsString();
                    break;
                case "selectionSource":
                    redevents.selectionSource = parser.getValueAsInt(-1);
                    break;
                case "userAgent":
                    redevents.userAgent = parser.getText();
                    break;
                case "mediaId":
                    redevents.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                case "intervalType":
                    redevents.intervalType = parser.getText();
                    break;

                default:
                    parser.skipChildren();
                    break;
            }
        }

        return redevents;
    }

    /**
     * The caller must already have advanced the parser onto the reporting object's START_OBJECT. A
     * section absent from the JSON leaves the matching Reporting field as Reporting initialised
     * it.
     */
    public static Reporting parseReporting(JsonParser parser) throws IOException {
        Reporting reporting = new Reporting();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String text = parser.getCurrentName();
            // Moves onto the section value so that each section parser starts on its START_OBJECT.
            parser.nextToken();
            switch (text) {
                case "gastream":
                    reporting.gaStream = parseGaStream(parser);
                    break;
                case "gaviews":
                    reporting.gaviews = parseGaviews(parser);
                    break;

                case "gprism":
                    reporting.gPrism = parseGemiusPrism(parser);
                    break;
                case "gstream":
                    reporting.gStream = parseGemiusStream(parser);
                    break;

                case "redevents":
                    reporting.redevents = parseRedevents(parser);
                    break;

                default:
                    parser.skipChildren();
                    break;
            }
        }

        return reporting;
    }
}
