package unnamed;

import com.lormevan.consumer.mweb.view.MwebViewActivity;

/**
 * Sets MwebViewActivity's injected members (DaggerAppComponent calls these).
 */
public final class MwebViewActivityInjector {
    private MwebViewActivityInjector() {
    }

    public static void injectEventLogger(MwebViewActivity instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectUxCamAnalytics(MwebViewActivity instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
