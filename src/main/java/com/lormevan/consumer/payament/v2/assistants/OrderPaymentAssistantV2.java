/*
 * Shared base for order payment assistants: it keeps the interactor, booking handler, listener and
 * fallback currency symbol, sends requests through the interactor and relays payment page results
 * to the listener. setListener must be called before any page callback arrives, since both
 * callbacks dereference listener without a null check.
 */
package com.lormevan.consumer.payament.v2.assistants;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.payament.model.OrderVerificationResponse;
import com.lormevan.consumer.payament.order.OrderPaymentInteractor;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import unnamed.BookingHandler;
import unnamed.ResponseListener;

public abstract class OrderPaymentAssistantV2 implements PaymentAssistant, OrderPaymentInteractor.PaymentPageResponseListener {

    public final OrderPaymentInteractor interactor;
    public final BookingHandler bookingHandler;
    public IOrderPaymentListenerV2 listener;
    public String currencySymbol;

    /**
     * Callback for verifyPayment and verifyPaymentForOrder, reporting success or failure with the
     * server's response.
     */
    public interface OrderVerificationListener {
        void onVerificationSuccess(OrderVerificationResponse response);

        void onVerificationFailure(OrderVerificationResponse response);
    }

    public OrderPaymentAssistantV2(OrderPaymentInteractor interactor, BookingHandler bookingHandler) {
        this.interactor = interactor;
        this.bookingHandler = bookingHandler;
    }

    @Override
    public void onPaymentPageError(int paymentAssistantErrorCode, ServerErrorModel error) {
        listener.onPaymentPageError(paymentAssistantErrorCode, error);
        // Error code 1 is additionally recorded by the event tracker, after the listener has been
        // told.
        if (paymentAssistantErrorCode == 1) {
            getEventTracker().trackPaymentPageError();
        }
    }

    /**
     * Thin delegate so subclasses send requests through the same interactor.
     */
    public <T> void executeRequest(Class<T> clazz, String url, String requestBody, ResponseListener<T> listener) {
        interactor.executeRequest(clazz, url, requestBody, listener);
    }

    @Override
    public void setListener(IOrderPaymentListenerV2 listener) {
        this.listener = listener;
    }

    @Override
    public void onPaymentPageResponse(PaymentPageResponse pageResponse) {
        listener.onPaymentPageResponse(pageResponse);
    }
}
