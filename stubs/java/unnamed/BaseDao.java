// Stand-in for the Login with Amazon SDK's table access (the SDK is not served): the rows of one
// table of its token database, read by id. No Amazon sign-in stands behind it.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class BaseDao<T> {

    protected final SQLiteDatabase db;

    protected BaseDao(SQLiteDatabase db) {
        this.db = db;
    }

    public abstract String getLogTag();

    public abstract String[] getAllColumns();

    public abstract String getTableName();

    public abstract T fromCursor(Cursor cursor);

    /** The row of the id, or null when there is none. */
    public T getRowById(long id) {
        try (Cursor cursor = db.query(getTableName(), getAllColumns(), "Id = ?", new String[]{String.valueOf(id)},
                null, null, null)) {
            return cursor.moveToFirst() ? fromCursor(cursor) : null;
        }
    }

    public int getColumnIndex(Cursor cursor, String columnName) {
        return cursor.getColumnIndexOrThrow(columnName);
    }
}
