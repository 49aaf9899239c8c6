package com.lormevan.consumer.interfaces;

import android.os.Parcelable;

import com.lormevan.consumer.api.model.PaymentResponseModel;

/**
 * What the payment flow pays for: a booking (type 1), a cart (2) or a created order (3).
 */
public interface Order extends Parcelable {

    String getOrderId();

    double getPayableAmount();

    default void updatePayableAmount(int payableAmount) {
    }

    String getUserMode();

    int getType();

    PaymentResponseModel getGatewayParams();

    boolean shouldRedirectToBcp();

    String getCountryIsoCodeForOrder();
}
