/*
 * Opens the drawer from a started app and checks that it lists the server's categories, then picks
 * one and checks that the feed shows only that category: a tennis story is present and a main-feed
 * headline is absent.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The drawer lists the backend's categories, and a category opens its own feed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerTest {

    @Test
    public void drawerListsTheCategoriesAndOpensACategoryFeed() {
        // Tapping "Menu" opens the drawer, whose text is then read whole.
        AppHost host = AppStartTest.started().tap("Menu");
        String drawer = host.screenText();
        assertTrue(drawer, drawer.contains("Siatkówka") && drawer.contains("Tenis") && drawer.contains("Sporty walki"));
        host.tap("Tenis").advance(2);
        String feed = host.screenText();
        assertTrue(feed, feed.contains("Świątek awansuje do ćwierćfinału"));
        assertFalse(feed, feed.contains("Legia wygrywa w hicie kolejki"));
    }
}
