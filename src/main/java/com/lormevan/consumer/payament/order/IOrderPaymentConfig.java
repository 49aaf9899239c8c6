package com.lormevan.consumer.payament.order;

/**
 * What the payment page needs to know of the order it pays: its kind (type), whether it is a hotel
 * booking, and whether the order is created before the payment starts.
 */
public interface IOrderPaymentConfig {

    int getType();

    boolean isBookingPayment();

    boolean shouldCreateOrderFirst();
}
