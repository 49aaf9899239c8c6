package unnamed;

import com.lormevan.consumer.hotel_v2.widgets.view.DatesGuestsWidgetViewNew;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface DatesGuestsWidgetViewNew_GeneratedInjector {
    void injectDatesGuestsWidgetViewNew(DatesGuestsWidgetViewNew instance);
}
