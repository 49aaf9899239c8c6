package com.lormevan.consumer.payament.order;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.ResponseListener;

/**
 * The order side of the payment calls: it posts an order's payment requests and hands the answer to
 * the caller's listener, unless the interactor has been stopped meanwhile.
 */
public class OrderPaymentInteractor extends BaseRequestManager {

    /** Told the payment page of an order, or why it could not be loaded. */
    public interface PaymentPageResponseListener {
        void onPaymentPageResponse(PaymentPageResponse pageResponse);

        void onPaymentPageError(int paymentAssistantErrorCode, ServerErrorModel error);
    }

    /** Posts requestBody to url and reads the answer as a clazz. */
    public <T> void executeRequest(Class<T> clazz, String url, String requestBody, final ResponseListener<T> listener) {
        startApiRequest(new ApiRequestBuilder<>(clazz)
                .post()
                .url(url)
                .body(requestBody)
                .listener(new ResponseListener<T>() {
                    @Override
                    public void onResponse(T response) {
                        if (!isDead()) {
                            listener.onResponse(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (!isDead()) {
                            listener.onErrorResponse(error);
                        }
                    }
                })
                .tag(getRequestTag())
                .build());
    }
}
