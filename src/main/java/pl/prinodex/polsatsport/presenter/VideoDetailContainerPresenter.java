/*
 * Holds the state of a screen that pages through video details, read once from the launch Bundle:
 * the video list, the starting index, the page URLs and the dual-screen flags. When the screen is
 * not already on the second screen and preparation is requested, which is the default, the
 * constructor marks the Bundle and passes it to the shared dual-screen helper.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Bundle;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.VideoDetailContainerMVPView;

public class VideoDetailContainerPresenter extends BasePresenter<VideoDetailContainerMVPView> {

    public PolsatDualScreenHelper dualScreenHelper;

    private List<VideoItem> mListVideoFeed;
    private boolean mIsDualScreen = false;
    public static final String PARAM_DUAL_SCREEN = "PARAM_DUAL_SCREEN";
    private boolean mPrepareDualScreen = false;
    public static final String PARAM_PREPARE_DUAL_SCREEN = "PARAM_PREPARE_DUAL_SCREEN";

    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_VIDEO_ITEM = "PARAM_VIDEO_ITEM";
    public static final String PARAM_CURRENT_INDEX = "PARAM_CURRENT_INDEX";
    public static final String PARAM_LIST_PAGES = "PARAM_LIST_PAGES";
    public static final String PARAM_VIDEO_OB = "PARAM_VIDEO_OB";

    private String[] mPages;
    private int mCurrentIndex;
    private int mCurrentPage = -1;

    public VideoDetailContainerPresenter(Bundle bundle) {

        mIsDualScreen = bundle.getBoolean(PARAM_DUAL_SCREEN, false);
        dualScreenHelper = PolsatDualScreenHelper.getInstance();
        mPrepareDualScreen = bundle.getBoolean(PARAM_PREPARE_DUAL_SCREEN, true);

        if (!mIsDualScreen && mPrepareDualScreen) {
            // The caller's Bundle is modified: bundle_type 1 is added before the Bundle goes to
            // the helper.
            bundle.putInt("bundle_type", 1);
            dualScreenHelper.setFirstNewsData(bundle, 1);
        }

        mListVideoFeed = bundle.getParcelableArrayList(PARAM_VIDEO_ITEM);
        mCurrentIndex = bundle.getInt(PARAM_CURRENT_INDEX, 0);
        // A passed video overrides the index, and its first equal item in the list wins. For
        // example, index 0 with a video equal to item 3 gives 3; without a match the index is
        // kept. Passing a video requires the list extra to be present too.
        VideoItem videoItem = (VideoItem) bundle.getSerializable(PARAM_VIDEO_OB);
        if (videoItem != null) {
            for (int i = 0; i < mListVideoFeed.size(); i++) {
                VideoItem video = mListVideoFeed.get(i);
                if (video.equals(videoItem)) {
                    mCurrentIndex = i;
                    break;
                }
            }
        }
        mPages = bundle.getStringArray(PARAM_LIST_PAGES);
    }

    public boolean isDualScreen() {
        return mIsDualScreen;
    }

    public boolean isPrepareDualScreen() {
        return mPrepareDualScreen;
    }

    public void setPrepareDualScreen(boolean prepareDualScreen) {
        this.mPrepareDualScreen = prepareDualScreen;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public List<VideoItem> getListVideoItem() {
        return mListVideoFeed;
    }

}
