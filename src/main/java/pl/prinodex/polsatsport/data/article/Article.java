/*
 * Holds one article's text, metadata and media, and turns them into a list of HTML items for
 * display, with an optional live blog appended. updateType normalizes the video and photo lists;
 * getMainMedias and getSecondMedias then pick which media list fills the main and secondary slot.
 * updateHtmlItems parses content_text into htmlItems. The live blog methods append a header item
 * and parsed posts after those items and record where the posts begin in liveBlogStartIndex, so
 * updateHtmlItems must run before them, and later post and header updates depend on that index.
 */
package pl.prinodex.polsatsport.data.article;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.utils.ParserLiveBlog;
import pl.prinodex.polsatsport.utils.ParserYoutubeTwitter;

public class Article {
    private static final String TAG = "Article";

    public enum MEDIATYPE {
        MAIN, SECOND
    }

    private String www_url;
    private String title;
    private String id;
    private String content_text;
    private String main_element_html;
    private String short_description;
    private String copyright;
    private String date_text;
    private String source_text;
    private String see_also;
    private String liveblog;
    private Category[] tags;

    /**
     * A nonzero value changes media handling: updateType builds a single video from it,
     * getMainMedias then prefers videos, and getSecondMedias returns null.
     */
    private int iplalive;

    private List<ParserYoutubeTwitter.HtmlItem> htmlItems;
    /**
     * Index in htmlItems of the first live blog post, one past the live blog header item; it stays
     * 0 until updateLiveBlogItem(LiveBlog) runs.
     */
    private int liveBlogStartIndex;

    private List<Media> videos;
    private List<Media> photos;
    private Category category;
    private PhotoService photoservice;
    private boolean show_main_vod;

    private int mTitleLiveBlogIndex;

    private SmallNews[] related;
    private Survey survey;

    public Category getCategory() {
        return category;
    }

    public String getCategoryTitle() {
        return this.getCategoryTitle(this.getCategory());
    }

    /**
     * Walks up the parent chain and returns the name of the topmost category, e.g. a category
     * whose parent has no parent yields the parent's name.
     */
    private String getCategoryTitle(Category category) {
        if (category == null) {
            return null;
        }
        Category cat = category.getParent_cat();
        if (cat == null) {
            return category.getName();
        }
        return getCategoryTitle(cat);
    }

    public String getContent_text() {
        return content_text;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getDate_text() {
        return date_text;
    }

    public List<ParserYoutubeTwitter.HtmlItem> getHtmlItems() {
        return htmlItems;
    }

    public String getId() {
        return id;
    }

    public int getIplalive() {
        return iplalive;
    }

    public int getLiveBlogStartIndex() {
        return liveBlogStartIndex;
    }

    public String getLiveblog() {
        return liveblog;
    }

    /**
     * Priority: videos, but only if iplalive is nonzero or show_main_vod is set; then photoservice
     * photos; then plain photos; null when all are empty.
     */
    public List<Media> getMainMedias() {
        if (this.videos != null && this.videos.size() > 0 &&
                (this.getIplalive() != 0 || isShow_main_vod()))
            return this.videos;
        else if (this.photoservice != null && this.photoservice.getPhotos() != null && this.photoservice.getPhotos().size() > 0)
            return this.photoservice.getPhotos();
        else if (this.photos != null && this.photos.size() > 0)
            return this.photos;

        return null;
    }

    public String getMain_element_html() {
        return main_element_html;
    }

    public List<Media> getPhotos() {
        return photos;
    }

    public PhotoService getPhotoservice() {
        return photoservice;
    }

    public SmallNews[] getRelated() {
        return related;
    }

    /**
     * Counts non-empty image sources. With both photoservice photos and photos, the count reaches
     * 2 and photos is returned. With one image source, videos are returned if present, else null.
     * With no images, null even when videos exist.
     */
    public List<Media> getSecondMedias() {
        if (this.getIplalive() != 0)
            return null;

        List<Media> list = null;
        int i = 0;
        if (this.photoservice != null && this.photoservice.getPhotos() != null && this.photoservice.getPhotos().size() > 0) {
            list = this.photoservice.getPhotos();
            i++;
        }
        if (i >= 2)
            return list;
        if (this.photos != null && this.photos.size() > 0) {
            i++;
            list = this.photos;
        }
        if (i >= 2)
            return list;
        if (this.videos != null && this.videos.size() > 0 && i > 0)
            return this.videos;

        if (i >= 2)
            return list;

        return null;
    }

    public String getSee_also() {
        return see_also;
    }

    public String getShort_description() {
        return short_description;
    }

    public String getSource_text() {
        return source_text;
    }

    public Survey getSurvey() {
        return survey;
    }

    public Category[] getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleLiveBlogIndex() {
        return mTitleLiveBlogIndex;
    }

    /**
     * id must be non-null. Returns a one-element list holding the first video with that id, or
     * null rather than an empty list when none matches.
     */
    public List<Media> getVideoWithId(String id) {
        List<Media> result = new ArrayList<>();
        if (this.videos != null && this.videos.size() > 0) {
            for (Media media : this.videos) {
                if (id.equals(media.getId())) {
                    result.add(media);
                    return result;
                }
            }
        }
        return null;
    }

    public List<Media> getVideos() {
        return videos;
    }

    public String getWww_url() {
        return www_url;
    }

    /**
     * Either photoservice photos or plain photos counts as an image.
     */
    public boolean haveBothVideoAndImage() {
        boolean haveVideo = false;
        boolean haveImage = false;
        if (this.videos != null && this.videos.size() > 0) {
            haveVideo = true;
        }

        if (this.photoservice != null && this.photoservice.getPhotos() != null && this.photoservice.getPhotos().size() > 0) {
            haveImage = true;
        }

        if (this.photos != null && this.photos.size() > 0) {
            haveImage = true;
        }

        return haveImage && haveVideo;
    }

    public boolean isShow_main_vod() {
        return show_main_vod;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setContent_text(String content_text) {
        this.content_text = content_text;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setDate_text(String date_text) {
        this.date_text = date_text;
    }

    public void setHtmlItems(List<ParserYoutubeTwitter.HtmlItem> htmlItems) {
        this.htmlItems = htmlItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIplalive(int iplalive) {
        this.iplalive = iplalive;
    }

    public void setLiveblog(String liveblog) {
        this.liveblog = liveblog;
    }

    public void setMain_element_html(String main_element_html) {
        this.main_element_html = main_element_html;
    }

    public void setPhotos(List<Media> photos) {
        this.photos = photos;
    }

    public void setPhotoservice(PhotoService photoservice) {
        this.photoservice = photoservice;
    }

    public void setRelated(SmallNews[] related) {
        this.related = related;
    }

    public void setSee_also(String see_also) {
        this.see_also = see_also;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public void setShow_main_vod(boolean show_main_vod) {
        this.show_main_vod = show_main_vod;
    }

    public void setSource_text(String source_text) {
        this.source_text = source_text;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }

    public void setTags(Category[] tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLiveBlogIndex(int mTitleLiveBlogIndex) {
        this.mTitleLiveBlogIndex = mTitleLiveBlogIndex;
    }

    public void setVideos(List<Media> videos) {
        this.videos = videos;
    }

    public void setWww_url(String www_url) {
        this.www_url = www_url;
    }

    @Override
    public String toString() {
        return "ClassPojo [tags = " + tags + ", date_text = " + date_text + ", title = " + title + ", category = " + category + ", short_description = " + short_description + ", www_url = " + www_url + ", content_text = " + content_text + ", source_text = " + source_text + ", copyright = " + copyright + ", related = " + related + "]";
    }

    /**
     * Replaces the whole list, so live blog items must be appended after this call.
     */
    public void updateHtmlItems() {
        htmlItems = new ParserYoutubeTwitter().partHtmlItemFromArticle(content_text, !isShow_main_vod());
    }

    /**
     * Does nothing until a live blog has been appended. It copies the first post's game time into
     * the header and updates the header item just before liveBlogStartIndex.
     */
    public void updateLiveBlogHeader(LiveBlog liveBlog) {
        LiveBlogItem header = liveBlog.getLiveblog();
        if (liveBlogStartIndex <= 0)
            return;
        if (liveBlog.getPosts() != null && liveBlog.getPosts().size() > 0) {
            header.setGameTime(liveBlog.getPosts().get(0).getGametime());
        }
        ParserYoutubeTwitter.HtmlItem headerHtmlItem = htmlItems.get(liveBlogStartIndex - 1);
        headerHtmlItem.isLiveBlogFinish = header.getFinished() == 1;
        headerHtmlItem.liveBlogHeader = header;
    }

    /**
     * Each post's items are inserted right after the header, ahead of earlier ones, so input order
     * reverses: posts [A, B] end up as header, B, A. Returns the number of inserted items.
     */
    public int updateLiveBlogItem(ArrayList<LiveBlogPostItem> posts) {
        int count = 0;
        for (LiveBlogPostItem liveBlogItem : posts) {
            List<ParserYoutubeTwitter.HtmlItem> items = ParserLiveBlog.parseLiveBlogToHtmlItem(liveBlogItem);
            count += items.size();
            htmlItems.addAll(liveBlogStartIndex, items);
        }
        return count;
    }

    /**
     * Header item plus all parsed posts go on the end. With 4 existing items the header lands at
     * index 4 and liveBlogStartIndex becomes 5; the returned count excludes the header.
     */
    public int updateLiveBlogItem(LiveBlog liveBlog) {
        List<ParserYoutubeTwitter.HtmlItem> newItems = new ArrayList<>();
        ParserYoutubeTwitter.HtmlItem headerItem = new ParserYoutubeTwitter.HtmlItem();
        headerItem.isLiveBlogHeader = true;
        headerItem.liveBlogHeader = liveBlog.getLiveblog();
        headerItem.isLiveBlogFinish = liveBlog.getLiveblog().getFinished() == 1;
        newItems.add(headerItem);
        int count = 0;
        for (LiveBlogPostItem liveBlogItem : liveBlog.getPosts()) {
            List<ParserYoutubeTwitter.HtmlItem> itemList = ParserLiveBlog.parseLiveBlogToHtmlItem(liveBlogItem);
            count += itemList.size();
            newItems.addAll(itemList);
        }

        liveBlogStartIndex = htmlItems.size() + 1;

        htmlItems.addAll(newItems);
        return count;
    }

    /**
     * When iplalive is nonzero, videos becomes one synthesized video carrying that number as its
     * id, even if a list was stored. Otherwise each video, photo and photoservice list is rebuilt
     * without null entries and tagged with its type.
     */
    public void updateType() {
        if (videos != null || iplalive != 0) {
            List<Media> tmpList = new ArrayList<>();
            if (iplalive != 0) {
                Media iplaliveMedia = new Media();
                iplaliveMedia.setMediaId("" + iplalive);
                iplaliveMedia.setCpId(0);
                iplaliveMedia.setType("video");
                // The first stored photo's URL becomes the video thumbnail.
                if (photos != null && photos.size() > 0) {
                    iplaliveMedia.setThumbnail(photos.get(0).getUrl());
                }
                tmpList.add(iplaliveMedia);
            } else {
                for (Media media : videos) {
                    if (media != null) {
                        media.setType("video");
                        tmpList.add(media);
                    }
                }
            }
            videos = tmpList;
        }

        if (photos != null) {
            List<Media> tmpList = new ArrayList<>();
            for (Media media : photos) {
                if (media != null) {
                    media.setType("photo");
                    tmpList.add(media);
                }
            }
            photos = tmpList;
        }

        if (photoservice != null && photoservice.getPhotos() != null) {
            List<Media> tmpList = new ArrayList<>();
            for (Media media : photoservice.getPhotos()) {
                if (media != null) {
                    media.setType("photo");
                    tmpList.add(media);
                }
            }
            photoservice.setPhotos(tmpList);
        }
    }
}
