/*
 * Turns player callbacks into RedEvents hits. The on* methods keep a small state (started,
 * playing, completed) that decides which event name, if any, each callback produces. sendHit
 * records the position, builds the JSON body on the caller's thread and queues the POST. buildHit
 * merges the material's info with the app-wide ReportStaticData and device fields. release sends a
 * closing stop hit unless end was already sent.
 */
package pl.prinodex.redevents;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import pl.prinodex.commonutils.Device;
import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.flexistats.dto.MediaId;
import pl.prinodex.flexistats.events.GenericErrorEvent;
import pl.prinodex.gmapi.utils.RpcUtils;

/**
 * RedEvents report system: every playback event becomes one JSON hit POSTed to the service URL
 * of the material, and while playing a heartbeat goes out every interval seconds of playback.
 * Hits of all playbacks are sent one at a time on a shared thread; a failed hit is dropped.
 */
public class RedEventsHitManager extends BaseReportSystem {

    private static final String TAG = "RedEventsHitManager";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One thread serves every instance, so hits are POSTed in the order they were queued, and a
     * slow server delays later hits rather than running them in parallel.
     */
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    /**
     * Created lazily by getHttpClient and shared by every instance and call.
     */
    private static OkHttpClient sHttpClient;

    private final RedEventsSystemInfo mInfo;
    private final String mSessionId;
    /**
     * mStarted stays true after the first play, so later plays report "play" rather than "start";
     * mPlaying guards pause and buffering, so repeated callbacks send one hit.
     */
    private boolean mStarted;
    private boolean mPlaying;
    private boolean mCompleted;
    /**
     * Position in ms of the last hit that carried one; heartbeats are timed from it.
     */
    private long mLastHitPosition;

    public RedEventsHitManager(RedEventsSystemInfo info) {
        super(info);
        mInfo = info;
        // The play id names the session when the caller has one.
        mSessionId = info.getPlayId() != null && !info.getPlayId().isEmpty() ? info.getPlayId() : UUID.randomUUID().toString();
    }

    @Override
    public void onPlay(long positionMs) {
        if (!mStarted) {
            mStarted = true;
            sendHit("start", positionMs, null);
        }
        else if (!mPlaying) {
            // A play while already playing sends nothing.
            sendHit("play", positionMs, null);
        }
        mPlaying = true;
    }

    @Override
    public void onPause(long positionMs) {
        // A pause during buffering sends nothing, since buffering already cleared mPlaying.
        if (mPlaying) {
            mPlaying = false;
            sendHit("pause", positionMs, null);
        }
    }

    @Override
    public void onBuffering(long positionMs) {
        if (mPlaying) {
            mPlaying = false;
            sendHit("buffering", positionMs, null);
        }
    }

    @Override
    public void onSeek(long fromPositionMs, long toPositionMs) {
        // Sent in any state; because it stores the target position, the next heartbeat is counted
        // from where the seek landed.
        sendHit("seek", toPositionMs, null);
    }

    /**
     * Sends a heartbeat when playback has moved interval seconds on from the last hit.
     */
    @Override
    public void onPositionChanged(long positionMs) {
        // Example: with interval 30 and the last hit at 10000 ms, the first position of 40000 ms
        // or more sends a heartbeat, which becomes the new base. An interval of 0 turns heartbeats
        // off.
        if (mPlaying && mInfo.getInterval() > 0 &&
            positionMs - mLastHitPosition >= mInfo.getInterval() * 1000L)
        {
            sendHit("heartbeat", positionMs, null);
        }
    }

    @Override
    public void onCompleted(long positionMs) {
        // end is sent even when no start was, and mCompleted keeps release from adding a stop.
        mPlaying = false;
        mCompleted = true;
        sendHit("end", positionMs, null);
    }

    @Override
    public void onError(GenericErrorEvent event) {
        if (event != null) {
            // The position -1 leaves ps and pp out of the hit and keeps the heartbeat base
            // unchanged.
            sendHit("error", -1, event);
        }
    }

    /**
     * A playback that started and did not complete ends with a stop hit.
     */
    @Override
    public void release(long positionMs) {
        if (mStarted && !mCompleted) {
            sendHit("stop", positionMs, null);
        }
        mPlaying = false;
    }

    private void sendHit(String eventType, long positionMs, GenericErrorEvent error) {
        // The base moves even when the hit is then dropped for want of a service, so heartbeats
        // keep their spacing.
        if (positionMs >= 0) {
            mLastHitPosition = positionMs;
        }
        final String service = mInfo.getService();
        if (service == null || service.isEmpty()) {
            logDebug(TAG, "no service, hit not sent: " + eventType);
            return;
        }
        final String url = RpcUtils.toBackend(service.contains("://") ? service : "http://" + service);
        // Built here, not on the sender thread, so tm holds the time of the event rather than the
        // time of sending.
        final String body = buildHit(eventType, positionMs, error);
        final String userAgent = mInfo.getUserAgent();
        logDebug(TAG, "hit " + url + " " + body);
        SENDER.execute(new Runnable() {
            @Override
            public void run() {
                post(url, body, userAgent);
            }
        });
    }

    private String buildHit(String eventType, long positionMs, GenericErrorEvent error) {
        ReportStaticData staticData = ReportStaticData.getInstance();
        Device.TYPE deviceType = Device.getType(staticData != null ? staticData.getContext() : null);
        MediaId mediaId = mInfo.getMediaId();
        JSONObject hit = new JSONObject();
        try {
            hit.put("et", eventType);
            hit.put("tm", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date()));
            hit.put("sid", mSessionId);
            if (mediaId != null) {
                hit.put("cid", mediaId.getId());
                hit.put("ct", String.valueOf(mediaId.getCpid()));
            }
            if (positionMs >= 0) {
                // Whole seconds, truncated: 65900 ms gives "65".
                int position = (int) (positionMs / 1000);
                hit.put("ps", String.valueOf(position));
                if (mInfo.getDuration() > 0) {
                    // Only when the length in seconds is known; ValueConverter.toPercent gets the
                    // position in seconds as well.
                    hit.put("pp", String.valueOf(ValueConverter.toPercent(position, mInfo.getDuration())));
                }
            }
            if (staticData != null) {
                hit.put("uid", staticData.getUserId());
                hit.put("vl", String.valueOf(staticData.getAppVersion()));
                hit.put("cl", staticData.getAppVersionName());
                hit.put("lid", staticData.getCurrentLicenseId());
            }
            // The material's own sell model wins over the one the license reported.
            String sellModel = mInfo.getSellModel();
            if (sellModel == null && staticData != null) {
                sellModel = staticData.getSellModel();
            }
            // JSONObject.put with a null value removes the key, so a null sell model, portal, user
            // id or similar field is left out of the hit.
            hit.put("sm", sellModel);
            hit.put("po", mInfo.getPortal());
            // -1, the default, means unknown and is left out; the same holds for the algo id.
            if (mInfo.getSelectionSource() >= 0) {
                hit.put("ss", String.valueOf(mInfo.getSelectionSource()));
            }
            if (mInfo.getAlgoId() >= 0) {
                hit.put("ai", mInfo.getAlgoId());
            }
            hit.put("dc", ValueConverter.getDeviceCode(deviceType));
            hit.put("dt", ValueConverter.getDeviceTypeName(deviceType));
            hit.put("dm", Build.MODEL);
            hit.put("dv", Build.MANUFACTURER);
            hit.put("os", Build.VERSION.RELEASE);
            hit.put("pl", "Android");
            hit.put("ua", mInfo.getUserAgent());
            if (error != null) {
                hit.put("sc", String.valueOf(error.code));
                hit.put("er", error.type);
            }
        }
        catch (JSONException e) {
            // The hit is still returned, with the fields put before the failure.
            e.printStackTrace();
        }
        return hit.toString();
    }

    /**
     * Synchronized so that concurrent first calls build a single client; both timeouts are 15
     * seconds.
     */
    private static synchronized OkHttpClient getHttpClient() {
        if (sHttpClient == null) {
            sHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15000, TimeUnit.MILLISECONDS)
                    .readTimeout(15000, TimeUnit.MILLISECONDS)
                    .build();
        }
        return sHttpClient;
    }

    private static void post(String url, String body, String userAgent) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, body));
        if (userAgent != null) {
            builder.addHeader("User-Agent", userAgent);
        }
        try {
            // The body is not read; closing the response frees the connection. A failing call is
            // printed, and the hit is lost with no retry.
            Response response = getHttpClient().newCall(builder.build()).execute();
            response.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
