package com.lormevan.consumer.payament.v2.viewmodel;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.PaymentSourceData;

/**
 * A payment presenter attached to another screen (hotel page, booking confirmation, bookings list,
 * home): the screen hands it the payment modes, reads the selected option and starts the payment.
 */
public interface IAttachablePaymentPresenter extends IPaymentPresenterV2, PaymentVerificationNotifier {
    void attachPaymentView(PaymentViewV2 paymentView);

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

    String getPaymentDescription();

    String currentPaymentId();

    void updatePayableAmount(String amount, String label, String currencySymbol);

    /** Fetches the payment request at the url and hands the method, gateway and extra fields to the callback. */
    void fetchPaymentRequest(String url, Function3<Object, Object, Map<String, Object>, Unit> callback);

    void initiatePayment(double amount, String failureMessage, String currencySymbol);

    void showPaymentResult(boolean success, String message, String currencySymbol);

    void showPaymentError(int resultCode, String error, String currencySymbol);
}
