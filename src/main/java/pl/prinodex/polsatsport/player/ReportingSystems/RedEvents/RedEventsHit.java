/*
 * Builds playback report hits as JSON and posts them over HTTP away from the calling thread.
 * redEventHit collects the current time, device details from RedEventsUtils and settings from
 * RedEvents and RedEventsConfigData, passes them by position to getJsonString, then hands the JSON
 * to prepareRequest. prepareRequest queues a task on the RedEvents hit-sending executor. That task
 * resolves the endpoint URL and calls dispatchRequest, which runs the blocking POST in
 * makeRequest. The session id is a static field shared by all instances: a hit flagged as first
 * replaces it, and every later hit reuses it.
 */
package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.polsatsport.player.Utilities.Config;
import pl.prinodex.polsatsport.player.Utilities.DateUtils;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;
import pl.prinodex.polsatsport.player.Utilities.Utils;

public class RedEventsHit {
	private static final boolean mShowDebug = true;
	private static final String mTag = "RED_EVENTS_HIT";
	private static final String mHTTP = "http://";
	private static final String mHTTPS = "https://";
	/**
	 * Sent in the cl field, because redEventHit passes it in the aClient position.
	 */
	private String mAppVersion = Config.APP_VERSION_NAME;

	/**
	 * Static entry point that lets the executor task reach the private makeRequest of the given
	 * hit; it blocks until the POST finishes or fails.
	 */
	static public void dispatchRequest(final RedEventsHit aHit, final String aUrl, final String aRequest) {
		aHit.makeRequest(aUrl, aRequest);
	}

    /**
     * Shared by every instance and thread, with no locking; it stays null until a first hit is
     * built.
     */
    private static String mSessionId = null;
    /**
     * Returns the MD5 of the string's bytes, in the platform default charset, as 32 lowercase hex
     * digits, or null if no MD5 provider exists.
     */
    private static String calculateMD5(String operand) {
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(operand.getBytes());
            byte[] digest = m.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i=0; i< digest.length; i++) {
                // Adding 0x100 forces three hex digits, so dropping the first one keeps a leading
                // zero: byte 0x0a gives 0x10a, then "10a", then "0a".
                hexString.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

	/**
	 * In org.json, putting a null value removes the key, so a null for dc, tm, dm, cid, pl, cl,
	 * dv, sid, os, et, dt, qt, pr or ua leaves that key out. sm and lid are kept as explicit JSON
	 * null. Most numbers are sent as strings, and ai alone is a JSON number. aAudioQuality must be
	 * non-null: unboxing it for the comparison throws NullPointerException, which the
	 * JSONException handler does not catch.
	 */
	public static String getJsonString(
			int aVersionLevel, int aUid, int aContentType, String aContentStatus, int aPurchaseError,
			String aStartTime, int aBlockLength, String aAppModel, String aAppSoftware,
			Integer aAudioQuality, String eventValue, String aContentId, String aPlatform, String aClient,
			String aMobileDevice, int aSeekValue, boolean aIsFirstHit, String aOsVersion,
			boolean aIsAssepFirst, String aEventType, String aDeviceType, String aZplayer, int aAlgoId,
			String aUserAgent, String aContentQuality) {
		// a new session id is generated only with the first hit
		if (aIsFirstHit) {
			// This runs before the length caps below, so the untruncated platform feeds the hash;
			// uid 5, platform "Android", time T, event E and type 1 hash the string "5AndroidTE1".
			String uid_platform = String.valueOf(aUid) + aPlatform + aStartTime + eventValue + aContentType;
			mSessionId = calculateMD5(uid_platform);
		}
		if (mSessionId == null) {
			Utils.logToCrashlytics("RED_EVENTS_SESSION_ID_NULL", new RuntimeException());
		}
		JSONObject jsonObject = new JSONObject();
		try {
			// Each cap keeps the first characters: software 16, platform 15, model 32, client 15,
			// device 20, OS version 30 and user agent 32, so a 40-character user agent keeps its
			// first 32.
			if (aAppSoftware != null && aAppSoftware.length() > 16) {
				aAppSoftware = aAppSoftware.substring(0, 16);
			}
			if (aPlatform != null && aPlatform.length() > 15) {
				aPlatform = aPlatform.substring(0, 15);
			}
			if (aAppModel != null && aAppModel.length() > 32) {
				aAppModel = aAppModel.substring(0, 32);
			}
			if (aClient != null && aClient.length() > 15) {
				aClient = aClient.substring(0, 15);
			}
			if (aMobileDevice != null && aMobileDevice.length() > 20) {
				aMobileDevice = aMobileDevice.substring(0, 20);
			}
			if (aOsVersion != null && aOsVersion.length() > 30) {
				aOsVersion = aOsVersion.substring(0, 30);
			}
			if (aUserAgent != null && aUserAgent.length() > 32) {
				aUserAgent = aUserAgent.substring(0, 32);
			}
			jsonObject.put("vl", String.valueOf(aVersionLevel));
			jsonObject.put("uid", String.valueOf(aUid));
			jsonObject.put("ct", String.valueOf(aContentType));
			jsonObject.put("dc", aContentStatus);
			// A negative purchase error or audio quality means absent and is sent as JSON null
			// rather than left out.
			jsonObject.put("sc", aPurchaseError < 0 ? JSONObject.NULL : String.valueOf(aPurchaseError));
			jsonObject.put("tm", aStartTime);
			jsonObject.put("sh", String.valueOf(aBlockLength));
			jsonObject.put("dm", aAppModel);
			jsonObject.put("sm", aAppSoftware == null ? JSONObject.NULL : aAppSoftware);
			jsonObject.put("dr", aAudioQuality < 0 ? JSONObject.NULL : String.valueOf(aAudioQuality));
			jsonObject.put("cid", eventValue);
			jsonObject.put("lid", aContentId == null ? JSONObject.NULL : aContentId);
			jsonObject.put("pl", aPlatform);
			jsonObject.put("cl", aClient);
			jsonObject.put("dv", aMobileDevice);
			// A negative seek value leaves ss out entirely, unlike sc and dr.
			if (aSeekValue >= 0) {
				jsonObject.put("ss", String.valueOf(aSeekValue));
			}
			jsonObject.put("sid", mSessionId);
			jsonObject.put("os", aOsVersion);
			jsonObject.put("et", aEventType);
			jsonObject.put("dt", aDeviceType);
			jsonObject.put("qt", aZplayer);
			jsonObject.put("pr", aContentQuality);
			if (aAlgoId >= 0) {
				jsonObject.put("ai", aAlgoId);
			}
			jsonObject.put("ua", aUserAgent);
		} catch (JSONException e) {
		}
		// If a put throws, the fields added so far are still returned as a partial object.
		return jsonObject.toString();
	}

	/**
	 * Runs synchronously on the caller's thread, using the shared client from HttpUtils.
	 */
	private void makeRequest(String aUrl, String aRequest) {
		OkHttpClient httpClient = HttpUtils.getInstance().getHttpClient();
		MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
		RequestBody requestBody = RequestBody.create(mediaType, aRequest);
		
		Request request = new Request.Builder()
				.url(aUrl)
				.post(requestBody)
				.addHeader("Accept-Encoding", "gzip")
				.addHeader("User-Agent", UserAgents.getAppUserAgent())
				.build();
		try {
			// Non-2xx replies are not treated as errors; network and I/O failures land in the
			// catch below and are only printed, and no retry is made.
			Response response = httpClient.newCall(request).execute();
			if (response != null && response.body() != null) {
				// the reply is read in full; its content is not used
				response.body().string();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * The Thread object serves only as a Runnable: the executor calls its run method and nothing
	 * starts it as a thread. A null message sends nothing.
	 */
	public void prepareRequest(final String aJsonMessage) {
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				if (aJsonMessage != null) {
					String url = RedEventsConfigData.getInstance().getUrl();
					if (url != null && url.length() > 0) {
						url = url.endsWith("/") ? url + "v4" + "/" : url + "/" + "v4" + "/";
						if (!(url.startsWith(mHTTP) || url.startsWith(mHTTPS))) {
							url = mHTTP + url;
						}
					} else {
						// A null or empty configured URL falls back to a fixed default endpoint.
						url = mHTTP + "redevents.example/" + "v4" + "/";
					}
					try {
						// Any exception escaping the request is swallowed, so the executor task
						// ends quietly.
						dispatchRequest(RedEventsHit.this, url, aJsonMessage);
					} catch (Exception ex) {
					}
				}
			}
		});
		RedEvents.getInstance().getHitSendingExecutor().execute(thread);
	}

	/**
	 * Arguments reach getJsonString by position, so aBlockLength fills vl, the fixed -666 fills
	 * uid, "CF" fills dc and 0 fills sh. aMobileDevice fills sm, aAppSoftware fills lid, the
	 * vendor fills dv and the selection source fills ss.
	 */
	public void redEventHit(String eventValue, int aBlockLength, String aAppSoftware, String aMobileDevice,
							int aPurchaseError, Integer aAudioQuality, boolean aIsFirstHit, boolean aIsAssepFirst,
							String aEventType, String aZplayer, int contentType, String aContentQuality) {
		int algoId = RedEvents.getInstance().getAlgoId();
		String startTime = DateUtils.convertDateToTime(Calendar.getInstance().getTime(), DateUtils.FORMAT_FAT_DATE);
		// FORMAT_FAT_DATE ends in a four-digit zone offset, and dropping two characters leaves
		// only its hour part, so ".123000+0200" becomes ".123000+02".
		startTime = startTime.substring(0, (startTime.length() - 2));
        // A configured user agent wins; otherwise the app's own user agent is sent in ua.
        String userAgent = RedEventsConfigData.getInstance().getUserAgent();
		String aJsonMessage = getJsonString(aBlockLength, -666, contentType, "CF",
				aPurchaseError, startTime, 0, RedEventsUtils.getModel(), aMobileDevice, aAudioQuality, eventValue,
				aAppSoftware, "Android", mAppVersion, RedEventsUtils.getVendor(),
				RedEvents.getInstance().getSelectionSource(), aIsFirstHit,
				RedEventsUtils.getOSVersion(), aIsAssepFirst, aEventType,
				RedEventsUtils.getDeviceType(), aZplayer, algoId, userAgent != null ? userAgent : UserAgents.getAppUserAgent(), aContentQuality);
		prepareRequest(aJsonMessage);
	}

}
