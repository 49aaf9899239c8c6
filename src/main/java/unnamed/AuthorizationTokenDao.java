/*
 * Maps rows of the token table to AuthorizationToken objects through one lazily created shared
 * DAO. getInstance builds that instance on the first call, using the database DatabaseProvider
 * returns. The base class gets the table name and column list from the overrides here. fromCursor
 * turns the cursor's current row into a token whose concrete class is chosen by the stored type
 * ordinal.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class AuthorizationTokenDao extends BaseDao<AuthorizationToken> {
    public static final String TABLE_NAME = "ivf";
    public static final String[] COLUMNS = AuthorizationToken.ALL_COLUMNS;
    public static AuthorizationTokenDao instance;

    public AuthorizationTokenDao(SQLiteDatabase db) {
        super(db);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; once it exists, the
     * context argument is ignored.
     */
    public static synchronized AuthorizationTokenDao getInstance(Context context) {
        if (AuthorizationTokenDao.instance == null) {
            AuthorizationTokenDao.instance = new AuthorizationTokenDao(
                DatabaseProvider.getDatabase(context));
        }
        return AuthorizationTokenDao.instance;
    }

    @Override
    public String getLogTag() {
        // The log tag is the TABLE_NAME constant, which differs from the name getTableName
        // returns.
        return TABLE_NAME;
    }

    @Override
    public String[] getAllColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return "AuthorizationToken";
    }

    public AuthorizationToken getById(long id) {
        return this.getRowById(id);
    }

    @Override
    public AuthorizationToken fromCursor(Cursor cursor) {
        // A null or empty cursor gives null. The cursor must already sit on a row, because nothing
        // here moves it.
        if (cursor != null && cursor.getCount() != 0) {
            try {
                // The TYPE column holds a TokenType ordinal: a stored 1 picks values()[1], the
                // second constant. An out-of-range ordinal throws, and the catch below turns that
                // into null.
                AuthorizationToken authorizationToken0 = AuthorizationTokenFactory.createToken(AuthorizationToken.TokenType.values()[cursor.getInt(this.getColumnIndex(cursor, AuthorizationToken.Column.TYPE.columnName))]);
                authorizationToken0.setId(cursor.getLong(this.getColumnIndex(cursor, AuthorizationToken.Column.ID.columnName)));
                authorizationToken0.setAppFamilyId(cursor.getString(this.getColumnIndex(cursor, AuthorizationToken.Column.APP_FAMILY_ID.columnName)));
                authorizationToken0.setToken(cursor.getString(this.getColumnIndex(cursor, AuthorizationToken.Column.TOKEN.columnName)));
                // Creation and expiration times are stored as strings and parsed back through
                // DateConverter.
                authorizationToken0.setCreationTime(DateConverter.fromString(cursor.getString(this.getColumnIndex(cursor, AuthorizationToken.Column.CREATION_TIME.columnName))));
                authorizationToken0.setExpirationTime(DateConverter.fromString(cursor.getString(this.getColumnIndex(cursor, AuthorizationToken.Column.EXPIRATION_TIME.columnName))));
                authorizationToken0.setMiscData(cursor.getBlob(this.getColumnIndex(cursor, AuthorizationToken.Column.MISC_DATA.columnName)));
                authorizationToken0.setDirectedId(cursor.getString(this.getColumnIndex(cursor, AuthorizationToken.Column.DIRECTED_ID.columnName)));
                return authorizationToken0;
            }
            catch(Exception e) {
                Logger.error(TABLE_NAME, "" + e.getMessage(), e);
                return null;
            }
        }
        return null;
    }
}
