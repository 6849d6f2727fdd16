package pl.prinodex.commonutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * Identifies this installation to the backend.
 */
public class PersonalizationUtils {

    private static final String PREFS = "pl.prinodex.commonutils.personalization";
    private static final String KEY_DEVICE_ID = "unique_device_id";
    /**
     * The ANDROID_ID some old devices all report; not unique.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * A stable id of this device: ANDROID_ID when the device has a usable one, otherwise a random
     * id made once and kept in the app's preferences. The same value on every call.
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getUniqueDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_DEVICE_ID, null);
        if (stored != null && !stored.isEmpty()) {
            return stored;
        }
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        if (id == null || id.trim().isEmpty() || BROKEN_ANDROID_ID.equalsIgnoreCase(id)) {
            id = UUID.randomUUID().toString();
        }
        prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        return id;
    }
}
