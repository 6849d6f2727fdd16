/*
 * Parses the shared pre-play fixture through both the string and the stream entry points of
 * PlaybackItemParser and checks each section of the PlaybackItem. It then checks a sparse document
 * and the error JSON read by CommonParsers. The checks pin down the parsers' conversions:
 * alternative keys, lower-cased formats, numbers turned into strings and back, and the key order
 * of the demography map. They also fix what absent sections become (null for most parts, an empty
 * map for demography) and show that only the string entry point keeps raw bytes.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import pl.prinodex.flexidataadapter.media.ErrorData;
import pl.prinodex.flexidataadapter.media.MediaSource;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.PrePlayFixtures;
import pl.prinodex.flexidataadapter.media.Subtitle;
import pl.prinodex.flexidataadapter.media.Timeline;

/** The pre-play JSON fills every part of the model the parsers assign. */
public class PlaybackItemParserTest {

    @Test
    public void mediaItemAndSources() throws Exception {
        PlaybackItem item = PlaybackItemParser.parse(PrePlayFixtures.VOD);

        assertEquals("m-100", item.mediaItem.id);
        assertEquals(1, item.mediaItem.cpid);
        assertEquals("m-100", item.mediaItem.mediaId.id);
        assertEquals("Match highlights", item.mediaItem.displayInfo.title);
        assertEquals(12, item.mediaItem.displayInfo.ageGroup);
        assertEquals(600, item.mediaItem.playback.duration);
        assertEquals("vod", item.mediaItem.playback.mediaType);

        assertEquals(3, item.mediaItem.playback.mediaSources.size());
        MediaSource s720 = item.mediaItem.playback.mediaSources.get(0);
        assertEquals("s720", s720.id);
        assertEquals("http://cdn/v720.mp4", s720.url);
        assertEquals(1000L, s720.size);
        assertTrue(s720.granted);
        assertTrue(s720.allowDownload);
        // s720 is both granted and allowed to download, and it counts as downloadable.
        assertTrue(s720.isDownloadable());
        assertTrue(s720.drmTypes.isEmpty());
        MediaSource s320 = item.mediaItem.playback.mediaSources.get(1);
        // This source has no "url" key, only "stream", and the parser stores that value in url.
        assertEquals("\"stream\" fills url too", "http://cdn/v320.mp4", s320.url);
        // s320 is granted but has allowDownload false, and it is not downloadable.
        assertFalse(s320.isDownloadable());
        assertFalse(item.mediaItem.playback.mediaSources.get(2).granted);

        // The string entry point keeps the input's bytes, compared here with the fixture encoded
        // by String.getBytes().
        assertArrayEquals(PrePlayFixtures.VOD.getBytes(), item.getBytes());
    }

    @Test
    public void displayParts() throws Exception {
        PlaybackItem item = PlaybackItemParser.parse(PrePlayFixtures.VOD);

        // All three subtitles are kept, including "Broken", which has no src.
        assertEquals(3, item.getSubtitlesData().size());
        Subtitle english = item.getSubtitlesData().get(0);
        assertEquals("English", english.name);
        // "SRT" comes back lower-cased and still maps to the SRT constant.
        assertEquals("srt", english.getFormatString());
        assertEquals(Subtitle.FORMAT.SRT, english.getFormat());
        assertTrue(item.getSubtitlesData().get(1).isDefault);
        assertEquals(Subtitle.FORMAT.VTT, item.getSubtitlesData().get(1).getFormat());

        Timeline head = item.mediaItem.playback.timelines.get(Timeline.HEAD);
        assertEquals(15, head.stop);
        assertEquals(580, item.mediaItem.playback.timelines.get(Timeline.TAIL).start);

        PlaybackItem.CamerasDisplay.CameraDisplay camera = item.mediaItem.displayInfo.camerasDisplay.cameras.get(0);
        assertEquals(2, camera.id);
        // The JSON key "default" lands in defaultCamera here and in default_ for camera info,
        // since default is a Java keyword.
        assertTrue(camera.defaultCamera);
        assertEquals(20, camera.position.y);
        PlaybackItem.CamerasInfo.CameraInfo info = item.mediaItem.playback.camerasInfo.cameras.get(0);
        assertTrue(info.default_);
        assertEquals("http://cdn/c2.mp4", info.mediaSources.get(0).url);

        assertEquals(42, item.watchedContentData.seenPercent);
        assertEquals(41.5, item.watchedContentData.lastPercent, 0.0001);
        assertEquals("2020-01-01T10:00Z", item.watchedContentData.lastWatchTime);
        assertEquals("m-102", item.playbackQueue.successors.get(1).id);
    }

    @Test
    public void adsAndReporting() throws Exception {
        // The stream entry point, fed the same fixture as UTF-8 bytes.
        PlaybackItem item = PlaybackItemParser.parse(
                new ByteArrayInputStream(PrePlayFixtures.VOD.getBytes(StandardCharsets.UTF_8)));

        assertEquals("http://127.0.0.1:1/ad.xml?id=", item.ads.url);
        // The numeric tag 42 is turned into the string "42".
        assertEquals(Arrays.asList("sport", "42"), item.ads.tags);
        assertEquals("PV", item.ads.getPlacement(PlaybackItem.Ads.ADTYPE.VIDEO));
        assertEquals("PO", item.ads.getPlacement(PlaybackItem.Ads.ADTYPE.OVERLAY));
        assertEquals("PS", item.ads.getPlacement(PlaybackItem.Ads.ADTYPE.SWIRLY));
        assertEquals("30", item.ads.getDemography().get("age"));
        // Demography keys keep the order of the extraData array, age before sex.
        assertEquals(Arrays.asList("age", "sex"), Arrays.asList(item.ads.getDemography().keySet().toArray()));

        assertEquals("GA title", item.reporting.gaStream.title);
        assertEquals(Arrays.asList("acc1", "acc2"), item.reporting.gaStream.accounts);
        assertEquals("3", item.reporting.gaStream.typology);
        assertEquals("ua", item.reporting.gaStream.userAgent);
        assertEquals("m-100", item.reporting.gaStream.mediaId.id);
        assertEquals(Arrays.asList("v1"), item.reporting.gaviews.accounts);
        // The numeric extraData value 5 is read as the string "5".
        assertEquals("5", item.reporting.gPrism.extraData.get(0).value);
        // Categories [1, "x", 3] become integers, with the non-numeric "x" read as 0.
        assertEquals(Arrays.asList(1, 0, 3), item.reporting.gStream.categories);
        assertEquals("AVOD", item.reporting.redevents.sellModel);
        assertEquals(7, item.reporting.redevents.algoId);
        assertEquals(60, item.reporting.redevents.interval);
        assertNull("the stream form keeps no raw bytes", item.getBytes());
    }

    @Test
    public void missingPartsStayNullAndAPlacementCanBeMissing() throws Exception {
        // A document with only a bare media item and one placement.
        PlaybackItem item = PlaybackItemParser.parse("{\"mediaItem\":{\"id\":\"x\"},\"ads\":{\"placements\":[{\"id\":\"A\",\"position\":\"preroll\"}]}}");
        assertNull(item.reporting);
        assertNull(item.watchedContentData);
        assertNull(item.getSubtitlesData());
        // The position "preroll" also resolves to the VIDEO placement.
        assertEquals("older position names still match", "A", item.ads.getPlacement(PlaybackItem.Ads.ADTYPE.VIDEO));
        assertNull(item.ads.getPlacement(PlaybackItem.Ads.ADTYPE.OVERLAY));
        // Without extraData the demography is an empty map, not null.
        assertTrue(item.ads.getDemography().isEmpty());
    }

    @Test
    public void errorDataWithoutDetailsHasEmptyDetails() throws Exception {
        ErrorData error = CommonParsers.parseErrorData("{\"code\":13,\"message\":\"limit\"}");
        assertEquals(13, error.getCode());
        assertEquals("limit", error.getMessage());
        // A body without "data" still gives a data object, whose fields are null.
        assertNull(error.getData().getUserMessage());

        ErrorData full = CommonParsers.parseErrorData("{\"code\":1,\"data\":{\"userMessage\":\"u\",\"messageId\":\"M\",\"type\":\"T\",\"code\":4}}");
        assertEquals("u", full.getData().getUserMessage());
        assertEquals("M", full.getData().getMessageId());
        // The code inside data, 4, is read separately from the top-level code, 1.
        assertEquals(4, full.getData().getCode());
    }
}
