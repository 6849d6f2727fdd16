/*
 * Checks the splash screen's minimum-version gate when Remote Config requires version code 92. The
 * test writes that value straight into Remote Config's activated-values cache before launch, so
 * the app reads it without fetching anything. It then expects the update dialog to be showing, the
 * splash screen to stay on top, and no request to have reached the backend's config endpoint.
 */
package pl.prinodex.polsatsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import pl.prinodex.polsatsport.activity.SplashActivity;
import pl.prinodex.polsatsport.view.dialog.AppUpdateDialog;

/** The splash screen's version gate: a remote minimum above 91 stops at the update dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VersionGateTest {

    @Test
    public void aRemoteMinimumAbove91ShowsTheUpdateDialogAndLoadsNothing() throws Exception {
        // Remote Config's activated values, as a successful fetch would have left them.
        String file = "frc_" + FirebaseApp.getInstance().getOptions().getApplicationId() + "_firebase_activate.json";
        // The cache client is given Runnable::run as its executor, so its work runs on the calling
        // thread. The file name is built from the app id in the frc_<app
        // id>_firebase_activate.json pattern, so it matches the store that Remote Config reads its
        // activated values from.
        ConfigCacheClient activated = ConfigCacheClient.getInstance(Runnable::run,
                ConfigStorageClient.getInstance(RuntimeEnvironment.getApplication(), file));
        // put returns a Task. The loop below waits for that task to complete, so that "92" is
        // stored before the app launches and reads it.
        Task<ConfigContainer> put = activated.put(ConfigContainer.newBuilder()
                .replaceConfigsWith(Collections.singletonMap("min_version_code", "92")).build());
        while (!put.isComplete()) Thread.sleep(10);

        AppHost host = new AppHost().launch().advance(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppUpdateDialog && dialog.isShowing());
        assertTrue(host.top() instanceof SplashActivity);
        // A count of zero on the config path shows that start-up stopped at the gate before the
        // app loaded its own configuration.
        assertEquals(0, AppStartTest.requests("/api/v2/config/"));
    }
}
