package unnamed;

import android.os.SystemClock;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;

import java.util.Map;

/**
 * The booking payment's events: booking actions and status, the purchase, and the events each
 * marketing platform (Singular, MoEngage, Firebase) gets, all sent through the event tracker with
 * the order type and the platform they are meant for.
 */
public class PaymentAnalyticsTracker extends EventTracker {

    private final IOrderPaymentConfig paymentConfig;
    private long startedAt;

    public PaymentAnalyticsTracker(IOrderPaymentConfig paymentConfig) {
        this.paymentConfig = paymentConfig;
    }

    /** Starts timing the payment; trackPaymentComplete reports the time since. */
    public void startTracking() {
        startedAt = SystemClock.elapsedRealtime();
    }

    private EventProperties properties() {
        return new EventProperties().putInt("order_type", paymentConfig.getType());
    }

    private EventProperties bookingProperties(Booking booking, Boolean optedMeal, Boolean mealCombo) {
        return properties().putInt("booking_id", booking.id)
                .putNumber("payable_amount", booking.payableAmount)
                .putString("hotel_country_id", booking.getHotelCountryId())
                .putBoolean("opted_meal", optedMeal)
                .putBoolean("meal_combo", mealCombo);
    }

    private void trackOn(String platform, String eventName, EventProperties properties, Map<String, String> metaData) {
        properties.putString("platform", platform);
        if (metaData != null) {
            for (Map.Entry<String, String> entry : metaData.entrySet()) {
                properties.putString(entry.getKey(), entry.getValue());
            }
        }
        track(eventName, properties);
    }

    public void trackBookingAction(String action, String label, int bookingId, String basePrice, String taxAmount,
            String source) {
        track(action, properties().putString("label", label).putInt("booking_id", bookingId)
                .putString("base_price", basePrice).putString("tax_amount", taxAmount).putString("source", source));
    }

    public void trackBookingStatus(String status, String paymentMode, String basePrice, String taxAmount, String source) {
        track(status, properties().putString("payment_mode", paymentMode).putString("base_price", basePrice)
                .putString("tax_amount", taxAmount).putString("source", source));
    }

    public void trackSingularBooking(Booking booking, Boolean optedMeal, Boolean mealCombo) {
        trackSingularEvent(booking, optedMeal, mealCombo, null, "booking");
    }

    public void trackSingularEvent(Booking booking, Boolean optedMeal, Boolean mealCombo, Map<String, String> metaData,
            String eventName) {
        trackOn("Singular", eventName, bookingProperties(booking, optedMeal, mealCombo), metaData);
    }

    public void trackFirebaseBooking(Booking booking) {
        trackFirebaseEvent(booking, null, "booking");
    }

    public void trackFirebaseEvent(Booking booking, Map<String, String> metaData, String eventName) {
        trackOn("Firebase", eventName, bookingProperties(booking, null, null), metaData);
    }

    public void trackMoengageBooking(int bookingId, double payableAmount, String contestId, String checkInTime,
            String countryId) {
        trackMoengageEvent(bookingId, payableAmount, contestId, checkInTime, countryId, null, "booking");
    }

    public void trackMoengageEvent(int bookingId, double payableAmount, String contestId, String checkInTime,
            String countryId, Map<String, String> metaData, String eventName) {
        trackOn("Moengage", eventName, properties().putInt("booking_id", bookingId)
                .putNumber("payable_amount", payableAmount).putString("contest_id", contestId)
                .putString("checkin_time", checkInTime).putString("country_id", countryId), metaData);
    }

    public void trackPurchase(double amount, String invoiceNumber) {
        track("purchase", properties().putNumber("amount", amount).putString("invoice_number", invoiceNumber));
    }

    public void trackPostpaidComplete() {
        track("postpaid_complete", properties());
    }

    public void trackPaymentComplete() {
        track("payment_complete", properties().putNumber("duration_ms",
                startedAt == 0 ? 0 : SystemClock.elapsedRealtime() - startedAt));
    }
}
