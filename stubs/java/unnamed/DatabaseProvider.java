// Stand-in for the Login with Amazon SDK's database (the SDK is not served): its token table in a
// database of the app's own. No Amazon sign-in stands behind it, so nothing writes a token.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseProvider {

    private static SQLiteOpenHelper helper;

    private DatabaseProvider() {
    }

    public static synchronized SQLiteDatabase getDatabase(Context context) {
        if (helper == null) {
            helper = new SQLiteOpenHelper(context.getApplicationContext(), "amazon_login.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE AuthorizationToken (Id INTEGER PRIMARY KEY AUTOINCREMENT, AppFamilyId TEXT,"
                            + " Token TEXT, CreationTime TEXT, ExpirationTime TEXT, MiscData BLOB, type INTEGER, directedId TEXT)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }
}
