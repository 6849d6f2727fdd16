// Stand-in for the unserved consent SDK's obfuscated internals (a.a.a.a.a.j.a_2): the banner view
// updater called by ui.banner.ViewUpdateTask. No consent banner exists in this build, so there is
// nothing to update and the call leaves every view as it is.
package a.a.a.a.a.j;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;

public class a_2 {

    /** No banner is shown by the stand-in consent SDK, so the views are left untouched. */
    public static void b(a_2 helper, c settings, Snackbar snackbar, CardView primaryCard,
                         CardView secondaryCard, TextView titleView, TextView bodyView,
                         Button actionButton, ImageView iconView, ImageView logoView,
                         OTConfiguration otConfig) {
        // intentionally empty: consent UI is not available in this build
    }
}
