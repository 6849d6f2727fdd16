/*
 * Drives one video from a play request to a running player: it fetches preplay data, parses it
 * into a playback item, prepares DRM callbacks and adverts, then builds and starts the player. A
 * single VideoState field records how far that chain has got. Each call to startPlaying switches
 * on that state and resumes from there, while every asynchronous step continues to the next only
 * while playRequested is true. Calling pauseVideo clears that flag, so a pending load stops at its
 * next step and waits for a later startPlaying. Progress and failures go out through
 * VideoProcessListener, and GUI fragment swaps are announced on the default EventBus.
 */
package pl.prinodex.polsatsport.polsatplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.SSLCertificateSocketFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.thetransactioncompany.jsonrpc2.client.ConnectionConfigurator;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.FlexiUtils;
import pl.prinodex.flexidataadapter.media.Timeline;
import pl.prinodex.flexidataadapter.media.WatchedContentData;
import pl.prinodex.flexidataadapter.media.adverts.AdvertDownloader;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.flexidataadapter.media.uiobjects.GuiDef;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexigui.utils.ASPECT;
import pl.prinodex.flexigui.utils.GuiConfig;
import pl.prinodex.flexigui.utils.GuiConfigBuilder;
import pl.prinodex.flexiplayer.FlexiPlayer;
import pl.prinodex.flexiplayer.player.AllPlayersFactory;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.flexireportbuilder.StatsBuilder;
import pl.prinodex.fmcmodule.FmcExternalListener;
import pl.prinodex.fmcmodule.FmcModule;
import pl.prinodex.gemiusaudience.GemiusAudience;
import pl.prinodex.gmapi.GmApiConfig;
import pl.prinodex.gmapi.errors.GmException;
import pl.prinodex.gmapi.requests.PrePlayDataRequest;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.RemoveFrgUIEvent;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;
import pl.prinodex.polsatsport.utils.Constants;
import pl.prinodex.polsatsport.utils.GemiusStatsBuilder;
import pl.prinodex.pseudodrmcallback.GmPseudoDrmCallback;
import pl.prinodex.wvdrmcallback.GmWidevineDrmCallback;
import pl.redefine.subtitles.SubtitleModule;

public class FlexiObject {
    /**
     * Error code passed to onVideoFailed when source preparation fails or the player reports an
     * error.
     */
    public static final int VIDEO_ERROR_PLAYING = -100;
    /**
     * Error code passed to onVideoFailed when preplay data cannot be fetched or parsed.
     */
    public static final int VIDEO_ERROR_PREPLAYDATA_LOAD = -200;
    private static final String USER_AGENT = "mipla_a/125";
    private static final String SERVICE_URL = "http://b2c.api.example/rpc/navigation/";
    private static final String TAG = "FlexiObject";
    /**
     * Handles preplay data requested by URL through DataManager; the listener is shared with other
     * loaders, so each callback first checks that the loader id and uuid match the ones stored
     * when the request was made.
     */
    public DataLoaderListener dataLoaderListener = new DataLoaderListener() {

        @Override
        public void onLoadingCompleted(DataLoader loader, RequestResponse data) {
            Log.e("HI HE", "onAddFrgUI 5 - Load data by url finish playback loaderId=" + loaderId + " loader.getId()=" + loader.getId());
            Log.e("HI HE", "onAddFrgUI 5 - Load data by url finish playback uuid=" + loaderUuid + " loader.getUuid()=" + loader.getUuid());
            // Responses for any other request reaching this shared listener are ignored and leave
            // the subscription in place.
            if (loaderId.equals(loader.getId()) && loaderUuid == loader.getUuid()) {
                if (videoProcessListener != null) {
                    videoProcessListener.onPreplayDataLoaded(true);
                }
                currentVideoState = VideoState.PREPLAY_DATA_LOADED;
                try {
                    // The same JSON is parsed twice: once into the adapter's playback item and
                    // once with the app's own parser, whose reporting accounts are copied across
                    // because the first parse is the one kept.
                    playbackItem = PlaybackItemParser.parse(data.getData());
                    PlaybackItem pki = pl.prinodex.polsatsport.player.Parsers.PlaybackItemParser.parse(data.getData());
                    playbackItem.reporting.gaStream.accounts = pki.reporting.gaStream.accounts;
                    // With no pending play request the chain stops at PREPLAY_DATA_LOADED, and
                    // startPlaying later picks it up from that state.
                    if (playRequested) {
                        preparePlayer(playbackItem);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A parse failure changes only the state here; no onVideoFailed call is made
                    // on this path.
                    currentVideoState = VideoState.PREPLAY_DATA_LOAD_FAILED;
                    Log.e("HI HE", "onAddFrgUI 5 - Load data by url finish ex " + e.toString());
                }
                // Unsubscribes after a matching response whether or not parsing succeeded, so each
                // request is handled once.
                DataManager.getInstance().unsubscribe(this);
            }
        }

        @Override
        public void onLoadingFailed(DataLoader loader, RequestResponse data) {
            Log.e("HI HE", "onAddFrgUI 5 - Load data by url finish failed " + data.toString());
            if (loaderId.equals(loader.getId()) && loaderUuid == loader.getUuid()) {
                currentVideoState = VideoState.PREPLAY_DATA_LOAD_FAILED;
                // Sets the failed state before notifying, so a listener that reads the state sees
                // the failure.
                DataManager.getInstance().unsubscribe(this);
                if (videoProcessListener != null) {
                    videoProcessListener.onPreplayDataLoaded(false);
                }
            }
        }

        @Override
        public void onStartLoading(DataLoader loader) {
        }
    };
    /**
     * Holds the most recently created FmcModule; createFmcModule assigns it.
     */
    public FmcModule fmcModule;
    /**
     * Parsed result of the last preplay data; the ad, start position and report steps all read it.
     */
    public pl.prinodex.flexidataadapter.media.PlaybackItem playbackItem;
    /**
     * Set by skipHead and read once by resolveStartPosition, which clears it.
     */
    public boolean skipHeadPending;
    /**
     * True between startPlaying and pauseVideo; each asynchronous step of the load chain checks it
     * before continuing.
     */
    public boolean playRequested = false;
    private Media media;
    private FlexiPlayer flexiPlayer;
    private IplaFragmentGui iplaFragmentGui;
    private FlexiUtils flexiUtils;
    private IFlexiGuiUiManager iFlexiGuiUiManager;
    private IFlexiGuiUiManager curentFlexiGuiManager;
    private IFlexiGuiUiManager iFlexiGuiUiManagerFull;
    /**
     * Position in the load chain; startPlaying switches on it, and initPlayer can set it to
     * PREPLAY_DATA_LOAD_FAILED, which callers check right after the call.
     */
    private VideoState currentVideoState = VideoState.NONE;
    private String fmId;

    private boolean isPaused = false;
    private boolean isFragmentReady = false;
    /**
     * Adverts kept when loading finished without a play request; the AD_PLAYER_PREPAIRED case of
     * startPlaying passes them to initPlayer.
     */
    private List<Advert> videos;
    private List<Advert> overlays;
    private Advert swirly;
    /**
     * Id and uuid of the pending URL request, matched against each callback in dataLoaderListener.
     */
    public String loaderId = "";
    public long loaderUuid = 0;
    private int playerContainerId = 0;
    private VideoProcessListener videoProcessListener;
    private boolean isBufferingFinished = false;
    private boolean videoInteractive = true;
    private VideoScaleType videoScaleType = VideoScaleType.FIT_XY;
    private boolean isPlayFullShow = false;
    private boolean isLivePlaying;

    private PlayerScreenType playerScreenType = PlayerScreenType.MINI_PLAYER;
    /**
     * Last screen type that was not full screen, used by setPlayerScreenTypeMini to leave full
     * screen.
     */
    private PlayerScreenType miniplayerScreenType = PlayerScreenType.MINI_PLAYER;
    /**
     * Once buffering ends, a player whose play request was withdrawn in the meantime is paused
     * again, so a pause issued while loading still holds.
     */
    public VideoStateListener videoStateListener = new VideoStateListener() {
        @Override
        public void onVideoBufferingStart() {
            Log.v(TAG, "call play buffering start " + playRequested);
        }

        @Override
        public void onVideoBufferingFinish() {
            Log.v(TAG, "call play buffering end " + playRequested);
            isBufferingFinished = true;
            if (!playRequested) {
                try {
                    // Any exception here is ignored, including one thrown when no player exists
                    // yet; isPaused is still set afterwards.
                    flexiPlayer.pause();
                } catch (Exception e) {

                }
                isPaused = true;
            }
        }

    };
    private CustomModule.ExternalEventListener mExternalListener = new CustomModule.ExternalEventListener() {
        @Override
        public void settingChanged(String settingId, String selectedItemId) {

        }
    };
    /**
     * Asks the player to start at 320p and supplies no default audio and no quality type; change
     * notifications are ignored.
     */
    private GenericPlayer.QualityChangedListener qualityChangedListener = new GenericPlayer.QualityChangedListener() {
        @Override
        public void onQualityChanged(String quality) {

        }

        @Override
        public void onAudioChanged(String audio) {

        }

        @Override
        public String getDefaultQuality() {
            return "320p";
        }

        @Override
        public String getDefaultAudio() {
            return null;
        }

        @Override
        public Quality.TYPE getSelectedQualityType() {
            return null;
        }
    };
    private FmcExternalListener fmcExternalListener;

    /**
     * The constructor only builds the FMC listener; nothing is loaded until startPlaying.
     */
    public FlexiObject() {
        init();
    }

    /**
     * Registers Widevine and pseudo-DRM callbacks for the given item on the current flexiUtils, so
     * preparePlayer must create flexiUtils before calling this.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void addCallbacks(pl.prinodex.flexidataadapter.media.PlaybackItem playbackItem) {
        GmWidevineDrmCallback widevineDrmCallback = new GmWidevineDrmCallback(PolsatApplication.getAppContext(),
                "", playbackItem, "CLIENT_ID_PLACEHOLDER",
                "mobile", "", "", USER_AGENT, false);

        GmPseudoDrmCallback pseudoDrmCallback = new GmPseudoDrmCallback(PolsatApplication.getAppContext(), playbackItem,
                "DEVICE_ID_PLACEHOLDER", "", "", "mobile",
                "tira", USER_AGENT);

        this.flexiUtils.addCallback(widevineDrmCallback, FlexiUtils.DRM.WIDEVINE);
        this.flexiUtils.addCallback(pseudoDrmCallback, FlexiUtils.DRM.PSEUDO);
    }

    /**
     * Only the url-free parts take effect: the player is released and skipHeadPending is set from
     * head, so the next start position is either the head stop time or the seen seconds.
     */
    private void changeMaterial(String url, int cpid, boolean head) {
        flexiPlayer.release();
        skipHead(head);
    }

    public IplaFragmentGui getIplaFragmentGui() {
        return iplaFragmentGui;
    }

    /**
     * Binds the GUI back to this object, so iplaFragmentGui must not be null.
     */
    public void setIplaFragmentGui(IplaFragmentGui iplaFragmentGui) {
        this.iplaFragmentGui = iplaFragmentGui;
        this.iplaFragmentGui.setFlexiObject(this);
    }

    /**
     * Builds a map of client description values; generateUaDataTest builds the same keys with
     * build 50200 and returns them as Gson JSON instead of a map.
     */
    private Map<String, Object> generateUaData() {
        Map<String, Object> uaData = new HashMap<>();
        uaData.put("application", "native");
        uaData.put("build", 1);
        uaData.put("deviceType", "mobile");
        uaData.put("os", "android");
        uaData.put("player", "flexi");
        uaData.put("portal", "pg");
        uaData.put("widevine ", false);
        uaData.put("noDrm ", true);
        return uaData;
    }

    private String generateUaDataTest() {
        Map<String, Object> uaData = new HashMap<>();
        uaData.put("application", "native");
        uaData.put("build", 50200);
        uaData.put("deviceType", "mobile");
        uaData.put("os", "android");
        uaData.put("player", "flexi");
        uaData.put("portal", "pg");
        uaData.put("widevine ", false);
        uaData.put("noDrm ", true);
        Gson gson = new Gson();
        String uaDatajson = gson.toJson(uaData);
        Log.e("uaDatauaData: ", gson.toJson(uaData));
        return uaDatajson;
    }

    /**
     * Aspect is fixed at 16:9, so every GUI config uses it.
     */
    private ASPECT getAspect() {
        return ASPECT.A16X9;
    }

    /**
     * ads chooses whether the GUI is set up with advert controls; initPlayer passes true when the
     * first source is an ad.
     */
    private GuiConfig getGuiConfig(boolean ads) {
        ASPECT aspect = getAspect();
        return new GuiConfigBuilder()
                .setWithAds(ads).setAspect(aspect).createGuiConfig();
    }

    /**
     * Builds the listener for the FmcModule; both callbacks remove the current GUI fragment
     * through the EventBus, replace it with a fresh one bound to this object, and release the
     * player.
     */
    private void init() {
        fmcExternalListener = new FmcExternalListener() {


            @Override
            public void onNext(GuiDef data) {

                EventBus.getDefault().post(new RemoveFrgUIEvent(iplaFragmentGui, getFmId()));

                iplaFragmentGui = IplaFragmentGui.startWith(null, null);
                iplaFragmentGui.setFlexiObject(FlexiObject.this);
                // Next material sets skipHeadPending, so its start position is the head stop time.
                changeMaterial(null, 2, true);
            }

            @Override
            public void onReco(GuiDef data) {
                EventBus.getDefault().post(new RemoveFrgUIEvent(iplaFragmentGui, getFmId()));

                iplaFragmentGui = IplaFragmentGui.startWith(null, null);
                iplaFragmentGui.setFlexiObject(FlexiObject.this);
                // A recommendation leaves skipHeadPending false, so its start position is the seen
                // seconds from watched content data.
                changeMaterial(null, 2, false);

            }
        };
    }

    /**
     * Builds and starts the player from prepared adverts; it runs on the main thread, either from
     * the handler in prepareAdAndPlayer or from startPlaying.
     */
    private void initPlayer(List<Advert> videos, List<Advert> overlays, Advert swirly, int startPosition) {

        List<Source> sources = null;

        try {
            // Source preparation failure marks the state as failed, which both callers check right
            // after initPlayer returns, and reports VIDEO_ERROR_PLAYING.
            sources = this.flexiUtils.prepareSources(startPosition, videos, swirly);
        } catch (Exception e) {
            e.printStackTrace();
            currentVideoState = VideoState.PREPLAY_DATA_LOAD_FAILED;
            if (videoProcessListener != null) {
                videoProcessListener.onVideoFailed(VIDEO_ERROR_PLAYING, null);
            }
            return;
        }

        if (sources == null) {
            return;
        }


        // Creates a GUI only when none was set through setIplaFragmentGui or the FMC listener.
        if (iplaFragmentGui == null) {
            iplaFragmentGui = new IplaFragmentGui();
            iplaFragmentGui.setFlexiObject(this);
        }

        if (videoProcessListener != null) {
            // The listener is told to add the UI fragment before the player exists, since
            // FlexiPlayer is built with this GUI below.
            videoProcessListener.onAddUIFragment(this);
        }

        isFragmentReady = true;

        iplaFragmentGui.setExternalEventListener(mExternalListener);


        if (flexiUtils == null) {
            return;
        }

        if (sources.isEmpty()) {
            return;
        }

        // Only the first source decides whether the GUI is configured for adverts; empty source
        // lists return above, so get(0) has an element.
        boolean advertExist = sources.get(0).isAd();
        GuiConfig config = getGuiConfig(advertExist);
        iplaFragmentGui.startsConfig(config);
        flexiUtils.setRemoveAdsListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        flexiUtils.setGotoAdListener(new Ad.GoToAd() {
            @Override
            public void goToAd(String url) {
            }
        });
        // A new player is created on each call without releasing an earlier one here; releaseFlexi
        // and changeMaterial do the releasing.
        flexiPlayer = new FlexiPlayer(PolsatApplication.getAppContext(), iplaFragmentGui, USER_AGENT, new AllPlayersFactory());

        flexiPlayer.setStateListener(new GenericPlayer.StateListener() {
            @Override
            public void onStateChanged(GenericPlayer.State state, Source source) {
                Log.v(TAG, "onStateChanged: " + state.name());
            }

        });
        flexiPlayer.setErrorListener(new GenericPlayer.ErrorListener() {
            @Override
            public void onError(PlayerError playerError, int arg1, int arg2, Object arg3) {

                Log.e(TAG, "Play video failed: " + playerError.getError().name()
                        + " / " + playerError.getError().getCode()
                        + " / " + playerError.getError().getErrorMessage()
                        + " / " + playerError.getError().getTypeStr());

                if (videoProcessListener != null) {
                    videoProcessListener.onVideoFailed(VIDEO_ERROR_PLAYING, playerError);
                }
            }
        });
        flexiPlayer.setStateListener(new GenericPlayer.StateListener() {
            @Override
            public void onStateChanged(GenericPlayer.State state, Source source) {
                Log.v(TAG, "onStateChanged: " + state);
            }
        });
        flexiPlayer.setSources(sources);
        VideoInfo videoInfo = this.flexiUtils.createVideoInfo();
        flexiPlayer.setVideoInfo(videoInfo);

        List subtitles = this.flexiUtils.prepareSubtitles();
        // Subtitle module is null when flexiUtils yields no subtitles.
        CustomModule subtitleModule = createSubtitleModule(subtitles, iplaFragmentGui, PolsatApplication.getAppContext());
        flexiPlayer.setQualityChangedListener(qualityChangedListener);

        flexiPlayer.addCustomModule(subtitleModule);


        // Posted to the current thread's looper so the FMC module is added after initPlayer
        // returns; the null check skips it if the player was released in between.
        new Handler().post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (flexiPlayer != null) {
                            CustomModule fmcModule = createFmcModule(PolsatApplication.getAppContext(),
                                    iplaFragmentGui, playbackItem);
                            flexiPlayer.postAddCustomModule(fmcModule);
                            Log.v("test fragment", "call add fragment -- " + videoProcessListener);

                        }
                    }
                });
        // Report systems are added before init and read this.media, which startPlaying sets before
        // any path can reach here.
        setReportSystems();


        flexiPlayer.init();

        flexiPlayer.setAutoPlay(true);

        if (videoProcessListener != null) {
            videoProcessListener.onVideoStartBuffering();
        }
    }

    /**
     * Starts advert download for the playback item, passing a fixed device string, a 1920 by 1080
     * size and the seen seconds; the result is handed to the main looper so the state and player
     * setup always run there whichever thread delivers it.
     */
    private void prepareAdAndPlayer() {
        flexiUtils.prepareAdsAndPlayer(new AdvertDownloader.Config(
                "null (Sony C6603; 5.1.1 Android)",
                new int[]{1920, 1080},
                getSeenSeconds(playbackItem)
        ), new AdvertDownloader.AdvertListener() {
            @Override
            public void onFinished(final List<Advert> videos, final List<Advert> overlays, final Advert swirly) {
                Handler mainHandler = new Handler(Looper.getMainLooper());

                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The state moves to AD_PLAYER_PREPAIRED first, so if play is not
                        // requested the next startPlaying enters that case and uses the stored
                        // adverts.
                        currentVideoState = VideoState.AD_PLAYER_PREPAIRED;
                        if (videoProcessListener != null) {
                            videoProcessListener.onAdvertLoaded();
                        }
                        if (playRequested) {
                            initPlayer(videos, overlays, swirly, resolveStartPosition(playbackItem));
                            // initPlayer signals source failure only through this state, so READY
                            // and onPlayerInited are skipped in that case.
                            if (currentVideoState == VideoState.PREPLAY_DATA_LOAD_FAILED) {
                                return;
                            }
                            currentVideoState = VideoState.READY;
                            if (videoProcessListener != null) {
                                videoProcessListener.onPlayerInited();
                            }
                        } else {
                            // Keep the adverts until playback is requested
                            FlexiObject.this.videos = videos;
                            FlexiObject.this.overlays = overlays;
                            FlexiObject.this.swirly = swirly;
                        }
                    }
                };
                mainHandler.post(myRunnable);

            }
        });
    }

    @SuppressLint("NewApi")
    private void preparePlayer(pl.prinodex.flexidataadapter.media.PlaybackItem playbackItem) {
        currentVideoState = VideoState.AD_PLAYER_PREPAIRING;
        this.flexiUtils = new FlexiUtils(playbackItem);


        addCallbacks(playbackItem);
        prepareAdAndPlayer();

    }

    private void skipHead(boolean skip) {
        skipHeadPending = skip;
    }

    /**
     * Fetches preplay data by cp id and media id off the main thread; a null result, from a
     * GmException, reports VIDEO_ERROR_PREPLAYDATA_LOAD on the main thread in onPostExecute.
     */
    public void getPreplayDataByCpid(final int cpId, final String mediaId) {
        new AsyncTask<String, String, String>() {

            @Override
            public String doInBackground(String... params) {
                String result = null;
                // The configurator is set on the GmApiConfig singleton, so it applies to every
                // request made through it from then on: 10 second connect and read timeouts, the
                // fixed user agent and the device id header.
                GmApiConfig.getInstance().setConnectionConfigurator(new ConnectionConfigurator() {
                    @Override
                    public void configure(HttpURLConnection urlConnection) {
                        urlConnection.setConnectTimeout(10 * 1000);
                        urlConnection.setReadTimeout(10 * 1000);
                        urlConnection.setRequestProperty("User-Agent", USER_AGENT);
                        urlConnection.addRequestProperty("X-id", PolsatApplication.DEVICE_ID);

                        if (urlConnection instanceof HttpsURLConnection) {
                            ((HttpsURLConnection) urlConnection).setSSLSocketFactory(
                                    (SSLSocketFactory) SSLCertificateSocketFactory.getDefault(0, null));
                        }
                    }
                });
                final PrePlayDataRequest request = new PrePlayDataRequest();
                request.setContext(PolsatApplication.getAppContext());
                request.setServiceUrl(SERVICE_URL);
                Log.v(TAG, "load PrePlayData: " + mediaId + " " + cpId);

                try {
                    result = request.getPrePlayData(mediaId, cpId);

                } catch (GmException e) {
                    Log.e(TAG, "FlexiObject getPreplayDataByCpid exception: " + e.toString());
                }
                return result;
            }

            @Override
            public void onPostExecute(String result) {
                super.onPostExecute(result);


                if (result != null) {
                    startPlayWithPreplaydata(result);
                } else {
                    if (videoProcessListener != null) {
                        videoProcessListener.onVideoFailed(VIDEO_ERROR_PREPLAYDATA_LOAD, null);
                    }
                }
            }
        }.execute();
    }

    /**
     * Fetches preplay data by the article's getIplalive value through DataManager with a listener
     * that handles only loaders whose id is ID_PRE_PLAY_DATA and unsubscribes itself after the
     * first of them.
     */
    public void getPreplayDataByIpla(Article item) {

        DataManager.getInstance().getPrePlayData(Constants.APP_ID, String.valueOf(item.getIplalive()), new DataLoaderListener() {
            @Override
            public void onStartLoading(DataLoader dataLoader) {
            }

            @Override
            public void onLoadingCompleted(DataLoader dataLoader, RequestResponse dataResponse) {
                if (dataLoader.getId().equals("ID_PRE_PLAY_DATA")) {
                    DataManager.getInstance().unsubscribe(this);
                    // A completed load with null data is dropped without any callback.
                    if (dataResponse.getData() != null) {
                        startPlayWithPreplaydata(dataResponse.getData());
                    }
                }
            }

            @Override
            public void onLoadingFailed(DataLoader dataLoader, RequestResponse dataResponse) {
                if (dataLoader.getId().equals("ID_PRE_PLAY_DATA")) {
                    DataManager.getInstance().unsubscribe(this);
                    if (videoProcessListener != null) {
                        videoProcessListener.onVideoFailed(VIDEO_ERROR_PREPLAYDATA_LOAD, null);
                    }
                }
            }
        });

    }

    /**
     * Returns the whole asset as UTF-8 text, or null if opening or reading throws; the buffer is
     * sized from available() and filled with a single read.
     */
    public static String loadJSONFromAsset(Context context, String asset) {
        String json = null;
        try {

            InputStream is = context.getAssets().open(asset);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");


        } catch (Exception ex) {
            return null;
        }
        return json;
    }

    /**
     * Before parsing, posters and subtitles are removed from displayInfo and the timeline from
     * playback, and the edited objects are put back; if the JSON does not have that shape the
     * original string is parsed unchanged.
     */
    private void startPlayWithPreplaydata(String preplayData) {
        // Drop posters, subtitles and timeline before parsing
        try {
            JSONObject jsonMedia = new JSONObject(preplayData);
            JSONObject mediaItem = jsonMedia.getJSONObject("mediaItem");
            JSONObject displayInfo = mediaItem.getJSONObject("displayInfo");
            JSONObject playback = mediaItem.getJSONObject("playback");
            displayInfo.remove("posters");
            displayInfo.remove("subtitles");
            playback.remove("timeline");
            mediaItem.remove("displayInfo");
            mediaItem.remove("playback");
            mediaItem.put("displayInfo", displayInfo);
            mediaItem.put("playback", playback);
            jsonMedia.remove("mediaItem");
            jsonMedia.put("mediaItem", mediaItem);
            preplayData = jsonMedia.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // onPreplayDataLoaded(true) is sent before parsing, so a parse failure later in this
        // method is followed by onVideoFailed.
        if (videoProcessListener != null) {
            videoProcessListener.onPreplayDataLoaded(true);
        }
        currentVideoState = VideoState.PREPLAY_DATA_LOADED;

        try {
            playbackItem = PlaybackItemParser.parse(preplayData);
            // Player preparation continues only for a pending play request, as in
            // dataLoaderListener.
            if (playRequested) {
                preparePlayer(playbackItem);
            }
        } catch (IOException e) {
            e.printStackTrace();
            currentVideoState = VideoState.PREPLAY_DATA_LOAD_FAILED;
            if (videoProcessListener != null) {
                videoProcessListener.onVideoFailed(VIDEO_ERROR_PREPLAYDATA_LOAD, null);
            }
        }
    }

    /**
     * Only acts in READY, where startPlaying resumes the existing player with the stored media.
     */
    public void continuePlay() {
        if (currentVideoState == VideoState.READY) {
            startPlaying(media);
        }
    }

    public IFlexiGuiUiManager getCurentFlexiGuiManager() {
        return curentFlexiGuiManager;
    }

    public FlexiGui getFlexiGui() {
        return this.iplaFragmentGui;
    }

    public FlexiPlayer getFlexiPlayer() {
        return flexiPlayer;
    }

    public FlexiUtils getFlexiUtils() {
        return flexiUtils;
    }

    public String getFmId() {
        return fmId;
    }

    public int getPlayerContainerId() {
        return playerContainerId;
    }

    public PlayerScreenType getPlayerScreenType() {
        return playerScreenType;
    }

    public VideoScaleType getVideoScaleType() {
        return videoScaleType;
    }

    public IFlexiGuiUiManager getiFlexiGuiUiManager() {
        return iFlexiGuiUiManager;
    }

    public IFlexiGuiUiManager getiFlexiGuiUiManagerFull() {
        return iFlexiGuiUiManagerFull;
    }

    public boolean isBufferingFinished() {
        return isBufferingFinished;
    }

    public boolean isFragmentGuiInited() {
        return iplaFragmentGui != null;
    }

    public boolean isFragmentReady() {
        return isFragmentReady;
    }

    public boolean isLivePlaying() {
        return isLivePlaying;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isPlayFullShow() {
        return this.isPlayFullShow;
    }

    public boolean isVideoInteractive() {
        return videoInteractive;
    }

    /**
     * True only once the chain has reached READY and the GUI reports VOD playback.
     */
    public boolean isVideoShowing() {
        if (currentVideoState == VideoState.READY && iplaFragmentGui != null) {
            return ((iplaFragmentGui).isVodPlaying());
        }
        return false;
    }

    /**
     * Returns null when the playback item has no timelines; otherwise builds the module from the
     * HEAD and TAIL timelines and wires it to the GUI and the FMC listener.
     */
    public CustomModule createFmcModule(Context mCtx, FlexiGui iplaFragmentGui, pl.prinodex.flexidataadapter.media.PlaybackItem playbackItem) {
        HashMap<String, Timeline> timelines = playbackItem.mediaItem.playback.timelines;
        if (timelines == null) return null;

        fmcModule = new FmcModule(mCtx, timelines.get(Timeline.HEAD), playbackItem.mediaItem.playback.timelines.get(Timeline.TAIL), null);


        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 5000);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 7000);
        // The GUI passed in must implement CustomModule.CustomEventListener, or this cast throws.
        fmcModule.setListener((CustomModule.CustomEventListener) iplaFragmentGui);
        fmcModule.setFmcListener(fmcExternalListener);
        return fmcModule;
    }

    /**
     * Returns null for null subtitles; defaultOn is false, since parseBoolean is true only for the
     * string true in any case.
     */
    public CustomModule createSubtitleModule(List subtitles, CustomModule.CustomEventListener listener, Context context) {
        if (subtitles == null) return null;
        boolean defaultOn = Boolean.parseBoolean("off");
        SubtitleModule sm = new SubtitleModule("Średnie", subtitles,
                context, defaultOn);
        sm.setListener(listener);
        return sm;
    }

    /**
     * Pauses only in READY; pauseVideo itself also stops a load still in progress.
     */
    public void pausePlayingVideo() {
        if (currentVideoState == VideoState.READY) {
            pauseVideo();
        }
    }

    public void pauseVideo() {

        // Cleared even with no player yet, so an asynchronous load step finishing later stops
        // instead of building the player.
        playRequested = false;
        if (flexiPlayer != null) {
            try {
                flexiPlayer.pause();
                // isPaused is set only when pause returns normally.
                isPaused = true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns the HEAD timeline's stop value, or 0 when there are no timelines or no HEAD entry.
     */
    public int getHeadStopTime(pl.prinodex.flexidataadapter.media.PlaybackItem playbackItem) {

        HashMap<String, Timeline> timelines = playbackItem.mediaItem.playback.timelines;
        if (timelines == null) {
            return 0;
        }
        return playbackItem.mediaItem.playback.timelines.get(Timeline.HEAD) != null ? playbackItem.mediaItem.playback.timelines.get(Timeline.HEAD).stop : 0;
    }

    /**
     * Returns the watched duration, or 0 when the item or its watched content data is null.
     */
    public int getSeenSeconds(pl.prinodex.flexidataadapter.media.PlaybackItem playbackItem) {
        int seenSeconds = 0;
        if (playbackItem != null) {
            WatchedContentData wcd = playbackItem.watchedContentData;
            if (wcd != null) {
                seenSeconds = wcd.seenDuration;
            }
        }
        return seenSeconds;
    }

    /**
     * Releases and drops the player and utils; flexiUtils is kept if its release throws, and
     * currentVideoState is left unchanged, so reset is needed to load again.
     */
    public void releaseFlexi() {
        if (flexiPlayer != null) {
            flexiPlayer.release();
            flexiPlayer = null;
        }
        if (flexiUtils != null) {
            try {
                flexiUtils.release();
                flexiUtils = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires a VideoProcessListener to be set, as it is called without a null check.
     */
    public void replayFromEnded() {
        videoProcessListener.onVideoReplay();
    }

    /**
     * Returns to NONE so the next startPlaying fetches preplay data again; the stored playback
     * item, adverts and playRequested flag are not cleared.
     */
    public void reset() {

        isBufferingFinished = false;
        currentVideoState = VideoState.NONE;
        isFragmentReady = false;
    }

    /**
     * Uses the head stop time once after skipHead(true) and the seen seconds otherwise; for
     * example, with a HEAD stop of 45 and 120 seen seconds the first call after skipHead(true)
     * gives 45 and the next gives 120.
     */
    public int resolveStartPosition(pl.prinodex.flexidataadapter.media.PlaybackItem playbackItem) {
        int seekPosition = 0;
        if (skipHeadPending) {
            seekPosition = getHeadStopTime(playbackItem);
            skipHeadPending = false;
        } else {
            seekPosition = getSeenSeconds(playbackItem);

        }
        return seekPosition;
    }

    public void setActivityPaused(boolean activityPaused) {
        Log.v(TAG, "setActivityPaused: " + activityPaused);
        if (flexiPlayer != null) {
            flexiPlayer.setActivityPaused(activityPaused);
        }
    }

    public void setCurentFlexiGuiManager(IFlexiGuiUiManager curentFlexiGuiManager) {
        this.curentFlexiGuiManager = curentFlexiGuiManager;
    }

    public void setFlexiPlayer(FlexiPlayer flexiPlayer) {
        this.flexiPlayer = flexiPlayer;
    }

    public void setFlexiUtils(FlexiUtils flexiUtils) {
        this.flexiUtils = flexiUtils;
    }

    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    public void setPlayFullShow(boolean val) {
        this.isPlayFullShow = val;
    }

    public void setPlayerContainerId(int playerContainerId) {
        this.playerContainerId = playerContainerId;
    }

    /**
     * A full screen type is not stored as the mini type, so the type in use before going full
     * screen can be restored.
     */
    public void setPlayerScreenType(PlayerScreenType playerScreenType) {
        Log.d(TAG, "setPlayerScreenType: " + playerScreenType);
        this.playerScreenType = playerScreenType;
        if (playerScreenType != PlayerScreenType.FULL_SCREEN_PLAYER) {
            miniplayerScreenType = playerScreenType;
        }
    }

    /**
     * Restores the last non-full-screen type; for example, MINI_PLAYER then FULL_SCREEN_PLAYER
     * then this call gives MINI_PLAYER again.
     */
    public void setPlayerScreenTypeMini() {
        this.playerScreenType = miniplayerScreenType;
    }

    /**
     * Adds four report systems to the current player, so flexiPlayer, flexiUtils, media and
     * playbackItem must all be set; initPlayer calls it before flexiPlayer.init.
     */
    public void setReportSystems() {
        String shortUA = UserAgents.getShortUserAgentForGemius();
        String longUA = UserAgents.getUAForGemius();
        String playId = "";
        // With no media id the event reporter is built from the playback item; otherwise it is
        // built from media id and cp id, with 60 * 60, that is 3600, passed in two places.
        if (TextUtils.isEmpty(this.media.getMediaId())) {
            flexiPlayer.addReportSystem(StatsBuilder.createRedevents(flexiUtils.getPlaybackItem(), USER_AGENT, playId, false));
        } else {
            flexiPlayer.addReportSystem(StatsBuilder.createRedevents(media.getId(), media.getCpId(), USER_AGENT, playId, 60 * 60, SERVICE_URL, 60 * 60, false));
        }
        GemiusAudience audience =
                (GemiusAudience) GemiusStatsBuilder.createGemiusAudience(this.playbackItem,
                        PolsatApplication.getAppContext(),
                        shortUA, "polsatsport", "Android");
        flexiPlayer.addReportSystem(audience);
        flexiPlayer.addReportSystem(
                StatsBuilder.createGemiusPrism(flexiUtils.getPlaybackItem(),
                        PolsatApplication.getAppContext(), longUA, "polsatsport", "Android"));
        flexiPlayer.addReportSystem(
                StatsBuilder.createGemiusStream(flexiUtils.getPlaybackItem(),
                        PolsatApplication.getAppContext(), longUA, "mobile", "ipla_player"));
    }

    public void setVideoInteractive(boolean videoInteractive1) {
        this.videoInteractive = videoInteractive1;
    }

    public void setVideoProcessListener(VideoProcessListener videoProcessListener) {
        this.videoProcessListener = videoProcessListener;
    }

    public void setVideoScaleType(VideoScaleType videoScaleType) {
        this.videoScaleType = videoScaleType;
    }

    /**
     * Also makes this manager the current one.
     */
    public void setiFlexiGuiUiManager(IFlexiGuiUiManager iFlexiGuiUiManager) {
        this.iFlexiGuiUiManager = iFlexiGuiUiManager;
        this.curentFlexiGuiManager = iFlexiGuiUiManager;
    }

    public void setiFlexiGuiUiManagerFull(IFlexiGuiUiManager iFlexiGuiUiManagerFull) {
        this.iFlexiGuiUiManagerFull = iFlexiGuiUiManagerFull;
        this.curentFlexiGuiManager = iFlexiGuiUiManager;
    }

    /**
     * Same state machine as startPlaying(Media), except that in NONE a nonzero getIplalive on the
     * article fetches preplay data through getPreplayDataByIpla; article must not be null on that
     * path.
     */
    public void startPlaying(Media media, Article article) {


        Log.v(TAG, "startPlaying: " + currentVideoState);
        Log.e("HI HE", "onAddFrgUI 5 - " + currentVideoState);

        if (media == null) {
            return;
        }
        this.media = media;
        playRequested = true;
        isPaused = false;
        // States without a case, such as PREPLAY_DATA_LOADING, AD_PLAYER_PREPAIRING and
        // PREPLAY_DATA_LOAD_FAILED, do nothing beyond setting playRequested, which the pending
        // step then checks.
        switch (currentVideoState) {


            case NONE:
                currentVideoState = VideoState.PREPLAY_DATA_LOADING;
                loaderId = "ID_GET_PREPLAYDATA";
                // Source priority: article id, then media id with cp id, then URL; if all are
                // empty nothing is requested and the state stays PREPLAY_DATA_LOADING.
                if (article.getIplalive() != 0) {
                    getPreplayDataByIpla(article);
                } else {
                    if (!TextUtils.isEmpty(media.getMediaId())) {
                        // A cp id of 0 marks the media as live.
                        if (media.getCpId() == 0) {
                            isLivePlaying = true;
                        }
                        getPreplayDataByCpid(media.getCpId(), media.getMediaId());
                    } else {
                        if (!TextUtils.isEmpty(media.getUrl())) {
                            loaderUuid = DataManager.getInstance().getPreplayData(media.getUrl(), dataLoaderListener);
                        }
                    }
                }

                if (videoProcessListener != null) {
                    videoProcessListener.onPreplayDataStartLoad();
                }
                break;
            case PREPLAY_DATA_LOADED:
                preparePlayer(playbackItem);
                break;
            case AD_PLAYER_PREPAIRED:

                int seekPosition = resolveStartPosition(playbackItem);
                initPlayer(videos, overlays, swirly, seekPosition);
                if (currentVideoState == VideoState.PREPLAY_DATA_LOAD_FAILED) {
                    break;
                }

                currentVideoState = VideoState.READY;
                if (videoProcessListener != null) {
                    videoProcessListener.onPlayerInited();
                }
                break;
            case READY:
                flexiPlayer.play();
                if (videoProcessListener != null) {
                    videoProcessListener.onVideoStartBuffering();
                }
                break;
        }
    }

    /**
     * Each call moves the load chain forward from the current state: NONE starts loading,
     * PREPLAY_DATA_LOADED prepares adverts, AD_PLAYER_PREPAIRED builds the player, and READY
     * resumes it.
     */
    public void startPlaying(Media media) {


        Log.v(TAG, "startPlaying: " + currentVideoState);
        Log.e("HI HE", "onAddFrgUI 5 - " + currentVideoState);

        if (media == null) {
            return;
        }
        this.media = media;
        playRequested = true;
        isPaused = false;
        switch (currentVideoState) {
            case NONE:

                currentVideoState = VideoState.PREPLAY_DATA_LOADING;
                loaderId = "ID_GET_PREPLAYDATA";

                // Preplay data already carried by the media is used directly, so the whole chain
                // up to advert download can run synchronously before onPreplayDataStartLoad is
                // sent.
                if (!TextUtils.isEmpty(media.getPreplayData())) {
                    startPlayWithPreplaydata(media.getPreplayData());
                } else {
                    if (!TextUtils.isEmpty(media.getMediaId())) {
                        if (media.getCpId() == 0) {
                            isLivePlaying = true;
                        }
                        getPreplayDataByCpid(media.getCpId(), media.getMediaId());
                    } else {
                        if (!TextUtils.isEmpty(media.getUrl())) {
                            loaderUuid = DataManager.getInstance().getPreplayData(media.getUrl(), dataLoaderListener);
                        }
                    }
                }

                if (videoProcessListener != null) {
                    videoProcessListener.onPreplayDataStartLoad();
                }
                break;
            case PREPLAY_DATA_LOADED:
                preparePlayer(playbackItem);
                break;
            case AD_PLAYER_PREPAIRED:

                // Head skip or seen seconds picks the start offset, which is passed to source
                // preparation together with the stored adverts.
                int seekPosition = resolveStartPosition(playbackItem);
                initPlayer(videos, overlays, swirly, seekPosition);
                if (currentVideoState == VideoState.PREPLAY_DATA_LOAD_FAILED) {
                    break;
                }

                currentVideoState = VideoState.READY;
                if (videoProcessListener != null) {
                    videoProcessListener.onPlayerInited();
                }
                break;
            // In READY the existing player is resumed and buffering is reported again.
            case READY:
                flexiPlayer.play();
                if (videoProcessListener != null) {
                    videoProcessListener.onVideoStartBuffering();
                }
                break;
        }
    }

    /**
     * Returns a fresh object in state NONE that shares only the screen type and the
     * VideoProcessListener; nothing loaded is carried over.
     */
    @Override
    public FlexiObject clone() {
        FlexiObject flexiObject = new FlexiObject();
        flexiObject.setPlayerScreenType(playerScreenType);
        flexiObject.setVideoProcessListener(videoProcessListener);
        return flexiObject;
    }

    /**
     * Steps of the load chain in order, with PREPLAY_DATA_LOAD_FAILED as the dead end that
     * startPlaying ignores until reset returns to NONE.
     */
    public enum VideoState {
        NONE,
        PREPLAY_DATA_LOADING,
        PREPLAY_DATA_LOADED,
        PREPLAY_DATA_LOAD_FAILED,
        AD_PLAYER_PREPAIRING,
        AD_PLAYER_PREPAIRED,
        READY
    }

    public enum VideoScaleType {
        FIT_WIDTH,
        FIT_HEIGHT,
        FIT_XY
    }

    /**
     * Receives progress and failures from the load chain, always on the thread where each step
     * finishes; every call site checks for null except replayFromEnded.
     */
    public interface VideoProcessListener {
        void onAddUIFragment(FlexiObject flexiObject);

        void onAdvertLoaded();

        void onPlayerInited();

        void onPreplayDataLoaded(boolean result);

        void onPreplayDataStartLoad();

        void onVideoEndBufferingAndStartPlaying();

        /**
         * errorCode is VIDEO_ERROR_PLAYING or VIDEO_ERROR_PREPLAYDATA_LOAD; playerError is set
         * only for errors raised by the player itself.
         */
        void onVideoFailed(int errorCode, PlayerError playerError);

        void onVideoReplay();

        void onVideoStartBuffering();
    }

    /**
     * Buffering events fed in from outside; videoStateListener uses the finish event to re-apply a
     * pause.
     */
    public interface VideoStateListener {
        void onVideoBufferingFinish();

        void onVideoBufferingStart();
    }
}
