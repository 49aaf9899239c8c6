package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageValues;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

import unnamed.AnalyticsEvent;
import unnamed.PaymentAnalyticsTracker;

/**
 * The order assistant of a wizard membership's cart paid on the payment page (made by
 * PaymentConfigMapper): the cart's own payment steps (create the order with its payment, fetch the
 * payment modes, apply the coupon, verify) are WizardPaymentAssistant's.
 */
public class WizardOrderAssistant implements OrderAssistant {

    public final WizardPaymentAssistant wizardAssistant;

    public WizardOrderAssistant(WizardPaymentAssistant wizardAssistant) {
        this.wizardAssistant = wizardAssistant;
    }

    @Override
    public void setListener(IOrderPaymentListenerV2 listener) {
        wizardAssistant.setListener(listener);
    }

    @Override
    public IOrderPaymentConfig getPaymentConfig() {
        return wizardAssistant.getPaymentConfig();
    }

    @Override
    public Order getOrder() {
        return wizardAssistant.getOrder();
    }

    @Override
    public void setOrder(Order order) {
        wizardAssistant.setOrder(order);
    }

    @Override
    public String getOrderId() {
        return wizardAssistant.getOrderId();
    }

    @Override
    public String getCurrencySymbol() {
        return wizardAssistant.getCurrencySymbol();
    }

    @Override
    public double getPayableAmount() {
        return wizardAssistant.getPrepaidAmount();
    }

    @Override
    public double getTotalAmount() {
        return wizardAssistant.getTotalPayableAmount();
    }

    @Override
    public String getPayableAmountTitle() {
        return wizardAssistant.getDisplayPayableAmount();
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
        return wizardAssistant.getPaymentReference();
    }

    @Override
    public PaymentResponseModel getGatewayParams() {
        return wizardAssistant.getGatewayParams();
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
        return (PaymentAnalyticsTracker) wizardAssistant.getAnalyticsTracker();
    }

    @Override
    public void setPageSource(String pageSource) {
    }

    @Override
    public void setPageValues(PaymentPageValues values) {
        wizardAssistant.setPaymentPageValues(values);
    }

    @Override
    public void fetchPaymentPage() {
        wizardAssistant.fetchPaymentModes();
    }

    @Override
    public void refreshOrder() {
        wizardAssistant.fetchPaymentModes();
    }

    @Override
    public void retryOrder() {
        wizardAssistant.resetCustomAmount();
        wizardAssistant.fetchPaymentModes();
    }

    /** Creates the cart's order with its payment (POST orders). */
    @Override
    public void createOrder(int paymentType, boolean collectCvv, boolean collectMobile, String paymentMode,
            UserPaymentMethod paymentMethod, PaymentsMetadata metadata, String paymentSource,
            PayLaterPaymentInfo payLaterInfo, PaymentParamsConfig paramsConfig) {
        wizardAssistant.submitPaymentRequest(paymentType, false, false, paymentMode, paymentMethod, metadata,
                paymentSource, payLaterInfo, paramsConfig);
    }

    @Override
    public void onOrderSuccess(Order order) {
        wizardAssistant.notifyOrderPaid(order);
    }

    @Override
    public void applyCouponCode(String couponCode) {
        wizardAssistant.onCouponSelected(couponCode);
    }

    @Override
    public void applyWalletCoupon(String walletTncLink) {
        wizardAssistant.fetchPaymentModes();
    }

    @Override
    public void updateBookingRequest(CTARequest request) {
        wizardAssistant.setCtaRequest(request);
        wizardAssistant.fetchPaymentModes();
    }

    @Override
    public void updateWalletAmount(double amount) {
        wizardAssistant.setCustomAmount(amount);
    }

    @Override
    public void requestOrderUpdate(String key, UpdateCallback callback) {
        wizardAssistant.fetchPaymentModes();
    }

    @Override
    public void verifyOrder(String paymentToken, boolean showLoader, OrderPaymentAssistantV2.OrderVerificationListener listener) {
        wizardAssistant.verifyPayment(paymentToken, showLoader, listener);
    }

    @Override
    public void verifyOrderAsync(String paymentToken, boolean showLoader,
            OrderPaymentAssistantV2.OrderVerificationListener listener, String orderId) {
        wizardAssistant.verifyPaymentForOrder(paymentToken, showLoader, listener, orderId);
    }
}
