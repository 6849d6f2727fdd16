/*
 * Checks the analytics traffic the app sends while a user opens articles and tabs or plays video,
 * and where playback resumes, all read from the requests the test server records. received filters
 * the server's log with a predicate. audienceHits narrows that to pixel hits of one event type
 * that carry the configured account id. Several checks compare a count taken before an action with
 * the count after, or need only one match, because app start may already have sent hits.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.standin.StandInServer;

/** Statistics from the start: page audience, content hits, the player's report systems, resume position. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsTest {

    private static List<StandInServer.Request> received(Predicate<StandInServer.Request> which) {
        return TestPolsatApplication.server().received().stream().filter(which).collect(Collectors.toList());
    }

    /** Audience SDK hits to the collector the config names, with the config's script identifier. */
    private static long audienceHits(String eventType) {
        // The path accepts any digits after the underscore, and the query must carry both the id
        // and the et parameter for the requested event type.
        return received(r -> r.path.matches("/gemius/_\\d+/redot\\.gif")
                && r.query.contains("id=standin-account") && r.query.contains("et=" + eventType)).size();
    }

    @Test
    public void openingAnArticleSendsItsAudienceAndContentHitsAndATabItsAudienceHit() {
        AppHost host = AppStartTest.started();
        // Baseline before the tap; the assertion then needs only growth, since other page views
        // may land in the same window.
        long partial = audienceHits("PARTIAL_PAGEVIEW");
        host.tap("Stołeczni pokonali rywala 2:1 po golu w doliczonym czasie.").advance(3);
        assertTrue(audienceHits("PARTIAL_PAGEVIEW") > partial);
        // Exactly one content hit must follow: a POST under /icm/ whose body names ELEMENT_ID 101
        // with FK_ELEMENT_TYPES_ID 3.
        assertEquals(1, received(r -> r.method.equals("POST") && r.path.startsWith("/icm/")
                && r.body.contains("ELEMENT_ID=101") && r.body.contains("FK_ELEMENT_TYPES_ID=3")).size());
        host.back().advance(2);
        // The baseline is taken again after going back, so the article's hits and the return to
        // the list are not credited to the tab.
        partial = audienceHits("PARTIAL_PAGEVIEW");
        host.tap("Wideo").advance(2);
        assertTrue(audienceHits("PARTIAL_PAGEVIEW") > partial);
    }

    @Test
    public void playingAVideoSendsTheRedEventsAndGemiusHits() {
        AppHost host = AppStartTest.started();
        FlexiPlayerTest.play(host, "Skrót meczu Legii", "preplay-direct.json");
        host.advance(2);
        List<StandInServer.Request> redEvents = received(r -> r.method.equals("POST") && r.path.equals("/redevents/"));
        // The start event must carry cid standin-201 and sm AVOD; the whole list is the failure
        // message.
        assertTrue(String.valueOf(redEvents), redEvents.stream().anyMatch(r ->
                r.body.contains("\"et\":\"start\"") && r.body.contains("\"cid\":\"standin-201\"") && r.body.contains("\"sm\":\"AVOD\"")));
        assertTrue(audienceHits("FULL_PAGEVIEW") > 0);
        // Prism hits must have a query that begins with the account id followed by the URL-encoded
        // goal 'Odtwarzanie/Start'.
        assertTrue(received(r -> r.path.matches("/gemius/prism/_\\d+/redot\\.gif")
                && r.query.startsWith("id=standin-prism&goal=Odtwarzanie%2FStart")).size() > 0);
        // the first-playing package of Gemius Stream: v=6|trees|cpid_id|length|vector|...|0;0;0!f
        List<StandInServer.Request> stream = received(r -> r.path.matches("/gemius/stream/_\\d+/redot\\.gif"));
        // URL-decoded, the required prefix is v=6|10|1_standin-201|95| and the suffix is |0;0;0!f.
        // Only the fields between them are left free.
        assertTrue(String.valueOf(stream), stream.stream().anyMatch(r -> r.query.startsWith("id=standin-stream&sarg=v%3D6%7C10%7C1_standin-201%7C95%7C")
                && r.query.endsWith("%7C0%3B0%3B0!f")));
    }

    /** The older player stack sends its RedEvents hits to the material's service, under v4/. */
    @Test
    public void theOlderPlayerSendsItsFirstRedEventsHit() {
        AppHost host = AppStartTest.started();
        // The older Player singleton is started directly on the current activity with the pre-play
        // URL from LegacyPlayerTest, without tapping any row.
        pl.prinodex.polsatsport.player.Player.getInstance().startPlayer((pl.prinodex.polsatsport.base.BaseActivity) host.top(),
                LegacyPlayerTest.url("preplay-direct.json"));
        host.advance(4);
        List<StandInServer.Request> hits = received(r -> r.method.equals("POST") && r.path.equals("/redevents/v4/"));
        // Exactly one matching start hit is allowed, so a repeated start would fail the test.
        assertEquals(String.valueOf(hits), 1, hits.stream().filter(r -> r.body.contains("\"et\":\"start\"")
                && r.body.contains("\"cid\":\"standin-201\"") && r.body.contains("\"sm\":\"AVOD\"")).count());
    }

    /** The pre-play's watched-content data gives the position playback starts from. */
    @Test
    public void playbackResumesFromTheWatchedContentPosition() throws Exception {
        AppHost host = AppStartTest.started();
        FlexiObject flexi = FlexiPlayerTest.openVideo(host, "Skrót meczu Legii").getFlexiObject();
        // Reads the pre-play JSON from the stubs directory and points each {base} at the running
        // server. It also inserts watchedContentData just before the reporting key.
        String preplay = new String(Files.readAllBytes(Paths.get("stubs/server/data/static/preplay-direct.json")), StandardCharsets.UTF_8)
                .replace("{base}", TestPolsatApplication.server().baseUrl())
                .replace("\"reporting\":", "\"watchedContentData\": {\"seenPercent\": 80, \"seenDuration\": 40, \"lastPercent\": 82.5}, \"reporting\":");
        Media media = FlexiPlayerTest.media("preplay-direct.json");
        // The edited JSON is written into Media's private preplayData field by reflection, so
        // startPlaying receives it instead of the file's text.
        ReflectionHelpers.setField(media, "preplayData", preplay);
        flexi.startPlaying(media);
        host.advance(4);
        assertTrue(flexi.getFlexiPlayer().isPlaying());
        // The position is read from the GenericPlayer held in the FlexiPlayer's private mPlayer
        // field.
        long position = ((pl.prinodex.flexiplayercore.player.GenericPlayer) ReflectionHelpers.getField(flexi.getFlexiPlayer(), "mPlayer")).getCurrentPosition();
        // The window runs from 40,000 ms to just under 50,000 ms, which matches a resume at the 40
        // seconds of seenDuration plus the time played during advance(4).
        assertTrue(String.valueOf(position), position >= 40_000L && position < 50_000L);
    }
}
