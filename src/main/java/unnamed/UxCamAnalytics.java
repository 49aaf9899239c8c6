package unnamed;

import android.view.View;

import com.lormevan.stubs.TelemetryBackend;

import java.util.Collections;

/**
 * The app's hook into session recording (UXCam, an outside service that isn't here): screens are
 * tagged by name, and views that show personal data are hidden from recordings. With no recorder,
 * a tagged screen is reported as a "screen_tag" event, and no view is ever recorded, so there is
 * nothing to hide.
 */
public class UxCamAnalytics {

    public void tagScreen(String screenName) {
        TelemetryBackend.logEvent("screen_tag", Collections.singletonMap("screen", screenName));
    }

    public void tagScreenName(String screenName) {
        tagScreen(screenName);
    }

    public void trackScreen(String screenName) {
        tagScreen(screenName);
    }

    public void occludeSensitiveViews(View... views) {
    }

    private View[] sensitive = new View[0];

    /** The views last marked as showing personal data (GSTIN, booking name), kept out of recordings. */
    public View[] getSensitive() {
        return sensitive;
    }

    public void setSensitive(View[] views) {
        sensitive = views != null ? views : new View[0];
        occludeSensitiveViews(sensitive);
    }

    public void trackViews(View view) {
    }

    /** A screen's loading state, which a session recorder would mark; with no recorder there is nothing to mark. */
    public void setLoading(boolean loading) {
    }

    public void registerViews(View[] views) {
    }
}
