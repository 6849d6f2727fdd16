package pl.prinodex.flexidata.sources;

/**
 * An advert creative shown over or beside the video (overlay, swirly) and the base of VideoAd.
 * URLs: getUrl is the click-through page, getOnClickedUrl the click tracking hit, getOnEmittedUrl
 * the impression hit and getImageSource the picture to show. The duration is in seconds.
 */
public class Ad {

    public enum STATE {
        NOT_SHOWN, ON_AIR, SHOWN
    }

    /**
     * Receives the click-through URL when the user asks to go to the advertiser.
     */
    public interface GoToAd {
        void goToAd(String url);
    }

    private final String mUrl;
    private final String mOnClickedUrl;
    private final String mOnEmittedUrl;
    private final String mImageSource;
    private int mDuration;
    private final int mWidth;
    private final int mHeight;
    private STATE mState = STATE.NOT_SHOWN;
    private GoToAd mGoToAd;

    public Ad(String url, String onClickedUrl, String onEmittedUrl, String imageSource, int duration, int width, int height) {
        mUrl = url;
        mOnClickedUrl = onClickedUrl;
        mOnEmittedUrl = onEmittedUrl;
        mImageSource = imageSource;
        mDuration = duration;
        mWidth = width;
        mHeight = height;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getOnClickedUrl() {
        return mOnClickedUrl;
    }

    public String getOnEmittedUrl() {
        return mOnEmittedUrl;
    }

    public String getImageSource() {
        return mImageSource;
    }

    /**
     * Seconds the ad stays on screen (for an overlay, the seconds left once it has started).
     */
    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    /**
     * Width of the creative in pixels, 0 when unknown.
     */
    public int getWidth() {
        return mWidth;
    }

    /**
     * Height of the creative in pixels, 0 when unknown.
     */
    public int getHeight() {
        return mHeight;
    }

    public STATE getState() {
        return mState;
    }

    public void setState(STATE state) {
        mState = state;
    }

    public boolean isShown() {
        return mState == STATE.SHOWN;
    }

    public GoToAd getGoToAdListener() {
        return mGoToAd;
    }

    public void setGoToAdListener(GoToAd goToAd) {
        mGoToAd = goToAd;
    }

    /**
     * Hands the click-through URL to the listener. Returns false when there is no listener or no
     * URL, so the caller can open the page itself.
     */
    public boolean goToAd() {
        if (mGoToAd == null || mUrl == null || mUrl.isEmpty()) {
            return false;
        }
        mGoToAd.goToAd(mUrl);
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{url=" + mUrl + ", image=" + mImageSource + ", duration=" + mDuration
                + ", " + mWidth + "x" + mHeight + ", state=" + mState + "}";
    }
}
