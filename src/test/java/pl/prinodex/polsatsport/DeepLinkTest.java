/*
 * Starts SplashActivity with a "link" extra holding an article URL on the test server, URL-encoded
 * as a caller would pass it, and checks that the article's text reaches the screen after the
 * splash hands off.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import pl.prinodex.polsatsport.activity.SplashActivity;
import pl.prinodex.polsatsport.base.TestPolsatApplication;

/** A link handed to the splash is forwarded to the main screen, which opens its article. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeepLinkTest {

    @Test
    public void aLinkGivenToTheSplashOpensItsArticle() {
        String article = TestPolsatApplication.server().baseUrl() + "/article/102";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("link", URLEncoder.encode(article, StandardCharsets.UTF_8));
        // An explicit intent is used instead of launch() so the extra is carried; the first-run
        // prompt is dismissed if it shows, then two seconds let the article load.
        AppHost host = new AppHost().start(intent).advance(3);
        if (host.find("Anuluj") != null) host.tap("Anuluj");
        host.advance(2);
        assertTrue(host.screenText(), host.screenText().contains("Biało-czerwoni pokonali Brazylię 3:1."));
    }
}
