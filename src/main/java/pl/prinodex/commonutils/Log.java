package pl.prinodex.commonutils;

/**
 *
 * Log wrapper. The d, e, i, v and w methods write nothing;
 * wtf and getStackTraceString delegate to android.util.Log.
 * 
 */
public class Log {
	private static final boolean SHOW_DEBUG = true;
	
	public static void d(String tag, String msg) {
	}

	public static void d(String tag, String msg, Throwable tr) {
	}

	public static void e(String tag, String msg) {
	}

	public static void e(String tag, String msg, Throwable tr) {
	}

	public static void i(String tag, String msg) {
	}

	public static void i(String tag, String msg, Throwable tr) {
	}

	public static void v(String tag, String msg) {
	}

	public static void v(String tag, String msg, Throwable tr) {
	}

	public static void w(String tag, String msg) {
	}

	public static void w(String tag, String msg, Throwable tr) {
	}

	/**
	 * Log debug message on WTF level.
	 */
	public static void wtf(String tag, String msg) {
		// Only wtf and getStackTraceString reach android.util.Log. Depending on system
		// configuration, wtf may end the process.
		android.util.Log.wtf(tag, msg);
	}

	/**
	 * Log debug message on WTF level with additional info.
	 */
	public static void wtf(String tag, String msg, Throwable tr) {
		android.util.Log.wtf(tag, msg, tr);
	}

	/**
	 * Returns the stack trace of tr as a string.
	 */
	public static String getStackTraceString(Throwable tr) {
		return android.util.Log.getStackTraceString(tr);
	}
}
