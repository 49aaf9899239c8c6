package unnamed;

import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionConfig;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;

/** What the booking-extension widget asks of its presenter. */
public interface WidgetBookingExtensionPresenter {
    void attach(WidgetBookingExtensionView view);

    void detach();

    void setConfig(WidgetBookingExtensionConfig config);

    void setScreenName(String screenName);

    void selectWeek(int index);

    void trackEvent(String event);

    WidgetBookingExtensionModal getModal();
}
