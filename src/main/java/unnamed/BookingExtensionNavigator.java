package unnamed;

import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.bookingextension.Fragment.ExtensionCalendar;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;

/** Opens the extension calendar for the booking-extension widget; the chosen checkout goes to the page's callback. */
public final class BookingExtensionNavigator {
    private static final String TAG = "ExtensionCalendar";

    private BookingExtensionViewModel.ExtensionCalendarListener pricingCallback;

    public void setPricingCallback(BookingExtensionViewModel.ExtensionCalendarListener pricingCallback) {
        this.pricingCallback = pricingCallback;
    }

    /** The booking page's calendar: no source. */
    public void openBookingExtensionModal(WidgetBookingExtensionModal modal, FragmentManager fragmentManager) {
        openHomePageModal(modal, fragmentManager, null);
    }

    /** The calendar opened from another page, which it reports as its source. */
    public void openHomePageModal(WidgetBookingExtensionModal modal, FragmentManager fragmentManager, String source) {
        ExtensionCalendar calendar = ExtensionCalendar.Companion.newInstance(modal, source);
        calendar.setPricingCallback(pricingCallback);
        calendar.show(fragmentManager, TAG);
    }
}
