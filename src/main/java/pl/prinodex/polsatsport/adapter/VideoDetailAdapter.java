/*
 * Feeds a RecyclerView for one video's detail screen, with a player/thumbnail row, a title header,
 * an HTML description, an ad slot and an optional related-videos section. notifyChanged builds the
 * row list on an AsyncTask into builtItems and swaps it into items on the UI thread.
 * notifyChangedWithoutContent edits items in place, keeping the rows before the first section row
 * and re-adding the related rows. Each row is an Item pairing a view type with a payload:
 * onCreateViewHolder picks a holder by type, and onBindViewHolder passes the payload on by holder
 * class. The media holder plays video through the host fragment's FlexiObject, so fragment,
 * videoDetail and mediaList must be set before that row is created and bound.
 */
package pl.prinodex.polsatsport.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.helper.StringUtil;

import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.fragment.VideoDetailFragment;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * The adapter holds items as a raw List, and every element must be an Item, because
 * getItemViewType and onBindViewHolder cast each entry to Item without checking.
 */
public class VideoDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "VideoDetailAdapter";

    /**
     * Row types stored in Item.type. onCreateViewHolder maps each one to a layout and holder
     * class, and VIEW_TYPE_SECTION also marks where notifyChangedWithoutContent starts trimming.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_RELATED_NEWS = 2;
    public static final int VIEW_TYPE_SECTION = 4;
    public static final int VIEW_TYPE_DESCRIPTION_CONTENT = 5;
    public static final int VIEW_TYPE_2_RELATED_NEWS = 6;
    /**
     * reCreateItems does not emit this type. When it does appear, onCreateViewHolder inflates a
     * fresh MainImageViewHolder for it instead of reusing the fragment's stored media holder.
     */
    public static final int VIEW_TYPE_MEDIA_2ND = 7;
    public static final int VIEW_TYPE_MEDIA = 8;
    public static final int VIEW_TYPE_AD = 9;

    /**
     * Used for resources, theme colours and screen measurements. DescriptionViewHolder casts it to
     * Activity on tablets and in dual-screen mode, so it must be an Activity in those cases.
     */
    public Context context;
    /**
     * Font-size preference index, read once in the constructor with a default of 0. It is later
     * turned into a pixel size by Utility.getFontSizeText to size emoji images in the description.
     */
    private int font;

    /**
     * The rows currently shown, which getItemCount and getItemViewType read. notifyChanged
     * replaces the whole list, while notifyChangedWithoutContent removes and appends entries in
     * place.
     */
    public List items;
    /**
     * Host fragment. It must be set before a media row is created, because onCreateViewHolder
     * dereferences it, and before media rows bind. Ad rows skip loading while it is null.
     */
    public VideoDetailFragment fragment;
    private String fbCommentUrl;

    /**
     * The list starts empty, so getItemCount is 0 until the first notifyChanged task has finished
     * and swapped its built list in.
     */
    public VideoDetailAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
        font = PreferencesHelper.getInstance(context).getInt("PREF_FONT_SIZE", 0);
    }


    private int getCurrentFontSize() {
        return font;
    }

    public String getFmId() {
        return fmId;
    }

    public ViewGroup parentLayout;
    public GenerateViewAdapterListener generateViewListener;
    public String urlPattern = "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)" +
            "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*" +
            "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)";

    public interface QueueListener {
        void onNextUrl(String url);
    }

    /**
     * Receives load-more taps from the media row, and the adapter passes null as the permalink.
     * While this is null, those taps do nothing.
     */
    public VideoDetailAdapterListener itemClickListener = null;
    /**
     * Receives play and share taps from related rows as VideoFeedItem wrappers. The related
     * holders read this field at click time, so replacing it later also affects rows that are
     * already bound.
     */
    public VideoAdapter.OnVideoItemClickListener onVideoItemClickListener;
    /**
     * Holds the current build task so that stopTaskGenerateItems can cancel it. The initial
     * instance does nothing and is replaced on each notifyChanged call.
     */
    public AsyncTask generateTask = new AsyncTask<Integer, Integer, Integer>() {
        @Override
        protected Integer doInBackground(Integer... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {

        }
    };

    public void setOnItemClickListener(VideoDetailAdapterListener newsItemClickListener) {
        this.itemClickListener = newsItemClickListener;
    }

    public void setOnVideoItemClickListener(VideoAdapter.OnVideoItemClickListener onVideoItemClickListener) {
        this.onVideoItemClickListener = onVideoItemClickListener;
    }


    /**
     * onLoadMoreClick receives the full media list of the media row. onVideoDetailClick is not
     * called from this adapter.
     */
    public interface VideoDetailAdapterListener {
        void onVideoDetailClick(View v, SmallNews item);
        void onLoadMoreClick(String galleryPermalink, List<Media> allMedia);
    }


    /**
     * Dual-screen mode selects the tablet media layout in getLayoutForType. DescriptionViewHolder
     * also measures image width from the real screen size rather than the display width.
     */
    public VideoDetailAdapter(Context context, boolean isDualScreen) {
        this(context);
        mIsDualScreen = isDualScreen;
    }


    /**
     * Rebuilds all rows from mediaList, videoDetail and seeAlso. The build runs on a background
     * thread, so set those fields before calling this.
     */
    public void notifyChanged() {
        // Cancelling the earlier task makes its onPostExecute see isCancelled and skip the swap,
        // so an older build cannot replace the rows of a newer one.
        stopTaskGenerateItems();
        generateTask = new AsyncTask<Integer, Integer, Integer>() {

            @Override
            protected Integer doInBackground(Integer... params) {
                reCreateItems();
                return null;
            }

            @Override
            protected void onPostExecute(Integer integer) {
                if (!isCancelled()) {
                    // Runs on the UI thread, so items is only replaced where RecyclerView reads
                    // it. A full notifyDataSetChanged follows because the whole row set may
                    // differ.
                    items = builtItems;
                    VideoDetailAdapter.this.notifyDataSetChanged();
                }
            }
        };
        // AsyncTask.execute runs tasks one at a time on the default serial executor, so a new
        // build starts only after any earlier doInBackground returns.
        generateTask.execute(new Integer[0]);
    }


    /**
     * The first section row separates the content rows (media, header, description, ad) from the
     * related-video rows that notifyChangedWithoutContent regenerates.
     */
    private boolean isEndOfChangedItem(Item item) {
        return item.type == VIEW_TYPE_SECTION;
    }


    /**
     * Keeps every row before the first section row and replaces the rest. For example, with
     * [MEDIA, HEADER, DESC, AD, SECTION, R, R, R], boundary 4, and three seeAlso items on a phone,
     * it removes 4 rows, adds SECTION plus 3 RELATED, then reports removed(4, 4) and inserted(4,
     * 4).
     */
    public void notifyChangedWithoutContent(boolean isGenerateSeeAlso) {
        // With an empty list nothing happens and nothing is reported, so this only works after
        // notifyChanged has filled items.
        if (items != null && items.size() > 0) {
            int totalSize = items.size();
            int indexSecondOnwards = 0;
            for (int i = 0; i < items.size(); i++) {
                if (isEndOfChangedItem((Item) items.get(i))) {
                    indexSecondOnwards = i;
                    break;
                }
            }
            // A result of 0 doubles as "no section found": the boundary becomes the list end,
            // nothing is removed, and any new rows are appended.
            if (indexSecondOnwards == 0) {
                indexSecondOnwards = totalSize;
            }

            // Each removal shifts later rows left, so removing at the same index totalSize -
            // boundary times clears the whole tail.
            for (int i = indexSecondOnwards; i < totalSize; i++) {
                items.remove(indexSecondOnwards);
            }
            // With false, the method only trims the section and related rows and adds nothing
            // back.
            if (isGenerateSeeAlso) {
                items.add(
                        new Item(VIEW_TYPE_SECTION, context.getString(R.string.related_video)));
                // Tablets in portrait show related videos two per row. Every other configuration
                // gets one row per video.
                if (PolsatApplication.getAppContext().isTablet()
                        && ScreenUtils.getContextOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
                    // Turns a null seeAlso into an empty list stored in the field, so this path
                    // still adds the section header, but no video rows.
                    if (seeAlso == null) {
                        seeAlso = new ArrayList<>();
                    }
                    VideoItem[] related = null;
                    int totalRelatedSize = seeAlso.size();
                    int index = 0;
                    // Pairs consecutive videos. For example, with 5 items, indexes 0 and 1 form
                    // row one, indexes 2 and 3 form row two, and index 4 is last at an even index,
                    // so it gets a one-element array. The result is 3 rows.
                    for (Object v : seeAlso) {
                        if (index % 2 == 0) {
                            if (index < totalRelatedSize - 1) {
                                related = new VideoItem[2];
                                related[0] = (VideoItem) v;
                            } else {
                                related = new VideoItem[1];
                                related[0] = (VideoItem) v;
                                items.add(
                                        new Item(VIEW_TYPE_2_RELATED_NEWS, related));
                            }
                        } else {
                            related[1] = (VideoItem) v;
                            items.add(
                                    new Item(VIEW_TYPE_2_RELATED_NEWS, related));
                        }
                        index++;
                    }
                } else if (seeAlso != null) {
                    for (Object v : seeAlso) {
                        items.add(new Item(VIEW_TYPE_RELATED_NEWS, v));
                    }
                }
            }
            // Reports the removed tail, then the re-added rows as inserted.
            notifyItemRangeRemoved(indexSecondOnwards, totalSize - indexSecondOnwards);
            notifyItemRangeInserted(indexSecondOnwards, items.size() - indexSecondOnwards);
        }
    }

    /**
     * cancel(true) may interrupt a running doInBackground and stops its result from being applied.
     * The field is cleared, and the next notifyChanged creates a new task.
     */
    public void stopTaskGenerateItems() {
        if (generateTask != null) {
            generateTask.cancel(true);
            generateTask = null;
        }
    }

    /**
     * Rebinds every row except position 0, which reCreateItems fills with the media row whenever
     * mediaList is set, so a font change does not rebind the player row.
     */
    public void notifyTextSizeChanged() {
        for (int index = 0; index < getItemCount(); ++index) {
            getItemViewType(index);
            if (index > 0) {
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Rebinds media rows whose first Media is a video when the autoplay setting is on. The rebind
     * makes MainImageViewHolder.bindDataToViews decide again whether to start playback. Each media
     * payload must be non-empty because of the get(0) call.
     */
    public void notifyPlayer() {
        for (int index = 0; index < getItemCount(); ++index) {
            int itemType = getItemViewType(index);
            switch (itemType) {
                case VIEW_TYPE_MEDIA:
                    Item item = (Item) items.get(index);
                    List<Media> medias = (List<Media>) item.object;
                    Media firstMedia = medias.get(0);
                    if (firstMedia.isVideo()) {
                        if (Utility.isAutoPlay(context)) {
                            notifyItemChanged(index);
                        }
                    }
                    break;

                default:
            }
        }
    }

    /**
     * Related videos. In reCreateItems, null means no section at all, while an empty list still
     * adds the section header.
     */
    public List<VideoItem> seeAlso;
    /**
     * Source for the header row. MainImageViewHolder also reads its category name, so it must be
     * non-null with a category when the media row binds.
     */
    public VideoDetail videoDetail;
    public List mediaList;
    public boolean isMediaAutoPlayed = false;

    private int mAdPosition = -1;
    /**
     * Chooses the tablet media layout. The choice is made at inflation, so changing it later does
     * not affect an existing or reused media holder.
     */
    private boolean mUseTabletScreen;
    private String fmId;
    private boolean mIsDualScreen = false;
    private boolean isReadyForView;

    private boolean isDualScreen() {
        return mIsDualScreen;
    }

    /**
     * Wraps the video into a single Media entry of type "video", using the preplay data as its URL
     * and the image URL as its thumbnail. Because the list always has one entry, the media row
     * hides its load-more button. The rows change only on the next notifyChanged.
     */
    public void setVideoDetail(VideoDetail videoDetail) {
        this.videoDetail = videoDetail;
        mediaList = new ArrayList();

        Media media = new Media();
        media.setCopyright(videoDetail.getCopyright());
        media.setUrl(videoDetail.getPreplaydata());
        media.setType("video");
        // Concatenating with an empty string turns the id into a String for setId.
        media.setId("" + videoDetail.getId());
        media.setDescription(videoDetail.getShort_description());
        media.setThumbnail(videoDetail.getImage_url());
        mediaList.add(media);
    }



    /**
     * Row order is media, header, description, ad, then section and related. For example, with all
     * three sources set and 3 related videos on a phone, it produces 8 rows. The ad row is added
     * even when every other source is null.
     */
    private void reCreateItems() {
        // Built off the UI thread in a new list, which onPostExecute swaps in.
        List items = new ArrayList();
        if (mediaList != null) {
            items.add(new Item(VIEW_TYPE_MEDIA, mediaList));
        }
        if (videoDetail != null) {
            items.add(new Item(VIEW_TYPE_HEADER, videoDetail));
            items.add(new Item(VIEW_TYPE_DESCRIPTION_CONTENT, videoDetail.getShort_description()));
        }
        // The payload is an ad key string that AdViewHolder passes unchanged to
        // AdManager.displayAd.
        items.add(new Item(VIEW_TYPE_AD, "AD_KEY_ART_WIDEO"));
        if (seeAlso != null) {
            items.add(new Item(VIEW_TYPE_SECTION, context.getString(R.string.related_video)));
            if (PolsatApplication.getAppContext().isTablet()
                    && ScreenUtils.getContextOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
                VideoItem[] related = null;
                int totalRelatedSize = seeAlso.size();
                int index = 0;
                for (VideoItem videoItem : seeAlso) {
                    if (index % 2 == 0) {
                        if (index < totalRelatedSize - 1) {
                            related = new VideoItem[2];
                            related[0] = videoItem;
                        } else {
                            related = new VideoItem[1];
                            related[0] = videoItem;
                            items.add(
                                    new Item(VIEW_TYPE_2_RELATED_NEWS, related));
                        }
                    } else {
                        related[1] = videoItem;
                        items.add(
                                new Item(VIEW_TYPE_2_RELATED_NEWS, related));
                    }
                    index++;
                }
            } else {
                for (Object v : seeAlso) {
                    items.add(new Item(VIEW_TYPE_RELATED_NEWS, v));
                }
            }
        }
        // Publishes the list for onPostExecute, which reads it on the UI thread after
        // doInBackground returns.
        builtItems = items;
    }

    /**
     * Hand-off between the background build and the UI thread. Only onPostExecute moves it into
     * items.
     */
    private List builtItems;



    /**
     * One row. The object's type depends on type: a List of Media for media rows, a VideoDetail
     * for the header, a String for description, section and ad rows, a VideoItem for a single
     * related row, and a VideoItem array of length 1 or 2 for paired rows.
     */
    public class Item {
        public int type;
        public Object object;
        public Object parameter;

        public Item(int type, Object object) {
            this.type = type;
            this.object = object;
        }

        public Item(int type, Object object, Object parameter) {
            this.type = type;
            this.object = object;
            this.parameter = parameter;
        }
    }


    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public abstract void bindDataToViews(T item);

        public abstract void uiMode();

    }


    public class MainHeaderViewHolder extends ViewHolder<VideoDetail> {

        @BindView(R.id.title)
        @FontAutoScale
        public TextView title;
        @BindView(R.id.source)
        @FontAutoScale
        public TextView source;
        @BindView(R.id.time)
        @FontAutoScale
        public TextView time;
        @BindView(R.id.short_desc)
        @FontAutoScale
        public TextView shortDesc;

        public MainHeaderViewHolder(View v) {
            super(v);
        }

        @Override
        public void uiMode() {
            title.setTextColor(ThemeUtils.getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
            source.setTextColor(ThemeUtils.getColor(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
            time.setTextColor(ThemeUtils.getColor(context, R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
            shortDesc.setTextColor(ThemeUtils.getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
        }

        /**
         * onBindViewHolder passes the adapter's videoDetail field here, not the row payload.
         */
        @Override
        public void bindDataToViews(VideoDetail item) {
            FontManager.bind(this);
            uiMode();
            // The title is parsed as HTML, so entities and inline tags in it are rendered rather
            // than shown as text.
            title.setText(Html.fromHtml(item.getTitle()));
            source.setText(item.getSource_text());
            time.setText(Utility.getDisplayTimeFromTimeStamp(context, item.getTs()));
            ThemeUtils.setCompoundDrawableLeftTextView(time, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
            // Hidden here because reCreateItems already shows the same short description in its
            // own description row.
            shortDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one related video. Card taps and share taps go to onVideoItemClickListener, wrapped as
     * a VideoFeedItem.
     */
    public class RelatedViewHolder extends ViewHolder<VideoItem> {
        @BindView(R.id.layout_background)
        LinearLayout layout_background;
        @BindView(R.id.root)
        View root;
        @BindView(R.id.imgTitle)
        ImageView imgTitle;
        @BindView(R.id.button_play)
        ImageView button_play;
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
        ImageView button_share;

        public RelatedViewHolder(final View v) {
            super(v);
        }

        @Override
        public void uiMode() {
            layout_background.setBackgroundDrawable(ThemeUtils.getDrawable(context,
                    R.drawable.background_white_gray_normal,
                    R.drawable.background_white_gray_normal_dark_mode));
            txtBadgeText.setBackgroundColor(ThemeUtils.getColor(context, R.color.live_red, R.color.live_red_dark_mode));
            txtBadgeText.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            txtCategory.setBackgroundColor(ThemeUtils.getColor(context, R.color.blue_contrast, R.color.blue_low_dark_mode));
            txtCategory.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            button_play.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.button_play_video));
            txtTitle.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            txtTime.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtTime, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
            txtSeen.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtSeen, R.drawable.duration_icon);
            button_share.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.icon_share));
            TalkBackUtils.setButtonRole(button_share);
            button_share.setContentDescription(context.getString(R.string.share) + ", " + txtTitle.getText());
        }

        @Override
        public void bindDataToViews(final VideoItem item) {
            FontManager.bind(this);
            uiMode();
            ImageLoader.getInstance().displayImage(item.getImage_url(), imgTitle, Common.normalDisplayImageOptions);
            txtTitle.setText(item.getTitle());
            txtCategory.setText(item.getCategory_text());
            txtBadgeText.setVisibility(View.GONE);
            txtTime.setText(Utility.getDisplayTimeFromTimeStamp(context, item.getTs()));
            txtSeen.setText(Utility.getDisplayCountTimeMinute(context, item.getDuration()));
            // The listener interface takes feed items, so the VideoItem is wrapped once per bind
            // and captured by both click handlers.
            final VideoFeedItem videoFeedItem = new VideoFeedItem();
            videoFeedItem.setVideo(item);
            // Making the card focusable with a transparent foreground gives keyboard and D-pad
            // focus a visible highlight over the card.
            itemView.setFocusable(true);
            itemView.setForeground(context.getDrawable(R.drawable.focus_background_transparent));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up when the click happens, so the current listener is
                    // used even if it was set after this bind.
                    VideoAdapter.OnVideoItemClickListener videoItemClickListener = getOuterAdapter().onVideoItemClickListener;
                    if (videoItemClickListener != null) {
                        videoItemClickListener.onVideoClick(itemView, videoFeedItem);
                    }
                }
            });
            Utility.hideViewOnHuawei(button_share, context);
            button_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoAdapter.OnVideoItemClickListener videoItemClickListener = getOuterAdapter().onVideoItemClickListener;
                    if (videoItemClickListener != null) {
                        videoItemClickListener.onShare(itemView, videoFeedItem);
                    }
                }
            });
            // Promoted videos get a distinct light background. In dark mode both branches resolve
            // to the same drawable.
            if (item.isPromoted()) {
                layout_background.setBackgroundResource(ThemeUtils.getResource(R.drawable.background_lowblue_gray_normal,
                        R.drawable.background_white_gray_normal_dark_mode));
            } else {
                layout_background.setBackgroundResource(ThemeUtils.getResource(R.drawable.background_white_gray_normal,
                        R.drawable.background_white_gray_normal_dark_mode));
            }
        }

        final VideoDetailAdapter getOuterAdapter() {
            return VideoDetailAdapter.this;
        }
    }

    /**
     * Shows up to two related videos side by side. Each card has its own tap and share handlers,
     * and each handler reports its own card layout as the source view.
     */
    public class Related2ViewHolder extends ViewHolder<VideoItem[]> {
        @BindView(R.id.layout_1)
        View layout_1;

        @BindView(R.id.layout_background_1)
        View layout_background_1;

        @BindView(R.id.txtBadgeText1)
        @FontAutoScale
        public TextView txtBadgeText1;

        @BindView(R.id.txtCategory1)
        @FontAutoScale
        public TextView txtCategory1;

        @BindView(R.id.txtTitle1)
        @FontAutoScale
        public TextView txtTitle1;

        @BindView(R.id.txtTime1)
        @FontAutoScale
        public TextView txtTime1;
        @BindView(R.id.imgTitle1)
        ImageView imgTitle1;
        @BindView(R.id.button_play1)
        ImageView button_play1;
        @BindView(R.id.txtSeen1)
        @FontAutoScale
        public TextView txtSeen1;
        @BindView(R.id.button_share1)
        ImageView button_share1;

        @BindView(R.id.layout_2)
        View layout_2;
        @BindView(R.id.layout_background_2)
        View layout_background_2;
        @BindView(R.id.imgTitle2)
        ImageView imgTitle2;
        @BindView(R.id.txtBadgeText2)
        @FontAutoScale
        public TextView txtBadgeText2;
        @BindView(R.id.txtTitle2)
        @FontAutoScale
        public TextView txtTitle2;
        @BindView(R.id.txtTime2)
        @FontAutoScale
        public TextView txtTime2;
        @BindView(R.id.txtCategory2)
        @FontAutoScale
        public TextView txtCategory2;
        @BindView(R.id.txtSeen2)

        @FontAutoScale
        public TextView txtSeen2;

        @BindView(R.id.button_share2)
        ImageView button_share2;

        @BindView(R.id.button_play2)
        ImageView button_play2;

        public Related2ViewHolder(final View v) {
            super(v);
        }

        @Override
        public void uiMode() {
            layout_background_1.setBackgroundDrawable(ThemeUtils.getDrawable(context,
                    R.drawable.background_white_gray_normal,
                    R.drawable.background_white_gray_normal_dark_mode));
            txtBadgeText1.setBackgroundColor(
                    ThemeUtils.getColor(context,
                            R.color.live_red,
                            R.color.live_red_dark_mode));
            txtBadgeText1.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            txtCategory1.setBackgroundColor(ThemeUtils.getColor(context, R.color.blue_low, R.color.blue_low_dark_mode));
            txtCategory1.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            button_play1.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.button_play_video));
            txtTitle1.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            txtTime1.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtTime1, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
            txtSeen1.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtSeen1, R.drawable.duration_icon);

            button_share1.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.icon_share));

            layout_background_2.setBackgroundDrawable(ThemeUtils.getDrawable(context,
                    R.drawable.background_white_gray_normal,
                    R.drawable.background_white_gray_normal_dark_mode));
            txtBadgeText2.setBackgroundColor(
                    ThemeUtils.getColor(context,
                            R.color.live_red,
                            R.color.live_red_dark_mode));
            txtBadgeText2.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            txtCategory2.setBackgroundColor(ThemeUtils.getColor(context, R.color.blue_low, R.color.blue_low_dark_mode));
            txtCategory2.setTextColor(ThemeUtils.getColor(context, R.color.white_black_text, R.color.white_black_text_dark_mode));
            button_play2.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.button_play_video));
            txtTitle2.setTextColor(ThemeUtils.getColor(context, R.color.main_text, R.color.main_text_dark_mode));
            txtTime2.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtTime2, R.drawable.icon_time, R.drawable.icon_time_dark_mode);
            txtSeen2.setTextColor(ThemeUtils.getColor(context, R.color.text_time, R.color.text_time_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(txtSeen2, R.drawable.duration_icon);

            button_share2.setImageDrawable(ThemeUtils.getDrawable(context, R.drawable.icon_share));
        }

        @Override
        public void bindDataToViews(final VideoItem[] items) {
            FontManager.bind(this);
            uiMode();

            // Arrays from the pairing loop always have one or two elements. The first card is made
            // visible again because a recycled holder keeps whatever visibility it was last given.
            if (items.length > 0) {
                final VideoItem item = items[0];
                layout_1.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(item.getImage_url(), imgTitle1, Common.normalDisplayImageOptions);
                txtTitle1.setText(item.getTitle());
                txtCategory1.setText(item.getCategory_text());
                txtBadgeText1.setVisibility(View.GONE);
                txtTime1.setText(Utility.getDisplayTimeFromTimeStamp(context, item.getTs()));
                txtSeen1.setText(Utility.getDisplayCountTimeMinute(context, item.getDuration()));
                final VideoFeedItem videoFeedItem = new VideoFeedItem();
                videoFeedItem.setVideo(item);
                this.layout_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VideoAdapter.OnVideoItemClickListener videoItemClickListener = getOuterAdapter().onVideoItemClickListener;
                        if (videoItemClickListener != null) {
                            videoItemClickListener.onVideoClick(layout_1, videoFeedItem);
                        }
                    }
                });
                Utility.hideViewOnHuawei(button_share1, context);
                button_share1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VideoAdapter.OnVideoItemClickListener videoItemClickListener = getOuterAdapter().onVideoItemClickListener;
                        if (videoItemClickListener != null) {
                            videoItemClickListener.onShare(layout_1, videoFeedItem);
                        }
                    }
                });

                if (item.isPromoted()) {
                    layout_background_1.setBackgroundResource(ThemeUtils.getResource(R.drawable.background_lowblue_gray_normal,
                            R.drawable.background_lowblue_gray_normal_dark_mode));
                } else {
                    layout_background_1.setBackgroundResource(ThemeUtils.getResource(R.drawable.background_white_gray_normal,
                            R.drawable.background_white_gray_normal_dark_mode));
                }
            }

            if (items.length > 1) {
                final VideoItem item = items[1];
                // Shown explicitly because a recycled holder may have hidden this card when it
                // last bound a single-video row.
                layout_2.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(item.getImage_url(), imgTitle2, Common.normalDisplayImageOptions);
                txtTitle2.setText(item.getTitle());
                txtCategory2.setText(item.getCategory_text());
                txtBadgeText2.setVisibility(View.GONE);
                txtTime2.setText(Utility.getDisplayTimeFromTimeStamp(context, item.getTs()));
                txtSeen2.setText(Utility.getDisplayCountTimeMinute(context, item.getDuration()));
                final VideoFeedItem videoFeedItem = new VideoFeedItem();
                videoFeedItem.setVideo(item);
                this.layout_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VideoAdapter.OnVideoItemClickListener videoItemClickListener = getOuterAdapter().onVideoItemClickListener;

                        if (videoItemClickListener != null) {
                            videoItemClickListener.onVideoClick(layout_2, videoFeedItem);
                        }
                    }
                });
                Utility.hideViewOnHuawei(button_share2, context);
                button_share2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VideoAdapter.OnVideoItemClickListener videoItemClickListener = getOuterAdapter().onVideoItemClickListener;
                        if (videoItemClickListener != null) {
                            videoItemClickListener.onShare(layout_2, videoFeedItem);
                        }
                    }
                });
                if (item.isPromoted()) {
                    layout_background_2.setBackgroundResource(ThemeUtils.getResource(R.drawable.background_lowblue_gray_normal,
                            R.drawable.background_lowblue_gray_normal_dark_mode));
                } else {
                    layout_background_2.setBackgroundResource(ThemeUtils.getResource(R.drawable.background_white_gray_normal,
                            R.drawable.background_white_gray_normal_dark_mode));
                }
            } else {
                // INVISIBLE rather than GONE keeps the empty second slot's layout space, so a
                // single card stays the same width as a paired one.
                layout_2.setVisibility(View.INVISIBLE);
            }
        }

        final VideoDetailAdapter getOuterAdapter() {
            return VideoDetailAdapter.this;
        }
    }

    /**
     * Only media row types get a layout from here. Any other type returns 0, and
     * onCreateViewHolder inflates other types with fixed layouts instead.
     */
    public int getLayoutForType(int mediaType) {
        int layout = 0;
        switch (mediaType) {
            case VIEW_TYPE_MEDIA:
            case VIEW_TYPE_MEDIA_2ND:
                if (isUseTabletScreen() || isDualScreen()) {
                    layout = R.layout.item_news_detail_main_video_tab;
                } else {
                    layout = R.layout.item_news_detail_main_video;
                }
                break;
            default:
                break;
        }
        return layout;
    }


    /**
     * The media row. It shows a thumbnail preview, a play button and gallery controls, and
     * receives FlexiObject playback callbacks. Playback swaps previewLayout for the fragment's
     * frame_player2 and back again.
     */
    public class MainImageViewHolder extends MediaViewHolder {
        @BindView(R.id.imgMain)
        ImageView imgMain;
        @BindView(R.id.button_play)
        FrameLayout btnPlay;
        @BindView(R.id.tv_category)
        @FontAutoScale
        TextView tvCategory;
        @BindView(R.id.button_load_more)
        TextView tvLoadMore;
        /**
         * Half the preview height, updated on every global layout pass of previewLayout.
         */
        public int height;
        private String description;
        private String currentProgram;
        @BindView(R.id.frame_player1)
        FrameLayout framePlayer;


        @BindView(R.id.img_play_video)
        ImageView imgPlayVideo;
        @BindView(R.id.preview_layout)
        FrameLayout previewLayout;
        public boolean fragmentUiAdded = false;
        @BindView(R.id.copyright)
        TextView tvCopyright;
        /**
         * Recomputed on each bind and true only for a single video. It gates play() and the play
         * button, and it starts as true until the first bind.
         */
        public boolean autoPlay = true;

        private boolean isGallery;
        private Context mContext;


        public MainImageViewHolder(View v) {

            super(v);
            mContext = v.getContext();
            // This listener is not removed, so the height updates on every later layout pass,
            // including after rotation or resizing.
            previewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    height = previewLayout.getHeight() / 2;

                }
            });
        }

        @Override
        public boolean canAutoPlayFullScreen() {
            return autoPlay;
        }


        @Override
        public void onAdvertLoaded() {

        }

        /**
         * Asks the fragment to attach its player UI and records that this happened.
         */
        @Override
        public void onAddUIFragment(FlexiObject flexiObject) {
            fragment.addFrgUI();
            fragmentUiAdded = true;
        }

        @Override
        public void onPlayerInited() {

        }

        @Override
        public void onPreplayDataStartLoad() {

        }

        @Override
        public void onPreplayDataLoaded(boolean isAd) {

        }

        /**
         * Posts the error toast through postHandler, whose looper is that of the thread that
         * created the adapter. Any exception, such as a null activity after the fragment has
         * detached, is caught and dropped.
         */
        @Override
        public void onVideoFailed(final int errorCode, final PlayerError playerError) {
            postHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.video_error), Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                    }
                }
            });
        }

        @Override
        public void onVideoReplay() {
            fragment.playNewMedia();
        }

        @Override
        public void onVideoStartBuffering() {

        }

        @Override
        public void onVideoEndBufferingAndStartPlaying() {

        }


        /**
         * Pauses playback and passes on the activity-paused state, then shows the preview and
         * hides the player frame on the UI thread.
         */
        public void pauseVideo() {
            fragment.getFlexiObject().pauseVideo();
            if (fragment.isActivityPaused()) {
                fragment.getFlexiObject().setActivityPaused(true);
            }
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    previewLayout.setVisibility(View.VISIBLE);
                    fragment.frame_player2.setVisibility(View.GONE);

                }

            });

        }

        /**
         * Registers this holder for player callbacks first, so they reach it even when the guards
         * below prevent playback. Playback starts only when autoPlay is set and the fragment is
         * not paused.
         */
        @Override
        public void play() {


            fragment.getFlexiObject().setVideoProcessListener(this);
            if (autoPlay) {
                if (!fragment.isFragmentPaused) {
                    // The view swap is posted to postHandler, while startPlaying is called
                    // directly on the current thread.
                    postHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            previewLayout.setVisibility(View.GONE);
                            fragment.frame_player2.setVisibility(View.VISIBLE);

                        }

                    });
                    // this.media is the list stored by the last bindDataToViews, so a bind with a
                    // non-empty list must come before play.
                    Media media = (Media) this.media.get(0);
                    fragment.getFlexiObject().startPlaying(media);

                }
            }
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public void uiMode() {
            tvCategory.setTextColor(ThemeUtils.getColor(mContext, R.color.white_black_text, R.color.white_black_text_dark_mode));
            tvCategory.setBackgroundColor(
                    ThemeUtils.getColor(mContext,
                            R.color.colorAccent,
                            R.color.colorAccent_dark_mode));
            tvLoadMore.setBackgroundColor(
                    ThemeUtils.getColor(mContext,
                            R.color.colorAccent,
                            R.color.colorAccent_dark_mode));
            ThemeUtils.setCompoundDrawableLeftTextView(tvLoadMore, R.drawable.icon_camera_white, R.drawable.icon_camera_black);
            tvLoadMore.setTextColor(ThemeUtils.getColor(mContext, R.color.white_black_text, R.color.white_black_text_dark_mode));
            imgPlayVideo.setImageDrawable(ThemeUtils.getDrawable(mContext, R.drawable.button_play_video));
            tvCopyright.setBackgroundColor(
                    ThemeUtils.getColor(mContext,
                            R.color.gray_contrast,
                            R.color.black66_dark_mode));
            tvCopyright.setTextColor(
                    ThemeUtils.getColor(mContext,
                            R.color.white_yellow_text,
                            R.color.white_yellow_text_dark_mode));

        }

        @Override
        public void bindDataToViews(final List<Media> mediaList) {
            // The parent stores the list in media, which play reads later.
            super.bindDataToViews(mediaList);
            uiMode();
            fragment.getFlexiObject().setVideoProcessListener(this);
            Media selectedMedia;


            // The last entry with isSelected wins, otherwise the first entry. For example, if
            // entries 1 and 2 of three are selected, entry 2 is used.
            if (mediaList.size() > 0) {
                selectedMedia = mediaList.get(0);

                for (int index = 0; index < mediaList.size(); ++index) {
                    Media media = mediaList.get(index);
                    if (media.isSelected) {
                        selectedMedia = mediaList.get(index);
                    }
                }
                isGallery = false;

                // The tag holds the thumbnail URL already shown, so a rebind with the same image
                // skips reloading.
                if (imgMain.getTag() == null || !((String) imgMain.getTag()).equals(selectedMedia.getImageThumbnail())) {
                    ImageLoader.getInstance().displayImage(selectedMedia.getImageThumbnail()
                            , imgMain, Common.normalDisplayImageOptions);
                    imgMain.setTag(selectedMedia.getImageThumbnail());
                }
            } else {
                selectedMedia = null;
            }

            // For example, one video gives a hidden load-more button, autoPlay true and a visible
            // play button. Two items give load-more shown, autoPlay false and the play button
            // hidden.
            tvLoadMore.setVisibility(mediaList.size() > 1 ? View.VISIBLE : View.GONE);
            autoPlay = mediaList.size() <= 1 && selectedMedia != null && selectedMedia.isVideo();

            // Automatic start requires the autoplay setting or the background-activities-killing
            // option to be enabled.
            boolean isLTE = Utility.isAutoPlay(mContext) || Utility.isBackgroundActivitiesKillingOptionEnabled();
            // Autoplay also needs the device online, the fragment's page selected and the player
            // GUI not yet set up, so a rebind while playing does not restart the video.
            if (NetworkUtil.getInstance().isOnline()) {
                if (autoPlay && fragment.isSelectedPage()) {
                    if (!fragment.getFlexiObject().isFragmentGuiInited()) {
                        if (isLTE) {
                            play();
                        }

                    }

                }
            }

            btnPlay.setVisibility(autoPlay ? View.VISIBLE : View.GONE);
            tvLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onLoadMoreClick(null, mediaList);
                    }
                }
            });
            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offline taps show a confirmation dialog whose positive action opens the
                    // system Wi-Fi settings screen.
                    if (NetworkUtil.getInstance().isOnline()) {
                        play();
                    } else {
                        DialogUtils.showConfirmation(mContext,
                                0, R.string.player_no_net_dialog_text,
                                R.string.ok_uppercase, R.string.cancel_uppercase, new Runnable() {
                                    @Override
                                    public void run() {
                                        mContext.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                                    }
                                });
                    }
                }
            });


            // All photos gives the photo-gallery label, all non-photos gives the video-gallery
            // label, and a mix or an empty list gives the generic see-more label.
            boolean isGalleryPhoto = false;
            boolean isGalleryVideo = false;
            for (int index = 0; index < mediaList.size(); index++) {
                if (mediaList.get(index).isPhoto()) {
                    isGalleryPhoto = true;
                } else {
                    isGalleryVideo = true;
                }

            }
            if (isGalleryPhoto && !isGalleryVideo) {
                tvLoadMore.setText(mContext.getString(R.string.gallery_of_photos));
                ThemeUtils.setCompoundDrawableLeftTextView(tvLoadMore, R.drawable.icon_camera_white, R.drawable.icon_camera_black);
            } else if (!isGalleryPhoto && isGalleryVideo) {
                tvLoadMore.setText(mContext.getString(R.string.gallery_of_videos));
                ThemeUtils.setCompoundDrawableLeftTextView(tvLoadMore, R.drawable.wideo, R.drawable.wideo_black);

            } else {
                tvLoadMore.setText(mContext.getString(R.string.see_more));
            }

            // Throws if videoDetail or its category is null, so setVideoDetail must run before
            // this row binds.
            tvCategory.setText(
                    videoDetail.getCategory().getName());

            for (Media media : mediaList) {
                if (media.isSelected) {
                    tvCopyright.setText(media.getCopyright() != null ? media.getCopyright() : "");
                    tvCopyright.setVisibility(media.getCopyright() == null
                            || media.getCopyright().isEmpty() ? View.GONE : View.VISIBLE);
                    break;
                }
            }

            FontManager.bind(this);
        }


    }


    /**
     * Base for media rows. It keeps the last bound list for playback, and its play and
     * canAutoPlayFullScreen defaults do nothing and return false.
     */
    public abstract static class MediaViewHolder extends ViewHolder<List<Media>>
            implements FlexiObject.VideoProcessListener {


        public List media;

        public MediaViewHolder(View v) {
            super(v);
        }

        @Override
        public void bindDataToViews(List<Media> item) {
            media = item;
        }

        public void play() {
        }

        public boolean canAutoPlayFullScreen() {
            return false;
        }
    }

    /**
     * Renders the description as HTML, with inline base64 images, remote images loaded through
     * Glide, and plain-text URLs turned into links.
     */
    public class DescriptionViewHolder extends ViewHolder<String> {

        @BindView(R.id.content)
        @FontAutoScale
        public TextView tvContent;
        @BindView(R.id.liveblogGlue)
        public View liveblogGlue;
        @BindView(R.id.liveblogDivider)
        public View liveblogDivider;
        @BindView(R.id.txtLiveBlogTime)
        public CustomTextView txtLiveBlogTime;

        public DescriptionViewHolder(View v) {
            super(v);
        }

        @Override
        public void uiMode() {
            liveblogDivider.setBackgroundColor(
                    ThemeUtils.getColor(context,
                            R.color.glue_divider_gray,
                            R.color.glue_divider_gray_dark_mode));
            liveblogGlue.setBackgroundColor(
                    ThemeUtils.getColor(context,
                            R.color.glue_yellow,
                            R.color.glue_yellow_dark_mode));
            txtLiveBlogTime.setTextColor(
                    ThemeUtils.getColor(context,
                            R.color.comment_text,
                            R.color.comment_text_dark_mode));
            tvContent.setTextColor(ThemeUtils.getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
        }

        @Override
        public void bindDataToViews(String item) {
            FontManager.bind(this);
            uiMode();
            // A blank description hides the text view entirely.
            if (StringUtil.isBlank(item)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                // HTML rendering collapses raw line breaks, so each carriage return followed by a
                // space becomes an explicit break tag.
                item = item.replaceAll("\\r ", "<br/>");
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setOnClickListener(null);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                int maxWidth;
                // Phones in single-screen mode use the system display width. Tablets and dual
                // screens take one of the two real-screen dimensions depending on orientation,
                // which requires the context to be an Activity.
                if (!PolsatApplication.getAppContext().isTablet() && !isDualScreen()) {
                    maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                } else {
                    int[] realScreenSize = ScreenUtils.getRealScreenSize((Activity) context);
                    maxWidth = ScreenUtils.getContextOrientation(context) == Configuration.ORIENTATION_LANDSCAPE
                            ? realScreenSize[1] : realScreenSize[0];
                }
                final int finalMaxWidth = maxWidth;
                // The selected font size in pixels, used to size emoji images to match the
                // surrounding text.
                final float fontSize = Utility.getFontSizeText(context, getCurrentFontSize());
                Spanned source = Html.fromHtml(item, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(final String url) {

                        try {

                            // Matches from "data" through "base64,". Removing the match leaves
                            // only the encoded payload, which is then decoded as Base64.
                            Pattern dataUrlPattern = Pattern.compile("data(.*)base64,", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
                            Matcher matcher = dataUrlPattern.matcher(url);
                            if (matcher.find()) {
                                // Base64.decode throws IllegalArgumentException on malformed
                                // input. That is caught below, and the image is then left out.
                                byte[] data = Base64.decode(matcher.replaceAll(""), Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                                // Html image spans use the drawable's bounds for their size, so
                                // inline images get their natural pixel size.
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                return drawable;
                            } else if (URLUtil.isValidUrl(url)) {
                                // placeholder shown at level 0 until the remote image is loaded into level 1
                                final LevelListDrawable mDrawable = new LevelListDrawable();
                                Drawable emptyDrawable = context.getResources().getDrawable(R.drawable.placeholder_default);

                                mDrawable.addLevel(0, 0, emptyDrawable);
                                // The placeholder is scaled to full width while keeping its aspect
                                // ratio. For example, with a width of 1080 and a 200x100
                                // placeholder, the bounds are 1080x540.
                                mDrawable.setBounds(0, 0, finalMaxWidth, finalMaxWidth * emptyDrawable.getIntrinsicHeight() / emptyDrawable.getIntrinsicWidth());
                                // Glide delivers onResourceReady on the main thread. The span
                                // keeps the same LevelListDrawable, so adding level 1 and
                                // switching to it replaces the placeholder in place.
                                Glide.with(context)
                                        .asBitmap()
                                        .load(url)
                                        .into(new Target<Bitmap>() {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onStop() {
                                            }

                                            @Override
                                            public void onDestroy() {
                                            }

                                            @Override
                                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                            }

                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            }

                                            @Override
                                            public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                final BitmapDrawable mBitmapDrawable = new BitmapDrawable(context.getResources(), resource);
                                                mDrawable.addLevel(1, 1, mBitmapDrawable);
                                                // Images whose URL starts with the emoji-image
                                                // prefix are drawn as squares the size of the text,
                                                // not stretched to full width.
                                                if (url.startsWith("https://www.facebook.com/images/emoji.php")) {
                                                    mDrawable.setBounds(0, 0, (int) fontSize, (int) fontSize);
                                                } else {
                                                    // Full width with the bitmap's aspect ratio. For
                                                    // example, with a width of 1080 and an 800x600
                                                    // bitmap, the bounds are 1080x810.
                                                    mDrawable.setBounds(0, 0, finalMaxWidth, finalMaxWidth * resource.getHeight() / resource.getWidth());
                                                }
                                                mDrawable.setLevel(1);
                                                // The bounds changed after the text was laid out, so
                                                // setting the same text again makes the TextView
                                                // measure the span at its new size.
                                                CharSequence t = tvContent.getText();
                                                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                                                tvContent.setText(t);
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                            }

                                            @Override
                                            public void getSize(@NonNull SizeReadyCallback cb) {
                                                // Asks Glide for the bitmap at its original size,
                                                // and scaling is done only through the drawable
                                                // bounds above.
                                                cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
                                            }

                                            @Override
                                            public void removeCallback(@NonNull SizeReadyCallback cb) {
                                            }

                                            @Nullable
                                            @Override
                                            public Request getRequest() {
                                                // With no request stored on this target, Glide finds
                                                // no earlier request to reuse or clear, so each
                                                // getDrawable call starts its own load.
                                                return null;
                                            }

                                            @Override
                                            public void setRequest(@Nullable Request request) {
                                            }
                                        });

                                return mDrawable;
                            }
                        } catch (IllegalArgumentException ex) {
                            ex.printStackTrace();
                        }
                        // Invalid URLs and undecodable data leave the image out of the rendered
                        // text.
                        return null;
                    }
                }, null);
                SpannableString spannableString = new SpannableString(source);
                // The empty scheme prefix makes Linkify use the matched text unchanged as the link
                // target.
                Linkify.addLinks(spannableString, Pattern.compile(urlPattern), "");
                tvContent.setText(spannableString);
            }
        }
    }


    public class SectionViewHolder extends ViewHolder<String> {

        @BindView(R.id.tv_title)
        @FontAutoScale
        public TextView tvTitle;

        @BindView(R.id.v_line)
        public View vLine;

        public SectionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void uiMode() {

            tvTitle.setTextColor(ThemeUtils.getColor(context, R.color.comment_text, R.color.comment_text_dark_mode));
            vLine.setBackgroundColor(ThemeUtils.getColor(context, R.color.gray_light, R.color.gray_light_dark_mode));

        }

        @Override
        public void bindDataToViews(String item) {

            uiMode();
            FontManager.bind(this);
            tvTitle.setText(item);
            // Marks the section title as a heading for accessibility services, so screen-reader
            // users can jump between sections.
            TalkBackUtils.setHeadingRole(tvTitle);



        }
    }

    /**
     * Ad row whose payload is the ad key. Ads load only while the fragment's page is selected, and
     * otherwise the container is emptied so off-screen pages hold no ad views.
     */
    public class AdViewHolder extends ViewHolder<String> {

        @BindView(R.id.rootLayout)
        LinearLayout rootLayout;

        public AdViewHolder(View v) {
            super(v);
        }

        @Override
        public void uiMode() {

            rootLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.main_background, R.color.main_background_dark_mode));
        }

        @Override
        public void bindDataToViews(String item) {
            uiMode();
            new StringBuilder().append("load ads: ").append(item);
            // Without a fragment nothing is loaded, and the container keeps its existing children.
            if (fragment == null) return;
            if (fragment.isSelectedPage()) {

                AdManager.getInstance().displayAd(item, rootLayout);
            } else {
                rootLayout.removeAllViews();
            }


        }
    }

    public boolean isReadyForView() {
        return isReadyForView;
    }

    public void setReadyForView(boolean readyForView) {
        isReadyForView = readyForView;
    }


    /**
     * new Handler() binds to the looper of the thread that constructs the adapter.
     * MainImageViewHolder posts its view swaps and error toasts through it.
     */
    public Handler postHandler = new Handler();

    /**
     * The new list takes effect only on the next notifyChanged, or on notifyChangedWithoutContent
     * called with true.
     */
    public void setSeeAlso(List<VideoItem> seeAlso) {
        this.seeAlso = seeAlso;
    }

    public List<VideoItem> getSeeAlso() {
        return seeAlso;
    }

    public VideoDetail getVideoDetail() {
        return videoDetail;
    }

    public void setFbCommentUrl(String fbCommentUrl) {
        this.fbCommentUrl = fbCommentUrl;
    }

    public boolean isUseTabletScreen() {
        return mUseTabletScreen;
    }

    /**
     * Affects only media holders inflated afterwards, because the layout is chosen in
     * getLayoutForType at creation time.
     */
    public void setUseTabletScreen(boolean mUseTabletScreen) {
        this.mUseTabletScreen = mUseTabletScreen;
        new StringBuilder().append("setUseTabletScreen: ").append(mUseTabletScreen);
    }

    @Override
    public int getItemViewType(int position) {

        return ((Item) items.get(position)).type;
    }

    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    public int getFont() {
        return font;
    }

    public void setFont(int font) {
        this.font = font;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * When the fragment has no stored media holder, a new one is inflated and handed to
     * fragment.bindMediaView. Otherwise the fragment's existing holder is returned, so the player
     * view is reused. Unknown types return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_MEDIA_2ND:
                View v0 = LayoutInflater.from(parent.getContext())
                        .inflate(getLayoutForType(viewType), parent, false);
                return new MainImageViewHolder(v0);
            case VIEW_TYPE_MEDIA:
                if (fragment.mMediaView == null) {
                    View v = LayoutInflater.from(parent.getContext())
                            .inflate(getLayoutForType(viewType), parent, false);
                    MainImageViewHolder mainImageViewHolder = new MainImageViewHolder(v);
                    fragment.bindMediaView(mainImageViewHolder);
                    return mainImageViewHolder;
                } else{
                    return fragment.mMediaView;
                }
            case VIEW_TYPE_HEADER:
                View v1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_header, parent, false);

                return new MainHeaderViewHolder(v1);

            case VIEW_TYPE_RELATED_NEWS:
                View v2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_video_related, parent, false);
                return new RelatedViewHolder(v2);

            case VIEW_TYPE_SECTION:
                View v3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_section, parent, false);
                return new SectionViewHolder(v3);
            case VIEW_TYPE_DESCRIPTION_CONTENT:

                View v4 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_html_content, parent, false);
                return new DescriptionViewHolder(v4);
            case VIEW_TYPE_2_RELATED_NEWS:
                View v6 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_video_related_2, parent, false);
                return new Related2ViewHolder(v6);
            case VIEW_TYPE_AD:

                View v8 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adview_all, parent, false);
                return new AdViewHolder(v8);


        }

        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Payloads are cast to each holder's expected type without checking, so a row's object
        // must match its type as reCreateItems builds it.
        Object item = ((Item) items.get(position)).object;
        Object parameter = ((Item) items.get(position)).parameter;
        // Dispatch is by holder class rather than by view type. A media row of either media type
        // reaches MainImageViewHolder, and the header ignores its payload in favour of the
        // videoDetail field.
        if (holder instanceof MainHeaderViewHolder) {
            ((MainHeaderViewHolder) holder).bindDataToViews(videoDetail);
        } else if (holder instanceof DescriptionViewHolder) {
            ((DescriptionViewHolder) holder).bindDataToViews((String) item);
        } else if (holder instanceof RelatedViewHolder) {
            ((RelatedViewHolder) holder).bindDataToViews((VideoItem) item);
        } else if (holder instanceof Related2ViewHolder) {
            ((Related2ViewHolder) holder).bindDataToViews((VideoItem[]) item);
        } else if (holder instanceof MainImageViewHolder) {
            ((MainImageViewHolder) holder).bindDataToViews((List) item);
        } else if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).bindDataToViews((String) item);
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).bindDataToViews((String) item);
        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);


    }

    public void setGenerateViewAdapterListener(GenerateViewAdapterListener listener) {
        this.generateViewListener = listener;
    }
}
