/*
 * Runs a local HTTP collector on a free port that records each request's path and raw query and
 * answers with the next queued status, or 200 once the queue is empty. One test drives the hit
 * sender directly to check retries and ordering. The other drives the client through play and
 * pause with system info aimed at the collector, then checks that a later client reuses the
 * earlier service and account, and that nothing is sent once the stored enabled state is false.
 */
package pl.prinodex.gemiusprismclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import pl.prinodex.flexistats.dto.MediaId;

/** Gemius Prism: hits are sent one at a time and retried on timeouts; the last service and account are kept. */
@RunWith(RobolectricTestRunner.class)
public class GemiusPrismTest {

    /**
     * Taken one per request on the server's thread, hence a concurrent queue; the statuses the
     * test queues are answered in order.
     */
    private final Queue<Integer> statuses = new ConcurrentLinkedQueue<>();
    private final List<String> hits = new CopyOnWriteArrayList<>();
    private HttpServer collector;
    private String base;

    @Before
    public void startCollector() throws Exception {
        collector = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        collector.createContext("/", exchange -> {
            // A request without a query has a null raw query, which is why every expected entry
            // ends in "?null".
            hits.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getRawQuery());
            Integer status = statuses.poll();
            // A length of -1 sends headers with no body.
            exchange.sendResponseHeaders(status == null ? 200 : status, -1);
            exchange.close();
        });
        collector.start();
        base = "http://127.0.0.1:" + collector.getAddress().getPort();
    }

    @After
    public void stopCollector() {
        collector.stop(0);
    }

    private void awaitHits(int count) throws InterruptedException {
        // Polls every 50 ms for at most 100 rounds (5 s) until enough hits arrived, then waits 300
        // ms more so that surplus hits, such as an unwanted retry, land before the asserts.
        for (int i = 0; i < 100 && hits.size() < count; i++) Thread.sleep(50);
        Thread.sleep(300);
    }

    @Test
    public void aHitIsRetriedOnTimeoutButNotOnAClientErrorAndTheNextWaitsItsTurn() throws Exception {
        GemiusPrismHitSender sender = new GemiusPrismHitSender();
        sender.setHttpClient();
        // Traced: /a gets 408, 408, then 200, so three hits; /b gets 200; /c gets 404 and is not
        // retried; /d finds the queue empty and gets 200, six hits in all, each one after the one
        // before it.
        statuses.addAll(Arrays.asList(408, 408, 200, 200, 404));
        sender.sendHitUrl(base + "/a", "ua");
        sender.sendHitUrl(base + "/b", "ua");
        sender.sendHitUrl(base + "/c", "ua");
        sender.sendHitUrl(base + "/d", "ua");
        awaitHits(6);
        assertEquals(Arrays.asList("/a?null", "/a?null", "/a?null", "/b?null", "/c?null", "/d?null"), hits);
    }

    @Test
    public void aMaterialWithoutServiceUsesTheLastOneAndNothingIsSentWhilePrismIsOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        GemiusPrismSystemInfo info = new GemiusPrismSystemInfo();
        info.setService(base + "/prism");
        info.setAccounts(Collections.singletonList("acc 1"));
        MediaId mediaId = new MediaId();
        mediaId.setId("m1");
        mediaId.setCpid(1);
        info.setMediaId(mediaId);
        info.setCategoryPath("Sport/Sport/Piłka");
        info.setVideoLength(95);
        GemiusPrismClient client = new GemiusPrismClient(context, info);
        client.onPlay(0);
        client.onPause(1000);
        awaitHits(2);
        assertEquals(2, hits.size());
        assertTrue(hits.get(0), hits.get(0).matches("/prism/_\\d+/redot\\.gif\\?id=acc%201&goal=Odtwarzanie%2FStart&time=[^&]+"
                + "&cat=Sport%2FPi%C5%82ka&media=1_m1&length=0-5&.*"));
        assertTrue(hits.get(1), hits.get(1).contains("&goal=Odtwarzanie%2FPauza&"));

        // Info with nothing set: the test expects this hit at the earlier service with the earlier
        // account.
        new GemiusPrismClient(context, new GemiusPrismSystemInfo()).onPlay(0);
        awaitHits(3);
        assertTrue(hits.get(2), hits.get(2).matches("/prism/_\\d+/redot\\.gif\\?id=acc%201&goal=Odtwarzanie%2FStart&.*"));

        new GemiusPrismUtils(context).setGemiusPrismLastEnabledState(false);
        // awaitHits(4) then runs its full 5 s wait with no fourth hit, and the count stays at
        // three.
        new GemiusPrismClient(context, info).onPlay(0);
        awaitHits(4);
        assertEquals(3, hits.size());
    }
}
