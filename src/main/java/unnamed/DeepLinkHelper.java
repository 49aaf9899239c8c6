package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.activity.LauncherActivity;

/** Opens a deep link of the app: the launcher reads the link from its intent's data and routes it. */
public final class DeepLinkHelper {
    private DeepLinkHelper() {
    }

    /** Returns false, opening nothing, for a missing link. */
    public static boolean handleDeepLinkSimple(Context context, Uri uri) {
        if (uri == null || uri.toString().isEmpty()) {
            return false;
        }
        Intent intent = new Intent(context, LauncherActivity.class).setAction(Intent.ACTION_VIEW).setData(uri);
        context.startActivity(intent);
        return true;
    }

    /** Whether the link is one of the app's own sites. */
    public static boolean isAppDeepLink(Uri uri) {
        String host = uri == null ? null : uri.getHost();
        return host != null && host.matches(".*[.]bookingsite\\.example$|^bookingsite\\.example$|.*[.]bookingsite-ms\\.example$|^bookingsite-ms\\.example$|.*[.]lodgingsite\\.example$|^lodgingsite\\.example$|^platformsite\\.example$");
    }

    /** A link that opens something of the app (DeepLinkHandler handles it). */
    public static boolean isValidDeeplink(Uri uri) {
        return !DeepLinkHandler.isBlockedDeeplink(uri);
    }

    public static String getPathSegment(Uri uri, int index) {
        return DeepLinkHandler.getPathSegment(uri, index);
    }
}
