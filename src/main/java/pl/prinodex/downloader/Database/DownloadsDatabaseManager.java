/*
 * Stores download records and their per-file records in two SQLite tables: "downloads", keyed by
 * packageId, and "files", keyed by packageId plus fileId. open() must run before any query or
 * write, because mDatabase stays null until then; isOpen() handles that state. Reads build a
 * DownloadData from a "downloads" row and then attach the matching "files" rows through
 * getFileDataForPackage. saveDownloadData writes the file rows first and the download row last,
 * each as an update when a row with the same key exists and as an insert otherwise. Most failures
 * are printed and swallowed, so callers get null or no effect rather than an exception.
 */
package pl.prinodex.downloader.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DownloadsDatabaseManager {
    /**
     * Selector for contains(): 0 checks "downloads" by packageId, 1 checks "files" by packageId
     * and fileId.
     */
    private static final int TYPE_DOWNLOAD_DATA = 0;
    private static final int TYPE_FILE_DATA = 1;

    private DownloadsDatabaseHelper mDownloadsDatabaseHelper;
    /**
     * Null until open() succeeds; the query and write methods dereference it, so calling them
     * earlier throws, and most of them catch and print that.
     */
    private SQLiteDatabase mDatabase;

    /**
     * Lock for calls on mDatabase; only the query or write call itself is held under it, while
     * cursor iteration and per-package file lookups run outside it.
     */
    private final Object mMutex = new Object();

    /**
     * Only creates the helper; no database is opened until open().
     */
    public DownloadsDatabaseManager(Context applicationContext) {
        mDownloadsDatabaseHelper = new DownloadsDatabaseHelper(applicationContext);
    }

    /**
     * A null where clause deletes every row in both tables; failures, including calls before
     * open(), are printed and ignored.
     */
    public void deleteAll() {
        try {
            synchronized (mMutex) {
                mDatabase.delete("downloads", null, null);
                mDatabase.delete("files", null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After this, isOpen() reports false.
     */
    public void close() {
        try {
            synchronized (mMutex) {
                mDatabase.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every download with its files attached, or null rather than an empty list when no
     * row converts or the query fails. The projection order must match the indices read in
     * getDownloadDataFromCursor.
     */
    public List getAllDownloads() {
        Cursor downloadDataCursor = null;
        List<DownloadData> downloads = null;
        DownloadData downloadData;
        try {
            synchronized (mMutex) {
                downloadDataCursor = mDatabase.query("downloads", new String[]{"packageId", "status", "quality", "dateLastModified", "dateAdded", "dateLastEvent", "fakeSize", "path", "owner", "userId", "mediaDef", "playbackItem"}, null, null, null, null, null);
            }
            if (downloadDataCursor != null) {
                downloadDataCursor.moveToFirst();
                while (!downloadDataCursor.isAfterLast()) {
                    downloadData = getDownloadDataFromCursor(downloadDataCursor);
                    if (downloadData != null) {
                        // The list is created lazily, so with zero usable rows the method returns
                        // null.
                        if (downloads == null) {
                            downloads = new ArrayList<DownloadData>();
                        }
                        // Issues one extra "files" query per download row; a file row that fails
                        // to convert is left out.
                        List<FileData> filesData = getFileDataForPackage(downloadData.getPackageId());

                        if (filesData != null) {
                            for (FileData fileData : filesData) {
                                downloadData.addFileData(fileData);
                            }
                        }

                        downloads.add(downloadData);
                    }
                    downloadDataCursor.moveToNext();
                }
                downloadDataCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return downloads;
    }

    /**
     * Looks up one download by packageId and attaches its files; only the first matching row is
     * used. Returns null when nothing matches, the row cannot be converted, or the query fails.
     */
    public DownloadData getDownload(String str) {
        Cursor downloadDataCursor = null;
        DownloadData downloadData = null;
        try {
            synchronized (mMutex) {
                downloadDataCursor = mDatabase.query("downloads", new String[]{"packageId", "status", "quality", "dateLastModified", "dateAdded", "dateLastEvent", "fakeSize", "path", "owner", "userId", "mediaDef", "playbackItem"}, "packageId=?", new String[]{str}, null, null, null);
            }
            if (downloadDataCursor != null) {
                downloadDataCursor.moveToFirst();
                // On an empty cursor, moveToFirst leaves it after the last row, so no match keeps
                // downloadData null.
                if (!downloadDataCursor.isAfterLast()) {
                    downloadData = getDownloadDataFromCursor(downloadDataCursor);
                    if (downloadData != null) {
                        List<FileData> filesData = getFileDataForPackage(str);
                        if (filesData != null) {
                            for (FileData fileData : filesData) {
                                downloadData.addFileData(fileData);
                            }
                        }
                    }
                    downloadDataCursor.moveToNext();
                }
                downloadDataCursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return downloadData;
    }

    /**
     * Can be called before open(): a null mDatabase reports false.
     */
    public boolean isOpen() {
        synchronized (mMutex) {
            if (mDatabase == null) {
                return false;
            } else {
                return mDatabase.isOpen();
            }
        }
    }

    /**
     * A failure is printed and leaves mDatabase unchanged, which is null on a first call.
     */
    public void open() {
        try {
            synchronized (mMutex) {
                mDatabase = mDownloadsDatabaseHelper.getWritableDatabase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds all values outside the lock, then upserts file rows before the download row. A null
     * downloadData writes nothing. File rows already stored for the package but absent from the
     * list are neither updated nor deleted.
     */
    public void saveDownloadData(DownloadData downloadData) {
        ContentValues downloadDataContentValues;
        ContentValues[] fileDataContentValues = null;

        if (downloadData != null) {
            List<FileData> fileDataList = downloadData.getFilesData();
            // A null or empty list leaves fileDataContentValues null, which skips the files loop
            // below.
            if (fileDataList != null && fileDataList.size() > 0) {
                fileDataContentValues = new ContentValues[fileDataList.size()];
                for (int i = 0; i < fileDataList.size(); i++) {
                    fileDataContentValues[i] = new ContentValues();
                    fileDataContentValues[i].put("packageId", fileDataList.get(i).getPackageId());
                    fileDataContentValues[i].put("fileId", fileDataList.get(i).getFileId());
                    fileDataContentValues[i].put("fileStatus", fileDataList.get(i).getFileStatus());
                    fileDataContentValues[i].put("url", fileDataList.get(i).getUrl());
                    fileDataContentValues[i].put("fileName", fileDataList.get(i).getFileName());
                    fileDataContentValues[i].put("fullSize", fileDataList.get(i).getFullSize());
                    fileDataContentValues[i].put("fileType", fileDataList.get(i).getFileType());
                }
            }
            downloadDataContentValues = new ContentValues();
            downloadDataContentValues.put("packageId", downloadData.getPackageId());
            downloadDataContentValues.put("status", downloadData.getStatus());
            downloadDataContentValues.put("quality", downloadData.getQuality());
            downloadDataContentValues.put("dateLastModified", downloadData.getDateLastModified());
            downloadDataContentValues.put("dateAdded", downloadData.getDateAdded());
            downloadDataContentValues.put("dateLastEvent", downloadData.getDateLastEvent());
            downloadDataContentValues.put("fakeSize", downloadData.getFakeSize());
            downloadDataContentValues.put("path", downloadData.getPath());
            downloadDataContentValues.put("owner", downloadData.getOwner());
            downloadDataContentValues.put("userId", downloadData.getUserId());
            // Stored as blobs; getDownloadDataFromCursor reads them back with getBlob at indices
            // 10 and 11.
            downloadDataContentValues.put("mediaDef", downloadData.getMediaDefBinary());
            downloadDataContentValues.put("playbackItem", downloadData.getPlaybackItemBinary());

        } else {
            downloadDataContentValues = null;
        }

        try {
            synchronized (mMutex) {
                if (fileDataContentValues != null) {
                    for (int i = 0; i < fileDataContentValues.length; i++) {
                        // Each file row is matched on its composite key, e.g. packageId "p1" with
                        // fileId 3 updates the row matching "p1" and "3", and otherwise a new row
                        // is inserted; fileId is sent as its decimal string.
                        if (contains(TYPE_FILE_DATA, fileDataContentValues[i])) {
                            mDatabase.update("files", fileDataContentValues[i], "packageId=? AND fileId=?", new String[]{fileDataContentValues[i].getAsString("packageId"), String.valueOf(fileDataContentValues[i].getAsInteger("fileId"))});
                        } else {
                            mDatabase.insert("files", null, fileDataContentValues[i]);
                        }
                    }
                }
                if (downloadDataContentValues != null) {
                    if (contains(TYPE_DOWNLOAD_DATA, downloadDataContentValues)) {
                        mDatabase.update("downloads", downloadDataContentValues, "packageId=?", new String[]{downloadDataContentValues.getAsString("packageId")});
                    } else {
                        mDatabase.insert("downloads", null, downloadDataContentValues);
                    }
                }
            }
        } catch (Exception e) {
            // No transaction wraps these writes, so an exception midway keeps the rows written so
            // far and skips the rest.
            e.printStackTrace();
        }
    }

    /**
     * Existence check run while saveDownloadData holds mMutex; it opens and closes its own cursor.
     * An unknown type leaves query null and returns false. A missing fileId makes getAsInteger
     * return null and toString throw, which the caller's catch handles.
     */
    private boolean contains(int type, ContentValues contentValues) {
        boolean found = false;
        Cursor query = null;
        switch (type) {
            case TYPE_DOWNLOAD_DATA:
                query = mDatabase.query("downloads", new String[]{"packageId"}, "packageId=?", new String[]{contentValues.getAsString("packageId")}, null, null, null);
                break;
            case TYPE_FILE_DATA:
                query = mDatabase.query("files", new String[]{"packageId"}, "packageId=? and fileId=?", new String[]{contentValues.getAsString("packageId"), contentValues.getAsInteger("fileId").toString()}, null, null, null);
                break;
        }
        if (query != null) {
            query.moveToFirst();
            boolean isAfterLast = query.isAfterLast();
            query.close();
            // True when the cursor held at least one row.
            found = !isAfterLast;
        }
        return found;
    }

    /**
     * Maps a row by position, with indices 0–11 following the projection in getAllDownloads and
     * getDownload. Any exception is swallowed without printing and yields null, which callers
     * treat as a row to skip.
     */
    private DownloadData getDownloadDataFromCursor(Cursor cursor) {
        DownloadData downloadData = null;
        try {
            downloadData = new DownloadData(cursor.getString(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getLong(3),
                    cursor.getLong(4),
                    cursor.getLong(5),
                    cursor.getLong(6),
                    cursor.getString(7),
                    cursor.getString(8),
                    cursor.getLong(9),
                    cursor.getBlob(10),
                    cursor.getBlob(11));
        } catch (Exception e) {
        }
        return downloadData;
    }

    /**
     * Uses the same positional mapping for "files" rows, following the projection in
     * getFileDataForPackage; a failure is printed and yields null.
     */
    private FileData getFileDataFromCursor(Cursor cursor) {
        FileData fileData = null;
        try {
            fileData = new FileData(cursor.getString(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getLong(5),
                    cursor.getInt(6));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileData;
    }

    /**
     * Reads all "files" rows for one package without taking mMutex itself. Returns null rather
     * than an empty list when there are no rows or the query fails, so callers null-check before
     * iterating.
     */
    private List<FileData> getFileDataForPackage(String str) {
        List<FileData> fileData = null;
        Cursor query = null;
        try {
            query = mDatabase.query("files", new String[]{"packageId", "fileId", "fileStatus", "url", "fileName", "fullSize", "fileType"}, "packageId=?", new String[]{str}, null, null, null);
            if (query != null) {
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    if (fileData == null) {
                        fileData = new ArrayList<>();
                    }
                    FileData singleFileData = getFileDataFromCursor(query);
                    if (singleFileData != null) {
                        fileData.add(singleFileData);
                    }
                    query.moveToNext();
                }
                query.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileData;
    }
}
