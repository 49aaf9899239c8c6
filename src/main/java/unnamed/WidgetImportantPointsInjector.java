package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.importantNote.WidgetImportantPoints;

/**
 * Implemented by the view component (DaggerAppComponent), which WidgetImportantPoints casts its
 * generated component to; the static methods set WidgetImportantPoints's injected members.
 */
public interface WidgetImportantPointsInjector {
    void injectWidgetImportantPoints(WidgetImportantPoints instance);

    static void injectHotelNavigator(WidgetImportantPoints instance, PaymentHostPresenter hotelNavigator) {
        instance.hotelNavigator = hotelNavigator;
    }
}
