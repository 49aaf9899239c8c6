package unnamed;

import android.os.SystemClock;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PaymentError;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The booking payment's events: booking actions and status, the purchase, and the events each
 * marketing platform (Singular, MoEngage, Firebase) gets, all sent through the event tracker with
 * the order type and the platform they are meant for.
 */
public class PaymentAnalyticsTracker extends EventTracker {

    private final IOrderPaymentConfig paymentConfig;
    private long startedAt;
    /** The experiment keys of the page's analytics (trackAnalyticsParams), sent with its dimensions. */
    private final Set<String> analyticsParams = new HashSet<>();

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

    // The payment page's events (PaymentPresenterV2).

    private EventProperties orderProperties(Order order) {
        EventProperties properties = properties();
        if (order != null) {
            properties.putString("order_id", order.getOrderId()).putNumber("payable_amount", order.getPayableAmount());
        }
        return properties;
    }

    public void trackPageOpened() {
        startTracking();
        track("payment_page_opened", properties());
    }

    public void trackPageLoaded() {
        track("payment_page_loaded", properties().putNumber("duration_ms",
                startedAt == 0 ? 0 : SystemClock.elapsedRealtime() - startedAt));
    }

    /** The page as it came: how many rows it has. */
    public void trackPageResponse(PaymentPageResponse pageResponse) {
        int rows = pageResponse != null && pageResponse.getData() != null
                && pageResponse.getData().getWidgetList() != null ? pageResponse.getData().getWidgetList().size() : 0;
        track("payment_page_response", properties().putInt("rows", rows));
    }

    public void trackAnalyticsParams(Set<String> params) {
        if (params != null) {
            analyticsParams.addAll(params);
        }
    }

    public void trackOptionSelected(PaymentOptionItemConfig option) {
        if (option == null) {
            return;
        }
        track("payment_option_selected", properties().putString("payment_mode", option.getPaymentMode())
                .putString("option_type", option.getType()).putString("display_name", option.getDisplayName()));
    }

    public void trackPaymentStarted(String paymentMode) {
        track("payment_started", properties().putString("payment_mode", paymentMode));
    }

    public void trackPaymentResult(boolean success, Order order, String paymentMethod, boolean bookingPayment,
            String prepaidPaymentType, PaymentError error) {
        EventProperties properties = orderProperties(order).putBoolean("success", success)
                .putString("payment_mode", paymentMethod).putBoolean("booking_payment", bookingPayment)
                .putString("prepaid_payment_type", prepaidPaymentType);
        if (error != null) {
            properties.putInt("error_code", error.getErrorCode()).putString("error", error.getErrorDesc());
        }
        track(success ? "payment_success" : "payment_failure", properties);
    }

    public void trackOrderPlaced(boolean success, Order order) {
        track("order_placed", orderProperties(order).putBoolean("success", success));
    }

    /** A paid order is a purchase; a failed one is not reported. */
    public void trackPurchase(boolean success, Order order) {
        if (success && order != null) {
            trackPurchase(order.getPayableAmount(), order.getOrderId());
        }
    }

    public void trackPaymentCancelled(String gateway, Boolean failed, String orderId) {
        track("payment_cancelled", properties().putString("gateway", gateway).putBoolean("failed", failed)
                .putString("order_id", orderId));
    }

    public void trackSdkResponse(int requestCode, int resultCode, String response) {
        track("payment_sdk_response", properties().putInt("request_code", requestCode)
                .putInt("result_code", resultCode).putString("response", response));
    }

    public void trackActivityResult(int resultCode, int errorCode) {
        track("payment_activity_result", properties().putInt("result_code", resultCode).putInt("error_code", errorCode));
    }

    public void trackWalletNotConnected(String walletName) {
        track("wallet_not_connected", properties().putString("wallet", walletName));
    }

    public void trackExitDialogAction(String action) {
        track("payment_exit_dialog", properties().putString("action", action));
    }

    public void trackChangePaymentMode(String paymentMode) {
        track("change_payment_mode", properties().putString("payment_mode", paymentMode));
    }

    public void trackRetryPayment(String paymentMode) {
        track("retry_payment", properties().putString("payment_mode", paymentMode));
    }

    public void trackBottomSheetShown(String paymentMode) {
        track("payment_retry_sheet_shown", properties().putString("payment_mode", paymentMode));
    }

    public void trackCvvDialogShown() {
        track("cvv_dialog_shown", properties());
    }

    public void trackCvvSubmitted() {
        track("cvv_submitted", properties());
    }

    public void trackSectionExpanded(String section) {
        track("payment_section_expanded", properties().putString("section", section));
    }

    public void trackSectionCollapsed(String section) {
        track("payment_section_collapsed", properties().putString("section", section));
    }

    public void trackViewAllClicked(String text) {
        track("payment_view_all_clicked", properties().putString("text", text));
    }

    public void trackWizardApplied() {
        track("wizard_membership_applied", properties());
    }

    /** A widget's event for Firebase; only booking orders carry the booking's fields. */
    public void sendFirebaseEvent(Boolean success, Order order, Map<String, String> metaData, String eventName) {
        if (order instanceof Booking) {
            trackOn("Firebase", eventName, bookingProperties((Booking) order, null, null).putBoolean("success", success),
                    metaData);
        } else {
            trackOn("Firebase", eventName, orderProperties(order).putBoolean("success", success), metaData);
        }
    }

    public void sendSingularEvent(Boolean success, Order order, Map<String, String> metaData, String eventName) {
        if (order instanceof Booking) {
            trackOn("Singular", eventName, bookingProperties((Booking) order, null, null).putBoolean("success", success),
                    metaData);
        } else {
            trackOn("Singular", eventName, orderProperties(order).putBoolean("success", success), metaData);
        }
    }

    /** The page's dimensions: the order type and the experiment keys it was shown with. */
    public GaDimensionMap getGaDimensions() {
        GaDimensionMap dimensions = new GaDimensionMap();
        dimensions.put("order_type", paymentConfig.getType());
        if (!analyticsParams.isEmpty()) {
            dimensions.put("experiments", String.join(",", analyticsParams));
        }
        return dimensions;
    }

    /** Events are sent as they are tracked; this lets the analytics service send what it holds. */
    public void flush() {
        EventLogger.flush();
    }
}
