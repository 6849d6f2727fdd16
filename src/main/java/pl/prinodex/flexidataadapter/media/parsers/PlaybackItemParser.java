/*
 * Builds a PlaybackItem tree from JSON by reading Jackson tokens one at a time. The two public
 * entry points open a parser over a stream or a string, step onto the root object, and hand off to
 * parsePlaybackItem. That method sends each known field to a nested helper. Every helper runs the
 * same loop: read the field name, step to its value, then either read a scalar, recurse, or skip
 * it with skipChildren. A helper is entered with the parser on its value's opening token and
 * returns with it on the matching closing token, so the caller's next nextToken moves on to the
 * following field or element. Some subtrees go to ReportingParser, CommonParsers and
 * WatchedContentDataParser, which have to follow the same cursor rule.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.prinodex.flexidataadapter.media.ExtraData;
import pl.prinodex.flexidataadapter.media.MediaId;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.Placement;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.Subtitle;
import pl.prinodex.flexidataadapter.media.Timeline;
import pl.prinodex.flexidataadapter.media.WatchedContentData;
import pl.prinodex.watchedcontent.WatchedContentDataParser;

public class PlaybackItemParser {
    private static String mTag = PlaybackItemParser.class.getSimpleName();
    private static boolean showDebug = false;

    /**
     * Parses one JSON object from the stream. Because AUTO_CLOSE_SOURCE is enabled, closing the
     * parser in the finally block also closes the caller's InputStream. This happens after a
     * normal return and after an exception alike.
     */
    public static PlaybackItem parse(InputStream inputStream) throws IOException {
        JsonFactory f = new JsonFactory();
        JsonParser p = null;
        try {
            p = f.createParser(inputStream);
            p.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);

            // Steps onto the root START_OBJECT, so the first nextToken inside parsePlaybackItem
            // lands on the first field name rather than on the brace.
            p.nextToken();
            return parsePlaybackItem(p);
        } finally {
            // The close is guarded by isClosed because the parser may already have closed itself
            // at the end of input. Closing here is what releases the underlying source.
            if (p != null && !p.isClosed()) {
                p.close();
            }
        }
    }

    /**
     * Does the same as the stream overload, but also keeps a copy of the raw input on the returned
     * item.
     */
    public static PlaybackItem parse(String inputString) throws IOException, JsonParseException {
        JsonFactory f = new JsonFactory();
        JsonParser p = null;
        try {
            p = f.createParser(inputString);
            p.enable(JsonParser.Feature.AUTO_CLOSE_SOURCE);

            p.nextToken();
            PlaybackItem item = parsePlaybackItem(p);
            // The bytes are stored only after parsing succeeds. String.getBytes() with no argument
            // encodes with the platform default charset, so the stored bytes can differ between
            // machines for non-ASCII input.
            item.setBytes(inputString.getBytes());
            return item;
        } finally {
            if (p != null && !p.isClosed()) {
                p.close();
            }
        }
    }

    /**
     * Reads top-level fields until the root's END_OBJECT. Keys that are absent leave the fields of
     * the new PlaybackItem at their initial values. Duplicate keys overwrite earlier ones.
     */
    private static PlaybackItem parsePlaybackItem(JsonParser p) throws IOException, JsonParseException {
        PlaybackItem pi = new PlaybackItem();
        // This loop stops at the right closing brace only because every branch below consumes its
        // whole value, whether through a helper or through skipChildren.
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "mediaItem":
                    pi.mediaItem = parseMediaItem(p);
                    break;
                case "playbackQueue":
                    pi.playbackQueue = parsePlaybackQueue(p);
                    break;
                case "reporting":
                    // The reporting subtree goes to ReportingParser, which must leave the cursor
                    // on the subtree's END_OBJECT.
                    pi.reporting = ReportingParser.parseReporting(p);
                    break;
                case "ads":
                    pi.ads = parseAds(p);
                    break;
                case "watchedContentData":
                    pi.watchedContentData = parseWatchedContentData(p);
                    break;
                default:
                    // skipChildren on START_OBJECT or START_ARRAY jumps to the matching end token.
                    // On a scalar it does nothing. Either way the next iteration lands on the next
                    // field name, so unknown keys of any shape are ignored.
                    p.skipChildren();
                    break;
            }
        }
        return pi;
    }

    private static WatchedContentData parseWatchedContentData(JsonParser p) throws IOException {
        return WatchedContentDataParser.parseWatchedContent(p);
    }

    /**
     * Keeps only "successors" and ignores every other key in the queue object.
     */
    private static PlaybackItem.PlaybackQueue parsePlaybackQueue(JsonParser p) throws IOException {
        PlaybackItem.PlaybackQueue playbackQueue = new PlaybackItem.PlaybackQueue();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "successors":
                    playbackQueue.successors = parseMediaIds(p);
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }
        return playbackQueue;
    }

    /**
     * Reads the media item object. Its nested "displayInfo" and "playback" objects each go to
     * their own helper.
     */
    private static PlaybackItem.MediaItem parseMediaItem(JsonParser p) throws IOException, JsonParseException {
        PlaybackItem.MediaItem mediaItem = new PlaybackItem.MediaItem();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "id":
                    mediaItem.id = p.getText();
                    break;
                case "cpid":
                    // getValueAsInt coerces instead of failing. For example, "cpid": "42" gives
                    // 42, while a null or non-numeric value gives 0.
                    mediaItem.cpid = p.getValueAsInt();
                    break;
                case "mediaId":
                    mediaItem.mediaId = CommonParsers.parseMediaId(p);
                    break;
                case "displayInfo":
                    mediaItem.displayInfo = parseDisplayInfo(p);
                    break;
                case "playback":
                    mediaItem.playback = parsePlayback(p);
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }
        return mediaItem;
    }

    /**
     * Expects the cursor on START_ARRAY. Each element's first token is passed to
     * CommonParsers.parseMediaId, which must consume the element so the next nextToken reaches the
     * next element or END_ARRAY. An empty array [] yields an empty list.
     */
    private static List<MediaId> parseMediaIds(JsonParser p) throws IOException {
        List<MediaId> mediaIds = new ArrayList<MediaId>();
        while (p.nextToken() != JsonToken.END_ARRAY) {
            mediaIds.add(CommonParsers.parseMediaId(p));
        }
        return mediaIds;
    }

    /**
     * Reads title, subtitles, ageGroup and camerasDisplay, and skips all other keys.
     */
    private static PlaybackItem.MediaItem.DisplayInfo parseDisplayInfo(JsonParser p) throws IOException, JsonParseException {
        PlaybackItem.MediaItem.DisplayInfo displayInfo = new PlaybackItem.MediaItem.DisplayInfo();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "title":
                    displayInfo.title = p.getText();
                    break;
                case "subtitles":
                    displayInfo.subtitles = parseSubtitle(p);
                    break;
                case "ageGroup":
                    displayInfo.ageGroup = p.getValueAsInt();
                    break;
                case "camerasDisplay":
                    displayInfo.camerasDisplay = parseCamerasDisplay(p);
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }
        return displayInfo;
    }

    /**
     * Cameras are appended to the list the new CamerasDisplay already holds instead of replacing
     * it. A repeated "cameras" key therefore adds to the same list.
     */
    private static PlaybackItem.CamerasDisplay parseCamerasDisplay(JsonParser p) throws IOException {
        PlaybackItem.CamerasDisplay playbackItems = new PlaybackItem.CamerasDisplay();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "cameras":
                    // Each array element is expected to be an object. parseCameraDisplay consumes
                    // it through its END_OBJECT before the loop tests for END_ARRAY.
                    while (p.nextToken() != JsonToken.END_ARRAY) {
                        PlaybackItem.CamerasDisplay.CameraDisplay camera = parseCameraDisplay(p);
                        playbackItems.cameras.add(camera);
                    }
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }
        return playbackItems;
    }

    /**
     * Reads one camera entry. The JSON key "default" is stored in defaultCamera.
     */
    private static PlaybackItem.CamerasDisplay.CameraDisplay parseCameraDisplay(JsonParser p) throws IOException {
        PlaybackItem.CamerasDisplay.CameraDisplay camera = new PlaybackItem.CamerasDisplay.CameraDisplay();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "id":
                    camera.id = p.getValueAsInt();
                    break;
                case "name":
                    camera.name = p.getValueAsString();
                    break;
                case "default":
                    // getValueAsBoolean is lenient. It accepts a quoted "true", treats a nonzero
                    // integer as true, and returns false for anything it cannot convert.
                    camera.defaultCamera = p.getValueAsBoolean();
                    break;
                case "position":
                    camera.position = parsePosition(p);
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }
        return camera;
    }

    /**
     * Reads integer x and y. Missing coordinates keep the Position's initial values.
     */
    private static PlaybackItem.CamerasDisplay.CameraDisplay.Position parsePosition(JsonParser p) throws IOException {
        PlaybackItem.CamerasDisplay.CameraDisplay.Position position = new PlaybackItem.CamerasDisplay.CameraDisplay.Position();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "x":
                    position.x = p.getValueAsInt();
                    break;
                case "y":
                    position.y = p.getValueAsInt();
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }
        return position;
    }

    /**
     * Reads the playback object. The JSON key "timeline" fills the timelines map, and
     * "camerasInfo" holds per-camera media sources.
     */
    private static PlaybackItem.MediaItem.Playback parsePlayback(JsonParser p) throws IOException, JsonParseException {
        PlaybackItem.MediaItem.Playback playback = new PlaybackItem.MediaItem.Playback();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "duration":
                    playback.duration = p.getValueAsInt();
                    break;
                case "mediaType":
                    playback.mediaType = p.getText();
                    break;
                case "mediaId":
                    playback.mediaId = CommonParsers.parseMediaId(p);
                    break;
                case "mediaSources":
                    playback.mediaSources = parseMediaSources(p);
                    break;
                case "timeline":
                    playback.timelines = parseTimeline(p);
                    break;
                case "camerasInfo":
                    playback.camerasInfo = parseCamerasInfo(p);
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }
        return playback;
    }

    /**
     * Turns an array of timeline objects into a map keyed by each entry's type. A later entry with
     * the same type replaces an earlier one. For example,
     * [{"type":"a","start":0,"stop":30},{"type":"a","start":5,"stop":40}] leaves one "a" entry
     * with start 5 and stop 40.
     */
    private static HashMap<String, Timeline> parseTimeline(JsonParser p) throws IOException {
        HashMap<String, Timeline> map = new HashMap<>();

        while (p.nextToken() != JsonToken.END_ARRAY) {
            Timeline timeline = new Timeline();
            while (p.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = p.getCurrentName();
                p.nextToken(); // move to value
                switch (fieldName) {
                    case "type":
                        timeline.type = p.getText();
                        break;
                    case "start":
                        timeline.start = p.getValueAsInt();
                        break;
                    case "stop":
                        timeline.stop = p.getValueAsInt();
                        break;
                    default:
                        p.skipChildren();
                        break;
                }
            }
            // An entry without "type" is stored under the null key, since HashMap allows one null
            // key.
            map.put(timeline.type, timeline);
        }
        return map;
    }

    /**
     * Cameras are appended to the existing list on the new CamerasInfo. Each element goes to
     * parseCamera, which consumes it through its END_OBJECT.
     */
    private static PlaybackItem.CamerasInfo parseCamerasInfo(JsonParser p) throws IOException, JsonParseException {
        PlaybackItem.CamerasInfo camerasInfo = new PlaybackItem.CamerasInfo();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "cameras":
                    while (p.nextToken() != JsonToken.END_ARRAY) {
                        PlaybackItem.CamerasInfo.CameraInfo camera = parseCamera(p);
                        camerasInfo.cameras.add(camera);
                    }
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }
        return camerasInfo;
    }

    /**
     * Reads one camera's id, default flag and its own media sources. It uses the same media-source
     * parser as the playback object.
     */
    private static PlaybackItem.CamerasInfo.CameraInfo parseCamera(JsonParser p) throws IOException, JsonParseException {
        PlaybackItem.CamerasInfo.CameraInfo cameraInfo = new PlaybackItem.CamerasInfo.CameraInfo();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "id":
                    cameraInfo.id = p.getValueAsInt();
                    break;
                case "default":
                    cameraInfo.default_ = p.getValueAsBoolean();
                    // For a scalar value this skip does nothing. If "default" holds an object or
                    // array, getValueAsBoolean returns false and this skip moves past the
                    // container, keeping the cursor rule intact.
                    p.skipChildren();
                    break;
                case "mediaSources":
                    cameraInfo.mediaSources = parseMediaSources(p);
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }
        return cameraInfo;
    }

    /**
     * Expects START_ARRAY. Each element is read as a MediaSource object and appended in array
     * order. Both loops end on their own closing tokens.
     */
    private static List<MediaSource> parseMediaSources(JsonParser p) throws IOException, JsonParseException {
        List<MediaSource> mediaSources = new ArrayList<MediaSource>();

        while (p.nextToken() != JsonToken.END_ARRAY) {
            MediaSource ms = new MediaSource();

            while (p.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = p.getCurrentName();
                p.nextToken(); // move to value
                switch (fieldName) {
                    case "size":
                        // Read as a long so sizes above the int range are kept.
                        ms.size = p.getValueAsLong();
                        break;
                    case "granted":
                        // Unlike getValueAsBoolean, getBooleanValue throws when the token is not a
                        // JSON true or false. A quoted "true" or a null therefore aborts the whole
                        // parse.
                        ms.granted = p.getBooleanValue();
                        break;
                    case "quality":
                        ms.quality = p.getText();
                        break;
                    case "fileFormat":
                        ms.fileFormat = p.getText();
                        break;
                    case "keyId":
                        ms.keyId = p.getText();
                        break;
                    case "accessMethod":
                        ms.accessMethod = p.getText();
                        break;
                    // "stream" and "url" both fill ms.url, so whichever key comes later in the
                    // object wins. For example, {"stream":"a","url":"b"} gives "b".
                    case "stream":
                        ms.url = p.getText();
                        break;
                    case "url":
                        ms.url = p.getText();
                        break;
                    case "id":
                        // getValueAsString renders a number as text, so an id of 17 becomes "17".
                        // A JSON null gives null.
                        ms.id = p.getValueAsString();
                        break;
                    case "allowDownload":
                        ms.allowDownload = p.getBooleanValue();
                        break;
                    case "drmTypes":
                        // Accepts either an array of strings or a single scalar. Both forms append
                        // to the existing drmTypes list, so "drmTypes":"x" and "drmTypes":["x"]
                        // give the same result.
                        if (p.getCurrentToken() == JsonToken.START_ARRAY) {
                            while (p.nextToken() != JsonToken.END_ARRAY) {
                                ms.drmTypes.add(p.getText());
                            }
                        } else {
                            ms.drmTypes.add(p.getText());
                        }
                        break;
                    case "authorizationServices":
                        ms.authorizationServices = parseAuthorizationServices(p);
                        break;
                    default:
                        p.skipChildren();
                        break;
                }
            }
            mediaSources.add(ms);
        }
        return mediaSources;
    }

    /**
     * Matches "pseudo" and "widevine" with case-sensitive equals and skips any other service
     * entry.
     */
    private static MediaSource.AuthorizationServices parseAuthorizationServices(JsonParser p) throws IOException {
        MediaSource.AuthorizationServices as = new MediaSource.AuthorizationServices();

        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            if (fieldName.equals("pseudo")) {
                as.pseudo = parsePseudo(p);
            } else if (fieldName.equals("widevine")) {
                as.widevine = parseWidevine(p);
            } else {
                p.skipChildren();
            }
        }
        return as;
    }

    /**
     * Both "getWidevineLicenseUrl" and a case-insensitive "url" (so "URL" or "Url" too) set
     * widevine.url, with the later key winning. Only "version" must match exactly.
     */
    private static MediaSource.AuthorizationServices.Widevine parseWidevine(JsonParser p) throws IOException {
        MediaSource.AuthorizationServices.Widevine widevine = new MediaSource.AuthorizationServices.Widevine();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            if (fieldName.equals("getWidevineLicenseUrl")) {
                widevine.url = p.getText();
            } else if (fieldName.equalsIgnoreCase("url")) {
                widevine.url = p.getText();
            } else if (fieldName.equals("version")) {
                widevine.version = p.getText();
            } else {
                p.skipChildren();
            }
        }
        return widevine;
    }

    /**
     * Follows the same rules as parseWidevine: "getPseudoLicenseUrl" or any casing of "url" sets
     * the url, and "version" is matched exactly.
     */
    private static MediaSource.AuthorizationServices.Pseudo parsePseudo(JsonParser p) throws IOException {
        MediaSource.AuthorizationServices.Pseudo pseudo = new MediaSource.AuthorizationServices.Pseudo();
        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            if (fieldName.equals("getPseudoLicenseUrl")) {
                pseudo.url = p.getText();
            } else if (fieldName.equalsIgnoreCase("url")) {
                pseudo.url = p.getText();
            } else if (fieldName.equals("version")) {
                pseudo.version = p.getText();
            } else {
                p.skipChildren();
            }
        }
        return pseudo;
    }

    /**
     * Reads an array of subtitle objects in order. An empty array gives an empty list.
     */
    private static List<Subtitle> parseSubtitle(JsonParser p) throws IOException, JsonParseException {
        List<Subtitle> subtitles = new ArrayList<Subtitle>();

        while (p.nextToken() != JsonToken.END_ARRAY) {
            Subtitle subtitle = new Subtitle();

            while (p.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = p.getCurrentName();
                p.nextToken(); // move to value
                switch (fieldName) {
                    case "name":
                        subtitle.name = p.getText();
                        break;
                    case "format":
                        // The format goes through setFormat instead of direct field assignment, so
                        // any conversion happens inside Subtitle.
                        subtitle.setFormat(p.getText());
                        break;
                    case "src":
                        subtitle.src = p.getText();
                        break;
                    case "isDefault":
                        // Uses the strict getBooleanValue, so a non-boolean "isDefault" throws
                        // instead of defaulting to false.
                        subtitle.isDefault = p.getBooleanValue();
                        break;
                    default:
                        p.skipChildren();
                        break;
                }
            }
            subtitles.add(subtitle);
        }

        return subtitles;
    }

    /**
     * Fills an Ads object. The JSON key "adserver" is stored in ads.url, and the three arrays
     * append to collections that already exist on the new Ads instance.
     */
    private static PlaybackItem.Ads parseAds(JsonParser p) throws IOException {
        PlaybackItem.Ads ads = new PlaybackItem.Ads();

        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "adserver":
                    ads.url = p.getText();
                    break;
                case "tags":
                    while (p.nextToken() != JsonToken.END_ARRAY) {
                        // getValueAsString turns scalar tags into text. A JSON null tag is added
                        // as null.
                        ads.tags.add(p.getValueAsString());
                    }
                    break;
                case "extraData":
                    while (p.nextToken() != JsonToken.END_ARRAY) {
                        // CommonParsers.parseExtraData receives each element's first token and has
                        // to leave the cursor on that element's end so the END_ARRAY check works.
                        ExtraData extraData = CommonParsers.parseExtraData(p);
                        ads.extraData.add(extraData);
                    }
                    break;
                case "placements":
                    while (p.nextToken() != JsonToken.END_ARRAY) {
                        Placement placement = parsePlacement(p);
                        // Placements are stored under their position text, so lookups by position
                        // find them. A placement with no "position" key is put under its initial
                        // position value.
                        ads.placement.put(placement.position, placement);
                    }
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }

        return ads;
    }

    /**
     * Reads only the id and position of a placement as text and skips every other key.
     */
    private static Placement parsePlacement(JsonParser p) throws IOException {
        Placement placement = new Placement();

        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = p.getCurrentName();
            p.nextToken(); // move to value
            switch (fieldName) {
                case "id":
                    placement.id = p.getText();
                    break;
                case "position":
                    placement.position = p.getText();
                    break;
                default:
                    p.skipChildren();
                    break;
            }
        }

        return placement;
    }

}
