/*
 * Shows an array of sliders as pages of a ViewPager2, one news card per page, filled from each
 * slider's SmallNews. Each holder looks up its views once. On every bind it then re-applies theme
 * colors, text, image, badge, category, accessibility text and a click handler that wraps the
 * SmallNews in a News. Bound holders are kept in a list, so theme changes, font scale changes and
 * TalkBack focus can be pushed to each of them. A page is focusable only when its position equals
 * currentIndex. A dual-screen icon marks the article whose id equals the dual-screen helper's
 * current id, while that mode is running or retained.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.Slider;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class NewsPagerAdapter extends RecyclerView.Adapter<NewsPagerAdapter.ItemHolder> {

    //base
    private static final String TAG = "NewsPagerAdapter";
    /**
     * Page position that may take focus. bindDataToViews compares against it and setRequestFocus
     * updates it; it starts at the first page.
     */
    private int currentIndex = 0;
    private final Context context;
    /**
     * One page per element. getItemCount returns its length, and onBindViewHolder reads the
     * SmallNews of the element at the bound position.
     */
    private final Slider[] pagerItems;
    private LayoutInflater inflater;
    private NewsAdapter.OnNewsItemClickListener newsItemClickListener;

    /**
     * Cached singleton whose retain flag is one of the two conditions for showing the dual-screen
     * icon.
     */
    private PolsatDualScreenHelper mPolsatDualScreenHelper;
    /**
     * Holders are recorded in onBindViewHolder. setRequestFocus matches each holder's adapter
     * position to the page position.
     */
    private ArrayList<ItemHolder> mItemHolders;


    /**
     * Holds one page's views. All lookups happen once in findViews from the constructor, so
     * bindDataToViews and uiMode can run again and again on a recycled holder.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public ImageView titleImage;

        @FontAutoScale
        public TextView txtTitle;

        @FontAutoScale
        public TextView txtSnippet;

        @FontAutoScale
        public TextView txtCategory;

        @FontAutoScale
        public TextView txtBadgeText;

        @FontAutoScale
        public TextView txtTime;

        public ImageView galleryIcon;
        public ImageView playButton;
        private AppCompatImageView imDualScreen;


        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
        }


        public void findViews(final View v) {
            //find image view
            titleImage = v.findViewById(R.id.imgTitle);

            //find remaining views
            txtTitle = v.findViewById(R.id.txtTitle);
            txtSnippet = v.findViewById(R.id.txtSnippet);
            txtCategory = v.findViewById(R.id.txtCategory);
            txtBadgeText = v.findViewById(R.id.txtBadgeText);
            rootLayout = v.findViewById(R.id.root);
            galleryIcon = v.findViewById(R.id.icon_gallery);
            txtTime = v.findViewById(R.id.txtTime);
            imDualScreen = v.findViewById(R.id.im_dual_screen);
            playButton = v.findViewById(R.id.button_play);

            // Theme colors are applied right after the lookups, so a new holder is styled before
            // its first bind.
            uiMode();

            // fit the snippet's line count to its laid-out height, once
            txtSnippet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Integer division keeps only whole lines: a 100 px high snippet with a 24 px
                    // line height gets 4 lines. The listener is removed after the first layout, so
                    // later height changes do not refit the snippet.
                    int maxLine = txtSnippet.getHeight() / txtSnippet.getLineHeight();
                    txtSnippet.setLines(maxLine);
                    txtSnippet.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    txtSnippet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            applyFontScale();
        }

        /**
         * Runs after the views are found, after every bind, and from updateFontScale for each
         * recorded holder.
         */
        public void applyFontScale() {
            FontManager.bind(this);
        }

        /**
         * Fills the page for one SmallNews. Each conditional view has its visibility set in both
         * branches, so a recycled holder does not keep the visibility of the page it showed
         * before.
         */
        public void bindDataToViews(final SmallNews smallNews, final int position) {
            uiMode();

            // setRequestFocus changes this later without a rebind.
            rootLayout.setFocusable(position == currentIndex);
            // isCurrentDualScreenItem answers false outside a BaseActivity, or when dual screen is
            // neither running nor retained.
            if (isCurrentDualScreenItem(smallNews.getNews_id())) {
                imDualScreen.setVisibility(View.VISIBLE);
            } else {
                imDualScreen.setVisibility(View.GONE);
            }

            txtTitle.setText(smallNews.getTitle());
            txtSnippet.setText(smallNews.getDesc_short());

            // Video wins: with both the video and gallery flags true, the play button shows and
            // the gallery icon stays hidden.
            playButton.setVisibility(smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
            galleryIcon.setVisibility(smallNews.getPrimary_gallery() && !smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, smallNews.getTs()));

            // image view
            if (titleImage.getTag() == null || !((String) titleImage.getTag()).equals(smallNews.getImage_url())) {
                // The tag holds the last requested URL. The image reloads only when there is no
                // tag or the URL differs, which avoids refetching when a page is
                // rebound.
                Glide.with(context).load(smallNews.getImage_url()).placeholder(Common.drawablePlaceHolder).error(Common.drawablePlaceHolder).into(titleImage);
                titleImage.setTag(smallNews.getImage_url());
            }

            //region Badge Text
            final String badgeText = smallNews.getBadge_text();
            // An empty badge is hidden and its old text is left in place. The content description
            // below does not read the badge.
            if (Utility.isStringNullOrEmpty(badgeText)) {
                txtBadgeText.setVisibility(View.GONE);
            } else {
                txtBadgeText.setVisibility(View.VISIBLE);
                txtBadgeText.setText(badgeText);
            }
            //endregion

            //region Category text
            final String categotyText = smallNews.getCategory_text();
            if (Utility.isStringNullOrEmpty(categotyText)) {
                txtCategory.setVisibility(View.GONE);
                // Clearing the text matters because the content description reads txtCategory.
                // With an empty category, title "A", snippet "B" and time "C", the description
                // becomes ", A, B, C".
                txtCategory.setText("");
            } else {
                txtCategory.setVisibility(View.VISIBLE);
                txtCategory.setText(categotyText);
            }
            // end region

            String contentDescription = txtCategory.getText() + ", " + txtTitle.getText() + ", " + txtSnippet.getText() + ", " + txtTime.getText();
            // Only the first page gets the top stories string in front of its description.
            if (position == 0) {
                contentDescription = context.getString(R.string.top_stories) + ", " + contentDescription;
            }
            rootLayout.setContentDescription(contentDescription);
            // A new listener is set on each bind so it captures the current smallNews. The click
            // listener field is read at click time, so a listener set after binding still gets
            // clicks, and clicks do nothing while it is null.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (newsItemClickListener != null) {
                        News news = new News();
                        news.setSmall_news(smallNews);
                        newsItemClickListener.onNewsClick(itemView, news);
                    }
                }
            });

            applyFontScale();
        }

        /**
         * Re-reads every color and drawable through ThemeUtils. Calling it again after a theme
         * switch restyles the holder in place, and the adapter-level uiMode does this for every
         * recorded holder.
         */
        public void uiMode() {
            rootLayout.setBackgroundDrawable(ThemeUtils.getDrawable(context, R.drawable.background_transparent_graynormal, R.drawable.background_transparent_graynormal_dark_mode));
            txtBadgeText.setBackgroundColor(ThemeUtils.getColor(context, R.color.yellow, R.color.yellow_dark_mode));
            txtBadgeText.setTextColor(ThemeUtils.getColor(context, R.color.black, R.color.black));
            txtCategory.setBackgroundColor(ThemeUtils.getColor(context, R.color.blue_contrast, R.color.blue_low_dark_mode));
            txtCategory.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            playButton.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.button_play_video));
            txtTitle.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            txtSnippet.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtTime, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
            imDualScreen.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.ic_single_dual_replay_orange_18dp));
        }
    }


    /**
     * The holder list starts empty and fills during binding.
     */
    public NewsPagerAdapter(final Context context, final Slider[] items) {
        pagerItems = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
        mItemHolders = new ArrayList<>();
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }


    /**
     * Updates the dual-screen icon on pages already laid out, without rebinding. Each page is
     * found by the Integer tag that onBindViewHolder puts on its item view. Sliders without news
     * and pages with no view are skipped; the latter get the right state on their next bind. The
     * show condition matches isCurrentDualScreenItem, and nothing happens when the context is not
     * a BaseActivity.
     */
    public void checkForDualScreenItemChanged(ViewPager2 viewPager) {
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            String dualScreenArticleId = PolsatDualScreenHelper.getInstance().getCurrentDataId();
            for (int i = 0; i < pagerItems.length; i++) {
                SmallNews smallNews = pagerItems[i].getNews();
                if (smallNews != null) {
                    View itemView = viewPager.findViewWithTag(i);
                    if (itemView != null) {
                        AppCompatImageView imageView = itemView.findViewById(R.id.im_dual_screen);
                        if (smallNews.getNews_id().equals(dualScreenArticleId) && (PolsatDualScreenHelper.isRunningDualScreen(baseActivity) || mPolsatDualScreenHelper.isRetainDualScreen())) {
                            imageView.setVisibility(View.VISIBLE);
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when the context is a BaseActivity, dual screen is running or retained, and the
     * helper's current data id equals newsId.
     */
    public boolean isCurrentDualScreenItem(String newsId) {
        if (context instanceof BaseActivity) {
            if (PolsatDualScreenHelper.isRunningDualScreen((BaseActivity) context) || mPolsatDualScreenHelper.isRetainDualScreen()) {
                PolsatDualScreenHelper dualScreenHelper = PolsatDualScreenHelper.getInstance();
                return dualScreenHelper.getCurrentDataId().equals(newsId);
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return pagerItems.length;
    }

    /**
     * Changes only the stored index. Bound pages keep their focusability until they are rebound or
     * setRequestFocus runs.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    /*
     * Set up listener when user clicks, the passed listener handles this event
     */
    public void setNewsItemClickListener(final NewsAdapter.OnNewsItemClickListener listener) {
        newsItemClickListener = listener;
    }

    /**
     * Makes only the holder bound at this position focusable and asks TalkBack to focus it. Every
     * other recorded holder loses focusability.
     */
    public void setRequestFocus(int position) {
        // Stored first so pages bound later follow the same focus rule.
        setCurrentIndex(position);
        int focusedPosition = position;
        for (int i = 0; i < mItemHolders.size(); i++) {
            // getAdapterPosition returns RecyclerView.NO_POSITION for a holder not bound to an
            // item, so such holders never match and are made unfocusable.
            if (mItemHolders.get(i).getAdapterPosition() == focusedPosition) {
                mItemHolders.get(i).rootLayout.setFocusable(true);
                TalkBackUtils.requestFocus(mItemHolders.get(i).rootLayout);
            } else {
                mItemHolders.get(i).rootLayout.setFocusable(false);
            }

        }
    }

    /**
     * Restyles every holder recorded so far, including ones not on screen, since the list only
     * grows.
     */
    public void uiMode() {
        for (ItemHolder itemHolder : mItemHolders) {
            itemHolder.uiMode();
        }
    }


    /*
     * Calls when font scale setting change
     */
    public void updateFontScale() {
        // Reapplies font scaling to every recorded holder, on screen or not.
        for (ItemHolder itemHolder : mItemHolders) {
            itemHolder.applyFontScale();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // A holder is appended the first time it is bound, so each holder is recorded once.
        if (!mItemHolders.contains(holder)) {
            mItemHolders.add(holder);
        }
        // checkForDualScreenItemChanged looks up this Integer tag with findViewWithTag.
        holder.itemView.setTag(position);
        holder.bindDataToViews(pagerItems[position].getNews(), position);
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; the parent only
        // supplies layout params.
        final View pagerItemView = LayoutInflater.from(context).inflate(R.layout.item_news_pager, parent, false);
        return new ItemHolder(pagerItemView);
    }
}
