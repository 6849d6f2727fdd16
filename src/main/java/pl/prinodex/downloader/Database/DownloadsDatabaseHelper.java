/*
 * Creates the two download tables on first open. Any version change recreates both tables empty.
 */
package pl.prinodex.downloader.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the two tables read and written by DownloadsDatabaseManager: "downloads", one row per
 * package, and "files", one row per file of a package.
 */
public class DownloadsDatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "downloads.db";
    private static final int DB_VERSION = 1;

    public DownloadsDatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The packageId primary key allows one row per package.
        db.execSQL("CREATE TABLE IF NOT EXISTS downloads ("
                + "packageId TEXT PRIMARY KEY, "
                + "status INTEGER, "
                + "quality TEXT, "
                + "dateLastModified INTEGER, "
                + "dateAdded INTEGER, "
                + "dateLastEvent INTEGER, "
                + "fakeSize INTEGER, "
                + "path TEXT, "
                + "owner TEXT, "
                + "userId INTEGER, "
                + "mediaDef BLOB, "
                + "playbackItem BLOB)");
        // The composite key lets fileId values repeat across packages, so each package numbers its
        // files from 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS files ("
                + "packageId TEXT, "
                + "fileId INTEGER, "
                + "fileStatus INTEGER, "
                + "url TEXT, "
                + "fileName TEXT, "
                + "fullSize INTEGER, "
                + "fileType INTEGER, "
                + "PRIMARY KEY (packageId, fileId))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored package and file row is lost when DB_VERSION is raised.
        db.execSQL("DROP TABLE IF EXISTS downloads");
        db.execSQL("DROP TABLE IF EXISTS files");
        onCreate(db);
    }
}
