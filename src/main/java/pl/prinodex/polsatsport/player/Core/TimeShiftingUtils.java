package pl.prinodex.polsatsport.player.Core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.prinodex.flexiplayercore.player.HLSProxy;
import pl.prinodex.polsatsport.player.Utilities.DateUtils;

/**
 * Time shift of a live transmission: the seek bar runs in milliseconds from the start of the
 * window the HLS proxy reports (HLSProxy.startDate) to its last seekable moment.
 */
public class TimeShiftingUtils {

    /**
     * Length of the seekable window in milliseconds; 0 while the proxy has not reported it.
     */
    public static long getCurrenLiveSeekableLength(PlayerManager playerManager) {
        HLSProxy proxy = playerManager != null ? playerManager.mHlsProxy : null;
        if (proxy == null || proxy.getStartDate() == null || proxy.getLastSeekableDate() == null) {
            return 0;
        }
        return Math.max(0, proxy.getLastSeekableDate().getTime() - proxy.getStartDate().getTime());
    }

    /**
     * The moment of the transmission a seek bar position (milliseconds from the window start)
     * stands for; null while the window is not known.
     */
    public static Date getCurrentLiveDateFromSeekBarPosition(int position, PlayerManager playerManager) {
        HLSProxy proxy = playerManager != null ? playerManager.mHlsProxy : null;
        if (proxy == null || proxy.getStartDate() == null) {
            return null;
        }
        return new Date(proxy.getStartDate().getTime() + position);
    }

    /**
     * Wall-clock time of a moment, e.g. "20:45:10".
     */
    public static String getCurrentTimeTextFromDate(Date date) {
        return new SimpleDateFormat(DateUtils.FORMAT_TIME + ":ss", Locale.getDefault()).format(date);
    }
}
