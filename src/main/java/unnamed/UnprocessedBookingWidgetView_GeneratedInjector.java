package unnamed;

import com.lormevan.consumer.home.v2.view.UnprocessedBookingWidgetView;

/**
 * Implemented by the view component (DaggerAppComponent): fills in UnprocessedBookingWidgetView's
 * injected members.
 */
public interface UnprocessedBookingWidgetView_GeneratedInjector {
    void injectUnprocessedBookingWidgetView(UnprocessedBookingWidgetView view);
}
