package pl.prinodex.polsatsport.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The NewsFeed table: one cached feed page per URL (the raw JSON and when it was stored).
 * SqliteManager creates and drops it; nothing reads or writes it yet.
 */
public class DbTblNewsFeed {
    public static final String TABLE_NAME = "NewsFeed";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_URL = "URL";
    public static final String COLUMN_JSON = "JSON";
    public static final String COLUMN_DATETIME_MILLIS = "DATETIME_MILLIS";
    public SQLiteOpenHelper openHelper;

    public DbTblNewsFeed(SQLiteOpenHelper sqliteManager) {
        openHelper = sqliteManager;
    }

    public void createTable(SQLiteDatabase sqliteDb) {
        sqliteDb.execSQL("create table if not exists " + TABLE_NAME + " ( " +
                COLUMN_ID + " integer primary key asc, " +
                COLUMN_URL + " text unique, " +
                COLUMN_JSON + " text, " +
                COLUMN_DATETIME_MILLIS + " integer" +
                " );");
    }

    public void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }
}
