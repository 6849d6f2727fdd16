/*
 * Checks AdvertParser on one VAST 3.0 document that mixes linear, non-linear, wrapper and empty
 * ads, on malformed input, and on its time-text helper. Text goes in through parse, and results
 * come back through getParsedAdverts. The bad-input test reuses one parser instance across several
 * calls. The expected list shows that the wrapper and the ad with no media files are dropped, and
 * that sequence numbers decide order ahead of document order.
 */
package pl.prinodex.flexidataadapter.media.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.PlaybackItem;

public class AdvertParserTest {

    /**
     * mid carries sequence 2 yet precedes pre with sequence 1, so the expected order tests sorting
     * by sequence.
     */
    static final String VAST = """
            <?xml version="1.0" encoding="UTF-8"?>
            <VAST version="3.0">
              <Ad id="mid" sequence="2">
                <InLine>
                  <AdSystem>test</AdSystem>
                  <Impression><![CDATA[http://track/imp-mid]]></Impression>
                  <Impression>http://track/imp-mid-2</Impression>
                  <Creatives><Creative><Linear>
                    <Duration>00:00:20.4</Duration>
                    <TrackingEvents>
                      <Tracking event="start">http://track/start</Tracking>
                      <Tracking event="midpoint">http://track/mid</Tracking>
                      <Tracking event="complete">http://track/complete</Tracking>
                      <Tracking event="progress" offset="10%">http://track/p10</Tracking>
                      <Tracking event="pause">http://track/pause</Tracking>
                    </TrackingEvents>
                    <VideoClicks>
                      <ClickThrough>http://advertiser/page</ClickThrough>
                      <ClickTracking>http://track/click</ClickTracking>
                    </VideoClicks>
                    <MediaFiles>
                      <MediaFile type="application/x-mpegURL" width="1280" height="720">http://ads/a.m3u8</MediaFile>
                      <MediaFile delivery="progressive" type="video/mp4" width="640" height="360"> http://ads/a.mp4 </MediaFile>
                    </MediaFiles>
                  </Linear></Creative></Creatives>
                  <Extensions><Extension type="offset">50%</Extension></Extensions>
                </InLine>
              </Ad>
              <Ad id="pre" sequence="1">
                <InLine>
                  <Impression>http://track/imp-pre</Impression>
                  <Creatives><Creative><Linear>
                    <Duration>00:00:15</Duration>
                    <MediaFiles><MediaFile type="video/mp4">http://ads/pre.mp4</MediaFile></MediaFiles>
                  </Linear></Creative></Creatives>
                </InLine>
              </Ad>
              <Ad id="wrapper"><Wrapper><VASTAdTagURI>http://elsewhere</VASTAdTagURI></Wrapper></Ad>
              <Ad id="overlay" timeOffset="00:01:30">
                <InLine>
                  <Impression>http://track/imp-ov</Impression>
                  <Creatives><Creative><NonLinearAds>
                    <NonLinear width="300" height="50" minSuggestedDuration="00:00:10">
                      <StaticResource creativeType="image/png">http://ads/banner.png</StaticResource>
                      <NonLinearClickThrough>http://advertiser/ov</NonLinearClickThrough>
                      <NonLinearClickTracking>http://track/ov-click</NonLinearClickTracking>
                    </NonLinear>
                  </NonLinearAds></Creative></Creatives>
                  <Extensions>
                    <Extension type="pretimewindow">30</Extension>
                    <Extension type="posttimewindow">5</Extension>
                  </Extensions>
                </InLine>
              </Ad>
              <Ad id="post"><InLine><Creatives><Creative><Linear>
                <MediaFiles><MediaFile type="video/webm">http://ads/post.webm</MediaFile></MediaFiles>
              </Linear></Creative></Creatives><Extensions><Extension type="offset">end</Extension></Extensions></InLine></Ad>
              <Ad id="empty"><InLine><Creatives><Creative><Linear><MediaFiles/></Linear></Creative></Creatives></InLine></Ad>
            </VAST>
            """;

    @Test
    public void readsInLineAdsInSequenceOrder() {
        AdvertParser parser = new AdvertParser();
        parser.parse(VAST);
        List<Advert> adverts = parser.getParsedAdverts();

        // Six ads go in and four come out: the wrapper has no InLine, and "empty" has no media
        // file.
        assertEquals(4, adverts.size());
        assertEquals("pre", adverts.get(0).mId);
        assertEquals("mid", adverts.get(1).mId);
        // overlay and post have no sequence and follow in document order.
        assertEquals("overlay", adverts.get(2).mId);
        assertEquals("post", adverts.get(3).mId);

        Advert pre = adverts.get(0);
        assertEquals(PlaybackItem.Ads.ADTYPE.VIDEO, pre.mType);
        assertEquals(15, pre.mDuration);
        // With no offset extension, the offset is 0 and is not a percentage.
        assertEquals(0, pre.mOffset);
        assertFalse(pre.mOffsetInPercentages);
        assertNull(pre.mUrl);

        Advert mid = adverts.get(1);
        // The MP4 file wins over the HLS one even though it is listed second, and the spaces
        // around its URL are trimmed.
        assertEquals("MP4 wins over HLS", "http://ads/a.mp4", mid.mSrc);
        assertEquals("video/mp4", mid.mMimeType);
        // The height comes from the chosen MP4 file, 360, not from the 720 of the HLS file.
        assertEquals(360, mid.mHeight);
        // 00:00:20.4 is kept as whole seconds, 20.
        assertEquals(20, mid.mDuration);
        assertEquals("http://advertiser/page", mid.mUrl);
        assertEquals("http://track/click", mid.mOnClicked);
        // Only the first impression becomes mOnEmitted; the second is turned into a tracking entry
        // at 0 percent.
        assertEquals("http://track/imp-mid", mid.mOnEmitted);
        assertEquals(50, mid.mOffset);
        assertTrue(mid.mOffsetInPercentages);
        // start, midpoint, complete, progress 10 % and the second impression at 0 %
        assertEquals(5, mid.mTracking.size());
        // Named events map to fixed percentages (start 0, midpoint 50, complete 100), progress
        // takes its offset attribute, and pause is dropped.
        assertTracking(mid, 0, "http://track/start");
        assertTracking(mid, 50, "http://track/mid");
        assertTracking(mid, 100, "http://track/complete");
        assertTracking(mid, 10, "http://track/p10");
        assertTracking(mid, 0, "http://track/imp-mid-2");

        Advert overlay = adverts.get(2);
        assertEquals(PlaybackItem.Ads.ADTYPE.OVERLAY, overlay.mType);
        assertEquals("http://ads/banner.png", overlay.mSrc);
        assertEquals(300, overlay.mWidth);
        assertEquals(50, overlay.mHeight);
        // minSuggestedDuration 00:00:10 becomes the overlay's 10-second duration.
        assertEquals(10, overlay.mDuration);
        // timeOffset 00:01:30 gives 60 + 30 = 90 seconds.
        assertEquals(90, overlay.mOffset);
        assertEquals(30, overlay.mPretimewindow);
        assertEquals(5, overlay.mPosttimewindow);
        assertEquals("http://track/ov-click", overlay.mOnClicked);

        Advert post = adverts.get(3);
        // The "end" offset maps to the OFFSET_END constant.
        assertEquals(Advert.OFFSET_END, post.mOffset);
        assertEquals("the first media file when none is MP4 or HLS", "http://ads/post.webm", post.mSrc);
    }

    /**
     * Looks for an entry that matches both percent and URL, so the order of mTracking does not
     * matter; duplicates are caught only by the size check.
     */
    private static void assertTracking(Advert advert, int percent, String url) {
        for (Advert.Tracking tracking : advert.mTracking) {
            if (tracking.percent == percent && tracking.url.equals(url)) {
                return;
            }
        }
        throw new AssertionError("no tracking " + percent + " " + url);
    }

    @Test
    public void badInputGivesNoAdverts() {
        AdvertParser parser = new AdvertParser();
        // Unclosed elements give an empty list rather than an exception.
        parser.parse("<VAST><Ad>");
        assertTrue(parser.getParsedAdverts().isEmpty());
        parser.parse(null);
        assertTrue(parser.getParsedAdverts().isEmpty());
        // A DOCTYPE that declares an external entity and uses it as the media file text must yield
        // no advert.
        parser.parse("<!DOCTYPE x [<!ENTITY e SYSTEM \"file:///etc/passwd\">]><VAST><Ad><InLine><Creatives><Creative><Linear>"
                + "<MediaFiles><MediaFile type=\"video/mp4\">&e;</MediaFile></MediaFiles></Linear></Creative></Creatives></InLine></Ad></VAST>");
        assertTrue("no external entities", parser.getParsedAdverts().isEmpty());
        // A well-formed VAST with no Ad elements gives no adverts.
        parser.parse("<VAST version=\"2.0\"/>");
        assertTrue(parser.getParsedAdverts().isEmpty());
    }

    @Test
    public void timeTexts() {
        // Three parts are hours, minutes and seconds: 1 × 3600 + 30 × 60 + 0.5 = 5400.5.
        assertEquals(5400.5, AdvertParser.parseTime("01:30:00.5", -1), 0.001);
        // Two parts are minutes and seconds: 60 + 15 = 75, and a single number is seconds.
        assertEquals(75, AdvertParser.parseTime("01:15", -1), 0.001);
        assertEquals(12, AdvertParser.parseTime("12", -1), 0.001);
        // Text that is not a time returns the fallback given as the second argument.
        assertEquals(-1, AdvertParser.parseTime("soon", -1), 0.001);
    }
}
