/*
 * Lays out a tablet news feed in a grid RecyclerView by keeping two item lists, one built for a
 * 3-span grid and one for a 2-span grid, filling both from every batch and showing whichever
 * matches the grid's current span count. addMoreNews places each item by kind. Small news go into
 * groups of up to three, each group one grid cell, while big news, commentary and surveys stand
 * alone. Sliders and thematic boxes are inserted at the next full row boundary and take the whole
 * row, and ad markers go in at fixed indices or inside small-news groups when the tablet may show
 * ads. getViewType maps each entry to a view type code, onCreateView builds the matching holder,
 * onBindViewHolder fills it, and updateSpan must run whenever the span count changes so newsList
 * and the span lookup follow the grid.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.TextViewUtil;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Implements OnPreserveIndexListener so every slider it hosts can report its scroll index back
 * into mSliderItemIndex.
 */
public class NewsTabletAdapter extends NewsAdapter implements NewsSliderTabletAdapter.OnPreserveIndexListener {
    /**
     * Indices 0 and 2 are where the standalone S1 and S3 markers are inserted; indices 1 and 3 are
     * feed sizes at which S2 and S4 join a one-item small-news group. Each value is one higher
     * than in the set without a slider, as a leading slider or thematic box takes the first entry.
     */
    private static final int[] AD_POSITION_WITH_SLIDER = new int[]{3, 6, 8, 10};
    /**
     * Used when the feed does not start with a slider or thematic box; for example S1 goes in at
     * index 2 once the feed has more than 2 entries.
     */
    private static final int[] AD_POSITION_WITHOUT_SLIDER = new int[]{2, 5, 7, 9};
    /**
     * Entries for the 3-span grid: News, Survey, AdViewObject, or a List of up to three small-news
     * entries with an optional ad marker at index 1.
     */
    private List<Object> mListHorizontal;
    /**
     * Same kinds of entries as mListHorizontal, built for the 2-span grid; newsList points to one
     * of the two.
     */
    private List<Object> mListVertical;
    private GridLayoutManager mLayoutManager;
    /**
     * These flags keep S1 and S3 from being inserted twice as batches are added; each layout has
     * its own set and setListNews clears them all.
     */
    private boolean isAd1AddedVertical = false;
    private boolean isAd2AddedVertical = false;
    private boolean isAd3AddedVertical = false;
    private boolean isAd4AddedVertical = false;
    private boolean isAd1AddedHorizontal = false;
    private boolean isAd2AddedHorizontal = false;
    private boolean isAd3AddedHorizontal = false;
    private boolean isAd4AddedHorizontal = false;
    /**
     * Last slider index reported through onPreserveIndex; one value is shared by every slider
     * holder and used to restore its scroll after a rebind.
     */
    private int mSliderItemIndex = 0;

    /**
     * Indices where addMoreNews starts its row-fill and small-group scans for each layout;
     * setListNews resets them to 0.
     */
    private int mLastFillHorizontal = 0;
    private int mLastSmallHorizontal = 0;
    private int mLastFillVertical = 0;
    private int mLastSmallVertical = 0;

    /**
     * This constructor leaves both layout lists and mLayoutManager null; setListNews and
     * addListNews dereference the lists, so they need the constructor that takes a RecyclerView.
     */
    public NewsTabletAdapter(Context context) {
        super(context);
    }

    /**
     * A 3-span grid counts as the horizontal layout; any other span count, or no layout manager
     * yet, selects the vertical list.
     */
    private boolean isHorizontal() {
        if (mLayoutManager == null) return false;
        return mLayoutManager.getSpanCount() == 3;
    }

    /**
     * The lists must exist before updateSpan, since it points newsList at one of them.
     */
    public NewsTabletAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        mListHorizontal = new ArrayList<Object>();
        mListVertical = new ArrayList<Object>();
        updateSpan(recyclerView);
    }

    /**
     * Each batch is laid out twice, once per layout, so both lists are ready when the span count
     * changes; the same News objects go into both.
     */
    @Override
    public void addListNews(List<News> listNews) {
        addMoreNews(listNews, true);
        addMoreNews(listNews, false);
    }

    /**
     * Appends one batch to the chosen layout's list: marks the batch's first plain news item big,
     * picks the ad slot set, places each item by kind, then inserts the S1 and S3 markers once the
     * list is long enough.
     */
    private void addMoreNews(List<News> listNews, boolean isHorizontal) {
        int spanCount;
        int numberNewsInRow;
        int currentFillAt;
        int smallNewsStartAt;
        List<Object> listDataViewObject;
        if (isHorizontal) {
            spanCount = 3;
        } else {
            spanCount = 2;
        }
        // Row capacity in units for the slider placement scan: 9 for 3 spans, 6 for 2.
        numberNewsInRow = spanCount * 3;
        if (isHorizontal) {
            currentFillAt = mLastFillHorizontal;
        } else {
            currentFillAt = mLastFillVertical;
        }
        if (isHorizontal) {
            smallNewsStartAt = mLastSmallHorizontal;
        } else {
            smallNewsStartAt = mLastSmallVertical;
        }
        if (isHorizontal) {
            listDataViewObject = mListHorizontal;
        } else {
            listDataViewObject = mListVertical;
        }
        // Small-news groups are searched from here; it moves to each group appended in this batch,
        // so later small news skip groups before it.
        int indexAtSmall = smallNewsStartAt;

        // Only the first plain news item of each batch becomes big; the flag is set on the shared
        // News, so the vertical pass finds the same item already marked.
        for (int i = 0; i < listNews.size(); i++) {
            News news = listNews.get(i);
            if (news.isNews()) {
                news.isBig = true;
                break;
            }
        }

        // The ad slot set is chosen once per batch, from the feed's leading entry or the batch's
        // first item.
        int[] adPositions = AD_POSITION_WITHOUT_SLIDER;
        if (!listDataViewObject.isEmpty() && listDataViewObject.get(0) instanceof News) {
            News first = (News) listDataViewObject.get(0);
            if (first.isThematicBox() || first.isSlider()) {
                adPositions = AD_POSITION_WITH_SLIDER;
            }
        }
        if (!listNews.isEmpty()) {
            News news = listNews.get(0);
            if (news.isThematicBox() || news.isSlider()) {
                adPositions = AD_POSITION_WITH_SLIDER;
            }
        }
        // Items keep their batch order except sliders and thematic boxes, which are inserted at a
        // row boundary.
        for (int j = 0; j < listNews.size(); j++) {
            News news = listNews.get(j);
            if (news.isThematicBox() || news.isSlider()) {
                // insert right after the last completely filled row
                int countFill = currentFillAt;
                int countSpansInRow = 0;
                // Sums units for each entry from the last insertion point, and every exact hit on
                // numberNewsInRow marks a row end. Example with 2 spans (6 units) starting at 0:
                // entries [group of 3, Survey] add 3 then 3, so countFill becomes 2 and the slider
                // is inserted at index 2.
                for (; currentFillAt < listDataViewObject.size(); currentFillAt++) {
                    Object item = listDataViewObject.get(currentFillAt);

                    int spaceSize;
                    if (item instanceof List<?>) {
                        spaceSize = ((List<?>) item).size();
                    } else if (!(item instanceof News)) {
                        // Surveys and ad markers count as 3 units.
                        spaceSize = 3;
                    } else {
                        News obj = (News) item;
                        spaceSize = obj.getSpaceSize(spanCount);
                    }
                    countSpansInRow += spaceSize;

                    if (countSpansInRow == numberNewsInRow) {
                        countFill = currentFillAt + 1;
                        countSpansInRow = 0;
                    }
                }

                // If no row end is found, countFill stays at the scan start and the item goes in
                // there; a later slider in this batch scans again from this inserted item.
                listDataViewObject.add(countFill, news);
                currentFillAt = countFill;
            } else if ((news.isNews() && news.isBig) || news.isCommentary()) {
                listDataViewObject.add(news);
            } else if (news.isSurvey()) {
                // The Survey object itself is stored, which getViewType maps to type 6.
                listDataViewObject.add(news.getSurvey());
            } else {
                // Any other item is small news: it joins the first group from indexAtSmall with
                // room, or starts a new group.
                boolean isAdded = false;
                for (int i = indexAtSmall; i < listDataViewObject.size(); i++) {
                    Object item = listDataViewObject.get(i);
                    if (item instanceof List<?>) {
                        @SuppressWarnings("unchecked")
                        List<Object> list = (List<Object>) item;
                        boolean displayAds = Utility.canTabletDisplayAd(fragment.getBaseActivity(), fragment.getScreenOrientation());
                        // Ads only go into a group holding exactly one news item, so the marker
                        // always lands at index 1, the slot ItemTypeSmallNewsAd shows as an ad.
                        if (displayAds && list.size() == 1) {
                            // The test is on the feed's total entry count, not the group's index.
                            // Example without slider: when the feed holds 5 entries and a one-item
                            // group is found, S2 is added and this news fills the third slot,
                            // giving [news, S2, news].
                            if (listDataViewObject.size() == adPositions[1]) {// need add 1 ad and 1 small news
                                list.add(new AdViewObject(AdViewObject.PolsatAdType.S2));
                                if (isHorizontal) {
                                    isAd2AddedHorizontal = true;
                                } else {
                                    isAd2AddedVertical = true;
                                }
                            } else if (listDataViewObject.size() == adPositions[3]) {// need add 1 ad and 1 small news
                                list.add(new AdViewObject(AdViewObject.PolsatAdType.S4));
                                if (isHorizontal) {
                                    isAd4AddedHorizontal = true;
                                } else {
                                    isAd4AddedVertical = true;
                                }
                            }
                        }
                        // Groups cap at three entries, matching the three slots of both small-news
                        // holders; an ad marker counts as one entry.
                        if (list.size() < 3) {
                            list.add(news);
                            isAdded = true;
                            break;
                        }
                    }
                }
                // No group had room, so a new one starts at the end and later small news in this
                // batch scan from it.
                if (!isAdded) {
                    indexAtSmall = listDataViewObject.size();
                    List<Object> listSmallNews = new ArrayList<Object>();
                    listSmallNews.add(news);
                    listDataViewObject.add(listSmallNews);
                }
            }
        }

        // S1 and S3 go in after the batch, and inserting S1 shifts later entries by one before S3
        // is checked. Example without slider and 8 entries: S1 at index 2 makes 9, and 9 > 7, so
        // S3 goes in at index 7.
        if (Utility.canTabletDisplayAd(fragment.getBaseActivity(), fragment.getScreenOrientation())) {
            if (isHorizontal) {
                if (listDataViewObject.size() > adPositions[0] && !isAd1AddedHorizontal) {
                    listDataViewObject.add(adPositions[0], new AdViewObject(AdViewObject.PolsatAdType.S1));
                    isAd1AddedHorizontal = true;
                }
                if (listDataViewObject.size() > adPositions[2] && !isAd3AddedHorizontal) {
                    listDataViewObject.add(adPositions[2], new AdViewObject(AdViewObject.PolsatAdType.S3));
                    isAd3AddedHorizontal = true;
                }
            } else {
                if (listDataViewObject.size() > adPositions[0] && !isAd1AddedVertical) {
                    listDataViewObject.add(adPositions[0], new AdViewObject(AdViewObject.PolsatAdType.S1));
                    isAd1AddedVertical = true;
                }
                if (listDataViewObject.size() > adPositions[2] && !isAd3AddedVertical) {
                    listDataViewObject.add(adPositions[2], new AdViewObject(AdViewObject.PolsatAdType.S3));
                    isAd3AddedVertical = true;
                }
            }
        }

    }

    /**
     * An empty or null list only clears both layouts and resets counters and ad flags.
     */
    @Override
    public void setListNews(List<News> listNews) {
        mListHorizontal.clear();
        mListVertical.clear();
        mLastFillHorizontal = 0;
        mLastSmallHorizontal = 0;
        mLastFillVertical = 0;
        mLastSmallVertical = 0;
        isAd1AddedVertical = false;
        isAd2AddedVertical = false;
        isAd3AddedVertical = false;
        isAd4AddedVertical = false;
        isAd1AddedHorizontal = false;
        isAd2AddedHorizontal = false;
        isAd3AddedHorizontal = false;
        isAd4AddedHorizontal = false;
        // Both layouts are built, as in addListNews, whichever one newsList currently shows.
        if (listNews != null && listNews.size() != 0) {
            addMoreNews(listNews, true);
            addMoreNews(listNews, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        // Loading footer; isFullSpan gives any position past the end of newsList the full row.
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_list_view, parent, false);
        return new NewsAdapter.LoadingViewHolder(v1);
    }

    /**
     * Codes match getViewType and onCreateView: 1 small, 2 big, 3 commentary, 4 thematic box, 5
     * slider, and -1000 for other kinds. isNews is tested first, so a news item never reaches the
     * later checks.
     */
    public int getNewsItemType(News item) {
        if (item.isNews()) {
            if (item.isBig) {
                return 2;
            }
            return 1;
        }
        if (item.isCommentary()) {
            return 3;
        }
        if (item.isThematicBox()) {
            return 4;
        }
        if (item.isSlider()) {
            return 5;
        }
        return -1000;
    }

    @Override
    public int getViewType(int pos) {
        int viewType = -1000;
        // newsList is whichever layout list updateSpan selected.
        Object object = newsList.get(pos);

        if (object instanceof News) {
            News item = (News) object;
            viewType = getNewsItemType(item);
        } else if (object instanceof Survey) {
            viewType = 6;
        } else if (object instanceof List<?>) {
            List<?> list = (List<?>) object;
            if (list.size() > 1 && (list.get(1) instanceof AdViewObject)) {
                viewType = 11;
            } else {
                viewType = 1;
            }
        } else if (object instanceof AdViewObject) {
            AdViewObject item = (AdViewObject) object;
            switch (item.getAdType()) {
                case S1:
                    viewType = 7;
                    break;
                case S3:
                    viewType = 9;
                    break;
                default:
                    break;
            }
        }
        return viewType;
    }

    public void setFocus(View view) {
        Utility.setFocusable(view, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loading footer only needs its theme applied.
        if (holder instanceof NewsAdapter.LoadingViewHolder) {
            ((NewsAdapter.LoadingViewHolder) holder).uiMode();
        }
        if ((holder instanceof NewsAdapter.ViewHolder)) {
            // Entries here are either a News or a small-news group; the holder class created in
            // onCreateView decides which cast applies.
            Object object = newsList.get(position);
            if (object instanceof News) {
                News item = (News) object;
                final ViewHolder loHolder = (ViewHolder) holder;
                loHolder.bindNews(item);
                loHolder.position = position;
            } else {
                @SuppressWarnings("unchecked")
                List<Object> list = (List<Object>) object;
                // Same test as getViewType, so the holder built for type 11 or 1 matches the cast.
                if (list.size() > 1 && (list.get(1) instanceof AdViewObject)) {
                    final ItemTypeSmallNewsAd loHolder = (ItemTypeSmallNewsAd) holder;
                    loHolder.bindNewsToView(list);
                    loHolder.position = position;
                } else {
                    final ItemTypeSmallNews loHolder = (ItemTypeSmallNews) holder;
                    loHolder.bindNewsToView(list);
                    loHolder.position = position;
                }
            }
        } else if (holder instanceof NewsAdapter.SurveyViewHolder) {
            Survey item = (Survey) newsList.get(position);
            final SurveyViewHolder loHolder = (SurveyViewHolder) holder;
            loHolder.bindToView(item);
        } else if (holder instanceof AdViewHolder) {
            final AdViewHolder loHolder = (AdViewHolder) holder;
            // The background is themed on every bind; the ad key then follows the view type, 7 for
            // S1 and 9 for S3.
            loHolder.rootLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.main_background, R.color.main_background_dark_mode));
            if (getViewType(position) == 7) {
                AdManager.getInstance().displayAd("AD_KEY_S1_250", loHolder.rootLayout);
            } else if (getViewType(position) == 9) {
                AdManager.getInstance().displayAd("AD_KEY_S3_250", loHolder.rootLayout);
            }
        }
    }

    /**
     * Positions past the list (the loading footer), sliders (5) and thematic boxes (4) take the
     * whole row; every other entry takes one span.
     */
    private boolean isFullSpan(int position) {
        int type;
        return position >= newsList.size() || (type = getViewType(position)) == 5 || type == 4;
    }

    /**
     * Small rows and sliders have separate tablet and phone layouts chosen by isUseTabletScreen;
     * other view types inflate their layout directly in onCreateView and get 0 here.
     */
    public int getItemLayout(int viewType) {
        switch (viewType) {
            case 1:
                return isUseTabletScreen() ? R.layout.item_news_type_small_tab : R.layout.item_news_type_small;
            case 5:
                return isUseTabletScreen() ? R.layout.item_news_type_slider_tab : R.layout.item_news_type_slider;
            default:
                return 0;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Commentary (3), thematic box (4) and any other type are built by NewsAdapter.
        switch (viewType) {
            case 5:
                return new ItemTypeSlider(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false));
            case 1:
                return new ItemTypeSmallNews(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false));
            case 2:
                return new ItemTypeBigNews(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_type_big, parent, false));
            case 6:
                SurveyViewHolder surveyViewHolder = new NewsAdapter.SurveyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_type_survey, parent, false), context, onItemClickListener);
                // Marks the survey holder as tablet mode.
                surveyViewHolder.isTablet = true;
                return surveyViewHolder;
            case 7:
                return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_all, parent, false));
            // S3 shares the S1 layout; which ad is loaded is decided in onBindViewHolder by view
            // type.
            case 9:
                return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_all, parent, false));
            case 11:
                return new ItemTypeSmallNewsAd(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_type_small_ad, parent, false));
            default:
                return super.onCreateView(parent, viewType);
        }
    }

    /**
     * Binds one small-news group into up to three slots of a single grid cell.
     */
    public class ItemTypeSmallNews extends NewsAdapter.ViewHolder {
        private List<View> listSmallNews = new ArrayList<>();
        @BindView(R.id.small_news_1)
        View smallNews1;
        @BindView(R.id.small_news_2)
        View smallNews2;
        @BindView(R.id.small_news_3)
        View smallNews3;

        /**
         * Slots still null after super(itemView) are left out, so listSmallNews holds only the
         * bound slots, in order 1, 2, 3.
         */
        public ItemTypeSmallNews(View itemView) {
            super(itemView);
            if (smallNews1 != null) {
                listSmallNews.add(smallNews1);
            }
            if (smallNews2 != null) {
                listSmallNews.add(smallNews2);
            }
            if (smallNews3 != null) {
                listSmallNews.add(smallNews3);
            }
        }

        /**
         * Theming is applied per slot in bindNewsToView, so this stays empty.
         */
        @Override
        public void uiMode() {

        }

        /**
         * Groups are bound through the List overload; this single-item form does nothing.
         */
        @Override
        public void bindNewsToView(News item) {
        }

        public void bindNewsToView(List<Object> items) {
            uiMode();
            // Unused slots become INVISIBLE, not GONE, so the filled slots keep their width and
            // position.
            for (int i = 0; i < listSmallNews.size(); i++) {
                listSmallNews.get(i).setVisibility(i < items.size() ? View.VISIBLE : View.INVISIBLE);
            }
            // Every entry is cast to News; groups carrying an ad marker go to ItemTypeSmallNewsAd
            // instead, and a group has at most three entries, one per slot.
            for (int i = 0; i < items.size(); i++) {
                final News item = (News) items.get(i);
                final View smallNewsView = (View) listSmallNews.get(i);
                TextView txtTitle = smallNewsView.findViewById(R.id.txtTitle);
                TextView txtActor = smallNewsView.findViewById(R.id.txtActor);
                TextView txtTime = smallNewsView.findViewById(R.id.txtTime);
                ImageView imgTitle = smallNewsView.findViewById(R.id.imgTitle);
                TextView txtBadge = smallNewsView.findViewById(R.id.txtBadgeText);
                ImageView btnPlay = smallNewsView.findViewById(R.id.button_play);
                ImageView iconGallery = smallNewsView.findViewById(R.id.icon_gallery);
                LinearLayout llNewsContainer = smallNewsView.findViewById(R.id.ll_news_container);
                CardView llBackground = smallNewsView.findViewById(R.id.ll_bg);
                // Colors and icons are reapplied on each bind so a recycled slot follows the
                // current light or dark mode.
                llBackground.setBackgroundColor(ThemeUtils.getColor(context, R.color.white, R.color.white_dark_mode));
                txtBadge.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
                txtBadge.setBackgroundColor(ThemeUtils.getColor(context, R.color.live_red, R.color.live_red_dark_mode));
                btnPlay.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.button_play_video));
                txtActor.setTextColor(ThemeUtils.getColor(context, R.color.blue_contrast, R.color.blue_normal_dark_mode));
                txtTitle.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
                txtTime.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
                ThemeUtils.setCompoundDrawableLeftTextView(txtTime, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
                // Each text view is scaled by the current font scale from the size FontManager
                // records as its origin.
                TextViewUtil.scaleUp(txtTitle, FontManager.getOriginSize(txtTitle), FontManager.getDefault().getScale());
                TextViewUtil.scaleUp(txtActor, FontManager.getOriginSize(txtActor), FontManager.getDefault().getScale());
                TextViewUtil.scaleUp(txtTime, FontManager.getOriginSize(txtTime), FontManager.getDefault().getScale());
                TextViewUtil.scaleUp(txtBadge, FontManager.getOriginSize(txtBadge), FontManager.getDefault().getScale());
                txtTitle.setText(item.getSmall_news().getTitle());
                txtActor.setText(item.getSmall_news().getCategory_text());
                btnPlay.setVisibility(item.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
                iconGallery.setVisibility(item.getSmall_news().getPrimary_gallery() && !item.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
                txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, item.getSmall_news().getTs()));
                // The image reloads only when the URL differs from the one last
                // loaded into this recycled view. The tag must hold a String.
                if (imgTitle.getTag() == null || !((String) imgTitle.getTag()).equals(item.getSmall_news().getImage_url())) {
                    ImageLoader.getInstance().displayImage(item.getSmall_news().getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                    imgTitle.setTag(item.getSmall_news().getImage_url());
                }
                String badge_text = item.getSmall_news().getBadge_text();
                if (Utility.isStringNullOrEmpty(badge_text)) {
                    txtBadge.setVisibility(View.GONE);
                } else {
                    txtBadge.setVisibility(View.VISIBLE);
                    txtBadge.setText(badge_text);
                }

                // Each slot gets its own listener reporting that slot's view and news item.
                TalkBackUtils.setButtonRole(llBackground);
                llBackground.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onNewsClick(smallNewsView, item);
                        }
                    }
                });

                // Hiding the category also centers the container and title vertically so the title
                // fills the freed space.
                if (needHideCategoryTitle) {
                    txtActor.setVisibility(View.GONE);
                    LinearLayout.LayoutParams newsContainerParams = (LinearLayout.LayoutParams) llNewsContainer.getLayoutParams();
                    newsContainerParams.gravity = Gravity.CENTER_VERTICAL;
                    llNewsContainer.setLayoutParams(newsContainerParams);
                    txtTitle.setGravity(Gravity.CENTER_VERTICAL);
                }
            }
        }

    }

    /**
     * Binds a group shaped [news, ad, news] or [news, ad]; the slot order small_news_1, adView_2,
     * small_news_3 lines up with entry indices 0, 1, 2.
     */
    public class ItemTypeSmallNewsAd extends NewsAdapter.ViewHolder {
        private List<View> listSmallNews = new ArrayList<>();
        @BindView(R.id.small_news_1)
        View smallNews1;
        @BindView(R.id.small_news_3)
        View smallNews3;
        @BindView(R.id.adView_2)
        LinearLayout adView_2;

        /**
         * The ad container is added as the middle slot so slot positions match group indices.
         */
        public ItemTypeSmallNewsAd(View itemView) {
            super(itemView);
            if (smallNews1 != null) {
                listSmallNews.add(smallNews1);
            }
            if (adView_2 != null) {
                listSmallNews.add(adView_2);
            }
            if (smallNews3 != null) {
                listSmallNews.add(smallNews3);
            }
        }

        @Override
        public void uiMode() {

        }

        @Override
        public void bindNewsToView(News item) {
        }

        public void bindNewsToView(List<Object> items) {
            for (int i = 0; i < listSmallNews.size(); i++) {
                // For a two-entry group [news, ad] the third slot goes INVISIBLE.
                listSmallNews.get(i).setVisibility(i < items.size() ? View.VISIBLE : View.INVISIBLE);
            }
            for (int i = 0; i < items.size(); i++) {
                // Index 1 is always the ad marker, since addMoreNews only adds one to a one-item
                // group; its type picks the S2 or S4 key for the middle container.
                if (i == 1) {
                    AdViewObject lAd = (AdViewObject) items.get(1);
                    if (lAd.getAdType() == AdViewObject.PolsatAdType.S2) {
                        AdManager.getInstance().displayAd("AD_KEY_S2_100", adView_2);
                    } else if (lAd.getAdType() == AdViewObject.PolsatAdType.S4) {
                        AdManager.getInstance().displayAd("AD_KEY_S4_100", adView_2);
                    }
                } else {
                    // Entries 0 and 2 are bound the same way as in ItemTypeSmallNews, but without
                    // a uiMode call or a button role.
                    final News item = (News) items.get(i);
                    final View smallNewsView = (View) listSmallNews.get(i);
                    TextView txtTitle = smallNewsView.findViewById(R.id.txtTitle);
                    TextView txtActor = smallNewsView.findViewById(R.id.txtActor);
                    TextView txtTime = smallNewsView.findViewById(R.id.txtTime);
                    ImageView imgTitle = smallNewsView.findViewById(R.id.imgTitle);
                    TextView txtBadge = smallNewsView.findViewById(R.id.txtBadgeText);
                    ImageView btnPlay = smallNewsView.findViewById(R.id.button_play);
                    ImageView iconGallery = smallNewsView.findViewById(R.id.icon_gallery);
                    LinearLayout llNewsContainer = smallNewsView.findViewById(R.id.ll_news_container);
                    CardView llBackground = smallNewsView.findViewById(R.id.ll_bg);
                    llBackground.setBackgroundColor(ThemeUtils.getColor(context, R.color.white, R.color.white_dark_mode));
                    txtBadge.setBackgroundColor(ThemeUtils.getColor(context, R.color.live_red, R.color.live_red_dark_mode));
                    txtBadge.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
                    btnPlay.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.button_play_video));
                    txtActor.setTextColor(ThemeUtils.getColor(context, R.color.blue_contrast, R.color.blue_normal_dark_mode));
                    txtTitle.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
                    txtTime.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
                    ThemeUtils.setCompoundDrawableLeftTextView(txtTime, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
                    TextViewUtil.scaleUp(txtTitle, FontManager.getOriginSize(txtTitle), FontManager.getDefault().getScale());
                    TextViewUtil.scaleUp(txtActor, FontManager.getOriginSize(txtActor), FontManager.getDefault().getScale());
                    TextViewUtil.scaleUp(txtTime, FontManager.getOriginSize(txtTime), FontManager.getDefault().getScale());
                    TextViewUtil.scaleUp(txtBadge, FontManager.getOriginSize(txtBadge), FontManager.getDefault().getScale());
                    txtTitle.setText(item.getSmall_news().getTitle());
                    txtActor.setText(item.getSmall_news().getCategory_text());
                    btnPlay.setVisibility(item.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
                    iconGallery.setVisibility(item.getSmall_news().getPrimary_gallery() && !item.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
                    txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, item.getSmall_news().getTs()));
                    if (imgTitle.getTag() == null || !((String) imgTitle.getTag()).equals(item.getSmall_news().getImage_url())) {
                        ImageLoader.getInstance().displayImage(item.getSmall_news().getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                        imgTitle.setTag(item.getSmall_news().getImage_url());
                    }
                    String badge_text = item.getSmall_news().getBadge_text();
                    if (Utility.isStringNullOrEmpty(badge_text)) {
                        txtBadge.setVisibility(View.GONE);
                    } else {
                        txtBadge.setVisibility(View.VISIBLE);
                        txtBadge.setText(badge_text);
                    }
                    llBackground.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onNewsClick(smallNewsView, item);
                            }
                        }
                    });

                    if (needHideCategoryTitle) {
                        txtActor.setVisibility(View.GONE);
                        LinearLayout.LayoutParams newsContainerParams = (LinearLayout.LayoutParams) llNewsContainer.getLayoutParams();
                        newsContainerParams.gravity = Gravity.CENTER_VERTICAL;
                        llNewsContainer.setLayoutParams(newsContainerParams);
                        txtTitle.setGravity(Gravity.CENTER_VERTICAL);
                    }
                }
            }
        }

    }

    /**
     * Holder for a single big news item with snippet, category, badge and media icons.
     */
    public class ItemTypeBigNews extends NewsAdapter.ViewHolder {
        @BindView(R.id.ll_bg)
        public CardView llBackground;
        @BindView(R.id.txtCategory)
        @FontAutoScale
        public TextView txtCategory;
        @BindView(R.id.txtBadgeText)
        @FontAutoScale
        public TextView txtBadgeText;
        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;
        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;
        @BindView(R.id.txtSnippet)
        @FontAutoScale
        public TextView txtSnippet;
        @BindView(R.id.imgTitle)
        ImageView imgTitle;
        @BindView(R.id.button_play)
        ImageView iconPlay;
        @BindView(R.id.icon_gallery)
        ImageView iconGallery;

        public ItemTypeBigNews(View itemView) {
            super(itemView);
        }

        /**
         * Theme colors for all views; bindNewsToView calls this on every bind.
         */
        @Override
        public void uiMode() {
            llBackground.setBackgroundColor(ThemeUtils.getColor(context, R.color.white, R.color.white_dark_mode));
            txtBadgeText.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            txtBadgeText.setBackgroundColor(ThemeUtils.getColor(context, R.color.live_red, R.color.live_red_dark_mode));
            txtCategory.setBackgroundColor(ThemeUtils.getColor(context, R.color.blue_contrast, R.color.blue_low_dark_mode));
            txtCategory.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            iconPlay.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.button_play_video));
            txtTitle.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            txtSnippet.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtTime, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
        }

        @Override
        public void bindNewsToView(final News item) {
            // The click reports currentNews, the superclass field, not the item parameter, so it
            // sends whatever that field holds at click time.
            llBackground.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onNewsClick(itemView, currentNews);
                    }
                }
            });

            TalkBackUtils.setButtonRole(llBackground);
            uiMode();
            FontManager.bind(this);
            txtTitle.setText(item.getSmall_news().getTitle());
            txtSnippet.setText(item.getSmall_news().getDesc_short());
            // Badge and category hide when their text is empty; needHideCategoryTitle then hides
            // the category in any case.
            txtBadgeText.setVisibility(TextUtils.isEmpty(item.getSmall_news().getBadge_text()) ? View.GONE : View.VISIBLE);
            txtBadgeText.setText(item.getSmall_news().getBadge_text());
            txtCategory.setText(item.getSmall_news().getCategory_text());
            txtCategory.setVisibility(TextUtils.isEmpty(item.getSmall_news().getCategory_text()) ? View.GONE : View.VISIBLE);
            iconPlay.setVisibility(item.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
            iconGallery.setVisibility(item.getSmall_news().getPrimary_gallery() && !item.getSmall_news().getPrimary_video() ? View.VISIBLE : View.GONE);
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, item.getSmall_news().getTs()));
            // The image reloads only on a URL change, using the same String tag check as the small
            // slots.
            if (imgTitle.getTag() == null || !((String) imgTitle.getTag()).equals(item.getSmall_news().getImage_url())) {
                ImageLoader.getInstance().displayImage(item.getSmall_news().getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                imgTitle.setTag(item.getSmall_news().getImage_url());
            }
            if (needHideCategoryTitle) {
                txtCategory.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Hosts a horizontal list of slider items inside one full-width grid row, with arrow buttons
     * that step by about one item width.
     */
    public class ItemTypeSlider extends NewsAdapter.ViewHolder implements ViewTreeObserver.OnGlobalLayoutListener {
        public NewsSliderTabletAdapter sliderAdapter;
        @BindView(R.id.ll_bg)
        LinearLayout llBackground;
        @BindView(R.id.listItems)
        RecyclerView listItems;
        @BindView(R.id.btnArrowLeft)
        ImageView btnArrowLeft;
        @BindView(R.id.btnArrowRight)
        ImageView btnArrowRight;

        public ItemTypeSlider(View itemView) {
            super(itemView);
        }

        @Override
        public void uiMode() {
        }

        @Override
        public void bindNewsToView(News news) {
            btnArrowRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollOneItem(true);
                }
            });

            btnArrowLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollOneItem(false);
                }
            });
            llBackground.setBackgroundColor(ThemeUtils.getColor(context, R.color.main_background, R.color.main_background_dark_mode));
            // A new slider adapter is created on each bind from news.getSliders(); it reports its
            // index to this outer adapter, so the position survives recycling.
            sliderAdapter = new NewsSliderTabletAdapter(context, news.getSliders());
            sliderAdapter.setNewsItemClickListener(onItemClickListener);
            sliderAdapter.setmPreserveIndexListener(NewsTabletAdapter.this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            if (listItems != null) {
                // The layout listener is added before the adapter is set, so onGlobalLayout can
                // restore mSliderItemIndex once the list has been laid out.
                listItems.getViewTreeObserver().addOnGlobalLayoutListener(this);
                listItems.setLayoutManager(layoutManager);
                listItems.setAdapter(sliderAdapter);
            }
        }

        /**
         * isScrollLeft true gives a positive dx, which brings later items into view; the right
         * arrow passes true. Example: itemWidth 300 scrolls 310 px, the item plus 10 px. Nothing
         * happens until the slider adapter has a nonzero itemWidth.
         */
        private void scrollOneItem(boolean isScrollLeft) {
            if (sliderAdapter != null && sliderAdapter.itemWidth != 0) {
                int widthValue = sliderAdapter.itemWidth + 10;
                listItems.smoothScrollBy(isScrollLeft ? widthValue : -widthValue, 0);
            }
        }

        /**
         * Removes itself first so it runs once per bind; index 0 needs no scroll because a freshly
         * set list already starts there.
         */
        @Override
        public void onGlobalLayout() {
            if (listItems != null) {
                listItems.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mSliderItemIndex != 0) {
                    listItems.scrollToPosition(mSliderItemIndex);
                }
            }
        }
    }

    /**
     * Stores the latest slider index; one value serves all slider holders.
     */
    @Override
    public void onPreserveIndex(int index) {
        mSliderItemIndex = index;
    }

    /**
     * Extends RecyclerView.ViewHolder directly, so it binds its own views with ButterKnife;
     * onBindViewHolder loads the ad into rootLayout.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must run whenever the grid's span count changes, since newsList only switches layouts here.
     * The RecyclerView must already have a GridLayoutManager, as it is cast without a check.
     */
    public void updateSpan(RecyclerView recyclerView) {
        mLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span count is read on each lookup, so full-width rows follow span changes
                // without replacing the lookup.
                return isFullSpan(position) ? mLayoutManager.getSpanCount() : 1;
            }
        });

        newsList = isHorizontal() ? mListHorizontal : mListVertical;
    }


}
