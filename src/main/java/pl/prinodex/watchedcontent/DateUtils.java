/*
 * Converts dates between strings, Date objects and epoch seconds with SimpleDateFormat, using a
 * Polish locale that getLocale looks up once and caches in a static field. Parse and format
 * failures come back as null rather than as exceptions. convertEpochToUTCDate shifts the instant
 * by the local offset and then formats it, so the text shows UTC wall-clock time.
 */
package pl.prinodex.watchedcontent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * The Z is a quoted literal, so parsing or formatting with this pattern uses the default time
     * zone, not UTC.
     */
    public static final String FORMAT_FULL_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static Locale mPolishLocale = null;

    public static String convertDateToTime(String date, String inputFormat, String outputFormat) {
        try {
            DateFormat inputDateFormat = new SimpleDateFormat(inputFormat, getLocale());
            DateFormat outputDateFormat = new SimpleDateFormat(outputFormat, getLocale());
            Date inputDate = inputDateFormat.parse(date);
            return outputDateFormat.format(inputDate);
        }
        catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes seconds since the epoch. The instant is shifted back by the local offset and then
     * formatted in the default zone, so the text shows UTC clock time. With UTC+2, epoch 0 would
     * format locally as 02:00, but after the shift it formats as 00:00.
     */
    public static String convertEpochToUTCDate(long epochDate, String outputFormat){
        Date dateLocal = new Date(epochDate * 1000);
        return convertDateToTime(convertLocalToUtc(dateLocal), outputFormat);
    }

    public static Date convertLocalToUtc(Date dateLocal){
        Date now = Calendar.getInstance().getTime();
        TimeZone timeZoneDefault = TimeZone.getDefault();
        // The offset is taken for dateLocal's own instant. With UTC+2 it is
        // 7,200,000 ms, so 12:00 becomes 10:00.
        int offset = timeZoneDefault.getOffset(dateLocal.getTime());
        Date dateUTC = new Date(dateLocal.getTime() - offset);
        return dateUTC;
    }

    /**
     * Prefers an installed locale whose name is pl, ignoring case, and falls back to pl_PL. Either
     * result is kept in mPolishLocale, so the scan runs only while that field is null.
     */
    private static Locale getLocale() {
        if (mPolishLocale == null) {
            for (Locale locale : Locale.getAvailableLocales()) {
                if (locale.toString().equalsIgnoreCase("pl")) {
                    mPolishLocale = new Locale(locale.toString());
                    return mPolishLocale;
                }
            }

            mPolishLocale = new Locale("pl", "PL");
        }

        return mPolishLocale;
    }

    public static Date convertDateToTime(String date, String outputFormat) {
        try {
            DateFormat outputDateFormat = new SimpleDateFormat(outputFormat, getLocale());
            Date outputDate = outputDateFormat.parse(date);
            return outputDate;
        }
        catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String convertDateToTime(Date date, String outputFormat) {
        String outputDateStr = null;
        try {
            DateFormat outputDateFormat = new SimpleDateFormat(outputFormat, getLocale());
            outputDateStr = outputDateFormat.format(date);

        } catch (Throwable th) {
            // Any failure, such as an invalid pattern, gives null instead of an exception.
            return null;
        }
        return outputDateStr;
    }
}
