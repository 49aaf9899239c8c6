package unnamed;

import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;

import java.util.List;

/** What the booking-extension presenter asks of its view. */
public interface BookingExtensionViewContract {
    void setBookingExtensionList(List<BookingWeek> data);

    void setDataInView(WidgetBookingExtensionModal data);

    void showUnavailable(WidgetBookingExtensionModal data);

    void openHomePage();

    void hideLoader();

    void showLoader();

    void showError(String error);

    void showMessage(String message);
}
