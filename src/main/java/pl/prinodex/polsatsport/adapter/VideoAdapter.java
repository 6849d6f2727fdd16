/*
 * Feeds a paged video list to an InfiniteRecyclerView; the caller fills or extends the list and
 * then notifies. Each card shows a thumbnail, title, category, time and duration, and a promoted
 * or normal background. It also shows a dual-screen mark when the second-screen helper reports
 * that video's id as current. Helper methods rebind only the rows whose id matches the helper's
 * current or previous id, so the mark moves without a full refresh. Card and share taps go to an
 * optional listener.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Paged video feed, one card per video, with a loading row at the end while more pages may come.
 * The video playing on the second screen, identified by its URL, carries the dual-screen mark.
 */
public class VideoAdapter extends InfiniteAdapter<VideoAdapter.ViewHolder> {

    /**
     * Source of resources and strings, and the object tested for BaseActivity before a dual-screen
     * mark is shown.
     */
    private FragmentActivity mContext;
    /**
     * Owned by the adapter: the setters copy into it, so later changes to the caller's list do not
     * alter the rows. getListVideo hands out this same list.
     */
    private List<VideoFeedItem> listVideo = new ArrayList<>();
    /**
     * Optional; read at click time, so it may be set after rows are bound.
     */
    private OnVideoItemClickListener onItemClickListener;
    /**
     * Shared helper instance that supplies the current and previous second-screen data ids.
     */
    private PolsatDualScreenHelper dualScreenHelper;

    /**
     * On a grid the loading row is made as wide as the grid.
     */
    public VideoAdapter(FragmentActivity context, InfiniteRecyclerView recyclerView) {
        mContext = context;
        dualScreenHelper = PolsatDualScreenHelper.getInstance();
        // Runs only once here; a layout manager set on the view afterwards gets the span lookup
        // only if updateSpan is called again.
        updateSpan(recyclerView);
    }

    /**
     * Copies the items into this adapter's list. It does not notify.
     */
    public void setListVideo(List<VideoFeedItem> listVideo) {
        this.listVideo.clear();
        // If listVideo is null, addAll throws after the clear, which leaves the adapter empty.
        this.listVideo.addAll(listVideo);
    }

    public void addListVideo(List<VideoFeedItem> listVideo) {
        // Appends without notifying; the new rows appear only after the caller notifies, for
        // example positions 20 to 29 when 10 items are added to 20.
        this.listVideo.addAll(listVideo);
    }

    public List<VideoFeedItem> getListVideo() {
        // Returns the live list, not a copy; changes made through it are not notified either.
        return listVideo;
    }

    public int getSize() {
        return listVideo.size();
    }

    /**
     * Index of the entry holding this video, matched by video id, or -1.
     */
    public int getVideoIndexFromList(VideoItem video) {
        for (int i = 0; i < listVideo.size(); i++) {
            VideoItem item = listVideo.get(i).getVideo();
            // Entries without a video are skipped. The first match wins, so with duplicate ids the
            // lowest index is returned.
            if (item != null && item.getVideo_id() == video.getVideo_id()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Empties the list without notifying.
     */
    public void clearAll() {
        listVideo.clear();
    }

    public void setOnItemClickListener(OnVideoItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebinds the rows of the previous and of the new second-screen video.
     */
    public void onVideoChangedInDualScreen(String url) {
        // Read before the loop so both the old and the new second-screen rows are refreshed. A row
        // matching either id is notified once, since both checks share one condition.
        String previousUrl = dualScreenHelper.getPreviousDataId();
        for (int i = 0; i < listVideo.size(); i++) {
            String itemUrl = getUrl(i);
            // Example: previous id "12" and url "15" rebind the rows for videos 12 and 15.
            // bindData then rechecks the helper's current id, so one row loses the mark and the
            // other gains it.
            if (itemUrl != null && (itemUrl.equals(url) || itemUrl.equals(previousUrl))) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Rebinds the row of the current (true) or previous (false) second-screen video, so its mark
     * is cleared.
     */
    public void clearVideoChangedInDualScreen(boolean current) {
        // A null id matches no row, so nothing is notified.
        String url = current ? dualScreenHelper.getCurrentDataId() : dualScreenHelper.getPreviousDataId();
        for (int i = 0; i < listVideo.size(); i++) {
            if (url != null && url.equals(getUrl(i))) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Returns the entry's video id as text, for example 4711 gives "4711", or null when the entry
     * holds no video.
     */
    private String getUrl(int position) {
        VideoItem video = listVideo.get(position).getVideo();
        // The second screen's current data id is the video id, as the video detail sets it.
        return video == null ? null : String.valueOf(video.getVideo_id());
    }

    /**
     * True only when the context is a BaseActivity, the second screen runs or is retained, and it
     * shows the video with this id.
     */
    private boolean isCurrentDataInDualScreen(String url) {
        return mContext instanceof BaseActivity &&
                (PolsatDualScreenHelper.isRunningDualScreen(mContext) || dualScreenHelper.isRetainDualScreen()) &&
                url != null && url.equals(dualScreenHelper.getCurrentDataId());
    }

    /**
     * Works only with a GridLayoutManager; other layout managers need nothing. The loading row
     * then takes the whole width, every video one column.
     */
    public void updateSpan(InfiniteRecyclerView recyclerView) {
        if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with 3 spans and 10 videos, positions 0 to 9 take one column each and
                // position 10, the loading row, takes all 3. getCount is read on every call, so
                // the lookup follows list changes.
                return position >= getCount() ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    /**
     * Rebinding every row reruns FontManager.bind in each holder, which applies the new text size.
     */
    public void notifyTextSizeChanged() {
        for (int i = 0; i < getItemCount(); i++) {
            notifyItemChanged(i);
        }
    }

    @Override
    public int getCount() {
        // Counts videos only, without the loading row; this is why updateSpan treats any position
        // at or past getCount() as the loading row.
        return listVideo.size();
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        // Uses the separate progress_list_view layout, from which LoadingViewHolder binds its
        // progress bar.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_list_view, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // viewType is ignored, so every video row uses item_video_normal.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_normal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, not by position. A loading holder only gets its tint,
        // and a video holder gets the listVideo entry at the same position.
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).uiMode();
        } else if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(listVideo.get(position));
        }
    }

    /**
     * Both callbacks receive the whole card view, even for a share tap, together with the bound
     * feed item.
     */
    public interface OnVideoItemClickListener {
        void onVideoClick(View v, VideoFeedItem videoFeedItem);

        void onShare(View v, VideoFeedItem videoFeedItem);
    }

    /**
     * Inner class, so binds read the adapter's context, click listener and dual-screen helper.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_background)
        LinearLayout layoutBackground;
        @BindView(R.id.imgTitle)
        ImageView imgTitle;
        @BindView(R.id.button_play)
        ImageView buttonPlay;
        @BindView(R.id.icon_gallery)
        ImageView iconGallery;
        @BindView(R.id.im_dual_screen)
        AppCompatImageView imDualScreen;
        @BindView(R.id.txtBadgeText)
        @FontAutoScale
        public TextView txtBadgeText;
        @BindView(R.id.txtCategory)
        @FontAutoScale
        public TextView txtCategory;
        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;
        @BindView(R.id.txtTime)
        @FontAutoScale
        public TextView txtTime;
        @BindView(R.id.txtSeen)
        @FontAutoScale
        public TextView txtSeen;
        @BindView(R.id.button_share)
        ImageView buttonShare;
        @BindView(R.id.divider_shadow)
        View dividerShadow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The listeners capture this bind's item, so a recycled card opens the video it shows.
         */
        public void bindData(final VideoFeedItem videoFeedItem) {
            // Theme and fonts are applied before the null check, so an entry without a video still
            // matches the current mode.
            final VideoItem item = videoFeedItem.getVideo();
            uiMode();
            FontManager.bind(this);
            // An entry without a video gets its title cleared, its mark hidden and both listeners
            // removed, so taps on it do nothing.
            if (item == null) {
                txtTitle.setText(null);
                imDualScreen.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
                buttonShare.setOnClickListener(null);
                return;
            }
            // The image reloads only when its URL differs from the one this view loaded last.
            if (imgTitle.getTag() == null || !imgTitle.getTag().equals(item.getImage_url())) {
                ImageLoader.getInstance().displayImage(item.getImage_url(), imgTitle, Common.normalDisplayImageOptions);
                // The tag is set only here, to the URL just loaded, which the check above compares
                // against.
                imgTitle.setTag(item.getImage_url());
            }
            txtTitle.setText(item.getTitle());
            txtCategory.setText(item.getCategory_text());
            txtCategory.setVisibility(Utility.isStringNullOrEmpty(item.getCategory_text()) ? View.GONE : View.VISIBLE);
            // Badge and gallery icon exist in the layout, but this adapter never shows them on
            // video cards.
            txtBadgeText.setVisibility(View.GONE);
            iconGallery.setVisibility(View.GONE);
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(mContext, item.getTs()));
            // Fills txtSeen with the video's duration, formatted by getDisplayCountTimeMinute.
            txtSeen.setText(Utility.getDisplayCountTimeMinute(mContext, item.getDuration()));
            // Uses the same id text as getUrl, so this check and the dual-screen notify methods
            // agree on which row carries the mark.
            imDualScreen.setVisibility(isCurrentDataInDualScreen(String.valueOf(item.getVideo_id())) ? View.VISIBLE : View.GONE);
            // Promoted videos get the low-blue background and others the white one; each choice
            // passes a light and a dark-mode drawable to ThemeUtils.getResource.
            layoutBackground.setBackgroundResource(item.isPromoted()
                    ? ThemeUtils.getResource(R.drawable.background_lowblue_gray_normal, R.drawable.background_lowblue_gray_normal_dark_mode)
                    : ThemeUtils.getResource(R.drawable.background_white_gray_normal, R.drawable.background_white_gray_normal_dark_mode));

            // The TalkBack text joins title, time and duration, read back from the views set
            // above.
            itemView.setContentDescription(txtTitle.getText() + ", " + txtTime.getText() + ", " + txtSeen.getText());
            TalkBackUtils.setButtonRole(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onVideoClick(itemView, videoFeedItem);
                    }
                }
            });
            // The share button gets its own description, so TalkBack names the video it shares.
            buttonShare.setContentDescription(mContext.getString(R.string.share) + ", " + txtTitle.getText());
            Utility.hideViewOnHuawei(buttonShare, mContext);
            buttonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onShare(itemView, videoFeedItem);
                    }
                }
            });
        }

        /**
         * Sets only colors and drawables, so it runs on every bind without touching content.
         * Unlike the time icon's pair, the duration icon is given one drawable.
         */
        public void uiMode() {
            txtBadgeText.setBackgroundColor(ThemeUtils.getColor(mContext, R.color.live_red, R.color.live_red_dark_mode));
            txtBadgeText.setTextColor(ThemeUtils.getColor(mContext, R.color.white_black_text, R.color.white_black_text_dark_mode));
            txtCategory.setBackgroundColor(ThemeUtils.getColor(mContext, R.color.blue_contrast, R.color.blue_low_dark_mode));
            txtCategory.setTextColor(ThemeUtils.getColor(mContext, R.color.white_black_text, R.color.white_black_text_dark_mode));
            buttonPlay.setImageDrawable(ThemeUtils.getDrawable(mContext, R.drawable.button_play_video));
            txtTitle.setTextColor(ThemeUtils.getColor(mContext, R.color.main_text, R.color.main_text_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(mContext, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtTime, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
            txtSeen.setTextColor(ThemeUtils.getColor(mContext, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtSeen, R.drawable.duration_icon);
            buttonShare.setImageDrawable(ThemeUtils.getDrawable(mContext, R.drawable.icon_share));
            TalkBackUtils.setButtonRole(buttonShare);
            imDualScreen.setImageDrawable(ThemeUtils.getDrawable(mContext, R.drawable.ic_single_dual_replay_orange_18dp));
            dividerShadow.setBackgroundDrawable(ThemeUtils.getDrawable(mContext, R.drawable.toolbar_shadow));
        }
    }

    /**
     * Inner class so that uiMode can read mContext.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void uiMode() {
            // Tints the indeterminate spinner with a color state list chosen from a light and a
            // dark-mode color; it is applied on each bind, so a mode change shows on the next
            // rebind.
            progressBar.setIndeterminateTintList(ThemeUtils.getColorStateList(mContext, R.color.colorPrimary, R.color.yellow_dark_mode));
        }
    }
}
