/*
 * Builds a stream hit manager on system info aimed at a local collector that records each request
 * and answers with a status the test can change. A play and a pause 30 s apart are added to the
 * manager's sarg and sent while the collector answers 503. Later managers on the same context are
 * then expected to find the unsent sarg, send it once the collector answers 200, and have nothing
 * left after that.
 */
package pl.prinodex.gemiusstream;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import pl.prinodex.flexistats.dto.MediaId;

/** Gemius Stream: a package of play actions becomes its sarg; a package not sent is kept and sent later. */
@RunWith(RobolectricTestRunner.class)
public class GemiusStreamTest {

    @Test
    public void aPlayIsBuiltIntoItsSargAndAnUnsentSargIsKeptUntilALaterFlushSendsIt() throws Exception {
        // Read on the server thread and changed by the test thread, hence atomic; 503 makes each
        // send fail until it is set to 200.
        AtomicInteger status = new AtomicInteger(503);
        List<String> hits = new CopyOnWriteArrayList<>();
        HttpServer collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        collector.createContext("/", exchange -> {
            hits.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery());
            exchange.sendResponseHeaders(status.get(), -1);
            exchange.close();
        });
        collector.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            GemiusStreamSystemInfo info = new GemiusStreamSystemInfo();
            MediaId mediaId = new MediaId();
            mediaId.setId("m1");
            mediaId.setCpid(1);
            info.setMediaId(mediaId);
            info.setAccounts(Collections.singletonList("acc"));
            info.setService("http://127.0.0.1:" + collector.getAddress().getPort() + "/stream");
            info.setTitle("Łódź: mecz");
            info.setMediaType("vod");
            info.setGroup("Mobile");
            info.setPlayer("ipla");
            info.setVideoLength(95);
            Stack<String> trees = new Stack<>();
            trees.push("10");
            trees.push("20");
            info.setCategoriesStack(trees);

            GemiusStreamHitManager manager = new GemiusStreamHitManager(context, info);
            GemiusStreamSarg sarg = manager.mGemiusStreamSarg;
            // 30 s played from 10 s into the material, then paused
            GemiusStreamEvent play = new GemiusStreamEvent(10, GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY);
            // Event times come from the sarg's own clock, so the pause lies 30 000 ms after the
            // play.
            play.eventTime = sarg.currentTime;
            GemiusStreamEvent pause = new GemiusStreamEvent(40, GemiusStreamEvent.EVENT_TYPE_END_EVENT_PAUSE);
            pause.eventTime = sarg.currentTime + 30_000;
            sarg.addAction(play);
            sarg.addAction(pause);
            // The asserts right after this call expect all tries done by the time it returns, with
            // no waiting.
            manager.sendCurrentSarg(false);

            // As the test expects it: the two category entries joined by a comma, media as cpid_id
            // (1_m1), length 95, Łódź written as Lodz, the group lowercased, unset fields left
            // empty, 30 s played, and the whole sarg passed through Uri.encode.
            String expected = "id=acc&sarg=" + Uri.encode(
                    "v=6|10,20|1_m1|95|TITLE=Lodz: mecz;SERIES=;TYPE=vod;DISTRIBUTOR=;GROUP=mobile;PLAYER=ipla||30|0;10;30^p$p");
            // the collector fails: ten tries, then the sarg is archived
            assertEquals(10, hits.size());
            // Every try carries the same query.
            assertEquals(hits.get(0), hits.get(9));
            assertEquals(expected, hits.get(0).substring(hits.get(0).indexOf('?') + 1));
            // Ends this manager's looper before the next manager is made on the same context.
            manager.handler.getLooper().quitSafely();

            // a later manager finds the archived sarg and sends the same hit once the collector answers
            status.set(200);
            GemiusStreamHitManager later = new GemiusStreamHitManager(context, info);
            later.flushActions();
            assertEquals(11, hits.size());
            assertEquals(hits.get(0), hits.get(10));
            later.handler.getLooper().quitSafely();

            // once sent, it is gone from the archive
            GemiusStreamHitManager third = new GemiusStreamHitManager(context, info);
            third.flushActions();
            assertEquals(11, hits.size());
            third.handler.getLooper().quitSafely();
        } finally {
            // Stops the collector even when an assert fails.
            collector.stop(0);
        }
    }
}
