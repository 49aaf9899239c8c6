package unnamed;

import android.net.Uri;

/** What this app session keeps in memory: the deep link that opened it and the chosen locality. */
public final class SessionDataStore {
    private static Uri deeplink;
    private static String locality;

    private SessionDataStore() {
    }

    public static void saveDeeplink(Uri uri) {
        deeplink = uri;
    }

    public static Uri getDeeplink() {
        return deeplink;
    }

    public static String getLocality() {
        return locality;
    }
}
