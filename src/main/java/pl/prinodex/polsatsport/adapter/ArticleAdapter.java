/*
 * Feeds a RecyclerView with the rows of one article page: header, tags, section titles, HTML
 * paragraphs, related-news cards, surveys, ads, a live-blog score header and web embeds. Callers
 * fill items with Item wrappers. Each wrapper pairs a VIEW_TYPE_* code with the row object and,
 * for embeds, an Object[] of a LiveBlogPostItem or null plus a Boolean noPadding flag.
 * onBindViewHolder dispatches each row on its holder's class. Holders read shared adapter state
 * such as context, listener, fragment and fbCommentUrl, so set it before binding. The attach,
 * detach and recycle callbacks pause, resume and release web views and thumbnail loaders.
 */
package pl.prinodex.polsatsport.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.leo.font.lib.binder.FontBinding;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.flexiplayer.FlexiPlayer;
import pl.prinodex.polsatsport.R;
import pl.prinodex.polsatsport.activity.WebsiteVideoActivity;
import pl.prinodex.polsatsport.activity.WebsiteViewActivity;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.LiveBlogItem;
import pl.prinodex.polsatsport.data.article.LiveBlogPostItem;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.fragment.ArticleFragment;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.TalkBackUtils;
import pl.prinodex.polsatsport.utils.ThemeUtils;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.ReloadDataControl;
import pl.prinodex.polsatsport.view.TagGroup;
import pl.prinodex.polsatsport.view.webview.NoScrollWebView;
import pl.prinodex.polsatsport.view.webview.TouchyWebView;

/**
 * Subclasses only decide how changes are announced, through notifyChanged and notifyAdded. All
 * inflation and binding happens here and in the inner holder classes. Those classes are
 * non-static, so they read adapter fields such as context, listener, fragment, parentLayout and
 * fbCommentUrl through the enclosing instance at bind or click time.
 */
public abstract class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ArticleAdapter";
    /**
     * View-type codes stored in Item.type and returned by getItemViewType. The codes 5, 6 and 10
     * do not appear in this class. Types 17 and 18 inflate the same ad layout and differ only in
     * the ad key chosen at bind time. Type 19 inflates its own layout and uses a third key.
     */
    public static final int VIEW_TYPE_MEDIA = 0;
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_TAG_VIEW = 2;
    public static final int VIEW_TYPE_SECTION = 3;
    public static final int VIEW_TYPE_RELATED_NEWS = 4;
    public static final int VIEW_TYPE_SURVEY = 7;
    public static final int VIEW_TYPE_HTML_CONTENT = 8;
    public static final int VIEW_TYPE_2_RELATED_NEWS = 9;
    public static final int VIEW_TYPE_HORIZONTAL_RELATED_NEWS = 11;
    public static final int VIEW_TYPE_YOUTUBE = 12;
    public static final int VIEW_TYPE_TWITTER = 13;
    public static final int VIEW_TYPE_HTML_CONTENT_LINK_HREF = 14;
    public static final int VIEW_TYPE_INSTAGRAM = 15;
    public static final int VIEW_TYPE_FACEBOOK_PLUGIN = 16;
    public static final int VIEW_TYPE_AD_VIEW_1 = 17;
    public static final int VIEW_TYPE_AD_VIEW_2 = 18;
    public static final int VIEW_TYPE_AD_VIEW_3 = 19;
    public static final int VIEW_TYPE_GG_STREET_VIEW = 20;
    public static final int VIEW_TYPE_COMMENT_FB = 21;
    public static final int VIEW_TYPE_LIVEBLOG_TITLE = 22;
    public static final int VIEW_TYPE_VIDEO_HTML = 23;
    public static final int VIEW_TYPE_MEDIA_2ND = 24;
    public static final int VIEW_TYPE_WIDGET = 25;

    /**
     * Rows in display order. getItemCount, getItemViewType and onBindViewHolder all index it by
     * adapter position, so every edit to it must be followed by a matching notify call or the
     * RecyclerView will read stale positions.
     */
    public List<Item> items;
    /**
     * Used for theme lookups, inflating drawables, loading images and starting activities. Several
     * holders cast it to Activity (the tablet width lookup, the YouTube player intent, the Twitter
     * full-screen path), so it has to be an Activity context.
     */
    public Context context;
    public GenerateViewAdapterListener generateViewListener;
    /**
     * Comment-thread URL read by FacebookCommentViewHolder in its constructor, not in its bind. It
     * therefore has to be set through setFbCommentUrl before that holder is created. An empty or
     * null value hides the comments view.
     */
    private String fbCommentUrl;
    private boolean isReadyForView;
    private boolean mUseTabletScreen;
    /**
     * Font-size preference value, loaded from PREF_FONT_SIZE with a default of 0 in the
     * constructor. HtmlContentViewHolder passes it to Utility.getFontSizeText to size inline emoji
     * images.
     */
    private int font;
    public String urlPattern = "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)";
    public String fmId;



    /**
     * Raised by setFont and cleared by notifyTextSizeChanged. It is therefore true only between a
     * font change and the rebind that applies it to the rows.
     */
    public boolean isFontChanged = false;

    /**
     * Passed into each survey holder when that holder is created. Setting it later does not reach
     * survey holders that already exist.
     */
    public NewsAdapter.OnNewsItemClickListener onNewsItemClickListener;

    public Article article;
    public List<News> seeAlso;

    /**
     * Hosting page. Ad rows ask it whether the page is selected, and the Facebook popup reads and
     * sets its web view mode and mWebView. The Twitter full-screen path starts an activity from
     * it. Set it before any of these rows are bound or clicked.
     */
    public ArticleFragment fragment;

    public int getFont() {
        return font;
    }

    /**
     * Only stores the value and raises isFontChanged. Rows keep their old text size until
     * notifyTextSizeChanged rebinds them.
     */
    public void setFont(int font) {
        isFontChanged = true;
        this.font = font;
    }

    /**
     * Read at click time by related cards and in-text article links, so replacing it also affects
     * rows that were already bound.
     */
    public ArticleAdapterListener listener = null;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the adapter.
     */
    public Handler postHandler = new Handler();

    public int selectedIndex;

    /**
     * Container into which FacebookChromeClient adds the full-size popup WebView and from which it
     * removes it. It must be set before a comment popup can open.
     */
    public ViewGroup parentLayout;

    public int index = 0;

    /**
     * Listener that TagViewHolder notifies once its TagGroup has been filled, with this adapter,
     * the row position and the group view.
     */
    public void setGenerateViewAdapterListener(final GenerateViewAdapterListener listener) {
        this.generateViewListener = listener;
    }

    /**
     * Picks one of two drawables by the current light or dark theme through ThemeUtils. Used for
     * card backgrounds.
     */
    public Drawable getThemeDrawableDark(int lightThemeResId, int darkThemeResId) {
        return ThemeUtils.getDrawable(context, lightThemeResId, darkThemeResId);
    }

    /**
     * Single-resource variant, where ThemeUtils resolves the theme version from one drawable id.
     */
    public Drawable getThemeDrawable(int themeRes) {
        return ThemeUtils.getDrawable(context, themeRes);
    }


    /**
     * Starts with an empty row list and reads the saved font-size preference. The context given
     * here is the one every holder later uses.
     */
    public ArticleAdapter(Context context) {
        this.context = context;
        items = new ArrayList();
        font = PreferencesHelper.getInstance(context).getInt("PREF_FONT_SIZE", 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        switch (viewType){
            case VIEW_TYPE_AD_VIEW_1:
                return new AdViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adview_all, parent, false));
            case VIEW_TYPE_AD_VIEW_2:
                return new AdViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adview_all, parent, false));
            case VIEW_TYPE_AD_VIEW_3:
                return new AdViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_ads_gone, parent, false));
            case VIEW_TYPE_HEADER:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_header, parent, false);
                return new MainHeaderViewHolder(v);
            case VIEW_TYPE_MEDIA:

                return null;
            case VIEW_TYPE_TAG_VIEW:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_tag_view, parent, false);
                return new TagViewHolder(v);

            case VIEW_TYPE_SECTION:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_section, parent, false);
                return new SectionViewHolder(v);
            case VIEW_TYPE_HTML_CONTENT:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_html_content, parent, false);
                return new HtmlContentViewHolder(v);
            case VIEW_TYPE_HTML_CONTENT_LINK_HREF:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_html_content, parent, false);
                return new HtmlContentHrefViewHolder(v);

            case VIEW_TYPE_RELATED_NEWS:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_related_news, parent, false);
                return new RelatedViewHolder(v);
            case VIEW_TYPE_2_RELATED_NEWS:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_2_related_news, parent, false);
                return new Related2ViewHolder(v);
            case VIEW_TYPE_SURVEY:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_survey, parent, false);
                // The holder receives this adapter's news click listener at creation, so
                // setOnNewsItemClickListener must run before survey rows are created. isTablet is
                // forced off for article pages.
                NewsAdapter.SurveyViewHolder surveyViewHolder = new NewsAdapter.SurveyViewHolder(v, context, this.onNewsItemClickListener);
                surveyViewHolder.isTablet = false;
                return surveyViewHolder;

            case VIEW_TYPE_YOUTUBE:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_youtube, parent, false);
                return new YoutubeViewHolder(v);

            case VIEW_TYPE_TWITTER:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_twitter, parent, false);
                return new TwitterViewHolder(v);

            case VIEW_TYPE_INSTAGRAM:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_instagram, parent, false);
                return new InstagramViewHolder(v);

            case VIEW_TYPE_FACEBOOK_PLUGIN:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_facebook_plugin, parent, false);
                return new FacebookPluginViewHolder(v);

            case VIEW_TYPE_GG_STREET_VIEW:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_google_street, parent, false);
                return new GoogleStreetViewHolder(v);
            case VIEW_TYPE_WIDGET:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_widget, parent, false);
                return new WidgetViewHolder(v);

            case VIEW_TYPE_LIVEBLOG_TITLE:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_liveblog_header, parent, false);
                return new LiveblogTitleViewHolder(v);

            case VIEW_TYPE_VIDEO_HTML:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_detail_video_html, parent, false);
                return new VideoHtmlViewHolder(v);
        }

        return null;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if(recyclerView==null) return;
        try{
            for (int index = 0; index <= items.size(); index++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
                if (holder instanceof InstagramViewHolder) {
                    Utility.destroyWebView(((InstagramViewHolder) holder).web_view);
                } else if (holder instanceof ArticleAdapter.FacebookPluginViewHolder) {
                    Utility.destroyWebView(((ArticleAdapter.FacebookPluginViewHolder) holder).web_view);
                } else if (holder instanceof ArticleAdapter.HtmlContentViewHolder) {
                    Utility.destroyWebView(((ArticleAdapter.HtmlContentViewHolder) holder).contentTable);
                } else if (holder instanceof YoutubeViewHolder) {
                    ((YoutubeViewHolder) holder).releaseThumbnailLoader();
                }
            }
        }catch(Exception e){}
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if(holder==null) return;
        if (holder instanceof InstagramViewHolder) {
            if (((InstagramViewHolder) holder).web_view != null)
                ((InstagramViewHolder) holder).web_view.onResume();
        }
        else if (holder instanceof ArticleAdapter.FacebookPluginViewHolder) {
            if (((ArticleAdapter.FacebookPluginViewHolder) holder).web_view != null)
                ((ArticleAdapter.FacebookPluginViewHolder) holder).web_view.onResume();
        }
        else if (holder instanceof ArticleAdapter.HtmlContentViewHolder) {
            if (((ArticleAdapter.HtmlContentViewHolder) holder).contentTable != null)
                ((ArticleAdapter.HtmlContentViewHolder) holder).contentTable.onResume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder==null) return;
        try {
            if (holder instanceof InstagramViewHolder) {
                if (((InstagramViewHolder) holder).web_view != null)
                    ((InstagramViewHolder) holder).web_view.onPause();
            } else if (holder instanceof ArticleAdapter.FacebookPluginViewHolder) {
                if (((ArticleAdapter.FacebookPluginViewHolder) holder).web_view != null)
                    ((ArticleAdapter.FacebookPluginViewHolder) holder).web_view.onPause();
            } else if (holder instanceof ArticleAdapter.HtmlContentViewHolder) {
                if (((ArticleAdapter.HtmlContentViewHolder) holder).contentTable != null)
                    ((ArticleAdapter.HtmlContentViewHolder) holder).contentTable.onPause();
            }
        }catch (Exception e){}
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof YoutubeViewHolder) {
            ((YoutubeViewHolder) holder).releaseThumbnailLoader();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = items.get(position).object;
        Object extras = items.get(position).parameter;
        if (holder instanceof ArticleAdapter.TagViewHolder) {
            ((ArticleAdapter.TagViewHolder) holder).bindDataToViews((Category[]) object);
        } else if (holder instanceof ArticleAdapter.MainHeaderViewHolder) {
            ((ArticleAdapter.MainHeaderViewHolder) holder).bindDataToViews((Article) object);
        } else if (holder instanceof ArticleAdapter.SectionViewHolder) {
            ((ArticleAdapter.SectionViewHolder) holder).bindDataToViews((String) object);
        } else if (holder instanceof ArticleAdapter.RelatedViewHolder) {
            ((ArticleAdapter.RelatedViewHolder) holder).bindDataToViews((SmallNews) object);
        } else if (holder instanceof ArticleAdapter.HtmlContentHrefViewHolder) {
            ((ArticleAdapter.HtmlContentHrefViewHolder) holder).bindDataToViews((String) object, (Object[]) extras);
        } else if (holder instanceof ArticleAdapter.HtmlContentViewHolder) {
            ((ArticleAdapter.HtmlContentViewHolder) holder).bindDataToViews((String) object, (Object[]) extras);
        } else if (holder instanceof ArticleAdapter.Related2ViewHolder) {
            ((ArticleAdapter.Related2ViewHolder) holder).bindDataToViews((SmallNews[]) object);
        } else if (holder instanceof NewsAdapter.SurveyViewHolder) {
            Survey object_sur = (Survey) object;
            // The votable state is recomputed from stored preferences on every bind. A vote
            // recorded elsewhere therefore shows as soon as notifySurvey rebinds the row.
            object_sur.votable = PreferencesHelper.getInstance(context).checkVotable(object_sur);
            ((NewsAdapter.SurveyViewHolder) holder).bindToView(object_sur);
        } else if (holder instanceof ArticleAdapter.YoutubeViewHolder) {
            ((ArticleAdapter.YoutubeViewHolder) holder).bindDataToViews((String) object, (Object[]) extras);
        } else if (holder instanceof ArticleAdapter.TwitterViewHolder) {
            ((ArticleAdapter.TwitterViewHolder) holder).bindDataToViews((String) object, (Object[]) extras);
        } else if (holder instanceof ArticleAdapter.InstagramViewHolder) {
            ((ArticleAdapter.InstagramViewHolder) holder).bindDataToViews((String) object, (Object[]) extras);
        } else if (holder instanceof ArticleAdapter.FacebookPluginViewHolder) {
            ((ArticleAdapter.FacebookPluginViewHolder) holder).bindDataToViews((String) object, (Object[]) extras);
        } else if (holder instanceof ArticleAdapter.GoogleStreetViewHolder) {
            ((ArticleAdapter.GoogleStreetViewHolder) holder).bindDataToViews((String) object, (Object[]) extras);
        } else if (holder instanceof ArticleAdapter.WidgetViewHolder) {
            ((ArticleAdapter.WidgetViewHolder) holder).bindDataToViews((String) object);
        }
        else if (holder instanceof ArticleAdapter.AdViewHolder) {
            ((AdViewHolder) holder).rootLayout.setBackgroundColor(getColor(R.color.main_background, R.color.main_background_dark_mode));
            // Ads are requested only while the hosting page is selected, and otherwise the
            // container is emptied. For example, a type 18 row on the selected page asks AdManager
            // for the second article slot key. The same row on an unselected page stays empty
            // until notifyAdViewChange rebinds it.
            if (fragment.isSelectedPage()) {
                if(items.get(position).type == VIEW_TYPE_AD_VIEW_1) {
                    AdManager.getInstance().displayAd("AD_KEY_ART_S1", ((AdViewHolder) holder).rootLayout);
                } else if (items.get(position).type == VIEW_TYPE_AD_VIEW_2) {
                    AdManager.getInstance().displayAd("AD_KEY_ART_S2", ((AdViewHolder) holder).rootLayout);
                }else if (items.get(position).type == VIEW_TYPE_AD_VIEW_3 ){
                    AdManager.getInstance().displayAd("AD_KEY_BTF_250", ((AdViewHolder) holder).rootLayout);
                }
            } else {
                ((AdViewHolder) holder).rootLayout.removeAllViews();
            }
        } else if (holder instanceof ArticleAdapter.FacebookCommentViewHolder) {
            ((FacebookCommentViewHolder) holder).bindDataToViews(fbCommentUrl);
        } else if (holder instanceof LiveblogTitleViewHolder) {
            ((LiveblogTitleViewHolder) holder).bindDataToViews((LiveBlogItem) items.get(position).object);
        } else if (holder instanceof VideoHtmlViewHolder) {
            ((VideoHtmlViewHolder) holder).bindDataToViews((String) object, (Object[]) extras);
        }
    }


    @Override
    public int getItemViewType(int position) {

        if(items!=null&&items.size()>0)
        return items.get(position).type;

        return -1;
    }

    /**
     * Stores the listener used by related cards and by in-text article links.
     */
    public void setOnItemClickListener(ArticleAdapter.ArticleAdapterListener listener) {
        this.listener = listener;
    }

    public void setOnNewsItemClickListener(NewsAdapter.OnNewsItemClickListener onNewsItemClickListener) {
        this.onNewsItemClickListener = onNewsItemClickListener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public abstract void notifyChanged();

    public abstract void notifyAdded(int positionStart, int itemCount, boolean isReviewChecked);

    /**
     * Rebinds every survey row, which makes onBindViewHolder recompute each survey's votable flag.
     */
    public void notifySurvey() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == VIEW_TYPE_SURVEY) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Rebinds media rows whose first Media is a video, and only while autoplay is enabled. Each
     * media row must hold a non-empty List<Media>, because get(0) is read.
     */
    public void notifyPlayer() {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) == VIEW_TYPE_MEDIA) {
                if(((List<Media>) items.get(i).object).get(0).isVideo() && Utility.isAutoPlay(context)) {
                    notifyItemChanged(i);
                }
            }
        }
    }


    /**
     * Rebinds all three ad row types so each runs the selected-page check again and either shows
     * its ad or clears it.
     */
    public void notifyAdViewChange() {
        for (int i = 0; i < getItemCount(); i++) {
            int itemType = getItemViewType(i);

            //refresh adview
            if (itemType == VIEW_TYPE_AD_VIEW_1 || itemType == VIEW_TYPE_AD_VIEW_2 || itemType == VIEW_TYPE_AD_VIEW_3) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Clears isFontChanged first, then rebinds every row except media rows. During bind the
     * holders apply the font library scale again and reset their WebView text zoom.
     */
    public void notifyTextSizeChanged() {
        isFontChanged = false;
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemViewType(i) != VIEW_TYPE_MEDIA) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Picks the light or dark colour resource by the current theme through ThemeUtils. Every
     * uiMode method uses it.
     */
    public int getColor(int lightModeRes, int darkModeRes) {
        return ThemeUtils.getColor(context, lightModeRes, darkModeRes);
    }

    /**
     * Base class for most holders. The live-blog time, glue and divider views are looked up by id
     * before ButterKnife binds the subclass fields, so they are null in layouts without those ids.
     * uiMode applies the light or dark colours, and bindDataToViews fills the views from the row
     * object.
     */
    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public TextView timeView;
        public View liveblogGlueView;
        public View liveblogDividerView;
        public View itemRootView;
        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row view, kept so subclasses can change its padding and background for
            // live-blog posts.
            itemRootView = itemView;
            liveblogGlueView = itemView.findViewById(R.id.liveblogGlue);
            liveblogDividerView = itemView.findViewById(R.id.liveblogDivider);
            timeView = (TextView) itemView.findViewById(R.id.txtLiveBlogTime);
            ButterKnife.bind(this, itemView);
        }

        public abstract void uiMode();

        public abstract void bindDataToViews(T object);

    }


    public String getmPrePlayData() {
        return prePlayData;
    }

    public void setmPrePlayData(String data) {
        this.prePlayData = data;
    }

    public boolean isFirstVideo = true;
    public String prePlayData = "";

    /**
     * Base for media rows, which receive a List<Media>. Bind stores the list, and the two-argument
     * constructor stores the hosting fragment. It implements the player's VideoProcessListener.
     */
    public static abstract class MediaViewHolder extends ArticleAdapter.ViewHolder<List<Media>> implements FlexiObject.VideoProcessListener {
        public FlexiPlayer flexiPlayer;
        public int height;
        public boolean autoPlayEnabled;
        public ArticleFragment articleFragment;
        public List<Media> mediaList;

        public void play(boolean autoPlay) {
        }


        @Override
        public void bindDataToViews(List<Media> object) {
            mediaList = object;
        }

        public void callPlay() {

        }

        public void playVideo() {
        }

        public void pauseVideo() {
        }

        public void resetVideo() {
        }

        public boolean canAutoPlayFullScreen(){
            return false;
        }

        public MediaViewHolder(View itemView, ArticleFragment fragment) {
            super(itemView);
            articleFragment = fragment;
        }

        public MediaViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public abstract void uiMode();

    }

    /**
     * Row listing the article's categories as tags.
     */
    public class TagViewHolder extends ArticleAdapter.ViewHolder<Category[]> {
        @BindView(R.id.tag_group)
        TagGroup tagGroup;

        public TagViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void uiMode() {
        }

        @Override
        public void bindDataToViews(Category[] object) {
            TagGroup.TagItem[] tags = new TagGroup.TagItem[object.length];
            for (int i = 0; i < object.length; i++) {
                tags[i] = new TagGroup.TagItem(object[i].getName(), object[i]);
            }
            tagGroup.setTags(tags);

            if (generateViewListener != null) {
                generateViewListener.generateViewsSuccessfully(ArticleAdapter.this, getAdapterPosition(), tagGroup);
            }
        }
    }

    /**
     * Article header row. Title and short description are parsed as HTML, while source and date
     * text are shown as plain strings.
     */
    public class MainHeaderViewHolder extends ArticleAdapter.ViewHolder<Article> {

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

        public MainHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void uiMode() {
            title.setTextColor(getColor(R.color.comment_text,R.color.comment_text_dark_mode));
            source.setTextColor(getColor(R.color.comment_text_gray,R.color.comment_text_gray_dark_mode));
            time.setTextColor(getColor(R.color.comment_text_gray,R.color.comment_text_gray_dark_mode));
            shortDesc.setTextColor(getColor(R.color.comment_text,R.color.comment_text_dark_mode));
        }

        @Override
        public void bindDataToViews(Article object) {
            FontManager.bind(this);

            uiMode();
            title.setText(Html.fromHtml(object.getTitle()));
            source.setText(object.getSource_text());
            time.setText(object.getDate_text());
            shortDesc.setText(Html.fromHtml(object.getShort_description()));
        }
    }

    /**
     * Score header of a live blog. A null item hides the whole row. Blog type 0 hides the player
     * and score views, and any other type shows them with a status label.
     */
    public class LiveblogTitleViewHolder extends ViewHolder<LiveBlogItem> {
        @BindView(R.id.title)
        public TextView tvContent;

        @BindView(R.id.tv_score)
        TextView tvScore;

        @BindView(R.id.tv_player1)
        TextView tvPlayer1;

        @BindView(R.id.tv_player2)
        TextView tvPLayer2;

        @BindView(R.id.tv_finished_label)
        TextView tvFinishedLabel;

        @BindView(R.id.titleFinish)
        public TextView tvContentFinish;

        public LiveblogTitleViewHolder(View itemView) {
            super(itemView);
            // Typeface is set once at creation, because the label keeps it across rebinds.
            tvFinishedLabel.setTypeface(Common.sTypefaceRoboto);
        }

        @Override
        public void uiMode() {
            tvFinishedLabel.setTextColor(getColor(R.color.gray_normal, R.color.gray_normal_dark_mode));
            tvPlayer1.setTextColor(getColor(R.color.black, R.color.black_dark_mode));
            tvPLayer2.setTextColor(getColor(R.color.black, R.color.black_dark_mode));
            tvScore.setBackgroundColor(getColor(R.color.glue_red, R.color.glue_red_dark_mode));
            tvScore.setTextColor(getColor(R.color.white, R.color.white_dark_mode));

            tvContent.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            tvContentFinish.setTextColor(getColor(R.color.gray_hard_text, R.color.gray_hard_text_dark_mode));
        }

        @Override
        public void bindDataToViews(LiveBlogItem object) {
            uiMode();
            if (object == null) {
                itemView.setVisibility(View.GONE);
                return;
            } else {
                itemView.setVisibility(View.VISIBLE);
            }

            new StringBuilder().append("finished: ").append(object.getFinished());
            tvScore.setText(context.getString(R.string.score, object.getScore1(), object.getScore2()));
            tvPlayer1.setText(object.getPlayer1());
            tvPLayer2.setText(object.getPlayer2());
            // A finished value of 1 shows the closing line under the title. Any other value hides
            // it.
            if (object.getFinished()==1) {
                tvContentFinish.setVisibility(View.VISIBLE);
            } else {
                tvContentFinish.setVisibility(View.GONE);
            }


            // Blog type 0 carries no match data, so the player names, score and status label are
            // all hidden.
            if (object.getBlogtype()==0) {
                tvFinishedLabel.setVisibility(View.GONE);
                tvPLayer2.setVisibility(View.GONE);
                tvPlayer1.setVisibility(View.GONE);
                tvScore.setVisibility(View.GONE);
            } else {
                tvPLayer2.setVisibility(View.VISIBLE);
                tvPlayer1.setVisibility(View.VISIBLE);
                tvScore.setVisibility(View.VISIBLE);


                // Status label priority is the finished text, then the game time if one is given,
                // else hidden. For example, finished 0 with a game time of 45' shows 45', and
                // finished 0 with an empty game time hides the label.
                if (object.getFinished()==1) {
                    tvFinishedLabel.setText(R.string.match_finished);
                    tvFinishedLabel.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(object.getGameTime())) {
                    tvFinishedLabel.setText(object.getGameTime());
                    tvFinishedLabel.setVisibility(View.VISIBLE);
                } else {
                    tvFinishedLabel.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Section title row. The title is marked as a heading for accessibility services through
     * TalkBackUtils.
     */
    public class SectionViewHolder extends ArticleAdapter.ViewHolder<String> {

        @BindView(R.id.tv_title)
        @FontAutoScale
        public TextView tvTitle;
        @BindView(R.id.v_line)
        public View vLine;

        public SectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void uiMode() {
            tvTitle.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            vLine.setBackgroundColor(getColor(R.color.gray_light, R.color.gray_light_dark_mode));
        }

        @Override
        public void bindDataToViews(String object) {
            uiMode();
            FontManager.bind(this);
            tvTitle.setText(object);
            TalkBackUtils.setHeadingRole(tvTitle);
        }
    }

    /**
     * Shares the HTML paragraph layout and all of its binding with the parent class. The extra
     * overload taking an href string forwards only the text to the one-argument bind.
     */
    public class HtmlContentHrefViewHolder extends HtmlContentViewHolder {


        public HtmlContentHrefViewHolder(View itemView) {
            super(itemView);
        }

        public void bindDataToViews(String object, final String hrefUrl) {

            new StringBuilder().append("bind href url: ").append(hrefUrl);
            super.bindDataToViews(object);

        }

    }

    /**
     * Paragraph row. Markup that starts with a table tag is shown in a WebView. Any other markup
     * becomes spanned text in a TextView, with inline images and links routed through this
     * adapter.
     */
    public class HtmlContentViewHolder extends ViewHolder<String> {
        @BindView(R.id.content)
        @FontAutoScale
        public TextView tvContent;
        @BindView(R.id.contentTable)
        WebView contentTable;

        @BindView(R.id.liveblogDivider)
        View liveblogDivider;

        @BindView(R.id.liveblogGlue)
        View liveblogGlue;

        public HtmlContentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void uiMode() {
            liveblogDivider.setBackgroundColor(getColor(R.color.glue_divider_gray, R.color.glue_divider_gray_dark_mode));
            liveblogGlue.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));

            timeView.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            tvContent.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        }

        /**
         * data[0] is the live-blog post or null, and data[1] is a Boolean noPadding flag; a null
         * in data[1] fails on unboxing. A post gets bottom padding, a glue strip coloured by post
         * type and a time stamp. Plain article text gets none of these. The text is then bound by
         * the one-argument overload.
         */
        public void bindDataToViews(String object, Object[] data) {
            new StringBuilder().append("HtmlContent: ").append(object);
            uiMode();
            LiveBlogPostItem item = (LiveBlogPostItem) data[0];


            boolean noPadding = (boolean) data[1];


            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemRootView.getLayoutParams();
            if (item != null) {
                // Post rows get bottom spacing. The else branch sets padding back to zero, because
                // a recycled holder may have shown a post before.
                itemRootView.setPadding(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.spacing_normal));
                // Post types 0 and 1 have no glue strip and a transparent background. Type 2 gets
                // a yellow strip and type 3 a red one, both on the gray live-blog background.
                if (item.getType() == 0 || item.getType() == 1) {
                    liveblogGlue.setVisibility(View.GONE);
                    itemRootView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    if (item.getType() == 2) {
                        liveblogGlue.setVisibility(View.VISIBLE);
                        liveblogGlue.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    } else if (item.getType() == 3) {
                        liveblogGlue.setVisibility(View.VISIBLE);
                        liveblogGlue.setBackgroundColor(getColor(R.color.glue_red, R.color.glue_red_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    }
                }


                // A non-empty game time replaces the creation time formatted by
                // DateTimeUtils.convertTo_HHmm.
                String gameTime = item.getGametime();
                if(TextUtils.isEmpty(gameTime))
                    timeView.setText(DateTimeUtils.convertTo_HHmm(item.getCreate()));
                else
                    timeView.setText(gameTime);

                // noPadding hides the divider, glue strip and time even for post types that turned
                // the strip on above. Without it, the divider and time are shown.
                if(noPadding){
                    liveblogDivider.setVisibility(View.GONE);
                    liveblogGlue.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                }else{
                    timeView.setVisibility(View.VISIBLE);
                    liveblogDivider.setVisibility(View.VISIBLE);
                }

            } else {
                itemRootView.setPadding(0, 0, 0,0);
                liveblogDivider.setVisibility(View.GONE);
                liveblogGlue.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
                itemRootView.setBackgroundColor(Color.TRANSPARENT);
            }
            bindDataToViews(object);

        }

        @Override
        public void bindDataToViews(String text) {
            FontManager.bind(this);
            //set text size
            int textZoom = (int) (FontManager.getDefault().getScale() * 100);
            WebSettings setting = contentTable.getSettings();
            setting.setTextZoom(textZoom);

            //check if text has <table>, display on webview otherwise display on textview
            if (text.startsWith("<table")) {
                contentTable.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.GONE);

                // A null base URL loads the markup with no origin, so relative links inside the
                // table do not resolve against any site.
                contentTable.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
            } else {
                // Non-breaking spaces become ordinary spaces so lines can wrap there. A carriage
                // return followed by a space becomes a br tag, which Html.fromHtml keeps as a line
                // break.
                text = text.replaceAll("\u00a0", " ");
                text = text.replaceAll("\\r ", "<br/>");

                contentTable.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
                // The click listener is cleared and LinkMovementMethod installed so taps on the
                // text reach the ClickableSpans added below.
                tvContent.setOnClickListener(null);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());

                //get full screen size
                int defaultWidth;
                PolsatApplication.getAppContext();
                if (PolsatApplication.isTablet()) {
                    Activity activity = (Activity) context;
                    int[] size = ScreenUtils.getRealScreenSize(activity);
                    int orientation = context.getResources().getConfiguration().orientation;

                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        defaultWidth = size[1];
                    } else {
                        defaultWidth = size[0];
                    }
                } else {
                    defaultWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                }

                final int max_width = defaultWidth;


                // Emoji images are drawn as squares of this many pixels so they sit inline with
                // the text.
                final float fontSize = Utility.getFontSizeText(context, getFont());


                Spanned spanned = Html.fromHtml(text, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(final String source) {

                        Drawable d = null;
                        try {
                            // Everything from data through base64 and its comma is removed,
                            // leaving only the encoded payload. DOTALL lets the match span line
                            // breaks. The decoded bitmap is drawn at its intrinsic size, without
                            // scaling to the row width.
                            Pattern regex = Pattern.compile("data(.*)base64,", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
                            Matcher m = regex.matcher(source);
                            if (m.find()) {//is base64 img
                                String resultString = m.replaceAll("");
                                byte[] decodedBytes = Base64.decode(resultString, 0);
                                Bitmap decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
                                d = new BitmapDrawable(context.getResources(), decodedBitmap);
                                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());

                            } else if (URLUtil.isValidUrl(source)) {// check if valid url
                                // Level 0 holds the placeholder, scaled to the row width with its
                                // aspect ratio kept. For example, a 200x100 placeholder on a
                                // 1080-pixel width gives bounds of 1080x540. The height uses
                                // integer arithmetic and truncates.
                                final LevelListDrawable levelListDrawable = new LevelListDrawable();
                                Drawable empty = context.getResources().getDrawable(R.drawable.placeholder_default);
                                levelListDrawable.addLevel(0, 0, empty);
                                levelListDrawable.setBounds(0, 0, max_width, (int) empty.getIntrinsicHeight() * max_width / empty.getIntrinsicWidth());

                                Glide.with(context)
                                        .asBitmap().load(source)


                                        .into(new SimpleTarget<Bitmap>() {

                                            @Override
                                            public void onResourceReady(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {

                                                BitmapDrawable d = new BitmapDrawable(context.getResources(), bitmap);

                                                levelListDrawable.addLevel(1, 1, d);
                                                if (source.startsWith("https://www.facebook.com/images/emoji.php"))
                                                    levelListDrawable.setBounds(0, 0, (int) fontSize, (int) fontSize);
                                                else
                                                    levelListDrawable.setBounds(0, 0, max_width, (int) bitmap.getHeight() * max_width / bitmap.getWidth());
                                                levelListDrawable.setLevel(1);

                                                // Setting the same text again makes the TextView lay
                                                // out with the drawable's new bounds. The movement
                                                // method is set again so links stay clickable.
                                                CharSequence t = tvContent.getText();
                                                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                                                tvContent.setText(t);

                                            }
                                        });
                                d = levelListDrawable;
                            }
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }

                        return d;
                    }
                }, null);

                // The parsed spans are copied into a mutable SpannableString. Linkify can then add
                // URLSpans for bare URLs matched by urlPattern, with an empty scheme prefix, so
                // each match is used as it is.
                final SpannableString ss = new SpannableString(spanned);
                Linkify.addLinks(ss, Pattern.compile(ArticleAdapter.this.urlPattern), "");

                // Every URLSpan, whether from an anchor or from Linkify, is replaced by a
                // ClickableSpan over the same range. Taps then run this adapter's routing instead
                // of the default view intent.
                for (final URLSpan span : ss.getSpans(0, ss.length(), URLSpan.class)) {
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            String url = span.getURL();
                            // Article links of the site are rewritten to its JSON article endpoint
                            // and passed to the listener as a SmallNews with only the JSON URL
                            // set. The app opens these natively. Nothing happens when no listener
                            // is set.
                            if (url != null && url.contains("http://www.polsatsport.pl/wiadomosc/")) {
                                url = url.replace("http://www.polsatsport.pl/wiadomosc/", "http://jsonapp.polsatsport.pl/article/");
                                if (ArticleAdapter.this.listener != null) {
                                    SmallNews s = new SmallNews();
                                    s.setJson_url(url);
                                    ArticleAdapter.this.listener.onNewsClick(itemView, s);
                                }

                            } else {
                                // Every other link opens in the in-app WebsiteViewActivity with an
                                // empty title.
                                Intent intent = new Intent(context, WebsiteViewActivity.class);
                                intent.putExtra("EXTRA_TITLE_KEY", "");
                                intent.putExtra("EXTRA_URL_KEY", url);
                                context.startActivity(intent);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(getColor(R.color.blue_contrast, R.color.primary_text_dark_mode));
                            TalkBackUtils.setButtonRole(tvContent);
                        }
                    }, ss.getSpanStart(span), ss.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.removeSpan(span);
                }
                tvContent.setText(ss);
                tvContent.setFocusable(true);

                // Text that trims to one character is taken out of focus and accessibility so
                // TalkBack does not stop on it. A lone image is one example, since Html.fromHtml
                // renders it as a single object-replacement character.
                if (ss.toString().trim().length() == 1) {
                    tvContent.setFocusable(false);
                    tvContent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }
            }
        }
    }

    /**
     * Single related-news card. Tapping anywhere on it passes its SmallNews to the listener.
     */
    public class RelatedViewHolder extends ArticleAdapter.ViewHolder<SmallNews> {

        @BindView(R.id.imgTitle)
        ImageView imgTitle;
        @BindView(R.id.txtBadgeText)
        @FontAutoScale
        public TextView txtBadgeText;
        @BindView(R.id.txtActor)
        @FontAutoScale
        public TextView txtActor;
        @BindView(R.id.txtTitle)
        @FontAutoScale
        public TextView txtTitle;
        @BindView(R.id.txtDescription)
        @FontAutoScale
        public TextView txtDescription;

        public RelatedViewHolder(View itemView) {
            super(itemView);
            // The card is announced as a button to accessibility services.
            TalkBackUtils.setButtonRole(itemView);
        }

        @Override
        public void uiMode() {
            itemRootView.setBackgroundDrawable(getThemeDrawableDark(R.drawable.background_white_gray_normal, R.drawable.background_white_gray_normal_dark_mode));
            txtBadgeText.setBackgroundColor(getColor(R.color.live_red, R.color.live_red_dark_mode));
            txtBadgeText.setTextColor(getColor(R.color.white_black_text, R.color.white_black_text_dark_mode));
            txtTitle.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            txtDescription.setTextColor(getColor(R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));

            // On tablets the category label is a coloured tag with light text. On phones it is
            // plain blue text.
            if(PolsatApplication.isTablet()){
                txtActor.setTextColor(getColor(R.color.white_black_text, R.color.white_black_text_dark_mode));
                txtActor.setBackgroundColor(getColor(R.color.colorAccent, R.color.colorAccent_dark_mode));
            }else{
                txtActor.setTextColor(getColor(R.color.blue_normal, R.color.blue_normal_dark_mode));
            }
        }

        @Override
        public void bindDataToViews(final SmallNews object) {
            uiMode();


            FontManager.bind(this);
            txtTitle.setText(object.getTitle());
            txtActor.setText(object.getCategory_text());
            // The image is loaded through Universal Image Loader with the shared display options
            // from Common.
            ImageLoader.getInstance().displayImage(object.getImage_url(), imgTitle, Common.normalDisplayImageOptions);

            String badgeText = object.getBadge_text();
            // Visibility is set both ways so a recycled card never keeps the previous news item's
            // badge.
            if (Utility.isStringNullOrEmpty(badgeText))
                txtBadgeText.setVisibility(View.GONE);
            else {
                txtBadgeText.setVisibility(View.VISIBLE);
                txtBadgeText.setText(badgeText);
            }

            txtDescription.setText(object.getDesc_short());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ArticleAdapter.this.listener != null) {
                        ArticleAdapter.this.listener.onNewsClick(itemView, object);
                    }
                }
            });
        }
    }

    /**
     * Row of two related-news cards built from a SmallNews array. It shows up to two cards, and
     * extra entries are ignored.
     */
    public class Related2ViewHolder extends ArticleAdapter.ViewHolder<SmallNews[]> {

        @BindView(R.id.container1)
        View container1;
        @BindView(R.id.imgTitle1)
        ImageView imgTitle1;
        @BindView(R.id.txtBadgeText1)
        @FontAutoScale
        public TextView txtBadgeText1;
        @BindView(R.id.txtActor1)
        @FontAutoScale
        public TextView txtActor1;
        @BindView(R.id.txtTitle1)
        @FontAutoScale
        public TextView txtTitle1;
        @BindView(R.id.txtDescription1)
        @FontAutoScale
        public TextView txtDescription1;

        @BindView(R.id.container2)
        View container2;
        @BindView(R.id.imgTitle2)
        ImageView imgTitle2;
        @BindView(R.id.txtBadgeText2)
        @FontAutoScale
        public TextView txtBadgeText2;
        @BindView(R.id.txtActor2)
        @FontAutoScale
        public TextView txtActor2;
        @BindView(R.id.txtTitle2)
        @FontAutoScale
        public TextView txtTitle2;
        @BindView(R.id.txtDescription2)
        @FontAutoScale
        public TextView txtDescription2;

        public Related2ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Position 0 fills the first card and any other value fills the second. The click reports
         * the card's own SmallNews but passes the whole row view to the listener.
         */
        private void processDataToViews(int position, final SmallNews s) {
            View container = position == 0 ? container1 : container2;
            TextView txtBadgeText = position == 0 ? txtBadgeText1 : txtBadgeText2;
            TextView txtActor = position == 0 ? txtActor1 : txtActor2;
            ImageView imgTitle = position == 0 ? imgTitle1 : imgTitle2;
            TextView txtTitle = position == 0 ? txtTitle1 : txtTitle2;
            TextView txtDescription = position == 0 ? txtDescription1 : txtDescription2;
            txtTitle.setText(s.getTitle());
            txtActor.setText(s.getCategory_text());
            txtDescription.setText(s.getDesc_short());
            ImageLoader.getInstance().displayImage(s.getImage_url(), imgTitle, Common.normalDisplayImageOptions);

            String badgeText = s.getBadge_text();
            if (Utility.isStringNullOrEmpty(badgeText))
                txtBadgeText.setVisibility(View.GONE);
            else {
                txtBadgeText.setVisibility(View.VISIBLE);
                txtBadgeText.setText(badgeText);
            }
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ArticleAdapter.this.listener != null) {
                        ArticleAdapter.this.listener.onNewsClick(itemView, s);
                    }
                }
            });
        }

        @Override
        public void uiMode() {
            // Both cards use the single-resource theme drawable lookup, unlike the single card,
            // which passes separate light and dark drawables.
            container1.setBackgroundDrawable(getThemeDrawable(R.drawable.background_white_gray_normal));
            txtBadgeText1.setBackgroundColor(getColor(R.color.live_red, R.color.live_red_dark_mode));
            txtBadgeText1.setTextColor(getColor(R.color.white, R.color.white_dark_mode));
            txtActor1.setBackgroundColor(getColor(R.color.colorAccent, R.color.colorAccent_dark_mode));
            txtActor1.setTextColor(getColor(R.color.white, R.color.white_dark_mode));
            txtTitle1.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            txtDescription1.setTextColor(getColor(R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));

            container2.setBackgroundDrawable(getThemeDrawable(R.drawable.background_white_gray_normal));
            txtBadgeText2.setBackgroundColor(getColor(R.color.live_red, R.color.live_red_dark_mode));
            txtBadgeText2.setTextColor(getColor(R.color.white, R.color.white_dark_mode));
            txtActor2.setBackgroundColor(getColor(R.color.colorAccent, R.color.colorAccent_dark_mode));
            txtActor2.setTextColor(getColor(R.color.white, R.color.white_dark_mode));
            txtTitle2.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            txtDescription2.setTextColor(getColor(R.color.comment_text_gray, R.color.comment_text_gray_dark_mode));
        }

        @Override
        public void bindDataToViews(SmallNews[] object) {
            FontManager.bind(this);
            uiMode();
            if (object.length > 0)
                processDataToViews(0, object[0]);
            if (object.length > 1)
                processDataToViews(1, object[1]);

            // Missing cards are set INVISIBLE rather than GONE, so their slot keeps its space in
            // the layout. An array of one shows only the first card, and an empty array shows
            // neither.
            container1.setVisibility(object.length > 0 ? View.VISIBLE : View.INVISIBLE);
            container2.setVisibility(object.length > 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Shows a YouTube thumbnail with a play button that opens the standalone player. When the
     * thumbnail API cannot start, an underlined message opens the video's watch page in the in-app
     * browser instead.
     */
    public class YoutubeViewHolder extends ViewHolder<String> implements View.OnClickListener {

        @BindView(R.id.youtube_thumbnail)
        YouTubeThumbnailView youTubeThumbnailView;
        @BindView(R.id.txtFailToLoadYoutube)
        @FontAutoScale
        public TextView txtFailToLoadYoutube;
        @BindView(R.id.btnYoutube_player)
        protected ImageView playButton;
        @BindView(R.id.blackTheme)
        protected FrameLayout blackTheme;

        public String youtubeId;

        /**
         * The thumbnail is set up once per holder until the holder is recycled. Later binds replace
         * youtubeId, which both click handlers read, and load its thumbnail; the visibility from
         * the first bind stays as it is.
         */
        private boolean isBinded;

        /**
         * Loader delivered by the thumbnail view's initialisation. It is released before a new one
         * is stored, and again on recycle or adapter detach.
         */
        private YouTubeThumbnailLoader thumbnailLoader;

        /**
         * Also clears isBinded, so the next bind runs initialisation again instead of only
         * switching the video.
         */
        private void releaseThumbnailLoader() {
            if (thumbnailLoader != null) {
                thumbnailLoader.release();
                thumbnailLoader = null;
            }
            isBinded = false;
        }

        public YoutubeViewHolder(View itemView) {
            super(itemView);
            // Only the play button listens from the start. The failure text gets this listener
            // only after initialisation fails.
            playButton.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.txtFailToLoadYoutube:
                    String url = "https://www.youtube.com/watch?v=" + youtubeId;
                    Intent intent = new Intent(context, WebsiteViewActivity.class);
                    intent.putExtra("EXTRA_TITLE_KEY", "");
                    intent.putExtra("EXTRA_URL_KEY", url);
                    context.startActivity(intent);
                    break;
                case R.id.btnYoutube_player:
                    Intent i = YouTubeStandalonePlayer.createVideoIntent((Activity) context, Common.getGoogleApiKey(),
                            youtubeId, 100, true, false);

                    context.startActivity(i);
                    break;
            }
        }

        @Override
        public void uiMode() {
            playButton.setImageDrawable(getThemeDrawable(R.drawable.ic_youtube_play_button));
            txtFailToLoadYoutube.setTextColor(getColor(R.color.blue, R.color.blue_dark_mode));
            liveblogDividerView.setBackgroundColor(getColor(R.color.glue_divider_gray, R.color.glue_divider_gray_dark_mode));
            liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
            timeView.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        }

        /**
         * Same live-blog decoration as the HTML holder, except the time is always the creation
         * time in HH:mm and the row padding is left unchanged. The video id is then bound.
         */
        public void bindDataToViews(String object, Object[] data) {
            uiMode();
            LiveBlogPostItem item = (LiveBlogPostItem) data[0];
            boolean noPadding = (boolean) data[1];
            if (item != null) {
                if (item.getType() == 0 || item.getType() == 1) {
                    liveblogGlueView.setVisibility(View.GONE);
                    itemRootView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    if (item.getType() == 2) {
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    } else if (item.getType() == 3) {
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_red, R.color.glue_red_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    }
                }
                timeView.setText(DateTimeUtils.convertTo_HHmm(item.getCreate()));

                if(noPadding){
                    liveblogDividerView.setVisibility(View.GONE);
                    liveblogGlueView.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                }else{
                    liveblogDividerView.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.VISIBLE);
                }

            } else {
                liveblogDividerView.setVisibility(View.GONE);
                liveblogGlueView.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
                itemRootView.setBackgroundColor(Color.TRANSPARENT);
            }
            bindDataToViews(object);
        }

        @Override
        public void bindDataToViews(String object) {
            String id = object;
            try {
                FontManager.bind(this);
                youtubeId = id;
                if (isBinded) {
                    // While initialisation is still pending the loader is null. The success
                    // callback then reads youtubeId, so the newest id is still the one shown.
                    if (thumbnailLoader != null) thumbnailLoader.setVideo(id);
                    return;
                }

                blackTheme.setVisibility(View.VISIBLE);

                YouTubeThumbnailLoader.OnThumbnailLoadedListener thumbnailLoadedListener
                        = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                    }
                };


                txtFailToLoadYoutube.setVisibility(View.GONE);
                youTubeThumbnailView.initialize(Common.getGoogleApiKey(), new YouTubeThumbnailView
                        .OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {

                        // Releases a loader left from an earlier initialisation before replacing
                        // it.
                        if (thumbnailLoader != null) thumbnailLoader.release();
                        thumbnailLoader = youTubeThumbnailLoader;
                        youTubeThumbnailLoader.setVideo(youtubeId);
                        youTubeThumbnailLoader.setOnThumbnailLoadedListener(thumbnailLoadedListener);
                        txtFailToLoadYoutube.setVisibility(View.GONE);


                        playButton.setVisibility(View.VISIBLE);

                        youTubeThumbnailView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView,
                                                        YouTubeInitializationResult youTubeInitializationResult) {
                        // Hides the thumbnail, play button and dark overlay, and turns the message
                        // into an underlined link to the watch page.
                        txtFailToLoadYoutube.setVisibility(View.VISIBLE);
                        youTubeThumbnailView.setVisibility(View.GONE);
                        playButton.setVisibility(View.GONE);
                        blackTheme.setVisibility(View.GONE);
                        String message = context.getString(R.string.no_youtube_application);

                        SpannableString ss = new SpannableString(message);
                        ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
                        txtFailToLoadYoutube.setText(ss);
                        txtFailToLoadYoutube.setOnClickListener(YoutubeViewHolder.this);
                    }
                });
                // Set only after initialize was called without throwing. A throw leaves it false,
                // so the next bind tries again.
                isBinded = true;
            } catch (Exception ex) {
                // Any exception during setup shows the same fallback link as an initialisation
                // failure.
                txtFailToLoadYoutube.setVisibility(View.VISIBLE);
                youTubeThumbnailView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                blackTheme.setVisibility(View.GONE);
                String message = context.getString(R.string.no_youtube_application);
                SpannableString ss = new SpannableString(message);
                ss.setSpan(new UnderlineSpan(), 0, ss.length(), 0);
                txtFailToLoadYoutube.setText(ss);
                txtFailToLoadYoutube.setOnClickListener(YoutubeViewHolder.this);
            }
        }
    }


    /**
     * Embeds an Instagram post, given as HTML, in a non-scrolling WebView with script enabled.
     */
    public class InstagramViewHolder extends ViewHolder<String> {
        @BindView(R.id.web_view)
        @FontAutoScale
        NoScrollWebView web_view;

        @BindView(R.id.container)
        RelativeLayout container;
        /**
         * Popups requested by the embed get a throwaway WebView. The first URL it starts loading
         * is handed to the system as an ACTION_VIEW intent, and a missing handler is ignored.
         * Returning true after sending the transport message tells the WebView that a window was
         * supplied.
         */
        private WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(context);
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

        };

        public InstagramViewHolder(View itemView) {
            super(itemView);

            final WebSettings webSettings = web_view.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            web_view.setWebChromeClient(webChromeClient);
        }

        @Override
        public void uiMode() {
            liveblogDividerView.setBackgroundColor(getColor(R.color.glue_divider_gray, R.color.glue_divider_gray_dark_mode));
            liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
            timeView.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        }

        /**
         * Same live-blog decoration as the YouTube holder. The time is the creation time in HH:mm,
         * and noPadding hides the divider, glue strip and time.
         */
        public void bindDataToViews(String object, Object[] data) {
            uiMode();
            LiveBlogPostItem item = (LiveBlogPostItem) data[0];
            boolean noPadding = (boolean) data[1];
            if (item != null) {
                if (item.getType() == 0 || item.getType() == 1) {
                    liveblogGlueView.setVisibility(View.GONE);
                    itemRootView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    if (item.getType() == 2) {
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    } else if (item.getType() == 3) {
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_red, R.color.glue_red_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    }
                }
                timeView.setText(DateTimeUtils.convertTo_HHmm(item.getCreate()));

                if(noPadding){
                    liveblogDividerView.setVisibility(View.GONE);
                    liveblogGlueView.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                }else{
                    liveblogDividerView.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.VISIBLE);
                }

            } else {
                liveblogDividerView.setVisibility(View.GONE);
                liveblogGlueView.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
                itemRootView.setBackgroundColor(Color.TRANSPARENT);
            }
            bindDataToViews(object);
        }

        @Override
        public void bindDataToViews(String url) {
            FontManager.bind(this);
            int textZoom = (int) (FontManager.getDefault().getScale() * 100);
            WebSettings setting = web_view.getSettings();
            setting.setTextZoom(textZoom);
            // Non-breaking spaces become plain spaces before loading.
            url=url.replaceAll("\u00a0", " ");
            // Instagram is used as the base URL so relative URLs in the embed resolve against that
            // site.
            web_view.loadDataWithBaseURL("https://instagram.com", url, "text/html", "UTF-8", null);
        }
    }

    /**
     * Embeds a Facebook plug-in snippet. The wide viewport and overview mode fit the snippet to
     * the view width.
     */
    public class FacebookPluginViewHolder extends ViewHolder<String> {
        @BindView(R.id.web_view)
        WebView web_view;
        @BindView(R.id.container)
        RelativeLayout container;

        public FacebookPluginViewHolder(View itemView) {
            super(itemView);
            final WebSettings webSettings = web_view.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
        }

        @Override
        public void uiMode() {
            liveblogDividerView.setBackgroundColor(getColor(R.color.glue_divider_gray, R.color.glue_divider_gray_dark_mode));
            liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
            timeView.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        }

        /**
         * Same live-blog decoration as the Instagram holder, then the snippet is bound.
         */
        public void bindDataToViews(String object, Object[] data) {
            uiMode();
            LiveBlogPostItem item = (LiveBlogPostItem) data[0];
            boolean noPadding = (boolean) data[1];
            if (item != null) {
                if (item.getType() == 0 || item.getType() == 1) {
                    liveblogGlueView.setVisibility(View.GONE);
                    itemRootView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    if (item.getType() == 2) {
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    } else if (item.getType() == 3) {
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_red, R.color.glue_red_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    }
                }
                timeView.setText(DateTimeUtils.convertTo_HHmm(item.getCreate()));
                if(noPadding){
                    liveblogDividerView.setVisibility(View.GONE);
                    liveblogGlueView.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                }else{
                    liveblogDividerView.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.VISIBLE);
                }

            } else {
                liveblogDividerView.setVisibility(View.GONE);
                liveblogGlueView.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
                itemRootView.setBackgroundColor(Color.TRANSPARENT);
            }
            bindDataToViews(object);
        }

        @Override
        public void bindDataToViews(String url) {
            url = url.replaceAll("\u00a0", " ");
            int textZoom = (int) (FontManager.getDefault().getScale() * 100);
            WebSettings setting = web_view.getSettings();
            setting.setTextZoom(textZoom);

            float ratio;
            // Screens narrower than 350 dp shrink the plug-in to three quarters of its size.
            if(context.getResources().getConfiguration().screenWidthDp<350){
                ratio=0.75f;
            }else{
                ratio=1.0f;
            }

            // The snippet's %scale% placeholder gets the ratio times the font scale. For example,
            // 320 dp with scale 1.25 gives 0.9375, and 360 dp with scale 1.0 gives 1.0.
            url = url.replace("%scale%", String.valueOf(ratio*FontManager.getDefault().getScale()));
            new StringBuilder().append("data: ").append(url);
            web_view.loadDataWithBaseURL("https://www.facebook.com", url, "text/html", "UTF-8", null);
        }

    }

    /**
     * Embeds a map or street-view iframe snippet, rewritten to fill the row width.
     */
    public class GoogleStreetViewHolder extends ViewHolder<String> {
        @BindView(R.id.web_view)
        WebView mAgentWeb;
        @BindView(R.id.container)
        LinearLayout container;

        /**
         * Same popup handling as the Instagram holder: the first URL a requested window starts
         * loading goes to the system as an ACTION_VIEW intent.
         */
        private WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(context);


                newWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {


                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    }

                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

        };

        public GoogleStreetViewHolder(View itemView) {
            super(itemView);

            final WebSettings webSettings = mAgentWeb.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            mAgentWeb.setWebChromeClient(webChromeClient);
        }

        @Override
        public void uiMode() {
            liveblogDividerView.setBackgroundColor(getColor(R.color.glue_divider_gray, R.color.glue_divider_gray_dark_mode));
            liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
            timeView.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        }

        /**
         * Non-breaking spaces are replaced before the live-blog decoration, which matches the
         * Instagram holder.
         */
        public void bindDataToViews(String object, Object[] data) {
            uiMode();

            String text = object;
            text = text.replaceAll("\u00a0", " ");

            LiveBlogPostItem item = (LiveBlogPostItem) data[0];
            boolean noPadding = (boolean) data[1];

            if (item != null) {
                if (item.getType() == 0 || item.getType() == 1) {
                    liveblogGlueView.setVisibility(View.GONE);
                    itemRootView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    if (item.getType() == 2) {
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    } else if (item.getType() == 3) {
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_red, R.color.glue_red_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    }
                }
                timeView.setText(DateTimeUtils.convertTo_HHmm(item.getCreate()));

                if(noPadding){
                    liveblogDividerView.setVisibility(View.GONE);
                    liveblogGlueView.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                }else{
                    liveblogDividerView.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.VISIBLE);
                }
            } else {
                liveblogDividerView.setVisibility(View.GONE);
                liveblogGlueView.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
                itemRootView.setBackgroundColor(Color.TRANSPARENT);
            }
            bindDataToViews(text);
        }

        @Override
        public void bindDataToViews(String text) {
            int textZoom = (int) (FontManager.getDefault().getScale() * 100);
            WebSettings setting = mAgentWeb.getSettings();
            setting.setTextZoom(textZoom);
            // Every style attribute is replaced, one at a time thanks to the non-greedy match,
            // with a borderless full-width style. The allowfullscreen text is removed wherever it
            // appears.
            text = text.replaceAll("style=\"(.*?)\"", "style=\"border: 0; width: 100%;\"");
            text = text.replace("allowfullscreen", "");
            // The markup is Base64-encoded so characters such as # and % are not read as URL
            // syntax by loadData.
            mAgentWeb.loadData(Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=UTF-8", "base64");
        }
    }

    /**
     * Embeds a video player snippet. Navigation inside the view is cancelled, and popups are sent
     * to the system.
     */
    public class VideoHtmlViewHolder extends ViewHolder<String> {
        @BindView(R.id.web_view)
        WebView mAgentWeb;
        @BindView(R.id.container)
        LinearLayout container;

        private WebViewClient webClient = new WebViewClient() {
            // Returning true cancels every navigation the page tries, so the snippet stays loaded
            // in the row.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        };

        private WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(context);


                newWebView.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {


                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    }

                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

        };

        public VideoHtmlViewHolder(View itemView) {
            super(itemView);

            final WebSettings webSettings = mAgentWeb.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setLoadWithOverviewMode(true);

            mAgentWeb.setWebViewClient(webClient);
            mAgentWeb.setWebChromeClient(webChromeClient);
        }

        @Override
        public void uiMode() {
            liveblogDividerView.setBackgroundColor(getColor(R.color.glue_divider_gray, R.color.glue_divider_gray_dark_mode));
            liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
            timeView.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        }

        /**
         * Same live-blog decoration as the other embed holders, after the font library is bound to
         * this holder.
         */
        public void bindDataToViews(String object, Object[] data) {
            uiMode();
            FontBinding.bind(this);

            LiveBlogPostItem item = (LiveBlogPostItem) data[0];
            boolean noPadding = (boolean) data[1];

            String text = object;
            if (item != null) {
                if (item.getType() == 0 || item.getType() == 1) {
                    liveblogGlueView.setVisibility(View.GONE);
                    itemRootView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    if (item.getType() == 2) {
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    } else if (item.getType() == 3) {
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_red, R.color.glue_red_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    }
                }
                timeView.setText(DateTimeUtils.convertTo_HHmm(item.getCreate()));

                if(noPadding){
                    liveblogDividerView.setVisibility(View.GONE);
                    liveblogGlueView.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                }else{
                    liveblogDividerView.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.VISIBLE);
                }
            } else {
                liveblogDividerView.setVisibility(View.GONE);
                liveblogGlueView.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
                itemRootView.setBackgroundColor(Color.TRANSPARENT);
            }
            bindDataToViews(text);
        }

        @Override
        public void bindDataToViews(String text) {
            int textZoom = (int) (FontManager.getDefault().getScale() * 100);
            WebSettings setting = mAgentWeb.getSettings();
            setting.setTextZoom(textZoom);
            // Base64 is used for the same reason as in the map holder.
            mAgentWeb.loadData(Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=UTF-8", "base64");
        }

    }

    /**
     * Embeds a tweet in a non-scrolling WebView. A video that goes full screen is moved into
     * WebsiteVideoActivity, and rotation follows the sensor while it plays.
     */
    public class TwitterViewHolder extends ViewHolder<String> {
        @BindView(R.id.web_view)
        NoScrollWebView web_view;
        @BindView(R.id.parentLayout)
        LinearLayout parentLayout;
        @BindView(R.id.liveblogDivider)
        View liveblogDivider;

        @BindView(R.id.content)
        TextView tvContent;

        /**
         * Orientation requested before full screen, restored on exit. It is null until full screen
         * has been shown once, and in that case exit locks the current orientation.
         */
        public Integer savedOrientation;


        private WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {

                WebView newWebView = new WebView(context);
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // The intent is started only when some activity resolves it, so no
                        // ActivityNotFoundException is thrown.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }
                });
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Activity activity = (Activity) context;
                activity.setRequestedOrientation(savedOrientation !=null?savedOrientation:
                        ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                web_view.setVisibility(View.VISIBLE);
                //set full-screen mode deactive
                EventBus.getDefault().post(new EventData(EventData.EVENT_CLOSE_ACTIVITY));
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                web_view.setVisibility(View.GONE);
                Activity activity = (Activity) context;
                savedOrientation =  activity.getRequestedOrientation();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                WebsiteVideoActivity.view = view;
                fragment.getActivity().startActivity(new Intent(fragment.getActivity(), WebsiteVideoActivity.class));
            }

        };

        public TwitterViewHolder(View itemView) {
            super(itemView);
            final WebSettings webSettings = web_view.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            web_view.setWebChromeClient(webChromeClient);
        }

        @Override
        public void uiMode() {
            liveblogDivider.setBackgroundColor(getColor(R.color.glue_divider_gray, R.color.glue_divider_gray_dark_mode));
            liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
            timeView.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
            tvContent.setTextColor(getColor(R.color.comment_text, R.color.comment_text_dark_mode));
        }

        /**
         * Differs from the other embeds in several ways. Post types 0 and 1 show the divider,
         * while types 2 and 3 hide it in favour of the glue strip. The time is shown for every
         * post and prefers the game time. noPadding can only hide these views.
         */
        public void bindDataToViews(String object, Object[] data) {
            uiMode();

            LiveBlogPostItem item = (LiveBlogPostItem) data[0];
            boolean noPadding = (boolean) data[1];
            if (item != null) {
                timeView.setVisibility(View.VISIBLE);
                if (item.getType() == 0 || item.getType() == 1) {
                    liveblogDivider.setVisibility(View.VISIBLE);
                    liveblogGlueView.setVisibility(View.GONE);
                    itemRootView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    if (item.getType() == 2) {
                        liveblogDivider.setVisibility(View.GONE);
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_yellow, R.color.glue_yellow_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    } else if (item.getType() == 3) {
                        liveblogDivider.setVisibility(View.GONE);
                        liveblogGlueView.setVisibility(View.VISIBLE);
                        liveblogGlueView.setBackgroundColor(getColor(R.color.glue_red, R.color.glue_red_dark_mode));
                        itemRootView.setBackgroundColor(getColor(R.color.liveblog_back_gray, R.color.liveblog_back_gray_dark_mode));
                    }
                }
                String gameTime = item.getGametime();
                if(TextUtils.isEmpty(gameTime))
                    timeView.setText(DateTimeUtils.convertTo_HHmm(item.getCreate()));
                else
                    timeView.setText(gameTime);
                if(noPadding){
                    liveblogDivider.setVisibility(View.GONE);
                    liveblogGlueView.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                }
            } else {
                liveblogDivider.setVisibility(View.GONE);
                liveblogGlueView.setVisibility(View.GONE);
                timeView.setVisibility(View.GONE);
                itemRootView.setBackgroundColor(Color.TRANSPARENT);
            }
            bindDataToViews(object);
        }

        @Override
        public void bindDataToViews(String text) {
            // The text view is hidden. The tweet HTML loads with Twitter as the base URL so its
            // relative URLs resolve against that site.
            tvContent.setVisibility(View.GONE);
            int textZoom = (int) (FontManager.getDefault().getScale() * 100);
            WebSettings setting = web_view.getSettings();
            setting.setTextZoom(textZoom);
            web_view.loadDataWithBaseURL("https://twitter.com", text, "text/html", "UTF-8", null);
        }
    }

    /**
     * Holder whose rootLayout is the container that AdManager fills, or that is emptied on
     * unselected pages.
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
     * Loads an HTML widget snippet in a TouchyWebView with a wide viewport and overview mode.
     */
    public class WidgetViewHolder extends ViewHolder<String> {
        @BindView(R.id.web_view)
        TouchyWebView mAgentWeb;

        public WidgetViewHolder(View itemView) {
            super(itemView);

            final WebSettings webSettings = mAgentWeb.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
        }

        @Override
        public void uiMode() {
        }

        @Override
        public void bindDataToViews(String text) {
            int textZoom = (int) (FontManager.getDefault().getScale() * 100);
            WebSettings setting = mAgentWeb.getSettings();
            setting.setTextZoom(textZoom);
            // Carriage returns and tabs are removed, while newlines are kept. The result is
            // Base64-encoded for loadData.
            text = text.replaceAll("[\\r\\t]", "");
            mAgentWeb.loadData(Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=UTF-8", "base64");
        }
    }

    /**
     * Shows a Facebook comments plug-in from a bundled HTML template, and opens its popups in a
     * full-size WebView added to parentLayout. The page loads once, in the constructor, while bind
     * does nothing. The comment URL must therefore be known when the holder is created.
     */
    public class FacebookCommentViewHolder extends ViewHolder<String> {
        @BindView(R.id.wvFacebook)
        NoScrollWebView wvFacebook;
        @BindView(R.id.reloadFb)
        ReloadDataControl reloadFb;

        /**
         * Popup WebView created by onCreateWindow. It is removed from parentLayout on
         * onCloseWindow.
         */
        public WebView popupWebView;
        private boolean mIsWebViewMode = false;
        public String fbUrl = "https://developers.facebook.com/products/social-plugins/comments/?utm_campaign=social_plugins&utm_medium=offsite_pages&utm_source=comments_plugin";

        public FacebookCommentViewHolder(View itemView) {
            super(itemView);
            initWebViewComment();
            loadUrl();
        }

        /**
         * Enables script, popups, DOM storage, mixed content and third-party cookies for the
         * comments view, and routes its windows through FacebookChromeClient.
         */
        private void initWebViewComment() {
            wvFacebook.setWebChromeClient(new FacebookChromeClient());
            wvFacebook.setWebViewClient(new FaceBookClient());
            wvFacebook.getSettings().setJavaScriptEnabled(true);
            wvFacebook.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            wvFacebook.getSettings().setDomStorageEnabled(true);
            wvFacebook.getSettings().setSupportMultipleWindows(true);
            // Touch down and touch up give the view focus so text fields inside the plug-in can
            // take keyboard input. Returning false leaves normal touch handling to the WebView.
            wvFacebook.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    try {
                        final int action = event.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                            case MotionEvent.ACTION_UP:
                                if (!v.hasFocus()) {
                                    v.requestFocus();
                                }
                                break;
                        }
                    } catch (Exception e) {
                    }

                    return false;
                }
            });
            wvFacebook.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(wvFacebook, true);
        }

        public final class FacebookChromeClient extends WebChromeClient {

            @Override
            public void onCloseWindow(final WebView window) {
                if (popupWebView != null) {
                    ArticleAdapter.this.parentLayout.removeView(popupWebView);
                }
                fragment.setWebViewMode(false);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                new StringBuilder().append(cmsg.message()).append(" -- From line ")
                        .append(cmsg.lineNumber()).append(" of ")
                        .append(cmsg.sourceId());
                return true;
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                Message message =
                        view.getHandler().obtainMessage();
                view.requestFocusNodeHref(message);
                String href = message.getData().getString("url");
                if (href!=null&&href.equals(fbUrl)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(href));
                    context.startActivity(intent);
                    return false;
                }
                try {
                    wvFacebook.clearFocus();
                    boolean _isWebViewMode = fragment.isWebViewMode();
                    if (_isWebViewMode) {
                        return false;
                    }
                    popupWebView = new WebView(context);
                    popupWebView.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    ArticleAdapter.this.parentLayout.addView(popupWebView);
                    popupWebView.getSettings().setDomStorageEnabled(true);
                    popupWebView.getSettings().setJavaScriptEnabled(true);
                    popupWebView.setWebViewClient(new FaceBookClient());
                    popupWebView.setWebChromeClient(new FacebookChromeClient());
                    popupWebView.setLayoutParams(new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    popupWebView.getSettings().setSupportMultipleWindows(true);
                    popupWebView.requestFocus();
                    FacebookCommentViewHolder.this.setWebViewMode(true);
                    fragment.mWebView = popupWebView;
                    fragment.setWebViewMode(true);
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    transport.setWebView(popupWebView);
                    resultMsg.sendToTarget();

                } catch (Exception ex) {
                    // Errors while building the popup are swallowed, and true is still returned.
                    new StringBuilder().append("exe: ").append(ex.getMessage());
                }
                return true;
            }
        }

        /**
         * An empty comment URL hides the comments view. Otherwise the template is read line by
         * line, with its line breaks dropped. The %link% placeholder is replaced with the URL, and
         * the result loads with that URL as base. A read error leaves the template empty or
         * partial and it is still loaded.
         */
        private void loadUrl() {
            if (TextUtils.isEmpty(ArticleAdapter.this.fbCommentUrl)) {
                wvFacebook.setVisibility(View.GONE);
                return;
            }
            this.wvFacebook.setVisibility(View.VISIBLE);
            reloadFb.setVisibility(View.VISIBLE);

            StringBuilder fileContent = new StringBuilder();
            InputStream inputStream;
            BufferedReader bufferReader;
            try {
                inputStream = context.getAssets().open("html/fb_comment.html");
                bufferReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                String line;
                while ((line = bufferReader.readLine()) != null) {
                    fileContent.append(line);
                }
                bufferReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


            String fbData = fileContent.toString().replace("%link%", fbCommentUrl);
            new StringBuilder().append("fbCommentUrl: ").append(fbCommentUrl);
            new StringBuilder().append("fv comment Url: ").append(fbData);
            this.wvFacebook.loadDataWithBaseURL(fbCommentUrl, fbData, "text/html", "UTF-8", null);
        }


        private void setWebViewMode(boolean webViewMode) {
            mIsWebViewMode = webViewMode;
        }

        @Override
        public void uiMode() {
        }

        @Override
        public void bindDataToViews(String object) {
        }

        public class FaceBookClient extends WebViewClient {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // When a finished URL contains this marker query, focus is cleared and the
                // comments view is reloaded.
                if (url.contains("?stype=lo&jlou=")) {
                    wvFacebook.clearFocus();
                    wvFacebook.reload();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                new StringBuilder().append("onPag\u00e9Started: ").append(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        }
    }

    // wrapper of each article item: view type, bound object and optional parameter
    public class Item {
        /**
         * Read by getItemViewType and used to choose the holder. Embed and HTML rows also need
         * parameter set to the Object[] form, while rows built with the two-argument constructor
         * leave it null.
         */
        public int type;
        public Object object;
        public Object parameter;

        public Item(int type, Object object) {
            this.type = type;
            this.object = object;
        }

        public Item(int type, Object object, Object param) {
            this.type = type;
            this.object = object;
            this.parameter = param;
        }
    }

    /**
     * Callbacks for the host. In this class only onNewsClick is called, from related cards and
     * from in-text article links.
     */
    public interface ArticleAdapterListener {
        void onClickPlayVideo(String linkPlay, PlayerUIController playerUIController);

        void onNewsClick(View view, SmallNews newsModel);

        void onLoadMoreClick(String galleryTitle, List<Media> currentMedia);
    }

    public interface QueueListener {
        void onNextUrl(String url, boolean switchArticleEnable);
    }

    public List<News> getSeeAlso() {
        return seeAlso;
    }

    public void setSeeAlso(List<News> seeAlso) {
        this.seeAlso = seeAlso;
    }

    public void setFbCommentUrl(String url) {
        this.fbCommentUrl = url;
    }

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public String getFmId() {
        return fmId;
    }

    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    /**
     * Static read of a given adapter's private comment URL. A null adapter throws
     * NullPointerException.
     */
    public static String peekFbCommentUrl(ArticleAdapter object){
        return object.fbCommentUrl;
    }
    /**
     * Static read of a given adapter's private font value, under the same null rule.
     */
    public static int peekFont(ArticleAdapter object){
        return object.font;
    }
    /**
     * Flag that this class only reads and writes through these two accessors.
     */
    public boolean isReadyForView() {
        return isReadyForView;
    }

    public void setReadyForView(boolean readyForView) {
        isReadyForView = readyForView;
    }

    /**
     * Only records the flag. Survey rows still force isTablet off, whatever this value is.
     */
    public void setUseTabletScreen(final boolean tablet) {
        this.mUseTabletScreen = tablet;
        new StringBuilder().append("setUseTabletScreen: ").append(tablet);
    }

    public boolean isUseTabletScreen() {
        return mUseTabletScreen;
    }

}
