package pl.prinodex.flexidata;

/**
 * What the player shows and reports about the material being played. Built by
 * FlexiUtils.createVideoInfo from the pre-play data.
 */
public class VideoInfo {

    private final String mId;
    private final int mCpid;
    private final String mTitle;
    private final int mAgeGroup;
    private final int mDuration;
    private final String mMediaType;
    private final boolean mLive;

    /**
     * @param duration length in seconds; 0 or less for a live stream or an unknown length
     */
    public VideoInfo(String id, int cpid, String title, int ageGroup, int duration, String mediaType, boolean live) {
        mId = id;
        mCpid = cpid;
        mTitle = title;
        mAgeGroup = ageGroup;
        mDuration = duration;
        mMediaType = mediaType;
        mLive = live;
    }

    public String getId() {
        return mId;
    }

    public int getCpid() {
        return mCpid;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getAgeGroup() {
        return mAgeGroup;
    }

    /**
     * Length in seconds.
     */
    public int getDuration() {
        return mDuration;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public boolean isLive() {
        return mLive;
    }

    @Override
    public String toString() {
        return "VideoInfo{id=" + mId + ", cpid=" + mCpid + ", title=" + mTitle + ", ageGroup=" + mAgeGroup
                + ", duration=" + mDuration + ", mediaType=" + mMediaType + ", live=" + mLive + "}";
    }
}
