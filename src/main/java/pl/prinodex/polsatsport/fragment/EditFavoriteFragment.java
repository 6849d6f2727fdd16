/*
 * Lets the user choose favourite categories from a list split into favourites and non-favourites,
 * and filter it with a search box. EditFavoritePresenter loads the categories and sends them to
 * showListCategories. Adapter callbacks report each add or remove back to the presenter and mark
 * the screen as edited. OK saves through the presenter only after an edit and otherwise acts like
 * cancel, and the save result comes back through startRegisterCategory and finishRegisterCategory.
 * The fragment is registered on EventBus while its view exists, so font-size changes rescale its
 * text.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.EditFavoriteAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.EditFavoriteMVPView;
import pl.prinodex.polsatsport.presenter.EditFavoritePresenter;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class EditFavoriteFragment extends BaseFragment implements EditFavoriteMVPView, View.OnClickListener, EditFavoriteAdapter.EditFavoriteAdapterListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.button_cancel)
    @FontAutoScale
    public TextView mButtonCancel;

    @BindView(R.id.button_ok)
    @FontAutoScale
    public TextView mButtonOk;

    @BindView(R.id.search_view)
    @FontAutoScale
    SearchView mSearchView;

    @BindView(R.id.cv_search_view)
    CardView cvSearchView;

    /**
     * This flag becomes true on any add or remove and is never reset here, so it decides whether
     * OK saves or cancels.
     */
    private boolean mIsEdited;

    private EditFavoritePresenter mPresenter = new EditFavoritePresenter();
    private EditFavoriteAdapter mAdapter;
    /**
     * An optional listener, checked for null before each use.
     */
    private OnSaveFavouriteListener onSaveFavouriteListener;

    /**
     * The listener hears about the cancel before the fragment is popped.
     */
    private void cancelFavorites() {
        if (onSaveFavouriteListener != null)
            onSaveFavouriteListener.onCancelEditFavourite();
        popFragment(true);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.edit_favourite);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_favorite;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean hasActionBar() {
        return true;
    }

    @Override
    public void onPrepareViews() {
        super.onPrepareViews();

        // The toolbar is set up here and set up again in uiMode, so the close icon is in place
        // before the colours are applied.
        toolbar.setNavigationIcon(R.drawable.ic_white_x_selector);
        toolbar.setTitle(getString(R.string.title_activity_select_favorite));
        toolbar.setTitleTextColor(getActivity().getColor(R.color.white_yellow_text));
        getBaseActivity().customFocusToolbar(toolbar);
    }

    @Override
    public void onRootViewReady(View rootView) {
        // Colours are applied before the fonts are bound. The presenter is attached and the
        // adapter installed before loadListCategory, so the category results have a view and an
        // adapter to land in.
        uiMode();
        FontManager.bind(this);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mPresenter.attachView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mAdapter = new EditFavoriteAdapter(getBaseActivity());
        mAdapter.setEditFavoriteAdapterListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mPresenter.loadListCategory();
        mButtonCancel.setOnClickListener(this);
        mButtonOk.setOnClickListener(this);
        mSearchView.setQueryHint(getString(R.string.search_favorite_hint));
        // Each text change filters through the presenter, so the list updates on every keystroke.
        // Both handlers return false, which leaves the default SearchView behaviour in place.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mPresenter.filter(newText);
                return false;
            }
        });
        // A tap on a collapsed search view expands it, so the whole bar accepts a tap rather than
        // just its icon.
        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSearchView.isIconified())
                    mSearchView.setIconified(false);
            }
        });

        // EventBus throws if the same subscriber is registered twice, so this relies on the
        // unregister in onDestroyView before the view is built again.
        EventBus.getDefault().register(this);
        ViewGroupUtil.scaleUp(toolbar, FontManager.getDefault().getScale());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        FontManager.bind(this);
        ViewGroupUtil.scaleUp(toolbar, FontManager.getDefault().getScale());
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, and it chooses the action by view id.
        switch (view.getId()) {
            case R.id.button_cancel:
                cancelFavorites();
                break;
            case R.id.button_ok:
                saveFavorites();
                break;
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        uiMode();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
        // The keyboard opened by the search view is hidden as the screen goes away.
        Utility.hideKeyboard(getBaseActivity());
        EventBus.getDefault().unregister(this);
    }

    private void saveFavorites() {
        // After an edit, progress is shown and the presenter saves. The listener receives the
        // presenter's favourites right away, before the result arrives in finishRegisterCategory.
        // With no edit, OK just cancels.
        if (mIsEdited) {
            getBaseActivity().showSimpleProgress();
            mPresenter.savingData();
            if (onSaveFavouriteListener != null) {
                onSaveFavouriteListener.onSaveFavourite(mPresenter.favorites);
            }
        } else {
            cancelFavorites();
        }

    }

    @Override
    public void showListCategories(boolean isLoadMorePage, List<Category> listFavorites, List<Category> listUnfavorites) {
        mAdapter.setListFavoritesAndUnfavorites(isLoadMorePage, listFavorites, listUnfavorites);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showListEmpty() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void startRegisterCategory() {
        getBaseActivity().showSimpleProgress();
    }

    @Override
    public void finishRegisterCategory(BaseData result) {
        getBaseActivity().hideSimpleProgress();
        // Success requires error_code to equal "0". Success posts a category-change event and pops
        // the screen. Otherwise the server's message is shown if it is not empty, and a null
        // result or a blank message shows the generic connection error.
        if (result != null && result.getError_code() != null && "0".equals(result.getError_code())) {
            EventBus.getDefault().post(new EventData(EventData.EVENT_CATEGORY_CHANGE));
            popFragment(true);
        } else if (result != null && !TextUtils.isEmpty(result.getMessage())) {
            Toast.makeText(getBaseActivity(), result.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getBaseActivity(), getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void didAddFavorite(Category category) {
        mPresenter.didAddFavorite(category);
        // The screen counts as edited even if the user later undoes the change, so OK still
        // triggers a save.
        mIsEdited = true;
    }

    @Override
    public void didRemoveFavorite(Category category) {
        mPresenter.didRemoveFavorite(category);
        mIsEdited = true;
    }

    public void setOnSaveFavouriteListener(OnSaveFavouriteListener onSaveFavouriteListener) {
        this.onSaveFavouriteListener = onSaveFavouriteListener;
    }

    /**
     * Lets the fragment that opens this screen receive the chosen favourites on save or hear about
     * a cancel.
     */
    public interface OnSaveFavouriteListener {
        void onSaveFavourite(List<Category> favourites);

        void onCancelEditFavourite();
    }

    @Override
    public void uiMode() {
        cvSearchView.setBackgroundColor(getColor(R.color.edittext_border, R.color.edittext_border_dark_mode));
        mSearchView.setBackgroundColor(getColor(R.color.white, R.color.white_dark_mode));
        mButtonCancel.setTextColor(getColor(R.color.gray_normal, R.color.gray_normal_dark_mode));
        ThemeUtils.setSelectBackgroundAttr(mButtonCancel, androidx.appcompat.R.attr.selectableItemBackground, getContext());
        mButtonOk.setTextColor(getColor(R.color.blue_normal, R.color.blue_normal_dark_mode));
        ThemeUtils.setSelectBackgroundAttr(mButtonOk, androidx.appcompat.R.attr.selectableItemBackground, getContext());
        toolbar.setNavigationIcon(R.drawable.ic_white_x_selector);
        toolbar.setBackgroundColor(getColor(R.color.colorPrimary, R.color.colorPrimary_dark_mode));
        toolbar.setTitleTextColor(getColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));

        // The search view's inner plate, text field, close button and icon are found by id. The
        // casts rely on those ids naming an EditText and ImageViews, and the icon is tinted with
        // SRC_IN so only its shape takes the colour.
        View searchPlate = mSearchView.findViewById(com.leo.font.lib.binder.R.id.search_plate);
        searchPlate.setBackgroundColor(getColor(R.color.edittext_bg, R.color.edittext_bg_dark_mode));
        ((EditText) searchPlate.findViewById(com.leo.font.lib.binder.R.id.search_src_text)).setTextColor(getColor(R.color.search_text, R.color.search_text_dark_mode));
        ((EditText) searchPlate.findViewById(com.leo.font.lib.binder.R.id.search_src_text)).setHintTextColor(getColor(R.color.tab_layout_text_unselected, R.color.tab_layout_text_unselected_dark_mode));
        ((ImageView) searchPlate.findViewById(com.leo.font.lib.binder.R.id.search_close_btn)).setImageDrawable(getDrawable(R.drawable.ic_close_grey, R.drawable.ic_close_grey_dark_mode));
        ((ImageView) searchPlate.findViewById(com.leo.font.lib.binder.R.id.search_close_btn)).setForeground(getDrawables(R.drawable.focus_background_transparent));
        ImageView searchIcon = mSearchView.findViewById(com.leo.font.lib.binder.R.id.search_button);
        searchIcon.setColorFilter(getColor(R.color.gray_text, R.color.yellow_dark_mode), PorterDuff.Mode.SRC_IN);
    }
}
