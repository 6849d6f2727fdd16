/*
 * loadVideoDetail records the URL and requests the video. When it arrives, the video is shown at
 * once with whatever see-also list is held, which is null at first. If the video names a see-also
 * URL, that list is requested next, and the video is shown again once the list arrives. A hit
 * asked for too early is deferred through a flag and sent after the video is stored. Full-screen,
 * current id and position for dual screen are kept in the shared PolsatDualScreenHelper, not here.
 */
package pl.prinodex.polsatsport.presenter;

import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.article.VideoSeeAlso;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.VideoDetailMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

/**
 * One page of the video pager: loads the video, then its see-also videos, and sends the view hit.
 * Responses are matched by URL, because every page and the article pages hear the same loader ids.
 */
public class VideoDetailPresenter extends BasePresenter<VideoDetailMVPView> {

    private String mUrl;
    /**
     * Set only when the loaded video has a non-empty see-also URL; it is used to pick this page's
     * see-also response.
     */
    private String mUrlSeeAlso;
    private VideoDetail mVideoDetail;
    /**
     * Null until the see-also list arrives; it is passed to showVideo as it is.
     */
    private List<VideoItem> mSeeAlso;
    private boolean retryPostHitWhenLoadedFinish = false;
    /**
     * True by default, so positions are forwarded until setPrepareDualScreen(false) is called.
     */
    private boolean mPrepareDualScreen = true;
    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();

    public VideoDetail getVideDetail() {
        return mVideoDetail;
    }

    public List<VideoItem> getSeeAlso() {
        return mSeeAlso;
    }

    public boolean isPlayFullscreen() {
        return mPolsatDualScreenHelper.isPlayFullscreen();
    }

    public void loadVideoDetail(String url) {
        mUrl = url;
        DataManager.getInstance().getVideoDetail(this, url);
    }

    /**
     * A hit asked for before the video is loaded is sent once it arrives.
     */
    public void postHit() {
        if (mVideoDetail == null) {
            retryPostHitWhenLoadedFinish = true;
        } else {
            retryPostHitWhenLoadedFinish = false;
            // The numeric id is sent as text; for example, id 123 is sent as "123".
            DataManager.getInstance().postContentReportHit(String.valueOf(mVideoDetail.getId()), this);
        }
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingCompleted(dataLoader, response);
        if ("ID_GET_VIDEO_DETAIL".equals(dataLoader.getId()) && mUrl != null && mUrl.equals(dataLoader.getUrl())) {
            // An empty response shows the error and keeps any video loaded earlier.
            if (response.getObject() == null) {
                if (getMvpView() != null) {
                    getMvpView().showError();
                }
                return;
            }
            mVideoDetail = (VideoDetail) response.getObject();
            if (getMvpView() != null) {
                // Shown before the see-also request, so the video does not wait for the list.
                getMvpView().showVideo(mVideoDetail, mSeeAlso);
            }
            // A null or empty URL makes no second request, and mSeeAlso keeps its current value.
            if (!TextUtils.isEmpty(mVideoDetail.getSee_also())) {
                mUrlSeeAlso = mVideoDetail.getSee_also();
                DataManager.getInstance().getSeeAlsoVideo(mUrlSeeAlso, this);
            }
            // Sent only after mVideoDetail is set, so postHit takes its sending branch this time.
            if (retryPostHitWhenLoadedFinish) {
                postHit();
            }
        } else if ("ID_SEE_ALSO".equals(dataLoader.getId()) && mUrlSeeAlso != null && mUrlSeeAlso.equals(dataLoader.getUrl())) {
            VideoSeeAlso videoSeeAlso = (VideoSeeAlso) response.getObject();
            // A missing list leaves the earlier see-also and the view unchanged.
            if (videoSeeAlso == null || videoSeeAlso.getVideos() == null) {
                return;
            }
            List<VideoItem> seeAlso = new ArrayList<>();
            for (VideoFeedItem item : videoSeeAlso.getVideos()) {
                // Null entries and entries without a video are skipped, so the list can be shorter
                // than the response.
                if (item != null && item.getVideo() != null) {
                    seeAlso.add(item.getVideo());
                }
            }
            mSeeAlso = seeAlso;
            if (getMvpView() != null) {
                getMvpView().showVideo(mVideoDetail, mSeeAlso);
            }
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingFailed(dataLoader, response);
        // Only a failed video load is reported; a failed see-also request leaves the video shown
        // without the list.
        if ("ID_GET_VIDEO_DETAIL".equals(dataLoader.getId()) && mUrl != null && mUrl.equals(dataLoader.getUrl())
                && getMvpView() != null) {
            getMvpView().showError();
        }
    }

    /**
     * Tells the lists which video the second screen shows (event 3001 with the video id).
     */
    public void setCurrentVideoForDualScreen(String id) {
        mPolsatDualScreenHelper.setCurrentDataId(id);
        // Posted on the default EventBus, whose subscribers such as the video lists receive the
        // id.
        EventBus.getDefault().post(new EventData(EventData.EVENT_VIDEO_DUALSCREEN_CHANGED, id));
    }

    /**
     * The position is forwarded only while dual screen is being prepared.
     */
    public void setCurrentPositionForDualScreen(int position) {
        // While preparation is off, the position is dropped and the helper keeps its last value.
        if (mPrepareDualScreen) {
            mPolsatDualScreenHelper.setDataPosition(position);
        }
    }

    public void setPlayFullScreen(boolean playFullScreen) {
        mPolsatDualScreenHelper.setPlayFullscreen(playFullScreen);
    }

    public void setPrepareDualScreen(boolean prepareDualScreen) {
        mPrepareDualScreen = prepareDualScreen;
    }
}
