/*
 * Keeps received news pushes in a SQLite table reached through a shared SQLiteOpenHelper.
 * createTable and dropTable work on the database passed in, while the other methods open the
 * helper's database themselves. putNewsNotification stores rows built by
 * NewsNotificationModel.toContentValue. getListNewsNotification reads them back into models, and
 * removeNewMark and removeAllNewsNotification change or clear them.
 */
package pl.prinodex.polsatsport.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import pl.prinodex.polsatsport.data.NewsNotificationModel;

/**
 * Access to the News_Notification table, which keeps the news pushes received on this device.
 * The row id is the news id.
 */
public class DbTblNewsNotification {
    public static final String TABLE_NAME = "News_Notification";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_NEWS_ID = "NEWS_ID";
    public static final String COLUMN_SHORT_DESC = "SHORT_DESC";
    public static final String COLUMN_CATEGORY = "CATEGORY";
    public static final String COLUMN_DATETIME_MILLIS = "DATETIME_MILLIS";
    public static final String COLUMN_IS_NEW = "IS_NEW";
    public static final String COLUMN_IS_READ = "IS_READ";
    public static final String COLUMN_ARTICLE_URL = "ARTICLE_URL";
    public static final String COLUMN_JSON_URL = "JSON_URL";
    public SQLiteOpenHelper openHelper;

    /**
     * The helper is stored as given and every query below goes through it.
     */
    public DbTblNewsNotification(SQLiteOpenHelper sqliteManager) {
        openHelper = sqliteManager;
    }

    public void createTable(SQLiteDatabase sqliteDb) {
        // An "integer primary key" column is an alias of SQLite's rowid. Because of this, an
        // insert with an existing ID is a conflict. IS_NEW and IS_READ hold 0 or 1 flags.
        sqliteDb.execSQL("create table if not exists " + TABLE_NAME + " ( " +
                COLUMN_ID + " integer primary key, " +
                COLUMN_NEWS_ID + " text, " +
                COLUMN_SHORT_DESC + " text, " +
                COLUMN_CATEGORY + " text, " +
                COLUMN_DATETIME_MILLIS + " integer, " +
                COLUMN_IS_NEW + " integer, " +
                COLUMN_IS_READ + " integer, " +
                COLUMN_ARTICLE_URL + " text, " +
                COLUMN_JSON_URL + " text" +
                " );");
    }

    public void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    /**
     * Insert, or replace the row with the same news id. Returns the row id, or -1 on failure.
     */
    public long putNewsNotification(NewsNotificationModel notification) {
        // REPLACE deletes the conflicting row and inserts a whole new one. Any column the new
        // values leave out ends up null, not kept from the old row.
        return openHelper.getWritableDatabase().insertWithOnConflict(
                TABLE_NAME,
                null,
                notification.toContentValue(),
                SQLiteDatabase.CONFLICT_REPLACE
        );
    }

    /**
     * All stored notifications, newest first.
     */
    public ArrayList<NewsNotificationModel> getListNewsNotification() {
        ArrayList<NewsNotificationModel> list = new ArrayList<>();
        // Null columns select every column. Rows with an equal DATETIME_MILLIS come back in no
        // defined order.
        Cursor cursor = openHelper.getReadableDatabase().query(TABLE_NAME, null, null, null, null, null,
                COLUMN_DATETIME_MILLIS + " DESC");
        // The cursor starts before the first row, so an empty table gives an empty list.
        while (cursor.moveToNext()) {
            NewsNotificationModel notification = new NewsNotificationModel();
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the column.
            notification.id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
            notification.newsId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NEWS_ID));
            notification.shortDesc = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SHORT_DESC));
            notification.category = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY));
            notification.dateTimeMillis = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_DATETIME_MILLIS));
            // The flags stay ints, so callers compare them with 1 and 0.
            notification.isNew = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_NEW));
            notification.isRead = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_READ));
            notification.articleUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ARTICLE_URL));
            notification.jsonUrl = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_JSON_URL));
            list.add(notification);
        }
        cursor.close();
        return list;
    }

    public void removeAllNewsNotification() {
        // A null where clause deletes every row. The table itself stays.
        openHelper.getWritableDatabase().delete(TABLE_NAME, null, null);
    }

    /**
     * Clears the "new" mark of every row.
     */
    public void removeNewMark() {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_IS_NEW, 0);
        // Only rows with IS_NEW equal to 1 are updated, for example three new rows all become 0
        // and rows already 0 are untouched. The number of changed rows is not returned.
        openHelper.getWritableDatabase().update(TABLE_NAME, cv, COLUMN_IS_NEW + "=?", new String[]{"1"});
    }
}
