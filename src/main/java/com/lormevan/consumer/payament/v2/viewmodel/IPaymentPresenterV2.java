package com.lormevan.consumer.payament.v2.viewmodel;

import android.content.Intent;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.v2.assistants.OrderAssistant;
import com.lormevan.consumer.payament.v2.models.PaymentWalletsLazyResponse;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;

import unnamed.PaymentActivityCallback;
import unnamed.PaymentOptionCallback;
import unnamed.PaymentSdkResponseListener;
import unnamed.StoredCardCallback;

/**
 * The payment presenter as its screens use it: started and stopped with the screen, given the
 * booking to pay for, and the listener that takes the payment SDKs' results. It hears the
 * verification of a payment, the payment page's actions and the results of its requests.
 */
public interface IPaymentPresenterV2 extends PaymentVerificationNotifier {
    void start();

    void stop();

    /** The booking to pay for, picked on the screen: the order is set to it and refreshed. */
    void onBookingSelected(Booking booking);

    default void setBooking(Booking booking) {
        onBookingSelected(booking);
    }

    void attachView(PaymentViewV2 paymentView);

    /** What the host activity's payment methods and results report to the page. */
    PaymentActivityCallback getActivityCallback();

    /** The activity results of the host go to the page's activity callback. */
    default PaymentSdkResponseListener getPaymentSdkResponseListener() {
        PaymentActivityCallback callback = getActivityCallback();
        if (callback == null) {
            return null;
        }
        return new PaymentSdkResponseListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                callback.onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void onNewIntent(Intent intent) {
                // The page's payment methods report through activity results only.
            }
        };
    }

    StoredCardCallback getOptionListener();

    PaymentOptionCallback getEventDispatcher();

    GaDimensionMap getGaDimensions();

    void selectPaymentMethod(IUserPaymentMethod paymentMethod);

    void onCtaClicked(CTA cta);

    void onPaymentPageExitIntent();

    void requestOrderUpdate(String key, OrderAssistant.UpdateCallback callback);

    void onWalletsLoaded(PaymentWalletsLazyResponse walletsPaymentOption);

    void onGatewayResponse(PaymentResponseModel paymentResponse);

    /** A failed request of the page, by its request code. */
    void onPaymentServerErrorCode(int code, ServerErrorModel errorModel);

    void onError(String error);
}
