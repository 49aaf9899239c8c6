package com.lormevan.consumer.payament.order;

import com.google.gson.JsonObject;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.ValidateDiscountRequest;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.model.OrderAvailablePaymentModesData;
import com.lormevan.consumer.payament.model.OrderVerificationResponse;
import com.lormevan.consumer.payament.v2.assistants.OrderPaymentAssistantV2;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

import unnamed.AnalyticsEvent;
import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.JsonUtils;
import unnamed.Logger;
import unnamed.RequestHeaders;
import unnamed.ResponseListener;

/**
 * The order side of the payment calls: it posts an order's payment requests and hands the answer to
 * the caller's listener, unless the interactor has been stopped meanwhile.
 */
public class OrderPaymentInteractor extends BaseRequestManager {

    /** The payment assistant error code of a payment page that could not be loaded. */
    public static final int PAGE_ERROR = 1;

    /** Told the payment page of an order, or why it could not be loaded. */
    public interface PaymentPageResponseListener {
        void onPaymentPageResponse(PaymentPageResponse pageResponse);

        void onPaymentPageError(int paymentAssistantErrorCode, ServerErrorModel error);
    }

    /** The request code of a discount validation, given to RequestListener.onRequestError. */
    public static final int VALIDATE_DISCOUNT = 103;

    /** Told the answer of a discount validation, or the error of the request (with its request code). */
    public interface RequestListener {
        void onCouponValidated(AnalyticsEvent response);

        void onRequestError(int requestCode, ServerErrorModel error);
    }

    /** Told that a pay-at-hotel booking was confirmed. */
    public interface BookingConfirmationListener {
        void onBookingConfirmed(Booking booking);
    }

    /**
     * Verifies the payment named by paymentToken; the answer (an order of type clazz) or the error
     * reaches the listener as an OrderVerificationResponse. The page shows its own loader, so
     * showLoader is the caller's.
     */
    public <T extends Order> void verifyOrder(Class<T> clazz, String url, String paymentToken, boolean showLoader,
            final OrderPaymentAssistantV2.OrderVerificationListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("payment_token", paymentToken);
        executeRequest(clazz, url, body.toString(), new ResponseListener<T>() {
            @Override
            public void onResponse(T response) {
                listener.onVerificationSuccess(new OrderVerificationResponse(response, null, false));
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                listener.onVerificationFailure(new OrderVerificationResponse(error, null, false));
            }
        });
    }

    /** Confirms a pay-at-hotel booking; a failure is logged and the booking stays unconfirmed. */
    public void confirmPostpaidBooking(String orderId, final BookingConfirmationListener listener) {
        executeRequest(Booking.class, ApiEndpoints.getConfirmPostpaidBookingUrl(orderId), "{}", new ResponseListener<Booking>() {
            @Override
            public void onResponse(Booking response) {
                listener.onBookingConfirmed(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                Logger.error("OrderPaymentInteractor", "postpaid booking not confirmed: " + (error == null ? null : error.message));
            }
        });
    }

    /** The payment page that a CTA's request asks for. */
    public void fetchPaymentModesForCta(CTARequest ctaRequest, PaymentPageResponseListener listener) {
        fetchPaymentPage(ctaRequest.getUrl(), JsonUtils.toJson(ctaRequest.getBody()), listener);
    }

    /** The payment modes available to an order, as a payment page. */
    public void fetchAvailablePaymentModes(OrderAvailablePaymentModesData modesData, PaymentPageResponseListener listener) {
        fetchPaymentPage(ApiEndpoints.getAvailablePaymentModesUrl(), modesData.toJson(), listener);
    }

    private void fetchPaymentPage(String url, String body, final PaymentPageResponseListener listener) {
        executeRequest(PaymentPageResponse.class, url, body, new ResponseListener<PaymentPageResponse>() {
            @Override
            public void onResponse(PaymentPageResponse response) {
                listener.onPaymentPageResponse(response);
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                listener.onPaymentPageError(PAGE_ERROR, error);
            }
        });
    }

    /**
     * Checks a discount code against the amount of an order; the request carries requestTag (so it
     * can be cancelled with it), on the v2 route when v2.
     */
    public void validateDiscount(String requestTag, ValidateDiscountRequest request, final RequestListener listener,
            boolean v2) {
        startApiRequest(new ApiRequestBuilder<>(AnalyticsEvent.class)
                .post()
                .url(ApiEndpoints.getValidateDiscountUrl(v2))
                .body(request.toJson())
                .listener(new ResponseListener<AnalyticsEvent>() {
                    @Override
                    public void onResponse(AnalyticsEvent response) {
                        if (!isDead()) {
                            listener.onCouponValidated(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (!isDead()) {
                            listener.onRequestError(VALIDATE_DISCOUNT, error);
                        }
                    }
                })
                .tag(requestTag)
                .build());
    }

    /** Posts requestBody to url, as the signed-in user, and reads the answer as a clazz. */
    public <T> void executeRequest(Class<T> clazz, String url, String requestBody, final ResponseListener<T> listener) {
        startApiRequest(new ApiRequestBuilder<>(clazz)
                .post()
                .url(url)
                .body(requestBody)
                .headers(RequestHeaders.getAuthHeaders())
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
