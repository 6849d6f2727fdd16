/*
 * Tests the second-screen mode: an external display is added before each test and removed after
 * it, and the app's SecondScreenActivity is started for it beside the main screen.
 * launchSecondScreen catches the intent the app's helper starts and builds the activity from it by
 * hand. The tests then tap views on the main screen by their visible text and read the second
 * screen's resumed fragments and arguments to see what it shows. The checks cover news and video
 * taps, the bundle type that chooses a screen, and the item the second screen starts with.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.polsatsport.activity.AboutActivity;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.fragment.VideoDetailContainerFragment;
import pl.prinodex.polsatsport.fragment.VideoDetailFragment;

/**
 * Second screen: a presentation display is attached, the app's second-screen activity runs there
 * beside the main screen, and what the user taps on the main screen shows on the second one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondScreenTest {

    private int displayId;
    private ActivityController<SecondScreenActivity> second;

    @Before
    public void attachSecondScreen() {
        // An external display is a presentation display, as on the dual-screen accessory.
        displayId = ShadowDisplayManager.addDisplay("", Display.TYPE_EXTERNAL);
        // The utility is a process-wide object; under the test runner each test has a new
        // application, so it follows this test's displays.
        ReflectionHelpers.setField(LgDualScreenUtils.INSTANCE, "mDisplayManager", null);
        // With the cached display manager cleared, setup looks up the current application's
        // display manager again.
        LgDualScreenUtils.INSTANCE.setup(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeSecondScreen() {
        // A test may already have destroyed the activity, so teardown runs only when it is still
        // alive.
        if (second != null && !second.get().isDestroyed()) second.pause().stop().destroy();
        ShadowDisplayManager.removeDisplay(displayId);
    }

    /** Starts the second-screen activity the way the app asks for it, on the presentation display. */
    private SecondScreenActivity launchSecondScreen(Activity from, Bundle bundle) {
        // Starting an activity under the test runner only records the intent. The intent is
        // fetched and built with setup() so the activity goes through create, start and resume.
        PolsatDualScreenHelper.launch2ndScreenDefault(from, bundle);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the second screen was asked for", intent);
        assertEquals(SecondScreenActivity.class.getName(), intent.getComponent().getClassName());
        second = Robolectric.buildActivity(SecondScreenActivity.class, intent).setup();
        return second.get();
    }

    /**
     * Only resumed fragments count, so fragments being removed or kept on the back stack do not
     * appear as shown content.
     */
    private static List<Fragment> content(SecondScreenActivity activity) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.isResumed()) shown.add(f);
        return shown;
    }

    /** The title of the news the second screen's article pager opened on. */
    private static String shownNewsTitle(SecondScreenActivity activity) {
        for (Fragment f : content(activity)) {
            if (f instanceof ArticleContainerFragment) {
                Bundle args = f.getArguments();
                assertTrue(args.getBoolean("PARAM_DUAL_SCREEN"));
                ArrayList<SmallNews> news = args.getParcelableArrayList("PARAM_LIST_ALL_NEWS");
                return news.get(args.getInt("PARAM_INDEX_NEWS")).getTitle();
            }
        }
        return null;
    }

    /** The title of the video the second screen's video pager shows. */
    private static String shownVideoTitle(SecondScreenActivity activity) {
        for (Fragment f : content(activity)) {
            if (f instanceof VideoDetailContainerFragment) {
                assertTrue(f.getArguments().getBoolean("PARAM_DUAL_SCREEN"));
                VideoDetailFragment page = ((VideoDetailContainerFragment) f).getCurrentVideoDetailFragment();
                return page == null ? null : page.getVideoItem().getTitle();
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first shown view whose trimmed text equals the given text. A view
     * and its subtree are skipped when they are not shown or have no visible rectangle on screen,
     * so clipped or off-screen rows are not matched.
     */
    private static View findText(View view, String text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Concatenates the text of every shown TextView, one per line. It is used only in assertion
     * messages.
     */
    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps a view of the main screen (not of the second one) by its text. */
    private static void tapOnMain(AppHost host, String text) {
        // Searches only the top activity's window, so views on the second screen are never tapped.
        View view = findText(host.top().getWindow().getDecorView(), text);
        // Tries at most six scroll-and-wait rounds, then the assertion fails with the main
        // screen's text.
        for (int i = 0; i < 6 && view == null; i++) {
            // scrolls the main screen's lists down, as a user would to reach the item
            AppHost.scrollLists(host.top().getWindow().getDecorView());
            host.advance(0.5);
            view = findText(host.top().getWindow().getDecorView(), text);
        }
        assertNotNull("on the main screen: " + text + "\n" + host.screenText(), view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        host.advance(2);
    }

    @Test
    public void newsTappedOnTheMainScreenShowsOnTheSecondScreen() {
        AppHost host = AppStartTest.started();
        SecondScreenActivity screen2 = launchSecondScreen(host.top(), null);
        host.advance(2);
        // Dual-screen mode must report as running from the main activity while the second screen
        // exists.
        assertTrue("mode on while the second screen runs", PolsatDualScreenHelper.isRunningDualScreen(host.top()));

        tapOnMain(host, "Siatkarze w finale Ligi Narodów");
        host.advance(2);

        List<Fragment> shown = content(screen2);
        // The second screen's text goes into the message, so a failure shows what it displayed
        // instead.
        assertTrue(shown + text(screen2.getWindow().getDecorView()), shown.stream().anyMatch(f -> f instanceof ArticleContainerFragment));
        assertEquals("Siatkarze w finale Ligi Narodów", shownNewsTitle(screen2));
        // the main screen stays on its feed
        assertTrue(host.top() instanceof MainActivity);
        // No article container may appear among the main activity's fragments, because the tap
        // must open the article on the second screen only.
        for (Fragment f : ((MainActivity) host.top()).getSupportFragmentManager().getFragments()) {
            assertFalse("the article did not open on the main screen", f instanceof ArticleContainerFragment);
        }
    }

    @Test
    public void videoTappedInTheVideoTabShowsOnTheSecondScreenAndIsMarkedInTheList() {
        AppHost host = AppStartTest.started();
        launchSecondScreen(host.top(), null);
        host.tap("Wideo").advance(2);

        // The Video tab is opened first, because the video title is tapped from its list.
        tapOnMain(host, "Skrót meczu Legii");
        host.advance(2);

        List<Fragment> shown = content(second.get());
        assertTrue(shown.toString(), shown.stream().anyMatch(f -> f instanceof VideoDetailContainerFragment));
        assertEquals("Skrót meczu Legii", shownVideoTitle(second.get()));
        host.advance(2);
        // After a further step the helper must record "201" as the current data id.
        assertEquals("201", PolsatDualScreenHelper.getInstance().getCurrentDataId());

        // the video list marks the row of the video shown on the second screen, and only that one
        View row = findText(host.top().getWindow().getDecorView(), "Skrót meczu Legii");
        while (row.getParent() instanceof View && row.findViewById(R.id.im_dual_screen) == null) row = (View) row.getParent();
        assertEquals(View.VISIBLE, row.findViewById(R.id.im_dual_screen).getVisibility());
    }

    @Test
    public void bundleTypeChoosesTheScreen() {
        AppHost host = AppStartTest.started();
        SecondScreenActivity screen2 = launchSecondScreen(host.top(), null);
        host.advance(1);

        Bundle about = new Bundle();
        about.putInt(SecondScreenActivity.PARAMS_DATA_TYPE, SecondScreenActivity.PARAMS_TYPE_ABOUT);
        // The about type is posted on the EventBus to the second-screen activity. It must start
        // AboutActivity, which is checked through the next started intent.
        EventBus.getDefault().post(about);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());

        Bundle unknown = new Bundle();
        // A type the activity does not handle, here 7, must leave the number of resumed fragments
        // unchanged.
        unknown.putInt(SecondScreenActivity.PARAMS_DATA_TYPE, 7);
        List<Fragment> before = content(screen2);
        EventBus.getDefault().post(unknown);
        host.advance(1);
        assertEquals("an unknown type is ignored", before.size(), content(screen2).size());
    }

    @Test
    public void secondScreenStartsWithTheRetainedFirstOrCurrentItem() {
        AppHost host = AppStartTest.started();
        host.advance(2);
        // on the news feed, the feed's first news is kept for the second screen
        SecondScreenActivity screen2 = launchSecondScreen(host.top(), null);
        host.advance(2);
        assertTrue(content(screen2).stream().anyMatch(f -> f instanceof ArticleContainerFragment));
        assertEquals("Legia wygrywa w hicie kolejki", shownNewsTitle(screen2));
        assertTrue(PolsatDualScreenHelper.getInstance().isRetainDualScreen());
        // Tearing the second screen down is expected to clear the retain flag, which the next
        // assertion checks.
        second.pause().stop().destroy();
        assertFalse("closing the second screen drops the retain flag", PolsatDualScreenHelper.getInstance().isRetainDualScreen());

        // with a video open on the main screen, that video is the current item
        host.tap("Wideo").advance(2).tap("Skrót meczu Legii").advance(2);
        // The control is tapped only when present, as in FlexiPlayerTest.openVideo.
        if (host.find("Pomiń wszystkie") != null) host.tap("Pomiń wszystkie");
        // Launched again with a video open on the main screen, the second screen must show that
        // video instead of the first news item.
        screen2 = launchSecondScreen(host.top(), null);
        host.advance(2);
        assertTrue(content(screen2).toString(), content(screen2).stream().anyMatch(f -> f instanceof VideoDetailContainerFragment));
        assertEquals("Skrót meczu Legii", shownVideoTitle(screen2));
    }
}
