package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormevan.consumer.AppController;

/**
 * String values in one named preferences file. {@link #forContext(Context)} opens the app's main
 * file (the one {@link PrefsStore} uses) through a given context, for callers that run before
 * the application is set up.
 */
public final class PrefsManager {
    private final SharedPreferences preferences;

    private PrefsManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PrefsManager forName(String fileName) {
        return new PrefsManager(AppController.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE));
    }

    public static PrefsManager forContext(Context context) {
        return new PrefsManager(context.getSharedPreferences(PrefsStore.FILE_NAME, Context.MODE_PRIVATE));
    }

    /** The stored text, or null when there is none. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Like putString, but written to storage before it returns. */
    public void writeString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }
}
