package unnamed;

import com.lormevan.consumer.hotel_v2.widgets.view.DatesGuestsWidgetViewNew;

/**
 * Sets DatesGuestsWidgetViewNew's @Inject members (DaggerAppComponent calls these).
 */
public final class DatesGuestsWidgetViewNewInjector {
    private DatesGuestsWidgetViewNewInjector() {
    }

    public static void injectUxCamAnalytics(DatesGuestsWidgetViewNew instance, UxCamAnalytics uxCamAnalytics) {
        instance.setUxCamAnalytics(uxCamAnalytics);
    }
}
