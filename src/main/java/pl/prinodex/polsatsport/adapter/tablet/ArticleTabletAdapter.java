/*
 * Feeds a RecyclerView with the rows of one article for tablet and dual-screen layouts, building
 * on ArticleAdapter. notifyChanged and notifyAdded cancel any running AsyncTask and start a new
 * one. Its background step, reCreateItems, builds a fresh row list into builtItems, and
 * onPostExecute swaps that list into items on the UI thread and sends RecyclerView notifications.
 * The type field picks which part of the article is built: header, media and body for TYPE_MAIN,
 * ad, tags and related news for TYPE_SUB, and everything for any other value.
 * notifyChangedWithoutContent trims the list from the first bottom-ad, tag or section row and
 * rebuilds that tail synchronously. MainImageViewHolder shows a media carousel and drives video
 * playback through the hosting fragment's player object, while HorizontalRelatedViewHolder shows
 * related news in a horizontal list.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.leo.font.lib.binder.FontBinding;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.adapter.SelectMediaAdapter;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.fragment.ArticleFragment;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.ParserYoutubeTwitter;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Row list content depends on type, and layouts depend on the dual-screen flag. Row rebuilding
 * runs off the UI thread, and only one rebuild task is kept in currentTask.
 */
public class ArticleTabletAdapter extends ArticleAdapter {

    private static final String TAG = "ArticleTabletAdapter";

    /**
     * Values for type. reCreateItems and updateListItemWithoutContent switch on them, and
     * reCreateItems treats any value other than TYPE_MAIN and TYPE_SUB like TYPE_ALL.
     */
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_SUB = 1;
    public static final int TYPE_ALL = 2;

    /**
     * Public and read on every rebuild, so changing it takes effect on the next notifyChanged or
     * notifyAdded.
     */
    public int type;
    /**
     * Selects the tablet layouts in getItemLayout and turns on the extra overlay, category and
     * load-more logic in MainImageViewHolder.
     */
    private boolean mIsDualScreen;

    /**
     * Reset to false at the start of each rebuild and then taken from the article, so it stays
     * false while no article is set.
     */
    public boolean hasBothVideoAndImage = false; //Artykul ma image i video

    /**
     * Each of the three ad rows is created once here and added again on every rebuild. The same
     * Item instances therefore reappear in each new list instead of fresh ad objects.
     */
    public ArticleTabletAdapter(Context context, int type) {
        super(context);
        this.type = type;

        topAdItem = new Item(VIEW_TYPE_AD_VIEW_1, new AdViewObject(AdViewObject.PolsatAdType.S1));
        bottomAdItem = new Item(VIEW_TYPE_AD_VIEW_2, new AdViewObject(AdViewObject.PolsatAdType.BTF));
        relatedAdItem = new Item(VIEW_TYPE_AD_VIEW_3, new AdViewObject(AdViewObject.PolsatAdType.BTF));
    }

    /**
     * Runs the two-argument constructor first, so the ad rows already exist when the dual-screen
     * flag is stored.
     */
    public ArticleTabletAdapter(Context context, int type, boolean isDualScreen) {
        this(context, type);

        mIsDualScreen = isDualScreen;
    }

    /**
     * Marks the first row of the trailing block (bottom ad, tag list or section header) that
     * notifyChangedWithoutContent removes and rebuilds. A row of any other type is kept.
     */
    private boolean isEndOfChangedItem(Item item) {
        if (item.type == VIEW_TYPE_AD_VIEW_2) return true;
        if (item.type == VIEW_TYPE_TAG_VIEW ||
                item.type == VIEW_TYPE_SECTION)
            return true;
        return false;
    }

    /**
     * These fields are assigned in the constructor, which runs after field initialisers, so they
     * are never null after construction.
     */
    public ArticleAdapter.Item topAdItem;
    public ArticleAdapter.Item bottomAdItem;
    public ArticleAdapter.Item relatedAdItem;
    /**
     * Cancels the running rebuild and drops the reference, so a cancelled task cannot publish its
     * builtItems. Calling it with no task is a no-op.
     */
    public void stopTaskGenerateItems(){
        if(currentTask != null){
            currentTask.cancel(true);
            currentTask = null;
        }
    }

    /**
     * Keeps every row before the first trailing-block row and rebuilds the rest without re-running
     * reCreateItems. With 10 rows and the bottom ad at index 6, rows 6 to 9 are removed, the tail
     * is appended again, and RecyclerView gets a removal of 4 rows at 6 and then an insertion of
     * the new count at 6.
     */
    public void notifyChangedWithoutContent(){
        if(this.items != null && this.items.size() > 0){
            int startDelete = 0;
            int totalItem = this.items.size();

            for(int i = 0; i < this.items.size(); i++){
                if(isEndOfChangedItem(this.items.get(i))){
                    startDelete = i;
                    break;
                }
            }

            // A result of 0 means either no trailing row was found or the very first row is one.
            // In both cases nothing is removed and the tail is only appended.
            if(startDelete == 0) startDelete = totalItem;

            // Removes at the same index each time because the list shifts left after every
            // removal, so the loop runs totalItem - startDelete times.
            for(int i = startDelete; i < totalItem; i++){
                this.items.remove(startDelete);
            }
            // Appends the tail only when type is TYPE_ALL. For TYPE_MAIN and TYPE_SUB nothing is
            // added, so the insertion notification below then covers zero rows.
            updateListItemWithoutContent();
            notifyItemRangeRemoved(startDelete, totalItem - startDelete);
            notifyItemRangeInserted(startDelete, items.size() - startDelete);
        }
    }

    /**
     * A placeholder task that does nothing and is never executed here. It gives
     * stopTaskGenerateItems something to cancel on the first rebuild.
     */
    public AsyncTask<Integer, Integer, Integer> currentTask = new AsyncTask<Integer, Integer, Integer>() {

        @Override
        public Integer doInBackground(Integer... integers) {
            return null;
        }

        @Override
        public void onPostExecute(Integer integer) {

        }
    };

    /**
     * Rebuilds the whole list in the background but reports only a partial change. Row index is
     * marked changed when listOnly is set, and noAdded rows are reported inserted right after it.
     */
    @Override
    public void notifyAdded(int index, int noAdded, boolean listOnly){
        // Copies of the parameters that the anonymous task captures and reads later in
        // onPostExecute.
        final int indexAddFinal = index;
        final int noAddedFinal = noAdded;
        final boolean listOnlyFinal = listOnly;
        // Cancels a rebuild still in flight so that only the newest task publishes its list.
        stopTaskGenerateItems();
        currentTask = new AsyncTask<Integer, Integer, Integer>(){
            @Override
            public Integer doInBackground(Integer... integers) {
                reCreateItems();
                return null;
            }

            @Override
            public void onPostExecute(Integer integer) {
                // After cancel, AsyncTask calls onCancelled instead of onPostExecute; this check
                // also keeps a cancelled task from overwriting items.
                if(!this.isCancelled()){
                    // builtItems is written in doInBackground and read here; AsyncTask makes the
                    // background results visible to onPostExecute on the UI thread.
                    items = builtItems;
                    // With index 3 and noAdded 2, row 3 is reported changed (if listOnly) and
                    // positions 4 and 5 are reported inserted. A negative index skips the change
                    // notice but still offsets the insertion.
                    if (listOnlyFinal && indexAddFinal >= 0) notifyItemChanged(indexAddFinal);
                    if (noAddedFinal > 0) notifyItemRangeInserted(indexAddFinal + 1, noAddedFinal);
                }

            }
        };

        currentTask.execute();
    }

    /**
     * Same background rebuild as notifyAdded, but publishes with notifyDataSetChanged, so every
     * row is rebound.
     */
    @Override
    public void notifyChanged(){
        stopTaskGenerateItems();
        currentTask = new AsyncTask<Integer, Integer, Integer>(){
            @Override
            public Integer doInBackground(Integer... integers) {
                reCreateItems();
                return null;
            }

            @Override
            public void onPostExecute(Integer integer) {
                if(!this.isCancelled()){
                    items = builtItems;
                    notifyDataSetChanged();
                }

            }
        };
        currentTask.execute();

    }

    /**
     * Hand-off between the background rebuild and the UI thread. It always holds the most recently
     * completed list, which becomes items only if its task was not cancelled.
     */
    private List<Item> builtItems;

    /**
     * Runs on the AsyncTask worker thread and builds a fresh list in builtItems, which the task
     * then sets as items on the UI thread. TYPE_MAIN
     * builds the header, media and content, TYPE_SUB builds the trailing part, and any other type
     * builds both.
     */
    private void reCreateItems() {

        // Cleared first so that a missing article leaves the flag false and builtItems empty.
        hasBothVideoAndImage = false;

        List<Item> newItems = new ArrayList<>();

        if(article != null){
            hasBothVideoAndImage = article.haveBothVideoAndImage();

            List<Media> mainMedia = article.getMainMedias();
            List<Media> secondMedia = article.getSecondMedias();

            // Marks the first media of each list as selected for bindDataToViews. Earlier picks
            // made in the media picker are not cleared here, and bindDataToViews shows the last
            // selected entry.
            if (mainMedia != null && mainMedia.size() > 0) {
                mainMedia.get(0).isSelected = true;
            }

            if (secondMedia != null && secondMedia.size() > 0) {
                secondMedia.get(0).isSelected = true;
            }

            switch (type) {
                // Rows in order: optional HTML widget, main media carousel, header, optional
                // survey, top ad, body rows, then the secondary media carousel when needed.
                case TYPE_MAIN://Pierwszy artykuł
                    String article_html_top = article.getMain_element_html();
                    if(article_html_top != null){
                        newItems.add(new Item(VIEW_TYPE_WIDGET, article_html_top));
                    }

                    if (mainMedia != null) newItems.add(new Item(VIEW_TYPE_MEDIA, mainMedia));
                    newItems.add(new Item(VIEW_TYPE_HEADER, article));
                    /**
                     * Item Survey
                     */
                    if(article.getSurvey() != null){
                        newItems.add(new Item(VIEW_TYPE_SURVEY, article.getSurvey()));
                    }
                    /**
                     * Item Banner TOP
                     */
                    newItems.add(topAdItem);

                    /**
                     * Item content
                     */
                    if (article.getHtmlItems() != null) {
                        // Turns each parsed HTML piece into one row. The first flag that is set
                        // decides the view type, and a plain HTML content row is the fallback.
                        for (int countText = 0; countText < article.getHtmlItems().size(); countText++) {
                            ParserYoutubeTwitter.HtmlItem htmlItem = article.getHtmlItems().get(countText);
                            // True only when this piece and the one before it both belong to
                            // live-blog posts with equal ids. For post ids 7, 7, 9 the flags come
                            // out false, true, false.
                            boolean isSameLiveBlogPostId = false;
                            if(htmlItem.liveBlogPostItem != null){
                                if(countText > 0 && article.getHtmlItems().get(countText -1).liveBlogPostItem != null) {
                                    if(htmlItem.liveBlogPostItem.getId() == article.getHtmlItems().get(countText -1).liveBlogPostItem.getId() ){
                                        isSameLiveBlogPostId = true;
                                    }
                                }
                            }
                            // Extra payload layout read by the row binders: index 0 is the
                            // live-blog post or null, index 1 the same-post flag. The link row
                            // adds the href as index 2.
                            Object[] htmlExtraObj = new Object[]{htmlItem.liveBlogPostItem, isSameLiveBlogPostId};
                            // Order matters when several flags are set: YouTube wins over Twitter,
                            // and so on. This branch tests Street View before the Facebook plugin,
                            // while the default branch tests them the other way round.
                            if (htmlItem.isYoutube)
                                newItems.add(new Item(VIEW_TYPE_YOUTUBE, htmlItem.youtubeId, htmlExtraObj));
                            else if (htmlItem.isTwitter)
                                newItems.add(new Item(VIEW_TYPE_TWITTER, htmlItem.text, htmlExtraObj));
                            else if (htmlItem.isInstagram)
                                newItems.add(new Item(VIEW_TYPE_INSTAGRAM, htmlItem.text, htmlExtraObj));
                            else if (htmlItem.isGoogleStreetView)
                                newItems.add(new Item(VIEW_TYPE_GG_STREET_VIEW, htmlItem.text, htmlExtraObj));
                            else if (htmlItem.isFacebookPlugin)
                                newItems.add(new Item(VIEW_TYPE_FACEBOOK_PLUGIN, htmlItem.text, htmlExtraObj));
                            else if (htmlItem.hrefUrl != null) {
                                htmlExtraObj = new Object[]{htmlItem.liveBlogPostItem, isSameLiveBlogPostId, htmlItem.hrefUrl};
                                newItems.add(new Item(VIEW_TYPE_HTML_CONTENT_LINK_HREF, htmlItem.text, htmlExtraObj));
                            } else if (htmlItem.isLiveBlogHeader) {
                                newItems.add(new Item(VIEW_TYPE_LIVEBLOG_TITLE, htmlItem.liveBlogHeader, htmlExtraObj));
                                // Stores the row position of the live-blog title, which equals its
                                // adapter position once this list is published. If several headers
                                // appear, the last one wins.
                                article.setTitleLiveBlogIndex(newItems.size() - 1);
                            } else if (htmlItem.isVideoHtml) {
                                Log.d("HTML", "Video item: " + htmlItem.videoId);
                                List<Media> mediaList = article.getVideoWithId(htmlItem.videoId);
                                // Collected only in this branch, for the secondary media check
                                // below.
                                videoIds.add(htmlItem.videoId);

                                // A known video id with matching media gives a media carousel row.
                                // Otherwise the raw video HTML is shown as its own row.
                                if (!TextUtils.isEmpty(htmlItem.videoId) && mediaList != null) {
                                    newItems.add(new Item(VIEW_TYPE_MEDIA_2ND, mediaList));
                                } else {
                                    htmlExtraObj = new Object[]{htmlItem.liveBlogPostItem, isSameLiveBlogPostId};
                                    newItems.add(new Item(VIEW_TYPE_VIDEO_HTML, htmlItem.text,  htmlExtraObj));
                                }

                                // Both outcomes are followed by a plain HTML content row carrying
                                // the same text.
                                htmlExtraObj = new Object[]{htmlItem.liveBlogPostItem, isSameLiveBlogPostId};
                                newItems.add(new Item(VIEW_TYPE_HTML_CONTENT, htmlItem.text, htmlExtraObj));
                            } else {
                                newItems.add(new Item(VIEW_TYPE_HTML_CONTENT, htmlItem.text, htmlExtraObj));
                            }
                        }
                    } else {
                        // Without parsed pieces the whole plain content becomes one row. In this
                        // branch it has no extra payload, unlike the default branch, which passes
                        // null and false.
                        newItems.add(new Item(VIEW_TYPE_HTML_CONTENT, article.getContent_text()));
                    }

                    if (secondMedia != null) {
                        boolean isHaveVideo = false;

                        // Sets isHaveVideo when any collected video id equals the id of a video in
                        // the secondary media. The break leaves only the inner loop.
                        for (int idx = 0; idx < videoIds.size(); idx++) {
                            for (int jdx = 0; jdx < secondMedia.size(); jdx++) {
                                if (secondMedia.get(jdx).isVideo() && videoIds.get(idx).equals(secondMedia.get(jdx).getId())) {

                                    isHaveVideo = true;
                                    break;
                                }
                            }
                        }

                        // Because && binds tighter than ||, the carousel is added when there is at
                        // least one id and none matched, or when there is more than one secondary
                        // media. For ids ["a"] and a single secondary video with id "a", no row is
                        // added.
                        if (!isHaveVideo && videoIds.size() > 0 || secondMedia.size() > 1) {
                            newItems.add(new Item(VIEW_TYPE_MEDIA_2ND, secondMedia));
                        }
                    }

                    break;
                // Rows in order: related ad, tag list, section title, then one row per related
                // story.
                case TYPE_SUB://Drugi artykuł
                    newItems.add(relatedAdItem);
                    /**
                     * List Tags
                     */
                    newItems.add(new Item(VIEW_TYPE_TAG_VIEW, article.getTags()));
                    /**
                     * Header Ralated article
                     */
                    newItems.add(new Item(VIEW_TYPE_SECTION, context.getString(R.string.related_news)));

                    /**
                     * List Related Article
                     */
                    List<SmallNews> newsList = new ArrayList<>();
                    // getRelated() is read without a null check, so the article must supply an
                    // array, possibly empty.
                    for (int i = 0; i < article.getRelated().length; i++) {
                        newsList.add(article.getRelated()[i]);
                    }
                    // Adds "see also" stories after the related ones, skipping any whose news id
                    // matches a related story or the article itself. For related ids [1, 2],
                    // article id 5 and see-also ids [2, 3, 5], only 3 is added. Repeats inside
                    // seeAlso are not filtered.
                    if (seeAlso != null) {
                        for (int i = 0; i < seeAlso.size(); i++) {
                            boolean isDup = false;
                            for (int y = 0; y < article.getRelated().length; y++) {
                                if (article.getRelated()[y].getNews_id().equals(seeAlso.get(i).getSmall_news().getNews_id())) {
                                    isDup = true;
                                    break;
                                }
                            }
                            if (!isDup && !seeAlso.get(i).getSmall_news().getNews_id().equals(article.getId())) {
                                newsList.add(seeAlso.get(i).getSmall_news());
                            }
                        }
                    }

                    for (int i = 0; i < newsList.size(); i++) {
                        newItems.add(new Item(VIEW_TYPE_RELATED_NEWS, newsList.get(i)));
                    }
                    break;
                // Combines the TYPE_MAIN rows with a bottom ad, tags, related section and related
                // stories.
                default:
                    article_html_top = article.getMain_element_html();
                    if(article_html_top != null){
                        newItems.add(new Item(VIEW_TYPE_WIDGET, article_html_top));
                    }

                    if (mainMedia != null) newItems.add(new Item(VIEW_TYPE_MEDIA, mainMedia));
                    newItems.add(new Item(VIEW_TYPE_HEADER, article));
                    /**
                     * Item Survey
                     */
                    if(article.getSurvey() != null){
                        newItems.add(new Item(VIEW_TYPE_SURVEY, article.getSurvey()));
                    }
                    /**
                     * Item Banner TOP
                     */
                    newItems.add(topAdItem);
                    /**
                     * Item content
                     */
                    if (article.getHtmlItems() != null) {
                        for (int countText = 0; countText < article.getHtmlItems().size(); countText++) {
                            ParserYoutubeTwitter.HtmlItem htmlItem = article.getHtmlItems().get(countText);
                            boolean isSameLiveBlogPostId = false;
                            if(htmlItem.liveBlogPostItem != null){
                                if(countText > 0 && article.getHtmlItems().get(countText -1).liveBlogPostItem != null) {
                                    if(htmlItem.liveBlogPostItem.getId() == article.getHtmlItems().get(countText -1).liveBlogPostItem.getId() ){
                                        isSameLiveBlogPostId = true;
                                    }
                                }
                            }
                            Object[] htmlExtraObj = new Object[]{htmlItem.liveBlogPostItem, isSameLiveBlogPostId};
                            if (htmlItem.isYoutube)
                                newItems.add(new Item(VIEW_TYPE_YOUTUBE, htmlItem.youtubeId, htmlExtraObj));
                            else if (htmlItem.isTwitter)
                                newItems.add(new Item(VIEW_TYPE_TWITTER, htmlItem.text, htmlExtraObj));
                            else if (htmlItem.isInstagram)
                                newItems.add(new Item(VIEW_TYPE_INSTAGRAM, htmlItem.text, htmlExtraObj));
                            else if (htmlItem.isFacebookPlugin)
                                newItems.add(new Item(VIEW_TYPE_FACEBOOK_PLUGIN, htmlItem.text, htmlExtraObj));
                            else if (htmlItem.isGoogleStreetView)
                                newItems.add(new Item(VIEW_TYPE_GG_STREET_VIEW, htmlItem.text, htmlExtraObj));
                            else if (htmlItem.hrefUrl != null) {
                                htmlExtraObj = new Object[]{htmlItem.liveBlogPostItem, isSameLiveBlogPostId, htmlItem.hrefUrl};
                                newItems.add(new Item(VIEW_TYPE_HTML_CONTENT_LINK_HREF, htmlItem.text, htmlExtraObj));
                            } else if (htmlItem.isLiveBlogHeader) {
                                newItems.add(new Item(VIEW_TYPE_LIVEBLOG_TITLE, htmlItem.liveBlogHeader, htmlExtraObj));
                                article.setTitleLiveBlogIndex(newItems.size() - 1);
                            } else if (htmlItem.isVideoHtml) {
                                Log.d("HTML", "Video item: " + htmlItem.videoId);
                                List<Media> mediaList = article.getVideoWithId(htmlItem.videoId);

                                if (!TextUtils.isEmpty(htmlItem.videoId) && mediaList != null) {
                                    newItems.add(new Item(VIEW_TYPE_MEDIA_2ND, mediaList));
                                } else {
                                    htmlExtraObj = new Object[]{htmlItem.liveBlogPostItem, isSameLiveBlogPostId};
                                    newItems.add(new Item(VIEW_TYPE_VIDEO_HTML, htmlItem.text,  htmlExtraObj));
                                }

                                htmlExtraObj = new Object[]{htmlItem.liveBlogPostItem, isSameLiveBlogPostId};
                                newItems.add(new Item(VIEW_TYPE_HTML_CONTENT, htmlItem.text, htmlExtraObj));
                            } else {
                                newItems.add(new Item(VIEW_TYPE_HTML_CONTENT, htmlItem.text, htmlExtraObj));
                            }
                        }
                    } else {
                        // Gives the plain content row the same two-slot payload shape that parsed
                        // pieces get.
                        Object[] htmlExtraObj = new Object[]{null, false};
                        newItems.add(new Item(VIEW_TYPE_HTML_CONTENT, article.getContent_text(), htmlExtraObj));
                    }

                    if (secondMedia != null) {
                        boolean isHaveVideo = false;

                        for (int idx = 0; idx < videoIds.size(); idx++) {
                            for (int jdx = 0; jdx < secondMedia.size(); jdx++) {
                                if (secondMedia.get(jdx).isVideo() && videoIds.get(idx).equals(secondMedia.get(jdx).getId())) {
                                    isHaveVideo = true;
                                    break;
                                }
                            }
                        }

                        // Same test as in TYPE_MAIN: add the carousel when ids exist and none
                        // matched, or when there is more than one secondary media. This branch
                        // does not add to videoIds, so only ids already collected take part.
                        if (videoIds.size() > 0 && !isHaveVideo || secondMedia.size() > 1) {
                            newItems.add(new Item(VIEW_TYPE_MEDIA_2ND, secondMedia));
                        }
                    }
                    /**
                     * Item Banner Bottom
                     */
                    newItems.add(bottomAdItem);
                    /**
                     * List Tags
                     */
                    newItems.add(new Item(VIEW_TYPE_TAG_VIEW, article.getTags()));
                    /**
                     * Header Ralated article
                     */
                    newItems.add(new Item(VIEW_TYPE_SECTION, context.getString(R.string.related_news)));
                    /**
                     * List Related Article
                     */
                    List<SmallNews> newsList1 = new ArrayList<>();
                    for (int i = 0; i < article.getRelated().length; i++) {
                        newsList1.add(article.getRelated()[i]);
                    }
                    if (seeAlso != null) {
                        for (int i = 0; i < seeAlso.size(); i++) {
                            boolean isDup = false;
                            for (int y = 0; y < article.getRelated().length; y++) {
                                if (article.getRelated()[y].getNews_id().equals(seeAlso.get(i).getSmall_news().getNews_id())) {
                                    isDup = true;
                                    break;
                                }
                            }
                            if (!isDup && !seeAlso.get(i).getSmall_news().getNews_id().equals(article.getId())) {
                                newsList1.add(seeAlso.get(i).getSmall_news());
                            }
                        }
                    }

                    PolsatApplication.getAppContext();
                    // On phones at most two related stories are listed as separate rows. On
                    // tablets the whole list goes into one horizontal row. For five stories that
                    // means two rows on a phone and one on a tablet.
                    if (!PolsatApplication.isTablet()) {
                        for (int i = 0; i < Math.min(2, newsList1.size()); i++) {
                            newItems.add(new ArticleAdapter.Item(VIEW_TYPE_RELATED_NEWS, newsList1.get(i)));
                        }
                    } else {
                        newItems.add(new ArticleAdapter.Item(VIEW_TYPE_HORIZONTAL_RELATED_NEWS, newsList1));
                    }
                    break;
            }
        }

        builtItems = newItems;
    }

    /**
     * Appends the trailing block straight to items on the calling thread;
     * notifyChangedWithoutContent sends the notifications. Only TYPE_ALL adds rows, mirroring the
     * tail of the default branch of reCreateItems. Other values of type add nothing here.
     */
    private void updateListItemWithoutContent(){
        switch (type) {
            case TYPE_MAIN://Pierwszy artykuł

                break;
            case TYPE_SUB://Drugi artykuł

                break;
            case TYPE_ALL:
                /**
                 * Item Banner Bottom
                 */
                items.add(bottomAdItem);
                /**
                 * List Tags
                 */
                items.add(new ArticleAdapter.Item(VIEW_TYPE_TAG_VIEW, article.getTags()));
                /**
                 * Header Ralated article
                 */
                items.add(new ArticleAdapter.Item(VIEW_TYPE_SECTION, context.getString(R.string.related_news)));
                /**
                 * List Related Article
                 */
                List<SmallNews> newsList1 = new ArrayList<>();
                // Builds the related list the same way reCreateItems does, so the rebuilt tail
                // matches what a full rebuild would produce.
                for (int i = 0; i < article.getRelated().length; i++) {
                    newsList1.add(article.getRelated()[i]);
                }
                if (seeAlso != null) {
                    for (int i = 0; i < seeAlso.size(); i++) {
                        boolean isDup = false;
                        for (int y = 0; y < article.getRelated().length; y++) {
                            if (article.getRelated()[y].getNews_id().equals(seeAlso.get(i).getSmall_news().getNews_id())) {
                                isDup = true;
                                break;
                            }
                        }
                        if (!isDup && !seeAlso.get(i).getSmall_news().getNews_id().equals(article.getId())) {
                            newsList1.add(seeAlso.get(i).getSmall_news());
                        }
                    }
                }

                PolsatApplication.getAppContext();
                if (!PolsatApplication.isTablet()) {
                    for (int i = 0; i < Math.min(2, newsList1.size()); i++) {
                        items.add(new ArticleAdapter.Item(VIEW_TYPE_RELATED_NEWS, newsList1.get(i)));
                    }
                } else {
                    items.add(new ArticleAdapter.Item(VIEW_TYPE_HORIZONTAL_RELATED_NEWS, newsList1));
                }
                break;
        }

    }

    /**
     * The base class binds first. The two holder types this subclass creates are then bound here
     * with the row's object, cast to the list type their view types were built with.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Log.d(TAG, "onBindViewHolder: " + holder.getClass().getSimpleName());

        Object object = items.get(position).object;

        if (holder instanceof MainImageViewHolder) {
            ((MainImageViewHolder) holder).bindDataToViews((List<Media>) object);
        } else if (holder instanceof HorizontalRelatedViewHolder) {
            ((HorizontalRelatedViewHolder)holder).bindDataToViews((List<SmallNews>)object);
        }
    }

    /**
     * Creates the holders this subclass owns and leaves every other view type to ArticleAdapter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (type) {
            case VIEW_TYPE_MEDIA_2ND:
            case VIEW_TYPE_MEDIA:
                View mediasPhotoView = LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayout(type), viewGroup, false);

                // The VIEW_TYPE_MEDIA row is the main carousel and VIEW_TYPE_MEDIA_2ND a secondary
                // one. index is raised only after the holder is built, so each media holder gets
                // the next number, which it keeps as its video position.
                MainImageViewHolder mediaViewHolder = new MainImageViewHolder(mediasPhotoView, fragment, index, type == VIEW_TYPE_MEDIA ? Article.MEDIATYPE.MAIN : Article.MEDIATYPE.SECOND);
                index++;
                return mediaViewHolder;
            case VIEW_TYPE_RELATED_NEWS:
                View relatedItemView = LayoutInflater.from(viewGroup.getContext()).inflate(getItemLayout(type), viewGroup, false);
                return new RelatedViewHolder(relatedItemView);
            case VIEW_TYPE_HORIZONTAL_RELATED_NEWS:
                // Uses a fixed layout, not getItemLayout, which does not know this view type.
                View relatedListView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news_detail_horizontal_related_news, viewGroup, false);
                return new HorizontalRelatedViewHolder(relatedListView);
            default:
                return super.onCreateViewHolder(viewGroup, type);
        }
    }

    /**
     * Returns the layout for media and related rows only; any other type gives 0. Media rows take
     * the tablet layout when the base class reports a tablet screen or the adapter is in
     * dual-screen mode.
     */
    public int getItemLayout(int type) {
        switch (type) {
            case VIEW_TYPE_MEDIA:
            case VIEW_TYPE_MEDIA_2ND: {
                boolean isTab = isUseTabletScreen() || isDualScreen() ? true : false;
                return !isTab ? R.layout.item_news_detail_main_image : R.layout.item_news_detail_main_image_tab;
            }
            case VIEW_TYPE_RELATED_NEWS:
                return isDualScreen() ? R.layout.item_news_detail_related_news_land : R.layout.item_news_detail_related_news;
        }
        return 0;
    }

    public boolean isDualScreen() {
        return mIsDualScreen;
    }

    /**
     * Affects only holders and layouts created or bound after the change.
     */
    public void setDualScreen(boolean dualScreen) {
        mIsDualScreen = dualScreen;
    }

    /**
     * Raw list of video ids gathered during TYPE_MAIN rebuilds, compared with equals against
     * secondary Media ids. It is public and nothing shown here empties it.
     */
    public ArrayList videoIds = new ArrayList();

    /**
     * Shows one media carousel: the selected media's thumbnail, play button, overlays and an
     * optional picker strip. It also acts as the video listener the fragment's player reports to.
     */
    public class MainImageViewHolder extends MediaViewHolder {

        /**
         * Horizontal strip for picking among several media. It is filled only on tablets when the
         * list has more than one entry.
         */
        public RecyclerView mRecyclerView;
        @BindView(R.id.button_play)
        FrameLayout btnPlay;
        @BindView(R.id.txtTitlePhoto)
        CustomTextView txtTitlePhoto;
        @BindView(R.id.imgMask)
        ImageView imgMask;
        @BindView(R.id.img_play_video)
        ImageView imgPlayVideo;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.img_gallery)
        ImageView imgGallery;
        @BindView(R.id.button_load_more)
        TextView tvLoadMore;
        @BindView(R.id.copyright)
        TextView tvCopyright;
        @BindView(R.id.ll_info_photo)
        LinearLayout llInfoPhoto;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        @BindView(R.id.imgMain)
        ImageView imgMain;

        @BindView(R.id.player_layout)
        FrameLayout playerLayout;

        @BindView(R.id.preview_layout)
        FrameLayout previewLayout;

        /**
         * mIsVideo records whether the media shown at the last bind is a video; isGallery is read
         * by the load-more handler.
         */
        private String description;
        private boolean mIsVideo;
        private boolean isGallery;

        /**
         * mSelectedIndex is the media chosen in the strip and is used by play. videoPosition is
         * this holder's number from onCreateViewHolder, compared with the fragment's playing
         * position.
         */
        private int mSelectedIndex = 0;
        private int videoPosition = 0;
        private Article.MEDIATYPE mediatype;
        private Context mContext;

        public MainImageViewHolder(View itemView, ArticleFragment fragment, int index, Article.MEDIATYPE mediatype) {
            super(itemView, fragment);

            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            // Reads the adapter's counter, which onCreateViewHolder raises only after this
            // constructor returns, so it equals the index argument.
            videoPosition = ArticleTabletAdapter.this.index;
            this.mediatype = mediatype;


            mRecyclerView.setLayoutManager(linearLayoutManager);

            // Outside dual-screen mode the mask, load-more button and photo info start hidden, and
            // bindDataToViews does not show them again there.
            if (!isDualScreen()) {
                imgMask.setVisibility(View.GONE);
                tvLoadMore.setVisibility(View.GONE);
                llInfoPhoto.setVisibility(View.GONE);
            }

            mContext = itemView.getContext();

            // Updates the inherited height to half the preview height after each layout pass. The
            // listener is not removed, so it keeps running for the life of the view.
            previewLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    //height is ready
                    height = previewLayout.getHeight()/2;
                }
            });


        }

        @Override
        public void onVideoStartBuffering() {
        }

        @Override
        public void onVideoEndBufferingAndStartPlaying() {
        }

        /**
         * Full-screen autoplay is allowed only for a video that bindDataToViews also allowed to
         * autoplay.
         */
        @Override
        public boolean canAutoPlayFullScreen() {
            return mIsVideo && autoPlayEnabled;
        }

        @Override
        public void onAddUIFragment(FlexiObject flexiObject) {
            fragment.addFrgUI();
        }

        /**
         * When pre-play data cannot load, the article's videos are dropped, its HTML pieces
         * rebuilt, and the preview shown with no play button on the UI thread. Any other error
         * only shows a short toast.
         */
        @Override
        public void onVideoFailed(int errorCode, PlayerError error) {
            if (errorCode == FlexiObject.VIDEO_ERROR_PREPLAYDATA_LOAD) {
                article.setVideos(null);
                article.updateHtmlItems();
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        articleFragment.frame_player2.setVisibility(View.GONE);
                        previewLayout.setVisibility(View.VISIBLE);
                        btnPlay.setVisibility(View.GONE);
                    }
                });

            } else {
                postHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any exception thrown while building the toast is ignored, so an
                            // error report cannot crash the player callback.
                            Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.video_error), Toast.LENGTH_SHORT).show();
                        } catch (Exception ex) {
                        }
                    }
                });
            }
        }

        @Override
        public void onVideoReplay() {
            articleFragment.playNewMedia();
        }

        @Override
        public void onAdvertLoaded() {
            //Do nothing
        }

        @Override
        public void onPlayerInited() {
            //Do nothing
        }

        @Override
        public void onPreplayDataStartLoad() {
            //Do nothing
        }

        @Override
        public void onPreplayDataLoaded(boolean fullscreenRequested) {
        }

        /**
         * Pauses the shared player and passes on the paused state of the activity, then shows the
         * thumbnail preview instead of the player on the UI thread.
         */
        @Override
        public void pauseVideo() {
            fragment.getFlexiObject().pauseVideo();
            if (fragment.isActivityPaused()) {
                fragment.getFlexiObject().setActivityPaused(true);
            }


            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    previewLayout.setVisibility(View.VISIBLE);
                    playerLayout.setVisibility(View.GONE);
                }
            });


        }

        /**
         * Does nothing unless this media may autoplay. The holder registers as listener, swaps the
         * preview for the player layout, and hands the layout to the fragment before playback
         * starts.
         */
        @Override
        public void play(boolean setUrl) {
            if (!autoPlayEnabled) return;

            fragment.getFlexiObject().setVideoProcessListener(this);

            postHandler.post(new Runnable() {
                @Override
                public void run() {
                    previewLayout.setVisibility(View.GONE);
                    playerLayout.setVisibility(View.VISIBLE);

                    // For articles whose getIplalive() is 0, a full rebuild is started once the
                    // player is shown. It runs in the background and rebinds every row when it
                    // finishes.
                    if ((ArticleTabletAdapter.this.getArticle().getIplalive() == 0)) {
                        notifyChanged();
                    }

                }
            });

            fragment.setPlayerLayout(playerLayout);

            Media media = null;
            // Uses the media picked in the strip. If that index is out of range, get throws and
            // the first media is used instead.
            try {
                media = mediaList.get(mSelectedIndex);
            } catch (Exception ex) {
                media = mediaList.get(0);
            }
            // With setUrl the fragment is first told which holder position plays, which
            // bindDataToViews compares to decide between player and preview.
            if (setUrl) {
                fragment.playVideo(videoPosition);
            }
            fragment.getFlexiObject().startPlaying(media, article);

            fragment.bindMediaView(this);
            // Registered again after startPlaying and bindMediaView, so this holder is the
            // listener once playback has started.
            fragment.getFlexiObject().setVideoProcessListener(this);

        }

        /**
         * getColor takes a light-theme and a dark-theme colour resource, and the theme in use
         * picks between them.
         */
        @Override
        public void uiMode() {
            imgMask.setBackgroundColor(mContext.getColor(R.color.black76));
            tvCategory.setBackgroundColor(getColor(R.color.blue_contrast, R.color.colorAccent_dark_mode));
            tvCategory.setTextColor(getColor(R.color.white_black_text, R.color.white_black_text_dark_mode));
            imgPlayVideo.setImageDrawable(ThemeUtils.getDrawable(mContext, R.drawable.button_play_video));
            txtTitlePhoto.setTextColor(getColor(R.color.white_text, R.color.white_yellow_text));
            imgGallery.setImageDrawable(ThemeUtils.getDrawable(mContext, R.drawable.ic_galerry));
            tvLoadMore.setTextColor(getColor(R.color.white_black_text, R.color.white_black_text_dark_mode));
            tvLoadMore.setBackgroundColor(getColor(R.color.colorAccent, R.color.colorAccent_dark_mode));
            ThemeUtils.setCompoundDrawableRightTextView(tvLoadMore, R.drawable.ic_arrow_right);
            tvCopyright.setBackgroundColor(getColor(R.color.gray_contrast, R.color.black66_dark_mode));
            tvCopyright.setTextColor(getColor(R.color.white_yellow_text, R.color.white_yellow_text_dark_mode));
            playerLayout.setBackgroundColor(getColor(R.color.black_background, R.color.black_background_dark_mode));
        }

        @Override
        public void bindDataToViews(List<Media> object) {
            super.bindDataToViews(object);
            uiMode();
            FontBinding.bind(this);

            fragment.getFlexiObject().setVideoProcessListener(this);

            Media media = null;
            // Starts with the first media and moves to each later entry flagged as selected, so
            // the last selected one wins. With flags false, true, true the third media is shown.
            if (object.size() > 0) {
                media = object.get(0);

                for (int idx = 0; idx < object.size(); idx++) {
                    if (object.get(idx).isSelected) {
                        media = object.get(idx);
                    }
                }

                mIsVideo = media.isVideo();
                autoPlayEnabled = media.isVideo();

                // In dual-screen mode only a single video autoplays. With three media and a
                // selected video, autoplay is off, so the overlays and load-more button are shown
                // instead of the play button.
                if (isDualScreen()) { //Tablet
                    autoPlayEnabled = object.size() <= 1 && media.isVideo();

                    // For the main carousel the overlays also require the article to have a photo
                    // service with at least one photo. Secondary carousels need only a
                    // non-autoplay media.
                    if (mediatype == Article.MEDIATYPE.MAIN) { //Dla glownego ekranu artykulu
                        llInfoPhoto.setVisibility(!autoPlayEnabled && object.size() > 0 && (article.getPhotoservice() != null && article.getPhotoservice().getPhotos() != null && article.getPhotoservice().getPhotos().size() > 0) ? View.VISIBLE : View.GONE);
                        imgMask.setVisibility(!autoPlayEnabled && object.size() > 0 && (article.getPhotoservice() != null && article.getPhotoservice().getPhotos() != null && article.getPhotoservice().getPhotos().size() > 0) ? View.VISIBLE : View.GONE);
                        tvLoadMore.setVisibility(!autoPlayEnabled && object.size() > 0 && (article.getPhotoservice() != null && article.getPhotoservice().getPhotos() != null && article.getPhotoservice().getPhotos().size() > 0) ? View.VISIBLE : View.GONE);
                    } else {
                        llInfoPhoto.setVisibility(!autoPlayEnabled && object.size() > 0 ? View.VISIBLE : View.GONE);
                        imgMask.setVisibility(!autoPlayEnabled && object.size() > 0 ? View.VISIBLE : View.GONE);
                        tvLoadMore.setVisibility(!autoPlayEnabled && object.size() > 0 ? View.VISIBLE : View.GONE);
                    }

                    // The category label appears only for a carousel of one media.
                    tvCategory.setVisibility(object.size() <= 1 ? View.VISIBLE : View.GONE);

                    // Hands the load-more title and media list to the adapter's listener. The
                    // title stays null unless isGallery is set, and then falls back to an empty
                    // string when the photo service has no title.
                    tvLoadMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                String title = null;
                                if (isGallery) {
                                    title = "";
                                    if (article.getPhotoservice() != null && article.getPhotoservice().getTitle() != null) {
                                        title = article.getPhotoservice().getTitle();
                                    }
                                }
                                listener.onLoadMoreClick(title, object);
                            }
                        }
                    });

                    boolean havePhotos = false;
                    boolean haveVideos = false;

                    // Anything that is not a photo counts as a video, so the label is "photos"
                    // only when all entries are photos and "videos" only when none are.
                    for (int idx = 0; idx < object.size(); idx++) {
                        if (object.get(idx).isPhoto()) {
                            havePhotos = true;
                        } else {
                            haveVideos = true;
                        }
                    }

                    if (havePhotos && !haveVideos) { //Tylko foto
                        tvLoadMore.setText(mContext.getString(R.string.gallery_of_photos));
                        ThemeUtils.setCompoundDrawableRightTextView(tvLoadMore, R.drawable.ic_arrow_right, R.drawable.ic_arrow_right_dark_mode);
                    } else if (!havePhotos && haveVideos) { //Tylko video
                        tvLoadMore.setText(mContext.getString(R.string.gallery_of_videos));
                        ThemeUtils.setCompoundDrawableLeftTextView(tvLoadMore, R.drawable.wideo, R.drawable.wideo_black);
                    } else {
                        tvLoadMore.setText(mContext.getString(R.string.see_more));
                    }
                }

                // Galleries of more than one media show the photo service title, or an empty text
                // when it is missing.
                if (object.size() > 1) {
                    txtTitlePhoto.setText(article.getPhotoservice() != null && article.getPhotoservice().getTitle() != null ? article.getPhotoservice().getTitle() : "");
                }

                btnPlay.setVisibility(autoPlayEnabled ? View.VISIBLE : View.GONE);

                // The image tag holds the loaded thumbnail URL, so the same thumbnail is not loaded
                // again on rebind.
                if (imgMain.getTag() == null || !((String) imgMain.getTag()).equals(media.getImageThumbnail())) {
                    ImageLoader.getInstance().displayImage(media.getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);
                    imgMain.setTag(media.getImageThumbnail());
                }
                Utility.setFocusable(imgMain, mContext);

                // The picker strip is shown only on tablets for more than one media. In every
                // other case it is hidden.
                if (mRecyclerView != null && object.size() > 1) {
                    PolsatApplication.getAppContext();
                    if (PolsatApplication.isTablet()) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        SelectMediaAdapter selectMediaAdapter = new SelectMediaAdapter(mContext);
                        selectMediaAdapter.setMedias(object);
                        selectMediaAdapter.setOnItemClickListener(new SelectMediaAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, View view, Media media) {
                                // Tapping the current media does nothing. Otherwise the blur
                                // marker moves from the child at the old selected index to the
                                // tapped view, the flags on the shared Media objects are reset to
                                // the new choice, and the main image is reloaded.
                                if (position != mSelectedIndex) {
                                    for (int idx = 0; idx < object.size
                                            (); idx++) {
                                        if (object.get(idx).isSelected) {
                                            View v = (View) mRecyclerView.getChildAt(idx);
                                            if (v != null) {
                                                v.findViewById(R.id.view_blur).setVisibility(View.GONE);
                                            }
                                            break;
                                        }
                                    }
                                    for (Media mediaData : object) {
                                        mediaData.isSelected = false;
                                    }

                                    Media selectedMedia = object.get(position);
                                    selectedMedia.isSelected = true;

                                    mSelectedIndex = position;
                                    view.findViewById(R.id.view_blur).setVisibility(View.VISIBLE);

                                    ImageLoader.getInstance().displayImage(selectedMedia.getImageThumbnail(), imgMain, Common.normalDisplayImageOptions);


                                    // A carousel whose shown media was a video restarts playback
                                    // for the newly picked media through the fragment.
                                    if (mIsVideo) {
                                        fragment.addFlexiObject(ArticleTabletAdapter.this.index);
                                        fragment.playNewMedia();
                                    }
                                }
                            }
                        });
                        mRecyclerView.setAdapter(selectMediaAdapter);
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }

                btnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Offline taps show a confirmation dialog whose positive action opens the
                        // Wi-Fi settings, and nothing plays.
                        if (NetworkUtil.getInstance().isOnline()) {
                            MainImageViewHolder.this.play(true);
                        } else {
                            DialogUtils.showConfirmation(mContext, 0, R.string.player_no_net_dialog_text, R.string.ok_uppercase, R.string.cancel_uppercase, new Runnable() {
                                @Override
                                public void run() {
                                    mContext.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                }
                            });
                        }
                    }
                });

                boolean isAutoPlay = Utility.isAutoPlay(mContext) || Utility.isBackgroundActivitiesKillingOptionEnabled();

                if ((ArticleTabletAdapter.this.isDualScreen()) && isAutoPlay) { //Tablet
                    boolean gallery = isGallery;
                }
            }

            // Only the holder whose position matches the fragment's playing position shows the
            // player. Other autoplay holders and non-video media show the preview.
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

            Log.d(TAG, "play: INDEX: " + ArticleTabletAdapter.this.index + ":: VIDEO POSITION:" + fragment.videoPosition);

            tvCategory.setText(ArticleTabletAdapter.this.article.getCategoryTitle());

            for (Media element : object) {
                if (element == media) {
                    tvCopyright.setText(element.getCopyright() != null ? element.getCopyright() : "");
                    tvCopyright.setVisibility(element.getCopyright() != null && !element.getCopyright().isEmpty() ? View.VISIBLE : View.GONE);
                    break;
                }
            }

            // Autoplay holders attach themselves to the fragment so it can bind player events to
            // this view.
            if (autoPlayEnabled) {
                articleFragment.bindMediaView(this);
            }
        }
    }


    /**
     * Shows all related stories of a tablet layout in one horizontal list inside a single row.
     */
    public class HorizontalRelatedViewHolder extends ArticleAdapter.ViewHolder<List<SmallNews>> {

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public HorizontalRelatedViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Builds a new layout manager and adapter on every bind and forwards the adapter's click
         * listener, so clicks reach the same handler as the vertical related rows.
         */
        @Override
        public void bindDataToViews(List<SmallNews> listSmallNews) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);

            HorizontalRelatedNewsAdapter horizontalRelatedNewsAdapter = new HorizontalRelatedNewsAdapter(context, listSmallNews);
            horizontalRelatedNewsAdapter.setOnItemClickListener(listener);
            recyclerView.setAdapter(horizontalRelatedNewsAdapter);
        }

        @Override
        public void uiMode() {

        }
    }
}
