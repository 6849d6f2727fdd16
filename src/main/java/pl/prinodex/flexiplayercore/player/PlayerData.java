/*
 * Plain holder pairing a source and its player with playback statistics. The fields are public,
 * and the setters and getters only assign and return them. StatisticsData keeps a quality label
 * plus position, duration and timeshift counters, each 0 unless a constructor sets it, and only
 * the quality can change afterwards.
 */
package pl.prinodex.flexiplayercore.player;

import pl.prinodex.flexidata.sources.Source;

public abstract class PlayerData {

    public Source source;

    public GenericPlayer player;

    public StatisticsData statisticsData;

    public static class StatisticsData {

        private int mPlayingPosition = 0;

        private int mPlayingDuration = 0;

        private int mTimeshiftOffset = 0;

        private String mQuality;

        /**
         * Only the quality is set; all three counters stay 0.
         */
        public StatisticsData(String quality) {
            this.mQuality = quality;
        }

        public StatisticsData(int playingPosition, int playingDuration, int timeshiftOffset, String quality) {
            mPlayingPosition = playingPosition;
            mPlayingDuration = playingDuration;
            mTimeshiftOffset = timeshiftOffset;
            mQuality = quality;
        }

        /**
         * Sets only duration and quality; position and timeshift offset stay 0.
         */
        public StatisticsData(int duration, String quality) {
            mPlayingDuration = duration;
            mQuality = quality;
        }

        public int getPlayingDuration() {
            return mPlayingDuration;
        }

        public int getPlayingPosition() {
            return mPlayingPosition;
        }

        public String getQuality() {
            return mQuality;
        }

        public int getTimeshiftOffset() {
            return mTimeshiftOffset;
        }

        public void setQuality(String quality) {
            this.mQuality = quality;
        }
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public void setStatisticsData(StatisticsData statisticsData) {
        this.statisticsData = statisticsData;
    }

    public GenericPlayer getPlayer() {
        return player;
    }

    public Source getSource() {
        return source;
    }

    public StatisticsData getStatisticsData() {
        return statisticsData;
    }

}
