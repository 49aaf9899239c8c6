package com.lormevan.consumer.payament.v2.viewmodel;

import com.lormevan.consumer.api.model.FromPaymentMethod;
import com.lormevan.consumer.api.model.SourcePaymentGateway;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;

import java.util.Map;

import kotlin.jvm.functions.Function3;
import unnamed.PaymentFlowShowData;
import unnamed.PaymentSourceData;

/**
 * A payment presenter attached to another screen (hotel page, booking confirmation, bookings list,
 * home): the screen hands it the payment modes, reads the selected option and starts the payment.
 */
public interface IAttachablePaymentPresenter extends IPaymentPresenterV2, PaymentVerificationNotifier {
    void attachView(PaymentViewV2 paymentView);

    /** The screens' name for attachView. */
    default void attachPaymentView(PaymentViewV2 paymentView) {
        attachView(paymentView);
    }

    /** The screen's payment view is gone: the presenter stops acting on it. */
    void onPaymentViewDetach();

    /** The payment flow is shown for a stay (its details). */
    void onPaymentFlowShow(PaymentFlowShowData paymentFlowShowData);

    boolean isPaymentInProgress();

    void setPaymentSource(PaymentSourceData paymentSource);

    void setCta(CTA cta);

    /** Takes the payment modes of the screen (AttachablePaymentPresenterV2's name). */
    void onPaymentModeData(PaymentModeData data);

    // The screens call it under these names.
    default void updatePaymentModeData(PaymentModeData data) {
        onPaymentModeData(data);
    }

    default void setPaymentModeData(PaymentModeData data) {
        onPaymentModeData(data);
    }

    default void selectPaymentMode(PaymentModeData data) {
        onPaymentModeData(data);
    }

    default void onPaymentModeSelected(PaymentModeData data) {
        onPaymentModeData(data);
    }

    /** The selected payment option (AttachablePaymentPresenterV2's name). */
    PaymentOptionItemConfig getCurrentOption();

    default PaymentOptionItemConfig getSelectedPaymentOption() {
        return getCurrentOption();
    }

    default PaymentOptionItemConfig getSelectedPaymentConfig() {
        return getCurrentOption();
    }

    default PaymentOptionItemConfig currentPaymentOptionConfig() {
        return getCurrentOption();
    }

    String getSelectedPaymentMode();

    default String getCurrentPaymentMode() {
        return getSelectedPaymentMode();
    }

    default String getPaymentMethodName() {
        return getSelectedPaymentMode();
    }

    String getPaymentDescription();

    String currentPaymentId();

    void updatePayableAmount(String amount, String label, String currencySymbol);

    /**
     * The payment request to url is built by the callback, from the method or gateway that pays and the
     * extra fields (PaymentAssistant.PaymentRequestBuilder's arguments); it returns the request body.
     */
    void fetchPaymentRequest(String url, Function3<FromPaymentMethod, SourcePaymentGateway, Map<String, Object>, String> callback);

    /** Pays with the selected option, after applying the credit amount, the coupon and the wallet coupon. */
    void proceedWithPayment(double creditAmount, String couponCode, String walletCoupon);

    /** The screens' name for proceedWithPayment. */
    default void initiatePayment(double creditAmount, String couponCode, String walletCoupon) {
        proceedWithPayment(creditAmount, couponCode, walletCoupon);
    }

    void showPaymentResult(boolean success, String message, String currencySymbol);

    void showPaymentError(int resultCode, String error, String currencySymbol);
}
