package pl.prinodex.flexidataadapter.media;

import java.util.ArrayList;
import java.util.List;

/**
 * One advert as the ad server described it (see parsers.AdvertParser). mSrc is the creative
 * (video file or picture), mUrl the click-through page, mOnClicked the click tracking hit and
 * mOnEmitted the impression hit. mDuration is in seconds. mOffset says where a video advert
 * plays: in seconds from the start, or in percent of the material when mOffsetInPercentages;
 * 0 is before the material and OFFSET_END (-1) after it. mPretimewindow and mPosttimewindow (in
 * seconds) space overlays out. mType is set by the downloader to the kind asked for.
 */
public class Advert {
    public static final int OFFSET_END = -1;

    public PlaybackItem.Ads.ADTYPE mType;
    public String mId;
    public String mSrc;
    public String mMimeType;
    public String mUrl;
    public String mOnClicked;
    public String mOnEmitted;
    public int mDuration;
    public int mOffset;
    public boolean mOffsetInPercentages;
    public int mPretimewindow;
    public int mPosttimewindow;
    public int mWidth;
    public int mHeight;
    /**
     * Progress tracking hits: the percentage of the advert played and the URL to call then.
     */
    public List<Tracking> mTracking = new ArrayList<>();

    public static class Tracking {
        public final int percent;
        public final String url;

        public Tracking(int percent, String url) {
            this.percent = percent;
            this.url = url;
        }
    }

    @Override
    public String toString() {
        return "Advert{type=" + mType + ", id=" + mId + ", src=" + mSrc + ", url=" + mUrl + ", duration=" + mDuration
                + ", offset=" + mOffset + (mOffsetInPercentages ? "%" : "s") + ", " + mWidth + "x" + mHeight + "}";
    }
}
