/*
 * Feeds a RecyclerView, through an infinite-scroll base adapter, with a mixed list of news,
 * commentary rows, thematic boxes and surveys, plus a progress row built by getLoadingViewHolder.
 * The shared newsList is scanned by position so that single rows can be refreshed when the
 * dual-screen helper's current or previous item id changes, when a survey changes, or when ad
 * banners, theme or text size change. Inner holders follow one bind order: bindNews stores the
 * item, applies theme colours through uiMode, then fills views in bindNewsToView. SurveyViewHolder
 * is static and gets its context and listener through its constructor. It shows one of four child
 * layouts, chosen by survey type and by whether the question is shown, and reports votes through
 * OnNewsItemClickListener.onVote.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteAdapter;
import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.fragment.CommentContainerFragment;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

public abstract class NewsAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {
    private static final String TAG = NewsAdapter.class.getSimpleName();
    public Context context;
    public OnNewsItemClickListener onItemClickListener = null;
    public BaseFragment fragment;
    /**
     * Raw list; the dual-screen scans test each element with instanceof News before casting, so
     * non-News entries are skipped instead of failing a cast.
     */
    public List newsList = new ArrayList();
    public boolean needHideCategoryTitle;
    /**
     * Singleton taken once in the constructor; its current and previous data ids drive every
     * dual-screen refresh below.
     */
    public PolsatDualScreenHelper dualScreenHelper;
    private boolean mUseTabletScreen;

    public NewsAdapter(Context context) {
        this.context = context;
        dualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    /**
     * Appends without notifying the RecyclerView, so the caller has to trigger the matching notify
     * call itself.
     */
    public void addListNews(List<News> newsList) {
        this.newsList.addAll(newsList);
    }

    public void clearAll() {
        newsList.clear();
    }

    /**
     * Picks the current or previous dual-screen id, refreshes only the first News row whose
     * small-news id matches, and returns; for example, previous id "a" found at index 3 refreshes
     * row 3 alone.
     */
    public void clearNewsChangedInDualScreen(boolean current) {
        String itemIdToNotify;
        if (current) {
            itemIdToNotify = dualScreenHelper.getCurrentDataId();
        } else {
            itemIdToNotify = dualScreenHelper.getPreviousDataId();
        }

        for (int i = 0; i < newsList.size(); i++) {
            Object obj = newsList.get(i);

            if (obj instanceof News) {
                SmallNews smallNews = ((News) obj).getSmall_news();
                // The null checks come before equals, so a missing id or a news item without small
                // news never matches.
                if (itemIdToNotify != null && smallNews != null && itemIdToNotify.equals(smallNews.getNews_id())) {
                    notifyItemChanged(i);
                    return;
                }
            }
        }

        // Reached when the id is null or no row matches; row 0 is then refreshed instead.
        notifyItemChanged(0);
    }

    /**
     * The instanceof test runs first so the BaseActivity cast cannot fail; the id comparison
     * counts only while dual screen is running or retained.
     */
    public boolean isCurrentDataInDualScreen(String dataId) {
        return context instanceof BaseActivity &&
                (PolsatDualScreenHelper.isRunningDualScreen((BaseActivity) context) || dualScreenHelper.isRetainDualScreen()) &&
                dualScreenHelper.getCurrentDataId().equals(dataId);
    }

    /**
     * Reports the data size to InfiniteAdapter; it returns the same value as getSize.
     */
    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup rv) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        LayoutInflater inflater = (LayoutInflater) rv.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.progress_list_view, rv, false);
        return new LoadingViewHolder(row);
    }

    public int getSize() {
        return newsList.size();
    }

    public boolean isNeedHideCategoryTitle() {
        return needHideCategoryTitle;
    }

    public boolean isUseTabletScreen() {
        return mUseTabletScreen;
    }

    /**
     * Walks every adapter position and refreshes only rows whose view type is one of the four
     * banner slots; all other rows keep their bound views.
     */
    public void notifyAdViewChange() {
        for (int i = 0; i < getItemCount(); i++) {
            int type = getItemViewType(i);

            if (type == ItemDisplayType.TYPE_AD_BANNER_S1 ||
                    type == ItemDisplayType.TYPE_AD_BANNER_S2 ||
                    type == ItemDisplayType.TYPE_AD_BANNER_S3 ||
                    type == ItemDisplayType.TYPE_AD_BANNER_S4) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Uses newsList.size() as its bound, and only the first survey row found is refreshed.
     */
    public void notifySurveyChanged() {
        for (int i = 0; i < newsList.size(); i++) {
            if (getViewType(i) == ItemDisplayType.TYPE_SURVEY) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Refreshes each position separately so every holder rebinds; the commentary and thematic
     * holders run FontManager.bind again during that rebind.
     */
    public void notifyTextSizeChanged() {
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v;
        switch (viewType) {
            case ItemDisplayType.TYPE_COMMENTARY:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_type_commentary, parent, false);
                vh = new ItemTypeCommentary(v);
                break;
            case ItemDisplayType.TYPE_THEMATIC_BOX:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_type_thematic_box, parent, false);
                vh = new ItemTypeThematicBox(v);
                break;
        }

        return vh;
    }

    /**
     * One pass records the matching index for the previous id and for the new id. No break is
     * used, so the last match wins. Example: previous at 2 and new at 5 refreshes rows 0, 2 and 5.
     * If both ids point to the same row, it is refreshed twice.
     */
    public void onNewsChangedInDualScreen(String itemIdToNotify) {
        String previousNewsId = dualScreenHelper.getPreviousDataId();

        int previousNewsPos = -1;
        int currentNewsPos = -1;

        for (int i = 0; i < newsList.size(); i++) {
            Object obj = newsList.get(i);

            if (obj instanceof News) {
                News news = (News) obj;
                SmallNews smallNews = news.getSmall_news();

                if (previousNewsId != null && smallNews != null && previousNewsId.equals(smallNews.getNews_id())) {
                    previousNewsPos = i;
                }

                if (itemIdToNotify != null && smallNews != null && itemIdToNotify.equals(smallNews.getNews_id())) {
                    currentNewsPos = i;
                }
            }
        }

        new StringBuilder().append("onNewsChangedInDualScreen: ").append(previousNewsPos).append(" -> ").append(currentNewsPos);

        // Row 0 is refreshed on every call, whether or not either id was found.
        notifyItemChanged(0);

        if (previousNewsPos != -1) {
            notifyItemChanged(previousNewsPos);
        }

        if (currentNewsPos != -1) {
            notifyItemChanged(currentNewsPos);
        }
    }

    /**
     * Clears and refills the same list object instead of replacing the reference, so anything
     * holding newsList sees the new contents; no notify is sent.
     */
    public void setListNews(List<News> newsList) {
        this.newsList.clear();
        this.newsList.addAll(newsList);
    }

    public void setNeedHideCategoryTitle(boolean needHideCategoryTitle) {
        this.needHideCategoryTitle = needHideCategoryTitle;
    }

    public void setOnItemClickListener(OnNewsItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setUseTabletScreen(boolean useTabletScreen) {
        new StringBuilder().append("setUseTabletScreen: ").append(useTabletScreen);
        mUseTabletScreen = useTabletScreen;
    }

    public void updateUIMode() {
        // A full data-set change makes every visible holder rebind, which re-runs uiMode and
        // re-applies the theme colours.
        notifyDataSetChanged();
    }

    /**
     * Values 1 to 11 are row types compared against getItemViewType and getViewType; the two
     * negative sentinels cannot collide with them.
     */
    public interface ItemDisplayType {
        int TYPE_NEWS_SMALL = 1;
        int TYPE_NEWS_BIG = 2;
        int TYPE_COMMENTARY = 3;
        int TYPE_THEMATIC_BOX = 4;
        int TYPE_SLIDER = 5;
        int TYPE_SURVEY = 6;
        int TYPE_AD_BANNER_S1 = 7;
        int TYPE_AD_BANNER_S2 = 8;
        int TYPE_AD_BANNER_S3 = 9;
        int TYPE_AD_BANNER_S4 = 10;
        int TYPE_NEWS_SMALL_AD = 11;

        int TYPE_NOT_SET = -2000;
        int TYPE_NONE = -1000;
    }

    /**
     * onNewsClick is for taps on items; onVote is called by the survey holder's vote and submit
     * buttons.
     */
    public interface OnNewsItemClickListener {
        void onNewsClick(View v, News news);

        void onVote(Survey survey, Answers answer);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public News currentNews;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Order matters: currentNews is stored first, theme colours are applied next, and content
         * is written last.
         */
        public void bindNews(News data) {
            currentNews = data;
            uiMode();
            bindNewsToView(data);
        }

        public abstract void bindNewsToView(News news);

        public abstract void uiMode();
    }

    /**
     * Holder for the progress row returned by getLoadingViewHolder; it binds only the spinner.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public LoadingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void uiMode() {
            // Passes a normal and a dark-mode colour to ThemeUtils, which supplies the tint list
            // for the indeterminate spinner.
            progressBar.setIndeterminateTintList(ThemeUtils.getColorStateList(context, R.color.colorPrimary, R.color.yellow_dark_mode));
        }
    }

    public class ItemTypeCommentary extends ViewHolder {

        @BindView(R.id.itemNewsType3Title)
        @FontAutoScale
        public TextView txtTitle;
        @BindView(R.id.itemNewsType3Des)
        @FontAutoScale
        public TextView txtDes;
        @BindView(R.id.itemNewsType3UserName)
        @FontAutoScale
        public TextView txtUserName;
        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;
        @BindView(R.id.itemNewsType3UserAvatar)
        ImageView imgAvatar;

        @BindView(R.id.img_quotation)
        public ImageView imgQuotation;

        @BindView(R.id.ll_bg)
        public LinearLayout llBackground;
        @Nullable
        @BindView(R.id.divider_shadow)
        public View vLine;

        public ItemTypeCommentary(View itemView) {
            super(itemView);
        }

        @Override
        public void bindNewsToView(final News news) {
            FontManager.bind(this);
            uiMode();

            txtTitle.setText(news.getCommentary().getTitle());
            txtDes.setText(news.getCommentary().getDesc_short());
            txtUserName.setText(news.getCommentary().getAuthor_name());
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, news.getCommentary().getTs()));

            ImageLoader.getInstance().displayImage(news.getCommentary().getAuthor_photo_url(), imgAvatar, Common.avatarDisplayImageOptions);
            // The listener is set again on each bind so a recycled row captures the news it
            // currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Fragment fragment = new CommentContainerFragment();
                    Bundle b = new Bundle();
                    // The new fragment reads its mode and the parcelable commentary from these
                    // argument keys.
                    b.putInt("PARAM_TYPE", 0);
                    b.putParcelable("PARAM_COMMENT_ITEM", news.getCommentary());
                    fragment.setArguments(b);

                    MainActivity.getInstance().pushFragment(fragment, true, true, false);

                    // The category text comes from the application's resources; the Gemius and
                    // audience events are sent after the fragment is pushed.
                    String category = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_comment);
                    GemiusReport.getInstance(context).audienceExtra(context, "Interfejs/Przegl\u0105danie", category);
                    AudienceReporter.getInstance().sendEventPartialPageView();

                }
            });
        }

        @Override
        public void uiMode() {
            llBackground.setBackground(ThemeUtils.getDrawable(context, R.drawable.background_white_gray_normal, R.drawable.background_white_gray_normal_dark_mode));
            txtTitle.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            txtDes.setTextColor(ThemeUtils.getColor(context, R.color.gray_normal, R.color.gray_normal_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            txtUserName.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtTime, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
            imgQuotation.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.quotation));
            vLine.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.toolbar_shadow));
        }
    }

    /**
     * Shows a titled horizontal strip of related news; a new layout manager and adapter are
     * created on each bind.
     */
    public class ItemTypeThematicBox extends ViewHolder {
        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;
        @BindView(R.id.listItems)
        InfiniteRecyclerView listItems;

        @BindView(R.id.v_line)
        public View vLine;
        @BindView(R.id.ll_bg)
        public LinearLayout llBackground;

        @BindView(R.id.divider_shadow)
        public View dividerShadow;

        public ItemTypeThematicBox(View itemView) {
            super(itemView);
        }

        @Override
        public void bindNewsToView(News news) {
            FontManager.bind(this);
            uiMode();

            txtTitle.setText(news.getThematic_box().getTitle());

            // The thematic box items are full News objects, handed straight to ThematicBoxAdapter.
            News[] items = news.getThematic_box().getItems();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            listItems.setLayoutManager(linearLayoutManager);
            ThematicBoxAdapter thematicBoxAdapter = new ThematicBoxAdapter(items, context);
            // Passes the listener held at bind time; assigning a new listener to the adapter later
            // reaches only boxes bound after that.
            thematicBoxAdapter.setOnNewsItemClickListener(onItemClickListener);
            listItems.setAdapter(thematicBoxAdapter);
        }

        @Override
        public void uiMode() {
            vLine.setBackgroundColor(ThemeUtils.getColor(context, R.color.toolbar_shadow_top, R.color.toolbar_shadow_top_dark_mode));
            llBackground.setBackgroundColor(ThemeUtils.getColor(context, R.color.blue, R.color.blue_dark_mode));
            txtTitle.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            dividerShadow.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.toolbar_shadow));

        }
    }

    /**
     * Static, so it cannot read the outer adapter. Context and listener come in through the
     * constructor, and the caller sets isTablet, which defaults to false.
     */
    public static class SurveyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_question)
        @FontAutoScale
        public TextView tvQuestion;
        @BindView(R.id.team1Name)
        @FontAutoScale
        public TextView team1Name;
        @BindView(R.id.team1Button)
        @FontAutoScale
        public Button team1Button;
        @BindView(R.id.team2Name)
        @FontAutoScale
        public TextView team2Name;
        @BindView(R.id.team2Button)
        @FontAutoScale
        public Button team2Button;
        @BindView(R.id.tv_total_vote)
        @FontAutoScale
        public TextView tvTotalVotes;
        @BindView(R.id.submit_image)
        @FontAutoScale
        public Button buttonSubmitImage;
        @BindView(R.id.submit_no_image)
        @FontAutoScale
        public Button buttonSubmitNoImage;
        @BindView(R.id.team1Logo)
        ImageView team1Logo;
        @BindView(R.id.team2Logo)
        ImageView team2Logo;
        @BindView(R.id.grid_view_image)
        GridView gridViewImage;
        @BindView(R.id.list_view_no_image)
        ListView listViewNoImage;
        @BindView(R.id.list_view_result)
        ListView listViewResult;
        @BindView(R.id.child0)
        LinearLayout linearLayout0;
        @BindView(R.id.child1)
        LinearLayout linearLayout1;
        @BindView(R.id.child2)
        LinearLayout linearLayout2;
        @BindView(R.id.child3)
        LinearLayout linearLayout3;
        @BindView(R.id.ll_bg)
        LinearLayout llBackground;
        /**
         * Read by the update methods to choose between full-height sizing on phones and capped
         * height on tablets.
         */
        public boolean isTablet;
        private Context mContext;
        private OnNewsItemClickListener onItemClickListener;
        /**
         * The order of this list gives the index setLayout uses: 0 two-team, 1 grid with images, 2
         * list without images, 3 results.
         */
        private List<LinearLayout> listLayout = new ArrayList<LinearLayout>();

        public SurveyViewHolder(View itemView, Context context, OnNewsItemClickListener onItemClickListener) {
            super(itemView);
            // Binding comes before the layouts are added, otherwise the list would hold null
            // views.
            ButterKnife.bind(this, itemView);
            mContext = context;
            this.onItemClickListener = onItemClickListener;
            listLayout.add(linearLayout0);
            listLayout.add(linearLayout1);
            listLayout.add(linearLayout2);
            listLayout.add(linearLayout3);
        }

        /**
         * Measures the first row, created through adapter.getView(0, ...) with unspecified measure
         * specs, and multiplies its height by count. Example: 60 px rows and 5 rows give 300. With
         * a 250 px cap, the height becomes 250 and inner scrolling is turned on; otherwise the
         * view wraps its content. Position 0 is requested, and the layout params are cast to
         * LinearLayout.LayoutParams.
         */
        private void checkMaxHeightView(BaseAdapter adapter, View view, int count) {
            View itemView = adapter.getView(0, null, (ViewGroup) view);
            itemView.measure(0, 0);
            int maxHeight = mContext.getResources().getDimensionPixelSize(R.dimen.survey_max_height);
            int totalHeight = count * itemView.getMeasuredHeight();

            if (totalHeight > maxHeight) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.height = maxHeight;
                view.requestLayout();
                updateTouchForView(view);
            } else {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        }

        private void setLayout(int pos) {
            for (int i = 0; i < listLayout.size(); i++) {
                listLayout.get(i).setVisibility(i == pos ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * On a capped list, touch down asks the parent not to intercept so the list can scroll
         * itself, and touch up releases the parent. The event is then passed to the view and
         * consumed; an exception returns false so the event is not consumed.
         */
        private void updateTouchForView(View view) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    try {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                break;

                            case MotionEvent.ACTION_UP:
                                view.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                        view.onTouchEvent(event);
                        return true;
                    } catch (Exception ex) {
                        return false;
                    }
                }
            });
        }

        /**
         * The first bind creates the grid adapter. Later binds reuse it, swap in the new answers,
         * and post notifyDataSetChanged to the main looper.
         */
        private void updateViewMultiWithImage(final Survey survey) {
            final SurveyAnswerWithImageAdapter adapter;
            if (gridViewImage.getAdapter() == null) {
                adapter = new SurveyAnswerWithImageAdapter(mContext, survey.getAnswers());
                gridViewImage.setAdapter(adapter);
            } else {
                adapter = (SurveyAnswerWithImageAdapter) gridViewImage.getAdapter();
                adapter.setListData(survey.getAnswers());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            if (isTablet) {
                // Divides the answers into rows of three and rounds up: 7 answers give (7 + 2) / 3
                // = 3 rows.
                int count = (survey.getAnswers().length + 2) / 3;
                checkMaxHeightView(adapter, gridViewImage, count);
            }

            buttonSubmitImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends onVote for each selected answer. The grid's item click calls
                    // deselectAll first, so normally at most one answer is selected.
                    for (Answers answer : survey.getAnswers()) {
                        if (answer.selected && onItemClickListener != null) {
                            onItemClickListener.onVote(survey, answer);
                        }
                    }
                }
            });

            gridViewImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    // Selection changes only while the survey is votable; otherwise taps do
                    // nothing.
                    if (survey.votable) {
                        Answers answers = (Answers) adapterView.getItemAtPosition(pos);
                        survey.deselectAll();
                        answers.selected = true;
                        SurveyAnswerWithImageAdapter adapter = (SurveyAnswerWithImageAdapter) adapterView.getAdapter();
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            // Votable with status 0 and showResults other than 1 enables submit unless the user
            // has voted. Status other than 0, or not votable, disables it. When showResults is 1,
            // the enabled state is left as it was.
            if (survey.votable) {
                if (survey.getStatus() == 0) {
                    if (survey.getShowResults() != 1)
                        buttonSubmitImage.setEnabled(!survey.isHasVoted());
                } else
                    buttonSubmitImage.setEnabled(false);
            } else {
                buttonSubmitImage.setEnabled(false);
            }
        }

        /**
         * On first bind the list is sized at once. Later binds resize inside the posted runnable,
         * after notify, so the measurement uses the new answers.
         */
        private void updateViewMultiWithoutImage(final Survey survey) {
            if (listViewNoImage.getAdapter() == null) {
                SurveyAnswerWithoutImageAdapter adapter = new SurveyAnswerWithoutImageAdapter(mContext, survey.getAnswers());
                listViewNoImage.setAdapter(adapter);
                // A transparent selector and no divider; setListViewHeightBasedOnChildren then
                // sizes the list to its rows.
                listViewNoImage.setSelector(R.drawable.focus_background_transparent);
                listViewNoImage.setDivider(null);

                if (!isTablet) {
                    Utility.setListViewHeightBasedOnChildren(listViewNoImage);
                } else {
                    checkMaxHeightView(adapter, listViewNoImage, survey.getAnswers().length);
                }
            } else {
                final SurveyAnswerWithoutImageAdapter adapter = (SurveyAnswerWithoutImageAdapter) listViewNoImage.getAdapter();
                adapter.setListData(survey.getAnswers());

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();

                        if (!isTablet) {
                            Utility.setListViewHeightBasedOnChildren(listViewNoImage);
                        } else {
                            checkMaxHeightView(adapter, listViewNoImage, survey.getAnswers().length);
                        }
                    }
                });
            }

            // Same rule as the image grid: each selected answer is sent through onVote.
            buttonSubmitNoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (Answers answer : survey.getAnswers()) {
                        if (answer.selected && onItemClickListener != null) {
                            onItemClickListener.onVote(survey, answer);
                        }
                    }
                }
            });

            listViewNoImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                    if (survey.votable) {
                        Answers answers = (Answers) adapterView.getItemAtPosition(pos);
                        survey.deselectAll();
                        answers.selected = true;
                        SurveyAnswerWithoutImageAdapter adapter = (SurveyAnswerWithoutImageAdapter) adapterView.getAdapter();
                        adapter.notifyDataSetChanged();
                    }
                }
            });

            // Same enabling rules as the image variant, applied to the no-image submit button.
            if (survey.votable) {
                if (survey.getStatus() == 0) {
                    if (survey.getShowResults() != 1)
                        buttonSubmitNoImage.setEnabled(!(survey.isHasVoted()));
                } else
                    buttonSubmitNoImage.setEnabled(false);
            } else {
                buttonSubmitNoImage.setEnabled(false);
            }
        }

        /**
         * Result rows are built from both the results and the answers. Height uses the answer
         * count, on the same phone and tablet split as the voting lists.
         */
        private void updateViewResult(final Survey survey) {
            if (listViewResult.getAdapter() == null) {
                SurveyResultAdapter adapter = new SurveyResultAdapter(mContext, survey.getResults(), survey.getAnswers());
                listViewResult.setAdapter(adapter);

                if (!isTablet) {
                    Utility.setListViewHeightBasedOnChildren(listViewResult);
                } else {
                    checkMaxHeightView(adapter, listViewResult, survey.getAnswers().length);
                }
            } else {
                final SurveyResultAdapter adapter = (SurveyResultAdapter) listViewResult.getAdapter();
                adapter.setListData(survey.getResults(), survey.getAnswers());

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();

                        if (!isTablet) {
                            Utility.setListViewHeightBasedOnChildren(listViewResult);
                        } else {
                            checkMaxHeightView(adapter, listViewResult, survey.getAnswers().length);
                        }
                    }
                });
            }
        }

        /**
         * Reads answers[0] and answers[1], so at least two answers are needed. Each team button
         * votes directly with its answer, with no selection or submit step.
         */
        private void updateViewTwoWithImage(final Survey survey) {
            team1Name.setText(survey.getAnswers()[0].getText());
            // The logo's tag keeps the last loaded image URL, so a rebind with the same URL skips
            // reloading the image.
            if (team1Logo.getTag() == null || !team1Logo.getTag().equals(survey.getAnswers()[0].getImg())) {
                ImageLoader.getInstance().displayImage(survey.getAnswers()[0].getImg(), team1Logo, Common.normalDisplayImageOptions);
                team1Logo.setTag(survey.getAnswers()[0].getImg());
            }
            team1Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onVote(survey, survey.getAnswers()[0]);
                }
            });

            team2Name.setText(survey.getAnswers()[1].getText());
            if (team2Logo.getTag() == null || !team2Logo.getTag().equals(survey.getAnswers()[1].getImg())) {
                ImageLoader.getInstance().displayImage(survey.getAnswers()[1].getImg(), team2Logo, Common.normalDisplayImageOptions);
                team2Logo.setTag(survey.getAnswers()[1].getImg());
            }
            team2Button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onVote(survey, survey.getAnswers()[1]);
                }
            });

            // Both buttons follow the submit-button rules; with showResults equal to 1 their
            // enabled state stays unchanged.
            if (survey.votable) {
                if (survey.getStatus() == 0) {
                    if (survey.getShowResults() != 1) {
                        team1Button.setEnabled(!survey.isHasVoted());
                        team2Button.setEnabled(!survey.isHasVoted());
                    }
                } else {
                    team1Button.setEnabled(false);
                    team2Button.setEnabled(false);
                }
            } else {
                team1Button.setEnabled(false);
                team2Button.setEnabled(false);
            }
        }

        /**
         * Theme colours and fonts are applied first. The vote total is shown only when non-null. A
         * shown question picks layout 0, 1 or 2 by type, and any other type leaves visibility as
         * it was. A hidden question switches to the results layout 3.
         */
        public void bindToView(final Survey survey) {
            uiMode();
            FontManager.bind(this);
            tvQuestion.setText(survey.getQuestion());
            if (survey.getTotalResultsCount() != null)
                tvTotalVotes.setText(mContext.getString(R.string.votes) + ": " + survey.getTotalResultsCount());

            if (survey.isShowQuestion()) {
                switch (survey.getType()) {
                    case TwoWithImage:
                        setLayout(0);
                        updateViewTwoWithImage(survey);
                        break;
                    case MultiWithImage:
                        setLayout(1);
                        updateViewMultiWithImage(survey);
                        break;
                    case MultiWithoutImage:
                        setLayout(2);
                        updateViewMultiWithoutImage(survey);
                        break;
                }
            } else {
                setLayout(3);
                updateViewResult(survey);
            }
        }

        /**
         * Uses the holder's own mContext, since this static class has no outer adapter context;
         * each call gets a normal and a dark-mode resource.
         */
        public void uiMode() {
            llBackground.setBackgroundColor(ThemeUtils.getColor(mContext, R.color.main_background, R.color.main_background_dark_mode));
            tvQuestion.setTextColor(ThemeUtils.getColor(mContext, R.color.comment_text, R.color.comment_text_dark_mode));
            team1Name.setTextColor(ThemeUtils.getColor(mContext, R.color.comment_text, R.color.comment_text_dark_mode));
            team1Button.setBackgroundDrawable(ThemeUtils.getDrawable(mContext, R.drawable.background_blue_lowblue_round_corner, R.drawable.background_blue_lowblue_round_corner_dark_mode));
            team1Button.setTextColor(ThemeUtils.getColor(mContext, R.color.white_black_text, R.color.white_black_text_dark_mode));
            team2Name.setTextColor(ThemeUtils.getColor(mContext, R.color.comment_text, R.color.comment_text_dark_mode));
            team2Button.setBackgroundDrawable(ThemeUtils.getDrawable(mContext, R.drawable.background_blue_lowblue_round_corner, R.drawable.background_blue_lowblue_round_corner_dark_mode));
            team2Button.setTextColor(ThemeUtils.getColor(mContext, R.color.white_black_text, R.color.white_black_text_dark_mode));
            buttonSubmitImage.setTextColor(ThemeUtils.getColor(mContext, R.color.white_black_text, R.color.white_black_text_dark_mode));
            buttonSubmitImage.setBackgroundDrawable(ThemeUtils.getDrawable(mContext, R.drawable.background_blue_lowblue_round_corner, R.drawable.background_blue_lowblue_round_corner_dark_mode));
            buttonSubmitNoImage.setBackgroundDrawable(ThemeUtils.getDrawable(mContext, R.drawable.background_blue_lowblue_round_corner, R.drawable.background_blue_lowblue_round_corner_dark_mode));
            buttonSubmitNoImage.setTextColor(ThemeUtils.getColor(mContext, R.color.white_black_text, R.color.white_black_text_dark_mode));
            tvTotalVotes.setTextColor(ThemeUtils.getColor(mContext, R.color.colorDarkText, R.color.colorDarkText_dark_mode));
        }
    }
}
