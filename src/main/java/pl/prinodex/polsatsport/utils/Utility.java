package pl.prinodex.polsatsport.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.font.FontHelper;

/**
 * Static helpers shared by the screens: display sizes, time texts, network state, views and
 * WebViews.
 */
public class Utility {

    /**
     * Night mode of the app as last read by setUpContrast. Screens compare it with the value they
     * drew with to know when to restyle.
     */
    public static boolean isDarkMode = false;

    /**
     * Text and title sizes in sp for the normal font setting. Bigger settings multiply them by the
     * FontHelper scale (1.22 big, 1.44 huge).
     */
    private static final float FONT_SIZE_TEXT_SP = 16f;
    private static final float FONT_SIZE_TITLE_SP = 20f;

    /**
     * A timestamp above this is taken as milliseconds, anything below as seconds. In seconds it
     * would be a date around the year 5138.
     */
    private static final long MAX_TIMESTAMP_SECONDS = 100000000000L;

    private static final Locale LOCALE_PL = new Locale("pl", "PL");

    // ----------------------------------------------------------------------------------------
    // Display
    // ----------------------------------------------------------------------------------------

    /**
     * dp to pixels for the context's density, rounded: 2 dp at density 2.625 gives 5 px.
     */
    public static int convertDpToPixel(Context context, float dp) {
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    /**
     * Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE, worked out from the window's
     * width and height so that it also holds in multi-window. A square window counts as portrait.
     */
    public static int getScreenOrientation(Activity activity) {
        if (activity == null) {
            return Resources.getSystem().getConfiguration().orientation;
        }
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        if (size.x == 0 || size.y == 0) {
            return activity.getResources().getConfiguration().orientation;
        }
        return size.x > size.y ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Body text size in pixels for a font position (0 normal, 1 big, 2 huge; anything else counts
     * as normal): 16 sp scaled by 1.0, 1.22 or 1.44, the rule FontHelper applies to the whole UI.
     * Callers set it with COMPLEX_UNIT_PX.
     */
    public static float getFontSizeText(Context context, int fontSize) {
        return getFontSize(context, fontSize, FONT_SIZE_TEXT_SP);
    }

    /**
     * Title size in pixels for a font position: 20 sp scaled like getFontSizeText.
     */
    public static float getFontSizeTitle(Context context, int fontSize) {
        return getFontSize(context, fontSize, FONT_SIZE_TITLE_SP);
    }

    private static float getFontSize(Context context, int fontSize, float baseSp) {
        float scale;
        if (fontSize == PreferencesHelper.FONT_HUGE) {
            scale = FontHelper.SCALE_HUG;
        } else if (fontSize == PreferencesHelper.FONT_BIG) {
            scale = FontHelper.SCALE_BIG;
        } else {
            scale = FontHelper.SCALE_NORMAL;
        }
        DisplayMetrics metrics = context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, baseSp * scale, metrics);
    }

    /**
     * Initial WebView scale in percent that makes a page laid out for contentWidth CSS pixels fill
     * the screen width: a 1080 px wide screen and 540 give 200.
     */
    public static int getWebviewScale(Activity activity, float contentWidth) {
        if (activity == null || contentWidth <= 0) {
            return 0;
        }
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        double scale = size.x / (double) contentWidth * 100d;
        return (int) scale;
    }

    /**
     * Tablet news lists put S2/S4 ads in a row of three cells, so an ad fits only when a third of
     * the screen width in that orientation is at least 320 dp (the 320x100 creative). In practice
     * that means landscape on a usual 10" tablet.
     */
    public static boolean canTabletDisplayAd(Activity activity, int orientation) {
        if (activity == null) {
            return false;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int width = orientation == Configuration.ORIENTATION_LANDSCAPE ? longSide : shortSide;
        return width / 3 >= convertDpToPixel(activity, 320);
    }

    // ----------------------------------------------------------------------------------------
    // Time and text
    // ----------------------------------------------------------------------------------------

    /**
     * Publication time as shown on the lists, in Polish: "minutę temu", "5 min temu", "godzinę
     * temu", "3 godz. temu" within the last 24 hours, then "wczoraj", "przedwczoraj" by calendar
     * day, then the date as "dd.MM.yyyy". The feed gives seconds; a value in milliseconds is
     * accepted too. A time in the future reads as one minute ago; no time (0) gives "".
     */
    public static CharSequence getDisplayTimeFromTimeStamp(Context context, long timeStamp) {
        if (timeStamp <= 0) {
            return "";
        }
        long timeMillis = timeStamp > MAX_TIMESTAMP_SECONDS ? timeStamp : timeStamp * 1000L;
        long now = getCurrentTime();
        long diffMinutes = Math.max(0L, now - timeMillis) / (60 * 1000L);

        if (diffMinutes < 2) {
            return context.getString(R.string.min_ago_singular);
        }
        if (diffMinutes < 60) {
            return diffMinutes + " " + context.getString(R.string.min_ago_plural);
        }
        long diffHours = diffMinutes / 60;
        if (diffHours < 2) {
            return context.getString(R.string.hour_ago_singular);
        }
        if (diffHours < 24) {
            return diffHours + " " + context.getString(R.string.hour_ago_plural);
        }

        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timeMillis);
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now);
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(day, yesterday)) {
            return context.getString(R.string.yesterday);
        }
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(day, yesterday)) {
            return context.getString(R.string.day_before_yesterday);
        }
        return new SimpleDateFormat("dd.MM.yyyy", LOCALE_PL).format(new Date(timeMillis));
    }

    private static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Video length from a duration in seconds, in whole minutes rounded up: "1 minuta", "4 minut",
     * and from an hour on "1 godz. 5 minut". Zero or less gives an empty text.
     */
    public static CharSequence getDisplayCountTimeMinute(Context context, int duration) {
        if (duration <= 0) {
            return "";
        }
        int totalMinutes = (duration + 59) / 60;
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;

        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append(' ').append(context.getString(R.string.hour_abb));
        }
        if (minutes > 0) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(minutes).append(' ')
                    .append(context.getString(minutes == 1 ? R.string.minute : R.string.minutes));
        }
        return builder.toString();
    }

    /**
     * Wall-clock time in milliseconds.
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isStringNullOrEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    // ----------------------------------------------------------------------------------------
    // Device and network
    // ----------------------------------------------------------------------------------------

    /**
     * True when an active network exists and reports itself connected.
     */
    public static boolean hasNetworkConnection(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Videos start by themselves on Wi-Fi (or Ethernet), and on mobile data only when the user
     * turned on PREF_AUTO_PLAY_BY_3G_4G in the settings dialog. Offline gives false.
     */
    public static boolean isAutoPlay(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return false;
        }
        int type = activeNetwork.getType();
        if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET) {
            return true;
        }
        return PreferencesHelper.getInstance(context)
                .getBoolean(PreferencesHelper.PREF_AUTO_PLAY_BY_3G_4G, false);
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * Huawei devices ship without Google services, so sharing and its guide are hidden there.
     */
    public static boolean isHuaweiDevice(Activity activity) {
        return isHuawei();
    }

    public static void hideViewOnHuawei(ImageView view, Context context) {
        if (view != null && isHuawei()) {
            view.setVisibility(View.GONE);
        }
    }

    private static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * The developer option "Don't keep activities" (Settings.Global always_finish_activities). With
     * it on, an activity left for the player is destroyed, so playback must not rely on coming back
     * to it.
     */
    public static boolean isBackgroundActivitiesKillingOptionEnabled() {
        Context context = PolsatApplication.getAppContext();
        if (context == null) {
            return false;
        }
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) != 0;
    }

    /**
     * Manufacturer and model, for example "Samsung SM-G991B". A model already starting with the
     * manufacturer is returned alone: "Google Pixel 7".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String value) {
        if (value == null || value.length() == 0) {
            return "";
        }
        return Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }

    /**
     * Text signed for CONFIG requests: the lower-case hex SHA-256 of the UTF-8 body, a colon and
     * the body length in bytes ("e3b0…b855:0" for an empty body). PolsatHmac turns it into the
     * Authorization value.
     */
    public static String getSign(String data, int length) {
        byte[] body = (data == null ? "" : data).getBytes(StandardCharsets.UTF_8);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(body);
            StringBuilder builder = new StringBuilder(hash.length * 2 + 12);
            for (byte b : hash) {
                builder.append(Character.forDigit((b >> 4) & 0xF, 16));
                builder.append(Character.forDigit(b & 0xF, 16));
            }
            return builder.append(':').append(length).toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Android runtime has SHA-256.
            throw new IllegalStateException(e);
        }
    }

    // ----------------------------------------------------------------------------------------
    // Views
    // ----------------------------------------------------------------------------------------

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Brings the status and navigation bars back after the full-screen player.
     */
    public static void showSystemUI(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Lets keyboard and D-pad users reach the view. With TalkBack on the view is also marked
     * important for accessibility so it is read out.
     */
    public static void setFocusable(View view, Context context) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        if (context != null) {
            AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (am != null && am.isEnabled() && am.isTouchExplorationEnabled()) {
                view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }

    /**
     * Sizes a ListView placed inside a scrolling parent to show all its rows: the rows are measured
     * at the list's width and the dividers added.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int width = listView.getWidth();
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
        View item = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            item = adapter.getView(i, item, listView);
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Detaches drawable callbacks through the whole tree and empties the groups, so a destroyed
     * screen does not keep its bitmaps alive. Adapter views are skipped: they do not allow
     * removeAllViews.
     */
    public static void unbindDrawable(View view) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            background.setCallback(null);
        }
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawable(group.getChildAt(i));
            }
            group.removeAllViews();
        }
    }

    /**
     * Destroys every WebView found under the view.
     */
    public static void releaseAllWebviewData(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof WebView) {
            destroyWebView((WebView) view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                releaseAllWebviewData(group.getChildAt(i));
            }
        }
    }

    /**
     * Stops the page, takes the WebView out of its parent and destroys it. Null is ignored.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        try {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.clearHistory();
            webView.removeAllViews();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    // ----------------------------------------------------------------------------------------
    // Other
    // ----------------------------------------------------------------------------------------

    /**
     * Mail intent for a mailto: link, shown through a chooser so a device with no mail app does not
     * throw.
     */
    public static Intent newEmailIntent(Activity activity, String address, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (!isStringNullOrEmpty(address)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        }
        if (!isStringNullOrEmpty(cc)) {
            intent.putExtra(Intent.EXTRA_CC, new String[]{cc});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, subject == null ? "" : subject);
        intent.putExtra(Intent.EXTRA_TEXT, body == null ? "" : body);
        return Intent.createChooser(intent, null);
    }

    /**
     * Reads the night mode of the application configuration into isDarkMode.
     */
    public static void setUpContrast() {
        Context context = PolsatApplication.getAppContext();
        Configuration configuration = context != null ? context.getResources().getConfiguration()
                : Resources.getSystem().getConfiguration();
        isDarkMode = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
