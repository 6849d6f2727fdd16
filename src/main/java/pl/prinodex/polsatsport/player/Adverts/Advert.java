package pl.prinodex.polsatsport.player.Adverts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import pl.prinodex.polsatsport.base.PolsatApplication;

/**
 * One advert from the ad server: a video spot, the loader (swirly) image or an overlay image.
 * Times (duration, offset and the time windows) are in seconds of playback.
 */
public class Advert {
    /**
     * The creative: a video address for spots, an image (possibly a gif) for loaders and overlays.
     */
    public String mSrc;
    /**
     * Where a click takes the user.
     */
    public String mUrl;
    /**
     * Tracking addresses called on a click and when the advert is shown.
     */
    public String mOnClicked;
    public String mOnEmitted;
    public int mDuration;
    public int mOffset;
    public int mPretimewindow;
    public int mPosttimewindow;
    public boolean mOffsetInPercentages;
    public int mWidth;
    public int mHeight;

    private byte[] mImage;
    private Bitmap mBitmap;
    private boolean mUtilized;

    public byte[] getImageByteArray() {
        return mImage;
    }

    public synchronized void setAdvertImage(byte[] image) {
        mImage = image;
        mBitmap = null;
    }

    /**
     * The image decoded once; null when there are no bytes or they are not an image.
     */
    public synchronized Bitmap getBitmap() {
        if (mBitmap == null && mImage != null) {
            mBitmap = BitmapFactory.decodeByteArray(mImage, 0, mImage.length);
        }
        return mBitmap;
    }

    public boolean isUtilized() {
        return mUtilized;
    }

    public void setUtilized(boolean utilized) {
        mUtilized = utilized;
    }

    public boolean isAdvertClickable() {
        return mUrl != null && mUrl.trim().length() > 0;
    }

    /**
     * Reports the click and opens the advert's address in the browser.
     */
    public void goToWWW() {
        if (!isAdvertClickable()) {
            return;
        }
        AdvertUtils.sendAdvertHit(mOnClicked);
        Context context = PolsatApplication.getAppContext();
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl.trim()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void performOnEmitted() {
        AdvertUtils.sendAdvertHit(mOnEmitted);
    }
}
