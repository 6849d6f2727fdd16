/*
 * Wraps android.util.Log with the same level methods. Each one forwards its tag, message and
 * optional throwable only when SHOW_DEBUG is true, so with the flag false every logging call does
 * nothing. getStackTraceString is not gated and always forwards.
 */
package pl.prinodex.lgdualscreen;

public class Log {

    /**
     * This is a compile-time constant, so with false each guarded branch is dead code the compiler
     * may drop; turning logging on means changing this value and rebuilding.
     */
    public static final boolean SHOW_DEBUG = false;

    public static void d(String tag, String msg) {
        if (SHOW_DEBUG == true)
            android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (SHOW_DEBUG == true)
            android.util.Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (SHOW_DEBUG == true)
            android.util.Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (SHOW_DEBUG == true)
            android.util.Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (SHOW_DEBUG == true)
            android.util.Log.w(tag, msg);
    }
    public static void wtf(String tag, String msg) {
        if (SHOW_DEBUG == true)
            android.util.Log.wtf(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (SHOW_DEBUG == true)
            android.util.Log.d(tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (SHOW_DEBUG == true)
            android.util.Log.e(tag, msg, tr);
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (SHOW_DEBUG == true)
            android.util.Log.i(tag, msg, tr);
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (SHOW_DEBUG == true)
            android.util.Log.v(tag, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (SHOW_DEBUG == true)
            android.util.Log.w(tag, msg, tr);
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        if (SHOW_DEBUG == true)
            android.util.Log.wtf(tag, msg, tr);
    }

    /**
     * Not gated by SHOW_DEBUG, because it only formats the throwable into a string and writes
     * nothing to the log.
     */
    public static String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }
}
