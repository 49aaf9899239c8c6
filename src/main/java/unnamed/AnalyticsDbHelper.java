package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The database of AnalyticsStore: the analytics entries waiting to be sent, and the kept locations. */
public final class AnalyticsDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "oyo_analytics.db";
    private static final int DB_VERSION = 1;
    private static AnalyticsDbHelper instance;

    private AnalyticsDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized AnalyticsDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE oyo_analytics_entry_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, payload TEXT)");
        db.execSQL("CREATE TABLE analytics_location_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, lat REAL, long REAL, time INTEGER, wifi TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS oyo_analytics_entry_table");
        db.execSQL("DROP TABLE IF EXISTS analytics_location_table");
        onCreate(db);
    }
}
