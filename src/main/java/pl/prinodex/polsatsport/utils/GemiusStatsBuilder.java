/*
 * Turns a PlaybackItem's reporting data into a GemiusAudience report system. Stream metadata is
 * copied from item.reporting.gaStream into a GemiusAudienceSystemInfo. The method then adds a
 * media id and the caller's user agent, client and platform, and builds the reporter with the
 * given context. It returns null when the item has no gaStream or when any step throws, so callers
 * must handle null.
 */
package pl.prinodex.polsatsport.utils;

import android.content.Context;

import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.Reporting;
import pl.prinodex.flexistats.BaseReportSystem;
import pl.prinodex.flexistats.dto.MediaId;
import pl.prinodex.gemiusaudience.GemiusAudience;
import pl.prinodex.gemiusaudience.GemiusAudienceSystemInfo;

public class GemiusStatsBuilder {

    public static BaseReportSystem createGemiusAudience(PlaybackItem item, Context context, String userAgent, String client, String platform) {
        try {
            // Items without gaStream data get no audience reporter.
            if (item.reporting.gaStream == null) return null;

            MediaId mediaId = new MediaId();
            // The redevents media id and cpid take priority over the mediaItem's own. If redevents
            // exists but its mediaId is null, the NullPointerException is caught below and the
            // method returns null.
            Reporting.Redevents redevents = item.reporting.redevents;
            mediaId.setId(redevents != null ? redevents.mediaId.id : item.mediaItem.id);
            mediaId.setCpid(redevents != null ? item.reporting.redevents.mediaId.cpid : item.mediaItem.cpid);

            GemiusAudienceSystemInfo info = new GemiusAudienceSystemInfo();

            info.setUserAgent(userAgent);
            info.setTitle(item.reporting.gaStream.title);
            info.setDistributor(item.reporting.gaStream.distributor);
            info.setPremiereDate(item.reporting.gaStream.premiereDate);
            info.setTypology(getInt(item));
            info.setMediaId(mediaId);
            info.setVideoLength(item.reporting.gaStream.duration);
            info.setCategoryPath(item.reporting.gaStream.categoryPath);
            info.setFunctionalCategory(item.reporting.gaStream.functionalCategory);
            info.setSeries(item.reporting.gaStream.series);
            info.setService(item.reporting.gaStream.service);
            info.setMediaType(item.reporting.gaStream.mediaType);
            info.setPartner(item.reporting.gaStream.partner);
            info.setAccounts(item.reporting.gaStream.accounts);

            info.setClient(client);
            info.setPlatform(platform);

            return new GemiusAudience(context, info);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * typology arrives as a string. For example, "12" gives 12, while null or "abc" throws inside
     * parseInt and falls back to 0.
     */
    private static int getInt(PlaybackItem item) {
        try {
            return Integer.parseInt(item.reporting.gaStream.typology);
        } catch (Exception e) {
            return 0;
        }
    }
}
