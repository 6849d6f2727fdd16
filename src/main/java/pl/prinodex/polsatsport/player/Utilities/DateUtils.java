/*
 * Converts between date strings, Date objects and epoch milliseconds, and answers calendar
 * questions such as day of week, same day or day difference. Most parsing and formatting go
 * through SimpleDateFormat with the locale from getLocale, which is looked up once and cached in a
 * static field. Calendar math uses the device's default time zone unless a method names another
 * zone. Parse failures are printed and signalled by a sentinel return (null, -1 or 24, depending
 * on the method), while isDate returns false.
 */
package pl.prinodex.polsatsport.player.Utilities;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
	private static boolean SHOW_DEBUG;
	private static final String TAG = "DateUtils";
	
	/**
	 * Set lazily by getLocale and reused on every later call; no lock guards it, so concurrent
	 * first calls may each build it.
	 */
	private static Locale mPolishLocale;
	
	/**
	 * Building blocks for hand-built strings; ZERO and COLON pad and join hours and minutes.
	 */
	public static final String 	ZERO = "0",
								SPACE = " ",
								COLON = ":",
								DOT = ".",
								PLUS = "+",
								MINUS = "-",
								DOUBLE_ZERO = "00";
	
	/**
	 * Letters are pattern symbols and other characters are literal. A quoted 'Z' is a literal
	 * letter, while a bare Z prints the zone offset, such as +0100. In FORMAT_FAT_DATE the 000
	 * after SSS is literal, so 123 ms prints as .123000+0100; FORMAT_ISO instead pads milliseconds
	 * to six digits, giving .000123.
	 */
	public static final String 	FORMAT_DATE = "dd.MM.yyyy",
								FORMAT_DATE2 = "yyyy-MM-dd",
								FORMAT_DAY_MONTH = "d MMMM",
								FORMAT_DAY_MONTH_YEAR = "d MMMM yyyy",
								FORMAT_DAY_NAME = "EEEE",
                                FORMAT_TIME = "HH:mm",
								FORMAT_ISO_8601_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'",
								FORMAT_FULL_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'",
								FORMAT_FULL_DATE_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssZ",
							    FORMAT_FAT_DATE = "yyyy-MM-dd HH:mm:ss.SSS000Z",
								FORMAT_DATE_TIME = "dd.MM.yyyy-HH:mm:ss",
								FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS";

	/**
	 * 3,600,000 ms; the int product fits before it is widened to long.
	 */
	public static final long HOUR_IN_MS = 3600 * 1000;

    /**
     * timeUnit is a Calendar field such as Calendar.HOUR; a negative amount moves the date back,
     * and overflow carries into larger fields as Calendar.add does.
     */
    public static Date addTimeToDate(Date date, int timeAmount, int timeUnit) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(timeUnit, timeAmount);
        return c.getTime();
    }
	
	/**
	 * Picks the first available locale whose name equals pl, ignoring case, and otherwise builds
	 * one from the string pl_PL. The result is cached, so the search runs only on the first call.
	 */
	private static Locale getLocale() {
		final String languageToLoad = "pl";
		if (mPolishLocale == null) {
			for (Locale l : Locale.getAvailableLocales()) {
				if (languageToLoad.equalsIgnoreCase(l.toString())) {
					mPolishLocale = new Locale(l.toString());
					break;
				}
			}
		}
		if (mPolishLocale == null) {
			mPolishLocale = new Locale("pl_PL");	
		}		
		return mPolishLocale;
	}
	
	/**
	 * Returns the current time as yyyy-MM-dd HH:mm:ss.SSS followed by the hour offset of the time zone
	 */
	public static String getFormattedDate() {
		// All fields come from one calendar snapshot and are zero-padded by hand: hour 9 and
		// minute 5 give 09:05, and 42 ms gives 042.
		String date = "";
		GregorianCalendar calendar = new GregorianCalendar();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DATE);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		int millisecond = calendar.get(Calendar.MILLISECOND);
		// Integer division truncates toward zero, so an offset of 5.5 hours becomes 5 and -3.5
		// hours becomes -3; the minutes of the offset are dropped.
		int zone = calendar.getTimeZone().getOffset(calendar.getTimeInMillis())
				/ (60 * 60 * 1000);
		StringBuilder sb = new StringBuilder();
		sb.append(year);
		sb.append("-");
		if (month < 10) {
			sb.append("0");
		}
		sb.append(month);
		sb.append("-");
		if (day < 10) {
			sb.append("0");
		}
		sb.append(day);
		sb.append(" ");
		if (hour < 10) {
			sb.append("0");
		}
		sb.append(hour);
		sb.append(":");
		if (minute < 10) {
			sb.append("0");
		}
		sb.append(minute);
		sb.append(":");
		if (second < 10) {
			sb.append("0");
		}
		sb.append(second);
		sb.append(".");
		if (millisecond < 10) {
			sb.append("00");
			sb.append(millisecond);
		} else if (millisecond < 100) {
			sb.append("0");
			sb.append(millisecond);
		} else {
			sb.append(millisecond);
		}
		// A zero offset prints as +00.
		if (zone < 0) {
			sb.append("-");
		} else {
			sb.append("+");
		}
		if (Math.abs(zone) < 10) {
			sb.append("0");
		}
		sb.append(Math.abs(zone));
		date = sb.toString();
		return date;
	}

    /**
     * Pads in 24-hour form in the default zone: 7:03 becomes 07:03.
     */
    public static String getFormattedHourAndMinutes(Date date) {
        Calendar c = new GregorianCalendar();
        c.setTime(date);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        StringBuilder sb = new StringBuilder();
        if(hour < 10) sb.append(ZERO);
        sb.append(hour);
        sb.append(COLON);
        if(minute < 10) sb.append(ZERO);
        sb.append(minute);
        return sb.toString();
    }

	/**
	 * Returns epoch milliseconds, or -1 when the text does not match the format.
	 */
	public static long convertDateToEpoch(String date, String format) {
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(format, getLocale());
			return formatter.parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Parses with one pattern and reformats with another, both in the cached locale; returns null
	 * on a parse failure.
	 */
	public static String convertDateToTime(String date, String inputFormat, String outputFormat) {
		String result = null;
		try {
			SimpleDateFormat inFormatter = new SimpleDateFormat(inputFormat, getLocale());
			Date inDate = inFormatter.parse(date);
			SimpleDateFormat outFormatter = new SimpleDateFormat(outputFormat, getLocale());
			result = outFormatter.format(inDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Formats the instant in the default time zone.
	 */
	public static String convertEpochToDate(long milliseconds, String format) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliseconds);
		return convertDateToTime(calendar.getTime(), format);
	}

    public static Date convertEpochToDate(long milliseconds) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliseconds);
		return calendar.getTime();
	}
	
    /**
     * Returns null on a parse failure; the text is read in the default zone unless the pattern
     * contains a zone field.
     */
    public static Date convertDateToTime(String date, String format) {
		Date result = null;
		try {
			SimpleDateFormat inFormatter = new SimpleDateFormat(format, getLocale());
			result = inFormatter.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	public static String convertDateToTime(Date date, String format) {
		SimpleDateFormat outFormatter = new SimpleDateFormat(format, getLocale());
		return outFormatter.format(date);
	}


	/**
	 * Parsing may stop before the end of the text, so trailing characters still give true, and the
	 * default lenient parsing accepts a value such as month 13 by rolling it over.
	 */
	public static boolean isDate(String dateStr, String format) {
		try {
			SimpleDateFormat inFormatter = new SimpleDateFormat(format, getLocale());
			inFormatter.parse(dateStr);
			return true;
		} catch (ParseException e) {
			return false;
		}

	}
	
	/**
	 * Gets day in week from date string with given input pattern
	 * @param date
	 * @param pattern
	 * @return day in week as integer
	 */
	public static int getDayOfWeek(String date, String pattern) {
		// Results follow Calendar numbering, from SUNDAY 1 to SATURDAY 7; -1 means the text did
		// not parse.
		int day = -1;
		try {
			SimpleDateFormat inFormatter = new SimpleDateFormat(pattern, getLocale());
			Calendar cal = Calendar.getInstance();
			cal.setTime(inFormatter.parse(date));
			day = cal.get(Calendar.DAY_OF_WEEK);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return day;
	}
	
	/**
	 * Gets day in year from date string with given input pattern
	 * @param date
	 * @param pattern
	 * @return day in year as integer
	 */
	public static int getDayOfYear(String date, String pattern) {
		// Days count from 1; -1 means the text did not parse.
		int day = -1;
		try {
			SimpleDateFormat inFormatter = new SimpleDateFormat(pattern, getLocale());
			Calendar cal = Calendar.getInstance();
			cal.setTime(inFormatter.parse(date));
			day = cal.get(Calendar.DAY_OF_YEAR);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return day;
	}
	
	/**
	 * Gets hour of day from date string with given input pattern
	 * @param date
	 * @param pattern
	 * @return hour of day as integer, 24 if the date can't be parsed
	 */
	public static int getHourOfDay(String date, String pattern) {
		// 24 lies outside the 0 to 23 range of HOUR_OF_DAY, so a caller can tell a failure from a
		// real hour.
		int hour = 24;
		try {
			SimpleDateFormat inFormatter = new SimpleDateFormat(pattern, getLocale());
			Calendar cal = Calendar.getInstance();
			cal.setTime(inFormatter.parse(date));
			hour = cal.get(Calendar.HOUR_OF_DAY);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return hour;
	}
	
	
	/**
	 * Changes a Calendar day of week value to the day's name
	 * @param day
	 * @return
	 */
	public static String changeDayInWeekToName(int day) {
		// Moves the current date to the given weekday within the calendar's current week, then
		// prints only the day name, so the rest of the date does not matter.
		String result = null;
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_WEEK, day);
		result = changeDateToPolishLocale(cal.getTime(), FORMAT_DAY_NAME);
		return result;
	}
	
	/**
	 * Formats date with the Polish locale
	 * @param date
	 * @param outFormat
	 * @return
	 */
	public static String changeDateToPolishLocale(Date date, String outFormat) {
		String result = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat(outFormat, getLocale());
		result = dateFormat.format(date);
		return result;
	}

	
	/**
	 * Steps back one calendar day before reading the weekday, so Sunday (1) gives Saturday (7).
	 */
	public static int getPreviousDayOfWeek(String date, String pattern) {
		int day = -1;
		try {
			SimpleDateFormat inFormatter = new SimpleDateFormat(pattern, getLocale());
			Calendar cal = Calendar.getInstance();
			cal.setTime(inFormatter.parse(date));
			cal.add(Calendar.DATE, -1);
			day = cal.get(Calendar.DAY_OF_WEEK);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return day;
	}	
	

	/**
	 * Difference in calendar days between today and date
	 * @param date
	 * @param today
	 * @return positive for a past day, 0 for today, negative for a future day
	 */
	public static int differenceBetweenDays(Date date, Date today) {
		// Compares local calendar days, not elapsed time: today at 00:10 against the previous day
		// at 23:50 gives 1, although only 20 minutes separate them.
		Calendar calNow = Calendar.getInstance();
	 	Calendar calSet = Calendar.getInstance();
	 		 	 
	 	// we don't want to consider time, only date
	 	calNow.setTime(today);
	 	calSet.setTime(date);
	 	
	 	// Local calendar days are compared, so the year is considered.
	 	int diff = (int) (localEpochDay(calNow) - localEpochDay(calSet));
	 	
	 	return diff;
	}

	/**
	 * Adds the zone and daylight offsets in effect at the calendar's time, so each day starts at
	 * local midnight, then floors the division: -1 local ms gives day -1, not the 0 that plain
	 * division would give.
	 */
	private static long localEpochDay(Calendar cal) {
		long local = cal.getTimeInMillis() + cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
		long day = local / (24 * HOUR_IN_MS);
		return local % (24 * HOUR_IN_MS) < 0 ? day - 1 : day;
	}
	
	/**
	 * 
	 * @param date
	 * @return
	 */
	public static String getDateDayMonthYear(String date) {
		// The trailing Z is matched as a literal, so the text is read as local time, not UTC;
		// returns null when the text does not parse.
		return convertDateToTime(date, FORMAT_ISO_8601_DATE, FORMAT_DAY_MONTH_YEAR);
	}
	
	
	/**
	 * Compares year and day of year in the default zone, so 23:59 and 00:01 of the next day count
	 * as different days.
	 */
	public static boolean isSameDay(Date date, Date theSameDate) {
		Calendar calNow = Calendar.getInstance();
	 	Calendar calSet = Calendar.getInstance();
	 		 
	 	// we don't want to consider time, only date
	 	calNow.setTime(theSameDate);
	 	calSet.setTime(date);
	 	
	 	boolean result = true;
	 	if(calSet.get(Calendar.YEAR) != calNow.get(Calendar.YEAR) 
	 			|| calSet.get(Calendar.DAY_OF_YEAR) != calNow.get(Calendar.DAY_OF_YEAR)) {
	 		result = false;
	 	}
	 	return result;
	}
	
	
	/**
	 * 
	 * @param date
	 * @return
	 */
	public static boolean isToday(Date date) {
		// Runs the same year and day-of-year check against the current moment.
		Calendar calNow = Calendar.getInstance();
	 	Calendar calSet = Calendar.getInstance();
	 		 
		Date today = calNow.getTime();
		
	 	// we don't want to consider time, only date
	 	calNow.setTime(today);
	 	calSet.setTime(date);
	 	
	 	boolean result = true;
	 	if(calSet.get(Calendar.YEAR) != calNow.get(Calendar.YEAR) 
	 			|| calSet.get(Calendar.DAY_OF_YEAR) != calNow.get(Calendar.DAY_OF_YEAR)) {
	 		result = false;
	 	}
	 	return result;
	}
	
	
	/**
	 * Get date without minutes and seconds
	 * @param date
	 * @return
	 */
	public static Date getDateWithoutMinutes(Date date) {
		// Clears minutes, seconds and milliseconds in the local calendar and keeps the hour.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * Truncates raw epoch milliseconds to a whole hour: 5,400,000 gives 3,600,000. In zones whose
	 * offset is not a whole hour this differs from getDateWithoutMinutes, and a negative time
	 * rounds toward zero.
	 */
	public static long getTimeWithoutMinutes(long time) {
		return time - time % HOUR_IN_MS;
	}

	/**
	 * 
	 * @param date
	 * @return
	 */
	public static boolean present(Date date) {
		// differenceBetweenDays returns today minus the date in days, so a positive value marks an
		// earlier day.
		Calendar calSet = Calendar.getInstance();
		calSet.setTime(date);
		
		Date today = Calendar.getInstance().getTime();
		Calendar calToday = Calendar.getInstance();
		calToday.setTime(today);
		
		boolean result = true;
		// True for today or a later calendar day.
		if(differenceBetweenDays(date, today) > 0) {
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Convert local date to UTC taken into account time offset with UTC
	 * @param localDate
	 * @return
	 */
	public static Date convertLocalToUtc(Date localDate) {
		// Subtracts the default zone's offset taken at the current moment, not at localDate; with
		// an offset of 3,600,000 the result is one hour earlier.
		Calendar dateCal = Calendar.getInstance();
 		Date someDate = dateCal.getTime();
 		
 		long offset = TimeZone.getDefault().getOffset(someDate.getTime());
 		someDate.setTime(localDate.getTime() - offset);
		return someDate;
	}

	/**
	 * Convert UTC to local date taken into account time offset with UTC
	 * @param utcDate
	 * @return
	 */
	public static Date convertUTCtoLocal(Date utcDate) {
		Calendar dateCal = Calendar.getInstance();
        Date someDate = dateCal.getTime();

        // Uses the fixed Europe/Warsaw zone, not the device zone, with its offset at the current
        // moment, and returns a new Date.
        long offset = TimeZone.getTimeZone("Europe/Warsaw").getOffset(someDate.getTime());
        Date result = new Date(utcDate.getTime() + offset);
		return result;
	}

    /**
     * A null input gives null; a single-digit hour or minute gets a leading zero.
     */
    public static String getTimeString(Time dateTime) {
        if(dateTime == null)
            return null;
        StringBuilder sb = new StringBuilder();
        String hour = "" + dateTime.hour;
        String minutes = "" + dateTime.minute;

        if(hour.length() == 1)
            hour = "0" + hour;
        if(minutes.length() == 1)
            minutes = "0" + minutes;

        sb.append(hour);
        sb.append(COLON);
        sb.append(minutes);

        return sb.toString();
    }
    /**
     * Takes epoch seconds, multiplies by 1000 and prints the local date as yyyy-MM-dd; 86400 gives
     * the day after the epoch in zones at or east of UTC.
     */
    public static String getDateStringFromTimeStamp(long timeStamp) {
        try {
            String timeStampString = Long.toString(timeStamp);
            long timeStampInMillis = Long.parseLong(timeStampString) * 1000;
            Date dateFromTimeStamp = new Date(timeStampInMillis);
            Calendar c = Calendar.getInstance();
            c.setTime(dateFromTimeStamp);
            int year = c.get(Calendar.YEAR);
            // Calendar months start at 0
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DAY_OF_MONTH);

            String month2 = Integer.toString(month);
            if (month2.length() == 1)
                month2 = "0" + month2;

            String day2 = Integer.toString(day);
            if (day2.length() == 1)
                day2 = "0" + day2;
            return year + "-" + month2 + "-" + day2;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

	/**
	 * Always formats in UTC, so the literal Z suffix matches the zone; the pattern uses the
	 * default locale, not the cached Polish one.
	 */
	public static String getTimestampISO8601() {
		final TimeZone utc = TimeZone.getTimeZone("UTC");
		final SimpleDateFormat sdf = new SimpleDateFormat(DateUtils.FORMAT_ISO_8601_DATE);
		sdf.setTimeZone(utc);
		return sdf.format(new Date());
	}

}
