/*
 * Checks WatchedContent against Backend, an in-memory WatchedContentInterface. Preloading asks the
 * backend for the lately-watched list from the stored timestamp. A server item replaces a stored
 * one only when its lastWatchTime is later, and new items are added. The same rule holds for a
 * single-material fetch. A logout event posted on the default EventBus clears the stored map, the
 * timestamp and the preloaded state.
 */
package pl.prinodex.watchedcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pl.prinodex.flexidataadapter.media.WatchedContentData;

/** The watched-content library (the app never creates it): stored progress, merged with newer server data. */
public class WatchedContentTest {

    /** Storage as a map and the server as its lately-watched JSON. */
    private static class Backend implements WatchedContentInterface {
        /**
         * getAll and saveAll copy the map. The library therefore changes what the test sees only
         * through save and saveAll.
         */
        Map<String, WatchedContentData> stored = new HashMap<>();
        /**
         * This starting value is what preload must send as startFrom, as checked later in the
         * test.
         */
        String timeStamp = "2024-01-01T00:00Z";
        String lately;
        WatchedContentData single;
        /**
         * Holds startFrom, cpid and limit from the most recent list request.
         */
        Object[] asked;

        public Map<String, WatchedContentData> getAll() { return new HashMap<>(stored); }
        public void saveAll(Map<String, WatchedContentData> map) { stored = new HashMap<>(map); }
        public void save(WatchedContentData data) { stored.put(data.mediaId.id, data); }
        /**
         * Returns single whatever id and cpid are asked for, so the test chooses the answer by
         * setting that field.
         */
        public WatchedContentData getWatchedContentData(String id, int cpid) { return single; }
        public WatchedContentDownloadResult getLatelyWatchedContentDataList(String startFrom, int cpid, Float seenAbovePercent,
                Float seenBelowPercent, Integer seenAboveDuration, Integer seenBelowDuration, Integer offset, Integer limit) {
            asked = new Object[]{startFrom, cpid, limit};
            try {
                // Text that cannot be parsed yields a null result.
                return WatchedContentDataParser.parseLately(lately);
            } catch (IOException e) {
                return null;
            }
        }
        public void clearAll() { stored.clear(); }
        public void clearLastDataDownloadTimestamp() { timeStamp = null; }
        public String getPreloadDataTimeStamp() { return timeStamp; }
        public void setPreloadDataTimeStamp(String timeStamp) { this.timeStamp = timeStamp; }
        public void postMediaChangeEvent() { }
    }

    /**
     * Builds one result item with cpid 1 and seenPercent 40. The percent and watch time vary per
     * call.
     */
    private static String item(String id, double lastPercent, String time) {
        return "{\"mediaId\":{\"id\":\"" + id + "\",\"cpid\":1},\"lastPercent\":" + lastPercent + ",\"seenPercent\":40,\"lastWatchTime\":\"" + time + "\"}";
    }

    @Test
    public void storedProgressTakesOnlyNewerServerDataAndIsClearedOnLogout() throws Exception {
        Backend backend = new Backend();
        // Stored a is at 20.5% and b at 30%, both watched at 10:00 on 1 March.
        backend.stored.put("a", WatchedContentDataParser.parse(item("a", 20.5, "2024-03-01T10:00:00Z")));
        backend.stored.put("b", WatchedContentDataParser.parse(item("b", 30, "2024-03-01T10:00:00Z")));
        // The server has a newer entry for a (2 March, 55%), an older one for b (1 February, 5%),
        // and c, which is not stored. The expected merge is therefore a 55, b 30 and c 70.
        backend.lately = "{\"total\":3,\"results\":[" + item("a", 55, "2024-03-02T10:00:00Z") + ","
                + item("b", 5, "2024-02-01T10:00:00Z") + "," + item("c", 70, "2024-02-01T10:00:00Z") + "]}";
        WatchedContent content = new WatchedContent();
        content.setListener(backend);
        content.preloadWatchedContentVodData(true);

        assertTrue(content.isDataPreloaded());
        // The request used the stored timestamp, cpid 1 and a limit of 300.
        assertEquals("2024-01-01T00:00Z 1 300", backend.asked[0] + " " + backend.asked[1] + " " + backend.asked[2]);
        // After preloading, the timestamp is replaced with a minute-precision UTC time.
        assertTrue(backend.timeStamp, backend.timeStamp.matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\dZ"));
        assertEquals(55.0, content.getLastSeenPercentForMediaId("a"), 0);
        assertEquals(30.0, content.getLastSeenPercentForMediaId("b"), 0);
        assertEquals(70.0, content.getLastSeenPercentForMediaId("c"), 0);
        // The merged c is saved with every field from the server, including seenPercent 40.
        assertEquals(40, backend.stored.get("c").seenPercent);
        assertEquals(55.0, backend.stored.get("a").lastPercent, 0);

        // one material asked for: kept only when newer than what is held
        backend.single = WatchedContentDataParser.parse(item("a", 10, "2024-03-01T12:00:00Z"));
        // The fetched data is returned even though it is older (12:00 on 1 March against 2 March).
        // The held percent stays at 55.
        assertEquals(10.0, content.getWatchedContentData("a", 1).lastPercent, 0);
        assertEquals(55.0, content.getLastSeenPercentForMediaId("a"), 0);
        // 3 March is later than the held 2 March, so 80 replaces 55.
        backend.single = WatchedContentDataParser.parse(item("a", 80, "2024-03-03T10:00:00Z"));
        content.getWatchedContentData("a", 1);
        assertEquals(80.0, content.getLastSeenPercentForMediaId("a"), 0);

        // Registration is needed for the logout event to reach the content object. The assertions
        // after post rely on the event being handled before post returns.
        content.registerToEventBus();
        UserChangedEvent logout = new UserChangedEvent();
        logout.userLogingOut = true;
        EventBus.getDefault().post(logout);
        // -1 is returned for a media id that is no longer held.
        assertEquals(-1.0, content.getLastSeenPercentForMediaId("a"), 0);
        assertTrue(backend.stored.isEmpty());
        assertNull(backend.timeStamp);
        assertFalse(content.isDataPreloaded());
        // Cleans up the content object at the end of the test.
        content.destroy();
    }
}
