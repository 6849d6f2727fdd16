/*
 * Launches with the backend set to a closed port and checks that DataPool holds the bundled
 * config: an 86400-second config period and no standings, unlike the two standings the server's
 * config yields.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pl.prinodex.polsatsport.data.pool.DataPool;

/** When the server cannot be reached, the bundled config is used. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigFallbackTest {

    @Test
    public void withoutABackendTheBundledConfigIsUsed() {
        AppStartTest.withoutBackend(() -> new AppHost().launch().advance(3));
        assertEquals(86400, DataPool.getInstance().getConfiguration().getPeriodConfigTimeOut());
        assertTrue(DataPool.getInstance().getConfiguration().getStandings().isEmpty());
    }
}
