package pl.prinodex.polsatsport.data;

import android.content.ContentValues;
import android.database.Cursor;

import pl.prinodex.polsatsport.database.DbTblAlarmNotification;

/**
 * One row of the Alarm_Notification table: a reminder for a TV program. Not a Gson model. Times
 * are in milliseconds.
 */
public class AlarmNotification extends BaseData {
    public long id;
    public long programId;
    public long channelId;
    public int minuteBefore;
    public long timeInMillisAlarm;
    public long timeInMillisStart;
    public long timeInMillisEnd;
    public String shortDesc;
    public String actor;
    public String category;
    public String badge;

    public AlarmNotification() {
    }

    /**
     * Reads the row the cursor points at. The cursor must hold all columns of the table.
     */
    public AlarmNotification(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_ID));
        programId = cursor.getLong(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_PROGRAM_ID));
        channelId = cursor.getLong(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_CHANNEL_ID));
        minuteBefore = cursor.getInt(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_MINUTE_BEFORE));
        timeInMillisAlarm = cursor.getLong(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_DATETIME_MILLIS_ALARM));
        timeInMillisStart = cursor.getLong(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_DATETIME_MILLIS_START));
        timeInMillisEnd = cursor.getLong(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_DATETIME_MILLIS_END));
        shortDesc = cursor.getString(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_SHORT_DESC));
        actor = cursor.getString(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_ACTOR));
        category = cursor.getString(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_CATEGORY));
        badge = cursor.getString(cursor.getColumnIndexOrThrow(DbTblAlarmNotification.COLUMN_BADGE));
    }

    /**
     * All columns except ID, so an insert gets a new row id and an update keeps the old one.
     */
    public ContentValues toContentValue() {
        ContentValues cv = new ContentValues();
        cv.put(DbTblAlarmNotification.COLUMN_PROGRAM_ID, programId);
        cv.put(DbTblAlarmNotification.COLUMN_CHANNEL_ID, channelId);
        cv.put(DbTblAlarmNotification.COLUMN_MINUTE_BEFORE, minuteBefore);
        cv.put(DbTblAlarmNotification.COLUMN_DATETIME_MILLIS_ALARM, timeInMillisAlarm);
        cv.put(DbTblAlarmNotification.COLUMN_DATETIME_MILLIS_START, timeInMillisStart);
        cv.put(DbTblAlarmNotification.COLUMN_DATETIME_MILLIS_END, timeInMillisEnd);
        cv.put(DbTblAlarmNotification.COLUMN_SHORT_DESC, shortDesc);
        cv.put(DbTblAlarmNotification.COLUMN_ACTOR, actor);
        cv.put(DbTblAlarmNotification.COLUMN_CATEGORY, category);
        cv.put(DbTblAlarmNotification.COLUMN_BADGE, badge);
        return cv;
    }
}
