package pl.prinodex.gemiusstream;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Vector;

/**
 * Keeps sargs whose hits could not be sent: one row per sarg with its sent flag, and its hit
 * URLs in order. Only sargs still unsent are loaded back.
 */
public class GemiusStreamDatabase extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "gemius_stream.db";
	private static final int DATABASE_VERSION = 1;

	private static final String TABLE_SARGS = "sargs";
	private static final String TABLE_URLS = "sarg_urls";

	public GemiusStreamDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_SARGS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, send INTEGER NOT NULL DEFAULT 0)");
		db.execSQL("CREATE TABLE " + TABLE_URLS + " (sarg_id INTEGER NOT NULL, position INTEGER NOT NULL, url TEXT NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_URLS);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SARGS);
		onCreate(db);
	}

	/**
	 * Unsent sargs in the order they were saved, each with its URLs. A stored sarg always had
	 * actions, since only a failed send archives one.
	 */
	public synchronized Vector loadGemiusStreamActions() {
		Vector actions = new Vector();
		SQLiteDatabase db = getReadableDatabase();
		Cursor sargs = db.query(TABLE_SARGS, new String[] {"_id", "send"}, "send=?", new String[] {"0"}, null, null, "_id");
		try {
			while (sargs.moveToNext()) {
				GemiusStreamSarg sarg = new GemiusStreamSarg(sargs.getLong(0));
				sarg.setSend(sargs.getLong(1));
				sarg.hasActions = true;
				Cursor urls = db.query(TABLE_URLS, new String[] {"url"}, "sarg_id=?", new String[] {String.valueOf(sarg.getId())}, null, null, "position");
				try {
					while (urls.moveToNext()) {
						sarg.setActionFromDB(urls.getString(0));
					}
				}
				finally {
					urls.close();
				}
				actions.add(sarg);
			}
		}
		finally {
			sargs.close();
		}
		return actions;
	}

	/**
	 * A sarg not saved yet gets a row, its id and its URLs; a saved one only has its sent flag
	 * updated.
	 */
	public synchronized void saveAllActions(Vector actions) {
		if (actions == null) {
			return;
		}
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try {
			for (Object action : actions) {
				GemiusStreamSarg sarg = (GemiusStreamSarg) action;
				ContentValues values = new ContentValues();
				values.put("send", sarg.isSend() ? 1 : 0);
				if (!sarg.saved) {
					sarg.setId(db.insert(TABLE_SARGS, null, values));
					String url;
					for (int i = 0; (url = sarg.getActionFromDB(i)) != null; i++) {
						ContentValues urlValues = new ContentValues();
						urlValues.put("sarg_id", sarg.getId());
						urlValues.put("position", i);
						urlValues.put("url", url);
						db.insert(TABLE_URLS, null, urlValues);
					}
					sarg.setIsSaved(true);
				}
				else {
					db.update(TABLE_SARGS, values, "_id=?", new String[] {String.valueOf(sarg.getId())});
				}
			}
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}

	/**
	 * Removes the saved sargs that have been sent, with their URLs.
	 */
	public synchronized void deleteSendActions(Vector actions) {
		if (actions == null) {
			return;
		}
		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();
		try {
			for (Object action : actions) {
				GemiusStreamSarg sarg = (GemiusStreamSarg) action;
				if (sarg.saved && sarg.isSend()) {
					String[] id = new String[] {String.valueOf(sarg.getId())};
					db.delete(TABLE_URLS, "sarg_id=?", id);
					db.delete(TABLE_SARGS, "_id=?", id);
				}
			}
			db.setTransactionSuccessful();
		}
		finally {
			db.endTransaction();
		}
	}
}
