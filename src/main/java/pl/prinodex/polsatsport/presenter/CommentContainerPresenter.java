package pl.prinodex.polsatsport.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.comment.CommentList;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.mvpview.CommentContainerMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

/**
 * Holds the commentaries the container pages through. Type 0 is one commentary
 * (PARAM_COMMENT_ITEM). Type 1 is the list loaded so far by the commentary list, with its page
 * URLs and the index of the next page, so the container can go on loading where the list
 * stopped.
 */
public class CommentContainerPresenter extends BasePresenter<CommentContainerMVPView> {

    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_COMMENT_ITEM = "PARAM_COMMENT_ITEM";
    public static final String PARAM_LIST_ALL_COMMENT = "PARAM_LIST_ALL_COMMENT";
    public static final String PARAM_LIST_PAGES = "PARAM_LIST_PAGES";
    public static final String PARAM_INDEX_PAGE = "PARAM_INDEX_PAGE";
    public static final String PARAM_INDEX_COMMENT = "PARAM_INDEX_COMMENT";

    private int mType;
    private List<Commentary> mListComment = new ArrayList<>();
    private String[] mPages;
    /**
     * Index in mPages of the next page to load.
     */
    private int mIndexPage;
    private int mCurrentIndex;
    /**
     * URL of the page being loaded, null while no load runs. Other presenters load comment lists
     * under the same loader id, so only the response for this URL is taken.
     */
    private String mLoadingUrl;

    public CommentContainerPresenter(Bundle bundle) {
        mType = bundle.getInt(PARAM_TYPE, 0);
        if (mType == 0) {
            Commentary commentary = bundle.getParcelable(PARAM_COMMENT_ITEM);
            if (commentary != null) {
                mListComment.add(commentary);
            }
        } else {
            List<Commentary> list = bundle.getParcelableArrayList(PARAM_LIST_ALL_COMMENT);
            if (list != null) {
                mListComment.addAll(list);
            }
            mPages = bundle.getStringArray(PARAM_LIST_PAGES);
            mIndexPage = bundle.getInt(PARAM_INDEX_PAGE, 0);
            mCurrentIndex = bundle.getInt(PARAM_INDEX_COMMENT, 0);
        }
    }

    public boolean canLoadMorePage() {
        return mLoadingUrl == null && mPages != null && mIndexPage >= 0 && mIndexPage < mPages.length;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public List<Commentary> getListComment() {
        return mListComment;
    }

    public int getType() {
        return mType;
    }

    public void loadMoreComment() {
        if (!canLoadMorePage()) {
            return;
        }
        mLoadingUrl = mPages[mIndexPage];
        getMvpView().showLoadMore(true);
        DataManager.getInstance().getCommentList(this, mLoadingUrl);
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingCompleted(dataLoader, response);
        if ("ID_GET_COMMENT_LIST".equals(dataLoader.getId()) && mLoadingUrl != null && mLoadingUrl.equals(dataLoader.getUrl())) {
            mLoadingUrl = null;
            CommentList commentList = (CommentList) response.getObject();
            if (commentList == null || commentList.getRawCommentary() == null) {
                if (getMvpView() != null) {
                    getMvpView().showLoadMore(false);
                    getMvpView().showError();
                }
                return;
            }
            mListComment.addAll(commentList.getRawCommentary());
            mIndexPage++;
            if (getMvpView() != null) {
                getMvpView().showLoadMore(false);
                getMvpView().addListComment(commentList.getRawCommentary());
            }
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingFailed(dataLoader, response);
        if ("ID_GET_COMMENT_LIST".equals(dataLoader.getId()) && mLoadingUrl != null && mLoadingUrl.equals(dataLoader.getUrl())) {
            mLoadingUrl = null;
            if (getMvpView() != null) {
                getMvpView().showLoadMore(false);
                getMvpView().showError();
            }
        }
    }
}
