package unnamed;

import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionConfig;

/** The booking-extension widget: the presenter's view, which takes its config from the widget list. */
public interface WidgetBookingExtensionView extends BookingExtensionViewContract {
    void setConfig(WidgetBookingExtensionConfig config);
}
