package pl.prinodex.polsatsport.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats time stamps in the device's time zone. Every converter takes milliseconds, and also
 * accepts seconds: a value below 100,000,000,000 (a millisecond time in 1973, a second time in
 * the year 5138) is read as seconds.
 */
public class DateTimeUtils {

    private static final long SECONDS_LIMIT = 100000000000L;
    private static final Locale LOCALE_PL = new Locale("pl", "PL");

    private static final String FORMAT_TIME = "HH:mm";
    private static final String FORMAT_DAY = "EEEE, dd.MM.yyyy";
    private static final String FORMAT_YYMMDD = "yyyy-MM-dd";

    public static Calendar getCalendarInstance() {
        return Calendar.getInstance();
    }

    /**
     * Example: 14:05.
     */
    public static String convertTo_HHmm(long time) {
        return format(FORMAT_TIME, time);
    }

    /**
     * Returns {day, time}, for example {"czwartek, 25.02.2016", "20:30"}. Programmes on the same
     * day get the same day text, so it can be used to group them.
     */
    public static String[] convertTo_date_time(long time) {
        return new String[]{format(FORMAT_DAY, time), format(FORMAT_TIME, time)};
    }

    /**
     * Returns {date, time}, for example {"2016-02-25", "20:30"}.
     */
    public static String[] convertTo_YYMMDD_and_HHmm(long time) {
        return new String[]{format(FORMAT_YYMMDD, time), format(FORMAT_TIME, time)};
    }

    private static String format(String pattern, long time) {
        long millis = Math.abs(time) < SECONDS_LIMIT ? time * 1000L : time;
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        return new SimpleDateFormat(pattern, LOCALE_PL).format(new Date(millis));
    }
}
