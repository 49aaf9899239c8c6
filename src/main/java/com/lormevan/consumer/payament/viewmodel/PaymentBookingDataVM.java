package com.lormevan.consumer.payament.viewmodel;

/** The stay that a booking payment is for, as the payment page's header shows it. */
public class PaymentBookingDataVM {
    public final String checkin;
    public final String checkout;
    public final int guestCount;
    public final int roomCount;

    public PaymentBookingDataVM(String checkin, String checkout, int guestCount, int roomCount) {
        this.checkin = checkin;
        this.checkout = checkout;
        this.guestCount = guestCount;
        this.roomCount = roomCount;
    }
}
