package com.lormevan.consumer.payament.v2.models;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.Slot;
import com.lormevan.consumer.hotel_v2.model.BookingRequirements;
import com.lormevan.consumer.hotel_v2.model.PayNowBookingRequirements;
import com.lormevan.consumer.payament.model.OrderAvailablePaymentModesData;

import java.util.List;

import unnamed.AnalyticsEvent;

/**
 * The payment modes request of a hotel booking: its stay, room, slots, prepay amount and the
 * search it comes from, on top of the base order fields (booking id, hotel id, coupon code).
 */
public class BookingAvailablePaymentModesDataV2 extends OrderAvailablePaymentModesData {
    @SerializedName("checkin")
    private final String checkin;
    @SerializedName("checkout")
    private final String checkout;
    @SerializedName("room_category_id")
    private final int roomCategoryId;
    @SerializedName("booking_params")
    private final transient AnalyticsEvent bookingParams;
    @SerializedName("slot_info")
    private final List<Slot> slotInfo;
    @SerializedName("pay_now_booking_requirements")
    private final PayNowBookingRequirements payNowBookingRequirements;
    @SerializedName("booking_requirements")
    private final BookingRequirements bookingRequirements;
    @SerializedName("country_id")
    private final String countryId;
    @SerializedName("prepay_amount")
    private final double prepayAmount;
    @SerializedName("currency_symbol")
    private final String currencySymbol;
    @SerializedName("source")
    private final String source;
    @SerializedName("search_params")
    private final transient SearchParams searchParams;

    public BookingAvailablePaymentModesDataV2(int bookingId, int hotelId, String couponCode, String checkin,
            String checkout, int roomCategoryId, AnalyticsEvent bookingParams, List<Slot> slotInfo,
            PayNowBookingRequirements payNowBookingRequirements, BookingRequirements bookingRequirements,
            String countryId, double prepayAmount, String currencySymbol, String source, SearchParams searchParams) {
        super(bookingId, hotelId, couponCode, false, false);
        this.checkin = checkin;
        this.checkout = checkout;
        this.roomCategoryId = roomCategoryId;
        this.bookingParams = bookingParams;
        this.slotInfo = slotInfo;
        this.payNowBookingRequirements = payNowBookingRequirements;
        this.bookingRequirements = bookingRequirements;
        this.countryId = countryId;
        this.prepayAmount = prepayAmount;
        this.currencySymbol = currencySymbol;
        this.source = source;
        this.searchParams = searchParams;
    }

    @Override
    public String getMode() {
        return "booking";
    }
}
