/*
 * Tests the older player stack, started through the Player singleton from a pre-play URL on the
 * test server. Helpers build a PlayerUIController mini player in the top activity's content and
 * start playback in it. Each test then reads state from PlaybackController.getInstance(), the
 * controller that sees the playback the Player singleton starts. The tests cover VOD in the mini
 * player and full screen, a licence refusal, the mobile-data setting gate, the ad-placement
 * parser, queue advance at the end of a video, and the live HLS proxy's playlist rewriting.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.flexiplayercore.player.HLSProxy;
import pl.prinodex.polsatsport.player.Core.PlaybackController;
import pl.prinodex.polsatsport.player.Core.PlayerActivity;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Parsers.PlaybackItemParser;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import pl.prinodex.polsatsport.player.Utilities.Constants;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The older player stack started from a pre-play URL: VOD, licence, the 3G gate, the queue and the live HLS proxy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacyPlayerTest {

    /**
     * Builds the same server address as FlexiPlayerTest.media, so both players fetch the same
     * pre-play files.
     */
    static String url(String name) {
        return TestPolsatApplication.server().baseUrl() + "/static/" + name;
    }

    /** A mini player added to the top activity's content. */
    static PlayerUIController mini(AppHost host) {
        BaseActivity main = (BaseActivity) host.top();
        // The controller is added to the android.R.id.content view at full width and wrap-content
        // height, so it is laid out and shown on the main screen.
        PlayerUIController mini = new PlayerUIController(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(mini,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mini;
    }

    static void startInMini(AppHost host, PlayerUIController mini, String url) {
        // Playback goes through the Player singleton, which is why the tests read its state from
        // PlaybackController.getInstance().
        Player.getInstance().startPlayerInMini((BaseActivity) host.top(), url, mini);
    }

    @Test
    public void aVodStartedFromItsUrlPlaysInTheMiniPlayerThenFullScreen() {
        AppHost host = AppStartTest.started();
        BaseActivity main = (BaseActivity) host.top();
        startInMini(host, mini(host), url("preplay-direct.json"));
        host.advance(5);
        // Playing in the mini player must keep the same top activity; no new activity opens.
        assertSame(main, host.top());
        assertTrue(PlaybackController.getInstance().isPlaying());
        // The mini player's text must show "1:35", the duration shown for this video.
        assertTrue(host.screenText(), host.screenText().contains("1:35"));
        // The fullscreen control is tapped by its name. Playback must move into PlayerActivity and
        // keep running, with the video title shown.
        host.tap("video_BottomHud_Fullscreen").advance(2);
        assertTrue(String.valueOf(host.top()), host.top() instanceof PlayerActivity);
        assertTrue(PlaybackController.getInstance().isPlaying());
        assertTrue(host.screenText(), host.screenText().contains("Skrót meczu Legii"));
    }

    @Test
    public void aSourceThatIsNotDirectNeedsALicenceWhichTheStandInRefuses() {
        AppHost host = AppStartTest.started();
        // startPlayer runs without a mini player. The licence pre-play must cause a request under
        // /license/, the licence error text on screen and no playback.
        Player.getInstance().startPlayer((BaseActivity) host.top(), url("preplay-license.json"));
        host.advance(6);
        assertTrue(host.screenText(), host.screenText().contains("Błąd licencji. Nie można odtworzyć materiału."));
        assertTrue(TestPolsatApplication.server().received().stream().anyMatch(r -> r.path.startsWith("/license/")));
        assertFalse(PlaybackController.getInstance().isPlaying());
    }

    private static void network(int type) {
        // Sets the shadow connectivity manager's active network to a connected one of the given
        // type, so the app's network check sees mobile data or Wi-Fi as the test needs.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void onMobileDataWithoutPermissionNothingLoadsAndAnErrorShowsWhileWifiPlays() {
        AppHost host = AppStartTest.started();
        // Turns the 3G-stream setting off. commit() writes it synchronously, so the next start
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.SHARED_PREFERENCES_SETTINGS_NAME, 0).edit()
                .putBoolean(Constants.SHARED_PREFERENCES_KEY_SETTINGS_3G_STREAM, false).commit();
        PlayerUIController mini = mini(host);
        // The baseline count lets the test tell new pre-play fetches from earlier ones.
        long loads = AppStartTest.requests("/static/preplay-direct.json");
        network(ConnectivityManager.TYPE_MOBILE);
        startInMini(host, mini, url("preplay-direct.json"));
        host.advance(3);
        assertTrue(host.screenText(), host.screenText().contains("Nie można odtworzyć materiału."));
        // The unchanged count shows the mobile-data gate acts before the pre-play is even fetched.
        assertEquals(loads, AppStartTest.requests("/static/preplay-direct.json"));
        assertFalse(PlaybackController.getInstance().isPlaying());

        network(ConnectivityManager.TYPE_WIFI);
        // The same mini player is reused. On Wi-Fi exactly one new fetch and playback are
        // expected, so the gate blocks only on mobile data with the setting off.
        startInMini(host, mini, url("preplay-direct.json"));
        host.advance(5);
        assertEquals(loads + 1, AppStartTest.requests("/static/preplay-direct.json"));
        assertTrue(PlaybackController.getInstance().isPlaying());
    }

    private static Media media(String url) {
        Media media = new Media();
        media.setUrl(url);
        return media;
    }

    @Test
    public void aParsedItemAsksForItsOwnAdvertsOnly() throws Exception {
        // isPlacement is called on the Ads type, not on a parsed object, so it reflects the most
        // recently parsed item. The second parse must replace p1's video placement rather than add
        // to it.
        PlaybackItemParser.parse("{\"ads\": {\"placements\": [{\"id\": \"p1\", \"position\": \"video\"}]}}");
        assertTrue(PlaybackItem.Ads.isPlacement(PlaybackItem.Ads.ADTYPE.VIDEO));
        PlaybackItemParser.parse("{\"ads\": {\"placements\": [{\"id\": \"p2\", \"position\": \"overlay\"}]}}");
        assertFalse(PlaybackItem.Ads.isPlacement(PlaybackItem.Ads.ADTYPE.VIDEO));
        assertTrue(PlaybackItem.Ads.isPlacement(PlaybackItem.Ads.ADTYPE.OVERLAY));
    }

    @Test
    public void atTheEndOfAVideoTheNextQueuedItemStarts() {
        AppHost host = AppStartTest.started();
        List<String> told = new ArrayList<>();
        String next = url("preplay-direct.json") + "?next=1";
        // The callback records each URL it is told of and ignores switchArticle. The list lets the
        // test check that only the second item is announced.
        Player.getInstance().setQueue(Arrays.asList(media(url("preplay-direct.json")), media(next)), (url, switchArticle) -> told.add(url));
        startInMini(host, mini(host), url("preplay-direct.json"));
        host.advance(5);
        assertTrue(PlaybackController.getInstance().isPlaying());
        // The private MediaPlayer is moved to 94 000 ms, 1 s before the 1:35 (95 000 ms) duration,
        // so the item ends within the next steps.
        MediaPlayer decoder = ReflectionHelpers.getField(PlaybackController.getInstance().getPlayerManager(), "mMediaPlayer");
        decoder.seekTo(94_000);
        host.advance(5);
        // Only the next URL may be reported, because the first item was started directly and must
        // not be announced again.
        assertEquals(Arrays.asList(next), told);
        // A request with query "next=1" shows the second item's pre-play was actually fetched.
        assertTrue(TestPolsatApplication.server().received().stream().anyMatch(r -> "next=1".equals(r.query)));
        assertTrue(PlaybackController.getInstance().isPlaying());
        // A position under 10 000 ms shows a new item started from the beginning, rather than the
        // first one going on after its seek.
        assertTrue(PlaybackController.getInstance().getCurrentPosition() < 10_000);
    }

    @Test
    public void aLiveHlsStreamPlaysThroughTheLocalProxyWhichRewritesThePlaylistAddresses() throws Exception {
        AppHost host = AppStartTest.started();
        startInMini(host, mini(host), url("preplay-live.json"));
        host.advance(5);
        assertTrue(PlaybackController.getInstance().isPlaying());
        HLSProxy proxy = PlaybackController.getInstance().getPlayerManager().mHlsProxy;
        String local = "http://127.0.0.1:" + proxy.getPort() + "/";
        // The server's host and port without the scheme, in the form the proxy expects after its
        // own address.
        String standIn = TestPolsatApplication.server().baseUrl().replace("http://", "");
        // Asks the proxy for the server's live playlist, so the result shows what the player would
        // receive through the proxy.
        HttpURLConnection connection = (HttpURLConnection) new URL(local + standIn + "/static/live.m3u8").openConnection();
        connection.setReadTimeout(10_000);
        String playlist = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Every segment line must become an absolute address under the proxy prefix, whatever host
        // it names, and seg9's query must be kept. Lines end with CRLF, including the last.
        assertEquals(String.join("\r\n", "#EXTM3U", "#EXT-X-TARGETDURATION:6", "#EXT-X-MEDIA-SEQUENCE:7",
                "#EXTINF:6.0,", local + standIn + "/static/seg7.ts",
                "#EXTINF:6.0,", local + "cdn.example/live/seg8.ts",
                "#EXTINF:6.0,", local + standIn + "/static/chunks/seg9.ts?token=a") + "\r\n", playlist);
    }
}
