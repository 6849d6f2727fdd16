/*
 * Exercises league tables, search and commentary by driving the UI through AppHost. Results are
 * read from screen text, the top fragment in MainActivity's static fragment manager, toasts,
 * outgoing intents and the test server's request log. Small helpers open a drawer entry while
 * coping with a guide overlay and entries below the fold, submit a query through MainActivity's
 * static searchView, and count search requests for one page number. TvReminderTest also opens
 * drawer entries through the package-visible drawer helper.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.fragment.CommentContainerFragment;

/** League tables, search (and its connection error) and commentary (and its share), reached as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TablesSearchCommentsTest {

    static AppHost drawer(String entry) {
        // The menu is opened from the started app, and the guide's skip button is tapped only if
        // it shows.
        AppHost host = AppStartTest.started().tap("Menu");
        if (host.find("Pomiń wszystkie") != null) host.tap("Pomiń wszystkie");
        // a guide closes the drawer before it shows
        if (host.find("drawerList") == null) host.tap("Menu");
        // An entry that doesn't fit is reached by scrolling the list to its last position. A
        // missing list fails with the current screen text, so the failure shows what was on
        // screen.
        if (host.find(entry) == null) {
            RecyclerView list = (RecyclerView) host.find("drawerList");
            if (list == null) throw new AssertionError(host.screenText());
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            host.advance(1);
        }
        // advance(2) gives the chosen screen time to load its data.
        return host.tap(entry).advance(2);
    }

    /** Search requests the stand-in received for the given page number. */
    private static long searches(String page) {
        // Both ends of the query are wrapped in '&', which makes the match exact and lets a first
        // parameter match too. For example, pageNumber=1 no longer matches pageNumber=10. A null
        // query is skipped.
        return TestPolsatApplication.server().received().stream()
                .filter(r -> r.path.startsWith("/search/search") && r.query != null
                        && ("&" + r.query + "&").contains("&pageNumber=" + page + "&"))
                .count();
    }

    /** Submits a query in the toolbar's search field, as the keyboard's search key does once. */
    private static AppHost search(AppHost host, String query) {
        MainActivity.getInstance().searchView.setQuery(query, true);
        return host.advance(2);
    }

    private static Fragment current() {
        // The last fragment in the manager's list is taken as the one on top; an empty list makes
        // get(-1) throw.
        List<Fragment> fragments = MainActivity.fragmentManager.getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void tablesShowEachConfiguredLeagueAndThePickerChoosesOne() {
        AppHost host = drawer("Tabele");
        String screen = host.screenText();
        // The first league's name, one of its teams and the word 'Spadek' must show.
        assertTrue(screen, screen.contains("Ekstraklasa") && screen.contains("Legia Warszawa") && screen.contains("Spadek"));
        // Tapping the league name opens the picker, whose list includes the second league.
        host.tap("Ekstraklasa");
        String dialog = host.screenText();
        assertTrue(dialog, dialog.contains("PlusLiga"));
    }

    @Test
    public void standingsAreRequestedOncePerConfiguredLeagueAndShownUnderItsName() {
        // AppStartTest.requests counts logged requests for a path; with these baselines the check
        // becomes exactly one more request per league.
        long one = AppStartTest.requests("/softnet/v2/standings/1");
        long two = AppStartTest.requests("/softnet/v2/standings/2");
        AppHost host = drawer("Tabele");
        assertEquals(one + 1, AppStartTest.requests("/softnet/v2/standings/1"));
        assertEquals(two + 1, AppStartTest.requests("/softnet/v2/standings/2"));
        String screen = host.screenText();
        // Positions in the screen text prove the grouping: the team lies between the two league
        // headers, and ZAKSA comes after the second.
        int ekstraklasa = screen.indexOf("Ekstraklasa"), plusLiga = screen.indexOf("PlusLiga");
        assertTrue(screen, ekstraklasa >= 0 && plusLiga > ekstraklasa);
        assertTrue(screen, screen.indexOf("Legia Warszawa") > ekstraklasa && screen.indexOf("Legia Warszawa") < plusLiga);
        assertTrue(screen, screen.indexOf("ZAKSA") > plusLiga);
    }

    @Test
    public void searchShowsResultsAndAResultOpensTheArticlePagerInSearchMode() {
        AppHost host = search(AppStartTest.started().tap("Szukaj"), "Legia");
        assertTrue(host.screenText(), host.screenText().contains("Legia wygrywa w hicie kolejki"));
        host.tap("Legia wygrywa w hicie kolejki").advance(2);
        Fragment article = current();
        assertTrue(String.valueOf(article), article instanceof ArticleContainerFragment);
        // The pager opened from a search result must receive PARAM_TYPE 2.
        assertEquals(2, article.getArguments().getInt("PARAM_TYPE"));
    }

    @Test
    public void aSearchTheBackendCannotAnswerShowsTheConnectionError() {
        AppHost host = AppStartTest.started().tap("Szukaj");
        // Only the submit runs without the backend, so the toast comes from the search request and
        // not from app start.
        AppStartTest.withoutBackend(() -> search(host, "Legia"));
        // The toast is compared with the app's connection_error string resource, not with a
        // literal.
        assertEquals(host.top().getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptySearchQueryLeavesTheSuggestions() {
        AppHost host = AppStartTest.started().tap("Szukaj");
        String before = host.screenText();
        // Baseline of first-page searches; an empty query must add none and leave the screen text
        // exactly as it was.
        long requests = searches("1");
        search(host, "");
        assertEquals(requests, searches("1"));
        assertEquals(before, host.screenText());
    }

    @Test
    public void searchPagingStopsAtTheServersPageCount() {
        AppHost host = AppStartTest.started().tap("Szukaj");
        // The assertions expect paging for 'a' to stop after page 2: three scrolls to the end must
        // request page 2 once and page 3 never.
        long second = searches("2"), third = searches("3");
        search(host, "a");
        RecyclerView list = (RecyclerView) host.find("recycler_view_result");
        // Each pass scrolls to the adapter's current end, which grows as a page arrives, and
        // advances twice so the next request can run.
        for (int i = 0; i < 3; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            host.advance(2);
        }
        assertEquals(second + 1, searches("2"));
        assertEquals(third, searches("3"));
    }

    @Test
    public void aSecondQueryStartsFromTheFirstPage() {
        // Query 'a' loads its first page, and the scroll below loads another, so paging has moved
        // on before the next query.
        AppHost host = search(AppStartTest.started().tap("Szukaj"), "a");
        RecyclerView list = (RecyclerView) host.find("recycler_view_result");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.advance(2);
        // Counts first-page KSW searches before the suggestion is picked.
        long suggested = TestPolsatApplication.server().received().stream()
                .filter(r -> r.path.startsWith("/search/search") && r.query.contains("text=KSW") && r.query.contains("pageNumber=1")).count();
        // Tapping the search field shows the suggestions list instead of the results.
        host.tap("search_src_text");
        assertTrue(host.screenText(), host.screenText().contains("Robert Lewandowski"));
        ListView suggestions = (ListView) host.find("lv_suggestions");
        // The item at position 3 is clicked through the ListView; the assertion below expects it
        // to search KSW from page 1.
        suggestions.performItemClick(null, 3, 3);
        host.advance(2);
        assertEquals(suggested + 1, TestPolsatApplication.server().received().stream()
                .filter(r -> r.path.startsWith("/search/search") && r.query.contains("text=KSW") && r.query.contains("pageNumber=1")).count());
        // A typed query after that must also show its own result.
        search(host, "Hurkacz");
        String screen = host.screenText();
        assertTrue(screen, screen.contains("Hurkacz wraca po kontuzji"));
    }

    @Test
    public void commentaryListOpensThePagerWithTheCommentAndSendsItsHit() {
        AppHost host = drawer("Komentarze");
        String list = host.screenText();
        assertTrue(list, list.contains("Legia w formie") && list.contains("Siatkarze zachwycają"));
        // Baseline of /icm/ hits before the commentary opens.
        long hits = TestPolsatApplication.server().received().stream().filter(r -> r.path.startsWith("/icm/")).count();
        host.tap("Legia w formie").advance(3);
        assertTrue(String.valueOf(current()), current() instanceof CommentContainerFragment);
        // Extra time lets the pager's page load its text and send its hit.
        host.advance(3);
        String page = host.screenText();
        assertTrue(page, page.contains("Legia gra najlepszy futbol od lat."));
        assertTrue(TestPolsatApplication.server().received().stream().filter(r -> r.path.startsWith("/icm/")).count() > hits);
        host.tap("btn_share");
        // Sharing records a chooser intent on AppHost.outside. The intent wrapped in its
        // EXTRA_INTENT carries the comment's web address, which is the base URL plus
        // /www/comment/301.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        assertEquals(TestPolsatApplication.server().baseUrl() + "/www/comment/301",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theFeedsCommentaryTeaserOpensThePagerWhereARelatedCommentaryOpens() {
        // scrollTo brings the teaser into view in the feed before it is tapped.
        AppHost host = AppStartTest.started().scrollTo("Legia w formie").tap("Legia w formie").advance(3);
        assertTrue(String.valueOf(current()), current() instanceof CommentContainerFragment);
        assertTrue(host.screenText(), host.screenText().contains("Legia gra najlepszy futbol od lat."));
        // its text holds a picture from the web
        host.scrollTo("Co dalej z Lechem?").tap("Co dalej z Lechem?").advance(3);
        // The related commentary must open inside the pager and show its own text.
        assertTrue(host.screenText(), host.screenText().contains("Lech potrzebuje zwycięstwa."));
    }

    @Test
    public void commentatorFilterShowsOnlyThatCommentatorsComments() {
        AppHost host = drawer("Komentarze");
        // 'Wszystkie' opens the commentator filter, and picking a name must request
        // /comments/author/kowalska/.
        host.tap("Wszystkie").tap("Anna Kowalska").advance(2);
        assertTrue(AppStartTest.requests("/comments/author/kowalska/") > 0);
        String screen = host.screenText();
        assertTrue(screen, screen.contains("Siatkarze zachwycają") && screen.contains("Tenisowa jesień"));
        // A comment the filter excludes must no longer appear.
        assertFalse(screen, screen.contains("Legia w formie"));
    }
}
