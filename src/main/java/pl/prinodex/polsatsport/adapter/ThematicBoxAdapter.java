/*
 * Shows an array of news items as cards, each built from the item's small-news part: title, short
 * description, relative time, a play or gallery icon, optional badge and category labels, and a
 * thumbnail. Theme colors are reapplied on every bind, so a light or dark mode change shows once
 * rows are rebound. Card clicks go to an optional listener, together with the card view and the
 * news it shows.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * The news cards of one thematic box, laid out in a horizontal strip. The array is kept by
 * reference.
 */
public class ThematicBoxAdapter extends RecyclerView.Adapter<ThematicBoxAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never reads it.
     */
    private News[] items;
    /**
     * Used by every holder for theme colors and time formatting, instead of the parent view's
     * context.
     */
    private Context context;
    /**
     * Optional; while it is null, card clicks do nothing. The click handler reads this field at
     * click time, so it can be set or replaced after cards are bound.
     */
    private NewsAdapter.OnNewsItemClickListener onNewsItemClickListener;

    public ThematicBoxAdapter(News[] items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnNewsItemClickListener(NewsAdapter.OnNewsItemClickListener onNewsItemClickListener) {
        this.onNewsItemClickListener = onNewsItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thematic_box, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to length - 1, since getItemCount reports the array length.
        holder.bindNewsToView(items[position]);
    }

    /**
     * Inner, non-static class so binding can read the adapter's context and click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgTitle)
        ImageView imgTitle;
        @BindView(R.id.button_play)
        ImageView iconPlay;
        @BindView(R.id.icon_gallery)
        ImageView iconGallery;
        @BindView(R.id.txtBadgeText)
        @FontAutoScale
        public TextView txtBadgeText;
        @BindView(R.id.txtCategory)
        @FontAutoScale
        public TextView txtCategory;
        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;
        @BindView(R.id.txtSnippet)
        @FontAutoScale
        public TextView txtSnippet;
        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; all of them must be set before
            // bindNewsToView touches them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click opens the news bound here, so a recycled card opens what it shows.
         */
        public void bindNewsToView(final News news) {
            // Theme colors are applied before any content is set, and FontManager.bind then works
            // on this holder's @FontAutoScale fields.
            uiMode();
            FontManager.bind(this);
            SmallNews smallNews = news.getSmall_news();
            txtTitle.setText(smallNews.getTitle());
            txtSnippet.setText(smallNews.getDesc_short());
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, smallNews.getTs()));
            iconPlay.setVisibility(smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
            // The play icon takes priority: the gallery icon shows only without a primary video.
            iconGallery.setVisibility(smallNews.getPrimary_gallery() && !smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);

            // Badge and category both set visibility in each branch because a recycled card may
            // still show the previous item's labels.
            if (Utility.isStringNullOrEmpty(smallNews.getBadge_text())) {
                txtBadgeText.setVisibility(View.GONE);
            } else {
                txtBadgeText.setVisibility(View.VISIBLE);
                txtBadgeText.setText(smallNews.getBadge_text());
            }
            if (Utility.isStringNullOrEmpty(smallNews.getCategory_text())) {
                txtCategory.setVisibility(View.GONE);
                // The text is cleared as well because the content description below reads
                // txtCategory's text even when it is hidden; otherwise a recycled card would
                // announce the old category.
                txtCategory.setText("");
            } else {
                txtCategory.setVisibility(View.VISIBLE);
                txtCategory.setText(smallNews.getCategory_text());
            }

            // The image reloads only when its URL differs from the one this view loaded last.
            if (imgTitle.getTag() == null || !((String) imgTitle.getTag()).equals(smallNews.getImage_url())) {
                ImageLoader.getInstance().displayImage(smallNews.getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                // Only this method sets the tag, always to the URL it just loaded, which keeps the
                // String cast above valid. A null URL leaves the tag null, so such a card reloads
                // on every bind.
                imgTitle.setTag(smallNews.getImage_url());
            }

            // Reads back the texts set above; an empty category gives a description starting with
            // ", ".
            itemView.setContentDescription(txtCategory.getText() + ", " + txtTitle.getText() + ", " + txtTime.getText());
            TalkBackUtils.setButtonRole(itemView);
            // Each bind replaces the previous listener. The final parameter news is captured, not
            // looked up by position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onNewsItemClickListener != null) {
                        onNewsItemClickListener.onNewsClick(itemView, news);
                    }
                }
            });
        }

        /**
         * Sets only colors and drawables, never content, so it can run on any bound holder without
         * changing what the card shows. Each call passes ThemeUtils a light and a dark-mode
         * resource.
         */
        public void uiMode() {
            itemView.setBackgroundColor(ThemeUtils.getColor(context, R.color.white, R.color.white_dark_mode));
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
    }
}
