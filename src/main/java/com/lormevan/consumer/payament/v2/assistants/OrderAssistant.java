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
 * The order side of the version 2 payment page (PaymentPresenterV2): it holds the order being
 * paid and its amounts, loads the payment page, creates, refreshes and verifies the order, and
 * reports the results to its IOrderPaymentListenerV2.
 */
public interface OrderAssistant {

    /** Told when an order update asked for by requestOrderUpdate is done. */
    interface UpdateCallback {
    }

    void setListener(IOrderPaymentListenerV2 listener);

    IOrderPaymentConfig getPaymentConfig();

    Order getOrder();

    void setOrder(Order order);

    String getOrderId();

    String getCurrencySymbol();

    double getPayableAmount();

    /** The amount of the whole order, before any part of it is paid. */
    double getTotalAmount();

    String getPayableAmountTitle();

    String getPrepaidPaymentType();

    String getCheckinDate();

    boolean isOfflinePaymentMode();

    String getPaymentPageToken();

    PaymentResponseModel getGatewayParams();

    PaymentResponseModel getWalletGatewayParams();

    AnalyticsEvent getExitOfferData();

    PaymentAnalyticsTracker getAnalyticsTracker();

    void setPageSource(String pageSource);

    void setPageValues(PaymentPageValues values);

    void fetchPaymentPage();

    void refreshOrder();

    void retryOrder();

    void createOrder(int paymentType, boolean collectCvv, boolean collectMobile, String paymentMode,
            UserPaymentMethod paymentMethod, PaymentsMetadata metadata, String paymentSource,
            PayLaterPaymentInfo payLaterInfo, PaymentParamsConfig paramsConfig);

    void onOrderSuccess(Order order);

    void applyCouponCode(String couponCode);

    void applyWalletCoupon(String walletTncLink);

    void updateBookingRequest(CTARequest request);

    void updateWalletAmount(double amount);

    void requestOrderUpdate(String key, UpdateCallback callback);

    void verifyOrder(String paymentToken, boolean showLoader, OrderPaymentAssistantV2.OrderVerificationListener listener);

    void verifyOrderAsync(String paymentToken, boolean showLoader, OrderPaymentAssistantV2.OrderVerificationListener listener,
            String orderId);
}
