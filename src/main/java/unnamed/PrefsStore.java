package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormevan.consumer.AppController;

/**
 * The app's main preferences file, read and written by {@link PrefKey}. A key that was never
 * written reads as null, false or 0 unless the caller gives a default.
 */
public final class PrefsStore {
    public static final String FILE_NAME = "consumerPrefs";

    /** The app's preferences file (the framework keeps one instance of it per app). */
    private SharedPreferences preferences() {
        return AppController.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(PrefKey key) {
        return preferences().getString(key.getKey(), null);
    }

    public String getStringOrDefault(PrefKey key, String fallback) {
        return preferences().getString(key.getKey(), fallback);
    }

    public boolean getBoolean(PrefKey key) {
        return preferences().getBoolean(key.getKey(), false);
    }

    public boolean getBooleanOrDefault(PrefKey key, boolean fallback) {
        return preferences().getBoolean(key.getKey(), fallback);
    }

    public int getInt(PrefKey key) {
        return preferences().getInt(key.getKey(), 0);
    }

    public int getIntOrDefault(PrefKey key, int fallback) {
        return preferences().getInt(key.getKey(), fallback);
    }

    public long getLong(PrefKey key) {
        return preferences().getLong(key.getKey(), 0L);
    }

    public void put(PrefKey key, String value) {
        preferences().edit().putString(key.getKey(), value).apply();
    }

    public void put(PrefKey key, int value) {
        preferences().edit().putInt(key.getKey(), value).apply();
    }

    public void put(PrefKey key, long value) {
        preferences().edit().putLong(key.getKey(), value).apply();
    }

    public void put(PrefKey key, boolean value) {
        preferences().edit().putBoolean(key.getKey(), value).apply();
    }

    /** Kept as a whole number (the fraction is dropped), as {@link #getInt} reads it. */
    public void put(PrefKey key, double value) {
        put(key, (int) value);
    }

    /** Like put, but written to storage before it returns. */
    public void putAndCommit(PrefKey key, String value) {
        preferences().edit().putString(key.getKey(), value).commit();
    }

    public void remove(PrefKey key) {
        preferences().edit().remove(key.getKey()).apply();
    }

    public void clear() {
        preferences().edit().clear().apply();
    }
}
