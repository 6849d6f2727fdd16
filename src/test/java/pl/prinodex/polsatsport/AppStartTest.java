/*
 * Drives the app from launch to its main screen and checks both what is shown and which requests
 * the test server logged. The static helpers here are shared by the other test classes: requests
 * and liveFeedLogins count entries in the server's log, withoutBackend points the backend setting
 * at a closed port for a block of steps, and started brings the app to a settled main screen. The
 * server's log grows over the whole run, so most checks compare a count taken just before a step
 * with the count after it.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderConstant;

/** App start: splash, config and categories, then the main screen's four tabs from the backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Matches the path exactly; the query is kept apart in r.query, so a path counts whatever
     * query string was sent with it.
     */
    static long requests(String path) {
        return TestPolsatApplication.server().received().stream().filter(r -> r.path.equals(path)).count();
    }

    /**
     * A live-feed login is a socket.io request whose body carries an "authentication" event, so a
     * rise in this count shows the feed has connected again.
     */
    static long liveFeedLogins() {
        return TestPolsatApplication.server().received().stream()
                .filter(r -> r.path.equals("/socket.io/") && r.body.contains("[\"authentication\"")).count();
    }

    /** Runs the steps with the backend setting pointed at a closed port, as when the backend cannot be reached. */
    static void withoutBackend(Runnable steps) {
        String backend = System.getProperty(DataLoaderConstant.BACKEND_PROPERTY);
        // Port 1 on the loopback address is closed, so every request made inside steps fails to
        // connect.
        System.setProperty(DataLoaderConstant.BACKEND_PROPERTY, "http://127.0.0.1:1");
        try {
            // The finally block restores the old value even when a step throws, so later tests
            // still reach the normal backend.
            steps.run();
        } finally {
            System.setProperty(DataLoaderConstant.BACKEND_PROPERTY, backend);
        }
    }

    /**
     * Starts the app as a user does and passes the first-run favourites prompt, then waits for the
     * live feed's first announcement and the feed refresh it brings.
     */
    static AppHost started() {
        // Taken before launching, so the wait below only reacts to a login made by this start and
        // not by an earlier launch in the same run.
        long logins = liveFeedLogins();
        AppHost host = new AppHost().launch().advance(3);
        // The prompt shows only on some starts, so its button is tapped only when it is found.
        if (host.find("Anuluj") != null) host.tap("Anuluj");
        // Waits in half-second steps for at most 20 rounds, which is 10 s of app time; if no login
        // arrives, the loop simply ends and the final advance still runs.
        for (int i = 0; i < 20 && liveFeedLogins() == logins; i++) host.advance(0.5);
        // The extra four seconds give the feed refresh that the announcement triggers time to
        // finish.
        return host.advance(4);
    }

    @Test
    public void splashLoadsConfigThenTheMainScreenShowsEachTabFromTheBackend() {
        AppHost host = started();
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(requests("/api/v2/config/") > 0);
        // sent with the device's id
        assertTrue(TestPolsatApplication.server().received().stream().anyMatch(r -> r.path.equals("/api/v2/config/")
                && ("device_id=" + TestPolsatApplication.DEVICE_ANDROID_ID).equals(r.query)));
        // ConfigFallbackTest shows that the bundled config has no standings, so two standings here
        // prove that the server's config was loaded.
        assertEquals(2, DataPool.getInstance().getConfiguration().getStandings().size());
        assertEquals(4, DataPool.getInstance().getAllCategories().size());
        assertTrue(host.screenText(), host.screenText().contains("Legia wygrywa w hicie kolejki"));
        // Each tab is reached by tapping its label and then letting three seconds pass for its
        // request and layout.
        host.tap("Wyniki").advance(3);
        assertTrue(host.screenText(), host.screenText().contains("Piłka nożna, Ekstraklasa, 15. kolejka"));
        host.tap("Program TV").advance(3);
        assertTrue(requests("/ptv/module/page7/") > 0);
        assertTrue(host.screenText(), host.screenText().contains("Kanały TV"));
        host.tap("Wideo").advance(3);
        assertTrue(host.screenText(), host.screenText().contains("Skrót meczu Legii"));
    }

    @Test
    public void newsFeedLoadsItsNextPageAtTheEndOfTheList() {
        AppHost host = started();
        long before = requests("/newsfeed/page2/");
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        int items = list.getAdapter().getItemCount();
        // Scrolling to the last item triggers the next page; the count must rise by exactly one,
        // so a second load from the same scroll would fail.
        list.scrollToPosition(items - 1);
        host.advance(2);
        assertEquals(before + 1, requests("/newsfeed/page2/"));
        assertTrue(list.getAdapter().getItemCount() > items);
    }

    @Test
    public void aFeedPageTheBackendCannotAnswerShowsTheConnectionErrorAndTheScrollTriesAgain() {
        AppHost host = started();
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        // Only the scroll runs with the backend unreachable, so it is the page-2 load that fails
        // and makes the app show its connection-error toast.
        withoutBackend(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            host.advance(2);
        });
        assertEquals(host.top().getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        // The failed attempt went to the closed port and never reached the server's log, so this
        // baseline counts only the retry.
        long before = requests("/newsfeed/page2/");
        // Going back to the top and down again gives the list a fresh end-of-list event, and the
        // failed load must not stop it from asking again.
        list.scrollToPosition(0);
        host.advance(1);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.advance(2);
        assertEquals(before + 1, requests("/newsfeed/page2/"));
    }

    @Test
    public void configIsNotReloadedWithinItsPeriod() {
        started();
        long configs = requests("/api/v2/config/");
        // started() has already fetched the config once; a second launch within the config's
        // period must not send another config request.
        new AppHost().launch().advance(3);
        assertEquals(configs, requests("/api/v2/config/"));
    }

    @Test
    public void resultsFilterByDisciplineAndTheDayHeaderOpensTheDayPicker() {
        AppHost host = started().tap("Wyniki").advance(3);
        // Opens the discipline filter and picks tennis; the check then needs a tennis entry on
        // screen and a football club's entry gone.
        host.tap("Wszystkie").advance(1).tap("Tenis").advance(2);
        String filtered = host.screenText();
        assertTrue(filtered, filtered.contains("I. Świątek") && !filtered.contains("Legia Warszawa"));
        // tv_date is the id of the day header, which is tapped by its id rather than by its text.
        host.tap("tv_date").advance(1);
        assertTrue(host.screenText(), host.screenText().contains("Wybierz dzień"));
    }

    @Test
    public void tvGuideDayPickerListsTheWeekAndJumpsToTheChosenDay() {
        AppHost host = started().tap("Program TV").advance(3).tap("tv_date");
        // The picker is an AlertDialog backed by a list, read through Robolectric's latest-dialog
        // shadow.
        ListView days = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(7, days.getAdapter().getCount());
        // The fifth day's label is read from the adapter and tapped by its text; the guide must
        // then show that same label.
        String day = days.getAdapter().getItem(4).toString();
        host.tap(day).advance(1);
        assertTrue(day + "\n" + host.screenText(), host.screenText().contains(day));
    }
}
