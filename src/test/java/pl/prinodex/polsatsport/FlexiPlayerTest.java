/*
 * Tests the Flexi player inside a video page, driving the app through the AppHost from
 * AppStartTest.started(). openVideo taps through to a video title and finds the resumed
 * VideoDetailFragment by searching nested fragment managers. play hands that page's FlexiObject a
 * Media whose URL names a pre-play JSON on the test server, then lets the host run until playback
 * starts. The tests check pause, resume and seek through the GUI event interface, and loading by
 * media id over JSON-RPC. They also check that a licence refusal reaches the player listener, and
 * that inline pre-play data is used ahead of the media URL.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.fragment.VideoDetailFragment;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexiplayer.FlexiPlayer;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerError;

/** The Flexi player in a video page: the stand-in's direct test media plays, pauses and seeks. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlexiPlayerTest {

    static VideoDetailFragment openVideo(AppHost host, String title) {
        host.tap("Wideo").advance(2).tap(title).advance(3);
        // The control is tapped only when present, so the helper works whether or not it is on
        // screen.
        if (host.find("Pomiń wszystkie") != null) host.tap("Pomiń wszystkie");
        // The search starts from the top activity's fragments and recurses, because the video page
        // may sit inside another fragment. The screen text becomes the assertion message, so a
        // failure shows what was on screen instead.
        VideoDetailFragment found = find(((FragmentActivity) host.top()).getSupportFragmentManager().getFragments());
        assertNotNull(host.screenText(), found);
        return found;
    }

    /**
     * A depth-first search that returns the first resumed VideoDetailFragment in list order,
     * checking each fragment before its children. It recurses only into added fragments, because
     * getChildFragmentManager throws on a fragment that is not attached. It returns null when
     * nothing matches, including for an empty list.
     */
    private static VideoDetailFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof VideoDetailFragment && f.isResumed()) return (VideoDetailFragment) f;
            VideoDetailFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * For example, "preplay-direct.json" becomes the server's base URL plus
     * "/static/preplay-direct.json", so the player fetches its pre-play data from the test server.
     */
    static Media media(String preplay) {
        Media media = new Media();
        media.setType("video");
        media.setUrl(TestPolsatApplication.server().baseUrl() + "/static/" + preplay);
        return media;
    }

    /**
     * Advancing after startPlaying gives the pre-play fetch and the player start-up time to finish
     * before callers check isPlaying.
     */
    static FlexiObject play(AppHost host, String title, String preplay) {
        FlexiObject flexi = openVideo(host, title).getFlexiObject();
        flexi.startPlaying(media(preplay));
        host.advance(4);
        return flexi;
    }

    /**
     * The position is read from the decoder held in the player's private mPlayer field, so the
     * check sees where the decoder itself stands after a seek.
     */
    private static long position(FlexiPlayer player) {
        GenericPlayer decoder = ReflectionHelpers.getField(player, "mPlayer");
        return decoder.getCurrentPosition();
    }

    @Test
    public void aVideoPagePlaysTheDirectTestMediaAndPausesAndSeeks() {
        AppHost host = AppStartTest.started();
        FlexiObject flexi = play(host, "Skrót meczu Legii", "preplay-direct.json");
        FlexiPlayer player = flexi.getFlexiPlayer();
        assertNotNull(player);
        assertTrue(flexi.getIplaFragmentGui().isAdded());
        assertTrue(player.isPlaying());
        // The GUI's play/pause and seek events
        FlexiGuiToPlayerEvents gui = player;
        // The first onPlayPause on a playing player must pause it.
        gui.onPlayPause();
        host.advance(1);
        assertFalse(player.isPlaying());
        // The seek is made while paused, so after one step the position must be exactly 40 000 ms,
        // with no playback time added.
        gui.onSeek(40_000L);
        host.advance(1);
        assertEquals(40_000L, position(player));
        // The second onPlayPause resumes. After two more steps the position must pass the seek
        // point by at least 1 000 ms (40 000 to at least 41 000), which shows playback continues
        // from the seek target rather than restarting.
        gui.onPlayPause();
        host.advance(2);
        assertTrue(player.isPlaying());
        assertTrue(String.valueOf(position(player)), position(player) >= 41_000L);
    }

    @Test
    public void aMediaIdIsLoadedThroughTheJsonRpcPrePlayDataAndPlays() {
        AppHost host = AppStartTest.started();
        FlexiObject flexi = openVideo(host, "Skrót meczu Legii").getFlexiObject();
        // This Media has no URL, so the player must resolve media id "direct" with cpId 1 itself.
        // Exactly one navigation RPC carrying that id is expected, so a repeated request fails the
        // test.
        Media media = new Media();
        media.setType("video");
        media.setMediaId("direct");
        media.setCpId(1);
        flexi.startPlaying(media);
        host.advance(4);
        assertEquals(1, TestPolsatApplication.server().received().stream()
                .filter(r -> r.path.equals("/rpc/navigation/") && r.body.contains("\"mediaId\":\"direct\"")).count());
        assertTrue(flexi.getFlexiPlayer().isPlaying());
        // its RedEvents hits go to the service the code names for it, which the backend setting points here
        assertTrue(TestPolsatApplication.server().received().stream().anyMatch(r -> r.method.equals("POST")
                && r.path.equals("/rpc/navigation/") && r.body.contains("\"et\":\"start\"") && r.body.contains("\"ct\":\"1\"")));
    }

    /** Records the errors the app's player listener is told of, passing every call on to it. */
    static List<Object[]> recordFailures(FlexiObject flexi) {
        List<Object[]> failures = new ArrayList<>();
        // The current listener is read before it is replaced, so the proxy can forward every call
        // to it. If none was set, the proxy returns null for every call.
        FlexiObject.VideoProcessListener app = ReflectionHelpers.getField(flexi, "videoProcessListener");
        flexi.setVideoProcessListener((FlexiObject.VideoProcessListener) Proxy.newProxyInstance(
                FlexiObject.VideoProcessListener.class.getClassLoader(), new Class<?>[]{FlexiObject.VideoProcessListener.class},
                (proxy, method, args) -> {
                    // Only onVideoFailed arguments are kept, in call order. The licence test reads
                    // index 0 as the error kind and index 1 as the PlayerError.
                    if (method.getName().equals("onVideoFailed")) failures.add(args);
                    return app == null ? null : method.invoke(app, args);
                }));
        return failures;
    }

    @Test
    public void aSourceThatNeedsALicenceIsRefusedAndPlaybackCancelledWithThePlayerError() {
        AppHost host = AppStartTest.started();
        FlexiObject flexi = openVideo(host, "Skrót meczu Legii").getFlexiObject();
        List<Object[]> failures = recordFailures(flexi);
        // Licence requests are counted before starting, because the server log may already hold
        // earlier ones. The test needs exactly one new request.
        long licenceRequests = AppStartTest.requests("/license/pseudo/");
        flexi.startPlaying(media("preplay-license.json"));
        host.advance(6);
        assertEquals(licenceRequests + 1, AppStartTest.requests("/license/pseudo/"));
        assertFalse(flexi.getFlexiPlayer().isPlaying());
        assertEquals(1, failures.size());
        // Exactly one failure must be reported, with the playing-error kind and a
        // PSEUDO_DRM_ERROR, so the player listener sees the refusal as a cancelled playback.
        assertEquals(FlexiObject.VIDEO_ERROR_PLAYING, failures.get(0)[0]);
        assertEquals(PlayerError.Error.PSEUDO_DRM_ERROR, ((PlayerError) failures.get(0)[1]).getError());
    }

    @Test
    public void preplayDataGivenAsAStringIsUsedBeforeTheMediaUrl() throws Exception {
        AppHost host = AppStartTest.started();
        FlexiObject flexi = openVideo(host, "Skrót meczu Legii").getFlexiObject();
        // The file is read relative to the working directory. Its "{base}" placeholder is replaced
        // with the server's base URL, so the inline copy points at the running test server.
        String inline = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/static/preplay-direct.json")),
                java.nio.charset.StandardCharsets.UTF_8).replace("{base}", TestPolsatApplication.server().baseUrl());
        // The media URL names the licence pre-play, which does not play. If the player plays and
        // that file's request count stays the same, the inline direct data must have been used
        // instead.
        long fetched = AppStartTest.requests("/static/preplay-license.json");
        Media media = media("preplay-license.json");
        // The inline JSON is written straight into the private preplayData field, next to the URL
        // set by media().
        ReflectionHelpers.setField(media, "preplayData", inline);
        flexi.startPlaying(media);
        host.advance(4);
        assertTrue(flexi.getFlexiPlayer().isPlaying());
        assertEquals(fetched, AppStartTest.requests("/static/preplay-license.json"));
    }
}
