package pl.prinodex.polsatsport.player.Core;

import android.content.res.Resources;

import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;

public class PlayerUtils {

    private static final String FORMAT_HLS = "hls";
    private static final String FORMAT_RTSP = "rtsp";

    /**
     * Picture aspect chosen in the player ("4:3" or "16:9").
     */
    private static String mRequestedScreenSize = "16:9";

    /**
     * The source of the given quality. With no quality the default one is taken (see
     * HLSProxy.QualityController.getDefaultQuality), else the first granted source, else the
     * first source. Null when the item has no sources or none of that quality.
     */
    public static MediaSource getSourceForQuality(PlaybackItem item, String quality) {
        if (item == null || item.mediaItem == null || item.mediaItem.playback == null
                || item.mediaItem.playback.mediaSources == null || item.mediaItem.playback.mediaSources.isEmpty()) {
            return null;
        }

        String wanted = quality != null ? quality : HLSProxy.QualityController.getInstance().getDefaultQuality();
        for (MediaSource source : item.mediaItem.playback.mediaSources) {
            if (wanted.equalsIgnoreCase(source.quality) && (quality != null || source.granted)) {
                return source;
            }
        }
        if (quality != null) {
            return null;
        }
        for (MediaSource source : item.mediaItem.playback.mediaSources) {
            if (source.granted) {
                return source;
            }
        }
        return item.mediaItem.playback.mediaSources.get(0);
    }

    public static boolean isRtspFormat(PlaybackItem item, String quality) {
        MediaSource source = getSourceForQuality(item, quality);
        return source != null && isRtsp(source);
    }

    public static boolean rtspOrHls(MediaSource source) {
        return isRtsp(source) || isHls(source);
    }

    private static boolean isHls(MediaSource source) {
        return FORMAT_HLS.equalsIgnoreCase(source.fileFormat) || (source.url != null && source.url.contains(".m3u8"));
    }

    private static boolean isRtsp(MediaSource source) {
        return FORMAT_RTSP.equalsIgnoreCase(source.fileFormat) || (source.url != null && source.url.startsWith("rtsp://"));
    }

    /**
     * {width, height} of the player for the chosen aspect at the full screen width.
     */
    public static int[] getRequestedScreenSize() {
        int width = ScreenUtils.getScreenWidth();
        int height = "4:3".equals(mRequestedScreenSize) ? width * 3 / 4 : width * 9 / 16;
        return new int[]{width, height};
    }

    public static void setRequestedScreenSize(String screenSize) {
        mRequestedScreenSize = screenSize;
    }

    /**
     * Height of the system navigation bar in pixels for the given orientation, 0 when the system
     * does not say.
     */
    public static int getNavigationBarHeight(boolean landscape) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(landscape ? "navigation_bar_height_landscape" : "navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
