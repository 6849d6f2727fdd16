/*
 * Formats values for display: advert countdown text with Polish plural endings, clock strings from
 * milliseconds or timestamps, and signed seek labels. Every method is static, and results depend
 * only on the arguments plus the default time zone and locale.
 */
package pl.prinodex.flexigui.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class HumanReadable {

    private static NumberFormat plusMinus = new DecimalFormat("+#;-#");

    public static String getAdvertTimeString(String formatText, int advertCurrentSecond) {
        int seconds = advertCurrentSecond % 60;
        int minutes = advertCurrentSecond / 60;

        formatText = secondsOrMinutes(seconds, minutes, formatText);
        formatText = replaceLastChar(seconds, formatText, "@P");
        formatText = replaceLastChar(minutes, formatText, "@R");

        return formatText.trim();
    }

    private static String secondsOrMinutes(int seconds, int minutes, String formatText) {
        String minutesLabel = String.valueOf(minutes);
        if (minutes == 0) {
            formatText = formatText.replace("@Y minut", "");
        } else {
            formatText = formatText.replace("@Y", minutesLabel);
        }
        formatText = formatText.replace("@X", String.valueOf(seconds));
        return formatText;
    }

    /**
     * Picks the ending: 1 gives "ę"; numbers ending in 2 to 4 give "y" unless the last two digits
     * fall in 10..20; all others give nothing. For example, 22 gives "y", while 12 and 21 give
     * nothing.
     */
    private static String replaceLastChar(int number, String formatText, String s) {

        if (number == 1) {
            return formatText.replace(s, "ę");
        } else if ((number % 10 >= 2) && (number % 10 <= 4) && (!((number % 100 >= 10) && (number % 100 <= 20)))) {
            return formatText.replace(s, "y");
        } else {
            return formatText.replace(s, "");
        }
    }

    /**
     * Leftover milliseconds are dropped. For example, 3,725,000 ms gives "1:02:05" and 65,000 ms
     * gives "01:05"; hours appear only when non-zero.
     */
    public static String millisToHoursMinutesSeconds(long duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        duration -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        duration -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);

        String time = String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds);
        return hours > 0 ? String.format(Locale.ENGLISH, "%d:%s", hours, time) : time;
    }

    public static String getCurrentTimeTextFromTimestamp(long currentTimestamp) {
        // A non-positive timestamp short-circuits to a zero clock. Otherwise SimpleDateFormat
        // renders the epoch milliseconds in the device's default time zone.
        if (currentTimestamp <= 0) return "00:00:00";
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date gmtDate = new Date(currentTimestamp);
        Date localDate = new Date();

        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        int offset = timeZone.getOffset(gmtDate.getTime());
        localDate.setTime(gmtDate.getTime());
        return format.format(localDate);
    }

    public static String secondsToMinutesSeconds(int timeInSeconds) {
        // if it is a short time return only seconds
        if (timeInSeconds > -60 && timeInSeconds < 60) {
            return String.valueOf(timeInSeconds) + "s";
        }

        // if it is a over a minute ...
        // .. cut off the seconds
        int minutes = Math.round(timeInSeconds / 60);
        // seconds = seconds that are left (when removing minutes)
        int seconds = Math.abs(timeInSeconds - minutes * 60);

        String sMinutes = String.valueOf(minutes) + "m";
        String sSeconds = String.format(Locale.getDefault(), "%02ds", seconds);

        return sMinutes + sSeconds;
    }

    public static String secondsToSeekString(int seekTime) {
        String seekValue = "%ss";

        // The pattern forces a sign on both sides, so 10 gives "+10s" and -5 gives "-5s".
        return String.format(seekValue, plusMinus.format(seekTime));
    }
}
