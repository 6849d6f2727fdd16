/*
 * Pages through a comment list, optionally filtered by one commentator, and keeps the collected
 * comments when the view is re-attached. A load starts at mRootUrl with mIndexPage at -1. That
 * first response clears the list and stores the page URL array, and for the unfiltered list it
 * also supplies the commentator choices. Each response then appends its comments and moves
 * mIndexPage forward through mPages. The view is told whether the list is a continuation and
 * whether the last page has been reached.
 */
package pl.prinodex.polsatsport.presenter;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.comment.CommentList;
import pl.prinodex.polsatsport.data.comment.Commentator;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.mvpview.CommentMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class CommentPresenter extends BasePresenter<CommentMVPView> {

    private List<Commentary> mCommentaries = new ArrayList<>();
    /**
     * A value of -1 means the next request goes to the root URL and resets the list. Values from 0
     * to mPages.length - 1 select the next page URL.
     */
    private int mIndexPage = -1;
    private String mRootUrl = "http://jsonapp.example/comments/";
    private String[] mPages;
    private Commentator[] mCommentators;
    private List<SelectionGridLayout.SelectionObject> mSelectionObjects;
    public int selectedCommentator;
    public boolean isFirstTime = true;

    @Override
    public void attachView(CommentMVPView mvpView) {
        super.attachView(mvpView);

        // On re-attach with comments already loaded, the stored state is shown again without a
        // reload. mPages is set by then, because comments are only added after a first response
        // has stored it.
        if (mCommentaries.size() > 0) {
            getMvpView().showListComments(mCommentaries, mIndexPage >= 0, mIndexPage >= mPages.length);
            getMvpView().showListAuthors(mSelectionObjects, selectedCommentator);
        } else {
            loadListComments(null);
        }
        isFirstTime = false;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    private void loadListComments() {
        checkViewAttached();
        if (mIndexPage < 0) {
            DataManager.getInstance().getCommentList(this, mRootUrl);
        } else {
            DataManager.getInstance().getCommentList(this, mPages[mIndexPage]);
        }
    }

    public int getCurrentPage() {
        return mIndexPage;
    }

    public List<Commentary> getListCommentaries() {
        return mCommentaries;
    }

    public String[] getPages() {
        return mPages;
    }

    /**
     * A null commentator switches back to the full list and clears mCommentators, so the author
     * choices are rebuilt from the next response. A chosen commentator keeps the choices already
     * shown.
     */
    public void loadListComments(Commentator commentator) {
        if (commentator != null) {
            mRootUrl = commentator.getUrl();
        } else {
            mRootUrl = "http://jsonapp.example/comments/";
        }
        if (commentator == null) {
            mCommentators = null;
        }

        mIndexPage = -1;
        loadListComments();
    }

    public void onLoadMore() {
        // Loads more only after a first response (index >= 0) and while pages remain.
        if (mIndexPage < mPages.length && mIndexPage >= 0) {
            loadListComments();
        }
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingCompleted(dataLoader, response);

        if (dataLoader.getId().equals("ID_GET_COMMENT_LIST")) {
            CommentList mCommentList = (CommentList) response.getObject();

            // The first response of a load replaces the old comments, the page list and possibly
            // the author choices.
            if (mIndexPage < 0) {
                mCommentaries.clear();

                mPages = mCommentList.getPages();
                if (mCommentators == null) {
                    showListAuthors(mCommentList.getCommentators_list());
                }
            }

            mCommentaries.addAll(mCommentList.getRawCommentary());

            // Example with 3 pages: after the first response the flags are (false, 0 >= 3 false)
            // and the index becomes 0. The responses for pages 0 and 1 give false, and page 2
            // gives 3 >= 3 true. The index then reaches 3, and onLoadMore does nothing more.
            getMvpView().showListComments(mCommentaries, mIndexPage >= 0, mIndexPage + 1 >= mPages.length);
            mIndexPage++;
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingFailed(dataLoader, response);
        // Every failure, whatever the loader id, shows the same error.
        getMvpView().showError();
    }

    public void onRefresh() {
        mIndexPage = -1;
        loadListComments();
    }

    public void showListAuthors(Commentator[] commentators) {
        this.mCommentators = commentators;
        mSelectionObjects = new ArrayList<>();
        // Entry 0 is the "all" choice, with no commentator attached, and it is selected by
        // default.
        mSelectionObjects.add(new SelectionGridLayout.SelectionObject(PolsatApplication.getAppContext().getString(R.string.all)));
        if (commentators != null)
            for (Commentator item : commentators) {
                SelectionGridLayout.SelectionObject mSelectionObject = new SelectionGridLayout.SelectionObject(item.getName());
                mSelectionObject.setObject(item);
                mSelectionObjects.add(mSelectionObject);
            }
        selectedCommentator = 0;
        mSelectionObjects.get(selectedCommentator).isSelected = true;
        getMvpView().showListAuthors(mSelectionObjects, selectedCommentator);
    }
}
