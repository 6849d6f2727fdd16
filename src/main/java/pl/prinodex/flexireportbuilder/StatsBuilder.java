/*
 * Builds report systems, one per statistics service, from the reporting section of a playback item
 * plus values the caller supplies. Each builder checks for its section and fills that service's
 * system-info object, resolving the user agent (the caller's first, else the section's) and the
 * media id through toMediaId. It then hands the info to the service's system. Gemius Stream gets
 * the nested GemiusStreamReportSystem, which keeps two flags across the player's hooks to turn
 * them into begin and end events.
 */
package pl.prinodex.flexireportbuilder;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import pl.prinodex.flexidataadapter.media.ExtraData;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.Reporting;
import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.dto.MediaId;
import pl.prinodex.gemiusprismclient.GemiusPrismClient;
import pl.prinodex.gemiusprismclient.GemiusPrismSystemInfo;
import pl.prinodex.gemiusstream.GemiusStreamEvent;
import pl.prinodex.gemiusstream.GemiusStreamHitManager;
import pl.prinodex.gemiusstream.GemiusStreamSystemInfo;
import pl.prinodex.redevents.RedEventsHitManager;
import pl.prinodex.redevents.RedEventsSystemInfo;

/**
 * Builds the player's report systems from the reporting section of a pre-play item. A builder
 * returns null when the item lacks the section it needs (or, for Gemius Stream, its service or
 * accounts); callers add only what they get.
 */
public final class StatsBuilder {

    /**
     * Gemius Stream can hold at most six category tree ids.
     */
    private static final int MAX_TREE_IDS = 6;

    /**
     * Only static builders; no instance is made.
     */
    private StatsBuilder() {
    }

    /**
     * debug goes to setDebug, which makes logDebug write to the Android log.
     */
    public static BaseReportSystem createRedevents(PlaybackItem item, String userAgent, String playId, boolean debug) {
        if (item == null || item.reporting == null || item.reporting.redevents == null) {
            return null;
        }
        Reporting.Redevents redevents = item.reporting.redevents;

        RedEventsSystemInfo info = new RedEventsSystemInfo();
        // A non-null user agent from the caller wins over the section's, even an empty one.
        info.setUserAgent(userAgent != null ? userAgent : redevents.userAgent);
        info.setMediaId(toMediaId(redevents.mediaId, item));
        info.setPlayId(playId);
        info.setService(redevents.service);
        info.setInterval(redevents.interval);
        info.setDuration(redevents.duration);
        info.setSellModel(redevents.sellModel);
        info.setPortal(redevents.portal);
        info.setSelectionSource(redevents.selectionSource);
        info.setAlgoId(redevents.algoId);

        RedEventsHitManager system = new RedEventsHitManager(info);
        system.setDebug(debug);
        return system;
    }

    /**
     * For a material known only by id and cpid, with the service, heartbeat interval and length
     * (both in seconds) given by the caller.
     */
    public static BaseReportSystem createRedevents(String mediaId, int cpid, String userAgent, String playId, int interval, String service, int duration, boolean debug) {
        // Sell model, portal, selection source and algo id stay unset here, unlike in the
        // item-based builder.
        MediaId id = new MediaId();
        id.setId(mediaId);
        id.setCpid(cpid);

        RedEventsSystemInfo info = new RedEventsSystemInfo();
        info.setUserAgent(userAgent);
        info.setMediaId(id);
        info.setPlayId(playId);
        info.setService(service);
        info.setInterval(interval);
        info.setDuration(duration);

        RedEventsHitManager system = new RedEventsHitManager(info);
        system.setDebug(debug);
        return system;
    }

    public static BaseReportSystem createGemiusPrism(PlaybackItem item, Context context, String userAgent, String client, String platform) {
        if (item == null || item.reporting == null || item.reporting.gPrism == null) {
            return null;
        }
        Reporting.Gprism gprism = item.reporting.gPrism;

        GemiusPrismSystemInfo info = new GemiusPrismSystemInfo();
        info.setUserAgent(userAgent != null ? userAgent : gprism.userAgent);
        // The redevents section's media id is used when that section is present, else the media
        // item's.
        info.setMediaId(toMediaId(item.reporting.redevents != null ? item.reporting.redevents.mediaId : null, item));
        info.setService(gprism.service);
        info.setAccounts(gprism.accounts);
        info.setTitle(gprism.title);
        info.setCategoryPath(gprism.categoryPath);
        info.setDistributor(gprism.distributor);
        info.setMediaType(gprism.mediaType);
        info.setVideoLength(gprism.duration);
        // Insertion order keeps the section's order. Null entries and entries with no name are
        // dropped, and a repeated name keeps its first position with the last value: a=1, b=2, a=3
        // gives a=3, b=2.
        Map<String, String> extraData = new LinkedHashMap<>();
        if (gprism.extraData != null) {
            for (ExtraData data : gprism.extraData) {
                if (data != null && data.name != null) {
                    extraData.put(data.name, data.value);
                }
            }
        }
        info.setExtraData(extraData);
        info.setClient(client);
        info.setPlatform(platform);

        return new GemiusPrismClient(context, info);
    }

    public static BaseReportSystem createGemiusStream(PlaybackItem item, Context context, String userAgent, String group, String player) {
        if (item == null || item.reporting == null || item.reporting.gStream == null) {
            return null;
        }
        Reporting.Gstream gstream = item.reporting.gStream;
        // Only non-empty accounts count: null, "" and "x" give the list [x].
        List<String> accounts = new ArrayList<>();
        if (gstream.accounts != null) {
            for (String account : gstream.accounts) {
                if (account != null && !account.isEmpty()) {
                    accounts.add(account);
                }
            }
        }
        // Hits need a service and an account, and the sarg's vector needs a group.
        if (gstream.service == null || gstream.service.isEmpty() || accounts.isEmpty() || group == null) {
            return null;
        }

        GemiusStreamSystemInfo info = new GemiusStreamSystemInfo();
        info.setUserAgent(userAgent != null ? userAgent : gstream.userAgent);
        info.setMediaId(toMediaId(gstream.mediaId, item));
        info.setTitle(gstream.title);
        info.setDistributor(gstream.distributor);
        info.setKeyCategory(gstream.keyCategory);
        info.setMediaType(gstream.mediaType);
        info.setGroup(group);
        info.setPlayer(player);
        info.setService(gstream.service);
        info.setAdditionalVector(gstream.additionalVector);
        info.setVideoLength(gstream.duration);
        info.setAccounts(accounts);
        // Keeps the first six distinct non-null ids, compared as strings, in list order. For [5,
        // null, 5, 7] the stack holds 5 then 7, with 7 on top; from eight distinct ids the last
        // two are dropped.
        Stack<String> categories = new Stack<>();
        if (gstream.categories != null) {
            for (Integer category : gstream.categories) {
                if (category != null && !categories.contains(String.valueOf(category))) {
                    categories.push(String.valueOf(category));
                    if (categories.size() == MAX_TREE_IDS) {
                        break;
                    }
                }
            }
        }
        info.setCategoriesStack(categories);

        // Reached only after every check above passed, so the returned system always has a
        // service, an account and a group.
        return new GemiusStreamReportSystem(context, info);
    }

    /**
     * The section's media id, or the media item's own when the section has none.
     */
    private static MediaId toMediaId(pl.prinodex.flexidataadapter.media.MediaId sectionMediaId, PlaybackItem item) {
        // Uses the section's id and cpid only when the section has an id; a cpid alone is not
        // enough. Callers have already checked that item is not null. With neither source, the id
        // is null and the cpid is 0.
        MediaId mediaId = new MediaId();
        if (sectionMediaId != null && sectionMediaId.id != null) {
            mediaId.setId(sectionMediaId.id);
            mediaId.setCpid(sectionMediaId.cpid);
        }
        else if (item.mediaItem != null) {
            mediaId.setId(item.mediaItem.id);
            mediaId.setCpid(item.mediaItem.cpid);
        }
        return mediaId;
    }

    /**
     * Turns the player's hooks into Gemius Stream events, with offsets in whole seconds. A play
     * stays open until a pause, buffering, seek, completion or release closes it; the first play
     * is preceded by the first-playing event. Release sends the quit and then stops the hit
     * manager's thread.
     */
    private static class GemiusStreamReportSystem extends GemiusStreamHitManager {

        /**
         * Set on the first onPlay and never cleared, so the first-playing event goes out once per
         * instance.
         */
        private boolean mStarted;
        /**
         * True while a play is open; the hooks that close a play send their end event only while
         * it is.
         */
        private boolean mPlaying;

        GemiusStreamReportSystem(Context context, GemiusStreamSystemInfo info) {
            super(context, info);
        }

        /**
         * Negative positions count as 0, and milliseconds are truncated to whole seconds: 12999 ms
         * gives 12.
         */
        private void addEvent(long positionMs, int eventType) {
            addAction(new GemiusStreamEvent(Math.max(positionMs, 0) / 1000, eventType));
        }

        /**
         * Closing twice sends one event: a pause followed by buffering reports only the pause.
         */
        private void endPlay(long positionMs, int eventType) {
            if (mPlaying) {
                mPlaying = false;
                addEvent(positionMs, eventType);
            }
        }

        @Override
        public void onPlay(long positionMs) {
            // A second onPlay with the play still open sends nothing, so a resume without a pause
            // adds no begin event.
            if (mPlaying) {
                return;
            }
            if (!mStarted) {
                mStarted = true;
                // Trace: onPlay(5000) sends first-playing at 0 and begin-play at 5; onPause(20500)
                // sends the pause end at 20; onPlay(20500) then sends only begin-play at 20.
                addEvent(0, GemiusStreamEvent.EVENT_TYPE_FIRST_PLAYING_EVENT);
            }
            mPlaying = true;
            addEvent(positionMs, GemiusStreamEvent.EVENT_TYPE_BEG_EVENT_PLAY);
        }

        @Override
        public void onPause(long positionMs) {
            endPlay(positionMs, GemiusStreamEvent.EVENT_TYPE_END_EVENT_PAUSE);
        }

        @Override
        public void onBuffering(long positionMs) {
            endPlay(positionMs, GemiusStreamEvent.EVENT_TYPE_END_BUFFERING);
        }

        @Override
        public void onSeek(long fromPositionMs, long toPositionMs) {
            // The end is stamped at the position left; the new position is reported by the onPlay
            // that follows the seek.
            endPlay(fromPositionMs, GemiusStreamEvent.EVENT_TYPE_END_EVENT_REWIND);
        }

        @Override
        public void onCompleted(long positionMs) {
            // Unlike the endPlay hooks, completion is sent even when no play is open.
            mPlaying = false;
            addEvent(positionMs, GemiusStreamEvent.EVENT_TYPE_END_COMPLETED);
        }

        @Override
        public void release(long positionMs) {
            // The quit is queued whether or not a play is open, before the looper is asked to
            // stop.
            mPlaying = false;
            addEvent(positionMs, GemiusStreamEvent.EVENT_TYPE_END_QUIT);
            // Messages already queued, the quit among them, are still handled.
            handler.getLooper().quitSafely();
        }
    }
}
