/*
 * Stores analytics payload strings and location samples in two SQLite tables through a shared
 * helper, and reads them back oldest first. Every database step runs inside a lock on the class
 * object, opens the writable database and closes the helper before leaving the lock, so calls from
 * different threads never interleave on one connection. After each successful insert, the table is
 * cut back to 1000 rows by deleting the rows with the lowest _id. Exceptions inside the locked
 * blocks are caught and ignored, so callers get false, an empty list or zero instead of an error.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsStore {

    private static final String PAYLOAD = "payload";
    public static final String[] PAYLOAD_COLUMNS = { PAYLOAD };

    private static final String LOAT = "lat";
    private static final String LONG = "long";
    private static final String TIME = "time";
    private static final String WIFI = "wifi";
    public static final String[] LOCATION_COLUMNS = { LOAT, LONG, TIME, WIFI };

    public static void insertLocation(Context context, AnalyticsLocation location) {
        // A null location is dropped without opening the database.
        if (location == null) {
            return;
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(LOAT, location.getLatitude());
        contentValues.put(LONG, location.getLongitude());
        contentValues.put(TIME, location.getTime());
        contentValues.put(WIFI, location.getWifi());

        // SQLiteDatabase.insert returns -1 on failure, and an exception also leaves this false, so
        // only a stored row leads to trimming.
        boolean isInserted = false;
        synchronized (AnalyticsStore.class) {
            try {
                isInserted = getWritableDb(context).insert(
                        "analytics_location_table", null, contentValues) != -1;
                closeDatabase(context);
            } catch (Exception e) {

            }
        }

        // Trimming runs after the lock is released, and countRows and deleteOldRows each take the
        // lock on their own.
        if(isInserted) {
            trimTable(context,"analytics_location_table",1000);
        }
    }

    public static void insertEntry(Context context, String entry) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(PAYLOAD, entry);

        boolean isInserted = false;
        synchronized (AnalyticsStore.class) {
            try {
                 isInserted = getWritableDb(context).insert(
                        "oyo_analytics_entry_table", null, contentValues) != -1;
                closeDatabase(context);
            } catch (Exception e) {

            }
        }

        if(isInserted) {
            trimTable(context,"oyo_analytics_entry_table",1000);
        }
    }

    public static List<AnalyticsLocation> getLocations(Context context, long count) {
        List<AnalyticsLocation> locations = new ArrayList<>();
        synchronized (AnalyticsStore.class) {
            try {
                // Sorting by _id ascending with the limit set to count returns the oldest rows
                // first; for example, count 50 on a 1000-row table gives the 50 rows with the
                // smallest ids.
                Cursor cursor = getWritableDb(context).query("analytics_location_table", LOCATION_COLUMNS, null, null, null, null, "_id", String.valueOf(count));
                if (cursor != null) {
                    int latIndex = cursor.getColumnIndexOrThrow(LOAT);
                    int lonIndex = cursor.getColumnIndexOrThrow(LONG);
                    int timeIndex = cursor.getColumnIndexOrThrow(TIME);
                    int wifiIndex = cursor.getColumnIndexOrThrow(WIFI);
                    while (cursor.moveToNext()) {
                        AnalyticsLocation location = new AnalyticsLocation();
                        location.setLatitude(cursor.getDouble(latIndex));
                        location.setLongitude(cursor.getDouble(lonIndex));
                        location.setTime(cursor.getLong(timeIndex));
                        location.setWifi(cursor.getString(wifiIndex));
                        locations.add(location);
                    }
                    cursor.close();
                }
                closeDatabase(context);
            } catch (Exception e) {

            }
        }
        return locations;
    }

    public static List<String> getEntries(Context context, long count) {
        List<String> entries = new ArrayList<>();
        synchronized (AnalyticsStore.class) {
            try {
                Cursor cursor = getWritableDb(context).query("oyo_analytics_entry_table", PAYLOAD_COLUMNS, null, null, null, null, "_id", String.valueOf(count));
                if (cursor != null) {
                    try {
                        int jsonIndex = cursor.getColumnIndexOrThrow(PAYLOAD);
                        while (cursor.moveToNext()) {
                            entries.add(cursor.getString(jsonIndex));
                        }
                    } finally {
                        // The finally block closes the cursor even when the column lookup or a
                        // read throws.
                        cursor.close();
                    }
                }
                closeDatabase(context);
            } catch (Exception e) {

            }
        }
        return entries;
    }

    public static long countRows(Context context, String tableName) {
        long count = 0;
        synchronized (AnalyticsStore.class) {
            try {
                // queryNumEntries counts every row in the table; if it fails, count stays 0, which
                // makes trimTable skip deletion.
                count = DatabaseUtils.queryNumEntries(getWritableDb(context), tableName);
                closeDatabase(context);
            } catch (Exception e) {

            }
        }
        return count;
    }

    public static void trimTable(Context context, String tableName, long maxEntries) {
        long currCount = countRows(context, tableName);
        // For example, 1003 rows with maxEntries 1000 gives a surplus of 3, and the three rows
        // with the lowest _id are deleted.
        if(currCount > maxEntries) {
            long surplus = currCount - maxEntries;
            deleteOldRows(context,tableName, surplus);
        }
    }

    /**
     * Here max is the number of rows to delete, not a cap on the table, so trimLocations(context,
     * 200) removes the 200 oldest rows whatever the table size.
     */
    public static void trimLocations(Context context, long max) {
        deleteOldRows(context, "analytics_location_table", max);
    }

    public static void trimEntries(Context context, long max) {
        deleteOldRows(context, "oyo_analytics_entry_table", max);
    }

    public static void deleteOldRows(Context context, String tableName, long max) {
        synchronized (AnalyticsStore.class) {
            try {
                // The subquery picks the max smallest _id values and the outer delete removes
                // exactly those rows; the table name and limit are concatenated into the SQL as
                // given.
                getWritableDb(context).delete(tableName, "_id in (select _id from " +
                        tableName + " ORDER BY _id LIMIT " +  max + ")", null);
                closeDatabase(context);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Closing the singleton helper makes the next getWritableDb reopen the database, which is why
     * every method pairs one open with one close inside the lock.
     */
    public static void closeDatabase(Context context) {
        AnalyticsDbHelper.getInstance(context).close();
    }

    public static SQLiteDatabase getWritableDb(Context context) throws SQLException {
        return AnalyticsDbHelper.getInstance(context).getWritableDatabase();
    }
}
