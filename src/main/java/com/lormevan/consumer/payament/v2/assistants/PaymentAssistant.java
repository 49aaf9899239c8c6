/*
 * Contract between the payment screens and an order-specific assistant: set-up, request
 * submission, payment mode lookup, verification, and accessors for amounts, currency, order and
 * config. In the booking implementation, initPayment supplies the source and request builder that
 * submitPaymentRequest uses later, while setCustomAmount, setPaymentPageValues and
 * setCurrencySymbol change what the amount and currency getters return.
 */
package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.api.model.FromPaymentMethod;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.SourcePaymentGateway;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.order.IOrderPaymentConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageValues;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

import java.util.Map;

import unnamed.EventTracker;

public interface PaymentAssistant {

    /**
     * Lets a caller write the request body itself from the chosen payment method or gateway source
     * plus extras; the booking assistant builds its own body when this returns null or empty.
     */
    interface PaymentRequestBuilder {
        String buildGatewayRequest(
                FromPaymentMethod paymentMethod,
                SourcePaymentGateway paymentGateway,
                Map<String, Object> extras);
    }

    void initPayment(String paymentSource, PaymentRequestBuilder requestBuilder);

    void submitPaymentRequest(int paymentType, boolean walletEnabled,
                              boolean stroreCard, String paymentGateway,
                              UserPaymentMethod paymentMethod, PaymentsMetadata metadata,
                              String paymentToken, PayLaterPaymentInfo payLaterInfo,
                              PaymentParamsConfig paymentParamsConfig);

    void setListener(IOrderPaymentListenerV2 listener);

    String getPaymentReference();

    Boolean isPayLaterEligible();

    IOrderPaymentConfig getPaymentConfig();

    void fetchPaymentModes();

    void verifyPayment(String paymentToken, boolean showLoader, OrderPaymentAssistantV2.OrderVerificationListener listener);

    PaymentResponseModel getOrderParams();

    /**
     * The booking implementation starts tracking here, whereas getEventTracker returns the tracker
     * without starting it.
     */
    EventTracker getAnalyticsTracker();
    void verifyPaymentForOrder(String paymentToken, boolean showLoader, OrderPaymentAssistantV2.OrderVerificationListener listener, String orderId);

    void setPaymentToken(String getPaymentToken);

    void setWalletEnabled(boolean b);

    String getDisplayPayableAmount();

    void notifyOrderPaid(Order order);

    double getPrepaidAmount();

    EventTracker getEventTracker();

    void setPaymentPageValues(PaymentPageValues commonAttrs);

    String getCountryId();

    /**
     * Amount left to pay after what was prepaid.
     */
    double getPayableAmountDue();

    String setCurrencySymbol(String currency);

    void resetCustomAmount();

    /**
     * In the booking implementation a positive value overrides other amounts until
     * resetCustomAmount sets it back to zero.
     */
    void setCustomAmount(double v);

    String getCurrencySymbol();

    PaymentResponseModel getGatewayParams();

    Order getOrder();

    String getOrderId();

    double getTotalPayableAmount();

    void setOrder(Order order);

    void setCtaRequest(CTARequest ctaRequest);

    String getCheckoutDate();
}
