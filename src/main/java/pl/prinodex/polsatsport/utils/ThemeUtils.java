/*
 * Resolves drawables, colors and resource ids for the light or dark theme and puts drawables on
 * views. The two-id helpers read the static Utility.isDarkMode flag at call time, so a value
 * fetched before the flag changes keeps the old theme's resource until it is fetched again.
 */
package pl.prinodex.polsatsport.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class ThemeUtils {

    public static Drawable getDrawable(Context context, @DrawableRes int lightThemeResId) {
        return ContextCompat.getDrawable(context, lightThemeResId);
    }

    /**
     * Returns its argument unchanged; no theme lookup happens.
     */
    public static int getResource(@DrawableRes int lightThemeResId) {
        return lightThemeResId;
    }

    public static Drawable getDrawable(Context context, @DrawableRes int lightThemeResId, @DrawableRes int darkThemeResId) {
        return ContextCompat.getDrawable(context, Utility.isDarkMode ? darkThemeResId : lightThemeResId);
    }

    public static int getColor(Context context, @ColorRes int lightThemeResId, @ColorRes int darkThemeResId) {
        return ContextCompat.getColor(context, Utility.isDarkMode ? darkThemeResId : lightThemeResId);
    }

    public static int getResource(@DrawableRes int lightThemeResId, @DrawableRes int darkThemeResId) {
        return Utility.isDarkMode ? darkThemeResId : lightThemeResId;
    }

    public static ColorStateList getColorStateList(Context context, int colorResIdL, int colorResIdD) {
        return ContextCompat.getColorStateList(context, Utility.isDarkMode ? colorResIdD : colorResIdL);
    }

    /**
     * An id of 0 clears the left drawable; the top, right and bottom drawables are always set to
     * null, so any existing ones are removed.
     */
    public static void setCompoundDrawableLeftButton(Button button, @DrawableRes int leftDrawableId) {
        Context context = button.getContext();
        button.setCompoundDrawablesWithIntrinsicBounds(leftDrawableId == 0 ? null : getDrawable(context, leftDrawableId), null, null, null);
    }

    public static void setCompoundDrawableLeftTextView(TextView tv, @DrawableRes int leftDrawableId) {
        Context context = tv.getContext();
        tv.setCompoundDrawablesWithIntrinsicBounds(leftDrawableId == 0 ? null : getDrawable(context, leftDrawableId), null, null, null);
    }

    public static void setCompoundDrawableRightTextView(TextView textView, @DrawableRes int rightDrawableId) {
        Context context = textView.getContext();
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawableId == 0 ? null : getDrawable(context, rightDrawableId), null);
    }

    /**
     * The zero test looks only at the light id: with leftDrawableIdL 0 no drawable is shown even
     * in dark mode, while a non-zero light id lets the dark id be used as given.
     */
    public static void setCompoundDrawableLeftTextView(TextView tv, @DrawableRes int leftDrawableIdL, @DrawableRes int leftDrawableIdD) {
        Context context = tv.getContext();
        tv.setCompoundDrawablesWithIntrinsicBounds(leftDrawableIdL == 0 ? null : getDrawable(context, leftDrawableIdL, leftDrawableIdD), null, null, null);
    }

    public static void setCompoundDrawableRightTextView(TextView textView, @DrawableRes int rightDrawableIdL, @DrawableRes int rightDrawableIdD) {
        Context context = textView.getContext();
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawableIdL == 0 ? null : getDrawable(context, rightDrawableIdL, rightDrawableIdD), null);
    }

    /**
     * background is a theme attribute, not a resource id; it is resolved through the context's
     * theme and the resource it points to becomes the background. If it resolves to no resource,
     * resourceId stays 0 and setBackgroundResource(0) removes the background.
     */
    public static void setSelectBackgroundAttr(View view, int background, Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(background, typedValue, true);
        int backgroundResource = typedValue.resourceId;
        view.setBackgroundResource(backgroundResource);
    }

}
