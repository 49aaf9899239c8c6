package unnamed;

import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.bookingextension.Fragment.ExtensionCalendar;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;

/** Opens the extension calendar for the booking-extension widget. */
public final class BookingExtensionNavigator {
    private static final String TAG = "ExtensionCalendar";

    /** The booking page's calendar: no source. */
    public void openBookingExtensionModal(WidgetBookingExtensionModal modal, FragmentManager fragmentManager) {
        ExtensionCalendar.Companion.newInstance(modal, null).show(fragmentManager, TAG);
    }

    /** The calendar opened from another page, which it reports as its source. */
    public void openHomePageModal(WidgetBookingExtensionModal modal, FragmentManager fragmentManager, String source) {
        ExtensionCalendar.Companion.newInstance(modal, source).show(fragmentManager, TAG);
    }
}
