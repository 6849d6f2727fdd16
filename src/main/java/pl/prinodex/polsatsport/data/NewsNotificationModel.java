package pl.prinodex.polsatsport.data;

import android.content.ContentValues;

import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.database.DbTblNewsNotification;

/**
 * One received news push, as stored in the news-notification table. Not a Gson model: the push
 * receiver fills it from a PushNewsItem.
 */
public class NewsNotificationModel {
    /**
     * The news id as a number, newsId holds the same id as a string.
     */
    public long id;
    public String newsId;
    public String shortDesc;
    public String category;
    /**
     * Push time in milliseconds.
     */
    public long dateTimeMillis;
    /**
     * 1 or 0. isNew is the "not yet seen in the list" mark, isRead is set once the news is opened.
     */
    public int isNew;
    public int isRead;
    public String articleUrl;
    public String jsonUrl;

    public String getNewsId() {
        return newsId;
    }

    /**
     * A feed item for the article screen, which loads the article from json_url. ts is in seconds,
     * as in the feeds.
     */
    public SmallNews getNews() {
        SmallNews news = new SmallNews();
        news.setNews_id(newsId);
        news.setTitle(shortDesc);
        news.setCategory_text(category);
        news.setTs(dateTimeMillis / 1000L);
        news.setUrl(articleUrl);
        news.setJson_url(jsonUrl);
        return news;
    }

    /**
     * The row id is the news id, so a news pushed twice keeps one row.
     */
    public ContentValues toContentValue() {
        ContentValues cv = new ContentValues();
        cv.put(DbTblNewsNotification.COLUMN_ID, id);
        cv.put(DbTblNewsNotification.COLUMN_NEWS_ID, newsId);
        cv.put(DbTblNewsNotification.COLUMN_SHORT_DESC, shortDesc);
        cv.put(DbTblNewsNotification.COLUMN_CATEGORY, category);
        cv.put(DbTblNewsNotification.COLUMN_DATETIME_MILLIS, dateTimeMillis);
        cv.put(DbTblNewsNotification.COLUMN_IS_NEW, isNew);
        cv.put(DbTblNewsNotification.COLUMN_IS_READ, isRead);
        cv.put(DbTblNewsNotification.COLUMN_ARTICLE_URL, articleUrl);
        cv.put(DbTblNewsNotification.COLUMN_JSON_URL, jsonUrl);
        return cv;
    }
}
