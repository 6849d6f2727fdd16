/*
 * Builds a Reporting holder from the reporting object of a playback response, with one sub-object
 * per reporting key. parseReporting is the only public method; it is called with the parser on
 * that object's START_OBJECT, dispatches each known key to a private parser, and leaves the parser
 * on the matching END_OBJECT. Each sub-parser walks name/value pairs in the same way, filling
 * scalar fields and string or int lists, and handing media ids and extra data to CommonParsers.
 * Unknown keys at either level are skipped with skipChildren.
 */
package pl.prinodex.polsatsport.player.Parsers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import pl.prinodex.polsatsport.player.Media.ExtraData;
import pl.prinodex.polsatsport.player.Media.Reporting;

public class ReportingParser {

    /**
     * String fields here use getValueAsString, so a JSON null leaves the field null and a number
     * is kept as its text; duration falls back to 0 when it cannot be converted.
     */
    private static Reporting.GaStream parseGaStream(JsonParser parser) throws IOException {
        Reporting.GaStream gaStream = new Reporting.GaStream();

        // The loop stops on the gastream END_OBJECT, which is where parseReporting expects the
        // cursor when it reads its next key.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();

            switch (field) {
                case "duration":
                    gaStream.duration = parser.getValueAsInt();
                    break;
                case "series":
                    gaStream.series = parser.getValueAsString();
                    break;
                case "partner":
                    gaStream.partner = parser.getValueAsString();
                    break;
                case "typology":
                    gaStream.typology = parser.getValueAsString();
                    break;
                case "mediaType":
                    gaStream.mediaType = parser.getValueAsString();
                    break;
                case "title":
                    gaStream.title = parser.getValueAsString();
                    break;
                case "functionalCategory":
                    gaStream.functionalCategory = parser.getValueAsString();
                    break;
                case "distributor":
                    gaStream.distributor = parser.getValueAsString();
                    break;
                // The JSON key androidAccounts fills the accounts list. The value is START_ARRAY,
                // and each nextToken yields one element until END_ARRAY.
                case "androidAccounts":
                    while(parser.nextToken() != JsonToken.END_ARRAY) {
                        gaStream.accounts.add(parser.getText());
                    }
                    break;
                case "mediaId":
                    gaStream.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                case "premiereDate":
                    gaStream.premiereDate = parser.getValueAsString();
                    break;
                case "service":
                    gaStream.service = parser.getValueAsString();
                    break;
                case "categoryPath":
                    gaStream.categoryPath = parser.getValueAsString();
                    break;
                default:
                    parser.skipChildren();
                    break;

            }
        }
        return gaStream;
    }

    /**
     * Reads only service and the accounts string list; every other key is skipped.
     */
    private static Reporting.Gaviews parseGaviews(JsonParser parser) throws IOException {
        Reporting.Gaviews gaviews = new Reporting.Gaviews();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();

            switch (field) {
                case "service":
                    gaviews.service = parser.getValueAsString();
                    break;
                case "accounts":
                    while(parser.nextToken() != JsonToken.END_ARRAY) {
                        gaviews.accounts.add(parser.getText());
                    }
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return gaviews;
    }

    /**
     * Unlike the parsers for gastream and gaviews, text fields here use getText, which returns the
     * token's text for any scalar, including the literal text "null" for a JSON null.
     */
    private static Reporting.Gprism parseGemiusPrism(JsonParser parser) throws IOException {
        Reporting.Gprism gemiusPrism = new Reporting.Gprism();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();

            switch (field) {
                case "duration":
                    gemiusPrism.duration = parser.getValueAsInt();
                    break;
                case "mediaType":
                    gemiusPrism.mediaType = parser.getText();
                    break;
                case "distributor":
                    gemiusPrism.distributor = parser.getText();
                    break;
                case "service":
                    gemiusPrism.service = parser.getText();
                    break;
                case "title":
                    gemiusPrism.title = parser.getText();
                    break;
                case "categoryPath":
                    gemiusPrism.categoryPath = parser.getText();
                    break;
                case "accounts":
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        gemiusPrism.accounts.add(parser.getText());
                    }
                    break;
                // Each element is an object consumed by CommonParsers.parseExtraData. These
                // entries are kept on this Gprism instance, unlike the ads extra data in
                // PlaybackItemParser, which goes to class-level storage.
                case "extraData":
                    while(parser.nextToken() != JsonToken.END_ARRAY) {
                        ExtraData extraData = CommonParsers.parseExtraData(parser);
                        gemiusPrism.extraData.add(extraData);
                    }
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return gemiusPrism;
    }

    /**
     * Reads the gstream object; its string fields use getText, like parseGemiusPrism.
     */
    private static Reporting.Gstream parseGemiusStream(JsonParser parser) throws IOException {
        Reporting.Gstream gemiusStream = new Reporting.Gstream();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();

            switch (field) {
                case "partner":
                    gemiusStream.partner = parser.getText();
                    break;
                case "service":
                    gemiusStream.service = parser.getText();
                    break;
                case "duration":
                    gemiusStream.duration = parser.getValueAsInt();
                    break;
                case "mediaType":
                    gemiusStream.mediaType = parser.getText();
                    break;
                case "title":
                    gemiusStream.title = parser.getText();
                    break;
                case "distributor":
                    gemiusStream.distributor = parser.getText();
                    break;
                case "keyCategory":
                    gemiusStream.keyCategory = parser.getText();
                    break;
                // categories holds ints, and each element goes through getValueAsInt, so
                // ["3","x",7] gives 3, 0 and 7.
                case "categories":
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        gemiusStream.categories.add(parser.getValueAsInt());
                    }
                    break;
                case "accounts":
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        gemiusStream.accounts.add(parser.getText());
                    }
                    break;
                case "additionalVector":
                    gemiusStream.additionalVector = parser.getText();
                    break;
                case "mediaId":
                    gemiusStream.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return gemiusStream;
    }

    /**
     * duration and interval fall back to 0 when they cannot be converted, while selectionSource
     * and algoId use -1 as their fallback.
     */
    private static Reporting.Redevents parseRedevents(JsonParser parser) throws IOException {
        Reporting.Redevents redevents = new Reporting.Redevents();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();

            switch (field) {
                case "duration":
                    redevents.duration = parser.getValueAsInt();
                    break;
                case "mediaId":
                    redevents.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                case "interval":
                    redevents.interval = parser.getValueAsInt();
                    break;
                case "service":
                    redevents.service = parser.getText();
                    break;
                case "sellModel":
                    redevents.sellModel = parser.getValueAsString();
                    break;
                case "portal":
                    redevents.portal = parser.getValueAsString();
                    break;
                case "userAgent":
                    redevents.userAgent = parser.getText();
                    break;
                case "intervalType":
                    redevents.intervalType = parser.getText();
                    break;
                case "selectionSource":
                    // The -1 default lets a null or non-numeric value be told apart from a real 0;
                    // for example, "selectionSource": null gives -1 and "selectionSource": "7"
                    // gives 7.
                    redevents.selectionSource = parser.getValueAsInt(-1);
                    break;
                case "algoId":
                    redevents.algoId = parser.getValueAsInt(-1);
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return redevents;
    }

    /**
     * Each known key replaces the matching field on a new Reporting, so a key that repeats
     * overwrites the earlier result. Keys absent from the JSON leave their fields as the Reporting
     * constructor set them.
     */
    public static Reporting parseReporting(JsonParser parser) throws IOException {

        Reporting reporting = new Reporting();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();

            switch (field) {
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
