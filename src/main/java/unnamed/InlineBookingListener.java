package unnamed;

import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.BookingInlineData;
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;

/**
 * Notifies a listener about received inline booking data
 * and about upcoming booking configs.
 */

public interface InlineBookingListener {
    /**
     * cacheKey identifies which request the data belongs to.
     */
    void onInlineBookingData(BookingInlineData data, Object cacheKey);
    /**
     * position is the selected booking's place in its list.
     */
    void onUpcomingBookingSelected(UpcomingBookingV2Config config, int position);

    void updateWidget(BookingInlineData data, DiffWidgetConfig<?> change);

    void setPaymentState(UpcomingBookingV2Config config, int paymentState);
}
