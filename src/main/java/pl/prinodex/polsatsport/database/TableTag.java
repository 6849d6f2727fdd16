package pl.prinodex.polsatsport.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.data.category.Category;

/**
 * Access to the Tag table: the user's favourite tags and the promoted tags offered in the
 * favourites editor. One row per category id. The column names are the keys Category uses in its
 * getTag*ContentValues methods.
 */
public class TableTag {
    public static final String TABLE_NAME = "Tag";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_CATEGORY_ID = "CategoryId";
    public static final String COLUMN_NAME = "Name";
    public static final String COLUMN_IS_FAVORITE = "IsFavorite";
    public static final String COLUMN_IS_PROMOTED = "IsPromoted";
    public static final String COLUMN_IS_HIGH_PRIORITY = "IsHighPriority";
    public SQLiteOpenHelper openHelper;

    public TableTag(SQLiteOpenHelper sqliteManager) {
        openHelper = sqliteManager;
    }

    public void createTable(SQLiteDatabase sqliteDb) {
        sqliteDb.execSQL("create table if not exists " + TABLE_NAME + " ( " +
                COLUMN_ID + " integer primary key asc, " +
                COLUMN_CATEGORY_ID + " integer unique, " +
                COLUMN_NAME + " text, " +
                COLUMN_IS_FAVORITE + " integer default 0, " +
                COLUMN_IS_PROMOTED + " integer default 0, " +
                COLUMN_IS_HIGH_PRIORITY + " integer default 0" +
                " );");
    }

    public void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    /**
     * Favourite tags in the order they were first stored.
     */
    public List<Category> getFavorites() {
        return query(COLUMN_IS_FAVORITE + "=?", new String[]{"1"}, COLUMN_ID + " ASC");
    }

    /**
     * Promoted tags, high-priority ones first. Each carries its favourite flag.
     */
    public List<Category> getPromotedTags() {
        return query(COLUMN_IS_PROMOTED + "=?", new String[]{"1"},
                COLUMN_IS_HIGH_PRIORITY + " DESC, " + COLUMN_ID + " ASC");
    }

    /**
     * Stored tags whose name contains text (SQLite LIKE: case is ignored for ASCII letters only).
     * % and _ in text match themselves.
     */
    public List<Category> querySearchTags(String text) {
        String pattern = "%" + text.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
        return query(COLUMN_NAME + " LIKE ? ESCAPE '\\'", new String[]{pattern}, COLUMN_NAME + " ASC");
    }

    public void addFavorite(Category category) {
        putFavorite(openHelper.getWritableDatabase(), category);
    }

    /**
     * Clears the favourite flag. A tag that is neither favourite nor promoted is deleted.
     */
    public void removeFavorite(Category category) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        String[] args = {String.valueOf(category.getId())};
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_IS_FAVORITE, false);
        db.update(TABLE_NAME, cv, COLUMN_CATEGORY_ID + "=?", args);
        db.delete(TABLE_NAME, COLUMN_CATEGORY_ID + "=? AND " + COLUMN_IS_PROMOTED + "=0", args);
    }

    /**
     * Makes favorites the whole set of favourite tags, in one transaction.
     */
    public void updateAllFavorite(List<Category> favorites) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues cv = new ContentValues();
            cv.put(COLUMN_IS_FAVORITE, false);
            db.update(TABLE_NAME, cv, null, null);
            if (favorites != null) {
                for (Category category : favorites) {
                    putFavorite(db, category);
                }
            }
            db.delete(TABLE_NAME, COLUMN_IS_FAVORITE + "=0 AND " + COLUMN_IS_PROMOTED + "=0", null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Upsert keyed on the category id. An existing row keeps its promoted flags.
     */
    private void putFavorite(SQLiteDatabase db, Category category) {
        ContentValues cv = category.getTagIsFavoriteContentValues();
        cv.put(COLUMN_IS_FAVORITE, true);
        int updated = db.update(TABLE_NAME, cv, COLUMN_CATEGORY_ID + "=?",
                new String[]{String.valueOf(category.getId())});
        if (updated == 0) {
            db.insert(TABLE_NAME, null, cv);
        }
    }

    private List<Category> query(String selection, String[] selectionArgs, String orderBy) {
        List<Category> list = new ArrayList<>();
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, selection, selectionArgs, null, null, orderBy);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    Category category = new Category();
                    category.setId(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_CATEGORY_ID)));
                    category.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)));
                    category.setIsFavorite(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_FAVORITE)) != 0);
                    category.setPromoted(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_PROMOTED)) != 0);
                    category.setHighPriority(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_HIGH_PRIORITY)) != 0);
                    list.add(category);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }
}
