/*
 * Turns a JSON playback response string into a PlaybackItem tree with Jackson's streaming parser.
 * parse opens the parser, steps onto the root object, empties the placement map and extra-data
 * list held on the PlaybackItem.Ads class, then hands off to parsePlaybackItem. From there each
 * private parseX method reads one JSON object or array and passes nested values down to the next
 * method. Reporting goes to ReportingParser, and media ids, URLs and extra data go to
 * CommonParsers. Every method is entered on its value's opening token and returns on the matching
 * closing token, so the caller's loop resumes at the next field.
 */
package pl.prinodex.polsatsport.player.Parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.player.Media.ExtraData;
import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.Placement;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Media.Subtitle;

public class PlaybackItemParser {
    private static String mTag = PlaybackItemParser.class.getSimpleName();
    /**
     * Read only by parse; while it is false, the debug block there is skipped entirely.
     */
    private static boolean showDebug = false;

    /**
     * Parses one complete playback document and resets the shared ads placements and extra data
     * before reading, so entries from an earlier call do not survive. Malformed JSON surfaces as
     * JsonParseException and other read failures as IOException; in both cases the finally block
     * still closes the parser.
     */
    public static PlaybackItem parse(final String json) throws JsonParseException, IOException {
        JsonParser parser = null;
        try {
            JsonFactory factory = new JsonFactory();

            if (showDebug) {
                // debug message is built but not output anywhere
                new StringBuilder().append("").append(json);
            }

            parser = factory.createParser(json);
            // With AUTO_CLOSE_SOURCE, closing the parser also closes the input source it reads
            // from.
            parser.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);
            // Moves onto the root START_OBJECT. parsePlaybackItem relies on this so that its first
            // nextToken lands on the first field name rather than on the opening brace.
            parser.nextToken();
            // The shared placements and extra data hold the last parsed item's ads only.
            PlaybackItem.Ads.placement.clear();
            PlaybackItem.Ads.extraData.clear();

            return parsePlaybackItem(parser);
        } finally {
            // Runs after a normal return and after an exception thrown mid-parse alike; the
            // isClosed check skips a parser that is already closed.
            if (parser != null && !parser.isClosed()) {
                parser.close();
            }
        }
    }

    /**
     * Reads the "ads" object. Only tags and adserver are stored on the returned instance;
     * placements and extraData are written to the class-level collections that parse emptied.
     */
    private static PlaybackItem.Ads parseAds(JsonParser parser) throws IOException {
        PlaybackItem.Ads ads = new PlaybackItem.Ads();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            // Advances from the field name to its value, so each case starts on the value token: a
            // scalar, or START_OBJECT/START_ARRAY for nested values. The same step appears in
            // every field loop in both parsers.
            parser.nextToken();

            switch (field) {
                case "tags":
                    // Each element is read with getValueAsString, which gives text for any scalar;
                    // for example, ["a", 5] adds "a" and "5".
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        ads.tags.add(parser.getValueAsString());
                    }
                    break;
                case "adserver":
                    ads.adserver = parser.getText();
                    break;
                case "placements":
                    // Each nextToken lands on one placement's START_OBJECT, which parsePlacement
                    // consumes through its END_OBJECT before the loop checks for END_ARRAY.
                    while (parser.nextToken() != JsonToken.END_ARRAY) {
                        Placement placement = parsePlacement(parser);
                        // placement and extraData are reached through the class, not through ads;
                        // parse clears them first. A placement whose position repeats an existing
                        // key replaces the earlier one.
                        PlaybackItem.Ads.placement.put(placement.position, placement);
                    }
                    break;
                case "extraData":
                    while(parser.nextToken() != JsonToken.END_ARRAY) {
                        ExtraData extraData = CommonParsers.parseExtraData(parser);
                        PlaybackItem.Ads.extraData.add(extraData);
                    }
                    break;
                default:
                    // skipChildren jumps over a whole nested object or array and does nothing for
                    // a scalar, so unknown fields of any shape are ignored.
                    parser.skipChildren();
                    break;
            }
        }
        return ads;
    }

    /**
     * Keeps only the "pseudo" sub-object; all other authorization entries are skipped.
     */
    private static MediaSource.AuthorizationServices parseAuthorizationServices(JsonParser parser) throws IOException {
        MediaSource.AuthorizationServices authorizationServices = new MediaSource.AuthorizationServices();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            if (field.equals("pseudo")) {
                authorizationServices.pseudo = parsePseudo(parser);
            } else {
                parser.skipChildren();
            }
        }
        return authorizationServices;
    }

    /**
     * ageGroup uses getValueAsInt, which converts numeric strings and otherwise falls back to 0;
     * for example, "12" gives 12 and null gives 0.
     */
    private static PlaybackItem.MediaItem.DisplayInfo parseDisplayInfo(JsonParser parser) throws IOException {
        PlaybackItem.MediaItem.DisplayInfo displayInfo = new PlaybackItem.MediaItem.DisplayInfo();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            switch (field) {
                case "title":
                    displayInfo.title = parser.getText();
                    break;
                case "ageGroup":
                    displayInfo.ageGroup = parser.getValueAsInt();
                    break;
                case "subtitles":
                    displayInfo.subtitles = parseSubtitle(parser);
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return displayInfo;
    }

    /**
     * Reads the mediaItem object. playback and displayInfo recurse into their own parsers, while
     * mediaId is handed to CommonParsers.
     */
    private static PlaybackItem.MediaItem parseMediaItem(JsonParser parser) throws IOException {
        PlaybackItem.MediaItem mediaItem = new PlaybackItem.MediaItem();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            switch (field) {
                case "playback":
                    mediaItem.playback = parsePlayback(parser);
                    break;
                case "displayInfo":
                    mediaItem.displayInfo = parseDisplayInfo(parser);
                    break;
                case "id":
                    mediaItem.id = parser.getText();
                    break;
                case "cpid":
                    mediaItem.cpid = parser.getValueAsInt();
                    break;
                case "mediaId":
                    mediaItem.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return mediaItem;
    }

    /**
     * Entered on the mediaSources START_ARRAY. The outer loop visits one object per element, and
     * the inner loop fills one MediaSource, which is added once its END_OBJECT is reached, so the
     * list keeps document order.
     */
    private static List<MediaSource> parseMediaSources(JsonParser parser) throws IOException {
        List<MediaSource> mediaSources = new ArrayList<>();

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            MediaSource mediaSource = new MediaSource();

            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String field = parser.getCurrentName();
                parser.nextToken();
                switch (field) {
                    case "url":
                        mediaSource.url = parser.getText();
                        break;
                    // "stream" writes the same url field as "url", so whichever appears later in
                    // the object wins; for example, {"url":"a","stream":"b"} leaves url as "b".
                    case "stream":
                        mediaSource.url = parser.getText();
                        break;
                    case "quality":
                        mediaSource.quality = parser.getText();
                        break;
                    case "fileFormat":
                        mediaSource.fileFormat = parser.getText();
                        break;
                    case "size":
                        mediaSource.size = parser.getValueAsLong();
                        break;
                    case "modificationDate":
                        mediaSource.modificationDate = parser.getText();
                        break;
                    case "accessMethod":
                        mediaSource.accessMethod = parser.getText();
                        break;
                    case "authorizationServices":
                        mediaSource.authorizationServices = parseAuthorizationServices(parser);
                        break;
                    case "drmTypes":
                        // drmTypes may be an array or a single value: ["x","y"] adds two entries,
                        // and "x" alone adds one.
                        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                mediaSource.drmTypes.add(parser.getText());
                            }
                        } else {
                            mediaSource.drmTypes.add(parser.getText());
                        }
                        break;
                    case "allowDownload":
                        // getBooleanValue accepts only JSON true or false; any other token makes
                        // Jackson throw, which aborts the whole parse.
                        mediaSource.allowDownload = parser.getBooleanValue();
                        break;
                    case "granted":
                        mediaSource.granted = parser.getBooleanValue();
                        break;
                    case "id":
                        // getValueAsString lets a numeric id such as 42 arrive as the string "42".
                        mediaSource.id = parser.getValueAsString();
                        break;
                    default:
                        parser.skipChildren();
                        break;
                }
            }
            mediaSources.add(mediaSource);
        }
        return mediaSources;
    }

    /**
     * Entered on START_ARRAY; each element yields one string from CommonParsers.parseUrl, in
     * document order.
     */
    private static List<String> parseMediaUrls(JsonParser parser) throws IOException {
        List<String> mediaUrls = new ArrayList<>();

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            mediaUrls.add(CommonParsers.parseUrl(parser));
        }
        return mediaUrls;
    }

    /**
     * Only id and position are kept; position becomes the key under which parseAds stores the
     * placement.
     */
    private static Placement parsePlacement(JsonParser parser) throws IOException {
        Placement placement = new Placement();

        while(parser.nextToken() != JsonToken.END_OBJECT) {

            String field = parser.getCurrentName();
            parser.nextToken();

            switch (field) {
                case "id":
                    placement.id = parser.getText();
                    break;
                case "position":
                    placement.position = parser.getText();
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return placement;
    }

    /**
     * duration falls back to 0 when the value cannot be converted to an int, and a repeated
     * mediaSources key replaces the earlier list.
     */
    private static PlaybackItem.MediaItem.Playback parsePlayback(JsonParser parser) throws IOException {
        PlaybackItem.MediaItem.Playback playback = new PlaybackItem.MediaItem.Playback();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            switch (field) {
                case "duration":
                    playback.duration = parser.getValueAsInt();
                    break;
                case "mediaSources":
                    playback.mediaSources = parseMediaSources(parser);
                    break;
                case "mediaType":
                    playback.mediaType = parser.getText();
                    break;
                case "mediaId":
                    playback.mediaId = CommonParsers.parseMediaId(parser);
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return playback;
    }

    /**
     * Top-level loop over the root object. reporting is the one branch handed to another class,
     * ReportingParser, which follows the same rule of entering on the start token and leaving on
     * the end token.
     */
    private static PlaybackItem parsePlaybackItem(JsonParser parser) throws IOException {
        PlaybackItem playbackItem = new PlaybackItem();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            switch (field) {
                case "mediaItem":
                    playbackItem.mediaItem = parseMediaItem(parser);
                    break;
                case "ads":
                    playbackItem.ads = parseAds(parser);
                    break;
                case "reporting":
                    playbackItem.reporting = ReportingParser.parseReporting(parser);
                    break;
                case "playbackQueue":
                    playbackItem.playbackQueue = parsePlaybackQueue(parser);
                    break;
                default:
                    parser.skipChildren();
                    break;
            }
        }
        return playbackItem;
    }

    /**
     * Only the successors array is read, through parseMediaUrls; other queue fields are skipped.
     */
    private static PlaybackItem.PlaybackQueue parsePlaybackQueue(JsonParser parser) throws IOException {
        PlaybackItem.PlaybackQueue playbackQueue = new PlaybackItem.PlaybackQueue();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();
            if(field.equals("successors")) {
                playbackQueue.successors = parseMediaUrls(parser);
            } else {
                parser.skipChildren();
            }
        }
        return playbackQueue;
    }

    /**
     * Keeps only the url string of the pseudo object.
     */
    private static MediaSource.AuthorizationServices.Pseudo parsePseudo(JsonParser parser) throws IOException {
        MediaSource.AuthorizationServices.Pseudo pseudo = new MediaSource.AuthorizationServices.Pseudo();

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getCurrentName();
            parser.nextToken();

            if(field.equals("url")) {
                pseudo.url = parser.getText();
            } else {
                parser.skipChildren();
            }
        }
        return pseudo;
    }

    /**
     * Uses the same array-of-objects walk as parseMediaSources: one Subtitle per element, added in
     * document order. format is set through setFormat, while the other fields are assigned
     * directly.
     */
    private static List<Subtitle> parseSubtitle(JsonParser parser) throws IOException {
        List<Subtitle> subtitles = new ArrayList<>();

        while (parser.nextToken() != JsonToken.END_ARRAY) {
            Subtitle subtitle = new Subtitle();

            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String field = parser.getCurrentName();
                parser.nextToken();

                switch (field) {
                    case "format":
                        subtitle.setFormat(parser.getText());
                        break;
                    case "src":
                        subtitle.src = parser.getText();
                        break;
                    case "name":
                        subtitle.name = parser.getText();
                        break;
                    case "isDefault":
                        subtitle.isDefault = parser.getBooleanValue();
                        break;
                    default:
                        parser.skipChildren();
                        break;
                }
            }

            subtitles.add(subtitle);
        }

        return subtitles;
    }

}
