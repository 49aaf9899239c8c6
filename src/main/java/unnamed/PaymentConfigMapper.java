package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.payament.order.BookingPaymentConfig;
import com.lormevan.consumer.payament.order.OrderPaymentInteractor;
import com.lormevan.consumer.payament.order.WizardPaymentConfig;
import com.lormevan.consumer.payament.v2.assistants.BookingOrderAssistant;
import com.lormevan.consumer.payament.v2.assistants.BookingPaymentAssistant;
import com.lormevan.consumer.payament.v2.assistants.OrderAssistant;
import com.lormevan.consumer.payament.v2.assistants.WizardOrderAssistant;

/**
 * Turns a booking's (or a membership cart's) payment config into the order assistant that the
 * payment page drives, with the host activity as the screen side of the booking: it shows the
 * pay-at-hotel progress, hides it, and opens the confirmation of the booking once it is made.
 */
public final class PaymentConfigMapper {

    private final BaseActivity activity;

    public PaymentConfigMapper(BaseActivity activity) {
        this.activity = activity;
    }

    public OrderAssistant map(BookingPaymentConfig bookingPaymentConfig) {
        BookingPaymentAssistant bookingAssistant =
                new BookingPaymentAssistant(bookingPaymentConfig, new OrderPaymentInteractor(), new ActivityBookingHandler());
        return new BookingOrderAssistant(bookingAssistant, bookingPaymentConfig);
    }

    /** A wizard membership's cart: its order is created with the payment. */
    public OrderAssistant map(WizardPaymentConfig wizardPaymentConfig) {
        return new WizardOrderAssistant(wizardPaymentConfig, new OrderPaymentInteractor(), new ActivityBookingHandler());
    }

    private final class ActivityBookingHandler implements BookingHandler {

        /** The pay-at-hotel booking is confirmed behind the activity's loader. */
        @Override
        public void showPostpaidDialog(BookingProgressListener progressListener) {
            if (!activity.isFinishing()) {
                activity.showDefaultLoading();
            }
            progressListener.onComplete();
        }

        /** The activity's loader with the message (BookingHandler.showProgress). */
        public void showProgress(String message) {
            if (!activity.isFinishing()) {
                activity.showLoading(message);
            }
        }

        @Override
        public void hideProgress() {
            activity.dismissLoadingDialog();
        }

        @Override
        public void openBookingConfirmation(Booking booking, String source) {
            if (activity.isFinishing()) {
                return;
            }
            BookingHelper.onPaymentResult(booking);
            BookingIntentBuilder builder = new BookingIntentBuilder(activity).setNewBooking(true).setBooking(booking);
            if (booking.couponCode != null) {
                builder.setCouponCode(booking.couponCode);
            }
            activity.startActivity(builder.build());
            activity.finish();
        }
    }
}
