/*
 * Turns the entries of NewsAdapter's newsList into phone rows. getViewType picks a row kind from
 * the first predicate a News answers true to. onCreateView inflates phone layouts for the small
 * news, slider and survey kinds and passes every other kind to NewsAdapter, and onBindViewHolder
 * dispatches on the holder's class. The two holders declared here share the adapter's context,
 * onItemClickListener and needHideCategoryTitle, and each themes its views in uiMode with light
 * and dark resources through ThemeUtils.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import me.relex.circleindicator.CircleIndicator3;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.adapter.NewsPagerAdapter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.Slider;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Phone news feed: one row per entry of the feed, in feed order. A slider becomes a swipeable
 * pager, a poll the survey row, and a plain news a small card.
 */
public class NewsPhoneAdapter extends NewsAdapter {

    /**
     * The list, context and listener fields all come from NewsAdapter; this class declares no
     * state of its own.
     */
    public NewsPhoneAdapter(BaseActivity context) {
        super(context);
    }

    /**
     * Slider 5, thematic box 4, commentary 3, poll 6, plain news 1; anything else TYPE_NONE.
     */
    @Override
    public int getViewType(int position) {
        // Each entry is cast to News, so newsList must hold only News, and position must be a
        // valid index into it.
        News news = (News) newsList.get(position);
        // The checks run in this order, so an entry that is, say, both a slider and a plain news
        // gets the slider type.
        if (news.isSlider()) {
            return ItemDisplayType.TYPE_SLIDER;
        } else if (news.isThematicBox()) {
            return ItemDisplayType.TYPE_THEMATIC_BOX;
        } else if (news.isCommentary()) {
            return ItemDisplayType.TYPE_COMMENTARY;
        } else if (news.isSurvey()) {
            return ItemDisplayType.TYPE_SURVEY;
        } else if (news.isNews()) {
            return ItemDisplayType.TYPE_NEWS_SMALL;
        }
        return ItemDisplayType.TYPE_NONE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView adds item views itself;
        // parent is still passed so the layout's root parameters apply.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ItemDisplayType.TYPE_NEWS_SMALL:
                return new ItemTypeSmallNews(inflater.inflate(R.layout.item_news_type_small, parent, false));
            case ItemDisplayType.TYPE_SLIDER:
                return new ItemTypeSlider(inflater.inflate(R.layout.item_news_type_slider, parent, false));
            case ItemDisplayType.TYPE_SURVEY:
                // The survey holder receives context and the listener when it is created, unlike
                // the other rows here, which read the listener from the adapter while binding or
                // when clicked.
                return new SurveyViewHolder(inflater.inflate(R.layout.item_news_type_survey, parent, false), context, onItemClickListener);
            default:
                // Commentary and thematic box rows are created by NewsAdapter.
                return super.onCreateView(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches are tried in this order. A loading row only gets its colours and binds no feed
        // entry, and a holder of none of these classes is left untouched.
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).uiMode();
        } else if (holder instanceof SurveyViewHolder) {
            ((SurveyViewHolder) holder).bindToView(((News) newsList.get(position)).getSurvey());
        } else if (holder instanceof NewsAdapter.ViewHolder) {
            NewsAdapter.ViewHolder viewHolder = (NewsAdapter.ViewHolder) holder;
            // position is stored before bindNews so the holder's code sees the row it is being
            // bound to.
            viewHolder.position = position;
            viewHolder.bindNews((News) newsList.get(position));
        }
    }

    /**
     * One news as a card: image, badge, category, title and time. The card of the news shown on
     * the second screen carries the dual-screen mark.
     */
    public class ItemTypeSmallNews extends NewsAdapter.ViewHolder {
        /**
         * NewsPhoneAdapter$ItemTypeSmallNews_ViewBinding assigns these fields directly, so none of
         * them may be private.
         */
        @BindView(R.id.ll_bg)
        CardView llBackground;
        @BindView(R.id.imgTitle)
        ImageView imgTitle;
        @BindView(R.id.button_play)
        ImageView btnPlay;
        @BindView(R.id.icon_gallery)
        ImageView iconGallery;
        @BindView(R.id.ll_news_container)
        LinearLayout llNewsContainer;
        @BindView(R.id.txtBadgeText)
        @FontAutoScale
        public TextView txtBadge;
        @BindView(R.id.txtActor)
        @FontAutoScale
        public TextView txtActor;
        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;
        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;
        @BindView(R.id.btn_dual_screen)
        AppCompatImageView btnDualScreen;
        @BindView(R.id.small_news_1)
        View smallNews1;
        @BindView(R.id.small_news_2)
        View smallNews2;
        @BindView(R.id.small_news_3)
        View smallNews3;
        @BindView(R.id.divider_shadow)
        View dividerShadow;

        /**
         * The layout also holds the tablet's three-slot row, which is hidden here; the single
         * card is shown instead.
         */
        public ItemTypeSmallNews(View itemView) {
            // super(itemView) comes first and the fields are read right after it, so they must
            // already be bound when it returns; otherwise setVisibility would throw
            // NullPointerException.
            super(itemView);
            llBackground.setVisibility(View.VISIBLE);
            smallNews1.setVisibility(View.GONE);
            smallNews2.setVisibility(View.GONE);
            smallNews3.setVisibility(View.GONE);
        }

        @Override
        public void bindNewsToView(final News news) {
            // FontManager.bind runs on every bind, with this holder, which carries the
            // @FontAutoScale text views.
            FontManager.bind(this);
            // getSmall_news() must not return null for a news row, because the lines below read
            // from it without a null check.
            SmallNews smallNews = news.getSmall_news();
            txtTitle.setText(smallNews.getTitle());
            txtActor.setText(smallNews.getCategory_text());
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, smallNews.getTs()));
            btnPlay.setVisibility(smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
            // The play and gallery icons never show together: when both primary_video and
            // primary_gallery are true, play is visible and gallery is gone, so gallery shows only
            // for a gallery without video.
            iconGallery.setVisibility(smallNews.getPrimary_gallery() && !smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
            // The dual-screen check is made by news id, so the mark follows the entry rather than
            // the row position.
            btnDualScreen.setVisibility(isCurrentDataInDualScreen(smallNews.getNews_id()) ? View.VISIBLE : View.GONE);

            // Both branches set visibility because the view is recycled: a row that showed a badge
            // must hide it when the next entry has none.
            if (Utility.isStringNullOrEmpty(smallNews.getBadge_text())) {
                txtBadge.setVisibility(View.GONE);
            } else {
                txtBadge.setVisibility(View.VISIBLE);
                txtBadge.setText(smallNews.getBadge_text());
            }

            // The image reloads only when its URL differs from the one last
            // loaded into this recycled view.
            if (imgTitle.getTag() == null || !((String) imgTitle.getTag()).equals(smallNews.getImage_url())) {
                ImageLoader.getInstance().displayImage(smallNews.getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                // The tag records the requested URL. When the URL is null the tag stays null, so
                // the image is requested again on every bind.
                imgTitle.setTag(smallNews.getImage_url());
            }

            // Inside a category the category name is left out and the text centred. The flag is
            // set once per list, so nothing here restores them.
            if (needHideCategoryTitle) {
                txtActor.setVisibility(View.GONE);
                // The cast requires llNewsContainer's parent to be a LinearLayout, because only
                // then are its layout params LinearLayout.LayoutParams.
                LinearLayout.LayoutParams newsContainerParams = (LinearLayout.LayoutParams) llNewsContainer.getLayoutParams();
                newsContainerParams.gravity = Gravity.CENTER_VERTICAL;
                llNewsContainer.setLayoutParams(newsContainerParams);
                txtTitle.setGravity(Gravity.CENTER_VERTICAL);
            }

            // The description is built after the texts are set so TalkBack reads category, title
            // and time in that order. The category text is included even when
            // needHideCategoryTitle has hidden it.
            llBackground.setContentDescription(txtActor.getText() + ", " + txtTitle.getText() + ", " + txtTime.getText());
            TalkBackUtils.setButtonRole(llBackground);
            // Each bind replaces the old listener with one holding this bind's news, so a recycled
            // card opens the entry it now shows.
            llBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set or cleared after binding
                    // takes effect without a rebind.
                    if (onItemClickListener != null) {
                        onItemClickListener.onNewsClick(itemView, news);
                    }
                }
            });
        }

        @Override
        public void uiMode() {
            // Every themed view gets its own light and dark-mode pair, so a view added to this row
            // needs a pair here as well.
            llBackground.setCardBackgroundColor(ThemeUtils.getColor(context, R.color.white, R.color.white_dark_mode));
            txtBadge.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            txtBadge.setBackgroundColor(ThemeUtils.getColor(context, R.color.live_red, R.color.live_red_dark_mode));
            btnPlay.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.button_play_video));
            txtActor.setTextColor(ThemeUtils.getColor(context, R.color.blue_contrast, R.color.blue_normal_dark_mode));
            txtTitle.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtTime, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
            btnDualScreen.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.ic_single_dual_replay_orange_18dp));
            dividerShadow.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.toolbar_shadow));
        }
    }

    /**
     * Top stories as a pager with dots and arrows. The pager adapter is kept while the sliders
     * stay the same, so a rebind (for example after a dual-screen change) keeps the current page
     * and only redraws the pages.
     */
    public class ItemTypeSlider extends NewsAdapter.ViewHolder {
        /**
         * ll_bg is a LinearLayout in this row but a CardView in the small news card, so each
         * holder's field type must match its own layout.
         */
        @BindView(R.id.ll_bg)
        LinearLayout llBackground;
        @BindView(R.id.sliderPager)
        ViewPager2 sliderPager;
        @BindView(R.id.pagerIndicator)
        CircleIndicator3 pagerIndicator;
        @BindView(R.id.btnArrowLeft)
        ImageView btnArrowLeft;
        @BindView(R.id.btnArrowRight)
        ImageView btnArrowRight;
        @BindView(R.id.divider_shadow)
        View dividerShadow;

        /**
         * Null until the first bindNewsToView; the page callback, the right arrow and uiMode all
         * check it.
         */
        private NewsPagerAdapter pagerAdapter;
        /**
         * The sliders array last handed to pagerAdapter; bindNewsToView compares it by reference
         * to decide whether to rebuild.
         */
        private Slider[] sliders;

        public ItemTypeSlider(View itemView) {
            super(itemView);
            // Registered once in the constructor, so it lasts as long as the holder; each selected
            // page, for example page 2 after a swipe, is passed to setRequestFocus.
            sliderPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    if (pagerAdapter != null) {
                        pagerAdapter.setRequestFocus(position);
                    }
                }
            });
            btnArrowLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The left arrow does nothing on page 0.
                    if (sliderPager.getCurrentItem() > 0) {
                        sliderPager.setCurrentItem(sliderPager.getCurrentItem() - 1);
                    }
                }
            });
            btnArrowRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With three pages the last index is 2, so the arrow moves from 0 to 1 to 2
                    // and then stops; before the first bind it does nothing.
                    if (pagerAdapter != null && sliderPager.getCurrentItem() < pagerAdapter.getItemCount() - 1) {
                        sliderPager.setCurrentItem(sliderPager.getCurrentItem() + 1);
                    }
                }
            });
        }

        @Override
        public void bindNewsToView(News news) {
            // The comparison is by reference: a new array holding the same sliders still builds a
            // new adapter, while the same array only refreshes the existing one.
            if (pagerAdapter == null || sliders != news.getSliders()) {
                sliders = news.getSliders();
                pagerAdapter = new NewsPagerAdapter(context, sliders);
                pagerAdapter.setNewsItemClickListener(onItemClickListener);
                sliderPager.setAdapter(pagerAdapter);
                // The indicator is attached after setAdapter so it reads the new adapter's page
                // count.
                pagerIndicator.setViewPager(sliderPager);
            } else {
                // The listener is set again because the adapter's onItemClickListener may have
                // changed since this pager adapter was built.
                pagerAdapter.setNewsItemClickListener(onItemClickListener);
                pagerAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void uiMode() {
            llBackground.setBackgroundColor(ThemeUtils.getColor(context, R.color.main_background, R.color.main_background_dark_mode));
            dividerShadow.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.toolbar_shadow));
            // Before the first bind there is no pager adapter, so only the row's background and
            // divider are themed.
            if (pagerAdapter != null) {
                pagerAdapter.uiMode();
            }
        }
    }
}
