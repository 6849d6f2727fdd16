/*
 * Checks how Quality values sort and compare, and how VideoAd hands out each of its tracking URLs
 * once as playback progresses.
 */
package pl.prinodex.flexidata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.WidevineQuality;
import pl.prinodex.flexidata.sources.VideoAd;

/** Under Robolectric because VideoAd sends its hits through OkHttp on background threads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QualityAndAdsTest {

    @Test
    public void qualitiesOrderByTheirNumber() {
        // Numeric qualities come first in ascending order, then the null one, then names
        // alphabetically; a WidevineQuality sorts among plain ones by its number.
        List<Quality> qualities = new ArrayList<>(Arrays.asList(new Quality("1080p"), new Quality("Polski"), new Quality("320p"),
                new WidevineQuality("720p", 0, 1), new Quality("Angielski"), new Quality(null)));
        Collections.sort(qualities);
        List<String> names = new ArrayList<>();
        for (Quality quality : qualities) {
            names.add(quality.getQualityString());
        }
        assertEquals(Arrays.asList("320p", "720p", "1080p", null, "Angielski", "Polski"), names);
        // Equality ignores letter case.
        assertEquals(new Quality("720P"), new Quality("720p"));
        assertEquals(1080, new Quality("1080p").getNumericValue());
        // A name without a number gives -1.
        assertEquals(-1, new Quality("auto").getNumericValue());
        assertTrue(new Quality("320p").compareTo("320p") > 0);
    }

    @Test
    public void videoAdReportsEachHitOnce() {
        VideoAd ad = new VideoAd("http://127.0.0.1:1/ad.mp4", "http://127.0.0.1:1/page", "http://127.0.0.1:1/click",
                "http://127.0.0.1:1/imp", 10);
        ad.addTrackingUrl(0, "http://127.0.0.1:1/start");
        ad.addTrackingUrl(50, "http://127.0.0.1:1/mid");
        ad.addTrackingUrl(100, "http://127.0.0.1:1/end");
        // Percentages above 100 are clamped to 100, so 150 joins the 100 entry rather than adding
        // a fourth point.
        ad.addTrackingUrl(150, "http://127.0.0.1:1/clamped");
        assertEquals(Arrays.asList(0, 50, 100), ad.getTrackingPercentages());

        // Reaching 10% returns the impression with the 0% hit. 60% adds only the 50% hit, and
        // asking again gives nothing. 100% returns both URLs filed at 100.
        assertEquals(Arrays.asList("http://127.0.0.1:1/imp", "http://127.0.0.1:1/start"), ad.reportPercentage(10));
        assertEquals(Arrays.asList("http://127.0.0.1:1/mid"), ad.reportPercentage(60));
        assertEquals(Collections.emptyList(), ad.reportPercentage(60));
        assertEquals(Arrays.asList("http://127.0.0.1:1/end", "http://127.0.0.1:1/clamped"), ad.reportPercentage(100));
    }
}
