/*
 * Fills a tablet news slider RecyclerView with one row per Slider entry, using the item_news_pager
 * layout. onBindViewHolder passes each entry's SmallNews and its position to
 * ViewHolder.bindNewsToView. That method sets the texts, the play or gallery icon, the image,
 * theme colours, the accessibility description and a click handler. A click first reports the
 * adapter position to the optional preserve-index listener, then wraps the SmallNews in a News for
 * the optional news click listener. itemWidth keeps the width of the first row measured with a
 * non-zero width.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.Slider;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class NewsSliderTabletAdapter extends RecyclerView.Adapter<NewsSliderTabletAdapter.ViewHolder> {

    /**
     * Stays 0 until a bound row reports a non-zero width, and is never changed after that.
     */
    public int itemWidth = 0;
    private Slider[] pagerItems;
    private NewsAdapter.OnNewsItemClickListener newsItemClickListener;
    private OnPreserveIndexListener mPreserveIndexListener;
    private Context context;

    public NewsSliderTabletAdapter(Context context, Slider[] pagerItems) {
        this.pagerItems = pagerItems;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The stored array reference is used as is, so it must not be null.
        return pagerItems.length;
    }

    public void setNewsItemClickListener(NewsAdapter.OnNewsItemClickListener newsItemClickListener) {
        this.newsItemClickListener = newsItemClickListener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each Slider's getNews result is used directly as the SmallNews that the holder needs.
        holder.bindNewsToView(pagerItems[position].getNews(),position);
        // The width is read in a posted runnable because it is 0 until the view has been laid out.
        // If it is still 0 then, the next bind tries again.
        holder.itemView.post(() -> {
            if(itemWidth == 0){
                itemWidth = holder.itemView.getWidth();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_pager, parent, false);
        return new ViewHolder(view);
    }


    public void setmPreserveIndexListener(OnPreserveIndexListener mPreserveIndexListener) {
        this.mPreserveIndexListener = mPreserveIndexListener;
    }

    public interface OnPreserveIndexListener {
        void onPreserveIndex(int index);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgTitle)
        ImageView imgTitle;

        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;

        @BindView(R.id.txtSnippet)
        @FontAutoScale
        public TextView txtSnippet;

        @BindView(R.id.txtCategory)
        @FontAutoScale
        public TextView txtCategory;

        @BindView(R.id.txtBadgeText)
        @FontAutoScale
        public TextView txtBadgeText;

        @BindView(R.id.button_play)
        ImageView iconPlay;

        @BindView(R.id.icon_gallery)
        ImageView iconGallery;

        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;

        /**
         * The same view as itemView, handed to the news click listener as the clicked view.
         */
        public View rootView;

        public int position;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

        public void bindNewsToView(final SmallNews smallNews,int position) {
            // Uses the position given at bind time. The prefix check below reads the parameter,
            // not this field.
            this.position = position;
            // Colours are reapplied on every bind because holders are recycled between rows.
            uiMode();
            FontManager.bind(this);
            txtTitle.setText(smallNews.getTitle());
            txtSnippet.setText(smallNews.getDesc_short());
            iconPlay.setVisibility(smallNews.getPrimary_video() ? View.VISIBLE : View.GONE);
            // Video wins over gallery: a news item flagged as both shows only the play icon.
            iconGallery.setVisibility(!smallNews.getPrimary_video() && smallNews.getPrimary_gallery() ? View.VISIBLE : View.GONE);

            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context,smallNews.getTs()));

            txtSnippet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Fits the snippet to whole lines. For example, a height of 90 with a line
                    // height of 20 gives 4 lines by integer division. The listener removes itself
                    // so that it runs once per bind.
                    int newLineNumber = (int) (txtSnippet.getHeight() / txtSnippet.getLineHeight());
                    txtSnippet.setLines(newLineNumber);
                    txtSnippet.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });

            //Image should be reloaded only if tag doesn't match of new image url
            if (imgTitle.getTag() == null ||
                    !((String) imgTitle.getTag()).equals(smallNews.getImage_url())) {
                // The tag holds the last URL loaded into this view, so a recycled holder showing
                // the same URL skips the reload.
                ImageLoader.getInstance().displayImage(smallNews.getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                imgTitle.setTag(smallNews.getImage_url());
            }

            String badgeText = smallNews.getBadge_text();
            if (Utility.isStringNullOrEmpty(badgeText)) {
                txtBadgeText.setVisibility(View.GONE);
            } else {
                txtBadgeText.setVisibility(View.VISIBLE);
                txtBadgeText.setText(badgeText);
            }


            String categoryText = smallNews.getCategory_text();
            if (Utility.isStringNullOrEmpty(categoryText)) {
                txtCategory.setVisibility(View.GONE);
                // The text is cleared so that the content description built below does not pick up
                // a previous row's category.
                txtCategory.setText("");
            } else {
                txtCategory.setVisibility(View.VISIBLE);
                txtCategory.setText(categoryText);
            }

            // Reads back the texts just set. For example, category "Football", title "Cup final",
            // snippet "Report" and time "5 min" give "Football, Cup final, Report, 5 min".
            String desc = txtCategory.getText() + ", " + txtTitle.getText() + ", " + txtSnippet.getText() + ", " + txtTime.getText();
            // Only the first row gets the top_stories string as a prefix.
            itemView.setContentDescription(position == 0 ? context.getString(R.string.top_stories) + ", " + desc : desc);
            TalkBackUtils.setButtonRole(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mPreserveIndexListener != null)
                        mPreserveIndexListener.onPreserveIndex(getAdapterPosition());
                    if (newsItemClickListener != null) {
                        News pagerNews = new News();
                        pagerNews.setSmall_news(smallNews);
                        newsItemClickListener.onNewsClick(rootView, pagerNews);
                    }

                }
            });
        }

        /**
         * Each colour call passes a light resource and a dark-mode resource to ThemeUtils. The
         * time icon is set the same way, as a pair.
         */
        public void uiMode(){

            txtBadgeText.setTextColor(ThemeUtils.getColor(context,R.color.black_background,R.color.black_background_dark_mode));
            txtBadgeText.setBackgroundColor(ThemeUtils.getColor(context,R.color.yellow,R.color.yellow_dark_mode));
            txtCategory.setBackgroundColor(ThemeUtils.getColor(context,R.color.blue_contrast,R.color.blue_low_dark_mode));
            txtCategory.setTextColor(ThemeUtils.getColor(context,R.color.white_black_text,R.color.white_black_text_dark_mode));

            iconPlay.setImageDrawable(ThemeUtils.getDrawable(context,R.drawable.button_play_video));

            txtTitle.setTextColor(ThemeUtils.getColor(context,R.color.main_text,R.color.main_text_dark_mode));
            txtSnippet.setTextColor(ThemeUtils.getColor(context,R.color.main_text,R.color.main_text_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(context,R.color.text_time,R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtTime,R.drawable.icon_time,R.drawable.icon_time_dark_mode);
        }
    }
}
