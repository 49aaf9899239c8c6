package com.lormevan.consumer.payament.interactors;

import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.PaymentWalletsLazyResponse;

import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.ResponseListener;

/**
 * The payment calls of the API: the payment page of an order, the options that a page loads later
 * (wallets and their eligibility), deleting a saved card, and posting a gateway's result back.
 * stop() cancels what is still running; a stopped interactor hands on no more results.
 */
public class PaymentInteractor extends BaseRequestManager {

    /** The error code for a payment page that could not be loaded. */
    public static final int PAYMENT_PAGE_ERROR = 1;

    public interface PaymentPageCallback {
        void onPaymentPageResponse(PaymentPageResponse pageResponse);

        void onPaymentPageError(int paymentAssistantErrorCode, ServerErrorModel error);
    }

    public interface PaymentNetworkCallback {
        void onWalletsLazyResponse(PaymentWalletsLazyResponse response);
    }

    public interface Callback {
        void onErrorResponse(int requestCode, ServerErrorModel error);

        void onSavedCardsDeleteResponse(int requestCode);
    }

    public interface PaymentsCallbackListener {
        void onPaymentsCallbackResponse();
    }

    public void fetchPaymentPage(final PaymentPageCallback callback, double payableAmount, String paymentPageToken,
            String pageSource) {
        startApiRequest(new ApiRequestBuilder<>(PaymentPageResponse.class)
                .get()
                .url(ApiEndpoints.getPaymentPageUrl(paymentPageToken, payableAmount, pageSource))
                .listener(new ResponseListener<PaymentPageResponse>() {
                    @Override
                    public void onResponse(PaymentPageResponse response) {
                        if (!isDead()) {
                            callback.onPaymentPageResponse(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (!isDead()) {
                            callback.onPaymentPageError(PAYMENT_PAGE_ERROR, error);
                        }
                    }
                })
                .tag(getRequestTag())
                .build());
    }

    /** The url comes with the page (a CTA's request); a failed load leaves the page as it is. */
    public void fetchLazyPaymentData(String url, final PaymentNetworkCallback callback) {
        startApiRequest(new ApiRequestBuilder<>(PaymentWalletsLazyResponse.class)
                .get()
                .url(url)
                .listener(new ResponseListener<PaymentWalletsLazyResponse>() {
                    @Override
                    public void onResponse(PaymentWalletsLazyResponse response) {
                        if (!isDead()) {
                            callback.onWalletsLazyResponse(response);
                        }
                    }
                })
                .tag(getRequestTag())
                .build());
    }

    public void deleteCard(final Callback callback, final int requestCode, String requestJson) {
        startApiRequest(new ApiRequestBuilder<>(JsonObject.class)
                .post()
                .url(ApiEndpoints.getDeleteCardUrl())
                .body(requestJson)
                .listener(new ResponseListener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        if (!isDead()) {
                            callback.onSavedCardsDeleteResponse(requestCode);
                        }
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (!isDead()) {
                            callback.onErrorResponse(requestCode, error);
                        }
                    }
                })
                .tag(getRequestTag())
                .build());
    }

    /** Posts a gateway's result; the listener, when given, hears that the server has it. */
    public void postCallback(String requestJson, final PaymentsCallbackListener listener) {
        startApiRequest(new ApiRequestBuilder<>(JsonObject.class)
                .post()
                .url(ApiEndpoints.getPaymentCallbackUrl())
                .body(requestJson)
                .listener(new ResponseListener<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject response) {
                        if (listener != null && !isDead()) {
                            listener.onPaymentsCallbackResponse();
                        }
                    }
                })
                .tag(getRequestTag())
                .build());
    }
}
