package pl.prinodex.licensemanager;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import pl.prinodex.commonutils.Utils;
import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.httprequests.HttpGmRequest;
import pl.prinodex.gmapi.httprequests.HttpGmRequestParams;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.requests.Pseudo20Request;
import pl.prinodex.gmapi.requests.RpcGmRequestParams;
import pl.prinodex.gmapi.requests.RpcRequest;
import pl.prinodex.gmapi.requests.Widevine20Request;
import pl.prinodex.gmapi.utils.RequestParams;

/**
 * Keeps one LicenseManager per process over a local license database. It fetches licenses from the
 * DRM service over HTTP or RPC and caches the valid ones.
 */
public class LicenseManager {

    private static final Boolean DEBUG = Boolean.TRUE;
    private static final String TAG = LicenseManager.class.getSimpleName();
    /**
     * Bounds the attempts per getLicense call. With 1, each fetch is tried once, and retry() only
     * adds the 200 to 500 ms pause.
     */
    private static final int MAX_RETRY_COUNT = 1;

    private static volatile LicenseManager sLicenseManager;
    private Context mContext;
    private LicenseDatabaseManager mLicenseDatabaseManager;
    /**
     * Shared by both fetch paths and reset at the start of every getLicense call.
     */
    private int mRetryCount = 0;


    /**
     * Uses double-checked locking on the volatile field. Only the first caller's context is kept;
     * later contexts are ignored.
     */
    public static LicenseManager getInstance(Context context) {
        if (sLicenseManager == null) {
            synchronized (LicenseManager.class) {
                if (sLicenseManager == null) {
                    sLicenseManager = new LicenseManager(context);
                }
            }
        }
        // Runs on every call, outside the lock, so an instance whose database was closed by
        // close() is reopened on next use.
        if (!sLicenseManager.mLicenseDatabaseManager.isDatabaseOpen()) {
            sLicenseManager.mLicenseDatabaseManager.openDatabase();
        }
        return sLicenseManager;
    }

    public void close() {
        mLicenseDatabaseManager.closeDatabase();
    }

    private LicenseManager(final Context context) {
        mContext = context;
        mLicenseDatabaseManager = new LicenseDatabaseManager(mContext);
        mLicenseDatabaseManager.openDatabase();
    }

    /**
     * Looks up through findLicenseData with no network access. When it falls back from license
     * type 1 to 0, the passed identifier is left set to 0. Returns null if nothing is found or the
     * stored data fails to parse.
     */
    public BaseLicense findLicenseFromLocal(BaseLicense.MediaIdentifier mediaIdentifier, LicenseParser licenseParser) {

        BaseLicense license = null;
        // try to get license data from local storage
        byte[] licenseData = mLicenseDatabaseManager.findLicenseData(mediaIdentifier);
        if (licenseData != null) {
            // parse license from local storage
            license = parseLicense(licenseData, licenseParser);
        } else {
            // no license data found for given identifier
            if (mediaIdentifier.getLicenseType() == 1) {
                // nothing found for license type 1, check for license type 0
                mediaIdentifier.setLicenseType(0);
                licenseData = mLicenseDatabaseManager.findLicenseData(mediaIdentifier);
                if (licenseData != null) {
                    // parse license from local storage
                    license = parseLicense(licenseData, licenseParser);
                }
            }
        }

        return license;
    }


    public BaseLicense getLicense(DrmRequest drmRequest, final RequestParams requestParams, final String userAgent, final LicenseParser licenseParser) {
        return getLicense(drmRequest, requestParams, userAgent, licenseParser, false);
    }

    /**
     * Method returns DRM Widevine/Pseudo license. Unless a reload is forced,
     * method first checks local storage. If no license is found there, or the
     * license is for download, it fetches it from server when a network
     * connection is available.
     *
     * @param drmRequest    - listener for provider(Widevine/Pseudo) events
     * @param requestParams - RequestParams object with required parameters for
     *                      provider
     * @param forceReload   - flag used to force obtaining of new license from server
     * @return - DRM Widevine/Pseudo license object
     */
    public BaseLicense getLicense(DrmRequest drmRequest, final RequestParams requestParams, final String userAgent, final LicenseParser licenseParser, boolean forceReload) {
        BaseLicense license = null;
        // Gives this call a fresh attempt budget; without the reset, earlier failures would leave
        // no attempts.
        mRetryCount = 0;
        if ((drmRequest != null) && (requestParams != null)) {
            if (!forceReload) {
                license = getLicenseFromLocal(drmRequest, requestParams, licenseParser);
            } else {
                // remove from local database
                BaseLicense.MediaIdentifier mediaIdentifier = createMediaIdentifier(drmRequest, requestParams);
                // The stored copy is dropped before fetching, so a failed fetch leaves no stored
                // license for this identifier.
                mLicenseDatabaseManager.removeLicense(mediaIdentifier);
            }
            // Download requests always go to the server, even with a local hit. "download" is read
            // only when a local license exists, and must then be present, since unboxing null
            // throws NullPointerException.
            if ((license == null) || ((Integer) requestParams.get("download") == 1)) {
                // Offline, the local license (or null) is returned as is.
                if (Utils.isConnectedToNetwork(mContext)) {
                    license = getLicenseByRequest(drmRequest, requestParams, userAgent, licenseParser);
                }
            }
        }
        return license;
    }

    /**
     * Pause in milliseconds: nextInt(301) gives 0 to 300, so the result is 200 to 500 inclusive.
     */
    private long getRandomIntervalForRetry() {
        Random r = new Random();
        return (r.nextInt(301) + 200);
    }

    /**
     * Parses fetched license response and stores a valid license in local storage.
     */
    public BaseLicense parseAndStoreLicense(final String licenseResponse, DrmRequest drmRequest, final RequestParams requestParams, final LicenseParser licenseParser) {

        // A missing "check_only" or "download" counts as 0, as in createMediaIdentifier.
        final Integer checkOnly = (Integer) requestParams.get("check_only");
        final Integer download = (Integer) requestParams.get("download");
        boolean isWidevineDRM = (drmRequest instanceof WidevineDrmRequest);

        BaseLicense license;
        byte[] licenseData;
        // try to get license object and license data from fetched response
        try {
            license = licenseParser.parse(licenseResponse);
            licenseData = licenseParser.getLicenseResponseBytes();
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures are logged and rethrown to the caller; nothing is stored.
            throw sneakyThrow(e);
        }

        String vmxUrl = null;
        if (drmRequest instanceof PseudoDrmRequest) {
            vmxUrl = ((PseudoDrmRequest) drmRequest).getData().getUrl();
        }

        // Only a valid license with response bytes is stored. An invalid one is still returned.
        if ((license != null) && (licenseData != null) && license.isValid()) {
            // These fields must stay in step with createMediaIdentifier, or getLicenseFromLocal
            // will not find what is stored here.
            license.setMediaIdentifier((String) requestParams.get("id"),
                    (Integer) requestParams.get("cpid"),
                    checkOnly == null ? 0 : checkOnly, download == null ? 0 : download,
                    (String) requestParams.get("quality"),
                    (String) requestParams.get("login"),
                    isWidevineDRM ? 2 : 1,
                    vmxUrl);
            storeLicenseInDatabase(license, licenseData);
        }


        return license;
    }

    /**
     * Method to return license from local storage
     */
    private BaseLicense getLicenseFromLocal(DrmRequest drmRequest, final RequestParams requestParams, final LicenseParser licenseParser) {
        BaseLicense license = null;
        // The type 1 to 0 fallback below changes only this locally built identifier.
        BaseLicense.MediaIdentifier mediaIdentifier = createMediaIdentifier(drmRequest, requestParams);
        // try to get license data from local storage
        byte[] licenseData = mLicenseDatabaseManager.getLicenseData(mediaIdentifier);
        if (licenseData != null) {
            // parse license from local storage
            license = parseLicense(licenseData, licenseParser);
        } else {
            // no license data found for given identifier
            if (mediaIdentifier.getLicenseType() == 1) {
                // nothing found for license type 1, check for license type 0
                mediaIdentifier.setLicenseType(0);
                licenseData = mLicenseDatabaseManager.getLicenseData(mediaIdentifier);
                if (licenseData != null) {
                    // parse license from local storage
                    license = parseLicense(licenseData, licenseParser);
                }
            }
        }
        return license;
    }

    /**
     * Fetches license from DRM provider and stores it in local storage.
     */
    private BaseLicense getLicenseByRequest(DrmRequest drmRequest, final RequestParams requestParams, final String userAgent, final LicenseParser licenseParser) {
        BaseLicense license = null;
        String response = null;
        // The transport follows the concrete params type. Any other type leaves response null for
        // the parser.
        if (requestParams instanceof HttpGmRequestParams) {
            response = getLicenseByHttpRequest(drmRequest, requestParams, userAgent);
        } else if (requestParams instanceof RpcGmRequestParams) {
            response = getLicenseByRpcRequest(drmRequest, requestParams);
        }
        license = parseAndStoreLicense(response, drmRequest, requestParams, licenseParser);
        return license;
    }


    /**
     * Method used to obtain license by RPC GM API request
     *
     * @param drmRequest    - listener for provider(Widevine/Pseudo) events
     * @param requestParams - RequestParams object with required parameters for
     *                      provider
     * @return - DRM Widevine/Pseudo license
     */
    private String getLicenseByRpcRequest(DrmRequest drmRequest, final RequestParams requestParams) {
        String rpcLicense = null;
        boolean isPseudoDrm = (drmRequest instanceof PseudoDrmRequest);
        // Any request that is not Pseudo goes through the Widevine RPC.
        RpcRequest rpcRequest = isPseudoDrm ? new Pseudo20Request() : new Widevine20Request();
        rpcRequest.setContext(mContext);
        rpcRequest.setServiceUrl((String) requestParams.get("service_url"));
        rpcRequest.setSessionData((String) requestParams.get("session_id"), (String) requestParams.get("session_key"), (Integer) requestParams.get("session_key_expiration_time"), (String) requestParams.get("uuid_session_key"));

        Exception error = null;
        // Ends on the first non-empty reply or when mRetryCount reaches MAX_RETRY_COUNT.
        while (mRetryCount < MAX_RETRY_COUNT) {
            if (isPseudoDrm) {
                String id = ((PseudoDrmRequest) drmRequest).getData().getId();
                try {
                    rpcLicense = ((Pseudo20Request) rpcRequest).getPseudoLicense((Integer) requestParams.get("cpid"), (String) requestParams.get("id"), id);
                } catch (Exception e) {
                    error = e;
                    error.printStackTrace();
                }
            } else {
                // Without a key request there is nothing to send, so the loop ends with a null
                // license and no error.
                if ((drmRequest instanceof WidevineDrmRequest) && (((WidevineDrmRequest) drmRequest).getKeyRequest() != null)) {
                    // Download requests ask for a persistent license; "download" must be present
                    // here.
                    boolean persistent = ((Integer) requestParams.get("download") == 1);
                    try {
                        rpcLicense = ((Widevine20Request) rpcRequest).getWidevineLicense((Integer) requestParams.get("cpid"), (String) requestParams.get("id"), (String) requestParams.get("source_id"), (String) requestParams.get("key_id"), persistent, ((WidevineDrmRequest) drmRequest).getKeyRequest());
                    } catch (Exception e) {
                        error = e;
                        error.printStackTrace();
                    }
                } else {
                    // no widevine license available
                    break;
                }
            }
            // A null or empty reply uses up one attempt, whether or not an exception occurred.
            if ((rpcLicense == null) || rpcLicense.isEmpty()) {
                retry();
            } else {
                break;
            }
        }
        // A recorded failure is rethrown unchecked, though the method declares none.
        if (error != null) {
            throw sneakyThrow(error);
        }
        return rpcLicense;
    }


    /**
     * Method to obtain license via HTTP GM API request
     *
     * @param drmRequest    - listener for provider (Widevine/Pseudo) events
     * @param requestParams - RequestParams object with required parameters for
     *                      provider
     * @return - DRM Widevine/Pseudo license response data string
     */
    private String getLicenseByHttpRequest(DrmRequest drmRequest, final RequestParams requestParams, final String userAgent) {
        String httpRequestLicenseData = null;
        boolean isWidevineDrm = (drmRequest instanceof WidevineDrmRequest);
        boolean isPseudoDrm = (drmRequest instanceof PseudoDrmRequest);
        String url = null;
        if (isPseudoDrm) {
            url = ((PseudoDrmRequest) drmRequest).getData().getUrl();
        } else if (isWidevineDrm) {
            url = ((WidevineDrmRequest) drmRequest).getLicenseUrl();
        }
        Map<String, Object> requestParamsMap = new HashMap<String, Object>();
        for (String key : requestParams.getRequestParams().keySet()) {
            // "quality" is part of the local identifier but is not sent to the server.
            if (!key.equals("quality")) {
                requestParamsMap.put(key, requestParams.get(key));
            }
        }
        HttpGmRequest httpRequest = new HttpGmRequest(url, userAgent, requestParamsMap);
        Exception error = null;
        ResponseBody body = null;
        while (mRetryCount < MAX_RETRY_COUNT) {
            try {
                body = httpRequest.makeRequestOk();
            } catch (IOException e) {
                error = e;
                error.printStackTrace();
                retry();
                // continue skips the body check, since retry() has already used the attempt.
                continue;
            }
            if (body == null) {
                retry();
            } else {
                try {
                    httpRequestLicenseData = HttpRequestUtils.convertInputStreamToString(body.byteStream());
                    break;
                } catch (Exception e) {
                    error = e;
                    error.printStackTrace();
                    retry();
                }
            }
        }
        // Only the last body obtained is closed.
        if (body != null) {
            body.close();
        }
        // Throws only when attempts are exhausted and an exception was seen. A null body without
        // an exception returns null.
        if ((mRetryCount == MAX_RETRY_COUNT) && (error != null)) {
            throw sneakyThrow(error);
        }
        return httpRequestLicenseData;
    }

    /**
     * Method to store license data in local storage together with the
     * license start and end times.
     *
     * @param license     - license object
     * @param licenseData - license response data fetched from server
     */
    private void storeLicenseInDatabase(BaseLicense license, byte[] licenseData) {
        mLicenseDatabaseManager.storeLicense(license.getMediaIdentifier(), license.getLicenseStartTs(), license.getLicenseEndTs(), licenseData);
    }

    /**
     * Create license object from stored license response
     *
     * @param licenseData - stored license response data
     * @return - provider(Widevine/Pseudo) license object
     */
    private BaseLicense parseLicense(byte[] licenseData, final LicenseParser licenseParser) {
        BaseLicense license = null;
        try {
            // Decodes the stored bytes with the platform default charset. A parse failure is
            // logged and yields null, which getLicense treats like a missing local license.
            license = licenseParser.parse(new String(licenseData));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return license;
    }

    /**
     * Method used to create
     * {@link pl.prinodex.licensemanager.BaseLicense.MediaIdentifier}
     * object used to look up licenses in local storage.
     *
     * @param drmRequest - listener for provider (Widevine/Pseudo) events
     * @param params     - RequestParams object with required parameters for provider
     * @return - MediaIdentifier object
     */
    private BaseLicense.MediaIdentifier createMediaIdentifier(final DrmRequest drmRequest, final RequestParams params) {
        // Widevine requests get 2 in the identifier and all others 1. vmxUrl is set only for
        // Pseudo requests.
        boolean isWidevineDrm = (drmRequest instanceof WidevineDrmRequest);
        String vmxUrl = null;
        if (drmRequest instanceof PseudoDrmRequest) {
            vmxUrl = ((PseudoDrmRequest) drmRequest).getData().getUrl();
        }
        final Integer checkOnly = (Integer) params.get("check_only");
        final Integer download = (Integer) params.get("download");
        // Must match the identifier built in parseAndStoreLicense, including the 0 defaults, or
        // stored licenses are not found.
        BaseLicense.MediaIdentifier mediaIdentifier = new BaseLicense.MediaIdentifier(
                (String) params.get("id"),
                (Integer) params.get("cpid"),
                checkOnly == null ? 0 : checkOnly, download == null ? 0 : download,
                (String) params.get("quality"),
                (String) params.get("login"),
                isWidevineDrm ? 2 : 1,
                vmxUrl);
        return mediaIdentifier;
    }

    /**
     * Some license fetching failed for some reason, so call retry,
     * and increment retry count.
     */
    private void retry() {
        // Counted before sleeping, so an interrupted wait still uses the attempt. The interrupt is
        // swallowed and the thread's interrupt flag is not restored.
        ++mRetryCount;
        try {
            Thread.sleep(getRandomIntervalForRetry());
        } catch (InterruptedException e) {
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call sites, so no throws clause is needed. The
        // cast is erased, so the original checked exception propagates. The return type lets
        // callers write throw sneakyThrow(e).
        throw (T) throwable;
    }
}
