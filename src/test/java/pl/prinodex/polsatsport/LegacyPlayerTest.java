package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.TestPolsatApplication;
import pl.prinodex.polsatsport.player.Core.PlaybackController;
import pl.prinodex.polsatsport.player.Core.PlayerActivity;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The older player stack: a VOD started from its pre-play URL. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegacyPlayerTest {

    static String url(String name) {
        return TestPolsatApplication.server().baseUrl() + "/static/" + name;
    }

    @Test
    public void aVodStartedFromItsUrlPlaysInTheMiniPlayerThenFullScreen() {
        AppHost host = AppStartTest.started();
        BaseActivity main = (BaseActivity) host.top();
        PlayerUIController mini = new PlayerUIController(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(mini,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Player.getInstance().startPlayerInMini(main, url("preplay-direct.json"), mini);
        host.advance(5);
        assertSame(main, host.top());
        assertTrue(PlaybackController.getInstance().isPlaying());
        assertTrue(host.screenText(), host.screenText().contains("1:35"));
        host.tap("video_BottomHud_Fullscreen").advance(2);
        assertTrue(String.valueOf(host.top()), host.top() instanceof PlayerActivity);
        assertTrue(PlaybackController.getInstance().isPlaying());
        assertTrue(host.screenText(), host.screenText().contains("Skrót meczu Legii"));
    }

    @Test
    public void aSourceThatIsNotDirectNeedsALicenceWhichTheStandInRefuses() {
        AppHost host = AppStartTest.started();
        Player.getInstance().startPlayer((BaseActivity) host.top(), url("preplay-license.json"));
        host.advance(6);
        assertTrue(host.screenText(), host.screenText().contains("Błąd licencji. Nie można odtworzyć materiału."));
        assertTrue(TestPolsatApplication.server().received().stream().anyMatch(r -> r.path.startsWith("/license/")));
        assertFalse(PlaybackController.getInstance().isPlaying());
    }

}
