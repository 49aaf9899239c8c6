package com.lormevan.consumer.payament.order;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.api.model.Payments;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.hotel_v2.model.HotelPetsMetaData;

import unnamed.AnalyticsEvent;

/**
 * The payment of a hotel booking: the booking, the request that creates it (when it is not created
 * yet), the rooms and search it comes from, and what the payment page hands back (the payment
 * token and the gateway's order params).
 */
public class BookingPaymentConfig implements IOrderPaymentConfig {

    private Booking booking;
    private final CreateOrUpdateBookingRequest createBookingRequest;
    private final RoomsConfig roomsConfig;
    private final Payments payments;
    private boolean walletEnabled;
    private final SearchParams searchParams;
    public final AnalyticsEvent bookingParams;
    private final HotelPetsMetaData petsMetaData;
    private PaymentResponseModel paymentParams;
    private String paymentToken;

    public BookingPaymentConfig(Booking booking, CreateOrUpdateBookingRequest createBookingRequest, RoomsConfig roomsConfig,
            Payments payments, boolean walletEnabled, SearchParams searchParams, AnalyticsEvent bookingParams,
            HotelPetsMetaData petsMetaData, PaymentResponseModel paymentParams) {
        this.booking = booking;
        this.createBookingRequest = createBookingRequest;
        this.roomsConfig = roomsConfig;
        this.payments = payments;
        this.walletEnabled = walletEnabled;
        this.searchParams = searchParams;
        this.bookingParams = bookingParams;
        this.petsMetaData = petsMetaData;
        this.paymentParams = paymentParams;
    }

    @Override
    public int getType() {
        return booking.getType();
    }

    @Override
    public boolean isBookingPayment() {
        return true;
    }

    /** A booking still to be made is created before it is paid. */
    @Override
    public boolean shouldCreateOrderFirst() {
        return !isBookingCreated();
    }

    /** The booking exists on the server once it has an id. */
    public boolean isBookingCreated() {
        return booking != null && booking.id > 0;
    }

    public Booking getBooking() {
        return booking;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public CreateOrUpdateBookingRequest getCreateBookingRequest() {
        return createBookingRequest;
    }

    public CreateOrUpdateBookingRequest getBookingRequest() {
        return createBookingRequest;
    }

    public Payments getPayments() {
        return payments;
    }

    public SearchParams getSearchParams() {
        return searchParams;
    }

    public HotelPetsMetaData getPetsMetaData() {
        return petsMetaData;
    }

    public void setWalletEnabled(boolean walletEnabled) {
        this.walletEnabled = walletEnabled;
    }

    public boolean isWalletEnabled() {
        return walletEnabled;
    }

    /** The payment page's token, which names this payment to the gateway. */
    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getPaymentReference() {
        return paymentToken;
    }

    public void setOrderParams(PaymentResponseModel paymentParams) {
        this.paymentParams = paymentParams;
    }

    public PaymentResponseModel getPaymentParams() {
        return paymentParams;
    }
}
