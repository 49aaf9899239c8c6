package unnamed;

import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;

/**
 * The booking-extension screen's view model. Only what the extension calendar uses is here so far:
 * the listener that gets the chosen extension (its cta carries the new checkout) to price it.
 */
public class BookingExtensionViewModel {

    public interface ExtensionCalendarListener {
        void onExtensionSelected(WidgetBookingExtensionModal modal);
    }
}
