package pl.prinodex.gemiusstream;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for building sargs: the shared "#value" counter of an open play, fixes for the action
 * list, and text cutting for the categorisation vector.
 */
public class GemiusStreamUtils {

	/**
	 * Window of one sarg package in seconds.
	 */
	private static final long MAX_PACKAGE_DURATION = 300;

	// A play fragment opens an action and reads "start;offset;duration".
	private static final Pattern PLAY_FRAGMENT = Pattern.compile("(^|\\|)(-?\\d+);(-?\\d+);");

	private static int value = 0;

	/**
	 * Numbers the packages of one open play: 1, 2, 3... until resetValue.
	 */
	public static synchronized int getNextValue() {
		return ++value;
	}

	public static synchronized void resetValue() {
		value = 0;
	}

	/**
	 * A negative start or offset in a play fragment becomes 0 (an unknown length clamps the
	 * offset to -1). Example: "0;-1;5^p" becomes "0;0;5^p".
	 */
	public static StringBuilder checkAndFixOffset(StringBuilder actions) {
		Matcher matcher = PLAY_FRAGMENT.matcher(actions);
		StringBuffer fixed = new StringBuffer();
		boolean changed = false;
		while (matcher.find()) {
			long start = Long.parseLong(matcher.group(2));
			long offset = Long.parseLong(matcher.group(3));
			if (start < 0 || offset < 0) {
				changed = true;
			}
			matcher.appendReplacement(fixed, matcher.group(1) + Math.max(start, 0) + ";" + Math.max(offset, 0) + ";");
		}
		if (!changed) {
			return actions;
		}
		matcher.appendTail(fixed);
		return new StringBuilder(fixed);
	}

	/**
	 * A package with no actions lasts 0 s; otherwise the duration stays within 0..300 s.
	 */
	public static long checkAndFixPackageDuration(StringBuilder actions, long packageDuration) {
		if (actions == null || actions.length() == 0) {
			return 0;
		}
		return Math.max(0, Math.min(packageDuration, MAX_PACKAGE_DURATION));
	}

	/**
	 * Drops diacritics, so "Łódź" becomes "Lodz". Null gives null.
	 */
	public static String convertLatin(String str) {
		if (str == null) {
			return null;
		}
		String decomposed = Normalizer.normalize(str.replace('ł', 'l').replace('Ł', 'L'), Normalizer.Form.NFD);
		return decomposed.replaceAll("\\p{Mn}+", "");
	}

	/**
	 * The longest beginning of str that takes at most size bytes in the default charset, never
	 * cutting a surrogate pair in half.
	 */
	public static String truncateToBytes(String str, int size) {
		if (str == null || size <= 0) {
			return "";
		}
		int end = 0;
		int bytes = 0;
		while (end < str.length()) {
			int next = end + Character.charCount(str.codePointAt(end));
			int charBytes = str.substring(end, next).getBytes().length;
			if (bytes + charBytes > size) {
				break;
			}
			bytes += charBytes;
			end = next;
		}
		return str.substring(0, end);
	}

	public static boolean isSurrogateAt(String str, int index) {
		return str != null && index >= 0 && index < str.length() && Character.isSurrogate(str.charAt(index));
	}
}
