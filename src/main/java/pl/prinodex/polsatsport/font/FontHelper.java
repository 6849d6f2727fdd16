/*
 * Turns a stored font-size choice into a text scale for FontManager: init reapplies the saved
 * choice, while changeFontSize saves a new one, applies it, then posts a FontChangeEvent so
 * screens such as the tab strip restyle.
 */
package pl.prinodex.polsatsport.font;

import android.content.Context;

import com.vn.fa.font.FontManager;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.database.PreferencesHelper;

public class FontHelper {
    public static final float SCALE_NORMAL = 1.0f;
    public static final float SCALE_BIG = 1.22f;
    public static final float SCALE_HUG = 1.44f;

    public static void changeFontSize(Context context, int position) {
        PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", position);

        // Any position other than FONT_HUGE or FONT_BIG falls back to 1.0; FONT_BIG gives 1.22.
        float scale = SCALE_NORMAL;
        if (position == PreferencesHelper.FONT_HUGE) {
            scale = SCALE_HUG;
        } else if (position == PreferencesHelper.FONT_BIG) {
            scale = SCALE_BIG;
        }

        // The scale is set before posting so subscribers read the new value.
        FontManager.getDefault().setScale(scale);
        EventBus.getDefault().post(new FontChangeEvent(position));

    }

    public static void init(Context context) {
        int sizeMode = PreferencesHelper.getInstance(context).getInt("PREF_FONT_SIZE", 0);
        float scale = SCALE_NORMAL;
        if (sizeMode == PreferencesHelper.FONT_HUGE) {
            scale = SCALE_HUG;
        } else if (sizeMode == PreferencesHelper.FONT_BIG) {
            scale = SCALE_BIG;
        }

        FontManager.getDefault().setScale(scale);
    }
}
