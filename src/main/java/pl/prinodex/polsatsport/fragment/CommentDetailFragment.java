/*
 * Shows one commentary loaded from the URL in its arguments, in a RecyclerView on phones or split
 * into a main list and a related list on tablets. The presenter is created in the constructor and
 * keeps the loaded comment when the view is rebuilt, so onRootViewReady shows the cached comment
 * and loads again only when there is none. The presenter answers with showComment or showError;
 * showError fills the reload control, and the error text it sets later decides what onClickReload
 * does. The parent container forwards page selection, which posts a hit, and font size changes,
 * and this fragment sends requests to open another commentary back to that parent.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.CommentDetailAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.comment.Comment;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.mvpview.CommentDetailMVPView;
import pl.prinodex.polsatsport.presenter.CommentDetailPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.view.ReloadDataControl;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class CommentDetailFragment extends BaseFragment implements CommentDetailMVPView, DialogUtils.ChangeFontSizeListener, ReloadDataControl.ReloadDataControlListener {

    public static final String PARAM_COMMENT_URL = "PARAM_COMMENT_URL";
    @BindView(R.id.reload_data_control)
    ReloadDataControl reloadDataControl;
    @BindView(R.id.txt_header)
    CustomTextView txtHeader;
    @BindView(R.id.v_line)
    View vLine;

    /**
     * These lists are not bound by annotation but looked up by hand in onRootViewReady; the
     * related list is set only on tablets.
     */
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewSub;

    private String mUrl;
    private CommentDetailPresenter mPresenter;
    private CommentDetailAdapter mAdapter;
    private CommentDetailAdapter mAdapterSub;
    /**
     * Set by the container's adapter; when it is null, goToCommentary does nothing.
     */
    private CommentContainerFragment parentFragment;
    private View header;

    public CommentDetailFragment() {
        // Creating the presenter here rather than in onRootViewReady keeps it, and its comment,
        // across view recreation.
        mPresenter = new CommentDetailPresenter();
    }

    @Override
    public void changeFontSize(int value) {
        // mAdapter is null until the first showComment. Setting the adapter again makes the list
        // rebind every row with the new font.
        if(mAdapter != null) {
            mAdapter.setFont(value);
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public Comment getComment() {
        return mPresenter.getComment();
    }

    public void goToCommentary(Commentary comment) {
        if(parentFragment != null) {
            parentFragment.goToCommentary(comment);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_detail;
    }

    @Override
    public void onRootViewReady(View rootView) {
        // A missing argument gives an empty URL, which is passed to loadComment as it is.
        mUrl = getArguments().getString(PARAM_COMMENT_URL, "");
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        reloadDataControl.setListener(this);

        LinearLayoutManager llm = new LinearLayoutManager(getBaseActivity());
        mRecyclerView.setLayoutManager(llm);
        // On tablets the related list scrolls vertically in landscape and horizontally in
        // portrait.
        if(PolsatApplication.getAppContext().isTablet()) {
            mRecyclerViewSub = (RecyclerView) rootView.findViewById(R.id.recycler_view_related);
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
                // In landscape the main list's width is set to the system display height in
                // pixels.
                mRecyclerView.getLayoutParams().width = screenHeight;
                mRecyclerView.requestLayout();
                LinearLayoutManager llm2 = new LinearLayoutManager(getBaseActivity());
                mRecyclerViewSub.setLayoutManager(llm2);
            } else {
                LinearLayoutManager llm2 = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
                mRecyclerViewSub.setLayoutManager(llm2);
            }

            header = rootView.findViewById(R.id.header);
            // The header stays hidden until showComment makes it visible.
            header.setVisibility(View.GONE);
        }
        mPresenter.attachView(this);

        // A comment kept by the presenter is shown again without a new request.
        if(mPresenter.getComment() == null) {
            mPresenter.loadComment(mUrl);
        } else {
            showComment(mPresenter.getComment());
        }

        uiMode();
    }

    @Override
    public void onClickReload() {
        TextView txtError = reloadDataControl.findViewById(R.id.connection_error);
        // The action depends on the error text that showError put on screen: the 404 message
        // clears back to the first fragment, the 500 message pops this screen, and any other text
        // retries the load.
        if(txtError.getText().toString().equals(PolsatApplication.getAppContext().getString(R.string.msg_404))){
            MainActivity.getInstance().clearAllFragmentsExceptTheFirstOne();
        }
        else if(txtError.getText().toString().equals(PolsatApplication.getAppContext().getString(R.string.msg_500))){
            MainActivity.getInstance().popFragment(true);
        }
        else {
            mPresenter.loadComment(mUrl);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        reinflateViews();
        uiMode();

        // Only tablets refresh the adapter here, because there the layout depends on orientation.
        if(PolsatApplication.getAppContext().isTablet() && this.mAdapter!=null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    public void onPageDeselected() {

    }

    public void onPageSelected() {
        // A hit is posted each time this page becomes selected, including when the user returns to
        // it.
        mPresenter.postHit();
    }

    public void setParentFragment(CommentContainerFragment cf) {
        this.parentFragment = cf;
    }

    @Override
    public void showComment(Comment comm) {
        reloadDataControl.hide();
        CommentDetailAdapter.CommentDetailType type;
        if(PolsatApplication.getAppContext().isTablet()) {
            header.setVisibility(View.VISIBLE);

            // The adapters are created once and reused, so a reload or orientation change only
            // swaps their comment and display type.
            if(mAdapter == null) {
                mAdapter = new CommentDetailAdapter(getBaseActivity(), CommentDetailAdapter.CommentDetailType.Main, this);
            }
            mAdapter.setComment(comm);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyChanged();
            // The related list takes the Related type in landscape and Related2 in portrait,
            // matching the layout managers chosen in onRootViewReady.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                type = CommentDetailAdapter.CommentDetailType.Related;
            } else {
                type = CommentDetailAdapter.CommentDetailType.Related2;
            }

            if(mAdapterSub == null) {
                mAdapterSub = new CommentDetailAdapter(getBaseActivity(), type, this);
            } else {
                mAdapterSub.setDisplayType(type);
            }

            mAdapterSub.setComment(comm);
            mAdapterSub.notifyChanged();
            mRecyclerViewSub.requestLayout();
            mRecyclerViewSub.setAdapter(mAdapterSub);
        } else {
            // Phones use a single list with the Full type, which shows the whole comment.
            if(mAdapter == null) {
                mAdapter = new CommentDetailAdapter(getBaseActivity(), CommentDetailAdapter.CommentDetailType.Full, this);
                mRecyclerView.setAdapter(mAdapterSub);
            }

            mAdapter.setComment(comm);
            mAdapter.notifyChanged();
            mRecyclerView.setAdapter(mAdapter);

        }
    }

    @Override
    public void showError(int errorCode) {
        TextView txtError = reloadDataControl.findViewById(R.id.connection_error);
        Button btnReload = reloadDataControl.findViewById(R.id.button_reload);

        // Offline, the generic connection message is shown whatever the code; the 404 and 500
        // texts appear only when online, and onClickReload depends on them.
        if(NetworkUtil.getInstance().isOnline()) {
            if(errorCode == 404){
                txtError.setText(PolsatApplication.getAppContext().getString(R.string.msg_404));
                btnReload.setText(PolsatApplication.getAppContext().getString(R.string.btn_404));
            }
            else if(errorCode == 500){
                txtError.setText(PolsatApplication.getAppContext().getString(R.string.msg_500));
                btnReload.setText(PolsatApplication.getAppContext().getString(R.string.btn_500));
            }
            else {
                txtError.setText(PolsatApplication.getAppContext().getString(R.string.connection_error));
                btnReload.setText(PolsatApplication.getAppContext().getString(R.string.reload));
            }
        } else {
            txtError.setText(PolsatApplication.getAppContext().getString(R.string.connection_error));
            btnReload.setText(PolsatApplication.getAppContext().getString(R.string.reload));
        }

        // Shows the reload control, which showComment hides again after a successful load.
        reloadDataControl.showReload();
    }

    @Override
    public void uiMode() {
        reloadDataControl.uiMode();
        // Each getColor call passes a normal and a dark-mode color resource.
        txtHeader.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        vLine.setBackgroundColor(getColor(R.color.gray_low, R.color.gray_low_dark_mode));
    }
}
