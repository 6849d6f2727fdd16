/*
 * Makes prePlayData calls whose media ids select the error the server answers with, and counts the
 * requests each one causes. Code 13 stops after one call as the licence-limit error, code 7 after
 * three tries, and both reach the caller as a GmException carrying the code and a message naming
 * it.
 */
package pl.prinodex.gmapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.prinodex.gmapi.errors.GmException;
import pl.prinodex.gmapi.requests.PrePlayDataRequest;
import pl.prinodex.polsatsport.base.TestPolsatApplication;

/** The JSON-RPC client's retry rules, against the stand-in's navigation.prePlayData. */
@RunWith(RobolectricTestRunner.class)
public class RpcRequestTest {

    /**
     * Counts requests to the navigation path whose body holds the quoted media id, so each error
     * case is counted apart from the other.
     */
    private static long calls(String mediaId) {
        return TestPolsatApplication.server().received().stream()
                .filter(r -> r.path.equals("/rpc/navigation/") && r.body.contains("\"" + mediaId + "\"")).count();
    }

    private static GmException prePlayDataError(String mediaId) {
        PrePlayDataRequest request = new PrePlayDataRequest();
        request.setContext(RuntimeEnvironment.getApplication());
        try {
            request.getPrePlayData(mediaId, 1);
        } catch (GmException e) {
            return e;
        }
        // Reached only if getPrePlayData returned without throwing.
        throw new AssertionError("no error for " + mediaId);
    }

    @Test
    public void theLicenceLimitErrorAbortsAtOnceWhileOtherErrorsAreTriedThreeTimes() {
        GmException limit = prePlayDataError("error-13");
        assertEquals(1, calls("error-13"));
        assertEquals(GmException.GM_LICENSE_LIMIT_EXCEPTION_ERROR_CODE, limit.getGmCode());
        assertTrue(limit.getMessage(), limit.getMessage().startsWith("PRE_PLAY_DATA_GM_EXCEPTION 13 in prePlayData"));

        GmException other = prePlayDataError("error-7");
        assertEquals(3, calls("error-7"));
        assertEquals(7, other.getGmCode());
        assertTrue(other.getMessage(), other.getMessage().startsWith("PRE_PLAY_DATA_GM_EXCEPTION 7 in prePlayData"));
    }
}
