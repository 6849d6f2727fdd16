/*
 * Exercises article screens opened from the main feed through AppStartTest.started, plus parser
 * and vote-preference checks that need no screen. scrollTo moves the feed's RecyclerView one item
 * at a time until a given text is visible, and textContaining searches the view tree for the
 * TextView holding a text so that a test can read its spans or its size. Intents the app hands
 * outward are read from the last entry of host.outside, and request checks count entries in the
 * test server's log through AppStartTest.requests.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.activity.WebsiteViewActivity;
import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.polsatsport.data.article.LiveBlogPostItem;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.fragment.NewsDetailFragment;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.utils.ParserLiveBlog;
import pl.prinodex.polsatsport.utils.ParserYoutubeTwitter;

/** Articles: opened from the feed, with live blog, poll, gallery and tags. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticleTest {

    /** Scrolls the shown list until the text is on screen. */
    static AppHost scrollTo(AppHost host, String text) {
        // The lookup is null when no list is shown, and the loop condition checks for that before
        // reading the adapter.
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        // Stops as soon as the text is visible; the adapter count is read again each round, so
        // items added by paging extend the search.
        for (int i = 0; !host.screenText().contains(text) && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // A short advance lets the list bind and lay out the new rows before screenText is
            // read again.
            host.advance(0.3);
        }
        // The host is returned even when the text never appeared, and the caller's tap or
        // assertion then reports the failure.
        return host;
    }

    static AppHost scrollToAndTap(AppHost host, String text) {
        return scrollTo(host, text).tap(text);
    }

    @Test
    public void aNewsItemOpensItsArticleWithItsText() {
        AppHost host = AppStartTest.started();
        host.tap("Stołeczni pokonali rywala 2:1 po golu w doliczonym czasie.").advance(3);
        scrollTo(host, "Mecz rozstrzygnął się w ostatniej minucie.");
        assertTrue(host.screenText(), host.screenText().contains("Mecz rozstrzygnął się w ostatniej minucie."));
        assertTrue(AppStartTest.requests("/article/101") > 0);
        assertTrue(AppStartTest.requests("/seealso/101") > 0);
        // shared offline: the long link is built on the device and handed to the chooser
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        // With no active network, the share button still produces a link, which is checked below.
        host.tap("btn_share");
        // The chooser wraps the share intent in EXTRA_INTENT, and its text must be the long
        // dynamic link carrying the article path URL-encoded.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(DynamicLinkUtil.DYNAMIC_BASE_URL) && text.contains("article%2F101"));
    }

    @Test
    public void aYouTubeEmbedWithoutTheYouTubeAppOpensItsPageInTheWebsiteScreen() {
        AppHost host = AppStartTest.started();
        // The first scroll finds the story in the feed, and the second finds the embed's fallback
        // text inside the opened article.
        scrollToAndTap(host, "Siatkarze w finale Ligi Narodów").advance(3);
        scrollToAndTap(host, "Brak aplikacji YouTube").advance(1);
        assertTrue(String.valueOf(host.top()), host.top() instanceof WebsiteViewActivity);
        // The YouTube page is handed to WebsiteViewActivity in its EXTRA_URL_KEY extra.
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", host.top().getIntent().getStringExtra("EXTRA_URL_KEY"));
    }

    /**
     * Searches depth first and returns the first TextView in child order whose text contains the
     * string, or null when there is none, so callers that dereference the result fail when the
     * text is absent.
     */
    static TextView textContaining(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textContaining(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aLinkInTheTextToAnotherSiteOpensTheWebsiteScreen() {
        AppHost host = AppStartTest.started();
        scrollToAndTap(host, "Gala sportów walki w Gdańsku").advance(3);
        scrollTo(host, "relację z meczu Legii");
        // The link is only part of one TextView's text, so it is reached through its ClickableSpan
        // and clicked directly rather than by tapping.
        TextView text = textContaining(host.top().getWindow().getDecorView(), "relację z meczu Legii");
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        links[0].onClick(text);
        host.advance(1);
        assertTrue(String.valueOf(host.top()), host.top() instanceof WebsiteViewActivity);
        // The link in the article text points at the server's www path, and that URL must arrive
        // unchanged in the website screen.
        assertEquals(TestPolsatApplication.server().baseUrl() + "/www/article/101",
                host.top().getIntent().getStringExtra("EXTRA_URL_KEY"));
    }

    /** The web news page is created nowhere in the app; it is opened here as the app opens its pages. */
    @Test
    public void theWebNewsPageLoadsItsUrlAndSendsMailLinksToAComposer() {
        AppHost host = AppStartTest.started();
        String url = TestPolsatApplication.server().baseUrl() + "/www/article/101";
        // The fragment is built by hand with the URL as its argument and pushed onto MainActivity
        // like any other page.
        NewsDetailFragment page = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putString(NewsDetailFragment.PARAM_NEWS_URL, url);
        page.setArguments(args);
        MainActivity.getInstance().pushFragment(page, false, true, false);
        host.advance(2);
        WebView web = AppHost.webView(page.getView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Calls the client's override hook directly with a mailto link, as the WebView would when
        // such a link is tapped.
        page.new MyWebViewClient().shouldOverrideUrlLoading(web, "mailto:redakcja@example.org?subject=Uwagi");
        host.advance(1);
        // The composer intent arrives wrapped in a chooser, so the mail intent is read from its
        // EXTRA_INTENT.
        Intent mail = host.outside.get(host.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("redakcja@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void theMenusFontSizeScalesTheArticleAndIsSaved() {
        AppHost host = AppStartTest.started();
        host.tap("Stołeczni pokonali rywala 2:1 po golu w doliczonym czasie.").advance(3);
        scrollTo(host, "Mecz rozstrzygnął się w ostatniej minucie.");
        // Text size in pixels before the change, compared below with the size after the change.
        float before = textContaining(host.top().getWindow().getDecorView(), "Mecz rozstrzygnął").getTextSize();
        // Opens the font-size menu item, picks the large size and confirms with btnOk.
        host.tap("Zmień rozmiar czcionki").tap("Duża").tap("btnOk").advance(1);
        // The large size is saved as 1 under PREF_FONT_SIZE.
        assertEquals(1, PreferencesHelper.getInstance(host.top()).getInt("PREF_FONT_SIZE", 0));
        float after = textContaining(host.top().getWindow().getDecorView(), "Mecz rozstrzygnął").getTextSize();
        assertTrue(before + " -> " + after, after > before);
    }

    @Test
    public void liveBlogIsPolledUntilItSaysFinished() {
        AppHost host = AppStartTest.started();
        scrollToAndTap(host, "Liga Mistrzów na żywo: wieczór pełen emocji").advance(3);
        // This count already includes the fetch made when the article opened.
        long opened = AppStartTest.requests("/liveblog/103");
        // The stand-in says finished on its 3rd poll; polls come every 15 s while the page is shown.
        host.advance(35);
        assertTrue(AppStartTest.requests("/liveblog/103") > opened);
        assertEquals(3, AppStartTest.requests("/liveblog/103"));
        // Seventeen more seconds cover a whole 15-second period, so a fourth request would show up
        // here if polling had not stopped.
        host.advance(17);
        assertEquals(3, AppStartTest.requests("/liveblog/103"));
    }

    /** A video post with an outside script before an inline one, and a video without a poster. */
    @Test
    public void aLiveBlogVideoPostWithScriptsAndNoPosterBecomesItsPlayerPage() throws Exception {
        // Built directly with no screen: type 0, with HTML holding an outside script, a paragraph,
        // an inline script and a video without a poster.
        LiveBlogPostItem post = new LiveBlogPostItem();
        post.setType(0);
        post.setDescription("<script src=\"https://cdn/embed.js\"></script><p>Gol!</p><script>play();</script>"
                + "<video controls><source src=\"https://cdn/gol.mp4\" type=\"video/mp4\"></video>");
        // Parsing runs on its own daemon thread with a 10-second limit, so a parser that hangs
        // fails the test with a TimeoutException and cannot keep the JVM alive.
        FutureTask<List<ParserYoutubeTwitter.HtmlItem>> parse = new FutureTask<>(() -> ParserLiveBlog.parseLiveBlogToHtmlItem(post));
        Thread parser = new Thread(parse);
        parser.setDaemon(true);
        parser.start();
        String page = parse.get(10, TimeUnit.SECONDS).get(0).text;
        // The inline script's body must be dropped, while the paragraph text and the video's
        // source stay in the page.
        assertTrue(page, page.contains("Gol!") && page.contains("https://cdn/gol.mp4") && !page.contains("play();"));
    }

    @Test
    public void aVoteInTheFeedIsPostedAndKept() {
        AppHost host = AppStartTest.started();
        // Scrolls the feed to the poll, picks an option and taps the vote button.
        host.scrollTo("Raków").tap("Raków").tap("Głosuj").advance(2);
        assertTrue(TestPolsatApplication.server().received().stream()
                .anyMatch(r -> r.path.startsWith("/icm/") && r.body.contains("QUESTION_ID=3")));
        // PREF_VOTE_IDS keeps the ids of polls voted on, and 401 is this poll's id.
        assertTrue(PreferencesHelper.getInstance(host.top()).getString(PreferencesHelper.PREF_VOTE_IDS, "").contains("401"));
        // the poll now shows its results in place of the vote button
        assertTrue(host.screenText(), host.screenText().contains("Raków\n  0%") && !host.screenText().contains("Głosuj"));
    }

    /** A vote blocks the poll for 24 h; an older vote no longer does. */
    @Test
    public void aVoteIsKeptFor24Hours() throws Exception {
        AppHost host = AppStartTest.started();
        PreferencesHelper prefs = PreferencesHelper.getInstance(host.top());
        // Gson builds a Survey with id 401 and status 0 with no network call.
        pl.prinodex.polsatsport.data.survey.Survey survey = new com.google.gson.Gson().fromJson(
                "{\"id\": \"401\", \"status\": 0}", pl.prinodex.polsatsport.data.survey.Survey.class);
        // Emptied first, so that votes from earlier steps cannot block this poll.
        prefs.putString(PreferencesHelper.PREF_VOTE_IDS, "");
        assertTrue(prefs.checkVotable(survey));
        prefs.markVote(survey);
        assertFalse(prefs.checkVotable(survey));
        // (24 × 60 + 1) minutes is 1441 min, or 86,460,000 ms, one minute past a full day.
        long dayAndMinuteAgo = pl.prinodex.polsatsport.utils.Utility.getCurrentTime() - (24 * 60 + 1) * 60 * 1000L;
        // The stored value maps poll id to vote time in milliseconds, and a time older than 24 h
        // makes the poll votable again.
        prefs.putString(PreferencesHelper.PREF_VOTE_IDS, "{\"401\": " + dayAndMinuteAgo + "}");
        assertTrue(prefs.checkVotable(survey));
    }

    @Test
    public void theGalleryCountsItsPhotos() {
        AppHost host = AppStartTest.started();
        scrollToAndTap(host, "Świątek awansuje do ćwierćfinału").advance(3);
        // The photo gallery's counter shows the current position out of the total.
        host.tap("Galeria zdjęć").advance(2);
        assertTrue(host.screenText(), host.screenText().contains("Zdjęcie 1 z 3"));
    }

    @Test
    public void aVideoInTheGalleryPlaysAndOfflineOffersTheWifiSettings() {
        AppHost host = AppStartTest.started();
        scrollToAndTap(host, "Lech przed meczem pucharowym").advance(3);
        host.tap("Galeria wideo").advance(2);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so that the real network state can be restored after the offline step.
        android.net.NetworkInfo wifi = network.getActiveNetworkInfo();
        // A null active network makes the app see no connection when play is tapped.
        shadowOf(network).setActiveNetworkInfo(null);
        host.tap("button_play").advance(1);
        assertTrue(host.screenText(), host.screenText().contains("Brak połączenia z internetem."));
        host.tap("OK").advance(1);
        // OK on the offline dialog hands the Wi-Fi settings intent outward.
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, host.outside.get(host.outside.size() - 1).getAction());
        shadowOf(network).setActiveNetworkInfo(wifi);
        // With the network back, play is tapped again, and four seconds give the player time to
        // start.
        host.tap("button_play").advance(4);
        // The gallery fragment is found among MainActivity's fragments; get() throws
        // NoSuchElementException if it is missing.
        pl.prinodex.polsatsport.fragment.GalleryFragment gallery = (pl.prinodex.polsatsport.fragment.GalleryFragment)
                ((MainActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof pl.prinodex.polsatsport.fragment.GalleryFragment).findFirst().get();
        assertTrue(gallery.getFlexiObject().getFlexiPlayer().isPlaying());
    }

    @Test
    public void aTagOpensItsTagFeed() {
        AppHost host = AppStartTest.started();
        host.tap("Stołeczni pokonali rywala 2:1 po golu w doliczonym czasie.").advance(3);
        scrollToAndTap(host, "Legia Warszawa").advance(3);
        // The tag feed is a search request whose query carries the tag's id, 501.
        assertTrue(TestPolsatApplication.server().received().stream().anyMatch(r -> r.path.startsWith("/search/") && String.valueOf(r.query).contains("501")));
        assertTrue(host.screenText(), host.screenText().contains("Legia wygrywa w hicie kolejki"));
    }

    /** Text runs and each embed become items of their own kind, in the order of the HTML. */
    @Test
    public void articleHtmlIsSplitIntoTextAndEmbedItems() {
        // Four items are expected: the opening paragraph, the YouTube iframe, the tweet, and the
        // closing paragraph together with the trailing link.
        List<ParserYoutubeTwitter.HtmlItem> items = new ParserYoutubeTwitter().partHtmlItemFromArticle(
                "<p>Przed.</p><p><iframe src=\"https://www.youtube.com/embed/dQw4w9WgXcQ\"></iframe></p>"
                        + "<blockquote class=\"twitter-tweet\"><a href=\"https://twitter.com/x/status/1\">t</a></blockquote>"
                        + "<p>Po.</p><a href=\"https://example.org/x\">link</a>", true);
        assertEquals(4, items.size());
        assertEquals("<p>Przed.</p>", items.get(0).text);
        assertTrue(items.get(1).isYoutube);
        assertEquals("dQw4w9WgXcQ", items.get(1).youtubeId);
        assertTrue(items.get(2).isTwitter);
        // The last item is plain text that holds both the closing paragraph and the anchor, with
        // no hrefUrl set on it.
        assertFalse(items.get(3).isTwitter);
        assertNotNull(items.get(3).text);
        assertEquals(null, items.get(3).hrefUrl);
    }
}
