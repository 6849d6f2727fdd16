/*
 * Drives the steps before one material can play: fetching the preplay item, picking a quality
 * whose source is granted, getting a pseudo-DRM license, and loading the video, loader and overlay
 * adverts. Every step reports through setState, which goes into the private stateListener. That
 * listener notifies the registered listeners, records the state, then runs a switch that starts
 * the next step. The flow is therefore a chain of nested synchronous setState calls, fed by async
 * callbacks from DataManager, PseudoDrm, AdvertAsyncTask and image threads. Four boolean flags
 * gate READY, which then falls back to IDLE; error states call cancel(), and mCanceled, cleared
 * only by INITIALIZING, stops fetchers from starting.
 */
package pl.prinodex.polsatsport.player.Core;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Adverts.AdvertAsyncTask;
import pl.prinodex.polsatsport.player.Adverts.AdvertListener;
import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Parsers.PlaybackItemParser;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.PseudoDrm.PseudoDrm;
import pl.prinodex.polsatsport.player.PseudoDrm.PseudoDrmLicense;
import pl.prinodex.polsatsport.player.PseudoDrm.PseudoDrmListener;
import pl.prinodex.polsatsport.player.ReportingSystems.ReportsManager;
import pl.prinodex.polsatsport.player.Utilities.IOUtils;
import pl.prinodex.polsatsport.player.Utilities.Network.NetworkStatus;
import pl.prinodex.polsatsport.player.Utilities.Profiler;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.Settings;
import pl.prinodex.polsatsport.player.Utilities.SharedPreferencesUtils;

/**
 * Klasa odpowiedzialna za obsługę pobrania pełnego obiektu Preplay, statusów reklam oraz otrzymania licencji DRM wymaganej do wyświetlenia materiału.
 */
public class PrePlayController {
    /**
     * Domyślna nazwa klasy
     */
    private final String mTag = "PrePlayController";

    private final boolean mShowDebug = false;

    /**
     * Stan kontrolera
     */
    private PrePlayState mCurrentState;

    /**
     * Pobrany item PrePlay
     */
    private PlaybackItem mPlaybackItem;
    /**
     * Lista reklam pobranych dla granych materiałów
     **/
    private Vector<Advert> mAdverts;
    /**
     * Task for the video adverts; it is the only advert task that cancel() stops, and only while
     * its status is RUNNING.
     */
    private AdvertAsyncTask mAdvertAsyncTask;

    /**
     * First advert of the loader (SWIRLY) result; its image is fetched after
     * LOADER_XML_DOWNLOADED, and an empty later result does not clear it.
     */
    private Advert mLoaderAdvert;
    private AdvertAsyncTask mLoaderAsyncTask;

    /**
     * Overlay adverts with offsets already computed by calculateOverlayOffsets; never null once a
     * result arrives, possibly empty.
     */
    private Vector<Advert> mOverlayAdverts;
    private AdvertAsyncTask mOverlayAsyncTask;

    /**
     * Obiekt PseudoDRM
     */
    private PseudoDrm mPseudoDrm;

    /**
     * Readiness flags: ready() sends READY only when all four are true; the IDLE payload rewrites
     * the first three, and only init and OVERLAY_DOWNLOADED touch mGotOverlay.
     */
    private boolean mGotLicense;
    private boolean mGotAdverts;
    private boolean mGotLoader;
    private boolean mGotOverlay;

    private Thread mPrePlayThread;

    /**
     * Starts true, so getPrePlay, checkLicense and the advert fetchers do nothing until an
     * INITIALIZING state clears it; CANCELLING sets it again.
     */
    private boolean mCanceled = true;

    /**
     * Pusty listener kliknięć
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    /**
     * Lista Listenerów dla nasłuchiwania zdarzeń z kontrolera PrePlay
     */
    private Vector<PrePlayControllerStateListener> mListeners;

    /**
     * Podstawowy konstruktor dla kontrolera PrePlay, przypisuje wartości domyślne
     */
    public PrePlayController() {
        // Clears the license, advert and overlay flags; mGotLoader is not touched by init and
        // stays at its default false.
        init(true);
        // Must exist before the setState below, because dispatch clones this vector and a null
        // list would fail there.
        mListeners = new Vector<PrePlayControllerStateListener>();

        setState(PrePlayState.IDLE);
    }

    public Advert getLoaderAdvert() {
        return mLoaderAdvert;
    }

    /**
     * Zwraca aktualny stan kontrolera PrePlay
     */
    public PrePlayState getState() {
        return mCurrentState;
    }

    /**
     * Zwraca obiekt PlaybackItem zawierający listę materiałów do zagrania po pobraniu obiektu PrePlay oraz reklam
     */
    public PlaybackItem getPlaybackItem() {
        return mPlaybackItem;
    }

    /**
     * Sprawdza, czy podany listener PrePlay jest zarejestrowany
     */
    public boolean containsListener(PrePlayControllerStateListener listener) {
        // Guards a null list, although the constructor always creates one.
        return mListeners == null ? false : mListeners.contains(listener);
    }

    /**
     * Dodaje listener do nasłuchiwania zmian stanu kontrolera PrePlay
     */
    public void addListener(PrePlayControllerStateListener listener) {
        if (mListeners != null) {
            mListeners.add(listener);
        }
    }

    /**
     * Usuwa listener nasłuchujący zmian stanu w kontrolerze PrePlay
     */
    public void removeListener(PrePlayControllerStateListener listener) {
        if (mListeners != null) {

            mListeners.remove(listener);
        }
    }

    /**
     * Ustawia nowy stan kontrolera PrePlay bez dodatkowych danych
     *
     * @param state Nowy stan kontrolera PrePlay
     */
    public void setState(PrePlayState state) {
        setState(state, null);
    }

    /**
     * Ustawia nowy stan kontrolera PrePlay z statusem
     *
     * @param state  Nowy stan kontrolera PrePlay
     * @param object Obiekt przekazywany z listenerem dodatkowych danych (drm/niezgodność)
     */
    public void setState(PrePlayState state, Object object) {
        // While CANCELLING, every state except CANCELLED is dropped without notifying anyone or
        // changing mCurrentState, so late callbacks (for example an ERROR from a network reply)
        // cannot restart work during a cancel.
        if (stateListener != null)
            if (mCurrentState != PrePlayState.CANCELLING || (mCurrentState == PrePlayState.CANCELLING && state == PrePlayState.CANCELLED))
                stateListener.onPlayerStateChanged(state, object);
    }

    /**
     * Inicjalizuje prawidłowo kontroler PrePlay na podanym materiale
     */
    private boolean init(String uid, String rootNid) {
        /** sprawdzamy czy podane informacje istnieją **/
        if (uid == null || rootNid == null || rootNid.equals("")) {
            // An empty uid passes; only a null uid or a null or empty rootNid is rejected.
            return false;
        }

        /** sprawdzanie czy oczekuje na inicjalizację **/
        if (getState() != PrePlayState.IDLE) {
            // A new fetch can start only from IDLE, which is reached again after READY or
            // CANCELLED.
            return false;
        }

        // INITIALIZING is what clears mCanceled, so this must run before getPrePlay or the fetch
        // returns early.
        setState(PrePlayState.INITIALIZING);
        return true;
    }

    /**
     * Inicjalizuje zmienne
     */
    public void init(boolean completeReset) {

        /** inicjalizacja **/
        mGotLicense = false;
        // With completeReset false, adverts and overlay count as already present, so
        // getLicenseAndAdverts re-emits ADVERT_DOWNLOADED and OVERLAY_DOWNLOADED instead of
        // fetching again.
        mGotAdverts = !completeReset;
        mGotOverlay = !completeReset;
    }

    /**
     * Metoda do anulowania pobierania PrePlay
     */
    public void cancel() {
        cancel(null, null);
    }

    private void cancel(String uid, String rootNid) {
        // Nothing is in progress while IDLE, so no states are sent and play is not called.
        if (getState() == PrePlayState.IDLE)
            return;
        // CANCELLING sets mCanceled before the tasks and the DRM are stopped, so callbacks that
        // arrive meanwhile are dropped by setState.
        setState(PrePlayState.CANCELLING);

        if (mAdvertAsyncTask != null && mAdvertAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mAdvertAsyncTask.cancel(true);
        }
        mPrePlayThread = null;
        if (mPseudoDrm != null) {
            mPseudoDrm.stopPlaying();
        }
        // CANCELLED moves straight on to IDLE with license false and adverts and loader kept as
        // true.
        setState(PrePlayState.CANCELLED);
        // Called from cancel() with null arguments, so this goes on only when an item is still
        // held: init rejects a null uid. A held item is replayed as PREPLAY_DOWNLOADED while
        // mCanceled stays true, so no license request or advert fetch starts and only already-set
        // flags are re-emitted.
        play(uid, rootNid);
    }

    /**
     * Ustawia referencję do obiektu PlaybackItem
     */
    public void setPlaybackItem(PlaybackItem playbackItem) {
        this.mPlaybackItem = playbackItem;
    }

    public void play(String uid, String rootNid) {
        /** Granie - sprawdzanie połączenia **/
        if (NetworkStatus.getNetworkStatus() == 2 && !Settings.getInstance().isGsmEnabled()) {
            if (NetworkStatus.getNetworkStateChangeListener() instanceof PlayerActivity) {
                PlayerActivity pa = (PlayerActivity) NetworkStatus.getNetworkStateChangeListener();
            }
        } else {
            if (mPlaybackItem != null) {
                // A held item skips init and checkNetwork, so no INITIALIZING is sent and
                // mCanceled keeps its current value.
                setState(PrePlayState.PREPLAY_DOWNLOADED, new Object[]{mPlaybackItem});
            } else if (init(uid, rootNid) && checkNetwork()) {
                getPrePlay(uid, rootNid);
            }
        }
    }

    /**
     * READY follows only if all four readiness flags are already set; otherwise nothing is sent.
     */
    public void setPreplayOnReady(){
        ready();
    }

    /**
     * Metoda sprawdzająca czy jest dostępna sieć do grania
     *
     * @return Zwraca wartość statusu dostępności sieci
     */
    private boolean checkNetwork() {
        // Missing preference defaults to true, so streaming on status 2 is allowed unless the user
        // turned it off.
        boolean streamViaCellular = SharedPreferencesUtils.getBoolean("settings_stream_via_3g", true);
        /** Brak sieci **/
        if (NetworkStatus.getNetworkStatus() == 0) {
            // ERROR_NETWORK makes the state listener call cancel().
            setState(PrePlayState.ERROR_NETWORK);
            return false;
        } else {

            /** Sprawdzenie czy użytkownik ma zezwolenie granie przez 3G **/
            if (!streamViaCellular && NetworkStatus.getNetworkStatus() == 2) {
                setState(PrePlayState.ERROR_NETWORK_3G_DISABLED);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Metoda pobiera informację o materiale
     */
    private void getPrePlay(String uid, String nid) {

        setState(PrePlayState.PREPLAY_DOWNLOADING);

        // PREPLAY_DOWNLOADING is still reported to listeners even when the request is skipped
        // here.
        if (mCanceled)
            return;
        try {
            // The reply arrives in preplayDataListener, which unsubscribes itself after success or
            // failure.
            DataManager.getInstance().getPreplayData(uid, preplayDataListener);
        } catch (Exception e) {
            // The exception itself is passed as the state payload; ERROR then triggers cancel().
            setState(PrePlayState.ERROR, e);
        }
    }

    /**
     * DataLoaderListener, callback z Preplay dostarcza nam zmianę stanu wysłania requestu i zwraca dane
     */
    public DataLoaderListener preplayDataListener = new DataLoaderListener() {
        @Override
        public void onLoadingFailed(DataLoader l, RequestResponse data) {

            // Cleared before ERROR, so the cancel() that ERROR triggers finds no item and
            // play(null, null) does nothing.
            mPlaybackItem = null;

            setState(PrePlayState.ERROR);

            // The queue is checked here and again inside the delayed task, since it may have
            // changed during the 200 ms delay.
            if(PlayerInterfaceController.getInstance().getPlayerQueueManager() != null && PlayerInterfaceController.getInstance().getPlayerQueueManager().isNext()){
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if(PlayerInterfaceController.getInstance().getPlayerQueueManager() != null && PlayerInterfaceController.getInstance().getPlayerQueueManager().isNext()){
                            String contentId = PlayerInterfaceController.getInstance().getPlayerQueueManager().getNext();

                            // Resets the material type to -1 before the next queued content is
                            // started in the mini player.
                            PlaybackController.getInstance().setCurrentMaterialType(-1);
                            Player.getInstance().startPlayerInMini(
                                    MainActivity.getInstance()
                                    ,contentId
                                    ,Player.getInstance().getFrame()
                            );
                        }
                    }
                }, 200);
            } else if (Player.mMiniPlayerController != null) {
                // With no next item queued, the mini player, if present, offers a restart instead.
                Player.mMiniPlayerController.showButtonsForRestart();
            }

            DataManager.getInstance().unsubscribe(this);
        }

        @Override
        public void onStartLoading(DataLoader l) {
        }

        @Override
        public void onLoadingCompleted(DataLoader l, RequestResponse data) {
            try {
                // On IOException only the stack trace is printed and mPlaybackItem keeps its
                // previous value.
                mPlaybackItem = PlaybackItemParser.parse(data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mPlaybackItem != null) {

                // Reporting is reset and started for the new material before PREPLAY_DOWNLOADED,
                // so later DRM reporting refers to this item.
                ReportsManager.getInstance().resetValues();
                ReportsManager.getInstance().playingNewMaterial(PolsatApplication.getAppContext(), mPlaybackItem);
                ReportsManager.getInstance().tryHit(mPlaybackItem);

                // The mini player uses the requested size; otherwise the array is built as
                // {height, width} from ScreenUtils.
                int[] size = PlayerInterfaceController.getInstance().isStartingMiniPlayer() ?
                        PlayerUtils.getRequestedScreenSize() : new int[] {ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth()};

                ReportsManager.getInstance().initAudienceStream(mPlaybackItem, size);
                // The payload holds only the item, so the PREPLAY_DOWNLOADED case sees no quality
                // and looks the source up with null.
                setState(PrePlayState.PREPLAY_DOWNLOADED, new Object[]{mPlaybackItem});
            } else {
                setState(PrePlayState.ERROR);
            }
            DataManager.getInstance().unsubscribe(this);
        }

    };

    /**
     * Metoda pobiera licencję dla aktualnego materiału
     */
    private void getLicenseAndAdverts(MediaSource source) {

        // A license is requested only when the source has a pseudo authorization URL and its
        // access method is not "direct".
        if (source.authorizationServices != null
                && source.authorizationServices.pseudo != null
                && source.authorizationServices.pseudo.url != null
                && !"direct".equals(source.accessMethod)) {

            checkLicense(mPlaybackItem, source.quality);

        } else {
            // PSEUDODRM_NONE with {url, 1} counts as a satisfied license: the listener sets
            // mGotLicense and calls ready().
            setState(PrePlayState.PSEUDODRM_NONE, new Object[]{source.url, 1});
        }

        // Each branch below ends in a state that may call ready(), so READY is sent by whichever
        // step completes the fourth flag.
        if (!mGotAdverts) {
            getAdverts(mPlaybackItem);
        } else {
            setState(PrePlayState.ADVERT_DOWNLOADED);
        }

        if (!mGotLoader) {
            getLoader(mPlaybackItem);
        } else {
            setState(PrePlayState.LOADER_DOWNLOADED);
        }

        if(!mGotOverlay){
            getOverlay(mPlaybackItem);
        } else{
            setState(PrePlayState.OVERLAY_DOWNLOADED);
        }
    }

    /**
     * Wysylanie requesta do pseudodrm z ustawionym stanem
     */
    private void checkLicense(PlaybackItem item, String quality) {
        // When canceled, no request is sent and mGotLicense stays false, so READY is withheld.
        if (!mCanceled) {
            setState(PrePlayState.PSEUDODRM_BEGIN);
            Profiler.getInstance("TEST").startProfiling("PSEUDO");

            // The source is looked up again by quality, and its pseudo URL is the one used for the
            // request.
            MediaSource targetSource = PlayerUtils.getSourceForQuality(item, quality);
            mPseudoDrm = new PseudoDrm();
            mPseudoDrm.getLicenseFor(targetSource.authorizationServices.pseudo.url, null, 1, pseudoDrmListener);

            // DRM reporting starts as soon as the request is issued, without waiting for the
            // license.
            beginDrm(item, quality);
        }
    }

    /**
     * Callback z pseudo. Ustawianie state'ów z otrzymanymi danymi
     */
    private PseudoDrmListener pseudoDrmListener = new PseudoDrmListener() {

        @Override
        public void onProperLicense(PseudoDrmLicense license) {
            // The sell model from the license's reporting events and the license id go to
            // reporting before PSEUDODRM_OK marks the license as present.
            ReportsManager.getInstance().setSellModel(getPlaybackItem(), license.reporting.redevents.sellModel);
            ReportsManager.getInstance().setLicenseId(license.id);
            setState(PrePlayState.PSEUDODRM_OK, license);
        }

        @Override
        public void onError(String code, String message) {
            // Reported with -1 for both numeric arguments; PSEUDODRM_FAILED then clears the
            // license flag and cancels.
            ReportsManager.getInstance().errorDRM(getPlaybackItem(), -1, -1);
            setState(PrePlayState.PSEUDODRM_FAILED, new Object[]{code, message});
        }

        @Override
        public void onConnectionError() {
            // ERROR_NETWORK makes the state listener call cancel().
            setState(PrePlayState.ERROR_NETWORK);
        }
    };

    /**
     * Listener dla nasłuchiwania zdarzeń z kontrolera PrePlay
     */
    private PrePlayControllerStateListener stateListener = new PrePlayControllerStateListener() {

            @Override
            public void onPlayerStateChanged(PrePlayState state, Object object) {
                // External listeners run before mCurrentState changes, so inside their callback
                // getState() still returns the previous state, and they see short-lived states
                // such as READY before it drops to IDLE.
                callbackState(state, object);

                // setState calls nested in the cases below run synchronously, so by the end of a
                // case mCurrentState may already hold a later state.
                mCurrentState = state;
                /** Sprawdzanie w którym stanie znajduje się controller **/
                switch (mCurrentState) {

                    case CANCELLED:
                        // Payload order is {license, adverts, loader}: the license must be fetched
                        // again, while adverts and loader count as present.
                        setState(PrePlayState.IDLE, new Boolean[]{false, true, true});
                        break;

                    /** Jeśli stan jest CANCELLING ustawiamy flagę anulowania pobierania **/
                    case CANCELLING:
                        // Makes getPrePlay, checkLicense and the advert fetchers no-ops until the
                        // next INITIALIZING.
                        mCanceled = true;
                        break;

                    case INITIALIZING:
                        mCanceled = false;
                        break;
                    case PSEUDODRM_NONE:
                    case PSEUDODRM_OK:
                        // Falls through so that gaining the license also checks readiness.
                        mGotLicense = true;
                        // celowo bez break - dalej sprawdzamy gotowość
                    case ADVERT_DOWNLOADED:
                        // Compares the parameter, not mCurrentState, because the fall-through
                        // cases must not set the advert flag.
                        if (state == PrePlayState.ADVERT_DOWNLOADED)
                            mGotAdverts = true;

                        ready();
                        break;

                    /** Jeśli stan jest PSEUDODRM_FAILED anulujemy pobieranie **/
                    case PSEUDODRM_FAILED:
                        // Cleared before cancel(), whose IDLE payload also sets it to false.
                        mGotLicense = false;
                        cancel();
                        if (object instanceof Object[]) {
                            Object errorCode = ((Object[]) object)[0];
                        }
                        break;

                    /** Jeśli stan jest LOADER_XML_DOWNLOADED pobieramy zdjęcie loadera **/
                    case LOADER_XML_DOWNLOADED:
                        if (mLoaderAdvert != null) {
                            // The image is read on a background thread, and LOADER_DOWNLOADED is
                            // sent from that thread; if the download throws, no state follows and
                            // mGotLoader stays false.
                            loadImage(mLoaderAdvert.mSrc, new loadImageInterface() {
                                @Override
                                public void onDownloaded(byte[] data) {
                                    mLoaderAdvert.setAdvertImage(data);
                                    setState(PrePlayState.LOADER_DOWNLOADED);
                                }
                            });
                        }
                        break;

                    /** Jeśli stan jest LOADER_DOWNLOADED sprawdzamy czy posiadamy wszystkie dane do wyświetlenia PreLoadera z reklamami **/
                    case LOADER_DOWNLOADED:
                        if (mLoaderAdvert != null) {
                            // Marks the loader advert as not yet used, so it can be shown for this
                            // playback.
                            mLoaderAdvert.setUtilized(false);

                        }
                        mGotLoader = true;
                        ready();
                        break;

                    case OVERLAY_DOWNLOADED:
                        mGotOverlay = true;
                        // ready() runs before the overlay images are requested, so READY may carry
                        // overlay adverts whose images arrive later on separate threads.
                        ready();

                        if(mOverlayAdverts != null && mOverlayAdverts.size() > 0)
                            downloadAdverts();

                        break;

                    case READY:
                        // After READY, the flags are set to {license, adverts, loader} = true, and
                        // the loading wheel is hidden in the IDLE case.
                        setState(PrePlayState.IDLE, new Boolean[]{true, true, true});
                        break;

                    /** Jeśli stan jest ERROR anulujemy wszystkie wywołania **/
                    case ERROR:

                        // cancel() sends CANCELLING, CANCELLED and IDLE, then calls play(null,
                        // null).
                        cancel();
                        break;

                    /** Jeśli stan jest ERROR_NETWORK anulujemy wszystkie wywołania dla braku dostępnej sieci **/
                    case ERROR_NETWORK:

                        cancel();
                        break;

                    case ERROR_NETWORK_3G_DISABLED:
                        cancel();
                        break;


                    /** Jeśli stan jest DRM_NOT_SUPPORTED anulujemy wszystkie wywołania **/
                    case ERROR_DRM_NOT_SUPPORTED:
                        cancel();
                        break;

                    case PREPLAY_DOWNLOADED:
                        // The payload must be an Object[] holding the item at index 0 and an
                        // optional quality String at index 1; any other payload fails the cast.
                        Object[] o = (Object[]) object;
                        PlaybackItem playbackItem = (PlaybackItem) o[0];
                        String quality = null;
                        if (o.length > 1)
                            quality = (String) o[1];

                        if (playbackItem == null) {
                            setState(PrePlayState.ERROR);
                            return;
                        }

                        if (playbackItem.mediaItem == null) {
                            setState(PrePlayState.ERROR);
                            return;
                        }

                        /** Ustawianie domyślnej wybranej pozycji **/
                        String selectedQualitySource = "320p";
                        if (quality != null) {
                            if (PlayerUtils.getSourceForQuality(playbackItem, quality) != null) {
                                // Steps down one quality at a time until a granted source is found
                                // or "320p" is reached; for example, a denied "1080p" with a
                                // granted "720p" source becomes "720p" after one pass, and the
                                // player interface controller is updated at each step.
                                while (PlayerUtils.getSourceForQuality(playbackItem, quality).granted == false && quality.equals("320p") == false) {
                                    if (quality.equals("576p")) {
                                        PlayerInterfaceController.getInstance().setQuality("320p");
                                        quality = "320p";
                                    } else if (quality.equals("720p")) {
                                        PlayerInterfaceController.getInstance().setQuality("576p");
                                        quality = "576p";
                                    } else if (quality.equals("1080p")) {
                                        PlayerInterfaceController.getInstance().setQuality("720p");
                                        quality = "720p";
                                    }
                                }
                            }
                        }

                        /** Sprawdzanie czy dany MediaSource został pobrany **/
                        MediaSource source = PlayerUtils.getSourceForQuality(playbackItem, quality);


                        // In retry mode a missing source changes only the quality stored in the
                        // player interface controller; the source checked below is still the one
                        // found above.
                        if (PlayerInterfaceController.getInstance().mIsPlayerInRetryMode) {

                            if (source == null) {
                                if (PlayerUtils.isRtspFormat(playbackItem, "320p")) {
                                    quality = selectedQualitySource;
                                }
                                PlayerInterfaceController.getInstance().setQuality(quality);
                            }
                        }

                        if (source != null) {
                            // Starts the license check and the three advert fetches for the
                            // resolved source.
                            getLicenseAndAdverts(source);
                        } else {
                            setState(PrePlayState.ERROR);
                        }
                        break;

                    case ADVERT_DOWNLOADING:
                        break;

                    case PSEUDODRM_BEGIN:
                        break;

                    case IDLE:
                        // Only an IDLE sent with a Boolean[] of {license, adverts, loader}
                        // rewrites the flags; a plain IDLE, like the constructor's, leaves them as
                        // they are.
                        if (object instanceof Boolean[]) {
                            Boolean[] v = (Boolean[]) object;
                            mGotLicense = v[0];
                            mGotAdverts = v[1];
                            mGotLoader = v[2];
                            PlayerInterfaceController.getInstance().hideLoadingWheel();

                        }
                        break;

                    case PREPLAY_DOWNLOADING:
                        break;

                    default:
                        break;
                }

            }
        };

    private void getAdverts(PlaybackItem item) {
        // When canceled, no state is sent and mGotAdverts is left unchanged.
        if (!mCanceled) {
            PlaybackItem.Ads.ADTYPE type = PlaybackItem.Ads.ADTYPE.VIDEO;

            /** Sprawdzenie mediateki czy dany typ reklamy jest aktywny **/
            if (PlaybackItem.Ads.isPlacement(type)) {

                // When the video placement is inactive, ADVERT_DOWNLOADED is sent at once with
                // mAdverts unchanged.
                setState(PrePlayState.ADVERT_DOWNLOADING);
                mAdvertAsyncTask = new AdvertAsyncTask();
                // Arguments are passed in the order item, listener, ad type; the result comes back
                // in l_listenerAdvert.
                mAdvertAsyncTask.execute(item, l_listenerAdvert, type);
            } else{
                setState(PrePlayState.ADVERT_DOWNLOADED);
            }
        }
    }

    private void getLoader(PlaybackItem item) {
        if (!mCanceled) {
            PlaybackItem.Ads.ADTYPE type = PlaybackItem.Ads.ADTYPE.SWIRLY;

            /** Sprawdzenie mediateki czy dany typ reklamy jest aktywny **/
            if (PlaybackItem.Ads.isPlacement(type)) {

                // When the SWIRLY placement is inactive, LOADER_DOWNLOADED is sent at once without
                // a loader advert being fetched.
                setState(PrePlayState.LOADER_DOWNLOADING);
                mLoaderAsyncTask = new AdvertAsyncTask();
                mLoaderAsyncTask.execute(item, l_listenerLoader, type);
            } else{
                setState(PrePlayState.LOADER_DOWNLOADED);
            }
        }
    }

    private void getOverlay(PlaybackItem item) {
        if(!mCanceled){
            PlaybackItem.Ads.ADTYPE type = PlaybackItem.Ads.ADTYPE.OVERLAY;

            if(PlaybackItem.Ads.isPlacement(type)){

                // When the OVERLAY placement is inactive, OVERLAY_DOWNLOADED is sent at once and
                // mOverlayAdverts keeps its previous value.
                setState(PrePlayState.OVERLAY_DOWNLOADING);
                mOverlayAsyncTask = new AdvertAsyncTask();
                mOverlayAsyncTask.execute(item, l_listenerOverlay, type);
                }
            else {
                setState(PrePlayState.OVERLAY_DOWNLOADED);
            }
        }
    }

    /**
     * Callback z Mediateki dla wysyłki XML'a z reklamą
     */
    private AdvertListener l_listenerAdvert = new AdvertListener() {

        @Override
        public void onResult(boolean result, Vector<Advert> ads) {
            // Stored whatever the result flag is; may be null, and READY still follows, since
            // ADVERT_DOWNLOADED only sets the flag.
            mAdverts = ads;

            setState(PrePlayState.ADVERT_DOWNLOADED);
        }
    };

    private AdvertListener l_listenerLoader = new AdvertListener() {

        @Override
        public void onResult(boolean result, Vector<Advert> ads) {
            // Only the first advert is used; an empty or null result goes straight to
            // LOADER_DOWNLOADED.
            if (ads != null && ads.size() > 0) {
                mLoaderAdvert = ads.firstElement();
                setState(PrePlayState.LOADER_XML_DOWNLOADED);
            } else{
                setState(PrePlayState.LOADER_DOWNLOADED);
            }
        }
    };

    private AdvertListener l_listenerOverlay = new AdvertListener(){

        @Override
        public void onResult(boolean result, Vector<Advert> adverts) {

            // A null result becomes an empty vector, so the image download after
            // OVERLAY_DOWNLOADED is skipped.
            mOverlayAdverts = calculateOverlayOffsets(adverts);

            setState(PrePlayState.OVERLAY_DOWNLOADED);
        }
    };

    /**
     * Returns a new vector but changes the same Advert objects in place, giving each an absolute
     * offset and clearing its used flag.
     */
    private Vector<Advert> calculateOverlayOffsets(Vector<Advert> adverts) {
        Vector<Advert> newAdverts = new Vector<>();
        if(adverts != null) {
            for (int i = 0; i < adverts.size(); i++) {
                Advert ad = adverts.get(i);
                // First offset is its own pre window; later ones are the previous pre window plus
                // their own post window. With pre windows 10, 20, 30 and post windows 5, 7, 9, the
                // offsets are 10, 17 and 29.
                ad.mOffset = i == 0 ? adverts.get(i).mPretimewindow : adverts.get(i - 1).mPretimewindow + adverts.get(i).mPosttimewindow;
                ad.mOffsetInPercentages = false;
                ad.setUtilized(false);
                newAdverts.add(ad);
            }
        }
        return newAdverts;
    }

    private void beginDrm(PlaybackItem item, String quality) {
        // Both stay 0 when PlaybackController throws, since the exception is swallowed.
        int duration = 0;
        int position = 0;

        try {
            duration = PlaybackController.getInstance().getPlayingTime();
            position = PlaybackController.getInstance().getCurrentPosition();
        } catch (Exception e) {
        }

        // Reports the quality held by the player interface controller, not the quality argument.
        ReportsManager.getInstance().setQuality(item, PlayerInterfaceController.getInstance().getQuality());
        ReportsManager.getInstance().beginDrm(item, duration, position);
    }

    public void clearPlaybackItem() {
        mPlaybackItem = null;
    }

    private void callbackState(PrePlayState state, Object object) {
        // Dispatch works on a copy, so listeners may add or remove listeners during a callback
        // without changing this loop.
        Vector<PrePlayControllerStateListener> clone = (Vector<PrePlayControllerStateListener>) mListeners.clone();

        for (int i = 0; i < clone.size(); i++) {
            PrePlayControllerStateListener listener = clone.get(i);
            if (listener != null) {
                listener.onPlayerStateChanged(state, object);
            }
        }
        // Clears only the copy; the registered listeners stay.
        clone.clear();
    }

    private void ready() {
        // All four parts must be in before READY is sent, the license included. The READY payload
        // is always {item, adverts, loader advert, overlay adverts}.
        if (mGotAdverts && mGotLicense && mGotLoader && mGotOverlay) {
            setState(PrePlayState.READY, new Object[]{mPlaybackItem, mAdverts, mLoaderAdvert, mOverlayAdverts});

        }
    }

    // Interfejs do callbacka odpowiedzialnego za pobranie zdjecia reklamowego
    public interface loadImageInterface {
        void onDownloaded(byte[] data);
    }

    /**
     * Each call starts its own thread; the whole response is read into memory before the callback
     * runs.
     */
    private void loadImage(final String src, final loadImageInterface listener) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    HttpURLConnection urlConnection = (HttpURLConnection) new URL(src).openConnection();
                    byte[] data = IOUtils.convertInputStreamToByteArray(urlConnection.getInputStream());

                    // Runs on the download thread; on any exception the listener is never called.
                    listener.onDownloaded(data);

                } catch (Exception e) {
                }
            }
        }).start();
    }

    private void downloadAdverts() {
        // One thread per overlay advert; each image is attached to its advert on arrival, in no
        // fixed order.
        for(final Advert ad : mOverlayAdverts){
            loadImage(ad.mSrc, new loadImageInterface() {
                @Override
                public void onDownloaded(byte[] data) {
                    ad.setAdvertImage(data);
                }
            });
        }
    }
}
