/*
 * Drives the video detail screen through AppHost, starting from the state that
 * AppStartTest.started() leaves. openFirstVideo and currentPage are shared by the UI tests to
 * reach the page and pick out the visible VideoDetailFragment. The autoplay test changes the
 * network type, the mobile-autoplay preference and the always-finish-activities setting between
 * openings. It reads the resulting decision from the page's flexi object by reflection. The
 * dual-screen test builds presenters from bundles directly and needs no UI, and the share test
 * goes offline before tapping share.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.VideoDetailAdapter;
import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.fragment.VideoDetailContainerFragment;
import pl.prinodex.polsatsport.fragment.VideoDetailFragment;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.presenter.VideoDetailContainerPresenter;
import pl.prinodex.standin.StandInServer;

/** Video detail: opened from the video tab, its see-also list, content hit, autoplay and dual-screen flag. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoDetailTest {

    /**
     * The title of the first video in the tab. It is used both to tap the video and to check that
     * the title appears on the detail page.
     */
    private static final String FIRST_VIDEO = "Skrót meczu Legii";

    /** Starts the app, opens the video tab and taps its first video; the share guide is passed. */
    static AppHost openFirstVideo() {
        // The skip label is tapped only when find returns it. A run where the guide is not shown
        // therefore still reaches the page.
        AppHost host = AppStartTest.started().tap("Wideo").advance(2).tap(FIRST_VIDEO).advance(2);
        if (host.find("Pomiń wszystkie") != null) host.tap("Pomiń wszystkie");
        return host;
    }

    /**
     * Callers need MainActivity on top, or the cast throws. Only a resumed container counts, so
     * one left behind in the back stack is skipped, and null comes back when no container is
     * resumed.
     */
    static VideoDetailFragment currentPage(AppHost host) {
        for (Fragment f : ((MainActivity) host.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoDetailContainerFragment && f.isResumed()) {
                return ((VideoDetailContainerFragment) f).getCurrentVideoDetailFragment();
            }
        }
        return null;
    }

    /**
     * Sets a connected network of the given type, such as ConnectivityManager.TYPE_MOBILE or
     * TYPE_WIFI, on the ConnectivityManager shadow. The value stays in place for every later
     * opening in the same test until it is set again.
     */
    private static void setNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Reads the private playRequested field of the page's flexi object, which the page sets when
     * it decides to start playback.
     */
    private static boolean playRequested(VideoDetailFragment page) {
        return ReflectionHelpers.<Boolean>getField(page.getFlexiObject(), "playRequested");
    }

    @Test
    public void videoFromTheTabShowsItsDetailSeeAlsoAndSendsTheContentHit() {
        AppHost host = openFirstVideo();
        VideoDetailFragment page = currentPage(host);
        assertNotNull(page);
        // what a user sees scrolling down the page
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        // RecyclerView lays out only the rows near the viewport, so the text is collected after
        // scrolling to each position in turn. The 0.3 advance gives each scroll time to be laid
        // out before the screen is read.
        StringBuilder seen = new StringBuilder(host.screenText());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.advance(0.3);
            seen.append(host.screenText());
        }
        String screen = seen.toString();
        assertTrue(screen, screen.contains(FIRST_VIDEO) && screen.contains("Wszystkie bramki i najciekawsze akcje."));
        assertTrue(screen, screen.contains("Najlepsze akcje siatkarzy"));
        // the description's picture is fetched in place of its placeholder
        assertTrue(AppStartTest.requests("/img/description-201.png") > 0);

        assertTrue(AppStartTest.requests("/video/201") > 0);
        assertTrue(AppStartTest.requests("/video-seealso/201") > 0);
        boolean hit = false;
        // The content hit is found among all requests the test server received. It is a POST to a
        // path under /icm/ whose body carries ELEMENT_ID=201.
        for (StandInServer.Request r : TestPolsatApplication.server().received()) {
            if (r.method.equals("POST") && r.path.startsWith("/icm/") && r.body != null && r.body.contains("ELEMENT_ID=201")) hit = true;
        }
        assertTrue("content hit for video 201", hit);
        // a dual screen turned back to portrait before the see-also list came keeps the page's rows
        VideoDetailAdapter adapter = (VideoDetailAdapter) list.getAdapter();
        // Clearing the see-also data and then calling notifyChangedWithoutContent(true) reproduces
        // the rotation case. The page's own rows must keep the item count above zero.
        adapter.setSeeAlso(null);
        adapter.notifyChangedWithoutContent(true);
        assertTrue(adapter.getItemCount() > 0);
    }

    @Test
    public void autoplayNeedsWifiOrTheMobileSettingOrTheBackgroundKillOption() {
        Context context = RuntimeEnvironment.getApplication();
        // First case: mobile network with the 3G/4G autoplay preference off, so the page is
        // expected not to request playback.
        PreferencesHelper.getInstance(context).putBoolean(PreferencesHelper.PREF_AUTO_PLAY_BY_3G_4G, false);
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        AppHost host = openFirstVideo();
        assertFalse("mobile network without the setting: no autoplay", playRequested(currentPage(host)));
        // Going back returns to the video tab. Each later tap on the title then opens a fresh page
        // that reads the current preference and network.
        host.back();

        PreferencesHelper.getInstance(context).putBoolean(PreferencesHelper.PREF_AUTO_PLAY_BY_3G_4G, true);
        host.tap(FIRST_VIDEO).advance(2);
        assertTrue("mobile network with the setting: autoplay", playRequested(currentPage(host)));
        host.back();

        PreferencesHelper.getInstance(context).putBoolean(PreferencesHelper.PREF_AUTO_PLAY_BY_3G_4G, false);
        // The preference is off again, so only the Wi-Fi network can account for autoplay in this
        // case.
        setNetwork(ConnectivityManager.TYPE_WIFI);
        host.tap(FIRST_VIDEO).advance(2);
        assertTrue("Wi-Fi: autoplay", playRequested(currentPage(host)));
        host.back();

        setNetwork(ConnectivityManager.TYPE_MOBILE);
        // ALWAYS_FINISH_ACTIVITIES is the developer option that finishes activities once they
        // leave the foreground. With it set on a mobile network and the preference off, autoplay
        // is still expected.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 1);
        host.tap(FIRST_VIDEO).advance(2);
        assertTrue("background-kill option: autoplay", playRequested(currentPage(host)));
        // The option is reset to 0 after the check.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0);
    }

    @Test
    public void prepareDualScreenFlagIsReadUnderTheNameTheFragmentsWrite() {
        PolsatDualScreenHelper helper = PolsatDualScreenHelper.getInstance();
        ArrayList<VideoItem> videos = new ArrayList<>();
        videos.add(new VideoItem());

        // Clears any data the dual-screen helper singleton kept from earlier use. The null check
        // below then reflects only the first presenter.
        helper.setFirstNewsData(null, PolsatDualScreenHelper.MODE_FIRST_NEWS);
        Bundle off = new Bundle();
        off.putParcelableArrayList(VideoDetailContainerPresenter.PARAM_VIDEO_ITEM, videos);
        // The flag is stored under VideoDetailFragment's key, while it is read by
        // VideoDetailContainerPresenter. The test therefore fails if the two sides use different
        // names.
        off.putBoolean(VideoDetailFragment.PARAM_PREPARE_SCREEN, false);
        VideoDetailContainerPresenter presenter = new VideoDetailContainerPresenter(off);
        assertFalse(presenter.isPrepareDualScreen());
        assertNull("not prepared: nothing kept for the second screen", helper.getFirstNewsData());

        // This bundle omits the flag, so the presenter uses its default. Here that default
        // prepares the second screen and stores a bundle whose bundle_type is 1.
        Bundle on = new Bundle();
        on.putParcelableArrayList(VideoDetailContainerPresenter.PARAM_VIDEO_ITEM, videos);
        new VideoDetailContainerPresenter(on);
        assertEquals("prepared by default: kept as a video bundle", 1, helper.getFirstNewsData().getInt("bundle_type"));
    }

    @Test
    public void shareOfflineHandsTheLongDynamicLinkToTheChooser() {
        AppHost host = openFirstVideo();
        // The video's URL is taken while the network is still up, before the active network is
        // removed.
        String url = currentPage(host).getVideoItem().getUrl();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the ConnectivityManager shadow reports being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        host.tap("btn_share");
        // host.outside holds the intents sent out of the app, and the share chooser is expected to
        // be the last of them.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must be the long link, which starts with the dynamic-link base and
        // embeds the Uri-encoded video URL.
        assertTrue(text, text.startsWith(DynamicLinkUtil.DYNAMIC_BASE_URL) && text.contains(Uri.encode(url)));
    }
}
