// Stand-in for the product-analytics SDK (not served here), under the name the app imports: each
// event and its properties go to the telemetry backend; nothing is sent.
package unnamed;

import com.lormevan.stubs.TelemetryBackend;

public final class ProductAnalytics {
    public static final Companion Companion = new Companion();
    private static final ProductAnalytics INSTANCE = new ProductAnalytics();

    public static final class Companion {
        public ProductAnalytics getInstance() {
            return INSTANCE;
        }
    }

    public void trackEvent(String name, EventProperties properties) {
        TelemetryBackend.logEvent(name, properties == null ? null : properties.toMap());
    }
}
