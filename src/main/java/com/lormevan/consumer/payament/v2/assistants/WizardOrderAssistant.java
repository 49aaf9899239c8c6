package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.order.OrderPaymentInteractor;
import com.lormevan.consumer.payament.order.WizardPaymentConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageValues;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

import unnamed.AnalyticsEvent;
import unnamed.BookingHandler;
import unnamed.PaymentAnalyticsTracker;

/**
 * The order assistant of a wizard membership's cart paid on the payment page (made by
 * PaymentConfigMapper): the cart's own payment steps (create the order with its payment, fetch the
 * payment modes, apply the coupon, verify) are WizardPaymentAssistant's; this class answers the
 * page's order questions with them.
 */
public class WizardOrderAssistant extends WizardPaymentAssistant implements OrderAssistant {

    public WizardOrderAssistant(WizardPaymentConfig paymentConfig, OrderPaymentInteractor interactor,
            BookingHandler bookingHandler) {
        super(paymentConfig, interactor, bookingHandler);
    }

    @Override
    public double getPayableAmount() {
        return getPrepaidAmount();
    }

    @Override
    public double getTotalAmount() {
        return getTotalPayableAmount();
    }

    @Override
    public String getPayableAmountTitle() {
        return getDisplayPayableAmount();
    }

    @Override
    public String getPrepaidPaymentType() {
        PaymentResponseModel params = getGatewayParams();
        return params != null ? params.prepaidPaymentType : null;
    }

    /** A membership has no stay. */
    @Override
    public String getCheckinDate() {
        return null;
    }

    @Override
    public boolean isOfflinePaymentMode() {
        PaymentResponseModel params = getGatewayParams();
        return params != null && params.isOfflinePaymentMode;
    }

    @Override
    public String getPaymentPageToken() {
        return getPaymentReference();
    }

    @Override
    public PaymentResponseModel getWalletGatewayParams() {
        return null;
    }

    @Override
    public AnalyticsEvent getExitOfferData() {
        return null;
    }

    @Override
    public PaymentAnalyticsTracker getAnalyticsTracker() {
        return (PaymentAnalyticsTracker) super.getAnalyticsTracker();
    }

    @Override
    public void setPageSource(String pageSource) {
    }

    @Override
    public void setPageValues(PaymentPageValues values) {
        setPaymentPageValues(values);
    }

    @Override
    public void fetchPaymentPage() {
        fetchPaymentModes();
    }

    @Override
    public void refreshOrder() {
        fetchPaymentModes();
    }

    @Override
    public void retryOrder() {
        resetCustomAmount();
        fetchPaymentModes();
    }

    /** Creates the cart's order with its payment (POST orders). */
    @Override
    public void createOrder(int paymentType, boolean collectCvv, boolean collectMobile, String paymentMode,
            UserPaymentMethod paymentMethod, PaymentsMetadata metadata, String paymentSource,
            PayLaterPaymentInfo payLaterInfo, PaymentParamsConfig paramsConfig) {
        submitPaymentRequest(paymentType, false, false, paymentMode, paymentMethod, metadata,
                paymentSource, payLaterInfo, paramsConfig);
    }

    @Override
    public void onOrderSuccess(Order order) {
        notifyOrderPaid(order);
    }

    @Override
    public void applyCouponCode(String couponCode) {
        onCouponSelected(couponCode);
    }

    @Override
    public void applyWalletCoupon(String walletTncLink) {
        fetchPaymentModes();
    }

    @Override
    public void updateBookingRequest(CTARequest request) {
        setCtaRequest(request);
        fetchPaymentModes();
    }

    @Override
    public void updateWalletAmount(double amount) {
        setCustomAmount(amount);
    }

    @Override
    public void requestOrderUpdate(String key, UpdateCallback callback) {
        fetchPaymentModes();
    }

    @Override
    public void verifyOrder(String paymentToken, boolean showLoader, OrderPaymentAssistantV2.OrderVerificationListener listener) {
        verifyPayment(paymentToken, showLoader, listener);
    }

    @Override
    public void verifyOrderAsync(String paymentToken, boolean showLoader,
            OrderPaymentAssistantV2.OrderVerificationListener listener, String orderId) {
        verifyPaymentForOrder(paymentToken, showLoader, listener, orderId);
    }
}
