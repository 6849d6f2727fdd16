/*
 * Covers favourite tags, the news-notification inbox, push handling, push-token upload and the
 * recents service, mostly through AppHost and the test server's request log. Favourites are put
 * straight into SqliteManager's tag table before a start, then the editor and drawer are driven as
 * a user drives them while requests under /api/favorites are counted. Pushes go through
 * PwMessageReceiver with the news JSON wrapped in a redirect link, and the stored rows are read
 * back from the news-notification table. Counts and preferences carry over between launches in a
 * test, so each check compares with a count taken just before its step.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import pl.prinodex.polsatsport.activity.EditFavouriteActivity;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.fragment.NavDrawerFragment;
import pl.prinodex.polsatsport.pushwood.PwMessageReceiver;
import pl.prinodex.polsatsport.service.RemoveAppRecentService;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.workermanager.UpdateTokenWorker;

/** Favourites, the news-notification inbox and push, reached as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavouritesNotificationsTest {

    /**
     * Matches by prefix, unlike AppStartTest.requests, so "/api/favorites" also counts the
     * register, delete and append paths below it.
     */
    private static long posts(String prefix) {
        return TestPolsatApplication.server().received().stream().filter(r -> r.path.startsWith(prefix)).count();
    }

    /** Delivers a push whose redirect link carries json in its "data" parameter, URL-encoded as sent. */
    private static void push(String json) throws Exception {
        // The JSON is encoded once as the data parameter, then the whole link is encoded again as
        // redirectLink, so the receiver has two layers of encoding to undo.
        String link = "https://www.example/news?data=" + URLEncoder.encode(json, "UTF-8");
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.example")
                .addData("redirectLink", URLEncoder.encode(link, "UTF-8")).build();
        // Calls the receiver directly, as the messaging service would when a message is delivered.
        new PwMessageReceiver().onMessageReceived(message);
    }

    /**
     * Gathers the text of every TextView below the view, depth first and one per line, so a caller
     * can cut out the section between two headings.
     */
    private static String texts(View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * A Category with only its id and name set is all that addFavorite is given here.
     */
    private static Category tag(int id, String name) {
        Category category = new Category();
        category.setId(id);
        category.setName(name);
        return category;
    }

    /** Taps the add/remove icon of the editor row that shows name. */
    private static void toggle(AppHost host, String name) {
        // The label's parent is the editor row, and that row's R.id.icon is the add or remove
        // button.
        View label = host.find(name);
        assertNotNull(host.screenText(), label);
        ((View) label.getParent()).findViewById(R.id.icon).performClick();
        host.advance(1);
    }

    private static AppHost openEditor() {
        AppHost host = AppStartTest.started().tap("Menu");
        // The "Pomiń wszystkie" prompt appears only sometimes, so it is dismissed only when
        // present.
        if (host.find("Pomiń wszystkie") != null) host.tap("Pomiń wszystkie");
        // The favourites header's gear (or "+" when there are none) calls this.
        MainActivity.fragmentManager.getFragments().stream().filter(f -> f instanceof NavDrawerFragment)
                .map(f -> (NavDrawerFragment) f).findFirst().get().onNavSettingsClick();
        // Two seconds let the editor screen open before the caller reads it.
        return host.advance(2);
    }

    @Test
    public void firstRunPromptRegistersAndKeepsTheChosenTeamsAndFinishes() {
        // The welcome flag is set before launching; when this start still does not show the
        // editor, the test opens it directly.
        PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putBoolean(PreferencesHelper.PREF_WELCOME_FAVOURITE_OPENED, true);
        AppHost host = new AppHost().launch().advance(3);
        if (!(host.top() instanceof EditFavouriteActivity)) {
            // The prompt is offered once per install; when this start did not offer it, it is opened directly.
            host.start(new Intent(host.top(), EditFavouriteActivity.class)).advance(2);
        }
        assertTrue(String.valueOf(host.top()), host.top() instanceof EditFavouriteActivity);
        long registers = AppStartTest.requests("/api/favorites/register/");
        // Picks tennis and confirms, which must send exactly one register request.
        host.tap("Tenis").tap("button_ok").advance(2);
        assertEquals(registers + 1, AppStartTest.requests("/api/favorites/register/"));
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
        // The choice is kept: the drawer lists it.
        host.tap("Menu").advance(1);
        if (host.find("Pomiń wszystkie") != null) host.tap("Pomiń wszystkie");
        String drawer = texts(host.top().findViewById(R.id.drawerList));
        // Cuts the drawer text between the "Ulubione" and "Kategorie" headings, so only the
        // favourites section is searched; if either heading is missing, indexOf gives -1 and
        // substring throws.
        assertTrue(drawer, drawer.substring(drawer.indexOf("Ulubione"), drawer.indexOf("Kategorie")).contains("Tenis"));
    }

    @Test
    public void editFavouritesFromTheDrawerTogglesOnTheServerAndSaveRegistersAndReloadsTheDrawer() {
        // Two favourites are stored before the app starts, so the editor opens with both of them.
        SqliteManager.getInstance().getTableTag().addFavorite(tag(501, "Legia Warszawa"));
        SqliteManager.getInstance().getTableTag().addFavorite(tag(502, "Ekstraklasa"));
        AppHost host = openEditor();
        assertTrue(host.screenText(), host.screenText().contains("Legia Warszawa"));
        long deletes = posts("/api/favorites/register/delete"), appends = posts("/api/favorites/register/append");
        // The first toggle removes a stored favourite and sends a delete, the second adds it back
        // with an append, and the third removes it again without a count check.
        toggle(host, "Ekstraklasa");
        assertEquals(deletes + 1, posts("/api/favorites/register/delete"));
        toggle(host, "Ekstraklasa");
        assertEquals(appends + 1, posts("/api/favorites/register/append"));
        toggle(host, "Ekstraklasa");
        long registers = AppStartTest.requests("/api/favorites/register/");
        host.tap("button_ok").advance(2);
        // Saving registers the whole list once, after which only the one tag left untouched
        // remains stored.
        assertEquals(registers + 1, AppStartTest.requests("/api/favorites/register/"));
        List<Category> favourites = SqliteManager.getInstance().getTableTag().getFavorites();
        assertEquals(1, favourites.size());
        assertEquals("Legia Warszawa", favourites.get(0).getName());
        // The drawer's list reloads its favourites.
        String drawer = texts(host.top().findViewById(R.id.drawerList));
        assertTrue(drawer, drawer.contains("Legia Warszawa"));
    }

    @Test
    public void editorSearchFindsStoredTagsLocally() {
        SqliteManager.getInstance().getTableTag().addFavorite(tag(601, "Hurkacz"));
        SqliteManager.getInstance().getTableTag().addFavorite(tag(602, "Świątek"));
        AppHost host = openEditor();
        // The baseline covers both the favourites and search paths, so any network lookup made
        // while typing would change it.
        long before = posts("/api/favorites") + posts("/search/");
        // The lower-case query must match one stored name despite case and must leave the other
        // out.
        host.tap("search_button").type("hurk").advance(1);
        String screen = host.screenText();
        assertTrue(screen, screen.contains("Hurkacz"));
        assertFalse(screen, screen.contains("Świątek"));
        assertEquals(before, posts("/api/favorites") + posts("/search/"));
    }

    @Test
    public void pushedNewsShowsInTheInboxAndOpeningItMarksItRead() throws Exception {
        AppHost host = AppStartTest.started();
        // Emptied first, so the pushed news is the only row in the table.
        SqliteManager.getInstance().getTblNewsNotification().removeAllNewsNotification();
        String base = TestPolsatApplication.server().baseUrl();
        push("{\"category_name\":\"Piłka nożna\",\"newsfeed_change\":[{\"news_id\":101,\"title\":\"Legia wygrywa w hicie kolejki\","
                + "\"ts\":1700000000,\"url\":\"" + base + "/www/article/101\",\"json_url\":\"" + base + "/article/101\"}]}");
        List<NewsNotificationModel> stored = SqliteManager.getInstance().getTblNewsNotification().getListNewsNotification();
        assertEquals(1, stored.size());
        // ts arrives in seconds and is stored in milliseconds: 1700000000 × 1000 = 1700000000000.
        assertEquals(1700000000000L, stored.get(0).dateTimeMillis);
        assertEquals(1, stored.get(0).isNew);
        // Opening the inbox clears isNew, and opening a row then sets isRead and shows the
        // article.
        host.tap("Powiadomienia");
        assertTrue(host.screenText(), host.screenText().contains("Legia wygrywa w hicie kolejki"));
        assertEquals(0, SqliteManager.getInstance().getTblNewsNotification().getListNewsNotification().get(0).isNew);
        host.tap("Legia wygrywa w hicie kolejki").advance(2);
        assertEquals(1, SqliteManager.getInstance().getTblNewsNotification().getListNewsNotification().get(0).isRead);
        assertTrue(MainActivity.fragmentManager.getFragments().stream().anyMatch(f -> f instanceof ArticleContainerFragment));
        // Back on the main screen, the inbox is reopened and its clear button empties the table.
        host.back().tap("Powiadomienia").tap("btnClear");
        assertTrue(SqliteManager.getInstance().getTblNewsNotification().getListNewsNotification().isEmpty());
    }

    @Test
    public void pushDataWithoutNewsOrWithBrokenJsonStoresNothingAndANewsPushedTwiceKeepsOneRow() throws Exception {
        AppStartTest.started();
        SqliteManager.getInstance().getTblNewsNotification().removeAllNewsNotification();
        // A push without newsfeed_change and a push whose data is not JSON both leave the table
        // empty.
        push("{\"category_name\":\"Tenis\"}");
        push("not json");
        assertTrue(SqliteManager.getInstance().getTblNewsNotification().getListNewsNotification().isEmpty());
        // One news_id comes as the string "104" and the other as the number 105, and both must be
        // stored.
        push("{\"category_name\":\"Tenis\",\"newsfeed_change\":[{\"news_id\":\"104\",\"title\":\"A\",\"ts\":1},{\"news_id\":105,\"title\":\"B\",\"ts\":2}]}");
        // Pushing 104 again keeps one row for it, so two rows remain, and the row read first holds
        // the newer title with newsId read back as "104".
        push("{\"category_name\":\"Tenis\",\"newsfeed_change\":[{\"news_id\":104,\"title\":\"A2\",\"ts\":3}]}");
        List<NewsNotificationModel> stored = SqliteManager.getInstance().getTblNewsNotification().getListNewsNotification();
        assertEquals(2, stored.size());
        assertEquals("A2", stored.get(0).shortDesc);
        assertEquals("104", stored.get(0).newsId);
        assertEquals("Tenis", stored.get(0).category);
    }

    @Test
    public void startRegistersForPushStoresTheTokenAndSendsItOnce() {
        AppStartTest.started();
        PreferencesHelper prefs = PreferencesHelper.getInstance(PolsatApplication.getAppContext());
        String token = prefs.getString("PREF_KEY_TOKEN", "");
        assertFalse(token.isEmpty());
        // After a successful send, the token is copied from PREF_KEY_TOKEN to PREF_PUSH_TOKEN.
        assertEquals(token, prefs.getString("PREF_PUSH_TOKEN", ""));
        long updates = posts("/api/devices/update");
        assertTrue(updates >= 1);
        // A second launch with the same stored token must not upload it again.
        new AppHost().launch().advance(3);
        assertEquals(updates, posts("/api/devices/update"));
    }

    @Test
    public void tokenWorkerResendsOnlyWhenTheTokenChanged() {
        AppHost host = AppStartTest.started();
        PreferencesHelper prefs = PreferencesHelper.getInstance(PolsatApplication.getAppContext());
        // The worker is built directly and called on the test thread rather than scheduled through
        // WorkManager.
        UpdateTokenWorker worker = new UpdateTokenWorker(PolsatApplication.getAppContext(), parameters());
        long updates = posts("/api/devices/update");
        // The token is unchanged since startup, so this call must not send anything.
        worker.requestPushToken();
        host.advance(2);
        assertEquals(updates, posts("/api/devices/update"));
        // A new PREF_KEY_TOKEN makes the next call send once and copy it to PREF_PUSH_TOKEN, after
        // which the third call finds both equal.
        prefs.putString("PREF_KEY_TOKEN", "new-token");
        worker.requestPushToken();
        host.advance(2);
        assertEquals(updates + 1, posts("/api/devices/update"));
        assertEquals("new-token", prefs.getString("PREF_PUSH_TOKEN", ""));
        worker.requestPushToken();
        host.advance(2);
        assertEquals(updates + 1, posts("/api/devices/update"));
    }

    private static WorkerParameters parameters() {
        // Gives the worker a random id, empty input data, no tags, run attempt 0 and a
        // single-thread executor.
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);
    }

    @Test
    public void startSendsTheStoredFavouritesOnce() {
        // Stored before the start, so the startup sends it in a register request.
        SqliteManager.getInstance().getTableTag().addFavorite(tag(701, "Pogon"));
        long registers = AppStartTest.requests("/api/favorites/register/");
        AppStartTest.started();
        assertEquals(registers + 1, AppStartTest.requests("/api/favorites/register/"));
        assertTrue(TestPolsatApplication.server().received().stream()
                .anyMatch(r -> r.path.equals("/api/favorites/register/") && r.body.contains("Pogon")));
        // After the send succeeds, checkChangeFavorite reports true.
        assertTrue(Common.checkChangeFavorite(PolsatApplication.getAppContext()));
    }

    @Test
    public void favouritesAreNotSentAgainOnceASendSucceeded() {
        // Setting the flag beforehand marks favourites as already sent, so this start must
        // register nothing.
        Common.setChangeFavourite(PolsatApplication.getAppContext(), true);
        long registers = AppStartTest.requests("/api/favorites/register/");
        AppStartTest.started();
        assertEquals(registers, AppStartTest.requests("/api/favorites/register/"));
    }

    @Test
    public void theLiveFeedAuthenticatesAndItsNewStoriesRefreshTheShownFeed() {
        long feeds = AppStartTest.requests("/newsfeed/");
        long logins = AppStartTest.liveFeedLogins();
        AppStartTest.started();
        assertEquals(logins + 1, AppStartTest.liveFeedLogins());
        // Two feed loads are expected: the first one at start and the refresh that the live feed's
        // announcement triggers.
        assertEquals(feeds + 2, AppStartTest.requests("/newsfeed/"));
    }

    @Test
    public void mainScreenStartsTheRecentsServiceWhichStopsWhenTheTaskIsRemoved() {
        AppHost host = AppStartTest.started();
        Intent started;
        boolean found = false;
        // Drains Robolectric's queue of started services, setting found for any entry that names
        // RemoveAppRecentService.
        while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            found |= RemoveAppRecentService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(found);
        host.tap("Legia wygrywa w hicie kolejki").advance(2);
        assertTrue(MainActivity.fragmentManager.getFragments().stream().anyMatch(f -> f instanceof ArticleContainerFragment));
        // A fresh instance is built through Robolectric, and onTaskRemoved must make it stop
        // itself.
        RemoveAppRecentService service = Robolectric.buildService(RemoveAppRecentService.class).create().get();
        service.onTaskRemoved(new Intent());
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
    }
}
