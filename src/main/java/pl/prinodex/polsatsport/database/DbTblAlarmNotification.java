/*
 * Wraps the SQLite table of scheduled programme alarms. It creates and drops the table inside a
 * database passed in by the open helper, turns cursor rows into AlarmNotification objects, and
 * writes rows from toContentValue. Each write method posts EVENT_ALARM_NOTIFICATION_CHANGE on the
 * default EventBus after the database call, so listeners can reload. Program id is the lookup key
 * for most reads and for the upsert in putAlarmNotification, while removeAlarmNotificationById
 * uses the row ID instead.
 */
package pl.prinodex.polsatsport.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.utils.DateTimeUtils;

public class DbTblAlarmNotification {
    private static final String TAG = "DbTblAlarmNotification";
    public static final String TABLE_NAME = "Alarm_Notification";
    public static final String COLUMN_ID = "ID";
    public static final String COLUMN_ACTOR = "ACTOR";
    public static final String COLUMN_BADGE = "BADGE";
    public static final String COLUMN_SHORT_DESC = "SHORT_DESC";
    /**
     * The string is the stored column name, so changing it alters the schema. Existing databases
     * only pick up that change when SqliteManager's version rises and the table is recreated.
     */
    public static final String COLUMN_CATEGORY = "CATEORY";
    public static final String COLUMN_DATETIME_MILLIS_START = "DATETIME_MILLIS_START";
    public static final String COLUMN_DATETIME_MILLIS_END = "DATETIME_MILLIS_END";
    public static final String COLUMN_MINUTE_BEFORE = "MINUTE_BEFORE";
    public static final String COLUMN_DATETIME_MILLIS_ALARM = "DATETIME_MILLIS_ALARM";
    public static final String COLUMN_PROGRAM_ID = "PROGRAM_ID";
    public static final String COLUMN_CHANNEL_ID = "CHANNEL_ID";
    public SQLiteOpenHelper openHelper;
    public EventBus eventBus = EventBus.getDefault();

    public DbTblAlarmNotification(SQLiteOpenHelper sqliteManager) {
        openHelper = sqliteManager;
    }

    /**
     * Returns 0 when the cursor is null or has no row.
     */
    public int countAll() {
        String countQuery = "SELECT COUNT (" + COLUMN_ID + ")" + " FROM " + TABLE_NAME;
        SQLiteDatabase db = openHelper.getReadableDatabase();
        int count = 0;
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        }
        return count;
    }
    public void createTable(SQLiteDatabase sqliteDb){
        // ID is declared integer primary key, which SQLite treats as the rowid, so the id returned
        // by insert is the ID value. Because of "if not exists", an existing table is left as it
        // is.
        sqliteDb.execSQL("create table if not exists "+ TABLE_NAME + " ( "+
                COLUMN_ID + " integer primary key asc, "+
                COLUMN_ACTOR + " text, "+
                COLUMN_BADGE + " text, "+
                COLUMN_SHORT_DESC + " text, "+
                COLUMN_CATEGORY + " text, "+
                COLUMN_DATETIME_MILLIS_START + " integer, "+
                COLUMN_DATETIME_MILLIS_END + " integer, "+
                COLUMN_MINUTE_BEFORE + " integer, "+
                COLUMN_DATETIME_MILLIS_ALARM + " integer, "+
                COLUMN_PROGRAM_ID + " integer, "+
                COLUMN_CHANNEL_ID + " integer"+
                " );");
    }
    public void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    /**
     * Returns the first matching row, or null when none matches.
     */
    public AlarmNotification getAlarmFromProgramId(long programId) {
        AlarmNotification alarmNotification = null;
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, COLUMN_PROGRAM_ID + "=" + programId, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                alarmNotification = new AlarmNotification(cursor);
            }
            cursor.close();
        }
        return alarmNotification;
    }

    /**
     * An offset of -1 or less means no LIMIT; otherwise the limit string is "offset, limit", so 20
     * and 10 skip 20 rows and return up to 10. Rows are those whose alarm time lies after the
     * start of today, sorted by start time. The result is an empty list when nothing matches.
     */
    public ArrayList<AlarmNotification> getListNewsNotification(int offset, int limit) {
        ArrayList<AlarmNotification> mList = new ArrayList<>();
        SQLiteDatabase db = openHelper.getReadableDatabase();
        String key = null;
        if (offset > -1)
            key = offset + ", " + limit;
        Calendar calendar = DateTimeUtils.getCalendarInstance();
        // Moves the calendar to 00:00:00 of the current day and leaves the millisecond field as it
        // was.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startTimeMillis = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.getTimeInMillis();

        String whereClause = COLUMN_DATETIME_MILLIS_ALARM + ">" + startTimeMillis;
        Cursor cursor = db.query(TABLE_NAME, null, whereClause,
                null, null, null, COLUMN_DATETIME_MILLIS_START
                        + " " + "ASC", key);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    AlarmNotification feed = new AlarmNotification(cursor);
                    mList.add(feed);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return mList;
    }

    /**
     * Returns the program id of every row in cursor order, repeated if several rows share one.
     */
    public ArrayList<Long> getListProgramId() {
        ArrayList<Long> mList = new ArrayList<>();
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, new String[]{COLUMN_PROGRAM_ID}, null,
                null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    mList.add(cursor.getLong(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return mList;
    }

    /**
     * Returns only alarms whose alarm moment is strictly later than now, earliest start first, so
     * alarms that have already fired are left out.
     */
    public ArrayList<AlarmNotification> getProgramNotifications() {
        ArrayList<AlarmNotification> list = new ArrayList<>();
        SQLiteDatabase db = openHelper.getReadableDatabase();
        long currentTime = DateTimeUtils.getCalendarInstance().getTimeInMillis();
        new StringBuilder().append("getProgramNotifications: ").append(currentTime);
        String whereClause = COLUMN_DATETIME_MILLIS_ALARM + " > " + currentTime;
        Cursor cursor = db.query(TABLE_NAME, null, whereClause,
                null, null, null, COLUMN_DATETIME_MILLIS_START + " " + "ASC", null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    AlarmNotification alarm = new AlarmNotification(cursor);
                    list.add(alarm);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }


    /**
     * Counts the matching rows and returns true for one or more.
     */
    public boolean hasAlarmForProgramId(long programId) {
        SQLiteDatabase db = openHelper.getReadableDatabase();
        Cursor c = db.query(TABLE_NAME, null, COLUMN_PROGRAM_ID + "=" + programId, null, null, null, null, null);
        int count = c.getCount();
        c.close();
        return count > 0;
    }

    /**
     * Upsert keyed on programId. The result is the row id: the existing row's after an update, the
     * new one (or -1 on failure) after an insert. The event is posted in both cases.
     */
    public long putAlarmNotification(AlarmNotification alarm) {
        long rowId;

        if (hasAlarmForProgramId(alarm.programId)) {
            // update returns a row count rather than an id, so the id is read from the existing
            // row first. Every row with this programId is then overwritten.
            rowId = getAlarmFromProgramId(alarm.programId).id;
            openHelper.getWritableDatabase().update(
                    TABLE_NAME,
                    alarm.toContentValue(),
                    COLUMN_PROGRAM_ID + "=" + alarm.programId,
                    null
            );
        } else {
            rowId = openHelper.getWritableDatabase().insert(
                    TABLE_NAME,
                    null,
                    alarm.toContentValue()
            );
        }
        // This event is posted even when insert fails and returns -1.
        eventBus.post(new EventData(EventData.EVENT_ALARM_NOTIFICATION_CHANGE));
        return rowId;
    }

    /**
     * Deletes by the table's ID column, not by program id. The event is posted even if no row
     * matched.
     */
    public void removeAlarmNotificationById(long alarmId) {
        openHelper.getWritableDatabase().delete(TABLE_NAME, COLUMN_ID + "=" + alarmId, null);
        eventBus.post(new EventData(EventData.EVENT_ALARM_NOTIFICATION_CHANGE));
    }
    public void removeAlarmNotificationByProgramId(long programId) {
        openHelper.getWritableDatabase().delete(TABLE_NAME, COLUMN_PROGRAM_ID + "=" + programId, null);
        eventBus.post(new EventData(EventData.EVENT_ALARM_NOTIFICATION_CHANGE));
    }
}
