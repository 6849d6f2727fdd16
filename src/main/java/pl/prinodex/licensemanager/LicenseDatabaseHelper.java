package pl.prinodex.licensemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The licence database: one table "license" with a row per stored licence response, keyed by the
 * fields of BaseLicense.MediaIdentifier, with its validity window in seconds.
 */
public class LicenseDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "licenses.db";
    private static final int DATABASE_VERSION = 1;

    public LicenseDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE license ("
                + "mediaId TEXT NOT NULL, "
                + "cpid INTEGER NOT NULL, "
                + "licenseType INTEGER NOT NULL, "
                + "licenseMode INTEGER NOT NULL, "
                + "quality TEXT NOT NULL, "
                + "login TEXT NOT NULL, "
                + "requestType INTEGER NOT NULL, "
                + "validFrom INTEGER NOT NULL, "
                + "validTo INTEGER NOT NULL, "
                + "licenseData BLOB, "
                + "url TEXT)");
    }

    /**
     * Stored licences can be fetched again, so an older table is dropped.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS license");
        onCreate(db);
    }
}
