/*
 * Playback callbacks drive this client: onPlay, onPause and onCompleted update two per-instance
 * flags and decide whether a goal is due, and sendGoal then checks the preferences and the
 * connection, resolves the service and accounts, and hands one URL per account to the sender. The
 * service and first account that work are written back through GemiusPrismUtils, which supplies
 * them for later materials that lack them. buildQuery assembles the parameter string once per
 * goal, and every account's URL shares it. The sender is static, so all client instances share one
 * queue.
 */
package pl.prinodex.gemiusprismclient;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.dto.MediaId;

/**
 * Gemius Prism report system: sends a goal hit when playback starts, pauses and completes. Each
 * hit is one GET per account, queued in a shared GemiusPrismHitSender, which sends them one at a
 * time and retries. Nothing is sent while Prism is switched off in the preferences or the device
 * is offline. The last service and account used are kept, and serve materials that come without
 * them.
 */
public class GemiusPrismClient extends BaseReportSystem {

    /**
     * Read once, in the constructor, so changing it affects only clients created afterwards.
     */
    public static boolean DEBUG_MODE = false;

    private static final String TAG = "GemiusPrismClient";

    private static final String GOAL_START = "Odtwarzanie/Start";
    private static final String GOAL_PAUSE = "Odtwarzanie/Pauza";
    private static final String GOAL_END = "Odtwarzanie/Koniec";

    /**
     * Created lazily by getHitSender on the first goal that gets past every check, then reused by
     * every client in the process.
     */
    private static GemiusPrismHitSender sHitSender;

    private final GemiusPrismSystemInfo mInfo;
    private final GemiusPrismUtils mUtils;
    /**
     * Set on the first onPlay and never cleared here, so each client sends at most one start goal.
     */
    private boolean mStarted;
    /**
     * Guards the pause goal: repeated onPause calls without a play between them send only one
     * pause.
     */
    private boolean mPlaying;

    public GemiusPrismClient(Context context, GemiusPrismSystemInfo info) {
        super(info);
        mInfo = info;
        mUtils = new GemiusPrismUtils(context);
        setDebug(DEBUG_MODE);
    }

    /**
     * Synchronized on the class so that two clients sending their first goal at once still create
     * a single sender, with its HTTP client set before use.
     */
    private static synchronized GemiusPrismHitSender getHitSender() {
        if (sHitSender == null) {
            sHitSender = new GemiusPrismHitSender();
            sHitSender.setHttpClient();
        }
        return sHitSender;
    }

    @Override
    public void onPlay(long positionMs) {
        // Example: play, pause, play, pause, complete sends start, pause, pause, end.
        if (!mStarted) {
            mStarted = true;
            sendGoal(GOAL_START);
        }
        mPlaying = true;
    }

    @Override
    public void onPause(long positionMs) {
        // A pause before any play sends nothing.
        if (mPlaying) {
            mPlaying = false;
            sendGoal(GOAL_PAUSE);
        }
    }

    @Override
    public void onCompleted(long positionMs) {
        // The end goal is sent even when playback is paused or never started. Clearing mPlaying
        // means a pause right after completion sends nothing.
        mPlaying = false;
        sendGoal(GOAL_END);
    }

    private void sendGoal(String goal) {
        // Both checks run on every goal, so switching Prism off or going offline takes effect at
        // the next goal.
        if (!mUtils.isGemiusPrismEnabled()) {
            logDebug(TAG, "disabled, goal not sent: " + goal);
            return;
        }
        if (mUtils.isGemiusPrismOffline()) {
            logDebug(TAG, "offline, goal not sent: " + goal);
            return;
        }

        String service = mInfo.getService();
        List<String> accounts = new ArrayList<>();
        // Null and empty account names are dropped, and a null collection counts as no accounts.
        if (mInfo.getAccounts() != null) {
            for (String account : mInfo.getAccounts()) {
                if (account != null && !account.isEmpty()) {
                    accounts.add(account);
                }
            }
        }
        // The fallbacks apply separately: a material may bring its own service but no accounts, or
        // the reverse.
        if (service == null || service.isEmpty()) {
            service = mUtils.getGemiusPrismLastUrl();
        }
        if (accounts.isEmpty() && mUtils.getGemiusPrismLastId() != null) {
            accounts.add(mUtils.getGemiusPrismLastId());
        }
        if (service == null || service.isEmpty() || accounts.isEmpty()) {
            logDebug(TAG, "no service or account, goal not sent: " + goal);
            return;
        }
        // Only a usable pair is stored, and only the first account, so a later fallback reaches a
        // single account.
        mUtils.setGemiusPrismLastUrl(service);
        mUtils.setGemiusPrismLastId(accounts.get(0));

        // Built once per goal, so every account gets the same parameters and time.
        String query = buildQuery(goal);
        String base = (service.contains("://") ? service : "http://" + service);
        base = base.endsWith("/") ? base : base + "/";
        for (String account : accounts) {
            // The timestamp path segment is taken per hit, so consecutive hits get different URLs.
            // The query begins with '&', so it follows the id directly.
            String hitUrl = base + "_" + System.currentTimeMillis() + "/redot.gif?id=" + Uri.encode(account) + query;
            getHitSender().sendHitUrl(hitUrl, mInfo.getUserAgent());
        }
    }

    /**
     * The goal's parameters: its name and time, then the category path and the material where
     * the goal carries them, the extra pairs and the device.
     */
    private String buildQuery(String goal) {
        GemiusPrismHitUtils hitUtils = new GemiusPrismHitUtils(goal);
        StringBuilder query = new StringBuilder();
        append(query, hitUtils, "goal", goal);
        append(query, hitUtils, "time", hitUtils.getCurrentFormattedDate());
        // Whether the category path and material fields apply is decided by GemiusPrismHitUtils
        // from the goal name.
        if (hitUtils.isCategoriesPresent()) {
            append(query, hitUtils, "cat", mUtils.deleteMultiplePart(mInfo.getCategoryPath()));
        }
        if (hitUtils.isMediaPresent()) {
            MediaId mediaId = mInfo.getMediaId();
            if (mediaId != null) {
                append(query, hitUtils, "media", mediaId.getCpid() + "_" + mediaId.getId());
            }
            append(query, hitUtils, "title", mInfo.getTitle());
            append(query, hitUtils, "distributor", mInfo.getDistributor());
            append(query, hitUtils, "type", mInfo.getMediaType());
            // The buckets are in minutes; a length under a minute still counts as one.
            int length = mInfo.getVideoLength();
            // 61 s gives (61 + 59) / 60 = 2 and 60 s gives 1. 0 and -1 pass through unchanged, so
            // the helper still sees the live values.
            append(query, hitUtils, "length", hitUtils.getPlaybackLengthFromDuration(length > 0 ? (length + 59) / 60 : length));
        }
        Map<String, String> extraData = mInfo.getExtraData();
        if (extraData != null) {
            for (Map.Entry<String, String> entry : extraData.entrySet()) {
                // Entries with a null key are skipped. The key is escaped here and percent-encoded
                // in append, and a null value is left out there.
                if (entry.getKey() != null) {
                    append(query, hitUtils, hitUtils.getEscapedString(entry.getKey()), entry.getValue());
                }
            }
        }
        // Device fields come last, and any that is null is left out.
        append(query, hitUtils, "vendor", mUtils.getVendor());
        append(query, hitUtils, "hw", mUtils.getHardware());
        append(query, hitUtils, "os", mUtils.getOperatingSystemVersion());
        append(query, hitUtils, "client", mInfo.getClient());
        append(query, hitUtils, "platform", mInfo.getPlatform());
        return query.toString();
    }

    /**
     * Null values are left out.
     */
    private static void append(StringBuilder query, GemiusPrismHitUtils hitUtils, String name, String value) {
        // Each pair begins with '&', so pairs can be chained after the id.
        if (value != null) {
            // The value is escaped by GemiusPrismHitUtils and then percent-encoded, while the name
            // is only percent-encoded.
            query.append('&').append(Uri.encode(name)).append('=').append(Uri.encode(hitUtils.getEscapedString(value)));
        }
    }
}
