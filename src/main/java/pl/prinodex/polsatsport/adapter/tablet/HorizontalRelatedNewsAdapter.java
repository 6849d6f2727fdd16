/*
 * Shows a list of SmallNews items as horizontal cards in a RecyclerView, each card half the
 * display's width. onCreateViewHolder inflates the card layout, and the inner ViewHolder binds its
 * views through ButterKnife and sizes the card. onBindViewHolder passes the item at that position
 * to bindDataToViews, which applies fonts and theme colors, fills the text, image and badge, and
 * sets a click handler. The click handler reads the adapter's onItemClickListener only when
 * tapped, so a listener set after binding still receives clicks.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leo.font.lib.binder.FontBinding;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class HorizontalRelatedNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SmallNews> mListNews;
    /**
     * Optional; when it is null, taps on a card are ignored.
     */
    public ArticleAdapter.ArticleAdapterListener onItemClickListener = null;
    private Context mContext;

    public HorizontalRelatedNewsAdapter(Context context, List<SmallNews> listNews) {
        this.mContext = context;
        this.mListNews = listNews;
    }

    /**
     * Static accessor used by the inner ViewHolder to reach the adapter's context.
     */
    public static Context getContext(HorizontalRelatedNewsAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // but RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail_related_news, parent, false);
        return new HorizontalRelatedNewsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HorizontalRelatedNewsAdapter.ViewHolder viewHolder = (HorizontalRelatedNewsAdapter.ViewHolder) holder;
        // The position must be within mListNews; getItemCount reports 0 for a null list, so no
        // bind happens then.
        viewHolder.bindDataToViews(mListNews.get(position));
    }

    @Override
    public int getItemCount() {
        return mListNews == null ? 0 : mListNews.size();
    }

    public ArticleAdapter.ArticleAdapterListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(ArticleAdapter.ArticleAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        View rootView;

        @BindView(R.id.txtActor)
        TextView txtActor;

        @BindView(R.id.imgTitle)
        ImageView imgTitle;

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        @BindView(R.id.txtDescription)
        TextView txtDescription;

        @BindView(R.id.txtBadgeText)
        TextView txtBadgeText;

        /**
         * The adapter's context must be an Activity, because the constructor casts it to reach the
         * window manager.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // each item takes half of the screen width
            Display display = ((Activity) getContext(HorizontalRelatedNewsAdapter.this)).getWindowManager().getDefaultDisplay();
            // Integer division, so an odd width rounds down: on a 1080 px wide display each card
            // is 540 px, and on 1081 px it is also 540 px.
            rootView.getLayoutParams().width = display.getWidth() / 2;
            rootView.requestLayout();
        }

        public void bindDataToViews(final SmallNews news) {
            // Fonts are rebound on every bind, and the theme colors are applied before the text is
            // set.
            FontBinding.bind(this);
            uiMode();
            txtTitle.setText(news.getTitle());
            txtActor.setText(news.getCategory_text());
            txtDescription.setText(news.getDesc_short());

            ImageLoader.getInstance().displayImage(news.getImage_url(),
                    imgTitle, Common.normalDisplayImageOptions);

            String badgeText = news.getBadge_text();
            // A null or empty badge hides the badge view with GONE so it takes no space; otherwise
            // the view is made visible again, which is needed because a recycled holder may have
            // hidden it.
            if (Utility.isStringNullOrEmpty(badgeText)) {
                txtBadgeText.setVisibility(View.GONE);
            } else {
                txtBadgeText.setVisibility(View.VISIBLE);
                txtBadgeText.setText(badgeText);
            }

            // A new listener replaces the previous one on each bind, so a recycled card always
            // reports the news item it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is looked up at click time rather than at bind time.
                    final ArticleAdapter.ArticleAdapterListener listener = getOuter().onItemClickListener;
                    if (listener != null) {
                        listener.onNewsClick(itemView, news);
                    }
                }
            });
        }

        /**
         * Each color and drawable is picked by ThemeUtils from a pair of light and dark resources,
         * so calling this again on bind follows the current theme.
         */
        public void uiMode(){
            if (rootView != null) {
                rootView.setBackgroundDrawable(ThemeUtils.getDrawable(getContext(HorizontalRelatedNewsAdapter.this), R.drawable.background_white_gray_normal, R.drawable.background_white_gray_normal_dark_mode));
            }

            txtBadgeText.setBackgroundColor(ThemeUtils.getColor(getContext(HorizontalRelatedNewsAdapter.this), R.color.live_red, R.color.live_red_dark_mode));
            txtBadgeText.setTextColor(ThemeUtils.getColor(getContext(HorizontalRelatedNewsAdapter.this), R.color.white_black_text, R.color.white_black_text_dark_mode));
            txtActor.setBackgroundColor(ThemeUtils.getColor(getContext(HorizontalRelatedNewsAdapter.this), R.color.colorAccent, R.color.colorAccent_dark_mode));
            txtActor.setTextColor(ThemeUtils.getColor(getContext(HorizontalRelatedNewsAdapter.this), R.color.white_black_text, R.color.white_black_text_dark_mode));
            txtTitle.setTextColor(ThemeUtils.getColor(getContext(HorizontalRelatedNewsAdapter.this), R.color.comment_text, R.color.comment_text_dark_mode));
            txtDescription.setTextColor(ThemeUtils.getColor(getContext(HorizontalRelatedNewsAdapter.this), R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
        }

        /**
         * Gives the anonymous click listener a reference to the enclosing adapter instance.
         */
        final HorizontalRelatedNewsAdapter getOuter() {
            return HorizontalRelatedNewsAdapter.this;
        }
    }

}
