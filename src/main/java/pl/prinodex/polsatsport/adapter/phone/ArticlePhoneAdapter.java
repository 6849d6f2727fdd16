package pl.prinodex.polsatsport.adapter.phone;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.fragment.ArticleFragment;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.ParserYoutubeTwitter;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class ArticlePhoneAdapter extends ArticleAdapter {

    private static final String TAG = "ArticlePhoneAdapter";

    /**
     * Copied from article.haveBothVideoAndImage() on each rebuild; it is reset first, so it stays
     * false when there is no article.
     */
    public boolean hasBothVideoAndImage = false;

    /**
     * Output slot of reCreateItems, assigned only once the whole list is built. The tasks copy it
     * into their own built field in the background, because a later task may overwrite this shared
     * slot.
     */
    private List<Item> pendingItems;
    /**
     * Initial task with an empty body. It is never executed, so its status is PENDING: notifyAdded
     * treats it as not running, and stopTaskGenerateItems can cancel it harmlessly.
     */
    public AsyncTask<Integer, Integer, Integer> stopTaskAsync = new AsyncTask<Integer, Integer, Integer>() {
        @Override
        public Integer doInBackground(Integer... integers) {
            return null;
        }

        @Override
        public void onPostExecute(Integer integer) {
        }
    };

    /*
        Ad in news
     */
    public Item s1AdItem = new Item(VIEW_TYPE_AD_VIEW_1, new AdViewObject(AdViewObject.PolsatAdType.S1));
    /*
        Ad in news
     */
    public Item btfAdItem = new Item(VIEW_TYPE_AD_VIEW_2, new AdViewObject(AdViewObject.PolsatAdType.BTF));

    public ArticlePhoneAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the starting selection in the base adapter's selectedIndex; no rebuild is started
     * here.
     */
    public ArticlePhoneAdapter(Context context, int selectedIndex) {
        super(context);
        this.selectedIndex = selectedIndex;
    }

    /*
        Rebuild the item list. Called from a background task.
     */
    private void reCreateItems() {

        // Reset before the null check so a missing article leaves the flag false.
        hasBothVideoAndImage = false;

        // Collects the video id of every inline video item, even blank or null ones; compared
        // later with the secondary media list to decide whether that list needs its own row.
        ArrayList<String> listVideos = new ArrayList<>();
        List<Media> listMedias;
        List<Media> listMediasBackup = null;

        // Built in a local list and handed over in pendingItems at the end; the caller assigns it
        // to items. With a null article, the list is empty.
        List<Item> result = new ArrayList<>();
        // Row order below: widget HTML, main media, header, survey, S1 ad, body items, secondary
        // media, BTF ad, tags, related section title, then up to two related rows.
        if (article != null) {

            hasBothVideoAndImage = article.haveBothVideoAndImage();

            String html = article.getMain_element_html();
            if (html != null)
                result.add(new Item(VIEW_TYPE_WIDGET, html));
            listMedias = article.getMainMedias();
            listMediasBackup = article.getSecondMedias();

            // Marks the first entry of each list as selected, so bindDataToViews shows it when no
            // later entry is also selected. The flag is set on the Media objects the article's
            // getters return.
            if(listMedias != null && listMedias.size() > 0)
                listMedias.get(0).isSelected = true;

            if(listMediasBackup != null && listMediasBackup.size() > 0)
                listMediasBackup.get(0).isSelected = true;


            // An empty but non-null main list still gets a media row; its holder then hides the
            // overlay controls.
            if (listMedias != null)
                result.add(new Item(VIEW_TYPE_MEDIA, listMedias));

            result.add(new Item(VIEW_TYPE_HEADER, article));

            if (article.getSurvey() != null) {
                result.add(new Item(VIEW_TYPE_SURVEY, article.getSurvey()));
            }
            // The same s1AdItem instance is added on every rebuild, as is btfAdItem further down.
            result.add(s1AdItem);

            if (article.getHtmlItems() != null) {
                for (int i = 0; i < article.getHtmlItems().size(); i++) {

                    ParserYoutubeTwitter.HtmlItem htmlItem = article.getHtmlItems().get(i);
                    // True only when this item and the one before it both carry a live-blog post
                    // with the same id; for i == 0 it always stays false.
                    boolean itemIsLiveBlog = false;
                    if (htmlItem.liveBlogPostItem != null) {
                        // Reset itemIsLiveBlog
                        itemIsLiveBlog = false;
                        // Check liveBlog and get old liveBlogPost id
                        if (i > 0 && article.getHtmlItems().get(i - 1).liveBlogPostItem != null) {
                            if (htmlItem.liveBlogPostItem.getId() == article.getHtmlItems().get(i - 1).liveBlogPostItem.getId())
                                itemIsLiveBlog = true;
                        }
                    }


                    // Default extra payload: the live-blog post (possibly null) and the
                    // continuation flag. The href and inline-video branches build their own
                    // arrays.
                    Object[] obj = {htmlItem.liveBlogPostItem, itemIsLiveBlog};

                    // The kind flags are tested in this order, so an item with several flags set
                    // takes the first matching branch; hrefUrl counts only when no embed flag is
                    // set.
                    if (htmlItem.isYoutube) {
                        result.add(new Item(VIEW_TYPE_YOUTUBE, htmlItem.youtubeId, obj));
                    } else if (htmlItem.isTwitter) {
                        result.add(new Item(VIEW_TYPE_TWITTER, htmlItem.text, obj));
                    } else if (htmlItem.isInstagram) {
                        result.add(new Item(VIEW_TYPE_INSTAGRAM, htmlItem.text, obj));
                    } else if (htmlItem.isFacebookPlugin) {
                        result.add(new Item(VIEW_TYPE_FACEBOOK_PLUGIN, htmlItem.text, obj));
                    } else if (htmlItem.isGoogleStreetView) {
                        //Google Street View
                        result.add(new Item(VIEW_TYPE_GG_STREET_VIEW, htmlItem.text, obj));
                    } else if (htmlItem.hrefUrl != null) {
                        obj = new Object[]{htmlItem.liveBlogPostItem, itemIsLiveBlog, htmlItem.hrefUrl};
                        result.add(new Item(VIEW_TYPE_HTML_CONTENT_LINK_HREF, htmlItem.text, obj));
                    } else if (htmlItem.isLiveBlogHeader) {
                        result.add(new Item(VIEW_TYPE_LIVEBLOG_TITLE, htmlItem.liveBlogHeader, obj));
                        // Records the row index of the live-blog title. If it lands as the ninth
                        // row, the index is 8; with several headers, the last one wins.
                        article.setTitleLiveBlogIndex(result.size() - 1);
                    } else if (htmlItem.isVideoHtml) {
                        // A non-empty id with a matching video list becomes a secondary media row.
                        // Otherwise the item's raw HTML is shown as a video-HTML row. The id is
                        // recorded either way.
                        List<Media> videoList = article.getVideoWithId(htmlItem.videoId);
                        listVideos.add(htmlItem.videoId);

                        if (!TextUtils.isEmpty(htmlItem.videoId) && videoList != null) {
                            result.add(new Item(VIEW_TYPE_MEDIA_2ND, videoList));
                        } else {
                            obj = new Object[]{htmlItem.liveBlogPostItem, itemIsLiveBlog};
                            result.add(new Item(VIEW_TYPE_VIDEO_HTML, htmlItem.text, obj));
                        }
                    } else {
                        result.add(new Item(VIEW_TYPE_HTML_CONTENT, htmlItem.text, obj));
                    }
                }
            } else {
                // Without parsed HTML items, the whole content text becomes one HTML row with no
                // extra payload.
                result.add(new Item(VIEW_TYPE_HTML_CONTENT, article.getContent_text()));
            }

            // Second videos - check other videos, which exist in article
            if (listMediasBackup != null) {
                // Validate existing videos ids in article that exist in listMediasBackup
                boolean isVideoFound = false;
                // Sets isVideoFound if any recorded inline id equals the id of a video entry in
                // the secondary list. The break leaves only the inner loop, but once set, the flag
                // stays true.
                for (int i = 0; i < listVideos.size(); i++) {
                    for (int j = 0; j < listMediasBackup.size(); j++) {
                        if (listMediasBackup.get(j).isVideo() && listVideos.get(i) != null && listVideos.get(i).equals(listMediasBackup.get(j).getId())) {
                            isVideoFound = true;
                            break;
                        }
                    }
                }

                // The secondary list gets its own row if it has more than one entry, or if inline
                // videos exist and none of them matches it. For example, a secondary list holding
                // only video "a" with inline ids ["a"] adds no row. With no inline videos and one
                // entry, no row is added either.
                if ((!isVideoFound && listVideos.size() > 0) || listMediasBackup.size() > 1)
                    result.add(new Item(VIEW_TYPE_MEDIA_2ND, listMediasBackup));
            }

            result.add(btfAdItem);
            result.add(new Item(VIEW_TYPE_TAG_VIEW, article.getTags()));

            // The related-news section title is added even when no related rows follow it.
            String seeMoreTitle = context.getString(R.string.related_news);
            result.add(new Item(VIEW_TYPE_SECTION, seeMoreTitle));

            // Candidates are all related news in array order, followed by seeAlso news that is
            // neither among the related ones nor the article itself. getRelated() is read for its
            // length without a null check, so the article must supply an array, possibly empty.
            List<Object> contents = new ArrayList<>();
            for (int i = 0; i < article.getRelated().length; i++) {
                contents.add(article.getRelated()[i]);
            }

            if (seeAlso != null) {

                for (int i = 0; i < seeAlso.size(); i++) {
                    boolean hasBeenRelatedDone = false;
                    for (int j = 0; j < article.getRelated().length; j++) {
                        if (article.getRelated()[j].getNews_id().equals(seeAlso.get(i).getSmall_news().getNews_id())) {
                            hasBeenRelatedDone = true;
                            break;
                        }
                    }
                    if (!hasBeenRelatedDone) {
                        if (!seeAlso.get(i).getSmall_news().getNews_id().equals(article.getId()))
                            contents.add(seeAlso.get(i).getSmall_news());
                    }
                }
            }


            // Only the first two candidates become rows. For example, one related item plus three
            // new seeAlso items gives the related item and the first seeAlso item.
            for (int i = 0; i < Math.min(2, contents.size()); i++) {
                Item item = new Item(VIEW_TYPE_RELATED_NEWS, contents.get(i));
                result.add(item);
            }
        }

        // Published only once the list is complete, so a reader of pendingItems sees either the
        // old list or the finished new one.
        this.pendingItems = result;
    }

    /*
      Regenerate items in background, then notify the changed and inserted range.
    */
    @Override
    public void notifyAdded(final int p, final int count, final boolean changed) {
        // Read before cancelling. If the previous rebuild was still running, its own change and
        // insert notifications will never be sent, so this task must refresh everything instead of
        // just its own range.
        final boolean replacesPending = stopTaskAsync != null && stopTaskAsync.getStatus() == AsyncTask.Status.RUNNING;
        // A cancelled AsyncTask does not receive onPostExecute, so the replaced task never
        // publishes its list.
        stopTaskGenerateItems();
        stopTaskAsync = new AsyncTask<Integer, Integer, Integer>() {
            // This task's own result, kept apart from the shared pendingItems, which a newer task
            // may overwrite before this one posts.
            private List<Item> built;

            @Override
            public Integer doInBackground(Integer... integers) {
                // Runs off the main thread and reads article, seeAlso and context as they are at
                // that moment.
                reCreateItems();
                built = pendingItems;
                return null;
            }

            @Override
            public void onPostExecute(Integer integer) {
                if (!isCancelled()) {
                    // items is replaced on the main thread immediately before notifying, so the
                    // RecyclerView never sees a list that differs from the last notification.
                    items = built;
                    if (replacesPending) {
                        // The replaced rebuild never notified its own range.
                        notifyDataSetChanged();
                    } else {
                        // For example, p = 3, count = 2, changed = true marks row 3 changed and
                        // inserts rows 4 and 5. With p = -1, the change is skipped and insertion
                        // starts at row 0.
                        if (changed && p >= 0)
                            notifyItemChanged(p);
                        if (count > 0) {
                            notifyItemRangeInserted(p + 1, count);
                        }
                    }
                }
            }
        };
        // No parameters are passed; doInBackground ignores them.
        stopTaskAsync.execute();
    }

    @Override
    public void notifyChanged() {
        // Same cancel-and-replace pattern as notifyAdded, but it always ends in a full refresh, so
        // there is no need to check whether an earlier task was running.
        stopTaskGenerateItems();
        stopTaskAsync = new AsyncTask<Integer, Integer, Integer>() {
            private List<Item> built;

            @Override
            public Integer doInBackground(Integer... integers) {
                reCreateItems();
                built = pendingItems;
                return null;
            }

            @Override
            public void onPostExecute(Integer integer) {
                if (!isCancelled()) {
                    items = built;
                    notifyDataSetChanged();
                }
            }
        };
        stopTaskAsync.execute();
    }

    /*
      Bind data to the view holder at the given position in the RecyclerView.
    */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base adapter binds first. Media holders then get the row's object as a media list,
        // which holds because only media rows create these holders and those rows carry
        // List<Media>.
        super.onBindViewHolder(holder, position);

        Item item = items.get(position);
        Object object = item.object;
        if (holder instanceof ArticlePhoneAdapter.MainImageViewHolder) {
            ((ArticlePhoneAdapter.MainImageViewHolder) holder).bindDataToViews((List<Media>) object);
        }
    }

    /*
      Create holders for main and second media items; other types go to the base adapter.
    */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both media types share one layout and differ only in MEDIATYPE, which decides whether
        // the article's photo service gates the overlay controls.
        switch (viewType) {
            case VIEW_TYPE_MEDIA:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_main_image, parent, false);
                MainImageViewHolder h = new MainImageViewHolder(view, fragment, index, Article.MEDIATYPE.MAIN);
                // index counts media holders created, not rows. A recycled holder keeps the index
                // it was created with as its videoPosition.
                index++;
                return h;
            case VIEW_TYPE_MEDIA_2ND:
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_main_image, parent, false);
                MainImageViewHolder h2 = new MainImageViewHolder(view2, fragment, index, Article.MEDIATYPE.SECOND);
                index++;
                return h2;
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /*
      Holder for main and second media items
   */
    public class MainImageViewHolder extends MediaViewHolder {

        @BindView(R.id.imgMain)
        ImageView imgMain;

        @BindView(R.id.imgMask)
        ImageView imgMask;

        @BindView(R.id.button_load_more)
        TextView tvLoadMore;

        @BindView(R.id.tv_category)
        TextView tvCategory;

        @BindView(R.id.copyright)
        TextView tvCopyright;

        @BindView(R.id.preview_layout)
        FrameLayout previewLayout;

        @BindView(R.id.button_play)
        FrameLayout btnPlay;

        @BindView(R.id.player_layout)
        FrameLayout playerLayout;

        @BindView(R.id.img_play_video)
        ImageView imgPlayVideo;

        @BindView(R.id.txtTitlePhoto)
        CustomTextView txtTitlePhoto;

        @BindView(R.id.ll_info_photo)
        LinearLayout llInfoPhoto;

        @BindView(R.id.img_gallery)
        ImageView imgGallery;

        private String currentProgram;
        /**
         * Set on bind when more than one media item is present; the load-more click reads it to
         * decide whether to pass the photo-service title.
         */
        private boolean isGallery;
        /**
         * This holder's creation index; bindDataToViews compares it with the fragment's
         * videoPosition, and play hands it to fragment.playVideo.
         */
        private int videoPosition = 0;

        private String description;

        public void setDescription(String description){
            this.description = description;
        }

        /**
         * MAIN uses the photo-service checks for overlay visibility; SECOND looks only at autoplay
         * and list size.
         */
        private Article.MEDIATYPE mediatype;

        private Context mContext;

        public MainImageViewHolder(View view, ArticleFragment fragment, int videoPosition, Article.MEDIATYPE mediatype) {
            super(view, fragment);
            mContext = view.getContext();
            this.mediatype = mediatype;
            this.videoPosition = videoPosition;
            // Keeps the inherited height at half the preview's measured height, updated on every
            // layout pass because the listener is never removed.
            previewLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            height = previewLayout.getHeight() / 2;
                        }
                    }

            );
        }

        @Override
        public void onAddUIFragment(FlexiObject currentPlayerFragment) {
            fragment.addFrgUI();
        }

        @Override
        public void onVideoFailed(int typeError, PlayerError e) {
            // A preplay-data failure clears the article's videos and re-parses its HTML items,
            // then, on the UI thread, hides the fragment's second player frame and restores the
            // preview. Any other error posts a short toast, and exceptions while showing it are
            // swallowed, for example when the fragment no longer has an activity.
            if (typeError == FlexiObject.VIDEO_ERROR_PREPLAYDATA_LOAD) {
                getArticleForVideoError(ArticlePhoneAdapter.this).setVideos(null);
                getArticleForHtmlUpdate(ArticlePhoneAdapter.this).updateHtmlItems();
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getFragmentOf(MainImageViewHolder.this).frame_player2.setVisibility(View.GONE);
                        previewLayout.setVisibility(View.VISIBLE);
                        btnPlay.setVisibility(View.GONE);
                    }
                });

            } else {
                postHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.video_error), Toast.LENGTH_SHORT).show();
                        } catch (Exception err) {

                        }
                    }
                });

            }

        }

        @Override
        public void onVideoReplay() {
            // Replay is delegated to the fragment, which starts its current media again.
            articleFragment.playNewMedia();
        }

        /**
         * These buffering, init, advert and preplay callbacks need no action in this holder.
         */
        @Override
        public void onVideoStartBuffering() {

        }

        @Override
        public void onVideoEndBufferingAndStartPlaying() {

        }

        @Override
        public void onPlayerInited() {

        }

        @Override
        public void onAdvertLoaded() {

        }

        @Override
        public void onPreplayDataStartLoad() {

        }

        @Override
        public void onPreplayDataLoaded(boolean status) {

        }

        @Override
        public void pauseVideo() {
            // Besides pausing playback, the player is told when the activity itself is paused. The
            // layouts are then switched back to the preview on the UI thread.
            fragment.getFlexiObject().pauseVideo();

            if (fragment.isActivityPaused())
                fragment.getFlexiObject().setActivityPaused(true);

            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    playerLayout.setVisibility(View.GONE);
                    previewLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void play(final boolean playing) {
            // Does nothing unless bindDataToViews found exactly one video. Layout switching is
            // posted to the handler, while playback setup runs right away.
            if (autoPlayEnabled) {
                postHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        playerLayout.setVisibility(View.VISIBLE);
                        previewLayout.setVisibility(View.GONE);
                        // For articles where getIplalive() is 0, a full background rebuild follows
                        // the layout switch.
                        if (getArticle().getIplalive() == 0)
                            notifyChanged();
                    }
                });
                fragment.setPlayerLayout(playerLayout);

                // The first entry is played; for an autoplay holder it is the only one.
                Media media = mediaList.get(0);
                // Only an explicit start, such as the play button passing true, hands this
                // holder's position to the fragment before playback begins.
                if (playing) {
                    fragment.playVideo(videoPosition);
                }
                fragment.getFlexiObject().startPlaying(media, getArticle());

                fragment.bindMediaView(this);

                // Registered after startPlaying, so this holder receives the player's callbacks
                // for the media it started.
                fragment.getFlexiObject().setVideoProcessListener(this);
            }
        }

        @Override
        public void uiMode() {
            // Each colour call passes a normal and a dark_mode resource. The theme is reapplied on
            // every bind, so recycled holders follow the current mode.
            imgMask.setBackgroundColor(getColor(R.color.black76, R.color.black76_dark_mode));
            tvCategory.setBackgroundColor(getColor(R.color.blue_contrast, R.color.colorAccent_dark_mode));
            tvCategory.setTextColor(getColor(R.color.white_black_text, R.color.white_black_text_dark_mode));
            imgPlayVideo.setImageDrawable(ThemeUtils.getDrawable(mContext, R.drawable.button_play_video));
            txtTitlePhoto.setTextColor(getColor(R.color.white_text, R.color.white_text_dark_mode));
            imgGallery.setImageDrawable(ThemeUtils.getDrawable(mContext,R.drawable.ic_galerry));
            tvLoadMore.setBackgroundColor(getColor(R.color.colorAccent, R.color.colorAccent_dark_mode));
            tvLoadMore.setTextColor(getColor(R.color.white_black_text, R.color.white_black_text_dark_mode));
            tvCopyright.setBackgroundColor(getColor(R.color.gray_contrast, R.color.black66_dark_mode));
            tvCopyright.setTextColor(getColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
            playerLayout.setBackgroundColor(getColor(R.color.black_background, R.color.black_background_dark_mode));
        }

        @Override
        public void bindDataToViews(final List<Media> mediaList) {
            uiMode();

            super.bindDataToViews(mediaList);

            // Registered on every bind, so the most recently bound media holder is the one
            // receiving player callbacks.
            fragment.getFlexiObject().setVideoProcessListener(this);
            Media mediaView;

            if (mediaList.size() > 0) {

                // The media shown is the last entry flagged isSelected, or else the first. For [a,
                // b(selected), c(selected)], c is shown.
                mediaView = mediaList.get(0);
                for (int i = 0; i < mediaList.size(); i++) {
                    if (mediaList.get(i).isSelected) {
                        mediaView = mediaList.get(i);
                    }
                }
                isGallery = mediaList.size() > 1 ? true : false;
                // The view tag caches the thumbnail URL already requested, so rebinding the same
                // media does not reload the image.
                if (imgMain.getTag() == null || !((String) imgMain.getTag()).equals(mediaView.getImageThumbnail())) {
                    ImageLoader.getInstance().displayImage(mediaView.getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);
                    imgMain.setTag(mediaView.getImageThumbnail());
                }
            } else {
                mediaView = null;
            }
            // Autoplay needs exactly one media item that is a video: size <= 1 together with a
            // non-null mediaView means size is 1.
            autoPlayEnabled = mediaList.size() <= 1 && mediaView != null && mediaView.isVideo();

            if (autoPlayEnabled)
                imgMain.setFocusable(false);

            if (!Utility.isAutoPlay(mContext)) {
                Utility.isBackgroundActivitiesKillingOptionEnabled();
            }

            // For the main row, the info bar, mask and load-more button show only when not
            // autoplaying, the list is non-empty, and the article has a photo service with at
            // least one photo. The ors short-circuit, so getPhotos() is read only once
            // getPhotoservice() is non-null.
            if (mediatype == Article.MEDIATYPE.MAIN) {
                llInfoPhoto.setVisibility(autoPlayEnabled
                        || mediaList.size() <= 0
                        || (getArticleForPhotoMask(ArticlePhoneAdapter.this).getPhotoservice() == null)
                        || (getArticleForPhotoServiceInfo(ArticlePhoneAdapter.this).getPhotoservice().getPhotos() == null)
                        || (getArticleForBinding(ArticlePhoneAdapter.this).getPhotoservice().getPhotos().size() <= 0)
                        ? View.GONE : View.VISIBLE);
                imgMask.setVisibility(autoPlayEnabled
                        || mediaList.size() <= 0
                        || (getArticleForMaskCheck(ArticlePhoneAdapter.this).getPhotoservice() == null)
                        || (getArticleForMaskText(ArticlePhoneAdapter.this).getPhotoservice().getPhotos() == null)
                        || (getArticleForMaskSource(ArticlePhoneAdapter.this).getPhotoservice().getPhotos().size() <= 0)
                        ? View.GONE : View.VISIBLE);
                tvLoadMore.setVisibility(autoPlayEnabled
                        || mediaList.size() <= 0
                        || (getArticleForLoadVisibility(ArticlePhoneAdapter.this).getPhotoservice() == null)
                        || (getArticleForLoadVisibilitySource(ArticlePhoneAdapter.this).getPhotoservice().getPhotos() == null)
                        || (getArticleForVideoCount(ArticlePhoneAdapter.this).getPhotoservice().getPhotos().size() <= 0)
                        ? View.GONE : View.VISIBLE);
            } else {
                llInfoPhoto.setVisibility(autoPlayEnabled
                        || mediaList.size() <= 0 ? View.GONE : View.VISIBLE);
                imgMask.setVisibility(autoPlayEnabled
                        || mediaList.size() <= 0 ? View.GONE : View.VISIBLE);
                tvLoadMore.setVisibility(autoPlayEnabled
                        || mediaList.size() <= 0 ? View.GONE : View.VISIBLE);
            }
            // The category label appears exactly when the info bar is hidden.
            tvCategory.setVisibility(llInfoPhoto.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

            if (mediaList.size() > 0) {
                // With an empty list the title keeps whatever text it had before.
                txtTitlePhoto.setText(getArticleForPhotoInfo(ArticlePhoneAdapter.this).getPhotoservice() != null
                        && getArticleForTitleText(ArticlePhoneAdapter.this).getPhotoservice().getTitle() != null
                        ? getArticleForTitleSource(ArticlePhoneAdapter.this).getPhotoservice().getTitle() : "");
            }

            // Among autoplay holders, only the one whose videoPosition equals the fragment's shows
            // its player. With holders 0 and 1 and the fragment at 1, holder 1 shows the player
            // and holder 0 its preview.
            if (autoPlayEnabled) {
                if (fragment.videoPosition != videoPosition) {
                    playerLayout.setVisibility(View.GONE);
                    previewLayout.setVisibility(View.VISIBLE);
                } else {
                    playerLayout.setVisibility(View.VISIBLE);
                    previewLayout.setVisibility(View.GONE);
                }
            } else {
                playerLayout.setVisibility(View.GONE);
                previewLayout.setVisibility(View.VISIBLE);
            }

            btnPlay.setVisibility(autoPlayEnabled ? View.VISIBLE : View.GONE);

            // Listeners are set again on each bind so they capture the current mediaList. The
            // title is sent only for a gallery whose photo service has a title; otherwise an empty
            // string is sent.
            tvLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getLoadMoreListener(ArticlePhoneAdapter.this) != null) {
                        String text = isGalleryOf(MainImageViewHolder.this) && getArticleForLoadMoreTitle(ArticlePhoneAdapter.this).getPhotoservice() != null && getArticleForLoadMoreCheck(ArticlePhoneAdapter.this).getPhotoservice().getTitle() != null ? getArticleForLoadMoreText(ArticlePhoneAdapter.this).getPhotoservice().getTitle() : "";
                        getLoadMoreListenerForClick(ArticlePhoneAdapter.this).onLoadMoreClick(text, mediaList);
                    }
                }
            });
            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When offline, a confirmation dialog is shown instead, and the runnable given
                    // to it opens the Wi-Fi settings screen.
                    if (NetworkUtil.getInstance().isOnline()) {
                        play(true);
                    } else {
                        DialogUtils.showConfirmation(getContextOf(MainImageViewHolder.this),
                                0, R.string.player_no_net_dialog_text,
                                R.string.ok_uppercase,
                                R.string.cancel_uppercase,
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        getContextOf(MainImageViewHolder.this).startActivity(
                                                new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    }
                                });
                    }
                }
            });

            boolean anyPhoto = false;
            boolean anyVideo = false;

            // Anything that is not a photo counts as video. Photos only gives the photo-gallery
            // label with a right arrow, videos only gives the video-gallery label with a left
            // icon, and a mixed or empty list gives "see more".
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i).isPhoto()) {
                    anyPhoto = true;
                } else {
                    anyVideo = true;
                }
            }
            if (anyPhoto && !anyVideo) {
                tvLoadMore.setText(mContext.getString(R.string.gallery_of_photos));
                ThemeUtils.setCompoundDrawableRightTextView(tvLoadMore, R.drawable.ic_arrow_right,
                        R.drawable.ic_arrow_right_dark_mode);
            } else if (!anyPhoto && anyVideo) {
                tvLoadMore.setText(mContext.getString(R.string.gallery_of_videos));
                ThemeUtils.setCompoundDrawableLeftTextView(tvLoadMore, R.drawable.wideo,
                        R.drawable.wideo_black);
            } else {
                tvLoadMore.setText(mContext.getString(R.string.see_more));
            }

            tvCategory.setText(getArticleForCategory(ArticlePhoneAdapter.this).getCategoryTitle());

            for (Media media : mediaList) {
                if(media == mediaView){
                    tvCopyright.setText(media.getCopyright() != null ? media.getCopyright() : "");
                    tvCopyright.setVisibility(media.getCopyright() == null || media.getCopyright().isEmpty() ? View.GONE : View.VISIBLE);
                    break;
                }
            }
        }

        /**
         * Returns articleFragment, the field the video-failure runnable uses, which is distinct
         * from the fragment field used elsewhere in this holder.
         */
        public static ArticleFragment getFragmentOf(MainImageViewHolder mainImageViewHolder) {
            return mainImageViewHolder.articleFragment;
        }

        public static Context getContextOf(MainImageViewHolder mainImageViewHolder) {
            return mainImageViewHolder.mContext;
        }

        public static boolean isGalleryOf(MainImageViewHolder mainImageViewHolder) {
            return mainImageViewHolder.isGallery;
        }

    }

    /**
     * Stop task for generate items
     */
    public void stopTaskGenerateItems() {
        // cancel(true) may interrupt a background rebuild in progress. Either way, the cancelled
        // task skips onPostExecute and never replaces items.
        if (stopTaskAsync != null) {
            stopTaskAsync.cancel(true);
            stopTaskAsync = null;
        }
    }

    /**
     * These static getters return the adapter's article or listener field at call time, so holder
     * code and click handlers see whichever article the adapter holds at that moment.
     */
    public static Article getArticleForVideoCount(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForLoadVisibilitySource(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForLoadVisibility(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForMaskText(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForMaskSource(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForMaskCheck(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForPhotoServiceInfo(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForHtmlUpdate(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForVideoError(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForCategory(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static ArticleAdapterListener getLoadMoreListenerForClick(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.listener;
    }

    public static Article getArticleForLoadMoreText(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForLoadMoreCheck(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForLoadMoreTitle(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static ArticleAdapterListener getLoadMoreListener(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.listener;
    }

    public static Article getArticleForTitleSource(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForTitleText(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForPhotoMask(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static Article getArticleForPhotoInfo(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

    public static void rebuildItems(ArticlePhoneAdapter articlePhoneAdapter) {
        // Rebuilds synchronously on the calling thread and assigns items directly, without any
        // RecyclerView notification. A task already running can still replace items when it
        // finishes.
        articlePhoneAdapter.reCreateItems();
        articlePhoneAdapter.items = articlePhoneAdapter.pendingItems;
    }

    public static Article getArticleForBinding(ArticlePhoneAdapter articlePhoneAdapter) {
        return articlePhoneAdapter.article;
    }

}
