/*
 * Shows a paged list of commentaries with a grid of commentators above it, and lets the user
 * narrow the list to one commentator. CommentPresenter does the loading and answers through the
 * CommentMVPView callbacks: showListAuthors fills the grid, showListComments fills the list, and
 * showError stops the refresh spinner. Picking a grid item, swiping to refresh or scrolling to the
 * list's end only starts a request in the presenter, and the matching callback updates the views
 * later. The presenter is attached in onRootViewReady and detached in onDestroyView. Tapping a
 * commentary opens CommentContainerFragment with everything loaded so far, then sends audience
 * reports.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.CommentAdapter;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.comment.Commentator;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.mvpview.CommentMVPView;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.presenter.CommentPresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class CommentFragment extends BaseFragment implements CommentMVPView, SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener, CommentAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    InfiniteRecyclerView mRecyclerView;

    @BindView(R.id.selection_grid)
    SelectionGridLayout mSelectionGridLayout;

    @BindView(R.id.ll_person)
    View llPerson;

    /**
     * ll_bg is optional in the layout, so this field is null when the inflated layout lacks it.
     */
    @BindView(R.id.ll_bg)
    @Nullable
    LinearLayout llBackground;

    @BindView(R.id.current_name)
    TextView tvCurrentName;

    @BindView(R.id.current_avatar)
    ImageView imgCurrentAvatar;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    /**
     * Created once per fragment instance, not per view, so presenter state such as isFirstTime and
     * selectedCommentator survives view recreation while attachView and detachView follow the
     * current view.
     */
    private CommentPresenter mPresenter = new CommentPresenter();
    private CommentAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void onRootViewReady(View rootView) {

        FragmentActivity activity = getActivity();
        // A new adapter is built each time the root view is ready, so a recreated view never
        // reuses the old adapter's item list.
        mAdapter = new CommentAdapter(activity);
        mAdapter.setOnItemClickListener(this);
        // Tablets get a grid, with 2 columns in portrait and 3 in landscape, and phones get a
        // single-column list; onConfigurationChanged keeps the same span rule when the device
        // rotates.
        if(PolsatApplication.getAppContext().isTablet()) {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }
        }else{
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // The last argument is true only on phones, so the decoration is configured differently
        // for the linear list than for the tablet grid.
        DividerItemDecoration spaceDecoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, !PolsatApplication.getAppContext().isTablet());
        mRecyclerView.addItemDecoration(spaceDecoration);
        mRecyclerView.setAdapter(mAdapter);

        mSelectionGridLayout.setItemListener(new SelectionGridLayout.SelectionGridLayoutItemListener() {
            @Override
            public void onClick(View view, SelectionGridLayout.SelectionObject selectionObject, int position) {
                // Position 0 means "all commentators": each row shows its author, the header is
                // hidden, and the presenter loads with a null commentator. Any other position
                // casts the stored object to Commentator, shows its name and photo in the header,
                // and saves the position in the presenter so showListAuthors can restore it later.
                if (position == 0) {
                    mAdapter.setNeedShowAuthor(true);
                    llPerson.setVisibility(View.GONE);
                    mPresenter.loadListComments(null);
                } else {
                    mAdapter.setNeedShowAuthor(false);
                    Commentator commentator = (Commentator) selectionObject.getObject();
                    tvCurrentName.setText(commentator.getName());
                    ImageLoader.getInstance().displayImage(commentator.getPhoto(), imgCurrentAvatar, Common.avatarDisplayImageOptions);
                    llPerson.setVisibility(View.VISIBLE);
                    mPresenter.selectedCommentator = position;
                    mPresenter.loadListComments(commentator);
                }

                // The old items are cleared and scroll loading is turned off while the first page
                // for the new choice is fetched, so a load-more cannot mix pages from two filters.
                // The spinner runs until showListComments for a fresh page or showError turns it
                // off.
                mAdapter.clearAll();
                mRecyclerView.setShouldLoadMore(false);
                swipeContainer.setRefreshing(true);
            }
        });

        mRecyclerView.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);
        setSwipeRefreshBackground(swipeContainer);
        mPresenter.attachView(this);

        // The call is posted so it runs after the layout pass, because setting refresh on a
        // SwipeRefreshLayout that has not been laid out yet may not show the spinner.
        if (mPresenter.isFirstTime) {
            swipeContainer.post(new Runnable() {
                @Override
                public void run() {
                    swipeContainer.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(PolsatApplication.getAppContext().isTablet()) {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                // An existing manager is reused by changing only its span count, so scroll state
                // is kept; the cast relies on tablets always getting a GridLayoutManager in
                // onRootViewReady. On phones the linear manager is left as it is.
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                } else {
                    ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(2);
                }
            } else {
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                } else {
                    ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(3);
                }
            }
        }
        // Items are redrawn so they take the new span width and orientation resources.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void showListAuthors(List<SelectionGridLayout.SelectionObject> listAuthors, int selectedPosition) {

        // Index 0 is the "all" entry and hides the header. Any other index reads the commentator
        // at that index of listAuthors, so selectedPosition must be within the list. For example,
        // 2 shows the third entry's name and avatar.
        if (selectedPosition == 0) {
            llPerson.setVisibility(View.GONE);
        } else {
            SelectionGridLayout.SelectionObject object = listAuthors.get(selectedPosition);
            Commentator commentator = (Commentator) object.getObject();
            tvCurrentName.setText(commentator.getName());
            ImageLoader.getInstance().displayImage(commentator.getPhoto(), imgCurrentAvatar, Common.avatarDisplayImageOptions);
            llPerson.setVisibility(View.VISIBLE);
        }

        mSelectionGridLayout.setListData(listAuthors);
        mSelectionGridLayout.setSelectedItem(selectedPosition);
        // This sets the same author flag the grid click handler sets, so a restored selection and
        // a tapped one look alike.
        mAdapter.setNeedShowAuthor(selectedPosition == 0);
    }

    @Override
    public void showListEmpty() {

    }

    @Override
    public void showListComments(List<Commentary> newCommentaries, boolean isLoadMorePage, boolean isLastPage) {
        // The adapter receives whatever list the presenter passes.
        mAdapter.setListComments(newCommentaries);
        mAdapter.notifyDataSetChanged();
        if(PolsatApplication.getAppContext().isTablet()){
            // Span sizes are recomputed on tablets only, since phones use a single-column linear
            // list.
            mAdapter.updateSpan(mRecyclerView);
        }

        // A page that is not a load-more is a fresh first page: the spinner stops and the list
        // jumps back to the top.
        if (!isLoadMorePage) {
            swipeContainer.setRefreshing(false);
            // scroll mRecyclerView to the top when a fresh page is loaded
            mRecyclerView.getLayoutManager().scrollToPosition(0);
        }
        // load more complete
        mRecyclerView.moreDataLoaded();
        mRecyclerView.setShouldLoadMore(!isLastPage);
    }

    @Override
    public void showError() {
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position, View view, Commentary item) {

        // The arguments carry type 1, a copy of every commentary the presenter has loaded, its
        // page array, the current page index and the tapped position, so the pushed fragment can
        // page through the same data.
        Fragment commentcontainerfragment = new CommentContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TYPE", 1);
        // putParcelableArrayList needs an ArrayList, so the presenter's list is copied into one.
        ArrayList<Commentary> fullcmt= new ArrayList<>();
        fullcmt.addAll(mPresenter.getListCommentaries());
        bundle.putParcelableArrayList("PARAM_LIST_ALL_COMMENT", fullcmt);
        bundle.putStringArray("PARAM_LIST_PAGES", mPresenter.getPages());
        bundle.putInt("PARAM_INDEX_PAGE",mPresenter.getCurrentPage());
        bundle.putInt("PARAM_INDEX_COMMENT",position);
        commentcontainerfragment.setArguments(bundle);
        MainActivity.getInstance().pushFragment(commentcontainerfragment, true, true,false);
        //Call audience report here
        String categoryPrefix = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_comment);
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przegl\u0105danie", categoryPrefix);
        AudienceReporter.getInstance().sendEventPartialPageView();
    }

    @Override
    public void onLoadMore() {
        // This only forwards to the presenter, which answers later through showListComments with
        // isLoadMorePage set.
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public void uiMode() {
        // Each getColor call takes a normal resource and a dark-mode resource, so calling uiMode
        // again repaints the views for the current mode.
        llBackground.setBackgroundColor(getColor(R.color.white, R.color.white_dark_mode));
        llPerson.setBackgroundColor(getColor(R.color.white, R.color.white_dark_mode));
        tvCurrentName.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        customSwipeRefreshLayout(swipeContainer);
        if (mSelectionGridLayout != null) {
            mSelectionGridLayout.setUiMode();
        }
    }
}
