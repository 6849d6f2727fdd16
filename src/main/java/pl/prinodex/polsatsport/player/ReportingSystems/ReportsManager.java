package pl.prinodex.polsatsport.player.ReportingSystems;

import android.content.Context;

import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Media.Reporting;
import pl.prinodex.polsatsport.player.ReportingSystems.RedEvents.RedEvents;
import pl.prinodex.polsatsport.player.ReportingSystems.RedEvents.RedEventsConfigData;
import pl.prinodex.polsatsport.player.ReportingSystems.RedEvents.RedEventsHit;
import pl.prinodex.polsatsport.player.ReportingSystems.RedEvents.RedEventsUtils;

/**
 * Reports what happens to the material being played: RedEvents hits for the player events, and
 * Gemius audience events for starts and autoplay. Only materials whose pre-play data has a
 * "redevents" part are reported to RedEvents.
 * <p>
 * A hit carries (RedEvents keys): cid the media id, vl its length in seconds, lid the licence id,
 * sm the sell model, sc the position and dr the time watched (both in seconds, -1 when not known),
 * et the event, qt the player, ct the content type and pr the quality.
 */
public class ReportsManager {

    private static final String EVENT_START = "start";
    private static final String EVENT_DRM_BEGIN = "drm_begin";
    private static final String EVENT_DRM_ERROR = "drm_error";
    private static final String EVENT_STOP = "stop";
    private static final String EVENT_QUIT = "quit";
    private static final String EVENT_CLOSE = "close";
    private static final String EVENT_NEXT = "next";
    private static final String EVENT_VOLUME = "volume";
    private static final String PLAYER_NAME = "android";

    private static final String AUDIENCE_START = "Interfejs/Player/Odtworzenie";
    private static final String AUDIENCE_AUTOPLAY = "Interfejs/Player/Autoodtwarzanie";

    private static ReportsManager mInstance;

    private Context mContext;
    private String mTitle;
    private String mSellModel;
    private String mLicenseId;
    private String mQuality;
    private boolean mFirstHitSent;

    public static synchronized ReportsManager getInstance() {
        if (mInstance == null) {
            mInstance = new ReportsManager();
        }
        return mInstance;
    }

    /**
     * Forgets everything about the previous material.
     */
    public void resetValues() {
        mTitle = null;
        mSellModel = null;
        mLicenseId = null;
        mQuality = null;
        mFirstHitSent = false;
    }

    public void playingNewMaterial(Context context, PlaybackItem item) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }
        Reporting.Redevents redevents = getRedevents(item);
        RedEvents.getInstance().setMaterial(redevents);
        RedEventsConfigData.getInstance().setMaterial(redevents);
        if (redevents != null) {
            mSellModel = redevents.sellModel;
        }
        if (item != null && item.mediaItem != null && item.mediaItem.displayInfo != null) {
            mTitle = item.mediaItem.displayInfo.title;
        }
    }

    /**
     * Sends the first hit of the material, once.
     */
    public void tryHit(PlaybackItem item) {
        if (!mFirstHitSent && getRedevents(item) != null) {
            mFirstHitSent = true;
            hit(item, EVENT_START, -1, -1, true);
        }
    }

    /**
     * Gemius audience event for a material starting in a player of the given size.
     */
    public void initAudienceStream(PlaybackItem item, int[] size) {
        String screen = size != null && size.length > 1 ? size[0] + "x" + size[1] : null;
        audience(AUDIENCE_START, mTitle, screen);
    }

    public void setSellModel(PlaybackItem item, String sellModel) {
        mSellModel = sellModel;
    }

    public void setLicenseId(String licenseId) {
        mLicenseId = licenseId;
    }

    public void setQuality(PlaybackItem item, String quality) {
        mQuality = quality;
    }

    public void beginDrm(PlaybackItem item, int playingTime, int position) {
        hit(item, EVENT_DRM_BEGIN, position, playingTime, false);
    }

    public void errorDRM(PlaybackItem item, int playingTime, int position) {
        hit(item, EVENT_DRM_ERROR, position, playingTime, false);
    }

    /**
     * @param position in milliseconds, as the player gives it
     */
    public void stop(PlaybackItem item, int playingTime, int position) {
        hit(item, EVENT_STOP, toSeconds(position), playingTime, false);
    }

    public void onQuit(Context context, PlaybackItem item, int playingTime) {
        hit(item, EVENT_QUIT, -1, playingTime, false);
    }

    public void closePlayer(Context context, PlaybackItem item) {
        hit(item, EVENT_CLOSE, -1, -1, false);
    }

    public void playingNextMaterial(Context context, PlaybackItem item) {
        hit(item, EVENT_NEXT, -1, -1, false);
    }

    /**
     * @param position in milliseconds
     */
    public void playingChangeVolume(Context context, PlaybackItem item, int position) {
        hit(item, EVENT_VOLUME, toSeconds(position), -1, false);
    }

    public void audienceAutoPlay() {
        audience(AUDIENCE_AUTOPLAY, mTitle, null);
    }

    private static int toSeconds(int milliseconds) {
        return milliseconds < 0 ? -1 : milliseconds / 1000;
    }

    private static Reporting.Redevents getRedevents(PlaybackItem item) {
        return item != null && item.reporting != null ? item.reporting.redevents : null;
    }

    private void hit(PlaybackItem item, String event, int positionSeconds, int playingTimeSeconds, boolean firstHit) {
        Reporting.Redevents redevents = getRedevents(item);
        if (redevents == null) {
            return;
        }
        String mediaId = redevents.mediaId != null ? redevents.mediaId.id : null;
        int cpid = redevents.mediaId != null ? redevents.mediaId.cpid
                : item.mediaItem != null ? item.mediaItem.cpid : -1;

        new RedEventsHit().redEventHit(mediaId, redevents.duration, mLicenseId, mSellModel,
                positionSeconds, playingTimeSeconds, firstHit, false, event, PLAYER_NAME,
                RedEventsUtils.getContentType(cpid), mQuality);
    }

    private void audience(String path, String title, String extra) {
        if (mContext != null) {
            GemiusReport.getInstance(mContext).audienceExtra(mContext, path, title, extra);
        }
    }
}
