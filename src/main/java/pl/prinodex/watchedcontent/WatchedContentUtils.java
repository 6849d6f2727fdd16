/*
 * Static helpers for the watched-content cache: they merge records into a map keyed by media id,
 * extract ids, build placeholder records, produce UTC timestamps as text, and decide whether one
 * record is newer than another. The merge path looks up the existing record in WatchedContent's
 * shared static map. That lookup agrees with the map argument only when both are the same object,
 * as they are when WatchedContent calls it.
 */
package pl.prinodex.watchedcontent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import pl.prinodex.flexidataadapter.media.MediaId;
import pl.prinodex.flexidataadapter.media.WatchedContentData;

public class WatchedContentUtils {

    /**
     * Adds each record only if hasWatchedContentDataLatestTimestamp finds it newer than the one
     * already stored under its id. Every element and its mediaId must be non-null, because the id
     * is read directly.
     */
    public static Map<String, WatchedContentData> addWatchedContentDataListToMap(List<WatchedContentData> watchedContentDataList, Map<String, WatchedContentData> watchedContentDataMap) {
        if (watchedContentDataList != null && !watchedContentDataList.isEmpty()) {
            for (int i = 0; i < watchedContentDataList.size(); i++) {
                WatchedContentData oldWatchedContentData = WatchedContent.getStoredWatchedContentData(watchedContentDataList.get(i).mediaId.id);
                if (WatchedContentUtils.hasWatchedContentDataLatestTimestamp(oldWatchedContentData, watchedContentDataList.get(i))) {
                    watchedContentDataMap = addWatchedContentDataToMap(watchedContentDataList.get(i), watchedContentDataMap);
                }
            }
        }

        return watchedContentDataMap;
    }

    /**
     * Puts the record under its media id, replacing any entry already there. A record with no id,
     * a null record or a null map changes nothing.
     */
    public static Map<String, WatchedContentData> addWatchedContentDataToMap(WatchedContentData watchedContentData, Map<String, WatchedContentData> watchedContentDataMap) {
        if (watchedContentDataMap != null && watchedContentData != null) {
            String id = getIdFromWatchedContentData(watchedContentData);
            if (id != null) {
                watchedContentDataMap.put(id, watchedContentData);
            }
        }

        return watchedContentDataMap;
    }

    /**
     * Gives the current time as minute-precision UTC text, in the form getUTCDateInISOFormat
     * produces.
     */
    public static String getCurrentDate() {
        final Calendar cal = Calendar.getInstance();
        final Date date = cal.getTime();
        return getUTCDateInISOFormat(date);
    }

    /**
     * Builds a placeholder record: -1 marks every numeric field as unknown and the id is null, so
     * addWatchedContentDataToMap ignores it until an id is set.
     */
    public static WatchedContentData getEmptyWatchedContentDataInstance() {
        WatchedContentData watchedContentData = new WatchedContentData();
        MediaId mediaId = new MediaId();
        watchedContentData.mediaId = mediaId;
        mediaId.id = null;
        mediaId.cpid = -1;

        watchedContentData.lastPercent = -1;
        watchedContentData.lastDuration = -1;
        watchedContentData.lastWatchTime = null;
        watchedContentData.seenPercent = -1;
        watchedContentData.seenDuration = -1;

        return watchedContentData;
    }

    public static String getIdFromWatchedContentData(WatchedContentData watchedContentData) {
        if (watchedContentData != null) {
            if (watchedContentData.mediaId != null) {
                return watchedContentData.mediaId.id;
            }
        }

        return null;
    }

    public static List<String> getIdsFromWatchedContentDataList(List<WatchedContentData> watchedContentDataList) {
        List<String> idList = new ArrayList<>();
        if (watchedContentDataList != null) {
            for (int i = 0; i < watchedContentDataList.size(); i++) {
                String id = getIdFromWatchedContentData(watchedContentDataList.get(i));
                if (id != null) {
                    idList.add(id);
                }
            }
        }

        return idList;
    }

    /**
     * Skips a null key, which a HashMap can hold.
     */
    public static List<String> getIdsFromWatchedContentDataMap(Map<String, WatchedContentData> watchedContentDataMap) {
        List<String> idList = new ArrayList<>();
        if (watchedContentDataMap != null) {
            for (Map.Entry<String, WatchedContentData> entry : watchedContentDataMap.entrySet()) {
                if (entry != null) {
                    if (entry.getKey() != null) {
                        String id = entry.getKey();
                        idList.add(id);
                    }
                }
            }
        }

        return idList;
    }

    /**
     * The pattern has minutes but no seconds, unlike DateUtils.FORMAT_FULL_DATE. The time zone is
     * set to UTC, so the digits are UTC clock time.
     */
    public static String getUTCDateInISOFormat(Date date){
        final TimeZone utcZone = TimeZone.getTimeZone("UTC");
        final DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        utcFormat.setTimeZone(utcZone);
        return utcFormat.format(date);
    }

    /**
     * Steps back the given number of months. Calendar clamps the day, so the 31st moved back into
     * a 30-day month becomes the 30th.
     */
    public static String getWatchedContentRangeDate(int rangeInMonth) {
        final Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -rangeInMonth);
        return getUTCDateInISOFormat(cal.getTime());
    }

    /**
     * Decides whether the new record should replace the old one. It is true when there is no old
     * record, no old time, or an old time that does not parse. It is false when the new record or
     * its time is missing, or the new time does not parse. Otherwise it is true only if the new
     * time is strictly later, so 10:05 beats 10:00 but an equal time does not. Any exception falls
     * through to true.
     */
    public static boolean hasWatchedContentDataLatestTimestamp(WatchedContentData oldWatchedContentData, WatchedContentData newWatchedContentData) {
        try {
            if (oldWatchedContentData != null && oldWatchedContentData.lastWatchTime != null) {
                if (newWatchedContentData != null && newWatchedContentData.lastWatchTime != null) {
                    Date oldDate = DateUtils.convertDateToTime(oldWatchedContentData.lastWatchTime, DateUtils.FORMAT_FULL_DATE);
                    Date newDate = DateUtils.convertDateToTime(newWatchedContentData.lastWatchTime, DateUtils.FORMAT_FULL_DATE);

                    if (oldDate == null) {
                        return true;
                    }
                    else if (newDate == null) {
                        return false;
                    }

                    return newDate.after(oldDate);
                }
                return false;
            }
        }
        catch (Exception e) {
        }

        return true;
    }

    public static void printWatchedContentDataList(String tag, List<WatchedContentData> watchedContentDataList) {
        if (watchedContentDataList == null) { return; }
        if (watchedContentDataList.isEmpty()) { return; }

        // Messages are built but not logged
        for (int i = 0; i < watchedContentDataList.size(); i++) {
            if (watchedContentDataList.get(i) == null) {
                String message = "element #" + i + " is null";
            }
            else {
                String message = "element #" + i + ": " + watchedContentDataList.get(i).toString();
            }
        }
    }

    /**
     * Keeps whole seconds only: dividing by 1000 drops the milliseconds before
     * convertEpochToUTCDate multiplies back. The result is FORMAT_FULL_DATE text that
     * hasWatchedContentDataLatestTimestamp can parse.
     */
    public static String timeNow(){
        long timestamp = System.currentTimeMillis()/1000; //in seconds
        return DateUtils.convertEpochToUTCDate(timestamp, DateUtils.FORMAT_FULL_DATE);
    }
}
