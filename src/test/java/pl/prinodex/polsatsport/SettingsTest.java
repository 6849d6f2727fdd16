/*
 * Drives the settings, About and rate-prompt screens through AppHost under Robolectric. It then
 * checks three places: the requests the test server received, the values held by PreferencesHelper
 * or the rate-app SharedPreferences, and the FontManager scale. The drawer helper starts the app
 * with AppStartTest.started, dismisses a guide overlay that can show before and after the menu
 * opens, and scrolls the drawer list to its end so the lowest entries can be tapped. Request
 * checks compare a count taken before an action with the count after, since app start may already
 * have logged settings requests.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.vn.fa.font.FontManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import pl.prinodex.polsatsport.activity.AboutActivity;
import pl.prinodex.polsatsport.activity.AboutDetailActivity;
import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.polsatsport.database.PreferencesHelper;

/** Settings from the drawer, font scale, the rate-app prompt and About. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

    private static AppHost drawer() {
        AppHost host = AppStartTest.started();
        // The guide's skip button is shown only sometimes, so it is tapped only when found. It is
        // checked again after the menu opens because a guide can appear then too.
        if (host.find("Pomiń wszystkie") != null) host.tap("Pomiń wszystkie");
        host.tap("Menu").advance(1);
        if (host.find("Pomiń wszystkie") != null) host.tap("Pomiń wszystkie");
        // The drawer's last rows lie below the fold: scroll its list down as a user does.
        android.view.View row = host.find("Start");
        while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        // The loop climbs from the Start row through its parent views until it reaches the
        // RecyclerView that holds the drawer rows.
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row;
        // Scrolling to the last adapter position lays out the bottom entries, such as Ustawienia
        // and O aplikacji, so find can reach them; advance(1) lets the scroll settle.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return host.advance(1);
    }

    /**
     * Reads an int through the app's PreferencesHelper singleton, returning def when the key is
     * absent.
     */
    private static int pref(String key, int def) {
        return PreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getInt(key, def);
    }

    /**
     * Counts PUT requests to /api/settings/update in the server log; callers use the difference
     * before and after an action, so earlier requests don't matter.
     */
    private static long settingsPuts() {
        return TestPolsatApplication.server().received().stream()
                .filter(r -> r.path.equals("/api/settings/update") && r.method.equals("PUT")).count();
    }

    @Test
    public void settingsFromTheDrawerSendThePushLevelAndStoreTheSwitches() {
        AppHost host = drawer().tap("Ustawienia");
        assertTrue(host.screenText(), host.screenText().contains("Wszystkie powiadomienia"));
        // The baseline is taken after the settings screen is open, so only the save below is
        // counted.
        long puts = settingsPuts();
        // The autoplay flag is read first because tapping the switch toggles it, so the expected
        // value is its negation whatever the starting state.
        boolean autoplay = PreferencesHelper.getInstance(host.top()).getBoolean("PREF_AUTO_PLAY_BY_3G_4G", false);
        // Picks the no-notifications level, toggles the autoplay switch and confirms; advance(2)
        // lets the request and the stored values settle.
        host.tap("Bez powiadomień").tap("internet_type_setting_track").tap("btnOk").advance(2);
        assertEquals(puts + 1, settingsPuts());
        assertTrue(TestPolsatApplication.server().received().stream()
                .anyMatch(r -> r.path.equals("/api/settings/update") && r.body.contains("0")));
        // The level chosen with 'Bez powiadomień' is stored as 0; the default of 1 makes an absent
        // key fail.
        assertEquals(0, pref("PREF_NOTIFICATION_ON_OFF", 1));
        assertEquals(!autoplay, PreferencesHelper.getInstance(host.top()).getBoolean("PREF_AUTO_PLAY_BY_3G_4G", false));
        // After OK the settings screen closes, so its labels no longer appear in the screen text.
        assertFalse(host.screenText(), host.screenText().contains("Wszystkie powiadomienia"));
    }

    @Test
    public void pushLevelIsKeptWhenTheServerRefuses() {
        AppHost host = drawer().tap("Ustawienia");
        int before = pref("PREF_NOTIFICATION_ON_OFF", 1);
        // The label tapped depends on the stored level: a stored 2 picks 'Wszystkie
        // powiadomienia', any other value picks 'Tylko ważne powiadomienia'.
        String target = before == 2 ? "Wszystkie powiadomienia" : "Tylko ważne powiadomienia";
        // The taps run inside AppStartTest.withoutBackend; afterwards the preference must still
        // hold the value read before them.
        AppStartTest.withoutBackend(() -> host.tap(target).tap("btnOk").advance(3));
        assertEquals(before, pref("PREF_NOTIFICATION_ON_OFF", 1));
    }

    @Test
    public void fontSizePreviewsLiveAndIsSavedOnOk() {
        AppHost host = drawer().tap("Ustawienia");
        // Each size label changes FontManager's scale at once, before OK: Duża gives 1.22 and
        // Bardzo duża 1.44, compared within 0.001.
        host.tap("Duża").advance(1);
        assertEquals(1.22f, FontManager.getDefault().getScale(), 0.001f);
        host.tap("Bardzo duża").advance(1);
        assertEquals(1.44f, FontManager.getDefault().getScale(), 0.001f);
        host.tap("btnOk").advance(1);
        // Confirming stores 'Bardzo duża' as 2, and further down 'Normalna' is stored as 0 with
        // scale 1.0.
        assertEquals(2, pref("PREF_FONT_SIZE", 0));
        // The drawer is opened again to reach the settings a second time and set the size back.
        host = drawer().tap("Ustawienia").tap("Normalna").advance(1);
        assertEquals(1.0f, FontManager.getDefault().getScale(), 0.001f);
        host.tap("btnOk").advance(1);
        assertEquals(0, pref("PREF_FONT_SIZE", 0));
    }

    @Test
    public void theRatePromptShowsAtTheFifthLaunchWithoutACrashAndItsButtonsResetOrSwitchItOff() {
        SharedPreferences rate = RuntimeEnvironment.getApplication().getSharedPreferences("PREF_RATE_APP", Context.MODE_PRIVATE);
        // A fresh test app has counted exactly one launch before the counters are forced here.
        assertEquals(1, rate.getInt("LAUNCH_COUNT", 0));
        // Five launches with one recorded crash: the prompt must stay hidden, so a crash
        // suppresses it even at the launch threshold.
        rate.edit().putInt("LAUNCH_COUNT", 5).putInt("CRASH_COUNT", 1).commit();
        AppHost host = new AppHost().launch().advance(3);
        // An 'Anuluj' dialog may show on this launch and is dismissed only when present.
        if (host.find("Anuluj") != null) host.tap("Anuluj");
        assertNull(host.find("rate_app_remind_later_button"));

        // With the crash count cleared and the launch count still at 5, the next launch shows the
        // prompt.
        rate.edit().putInt("CRASH_COUNT", 0).commit();
        host = new AppHost().launch().advance(3);
        // 'Remind later' resets both counters to 0 and leaves the prompt enabled, so the following
        // launch does not show it yet.
        host.tap("rate_app_remind_later_button");
        assertEquals(0, rate.getInt("LAUNCH_COUNT", -1));
        assertEquals(0, rate.getInt("CRASH_COUNT", -1));
        assertFalse(rate.getBoolean("DIALOG_DISABLED", false));
        host = new AppHost().launch().advance(3);
        assertNull(host.find("rate_app_remind_later_button"));

        rate.edit().putInt("LAUNCH_COUNT", 5).commit();
        host = new AppHost().launch().advance(3);
        host.find("rate_app_rate_button").performClick();
        assertTrue(rate.getBoolean("DIALOG_DISABLED", false));
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), market.getDataString());
        // Once disabled, the prompt stays hidden on later launches.
        host = new AppHost().launch().advance(3);
        assertNull(host.find("rate_app_remind_later_button"));
    }

    @Test
    public void aboutFromTheDrawerOpensItsDetailPage() {
        AppHost host = drawer().tap("O aplikacji").advance(1);
        assertTrue(host.top() instanceof AboutActivity);
        String screen = host.screenText();
        // The About screen must list Regulamin and the version text '1.10.70 (91)'.
        assertTrue(screen, screen.contains("Regulamin") && screen.contains("1.10.70 (91)"));
        // The consent stand-in has no domain data: the cookie row asks to try again.
        host.tap("about_polityka_cookies").advance(1);
        assertEquals("Spróbuj ponownie", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        host.tap("Regulamin").advance(1);
        assertTrue(host.top() instanceof AboutDetailActivity);
        // The web view is looked up by id, with AppHost.webView searching the decor view as a
        // fallback. Its shadow's last loaded URL must be REGULAMIN_URL.
        assertEquals(AboutActivity.REGULAMIN_URL, shadowOf(host.find("webview") instanceof android.webkit.WebView
                ? (android.webkit.WebView) host.find("webview") : AppHost.webView(host.top().getWindow().getDecorView())).getLastLoadedUrl());
    }
}
