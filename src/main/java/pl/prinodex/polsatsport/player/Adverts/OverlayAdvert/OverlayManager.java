/*
 * Schedules a list of overlay adverts against player time. Each manageOverlaysOnPlayerTime call
 * measures time since the last show or hide. It shows the next overlay once its mOffset has
 * passed, or hides the current one once its mDuration has passed, and answers SHOW, HIDE or
 * NOTHING. Overlays go strictly in list order and are marked utilized when hidden or closed.
 * closeOverlay hides one early, and resetManager clears the state and utilization so the list can
 * play again.
 */
package pl.prinodex.polsatsport.player.Adverts.OverlayAdvert;

import java.util.Vector;

import pl.prinodex.polsatsport.player.Adverts.Advert;

public class OverlayManager {

    public static final float RATIO = 0.7f;

    private static String mTag = "OverlayManager";

    private static boolean showDebug = false;

    /********************
     *
     * Fields
     *
     ********************/

    private boolean mStartShowOverlays = false;

    /**
     * Player time of the last show or hide; offsets and durations are counted from it. Starts at
     * -1 and is set to 0 by the first manage call.
     */
    private long mOverlayTempTime = -1;

    /**
     * Index of the most recently shown overlay; -1 means none yet, so the first candidate is index
     * 0.
     */
    private int mCurrentOverlayNumber = -1;

    private boolean mIsShowingOverlay = false;

    private Vector<Advert> mOverlayAdverts;


    /********************
     *
     * Getters and Setters
     *
     ********************/

    public int getCurrentOverlayNumber() {
        return mCurrentOverlayNumber;
    }

    public boolean isShowingOverlay() {
        return mIsShowingOverlay;
    }

    /**
     * Indexes the list kept from the last manage call, so this is only meaningful after an overlay
     * has been shown.
     */
    public boolean isOverlayClickable() {
        return mOverlayAdverts.get(mCurrentOverlayNumber).isAdvertClickable();
    }

    /********************
     *
     * Methods
     *
     ********************/

    public OverlayActionState resetManager() {
        mStartShowOverlays = false;
        mOverlayTempTime = -1;
        mCurrentOverlayNumber = -1;
        mIsShowingOverlay = false;

        if (mOverlayAdverts != null) {
            for (Advert overlayAdvert : mOverlayAdverts) {
                overlayAdvert.setUtilized(false);
            }
        }

        return OverlayActionState.HIDE;
    }

    public void closeOverlay(long time) {
        if (mOverlayAdverts != null && mOverlayAdverts.size() != 0 && mOverlayAdverts.size() > mCurrentOverlayNumber) {
            mOverlayAdverts.get(mCurrentOverlayNumber).setUtilized(true);
        }

        mIsShowingOverlay = false;
        // Restarts the gap so the next overlay's offset counts from the moment of closing.
        mOverlayTempTime = time;
    }

    public void onClicked() {
        mOverlayAdverts.get(mCurrentOverlayNumber).goToWWW();
    }

    public void onEmitted() {
        mOverlayAdverts.get(mCurrentOverlayNumber).performOnEmitted();
    }

    public OverlayActionState manageOverlaysOnPlayerTime(Vector<Advert> advertsOverlays, long playerTime) {

        // On the first call, the first overlay's offset is measured from player time zero.
        if (!mStartShowOverlays) {
            mOverlayTempTime = 0;
            mStartShowOverlays = true;
        }

        int nextIndex = 0;

        // Returns NOTHING when a list shorter than the current index is passed.
        if (advertsOverlays.size() < mCurrentOverlayNumber + 1) {
            return OverlayActionState.NOTHING;
        }

        // The candidate is the following overlay or, on the last one, the current one. With three
        // overlays, once the third is hidden nextIndex stays 2, which is utilized, so every later
        // call returns NOTHING.
        if (mCurrentOverlayNumber + 1 < advertsOverlays.size()) {
            nextIndex = mCurrentOverlayNumber + 1;
        } else {
            nextIndex = mCurrentOverlayNumber;
        }

        if (advertsOverlays.get(nextIndex).isUtilized()) {
            return OverlayActionState.NOTHING;
        }

        // Kept so the click, emission and clickable methods can reach the shown overlay.
        mOverlayAdverts = advertsOverlays;

        for (int i = 0; i < advertsOverlays.size(); i++) {

            if (mCurrentOverlayNumber == i) {

                if (mIsShowingOverlay) {

                    // For example, an overlay shown at 10 with duration 5 is hidden by the first
                    // call with playerTime of 15 or more.
                    if ((playerTime - mOverlayTempTime) >= advertsOverlays.get(i).mDuration) {

                        mIsShowingOverlay = false;
                        mOverlayTempTime = playerTime;

                        advertsOverlays.get(i).setUtilized(true);

                        return OverlayActionState.HIDE;
                    }

                }

            } else {

                // Any unutilized overlay is checked while nothing is showing, but only index
                // current+1 can fire, which enforces list order.
                if (!mIsShowingOverlay && !advertsOverlays.get(i).isUtilized()) {

                    // For example, after a hide at 15, an overlay with offset 20 is shown by the
                    // first call with playerTime of 35 or more.
                    if ((playerTime - mOverlayTempTime) >= advertsOverlays.get(i).mOffset && mCurrentOverlayNumber != i) {

                        if (i == mCurrentOverlayNumber + 1) {

                            mIsShowingOverlay = true;
                            mCurrentOverlayNumber = i;
                            mOverlayTempTime = playerTime;
                            // Called after the index is updated so the emission is reported for
                            // the newly shown overlay.
                            onEmitted();

                            return OverlayActionState.SHOW;
                        }

                    }


                }

            }

        }


        return OverlayActionState.NOTHING;

    }


}
