package pl.prinodex.polsatsport.presenter;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.comment.Comment;
import pl.prinodex.polsatsport.mvpview.CommentDetailMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

/**
 * Loads one comment page and sends its view hit. Every page of the container has its own
 * presenter, and all of them hear every comment response, so each takes only the response for
 * the URL it asked for.
 */
public class CommentDetailPresenter extends BasePresenter<CommentDetailMVPView> {

    private String mUrl;
    private Comment mComment;
    private boolean retryPostHitWhenLoadedFinish = false;

    public Comment getComment() {
        return mComment;
    }

    public void loadComment(String url) {
        mUrl = url;
        DataManager.getInstance().getCommentDetail(this, url);
    }

    /**
     * A hit asked for before the comment is loaded is sent once it arrives. A comment without an
     * id sends none.
     */
    public void postHit() {
        if (mComment == null) {
            retryPostHitWhenLoadedFinish = true;
        } else {
            retryPostHitWhenLoadedFinish = false;
            if (mComment.getId() != null) {
                DataManager.getInstance().postContentReportHit(mComment.getId(), this);
            }
        }
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingCompleted(dataLoader, response);
        if ("ID_GET_COMMENT".equals(dataLoader.getId()) && mUrl != null && mUrl.equals(dataLoader.getUrl())) {
            if (response.getObject() != null) {
                mComment = (Comment) response.getObject();
                if (getMvpView() != null) {
                    getMvpView().showComment(mComment);
                }
                if (retryPostHitWhenLoadedFinish) {
                    postHit();
                }
            } else if (getMvpView() != null) {
                getMvpView().showError(response.getStatusCode());
            }
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingFailed(dataLoader, response);
        if ("ID_GET_COMMENT".equals(dataLoader.getId()) && mUrl != null && mUrl.equals(dataLoader.getUrl())) {
            if (getMvpView() != null) {
                getMvpView().showError(response.getStatusCode());
            }
        }
    }
}
