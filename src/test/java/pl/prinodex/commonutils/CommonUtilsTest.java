/*
 * Checks small device helpers under Robolectric. Network state is read from the active network of
 * the shadowed ConnectivityManager. A device id is taken from ANDROID_ID and kept once made.
 * Tablet or phone is chosen from the screen's smallest width, and a CPU frequency read yields
 * digits. The Secure settings and connectivity shadows are set before each call they are meant to
 * affect.
 */
package pl.prinodex.commonutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsTest {

    @Test
    @SuppressWarnings("deprecation")
    public void networkStateComesFromConnectivity() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Utils.isConnectedToNetwork(context));
        // With no active network the helper reports false, as it does for a null context.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(Utils.isConnectedToNetwork(context));
        assertFalse(Utils.isConnectedToNetwork(null));
    }

    @Test
    public void deviceIdIsStable() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
        String id = PersonalizationUtils.getUniqueDeviceId(context);
        assertEquals("abc123", id);
        // Changing ANDROID_ID after the first read must not change the id, so the first call has
        // to come before this line.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "changed");
        assertEquals("kept once made", id, PersonalizationUtils.getUniqueDeviceId(context));
    }

    @Test
    public void aBrokenAndroidIdGivesARandomKeptId() {
        Context context = RuntimeEnvironment.getApplication();
        // A value the helper rejects: in its place a random 36-character id is made, and the next
        // call returns the same id.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        String id = PersonalizationUtils.getUniqueDeviceId(context);
        assertEquals(36, id.length());
        assertEquals(id, PersonalizationUtils.getUniqueDeviceId(context));
    }

    /**
     * The sw600dp qualifier gives a smallest width of 600dp, which the helper counts as a tablet.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletBySmallestWidth() {
        assertEquals(Device.TYPE.TABLET, Device.getType(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void phoneByDefaultAndOthers() {
        assertEquals(Device.TYPE.PHONE, Device.getType(RuntimeEnvironment.getApplication()));
        assertEquals(Device.TYPE.PHONE, Device.getType(null));
        assertNotNull(Utils.readCPUFreq());
        assertTrue(Utils.readCPUFreq().matches("\\d+"));
        // Only has to return without throwing.
        Utils.trimMemoryIfNeeded();
    }
}
