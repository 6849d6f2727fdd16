/*
 * Keeps licence blobs in the SQLite table "license", one row per MediaIdentifier, with validFrom
 * and validTo in seconds. openDatabase must run before the other calls. Until then mDatabase is
 * null, and most methods catch the resulting exception and only print it, so reads return null and
 * writes do nothing. Database calls take mMutex, and reads delete rows they find outside their
 * validity window.
 */
package pl.prinodex.licensemanager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import pl.prinodex.commonutils.Log;

public class LicenseDatabaseManager {
	public final static int REQUEST_TYPE_UNKNOWN = 0;
	public final static int REQUEST_TYPE_PSEUDO = 1;
	public final static int REQUEST_TYPE_WIDEVINE = 2;

	private static final String TAG = "LicenseDatabaseManager";
	private LicenseDatabaseHelper mLicenseDatabaseHelper;
	private SQLiteDatabase mDatabase;
	/**
	 * Guards mDatabase for all access, including the assignment in openDatabase and the null check
	 * in isDatabaseOpen.
	 */
	private final Object mMutex = new Object();
	
	public LicenseDatabaseManager(Context context) {
		mLicenseDatabaseHelper = new LicenseDatabaseHelper(context);
	}
	
	public void closeDatabase() {
		try {
			synchronized (mMutex) {
				// Before openDatabase this throws NullPointerException, which is caught and
				// printed.
				mDatabase.close();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Looks for an exact match on seven fields, quality included but not url, and reads only the
	 * first row returned. The window is exclusive: with validFrom 100 and validTo 200, a current
	 * second of 150 returns the blob, while 100 or 200 removes the licence and returns null.
	 */
	public byte[] getLicense(BaseLicense.MediaIdentifier mediaIdentifier) {
		Log.d(TAG, "getLicense - mediaIdentifier: " + (mediaIdentifier != null ? mediaIdentifier.getId() : "null"));
		byte[] licenseData = null;
		Cursor cursor = null;
		try {
			synchronized (mMutex) {
				// The query runs under the mutex, but the cursor is read after the lock is
				// released.
				cursor = mDatabase.query("license", new String[] {"validFrom", "validTo", "licenseData"},
						"mediaId=? and cpid=? and licenseType=? and licenseMode=? and quality=? and login=? and requestType=?",
						new String[] {
							mediaIdentifier.getId(),
							Integer.valueOf(mediaIdentifier.getCpid()).toString(),
							Integer.valueOf(mediaIdentifier.getLicenseType()).toString(),
							Integer.valueOf(mediaIdentifier.getLicenseMode()).toString(),
							mediaIdentifier.getQuality(),
							mediaIdentifier.getLogin(),
							Integer.valueOf(mediaIdentifier.getRequestType()).toString()
						},
						null, null, null);
			}
			if (cursor != null) {
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					long validFrom = cursor.getLong(0);
					long validTo = cursor.getLong(1);
					long currentTs = System.currentTimeMillis()/1000;
					if (currentTs > validFrom && currentTs < validTo) {
						licenseData = cursor.getBlob(2);
					} else {
						// removeLicense matches on six fields and ignores quality and url, so this
						// deletes every quality and url variant of the licence, not only the
						// expired row.
						removeLicense(mediaIdentifier);
					}
					cursor.moveToNext();
				}

				cursor.close();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return licenseData;		
	}

	/**
	 * Same lookup, window check and deletion as getLicense.
	 */
	public byte[] getLicenseData(BaseLicense.MediaIdentifier mediaIdentifier) {
		Log.d(TAG, "getLicense - mediaIdentifier: " + (mediaIdentifier != null ? mediaIdentifier.getId() : "null"));
		byte[] licenseData = null;
		Cursor cursor = null;
		try {
			synchronized (mMutex) {
				cursor = mDatabase.query("license", new String[] {"validFrom", "validTo", "licenseData"},
						"mediaId=? and cpid=? and licenseType=? and licenseMode=? and quality=? and login=? and requestType=?",
						new String[] {
								mediaIdentifier.getId(),
								Integer.valueOf(mediaIdentifier.getCpid()).toString(),
								Integer.valueOf(mediaIdentifier.getLicenseType()).toString(),
								Integer.valueOf(mediaIdentifier.getLicenseMode()).toString(),
								mediaIdentifier.getQuality(),
								mediaIdentifier.getLogin(),
								Integer.valueOf(mediaIdentifier.getRequestType()).toString()
						},
						null, null, null);
			}
			if (cursor != null) {
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					long validFrom = cursor.getLong(0);
					long validTo = cursor.getLong(1);
					long currentTs = System.currentTimeMillis()/1000;
					if (currentTs > validFrom && currentTs < validTo) {
						licenseData = cursor.getBlob(2);
					} else {
						removeLicense(mediaIdentifier);
					}
					cursor.moveToNext();
				}

				cursor.close();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return licenseData;
	}
	
	/**
	 * Finds a stored licence with no network, for a lookup that may not know the quality: an
	 * empty quality matches any, and the url must match too. The row valid the longest is tried
	 * first. Rows outside their validity window are deleted on the way, so only data valid now is
	 * returned, or null.
	 */
	public byte[] findLicenseData(BaseLicense.MediaIdentifier mediaIdentifier) {
		Log.d(TAG, "findLicenseData - mediaIdentifier: " + (mediaIdentifier != null ? mediaIdentifier.getId() : "null"));
		byte[] licenseData = null;
		Cursor cursor = null;
		try {
			// A null quality also reaches this point as "", so it too matches any quality.
			boolean anyQuality = mediaIdentifier.getQuality().isEmpty();
			String selection = "mediaId=? and cpid=? and licenseType=? and licenseMode=? and login=? and requestType=? and url=?"
					+ (anyQuality ? "" : " and quality=?");
			// Arguments must follow the order of the placeholders, which is why quality, appended
			// last, takes index 7 and only in the eight-argument case.
			String[] selectionArgs = new String[anyQuality ? 7 : 8];
			selectionArgs[0] = mediaIdentifier.getId();
			selectionArgs[1] = Integer.toString(mediaIdentifier.getCpid());
			selectionArgs[2] = Integer.toString(mediaIdentifier.getLicenseType());
			selectionArgs[3] = Integer.toString(mediaIdentifier.getLicenseMode());
			selectionArgs[4] = mediaIdentifier.getLogin();
			selectionArgs[5] = Integer.toString(mediaIdentifier.getRequestType());
			selectionArgs[6] = mediaIdentifier.getUrl();
			if (!anyQuality) {
				selectionArgs[7] = mediaIdentifier.getQuality();
			}
			synchronized (mMutex) {
				cursor = mDatabase.query("license", new String[] {"rowid", "validFrom", "validTo", "licenseData"},
						selection, selectionArgs, null, null, "validTo DESC");
				long currentTs = System.currentTimeMillis()/1000;
				// Starts before the first row and stops at the first row inside its window. Each
				// row passed over on the way is deleted by rowid, while rows after the one found
				// are left untouched.
				while (licenseData == null && cursor.moveToNext()) {
					if (currentTs > cursor.getLong(1) && currentTs < cursor.getLong(2)) {
						licenseData = cursor.getBlob(3);
					} else {
						mDatabase.delete("license", "rowid=?", new String[] {Long.toString(cursor.getLong(0))});
					}
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			// Unlike getLicense, the cursor is closed in finally, so it is also closed after an
			// exception.
			if (cursor != null) {
				cursor.close();
			}
		}
		return licenseData;
	}

	/**
	 * Deletes every row, whatever its identifier or validity.
	 */
	public void clear() {
		try {
			synchronized (mMutex) {
				mDatabase.delete("license", null, null);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public boolean isDatabaseOpen() {
		synchronized (mMutex) {
			if (mDatabase == null) {
				return false;
			} else {
				return mDatabase.isOpen();
			}
		}
	}
	
	public void openDatabase() {
		try {
			synchronized (mMutex) {
				// On failure mDatabase keeps its previous value, which is null on the first call,
				// and the exception is only printed.
				mDatabase = mLicenseDatabaseHelper.getWritableDatabase();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void removeLicense(BaseLicense.MediaIdentifier mediaIdentifier) {
		Log.d(TAG, "removeLicense - mediaIdentifier: " + (mediaIdentifier != null ? mediaIdentifier.getId() : "null"));
		try {
			synchronized (mMutex) {
				// Matches on six fields and ignores quality and url, so rows for every quality and
				// url of this identifier are removed.
				mDatabase.delete("license",  
				"mediaId=? and cpid=? and licenseType=? and licenseMode=? and login=? and requestType=?", 
				new String[] {
					mediaIdentifier.getId(),
					Integer.valueOf(mediaIdentifier.getCpid()).toString(),
					Integer.valueOf(mediaIdentifier.getLicenseType()).toString(),
					Integer.valueOf(mediaIdentifier.getLicenseMode()).toString(),
					mediaIdentifier.getLogin(),
					Integer.valueOf(mediaIdentifier.getRequestType()).toString()
				});
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Always inserts a new row. validFrom and validTo must be in seconds, since the readers
	 * compare them with System.currentTimeMillis()/1000.
	 */
	public void storeLicense(BaseLicense.MediaIdentifier mediaIdentifier, long validFrom, long validTo, byte[] license) {
		Log.d(TAG, "storeLicense - mediaIdentifier: " + (mediaIdentifier != null ? mediaIdentifier.getId() : "null"));
		ContentValues values = new ContentValues();
		values.put("validFrom", validFrom);
		values.put("validTo", validTo);
		// A null mediaIdentifier throws here, outside the try, so the exception reaches the
		// caller; null strings inside it are stored as "" through its getters.
		values.put("mediaId", mediaIdentifier.getId());		
		values.put("cpid", mediaIdentifier.getCpid());
		values.put("licenseType", mediaIdentifier.getLicenseType());
		values.put("licenseMode", mediaIdentifier.getLicenseMode());
		values.put("quality", mediaIdentifier.getQuality());
		values.put("login", mediaIdentifier.getLogin());
		values.put("licenseData", license);
		values.put("requestType", mediaIdentifier.getRequestType());
		values.put("url", mediaIdentifier.getUrl());
		try {
			synchronized (mMutex) {
				long insertResult = mDatabase.insert("license", null, values);
				// SQLiteDatabase.insert returns -1 on failure instead of throwing, so that case is
				// only printed here.
				if (insertResult == -1) {
					System.out.println("Error while inserting to database");
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
