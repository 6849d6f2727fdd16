/*
 * Checks licence fetching and storage through the licence manager, its database and the DRM
 * callbacks, against a local server whose licence endpoints refuse each request. Helpers count
 * requests under /license/, fetch a preplay JSON from the server, build pseudo-DRM responses with
 * a validity window around now, build request params and count stored rows per media id. Some
 * tests go through the callbacks and expect null with no row stored. Others store a licence with
 * parseAndStoreLicense and then check when getLicense answers from the store and when it asks the
 * server.
 */
package pl.prinodex.licensemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import com.google.android.exoplayer2.C;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.flexidata.sources.DrmData;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.pseudodrmcallback.Gm20PseudoDrmCallback;
import pl.prinodex.pseudodrmcallback.GmPseudoDrmCallback;
import pl.prinodex.pseudodrmcallback.PseudoDrmLicense;
import pl.prinodex.pseudodrmcallback.PseudoDrmParser;
import pl.prinodex.wvdrmcallback.GmWidevineDrmCallback;
import pl.prinodex.wvdrmcallback.WidevineLicenseParser;

/** Licences: the stand-in's licence server refuses every one; licences it would grant are parsed from JSON and stored by the code. */
@RunWith(RobolectricTestRunner.class)
public class LicenseManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final String licenceUrl = TestPolsatApplication.server().baseUrl() + "/license/pseudo/";

    /**
     * The count keeps growing over the run, so tests compare it before and after a step rather
     * than against a fixed number.
     */
    static long licenceRequests() {
        return TestPolsatApplication.server().received().stream().filter(r -> r.path.startsWith("/license/")).count();
    }

    static PlaybackItem preplay(String name) throws Exception {
        // Reads a static preplay JSON from the server and parses it into a playback item.
        try (InputStream in = new URL(TestPolsatApplication.server().baseUrl() + "/static/" + name).openStream()) {
            return PlaybackItemParser.parse(in);
        }
    }

    /** A pseudo-DRM licence response as the server gives one, valid from/to the given offsets in days from now. */
    public static String pseudoJson(String url, int fromDays, int toDays, String errText) {
        // The 'Z' is a literal, so the formatter is set to UTC to make it true.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Milliseconds in a day; fromDays * day is long arithmetic, so fromDays -1 and toDays 1
        // give a window from 24 h ago to 24 h ahead.
        long day = 86_400_000L;
        // err_text is added only when errText is non-null.
        return "{\"resp\":{\"status\":\"ok\"," + (errText == null ? "" : "\"err_text\":\"" + errText + "\",")
                + "\"license\":{\"id\":\"L1\",\"url\":\"" + url + "\",\"validFrom\":\"" + iso.format(new Date(System.currentTimeMillis() + fromDays * day))
                + "\",\"validTo\":\"" + iso.format(new Date(System.currentTimeMillis() + toDays * day)) + "\"}}}";
    }

    /** The HTTP params of a pseudo licence request, as GmPseudoDrmCallback builds them. */
    static RequestParams pseudoParams(String id, int download) {
        // Besides the media id, only the download flag varies, passed as the eighth argument.
        return HttpRequestUtils.createPseudoLicenseParams("tira", id, 1, "DEVICE_ID_PLACEHOLDER", 2, null, "1", download, "user", "", "p720");
    }

    static long rows(Context context, String mediaId) {
        // Counts rows of the license table for the media id, read through a fresh helper.
        return DatabaseUtils.queryNumEntries(new LicenseDatabaseHelper(context).getReadableDatabase(), "license", "mediaId=?", new String[]{mediaId});
    }

    private BaseLicense get(PseudoDrmRequest request, RequestParams params) {
        // Goes through the manager's single instance for this context, so licences stored in
        // earlier steps are seen.
        return LicenseManager.getInstance(context).getLicense(request, params, "ua", new PseudoDrmParser());
    }

    @Test
    public void theAppsPseudoCallbackAsksTheLicenceServerOverHttpAndGetsNothingStored() throws Exception {
        PlaybackItem item = preplay("preplay-license.json");
        // wired as FlexiObject wires it, asked as the player asks for the licence of the pseudo source
        GmPseudoDrmCallback callback = new GmPseudoDrmCallback(context, item, "DEVICE_ID_PLACEHOLDER", "", "", "mobile", "tira", "ua");
        long before = licenceRequests();
        // Null: the server refused, so no licence reaches the player.
        assertNull(callback.getRequiredDrmData(new PseudoDrmRequest(new DrmData(licenceUrl, "p720", "720p"))));
        assertEquals(before + 1, licenceRequests());
        String query = TestPolsatApplication.server().received().stream().filter(r -> r.path.startsWith("/license/"))
                .reduce((a, b) -> b).get().query;
        // The request names the media id from the preplay JSON and the device type, and carries no
        // quality parameter.
        assertTrue(query, query.contains("id=standin-202") && query.contains("dtype=tira") && !query.contains("quality"));
        // A refused request leaves no row behind.
        assertEquals(0, rows(context, "standin-202"));
    }

    @Test
    public void eachDrmCallbackGivesNoLicenceWhenTheServerRefuses() throws Exception {
        PlaybackItem item = preplay("preplay-license.json");
        long before = licenceRequests();
        Gm20PseudoDrmCallback pseudo20 = new Gm20PseudoDrmCallback(context, licenceUrl, "", "ua", "1", 0, item, "sys", "ch", false);
        assertNull(pseudo20.getRequiredDrmData(new PseudoDrmRequest(new DrmData(licenceUrl, "p720", "720p"))));
        GmWidevineDrmCallback widevine = new GmWidevineDrmCallback(context, "", widevineItem(), "CLIENT_ID_PLACEHOLDER", "mobile", "", "", "ua", true);
        assertNull(widevine.getRequiredDrmData(new WidevineDrmRequest(C.WIDEVINE_UUID, new byte[]{1, 2, 3}, null)));
        // One request each, from the pseudo callback and from the Widevine callback.
        assertEquals(before + 2, licenceRequests());
        // The Widevine callback keeps the refusal as its error.
        assertNotNull(widevine.getError());
    }

    private PlaybackItem widevineItem() throws Exception {
        // A one-source item granted for Widevine, whose authorization URL points at the server's
        // /license/widevine/ path.
        return PlaybackItemParser.parse(("{\"mediaItem\":{\"id\":\"w1\",\"cpid\":1,\"playback\":{\"mediaSources\":[{\"id\":\"w720\",\"quality\":\"720p\","
                + "\"url\":\"x\",\"keyId\":\"k\",\"granted\":true,\"drmTypes\":[\"widevine\"],\"authorizationServices\":{\"widevine\":{\"url\":\""
                + TestPolsatApplication.server().baseUrl() + "/license/widevine/\",\"version\":\"1.0\"}}}]}}}"));
    }

    @Test
    public void aStoredLicenceIsUsedOnlyInsideItsWindowAndADownloadAlwaysAsks() {
        PseudoDrmRequest request = new PseudoDrmRequest(new DrmData(licenceUrl, "p720", "720p"));
        LicenseManager manager = LicenseManager.getInstance(context);
        // Valid from a day ago to a day ahead, for media m1 without download.
        BaseLicense stored = manager.parseAndStoreLicense(pseudoJson("http://cdn/ok.mp4", -1, 1, null), request, pseudoParams("m1", 0), new PseudoDrmParser());
        assertTrue(stored.isValid());
        long before = licenceRequests();
        // Answered from the store, so the licence request count is unchanged.
        assertEquals("http://cdn/ok.mp4", ((PseudoDrmLicense) get(request, pseudoParams("m1", 0))).getUrl());
        assertEquals(before, licenceRequests());
        // a download asks the server even with a stored licence
        try {
            get(request, pseudoParams("m1", 1));
        } catch (Exception refused) {
        }
        // The download asked the server despite the stored licence; its refusal was caught and
        // ignored, since only the count matters.
        assertEquals(before + 1, licenceRequests());

        // an expired row is deleted and the server asked
        BaseLicense.MediaIdentifier expired = new BaseLicense.MediaIdentifier("m2", 1, 0, 0, "p720", "user", 1, licenceUrl);
        LicenseDatabaseManager database = new LicenseDatabaseManager(context);
        database.openDatabase();
        // Epoch seconds, as storeLicense takes them here: the row's window is now - 7200 to now -
        // 3600, so it ended an hour ago.
        long now = System.currentTimeMillis() / 1000;
        database.storeLicense(expired, now - 7200, now - 3600, pseudoJson("http://cdn/old.mp4", -2, -1, null).getBytes());
        assertEquals(1, rows(context, "m2"));
        // The server refuses again; only the request count and the row count are checked.
        try {
            get(request, pseudoParams("m2", 0));
        } catch (Exception refused) {
        }
        assertEquals(before + 2, licenceRequests());
        // The expired row was removed while the server was asked once more.
        assertEquals(0, rows(context, "m2"));
    }

    @Test
    public void aCheckOnlyRequestFallsBackToTheFullLicence() {
        WidevineDrmRequest request = new WidevineDrmRequest(C.WIDEVINE_UUID, new byte[]{1}, licenceUrl);
        long now = System.currentTimeMillis() / 1000;
        // Window from 60 s ago to an hour ahead in epoch seconds; serverlicenseid 7 lets the
        // assert tell that the stored licence came back.
        String json = "{\"resp\":{\"status\":\"ok\",\"license\":{\"object\":\"QUJD\",\"valid_from_timestamp\":" + (now - 60)
                + ",\"valid_to_timestamp\":" + (now + 3600) + ",\"serverlicenseid\":7}}}";
        LicenseManager manager = LicenseManager.getInstance(context);
        manager.parseAndStoreLicense(json, request, widevineParams(0), new WidevineLicenseParser());
        long before = licenceRequests();
        // A check-only request (1) finds the full licence stored with 0 and returns it with no
        // request.
        BaseLicense found = manager.getLicense(request, widevineParams(1), "ua", new WidevineLicenseParser());
        assertEquals(7, found.getServerLicenseId());
        assertEquals(before, licenceRequests());
    }

    private static RequestParams widevineParams(int checkOnly) {
        // Only checkOnly varies, as the fourth argument.
        return HttpRequestUtils.createWidevineLicenseParams("w1", 1, "k", checkOnly, "user", 0, "c", "mobile", 2, "", new byte[]{1}, "720p");
    }

    @Test
    public void aParsedLicenceWhoseValidityIsPastIsReturnedButNotStored() {
        PseudoDrmRequest request = new PseudoDrmRequest(new DrmData(licenceUrl, "p720", "720p"));
        // Window from two days ago to one day ago, already over when parsed.
        BaseLicense past = LicenseManager.getInstance(context).parseAndStoreLicense(pseudoJson("http://cdn/old.mp4", -2, -1, null), request,
                pseudoParams("m3", 0), new PseudoDrmParser());
        assertEquals("http://cdn/old.mp4", ((PseudoDrmLicense) past).getUrl());
        // Returned to the caller, yet no row is written.
        assertEquals(0, rows(context, "m3"));
    }
}
