package unnamed;

import android.net.Uri;

import com.lormevan.stubs.TelemetryBackend;

import java.util.HashMap;
import java.util.Map;

/** Reports each deep link that opens the app. */
public final class DeeplinkTracker {
    private DeeplinkTracker() {
    }

    public static void track(Uri uri) {
        Map<String, Object> event = new HashMap<>();
        event.put("uri", String.valueOf(uri));
        TelemetryBackend.logEvent("deeplink_opened", event);
    }
}
