/*
 * Shows the news notification list as a cancelable dialog placed at the top right, below the
 * action bar, as the view of a list presenter. The constructor builds and positions the dialog,
 * binds its views, sets up the list, attaches the presenter and registers for font change events,
 * in that order. The presenter pushes items through showListNewsNotification and the empty state
 * through checkShowData. Tapping an item sends the article to the dual screen, to a second screen,
 * or to a pushed article fragment in the activity, and then closes the dialog.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.font.lib.binder.FontBinding;
import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.ListNotificationAdapter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.font.FontHelper;
import pl.prinodex.polsatsport.mvpview.ListNewsNotificationMVPView;
import pl.prinodex.polsatsport.presenter.ListNewsNotificationPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.FeedUtil;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Acts as the presenter's view, the click listener for the clear and settings buttons, and the
 * adapter's item click listener.
 */
public class NewsNotificationPopup implements ListNewsNotificationMVPView, View.OnClickListener, ListNotificationAdapter.OnNewsItemClickListener {
    private static final String TAG = "NewsNotificationPopup";
    @BindView(R.id.btnClear)
    TextView btnClear;
    @BindView(R.id.txtNoNotification)
    TextView txtNoNotification;
    @BindView(R.id.listView)
    InfiniteRecyclerView listView;
    @BindView(R.id.button_setting)
    TextView btnSetting;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    private BaseActivity mActivity;
    private AlertDialog mAlertDialog;
    /**
     * Created with the popup and attached to it at the end of the constructor.
     */
    private ListNewsNotificationPresenter mPresenter = new ListNewsNotificationPresenter();
    public ListNotificationAdapter adapter;
    private View mAnchorView;

    public NewsNotificationPopup(BaseActivity activity, View anchor, DialogInterface.OnDismissListener onDismissListener) {
        this.mAnchorView = anchor;
        this.mActivity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_NewsNotificationDialog);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View conentView = inflater.inflate(R.layout.fragment_news_notification, null);

        builder.setView(conentView);
        builder.setCancelable(true);
        builder.setOnDismissListener(onDismissListener);

        mAlertDialog = builder.create();

        Window win = mAlertDialog.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Right gravity makes x an offset from the right edge, 60 dp in. y is the action bar
        // height plus 5 dp. If the theme lacks actionBarSize, both offsets keep their defaults.
        winParams.gravity = Gravity.TOP | Gravity.RIGHT;
        TypedValue typedValue = new TypedValue();
        if (mActivity.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, mActivity.getResources().getDisplayMetrics());
            winParams.x = Utility.convertDpToPixel(mActivity, 60.0F);
            winParams.y = actionBarHeight + Utility.convertDpToPixel(mActivity, 5.0F);
        }

        // Views must be bound before initViews, which configures them.
        ButterKnife.bind(this, conentView);
        initViews();
        mPresenter.attachView(this);

        FontBinding.bind(this);
        // Registration lets onChangeFont receive FontChangeEvent on the main thread.
        EventBus.getDefault().register(this);
    }

    /**
     * Static accessor used by the delayed font change runnable inside onClick.
     */
    public static BaseActivity getActivity(NewsNotificationPopup newsNotificationPopup) {
        return newsNotificationPopup.mActivity;
    }

    /**
     * True only when the tapped id matches the article shown by an ArticleContainerFragment, or
     * the video shown by a VideoDetailContainerFragment, in the tab content area. Empty ids and
     * any other fragment give false.
     */
    private boolean checkForDuplicated(String articleId) {
        Fragment contentFragment = mActivity
                .getSupportFragmentManager()
                .findFragmentById(mActivity.getTabContentId());
        if (contentFragment instanceof ArticleContainerFragment) {
            if (!TextUtils.isEmpty(articleId) && !TextUtils.isEmpty(FeedUtil.getCurrentArticleId())) {
                return (articleId.equals(FeedUtil.getCurrentArticleId()));
            }
        } else if (contentFragment instanceof VideoDetailContainerFragment) {
            if (!TextUtils.isEmpty(articleId) && !TextUtils.isEmpty(FeedUtil.getCurrentVideoId())) {
                return (articleId.equals(FeedUtil.getCurrentVideoId()));
            }
        }
        return false;
    }


    /**
     * A null model yields an empty bundle. Otherwise it carries type 0, the news item and the
     * notification hit category.
     */
    private Bundle createBundleFromNotificationModel(NewsNotificationModel model) {
        Bundle bundle = new Bundle();

        if (model == null)
            return bundle;

        bundle.putInt("PARAM_TYPE", 0);
        bundle.putParcelable("PARAM_NEWS_ITEM", model.getNews());
        bundle.putString("hit_category", PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_notification));

        return bundle;
    }

    /**
     * Returns the light or dark color resource according to the current theme.
     */
    public int getThemeColor(int colorID, int colorDarkModeID)
    {
        return ThemeUtils.getColor(mActivity.getBaseContext(), colorID, colorDarkModeID);
    }

    /**
     * Changes colors to suit light/dark theme
     */
    public void applyThemeColors()
    {
        rootLayout.setBackgroundColor(getThemeColor(R.color.white, R.color.white_dark_mode));
        btnSetting.setTextColor(getThemeColor(R.color.blue_normal, R.color.blue_normal_dark_mode));
        btnClear.setTextColor(getThemeColor(R.color.blue_normal, R.color.blue_normal_dark_mode));
        txtNoNotification.setTextColor(getThemeColor(R.color.gray_hard_text, R.color.gray_hard_text_dark_mode));
     }

    @Override
    public void checkShowData(boolean isShow) {
        if (!isShow) {
            btnClear.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            txtNoNotification.setVisibility(View.VISIBLE);
        } else {
            btnClear.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            txtNoNotification.setVisibility(View.GONE);
        }
    }

    public void hide() {
        mAlertDialog.dismiss();
    }

    @Override
    public void initViews() {
        // Links the adapter to this popup for item clicks and applies the theme colors once the
        // list is ready.
        listView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new ListNotificationAdapter(mActivity);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        btnClear.setOnClickListener(this);
        btnSetting.setOnClickListener(this);
        applyThemeColors();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        FontBinding.bind(this);
        if (adapter != null) adapter.notifyTextSizeChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClear:
                mPresenter.clearAll();
                break;
            case R.id.button_setting:
                BaseActivity activity = mActivity;
                DialogUtils.showDialogSettings(activity, activity, true, new DialogUtils.ChangeFontSizeListener() {
                    @Override
                    public void changeFontSize(final int fontSizeId) {

                        // Applies the chosen font size 500 ms after the settings dialog reports
                        // it. Any exception is swallowed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    FontHelper.changeFontSize(getActivity(NewsNotificationPopup.this), fontSizeId);
                                } catch (Exception ignored) {}

                            }
                        }, 500);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                break;
        }
    }

    @Override
    public void onNewsClick(int position, NewsNotificationModel model) {
        // The presenter records the click before the item is routed.
        mPresenter.clickNews(position, model);

        Bundle bundle = createBundleFromNotificationModel(model);

        // Uses the open dual screen first, then a retained second screen on Android O or later.
        // Otherwise it pushes an article fragment, unless the same item is already showing.
        if (isDualScreen()) {
            bundle.putInt("bundle_type", 0);
            EventBus.getDefault().post(bundle);
        } else if (mPresenter.isDualScreenRetained() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bundle.putInt("bundle_type", 0);
            PolsatDualScreenHelper.launch2ndScreenDefault(mActivity, bundle);
        } else {

            if (!checkForDuplicated(model.getNewsId())) {
                ArticleContainerFragment fragment = new ArticleContainerFragment();
                fragment.setHitCategory(bundle.getString("hit_category"));
                fragment.setArguments(bundle);
                mActivity.pushFragment(fragment, true, true, false, "content_back_stack");
            }
        }
        // Every branch refreshes the list and closes the dialog.
        adapter.notifyDataSetChanged();
        mAlertDialog.dismiss();
    }

    public boolean isDualScreen() {
        if (mActivity != null) {
          return mActivity.isOpenInDualScreen();
        } else {
            return false;
        }
    }

    public void show() {
        // New marks are cleared before showing. Colors are applied after show so the shown dialog
        // matches the current theme.
        mPresenter.removeNewMark();
        mAlertDialog.show();
        applyThemeColors();
    }


    @Override
    public void showListNewsNotification(final ArrayList<NewsNotificationModel> newsList) {
        // Presenter callbacks may arrive off the main thread, so adapter updates are posted to the
        // UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.setListItems(newsList);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
