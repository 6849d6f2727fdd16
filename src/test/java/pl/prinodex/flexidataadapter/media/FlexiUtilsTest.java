/*
 * Checks how FlexiUtils turns a PlaybackItem into what the player gets. Only granted sources are
 * kept, merged into one video source by quality, offered only when a DRM callback of the right
 * kind is registered, and split into segments around pre-, mid- and post-roll adverts. Small
 * builders make items, sources and adverts in code, and describe renders a source list as text, so
 * a whole placement can be compared in one string. Later tests cover live material, ad listeners
 * and release, ad request URLs from a parsed fixture, and the video info, subtitles and
 * downloadable sources read from it.
 */
package pl.prinodex.flexidataadapter.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidata.sources.AdSource;
import pl.prinodex.flexidata.sources.AdSwirlySource;
import pl.prinodex.flexidata.sources.DrmData;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidata.sources.VideoSourcePseudo;
import pl.prinodex.flexidataadapter.media.adverts.AdvertDownloader;
import pl.prinodex.flexidataadapter.media.adverts.AdvertHolder;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;

/** FlexiUtils offers only what the data grants, through the DRM callbacks given, with ads placed. */
public class FlexiUtilsTest {

    /**
     * A callback that does nothing; tests only check that the very instance given is the one a
     * source carries.
     */
    static class FakeDrm implements GenericDrmCallback {
        @Override
        public void setBeginDrmCallback(BeginDrmCallback callback) {
        }

        @Override
        public Object getRequiredDrmData(DrmRequest request) {
            return null;
        }

        @Override
        public String getError() {
            return null;
        }
    }

    static MediaSource source(String id, String quality, boolean granted, String... drmTypes) {
        MediaSource source = new MediaSource();
        source.id = id;
        source.quality = quality;
        // The URL follows the id, so a track's URL shows which source was picked.
        source.url = "http://cdn/" + id;
        source.granted = granted;
        source.drmTypes.addAll(Arrays.asList(drmTypes));
        return source;
    }

    static MediaSource withPseudo(MediaSource source, String licenceUrl, String accessMethod) {
        source.authorizationServices = new MediaSource.AuthorizationServices();
        source.authorizationServices.pseudo = new MediaSource.AuthorizationServices.Pseudo();
        source.authorizationServices.pseudo.url = licenceUrl;
        source.accessMethod = accessMethod;
        return source;
    }

    /**
     * Every item gets id m1 and cpid 1; duration and advert offsets are in seconds, while source
     * positions are read back in milliseconds.
     */
    static PlaybackItem item(int duration, MediaSource... sources) {
        PlaybackItem item = new PlaybackItem();
        item.mediaItem = new PlaybackItem.MediaItem();
        item.mediaItem.id = "m1";
        item.mediaItem.cpid = 1;
        item.mediaItem.playback = new PlaybackItem.MediaItem.Playback();
        item.mediaItem.playback.duration = duration;
        item.mediaItem.playback.mediaSources = new ArrayList<>(Arrays.asList(sources));
        return item;
    }

    static Advert video(String id, int offset, boolean percent) {
        Advert advert = new Advert();
        advert.mType = PlaybackItem.Ads.ADTYPE.VIDEO;
        advert.mId = id;
        advert.mSrc = "http://ads/" + id + ".mp4";
        advert.mUrl = "http://advertiser/" + id;
        advert.mOffset = offset;
        advert.mOffsetInPercentages = percent;
        // Ten seconds for each advert; the swirly one below sets it to 0 to test the default.
        advert.mDuration = 10;
        return advert;
    }

    static String describe(List<Source> sources) {
        StringBuilder text = new StringBuilder();
        for (Source source : sources) {
            if (text.length() > 0) {
                text.append(' ');
            }
            if (source instanceof AdSource) {
                // Types 1 to 3 print as pre, mid and post, and the advert's name is recovered from
                // the URL made by video().
                text.append(new String[]{"", "pre", "mid", "post"}[source.getType()]).append(':')
                        .append(source.getTrackForQuality(null).getUrl().replace("http://ads/", "").replace(".mp4", ""));
            } else if (source.isSwirly()) {
                text.append("swirly");
            } else {
                text.append("video[").append(source.getStartPosition()).append(',').append(source.getEndPosition()).append(']');
            }
        }
        return text.toString();
    }

    @Test
    public void onlyGrantedSourcesAreOfferedInAscendingQuality() {
        FlexiUtils utils = new FlexiUtils(item(600,
                source("a", "720p", true), source("b", "1080p", false), source("c", "320p", true), source("d", "720p", true)));
        // b is dropped as not granted, c and a give 320p and 720p, and d repeats 720p, so one
        // source with two qualities results.
        List<Source> sources = utils.prepareSources(0, null, null);

        assertEquals(1, sources.size());
        Source video = sources.get(0);
        assertEquals(Source.TYPE_VIDEO, video.getType());
        assertFalse(video.isProtected());
        assertFalse(video.isAd());
        assertEquals(Arrays.asList(new Quality("320p"), new Quality("720p")), video.getAvailableQualities());
        assertEquals("the first source of a quality wins", "http://cdn/a", video.getTrackForQuality("720p").getUrl());
        assertEquals("unknown quality falls back to the lowest", "http://cdn/c", video.getTrackForQuality("1080p").getUrl());
    }

    @Test
    public void nothingGrantedMeansNoSourcesAndNoAds() {
        FlexiUtils utils = new FlexiUtils(item(600, source("a", "720p", false)));
        // Without a granted source, adverts and the swirly are not placed either.
        assertTrue(utils.prepareSources(0, Arrays.asList(video("pre", 0, false)), video("sw", 0, false)).isEmpty());
        assertTrue(new FlexiUtils(new PlaybackItem()).prepareSources(0, null, null).isEmpty());
    }

    @Test
    public void pseudoSourcesOnlyThroughThePseudoCallback() {
        // p1 is pseudo by its DRM type, p2 by its access method "drm"; both need the pseudo
        // callback.
        PlaybackItem item = item(600,
                withPseudo(source("p1", "480p", true, "pseudo"), "http://lic/p1", null),
                withPseudo(source("p2", "720p", true), "http://lic/p2", "drm"));
        FlexiUtils utils = new FlexiUtils(item);
        assertTrue("no callback, no protected source", utils.prepareSources(0, null, null).isEmpty());

        FakeDrm widevine = new FakeDrm();
        utils.addCallback(widevine, FlexiUtils.DRM.WIDEVINE);
        assertTrue("the wrong kind of callback does not help", utils.prepareSources(0, null, null).isEmpty());

        FakeDrm pseudo = new FakeDrm();
        utils.addCallback(pseudo, FlexiUtils.DRM.PSEUDO);
        List<Source> sources = utils.prepareSources(0, null, null);
        assertEquals(1, sources.size());
        assertTrue(sources.get(0).isPseudo());
        assertTrue(sources.get(0).isProtected());
        assertSame(pseudo, sources.get(0).getDrmCallback());
        VideoSourcePseudo pseudoSource = (VideoSourcePseudo) sources.get(0);
        // The 720p quality maps to p2's licence data, while the no-argument form gives p1's, the
        // 480p one.
        DrmData data = pseudoSource.getDrmData("720p");
        assertEquals("http://lic/p2", data.getUrl());
        assertEquals("p2", data.getId());
        assertEquals("p1", pseudoSource.getDrmData().getId());

        // Registering null for a kind removes that callback.
        utils.addCallback(null, FlexiUtils.DRM.PSEUDO);
        assertTrue("removing the callback withdraws the sources", utils.prepareSources(0, null, null).isEmpty());
    }

    @Test
    public void directAccessIsClearAndUnknownDrmIsNeverOffered() {
        // d has a pseudo licence URL but access "direct", so it is offered as clear; the playready
        // source matches no kind and is dropped even with both callbacks set.
        FlexiUtils utils = new FlexiUtils(item(600,
                withPseudo(source("d", "480p", true), "http://lic/d", "direct"),
                source("pr", "1080p", true, "playready")));
        utils.addCallback(new FakeDrm(), FlexiUtils.DRM.WIDEVINE);
        utils.addCallback(new FakeDrm(), FlexiUtils.DRM.PSEUDO);
        List<Source> sources = utils.prepareSources(0, null, null);
        assertEquals(1, sources.size());
        assertFalse(sources.get(0).isProtected());
        assertEquals(Arrays.asList(new Quality("480p")), sources.get(0).getAvailableQualities());
    }

    @Test
    public void widevineSourcesCarryTheWidevineCallback() {
        MediaSource wv = source("w", "720p", true, "Widevine");
        wv.keyId = "KEY";
        FlexiUtils utils = new FlexiUtils(item(600, wv));
        // Without the Widevine callback the only source is withheld.
        assertTrue(utils.prepareSources(0, null, null).isEmpty());
        FakeDrm widevine = new FakeDrm();
        utils.addCallback(widevine, FlexiUtils.DRM.WIDEVINE);
        Source source = utils.prepareSources(0, null, null).get(0);
        assertTrue(source.isProtected());
        assertFalse(source.isPseudo());
        assertSame(widevine, source.getDrmCallback());
        // The source keeps the MediaSource per quality, so its key id reaches the player.
        assertEquals("KEY", ((FlexiUtils.MediaVideoSource) source).getMediaSource("720p").keyId);
    }

    @Test
    public void advertsArePlacedAroundTheMaterial() {
        FlexiUtils utils = new FlexiUtils(item(600, source("a", "720p", true)));
        // Three of the ten entries are rejected: an overlay type, one without a video URL, and
        // null.
        Advert badType = video("ov", 0, false);
        badType.mType = PlaybackItem.Ads.ADTYPE.OVERLAY;
        Advert noVideo = video("none", 0, false);
        noVideo.mSrc = null;
        List<Advert> ads = Arrays.asList(video("pre1", 0, false), video("mid120", 120, false), video("post", Advert.OFFSET_END, false),
                video("mid50p", 50, true), video("pre2", 0, false), video("mid120b", 120, false), video("late", 900, false),
                badType, noVideo, null);
        Advert swirly = video("sw", 0, false);
        swirly.mType = PlaybackItem.Ads.ADTYPE.SWIRLY;
        swirly.mDuration = 0;

        // Trace for 600 s: pre1 and pre2 at 0 are pre-rolls, followed by the swirly. Both 120 s
        // adverts form one break at 120000 ms, and 50% of 600 s puts mid50p at 300000 ms.
        // OFFSET_END and 900 s, which is past the end, both become post-rolls. The last video
        // segment ends at 0.
        List<Source> sources = utils.prepareSources(0, ads, swirly);
        assertEquals("pre:pre1 pre:pre2 swirly video[0,120000] mid:mid120 mid:mid120b video[120000,300000] mid:mid50p"
                + " video[300000,0] post:post post:late", describe(sources));
        assertTrue(sources.get(0).isAd());
        AdSwirlySource swirlySource = (AdSwirlySource) sources.get(2);
        assertFalse(swirlySource.isAd());
        // A swirly with duration 0 gets the default image duration, and its image comes from the
        // advert's src.
        assertEquals(FlexiUtils.DEFAULT_IMAGE_AD_DURATION, swirlySource.getAd().getDuration());
        assertEquals("http://ads/sw.mp4", swirlySource.getAd().getImageSource());

        // resuming at 200 s skips the break already passed
        List<Source> resumed = new FlexiUtils(item(600, source("a", "720p", true))).prepareSources(200, ads, null);
        assertEquals("pre:pre1 pre:pre2 video[200000,300000] mid:mid50p video[300000,0] post:post post:late", describe(resumed));

        // a start at or past the end starts from the beginning
        assertEquals("video[0,0]", describe(new FlexiUtils(item(600, source("a", "720p", true))).prepareSources(600, null, null)));
    }

    @Test
    public void liveMaterialGetsPreRollsOnly() {
        PlaybackItem live = item(0, source("a", "720p", true));
        live.mediaItem.playback.mediaType = "live";
        FlexiUtils utils = new FlexiUtils(live);
        // For live material the 30 s start is ignored and only pre-rolls are kept; mid-rolls by
        // time or percent and post-rolls are all dropped.
        List<Source> sources = utils.prepareSources(30, Arrays.asList(video("pre", 0, false), video("mid", 60, false),
                video("pct", 10, true), video("post", Advert.OFFSET_END, false)), null);
        assertEquals("pre:pre video[0,0]", describe(sources));
        assertTrue(utils.createVideoInfo().isLive());
    }

    @Test
    public void adListenersReachAdsMadeBeforeAndAfterAndReleaseDropsThem() {
        FlexiUtils utils = new FlexiUtils(item(600, source("a", "720p", true)));
        List<Source> sources = utils.prepareSources(0, Arrays.asList(video("pre", 0, false)), null);
        AdSource adSource = (AdSource) sources.get(0);
        // No remove listener was set when this ad was made.
        assertNull(adSource.getVideoAd().getRemoveAdClick());

        View.OnClickListener remove = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        final AtomicReference<String> went = new AtomicReference<>();
        utils.setRemoveAdsListener(remove);
        utils.setGotoAdListener(new Ad.GoToAd() {
            @Override
            public void goToAd(String url) {
                went.set(url);
            }
        });
        // Listeners set after the ad exists still reach it, and goToAd passes the advertiser URL.
        assertSame(remove, adSource.getVideoAd().getRemoveAdClick());
        assertTrue(adSource.getVideoAd().goToAd());
        assertEquals("http://advertiser/pre", went.get());

        Advert overlay = video("ov", 0, false);
        // An ad made after the listeners were set gets them too.
        Ad later = utils.createAd(overlay);
        assertNotNull(later.getGoToAdListener());

        // release detaches the listeners from ads already made, so goToAd then reports false.
        utils.release();
        assertTrue(utils.isReleased());
        assertNull(adSource.getVideoAd().getRemoveAdClick());
        assertFalse(adSource.getVideoAd().goToAd());
        assertNull(utils.getCallback(FlexiUtils.DRM.PSEUDO));
    }

    @Test
    public void adRequestsFollowThePlacements() throws Exception {
        PlaybackItem item = PlaybackItemParser.parse(PrePlayFixtures.VOD);
        FlexiUtils utils = new FlexiUtils(item);
        // The user agent, 1920x1080 screen and 42 given here all appear in the first request URL;
        // the three holders follow the fixture's placements: video, swirly, overlay.
        List<AdvertHolder> holders = utils.prepareAdvertHolders(new AdvertDownloader.Config("UA", new int[]{1920, 1080}, 42));
        assertEquals(3, holders.size());
        assertEquals(PlaybackItem.Ads.ADTYPE.VIDEO, holders.get(0).getAdType());
        assertEquals("http://127.0.0.1:1/ad.xml?id=PV/key=sport,42/aocodetype=1/fmajor=0/fminor=0/screenx=1920/screeny=1080"
                + "/time=42/plb_offset=42/age=30/sex=m", holders.get(0).getUrl());
        assertEquals(PlaybackItem.Ads.ADTYPE.SWIRLY, holders.get(1).getAdType());
        assertTrue(holders.get(1).getUrl().startsWith("http://127.0.0.1:1/ad.xml?id=PS/"));
        assertEquals(PlaybackItem.Ads.ADTYPE.OVERLAY, holders.get(2).getAdType());

        // Holders come from the placements map, so removing one drops its request, and no ads at
        // all gives none.
        item.ads.placement.remove("overlay");
        assertEquals(2, utils.prepareAdvertHolders(null).size());
        item.ads = null;
        assertTrue(utils.prepareAdvertHolders(null).isEmpty());

        final List<Object> calls = new ArrayList<>();
        // With no ad server, the listener is called before prepareAdsAndPlayer returns, with empty
        // lists and no banner.
        utils.prepareAdsAndPlayer(null, new AdvertDownloader.AdvertListener() {
            @Override
            public void onFinished(List<Advert> videoAdverts, List<Advert> overlayAdverts, Advert useBannerAdvert) {
                calls.add(videoAdverts.size() + "/" + overlayAdverts.size() + "/" + useBannerAdvert);
            }
        });
        assertEquals("no ad server: answered at once with nothing", Arrays.<Object>asList("0/0/null"), calls);
        utils.release();
        // After release the listener is not called at all.
        utils.prepareAdsAndPlayer(null, new AdvertDownloader.AdvertListener() {
            @Override
            public void onFinished(List<Advert> videoAdverts, List<Advert> overlayAdverts, Advert useBannerAdvert) {
                calls.add("after release");
            }
        });
        assertEquals(1, calls.size());
    }

    @Test
    public void videoInfoSubtitlesAndDownloads() throws Exception {
        FlexiUtils utils = new FlexiUtils(PlaybackItemParser.parse(PrePlayFixtures.VOD));
        VideoInfo info = utils.createVideoInfo();
        assertEquals("m-100", info.getId());
        assertEquals(1, info.getCpid());
        assertEquals("Match highlights", info.getTitle());
        assertEquals(12, info.getAgeGroup());
        assertEquals(600, info.getDuration());
        assertFalse(info.isLive());

        List<?> subtitles = utils.prepareSubtitles();
        assertEquals("the one without a source is left out", 2, subtitles.size());
        assertEquals("Polski", ((Subtitle) subtitles.get(0)).name);

        // Of the fixture's two playable sources, only s720 may be downloaded.
        List<MediaSource> downloadable = utils.getDownloadableSources();
        assertEquals(1, downloadable.size());
        assertEquals("s720", downloadable.get(0).id);
        assertEquals(2, utils.getPlayableSources().size());

        // An item without media gives an empty list rather than failing.
        assertTrue(new FlexiUtils(new PlaybackItem()).prepareSubtitles().isEmpty());
    }
}
