/*
 * Runs the advert flow against an in-process HTTP server. The test parses the pre-play fixture and
 * points its ad server URL at the local port. FlexiUtils then fetches adverts and hands them to a
 * listener, and the test waits for that listener with a latch. The server picks a VAST body from
 * the placement id in each request path and records every path. The test then checks the request
 * count, the adverts by type and the source list built from them, whose positions follow from the
 * mid-roll offset.
 */
package pl.prinodex.flexidataadapter.media.adverts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import pl.prinodex.flexidata.sources.AdSource;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.FlexiUtils;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.PrePlayFixtures;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;

/** Adverts come from a local ad server, one request per placement, and end up in the play list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvertDownloaderTest {

    private HttpServer server;
    /**
     * Synchronized because the handler adds to it on the server's dispatch thread while the test
     * thread reads it.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Builds one inline linear ad lasting five seconds, with an MP4 file named after the id and
     * its offset in an "offset" extension, such as "start" or "00:05:00".
     */
    private static String linear(String id, String offset) {
        return "<Ad id=\"" + id + "\"><InLine><Impression>http://127.0.0.1:1/imp</Impression><Creatives><Creative><Linear>"
                + "<Duration>00:00:05</Duration><MediaFiles><MediaFile type=\"video/mp4\">http://127.0.0.1:1/" + id + ".mp4</MediaFile>"
                + "</MediaFiles></Linear></Creative></Creatives><Extensions><Extension type=\"offset\">" + offset
                + "</Extension></Extensions></InLine></Ad>";
    }

    /**
     * Builds one non-linear ad with a 100 by 100 GIF and no duration or offset.
     */
    private static String picture(String id) {
        return "<Ad id=\"" + id + "\"><InLine><Creatives><Creative><NonLinearAds><NonLinear width=\"100\" height=\"100\">"
                + "<StaticResource creativeType=\"image/gif\">http://127.0.0.1:1/" + id + ".gif</StaticResource>"
                + "</NonLinear></NonLinearAds></Creative></Creatives></InLine></Ad>";
    }

    @Before
    public void startAdServer() throws Exception {
        // Port 0 lets the system choose a free loopback port, which is read back later through
        // getAddress.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            requests.add(path);
            String body;
            // The trailing slash keeps "id=PV/" from also matching a longer id such as PVX.
            if (path.contains("id=PV/")) {
                body = "<VAST version=\"3.0\">" + linear("pre", "start") + linear("mid", "00:05:00") + "</VAST>";
            } else if (path.contains("id=PS/")) {
                body = "<VAST version=\"3.0\">" + picture("swirly") + "</VAST>";
            } else {
                body = "<VAST version=\"3.0\">" + picture("ov1") + picture("ov2") + "</VAST>";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as the content length, so the whole body must be
            // written before the stream closes.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopAdServer() {
        server.stop(0);
    }

    @Test
    public void advertsOfEachPlacementReachThePlayList() throws Exception {
        PlaybackItem item = PlaybackItemParser.parse(PrePlayFixtures.VOD);
        // Sends ad requests to the local server instead of the fixture's address on port 1.
        item.ads.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad.xml?id=";
        final FlexiUtils utils = new FlexiUtils(item);

        final CountDownLatch done = new CountDownLatch(1);
        final List<Advert> videos = new ArrayList<>();
        final List<Advert> overlays = new ArrayList<>();
        // A one-element array lets the anonymous listener store the result, since captured locals
        // must be effectively final.
        final Advert[] swirly = new Advert[1];
        utils.prepareAdsAndPlayer(new AdvertDownloader.Config("test-agent", new int[]{1280, 720}, 0), new AdvertDownloader.AdvertListener() {
            @Override
            public void onFinished(List<Advert> videoAdverts, List<Advert> overlayAdverts, Advert useBannerAdvert) {
                videos.addAll(videoAdverts);
                overlays.addAll(overlayAdverts);
                swirly[0] = useBannerAdvert;
                done.countDown();
            }
        });
        // await returns false if onFinished has not run after 20 seconds, which fails the test
        // instead of hanging it.
        assertTrue(done.await(20, TimeUnit.SECONDS));

        // The fixture has three placements, PV, PO and PS, and each one makes one request.
        assertEquals(3, requests.size());
        assertEquals(2, videos.size());
        assertEquals(2, overlays.size());
        assertEquals(PlaybackItem.Ads.ADTYPE.OVERLAY, overlays.get(0).mType);
        assertNotNull(swirly[0]);
        // The PS body is a plain non-linear picture like the overlays, so the SWIRLY type can only
        // come from the placement.
        assertEquals("typed by the placement asked for", PlaybackItem.Ads.ADTYPE.SWIRLY, swirly[0].mType);

        List<Source> sources = utils.prepareSources(0, videos, swirly[0]);
        // Five sources: pre-roll, swirly, content up to the mid-roll, the mid-roll, then content
        // from the mid-roll on.
        assertEquals(5, sources.size());
        assertTrue(sources.get(0) instanceof AdSource);
        assertEquals(Source.TYPE_PRE_ROLL_AD, sources.get(0).getType());
        assertTrue(sources.get(1).isSwirly());
        // The mid-roll offset 00:05:00 is 300 seconds, so the first content part ends at 300000
        // milliseconds and the second starts there.
        assertEquals(300000L, sources.get(2).getEndPosition());
        assertEquals(Source.TYPE_MID_ROLL_AD, sources.get(3).getType());
        assertEquals(300000L, sources.get(4).getStartPosition());
    }
}
