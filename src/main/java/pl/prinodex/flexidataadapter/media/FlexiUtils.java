package pl.prinodex.flexidataadapter.media;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidata.sources.AdSource;
import pl.prinodex.flexidata.sources.AdSwirlySource;
import pl.prinodex.flexidata.sources.DrmData;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidata.sources.VideoAd;
import pl.prinodex.flexidata.sources.VideoSource;
import pl.prinodex.flexidata.sources.VideoSourcePseudo;
import pl.prinodex.flexidataadapter.media.adverts.AdvertDownloader;
import pl.prinodex.flexidataadapter.media.adverts.AdvertHolder;

/**
 * Turns the pre-play data of one material into what the player plays.
 * <p>
 * Entitlement stays in force here: a media source is offered only when it is granted and has a
 * URL, and a protected one only through the DRM callback of its kind given with addCallback
 * (drmTypes "widevine" or "pseudo"; with no drmTypes, a widevine licence service means Widevine
 * and a pseudo licence service means pseudo-DRM unless accessMethod is "direct"). Sources of any
 * other DRM are never offered. Which sources may be saved is getDownloadableSources
 * (granted and allowDownload).
 * <p>
 * prepareSources gives the play list: pre-roll ads, the swirly, the material (split around
 * mid-roll ads) and post-roll ads. Positions of sources are in milliseconds; an end position of
 * 0 means "to the end".
 */
public class FlexiUtils {

    public enum DRM {
        WIDEVINE, PSEUDO
    }

    /**
     * Seconds a picture advert stays when the ad server gives no duration.
     */
    public static final int DEFAULT_IMAGE_AD_DURATION = 5;

    private static final String DEFAULT_QUALITY = "default";

    private enum Kind {
        CLEAR, PSEUDO, WIDEVINE, UNSUPPORTED
    }

    private final PlaybackItem mPlaybackItem;
    private final Map<DRM, GenericDrmCallback> mCallbacks = new EnumMap<>(DRM.class);
    private final List<Ad> mCreatedAds = new ArrayList<>();
    private Ad.GoToAd mGoToAdListener;
    private View.OnClickListener mRemoveAdsListener;
    private volatile boolean mReleased;

    public FlexiUtils(PlaybackItem playbackItem) {
        if (playbackItem == null) {
            throw new IllegalArgumentException("playbackItem is null");
        }
        mPlaybackItem = playbackItem;
    }

    public PlaybackItem getPlaybackItem() {
        return mPlaybackItem;
    }

    /**
     * Sets the callback that licenses sources of this DRM; null removes it (such sources are then
     * no longer offered).
     */
    public void addCallback(GenericDrmCallback callback, DRM drm) {
        if (drm == null) {
            throw new IllegalArgumentException("drm is null");
        }
        synchronized (mCallbacks) {
            if (callback == null) {
                mCallbacks.remove(drm);
            } else {
                mCallbacks.put(drm, callback);
            }
        }
    }

    public GenericDrmCallback getCallback(DRM drm) {
        synchronized (mCallbacks) {
            return mCallbacks.get(drm);
        }
    }

    // ===========================================================
    // material description
    // ===========================================================

    public boolean isLive() {
        PlaybackItem.MediaItem.Playback playback = playback();
        return playback == null || playback.duration <= 0
                || (playback.mediaType != null && playback.mediaType.trim().equalsIgnoreCase("live"));
    }

    public VideoInfo createVideoInfo() {
        PlaybackItem.MediaItem mediaItem = mPlaybackItem.mediaItem;
        PlaybackItem.MediaItem.DisplayInfo displayInfo = mediaItem != null ? mediaItem.displayInfo : null;
        PlaybackItem.MediaItem.Playback playback = playback();
        String title = displayInfo != null ? displayInfo.title : null;
        if (title == null && mPlaybackItem.reporting != null && mPlaybackItem.reporting.gaStream != null) {
            title = mPlaybackItem.reporting.gaStream.title;
        }
        String id = mediaItem != null ? mediaItem.id : null;
        int cpid = mediaItem != null ? mediaItem.cpid : 0;
        if (id == null && mediaItem != null && mediaItem.mediaId != null) {
            id = mediaItem.mediaId.id;
            cpid = mediaItem.mediaId.cpid;
        }
        return new VideoInfo(id, cpid, title,
                displayInfo != null ? displayInfo.ageGroup : 0,
                playback != null ? Math.max(0, playback.duration) : 0,
                playback != null ? playback.mediaType : null,
                isLive());
    }

    /**
     * The subtitles that can be shown (those with a source), the default one first. Never null.
     */
    public List prepareSubtitles() {
        List<Subtitle> subtitles = new ArrayList<>();
        List<Subtitle> all = mPlaybackItem.getSubtitlesData();
        if (all != null) {
            for (Subtitle subtitle : all) {
                if (subtitle != null && subtitle.src != null && !subtitle.src.trim().isEmpty()) {
                    if (subtitle.isDefault) {
                        subtitles.add(0, subtitle);
                    } else {
                        subtitles.add(subtitle);
                    }
                }
            }
        }
        return subtitles;
    }

    /**
     * The media sources the user may save: granted and allowed to download. Never null.
     */
    public List<MediaSource> getDownloadableSources() {
        List<MediaSource> result = new ArrayList<>();
        for (MediaSource source : mediaSources()) {
            if (source != null && source.isDownloadable() && source.url != null && !source.url.isEmpty()) {
                result.add(source);
            }
        }
        return result;
    }

    // ===========================================================
    // adverts
    // ===========================================================

    /**
     * Asks the ad server for the kinds of advert the data has placements for, then calls the
     * listener once (on a worker thread), unless release was called first. Without an ad server
     * or placements the listener is called at once with no adverts.
     */
    public void prepareAdsAndPlayer(AdvertDownloader.Config config, final AdvertDownloader.AdvertListener listener) {
        final AdvertDownloader.AdvertListener guarded = new AdvertDownloader.AdvertListener() {
            @Override
            public void onFinished(List<Advert> videoAdverts, List<Advert> overlayAdverts, Advert useBannerAdvert) {
                if (!mReleased && listener != null) {
                    listener.onFinished(videoAdverts, overlayAdverts, useBannerAdvert);
                }
            }
        };
        List<AdvertHolder> holders = prepareAdvertHolders(config);
        if (holders.isEmpty()) {
            guarded.onFinished(new ArrayList<Advert>(), new ArrayList<Advert>(), null);
            return;
        }
        new AdvertDownloader().getAdverts(holders, safeConfig(config), guarded);
    }

    /**
     * One ad server request per kind of advert (video, swirly, overlay) the data has a placement
     * for. Empty when the data names no ad server.
     */
    public List<AdvertHolder> prepareAdvertHolders(AdvertDownloader.Config config) {
        List<AdvertHolder> holders = new ArrayList<>();
        PlaybackItem.Ads ads = mPlaybackItem.ads;
        if (ads == null || ads.url == null || ads.url.trim().isEmpty()) {
            return holders;
        }
        AdvertDownloader.Config safe = safeConfig(config);
        PlaybackItem.Ads.ADTYPE[] types = {PlaybackItem.Ads.ADTYPE.VIDEO, PlaybackItem.Ads.ADTYPE.SWIRLY, PlaybackItem.Ads.ADTYPE.OVERLAY};
        for (PlaybackItem.Ads.ADTYPE type : types) {
            if (ads.hasPlacement(type)) {
                String url = AdvertDownloader.prepareRequestString(safe.getSeenSeconds(), ads, type, safe);
                holders.add(new AdvertHolder(url, type));
            }
        }
        return holders;
    }

    private static AdvertDownloader.Config safeConfig(AdvertDownloader.Config config) {
        if (config == null) {
            return new AdvertDownloader.Config(null, new int[]{0, 0}, 0);
        }
        if (config.getScreenSize() == null || config.getScreenSize().length < 2) {
            return new AdvertDownloader.Config(config.getUserAgent(), new int[]{0, 0}, config.getSeenSeconds());
        }
        return config;
    }

    /**
     * A picture advert (overlay or swirly) for the GUI, wired to the go-to-ad listener. Null for
     * null or an advert without a picture.
     */
    public Ad createAd(Advert advert) {
        if (advert == null || isEmpty(advert.mSrc)) {
            return null;
        }
        int duration = advert.mDuration > 0 ? advert.mDuration : DEFAULT_IMAGE_AD_DURATION;
        Ad ad = new Ad(advert.mUrl, advert.mOnClicked, advert.mOnEmitted, advert.mSrc, duration, advert.mWidth, advert.mHeight);
        register(ad);
        return ad;
    }

    /**
     * A video advert wired to the remove-ads and go-to-ad listeners. Null for null or an advert
     * without a video.
     */
    public VideoAd createVideoAd(Advert advert) {
        if (advert == null || isEmpty(advert.mSrc)) {
            return null;
        }
        VideoAd ad = new VideoAd(advert.mSrc, advert.mUrl, advert.mOnClicked, advert.mOnEmitted, advert.mDuration);
        if (advert.mTracking != null) {
            for (Advert.Tracking tracking : advert.mTracking) {
                ad.addTrackingUrl(tracking.percent, tracking.url);
            }
        }
        register(ad);
        return ad;
    }

    private void register(Ad ad) {
        synchronized (mCreatedAds) {
            ad.setGoToAdListener(mGoToAdListener);
            if (ad instanceof VideoAd) {
                ((VideoAd) ad).setRemoveAdClick(mRemoveAdsListener);
            }
            mCreatedAds.add(ad);
        }
    }

    /**
     * Applies to the ads made so far and to later ones.
     */
    public void setGotoAdListener(Ad.GoToAd listener) {
        synchronized (mCreatedAds) {
            mGoToAdListener = listener;
            for (Ad ad : mCreatedAds) {
                ad.setGoToAdListener(listener);
            }
        }
    }

    /**
     * The handler of the "remove ads" button of video ads; applies to the ads made so far and to
     * later ones.
     */
    public void setRemoveAdsListener(View.OnClickListener listener) {
        synchronized (mCreatedAds) {
            mRemoveAdsListener = listener;
            for (Ad ad : mCreatedAds) {
                if (ad instanceof VideoAd) {
                    ((VideoAd) ad).setRemoveAdClick(listener);
                }
            }
        }
    }

    // ===========================================================
    // sources
    // ===========================================================

    /**
     * The play list: pre-roll ads, the swirly (shown while the material loads), the material from
     * startPosition, split at each mid-roll break still ahead, and post-roll ads.
     * <p>
     * Video adverts are placed by their offset: 0 before the material, OFFSET_END (or an offset
     * at or past its end) after it, anything else at that point (seconds, or percent of the
     * duration). Mid-roll breaks before startPosition are left out; live material gets pre-rolls
     * only. Adverts without a video are left out.
     * <p>
     * Empty when no media source can be offered (none granted, or none whose DRM has its
     * callback): then no ads are offered either.
     *
     * @param startPosition where to start the material, in seconds (ignored when not before its
     *                      end)
     * @param videos        video adverts from the ad server, or null
     * @param swirly        the swirly advert, or null
     */
    public List<Source> prepareSources(int startPosition, List<Advert> videos, Advert swirly) {
        List<Source> sources = new ArrayList<>();
        VideoChoice video = chooseVideo();
        if (video == null) {
            return sources;
        }

        boolean live = isLive();
        PlaybackItem.MediaItem.Playback playback = playback();
        long durationMs = playback != null ? Math.max(0, playback.duration) * 1000L : 0L;
        long startMs = Math.max(0, startPosition) * 1000L;
        if (live || startMs >= durationMs) {
            startMs = 0;
        }

        List<Advert> preRolls = new ArrayList<>();
        TreeMap<Long, List<Advert>> midRolls = new TreeMap<>();
        List<Advert> postRolls = new ArrayList<>();
        if (videos != null) {
            for (Advert advert : videos) {
                if (advert == null || isEmpty(advert.mSrc)
                        || (advert.mType != null && advert.mType != PlaybackItem.Ads.ADTYPE.VIDEO)) {
                    continue;
                }
                if (advert.mOffset < 0) {
                    if (!live) {
                        postRolls.add(advert);
                    }
                    continue;
                }
                long offsetMs = advert.mOffsetInPercentages
                        ? durationMs * Math.min(100, advert.mOffset) / 100
                        : advert.mOffset * 1000L;
                if (advert.mOffset == 0) {
                    preRolls.add(advert);
                } else if (live) {
                    continue;
                } else if (offsetMs >= durationMs) {
                    postRolls.add(advert);
                } else if (offsetMs > startMs) {
                    List<Advert> breakAds = midRolls.get(offsetMs);
                    if (breakAds == null) {
                        breakAds = new ArrayList<>();
                        midRolls.put(offsetMs, breakAds);
                    }
                    breakAds.add(advert);
                }
            }
        }

        addAdSources(sources, preRolls, Source.TYPE_PRE_ROLL_AD);
        if (swirly != null) {
            Ad swirlyAd = createAd(swirly);
            if (swirlyAd != null) {
                sources.add(new AdSwirlySource(swirlyAd));
            }
        }
        long cursor = startMs;
        for (Map.Entry<Long, List<Advert>> breakAds : midRolls.entrySet()) {
            sources.add(video.createSource(cursor, breakAds.getKey()));
            addAdSources(sources, breakAds.getValue(), Source.TYPE_MID_ROLL_AD);
            cursor = breakAds.getKey();
        }
        sources.add(video.createSource(cursor, 0));
        addAdSources(sources, postRolls, Source.TYPE_POST_ROLL_AD);
        return sources;
    }

    private void addAdSources(List<Source> sources, List<Advert> adverts, int type) {
        for (Advert advert : adverts) {
            VideoAd ad = createVideoAd(advert);
            if (ad != null) {
                String quality = advert.mHeight > 0 ? advert.mHeight + "p" : "ad";
                sources.add(new AdSource(new Track(advert.mSrc, new Quality(quality)), ad, type));
            }
        }
    }

    /**
     * The media sources that would be played, best kind first chosen (see prepareSources), in
     * ascending quality; empty when none can be offered.
     */
    public List<MediaSource> getPlayableSources() {
        VideoChoice video = chooseVideo();
        return video == null ? new ArrayList<MediaSource>() : new ArrayList<>(video.mediaSources);
    }

    private VideoChoice chooseVideo() {
        Map<Kind, List<MediaSource>> byKind = new LinkedHashMap<>();
        for (Kind kind : new Kind[]{Kind.CLEAR, Kind.PSEUDO, Kind.WIDEVINE}) {
            byKind.put(kind, new ArrayList<MediaSource>());
        }
        for (MediaSource source : mediaSources()) {
            if (source == null || !source.granted || isEmpty(source.url)) {
                continue;
            }
            Kind kind = kindOf(source);
            if (kind != Kind.UNSUPPORTED) {
                byKind.get(kind).add(source);
            }
        }
        Kind best = null;
        List<MediaSource> bestSources = null;
        for (Map.Entry<Kind, List<MediaSource>> entry : byKind.entrySet()) {
            List<MediaSource> distinct = distinctByQuality(entry.getValue());
            if (!distinct.isEmpty() && (bestSources == null || distinct.size() > bestSources.size())) {
                best = entry.getKey();
                bestSources = distinct;
            }
        }
        if (best == null) {
            return null;
        }
        GenericDrmCallback callback = best == Kind.PSEUDO ? getCallback(DRM.PSEUDO)
                : best == Kind.WIDEVINE ? getCallback(DRM.WIDEVINE) : null;
        return new VideoChoice(best, bestSources, callback);
    }

    private Kind kindOf(MediaSource source) {
        boolean widevine = source.hasDrmType(MediaSource.DRM_WIDEVINE);
        boolean pseudo = source.hasDrmType(MediaSource.DRM_PSEUDO);
        if (widevine && getCallback(DRM.WIDEVINE) != null) {
            return Kind.WIDEVINE;
        }
        if (pseudo && getCallback(DRM.PSEUDO) != null) {
            return Kind.PSEUDO;
        }
        if (source.drmTypes != null) {
            for (String type : source.drmTypes) {
                if (type != null && !type.trim().isEmpty()) {
                    // protected by a DRM without its callback here
                    return Kind.UNSUPPORTED;
                }
            }
        }
        MediaSource.AuthorizationServices services = source.authorizationServices;
        if (services != null && services.widevine != null && !isEmpty(services.widevine.url)) {
            return getCallback(DRM.WIDEVINE) != null ? Kind.WIDEVINE : Kind.UNSUPPORTED;
        }
        if (services != null && services.pseudo != null && !isEmpty(services.pseudo.url)
                && !MediaSource.ACCESS_DIRECT.equalsIgnoreCase(trim(source.accessMethod))) {
            return getCallback(DRM.PSEUDO) != null ? Kind.PSEUDO : Kind.UNSUPPORTED;
        }
        return Kind.CLEAR;
    }

    /**
     * One source per quality (the first in the data wins), sorted by ascending quality.
     */
    private static List<MediaSource> distinctByQuality(List<MediaSource> sources) {
        Map<String, MediaSource> byQuality = new LinkedHashMap<>();
        for (MediaSource source : sources) {
            String key = qualityOf(source).toLowerCase(Locale.ROOT);
            if (!byQuality.containsKey(key)) {
                byQuality.put(key, source);
            }
        }
        List<MediaSource> result = new ArrayList<>(byQuality.values());
        Collections.sort(result, (a, b) -> new Quality(qualityOf(a)).compareTo(new Quality(qualityOf(b))));
        return result;
    }

    private static String qualityOf(MediaSource source) {
        return isEmpty(source.quality) ? DEFAULT_QUALITY : source.quality.trim();
    }

    private final class VideoChoice {
        final Kind kind;
        final List<MediaSource> mediaSources;
        final GenericDrmCallback callback;
        final List<Track> tracks = new ArrayList<>();

        VideoChoice(Kind kind, List<MediaSource> mediaSources, GenericDrmCallback callback) {
            this.kind = kind;
            this.mediaSources = mediaSources;
            this.callback = callback;
            for (MediaSource source : mediaSources) {
                tracks.add(new Track(source.url, new Quality(qualityOf(source))));
            }
        }

        Source createSource(long startMs, long endMs) {
            if (kind == Kind.PSEUDO) {
                List<DrmData> drmData = new ArrayList<>();
                for (MediaSource source : mediaSources) {
                    String licenceUrl = source.authorizationServices != null && source.authorizationServices.pseudo != null
                            ? source.authorizationServices.pseudo.url : null;
                    drmData.add(new DrmData(licenceUrl, source.id, qualityOf(source)));
                }
                return new VideoSourcePseudo(new ArrayList<>(tracks), drmData, callback, startMs, endMs);
            }
            return new MediaVideoSource(new ArrayList<>(tracks), mediaSources, kind == Kind.WIDEVINE ? callback : null, startMs, endMs);
        }
    }

    /**
     * A clear or Widevine video source made from media sources. Protected (isProtected) exactly
     * when it carries the Widevine callback; getMediaSource gives the key id and licence service
     * of a quality.
     */
    public static class MediaVideoSource extends VideoSource {
        private final Map<String, MediaSource> mMediaSources = new LinkedHashMap<>();

        public MediaVideoSource(List<Track> tracks, List<MediaSource> mediaSources, GenericDrmCallback drmCallback,
                                long startPosition, long endPosition) {
            super(tracks, startPosition, endPosition);
            this.drmCallback = drmCallback;
            for (MediaSource source : mediaSources) {
                mMediaSources.put(qualityOf(source), source);
            }
        }

        @Override
        public GenericDrmCallback getDrmCallback() {
            return drmCallback;
        }

        /**
         * The media source of the track getTrackForQuality picks for this quality.
         */
        public MediaSource getMediaSource(String qualityString) {
            Track track = getTrackForQuality(qualityString);
            return track == null ? null : mMediaSources.get(track.getQuality().getQualityString());
        }

        @Override
        public String toString() {
            return "MediaVideoSource{" + startPosition + ".." + endPosition + ", protected=" + isProtected() + ", tracks=" + tracks + "}";
        }
    }

    // ===========================================================
    // helpers
    // ===========================================================

    /**
     * Drops the listeners and callbacks; a pending advert download then calls no one.
     */
    public void release() {
        mReleased = true;
        synchronized (mCreatedAds) {
            for (Ad ad : mCreatedAds) {
                ad.setGoToAdListener(null);
                if (ad instanceof VideoAd) {
                    ((VideoAd) ad).setRemoveAdClick(null);
                }
            }
            mCreatedAds.clear();
            mGoToAdListener = null;
            mRemoveAdsListener = null;
        }
        synchronized (mCallbacks) {
            mCallbacks.clear();
        }
    }

    public boolean isReleased() {
        return mReleased;
    }

    private PlaybackItem.MediaItem.Playback playback() {
        return mPlaybackItem.mediaItem != null ? mPlaybackItem.mediaItem.playback : null;
    }

    private List<MediaSource> mediaSources() {
        PlaybackItem.MediaItem.Playback playback = playback();
        return playback != null && playback.mediaSources != null ? playback.mediaSources : Collections.<MediaSource>emptyList();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String trim(String value) {
        return value == null ? null : value.trim();
    }
}
