/*
 * Owns the app's SQLite database file and its four table helpers, each built with this helper so
 * they all open the same database. onCreate asks every helper to create its table. onUpgrade drops
 * all the tables and recreates them, so any version change erases stored rows.
 */
package pl.prinodex.polsatsport.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import pl.prinodex.polsatsport.base.PolsatApplication;

public class SqliteManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "Polskat_DB";
    /**
     * Raise this whenever a table's schema changes, and onUpgrade will then rebuild every table
     * from scratch.
     */
    private static final int DB_VERSION = 4;

    private static SqliteManager instance = null;
    private DbTblNewsFeed mTblNewFeed;
    private DbTblNewsNotification mTblNewsNotification;
    private DbTblAlarmNotification mDbTblAlarmNotification;
    private TableTag mTableTag;

    /**
     * Built lazily from the application context, so all callers share one helper.
     */
    public static SqliteManager getInstance() {
        if (instance == null) {
            instance = new SqliteManager(PolsatApplication.getAppContext());
        }
        return instance;
    }

    public SqliteManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mTblNewFeed = new DbTblNewsFeed(this);
        mTblNewsNotification = new DbTblNewsNotification(this);
        mDbTblAlarmNotification = new DbTblAlarmNotification(this);
        mTableTag = new TableTag(this);
    }

    public DbTblAlarmNotification getDbTblAlarmNotification() {
        return mDbTblAlarmNotification;
    }

    public TableTag getTableTag() {
        return mTableTag;
    }

    public DbTblNewsFeed getTblNewsFeed() {
        return mTblNewFeed;
    }

    public DbTblNewsNotification getTblNewsNotification() {
        return mTblNewsNotification;
    }




    @Override
    public void onCreate(SQLiteDatabase db) {
        mTblNewFeed.createTable(db);
        mTblNewsNotification.createTable(db);
        mDbTblAlarmNotification.createTable(db);
        mTableTag.createTable(db);
    }

    /**
     * oldVersion and newVersion are not used, so every upgrade is a full drop and recreate with no
     * per-version migration.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        mTblNewFeed.dropTable(db);
        mTblNewsNotification.dropTable(db);
        mDbTblAlarmNotification.dropTable(db);
        mTableTag.dropTable(db);
        onCreate(db);
    }

}
