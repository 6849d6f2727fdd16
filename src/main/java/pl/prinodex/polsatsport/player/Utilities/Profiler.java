package pl.prinodex.polsatsport.player.Utilities;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Named profilers that log when a measured step starts, with the time since the profiler was
 * first asked for.
 */
public class Profiler {

    private static final Map<String, Profiler> mProfilers = new HashMap<>();

    private final String mName;
    private final long mCreated = SystemClock.elapsedRealtime();

    private Profiler(String name) {
        mName = name;
    }

    public static synchronized Profiler getInstance(String name) {
        Profiler profiler = mProfilers.get(name);
        if (profiler == null) {
            profiler = new Profiler(name);
            mProfilers.put(name, profiler);
        }
        return profiler;
    }

    public void startProfiling(String step) {
        if (Config.SHOW_DEBUG) {
            Log.d("Profiler", mName + ": " + step + " at " + (SystemClock.elapsedRealtime() - mCreated) + " ms");
        }
    }
}
