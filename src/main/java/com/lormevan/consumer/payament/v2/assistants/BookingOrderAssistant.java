package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPaymentCategory;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.order.BookingPaymentConfig;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.PaymentPageValues;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

import unnamed.AnalyticsEvent;
import unnamed.PaymentAnalyticsTracker;
import unnamed.StringUtils;

/**
 * The order assistant of a hotel booking paid on the payment page (made by PaymentConfigMapper):
 * the booking's own payment steps (create the booking with its payment, fetch the payment modes,
 * verify, confirm a pay-at-hotel booking) are BookingPaymentAssistant's; this class answers the
 * page's order questions from the booking config.
 */
public class BookingOrderAssistant extends PaymentOrderAssistant {

    public final BookingPaymentAssistant bookingAssistant;
    public final BookingPaymentConfig paymentConfig;
    /** Whether the booking being created is to be paid at the hotel (the page's "pay_at_hotel" mode). */
    private boolean payAtHotel;

    public BookingOrderAssistant(BookingPaymentAssistant bookingAssistant, BookingPaymentConfig paymentConfig) {
        this.bookingAssistant = bookingAssistant;
        this.paymentConfig = paymentConfig;
    }

    private Booking getBooking() {
        return paymentConfig.getBooking();
    }

    @Override
    public boolean isRechargeOrder() {
        return false;
    }

    /**
     * The pay-at-hotel booking: the page's events and the expected check-in time go on the booking,
     * which is then confirmed without a prepayment.
     */
    @Override
    public void prepareBooking() {
        bookingAssistant.setEventsByAction(eventsMap);
        CreateOrUpdateBookingRequest request = paymentConfig.getCreateBookingRequest();
        Booking booking = request != null && request.booking != null ? request.booking : getBooking();
        if (booking != null && !StringUtils.isEmpty(checkinTime)) {
            booking.expectedCheckinTime = checkinTime;
        }
        bookingAssistant.startPostpaidPayment();
    }

    /**
     * The page's listener hears the booking's steps; a booking created to be paid at the hotel goes on to the
     * pay-at-hotel confirmation (prepareBooking) instead of a payment.
     */
    @Override
    public void setListener(IOrderPaymentListenerV2 listener) {
        bookingAssistant.setListener(listener == null ? null : new IOrderPaymentListenerV2() {
            @Override
            public void onOrderPlaced(Order order, int orderPaymentType) {
                if (payAtHotel && order instanceof Booking) {
                    setOrder(order);
                    prepareBooking();
                } else {
                    listener.onOrderPlaced(order, orderPaymentType);
                }
            }

            @Override
            public void onOrderError(ServerErrorModel error) {
                listener.onOrderError(error);
            }

            @Override
            public void onMembershipOrderPlaced(WizardMembershipSubOrder order, String offerGroupId) {
                listener.onMembershipOrderPlaced(order, offerGroupId);
            }

            @Override
            public void onCouponApplied(OrderCoupon coupon) {
                listener.onCouponApplied(coupon);
            }

            @Override
            public void onPaymentPageError(int paymentAssistantErrorCode, ServerErrorModel error) {
                listener.onPaymentPageError(paymentAssistantErrorCode, error);
            }

            @Override
            public void onPaymentPageResponse(PaymentPageResponse pageResponse) {
                listener.onPaymentPageResponse(pageResponse);
            }

            @Override
            public void onOrderPaid(Order order) {
                listener.onOrderPaid(order);
            }
        });
    }

    @Override
    public IOrderPaymentConfig getPaymentConfig() {
        return paymentConfig;
    }

    @Override
    public Order getOrder() {
        return bookingAssistant.getOrder();
    }

    @Override
    public void setOrder(Order order) {
        bookingAssistant.setOrder(order);
    }

    @Override
    public String getOrderId() {
        return bookingAssistant.getOrderId();
    }

    @Override
    public String getCurrencySymbol() {
        return bookingAssistant.getCurrencySymbol();
    }

    /** What is paid now: the custom amount, the page's amount, or the booking's prepay amount. */
    @Override
    public double getPayableAmount() {
        return bookingAssistant.getPrepaidAmount();
    }

    @Override
    public double getTotalAmount() {
        return bookingAssistant.getTotalPayableAmount();
    }

    @Override
    public String getPayableAmountTitle() {
        return bookingAssistant.getDisplayPayableAmount();
    }

    @Override
    public String getPrepaidPaymentType() {
        PaymentResponseModel params = getGatewayParams();
        return params != null ? params.prepaidPaymentType : null;
    }

    @Override
    public String getCheckinDate() {
        return getBooking() != null ? getBooking().checkin : null;
    }

    @Override
    public boolean isOfflinePaymentMode() {
        PaymentResponseModel params = getGatewayParams();
        return params != null && params.isOfflinePaymentMode;
    }

    @Override
    public String getPaymentPageToken() {
        return bookingAssistant.getPaymentReference();
    }

    @Override
    public PaymentResponseModel getGatewayParams() {
        return getBooking() != null ? bookingAssistant.getGatewayParams() : null;
    }

    @Override
    public PaymentResponseModel getWalletGatewayParams() {
        return walletPaymentResponse;
    }

    /** A booking's payment page offers nothing to stay. */
    @Override
    public AnalyticsEvent getExitOfferData() {
        return null;
    }

    /** The booking's payment tracker, started again on every call. */
    @Override
    public PaymentAnalyticsTracker getAnalyticsTracker() {
        return (PaymentAnalyticsTracker) bookingAssistant.getAnalyticsTracker();
    }

    @Override
    public void setPageSource(String pageSource) {
        bookingAssistant.setSourceName(pageSource);
    }

    @Override
    public void setPageValues(PaymentPageValues values) {
        bookingAssistant.setPaymentPageValues(values);
    }

    @Override
    public void fetchPaymentPage() {
        bookingAssistant.fetchPaymentModes();
    }

    @Override
    public void refreshOrder() {
        bookingAssistant.fetchPaymentModes();
    }

    @Override
    public void retryOrder() {
        bookingAssistant.resetCustomAmount();
        bookingAssistant.fetchPaymentModes();
    }

    /** Creates the booking with its payment (saving the card when the CVV is collected), or to be paid at the hotel. */
    @Override
    public void createOrder(int paymentType, boolean collectCvv, boolean collectMobile, String paymentMode,
            UserPaymentMethod paymentMethod, PaymentsMetadata metadata, String paymentSource,
            PayLaterPaymentInfo payLaterInfo, PaymentParamsConfig paramsConfig) {
        payAtHotel = BookingPaymentCategory.PAH.equals(paymentMode);
        bookingAssistant.initPayment(StringUtils.isEmpty(paymentSource) ? bookingAssistant.paymentSource : paymentSource,
                bookingAssistant.requestBuilder);
        bookingAssistant.submitPaymentRequest(paymentType, paymentConfig.isWalletEnabled(), collectCvv, paymentMode,
                paymentMethod, metadata, getPaymentPageToken(), payLaterInfo, paramsConfig);
    }

    @Override
    public void onOrderSuccess(Order order) {
        bookingAssistant.notifyOrderPaid(order);
    }

    /** The coupon goes on the booking, and the payment modes are fetched again for it. */
    @Override
    public void applyCouponCode(String couponCode) {
        if (getBooking() != null) {
            getBooking().couponCode = couponCode;
        }
        bookingAssistant.fetchPaymentModes();
    }

    @Override
    public void applyWalletCoupon(String walletTncLink) {
        bookingAssistant.setWalletEnabled(true);
        bookingAssistant.fetchPaymentModes();
    }

    @Override
    public void updateBookingRequest(CTARequest request) {
        bookingAssistant.setCtaRequest(request);
        bookingAssistant.fetchPaymentModes();
    }

    @Override
    public void updateWalletAmount(double amount) {
        bookingAssistant.setCustomAmount(amount);
    }

    @Override
    public void requestOrderUpdate(String key, UpdateCallback callback) {
        bookingAssistant.fetchPaymentModes();
    }

    @Override
    public void verifyOrder(String paymentToken, boolean showLoader, OrderPaymentAssistantV2.OrderVerificationListener listener) {
        bookingAssistant.verifyPayment(paymentToken, showLoader, listener);
    }

    @Override
    public void verifyOrderAsync(String paymentToken, boolean showLoader,
            OrderPaymentAssistantV2.OrderVerificationListener listener, String orderId) {
        bookingAssistant.verifyPaymentForOrder(paymentToken, showLoader, listener, orderId);
    }
}
