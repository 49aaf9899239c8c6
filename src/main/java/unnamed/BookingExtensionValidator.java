package unnamed;

import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;

/** The rules of the booking-extension widget: when an extension is on offer, and which week may be picked. */
public final class BookingExtensionValidator {

    /** An extension is on offer when the server sent no unavailable state and at least one week. */
    public boolean isExtensionAvailable(WidgetBookingExtensionModal modal) {
        return modal != null && modal.getUnavailableData() == null
                && modal.getWeeks() != null && !modal.getWeeks().isEmpty();
    }

    /** A week may be picked when it is one of the weeks offered and within the configured limit. */
    public boolean isValidWeek(WidgetBookingExtensionModal modal, int index, BookingExtensionConfig config) {
        return isExtensionAvailable(modal) && index >= 0 && index < modal.getWeeks().size()
                && index < config.maxWeeks;
    }
}
