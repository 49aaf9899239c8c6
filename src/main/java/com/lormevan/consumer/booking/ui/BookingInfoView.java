package com.lormevan.consumer.booking.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.ConfirmationSummaryVm;

/**
 * The modified booking as the modification's confirmation shows it: the hotel, the guest, the
 * stay, the rooms and guests, and the total.
 */
public class BookingInfoView extends LinearLayout {
    public final View hotelLayout;
    public final OyoTextView hotelNameTv;
    public final OyoTextView hotelAddressTv;
    public final OyoTextView guestNameTv;
    public final OyoTextView checkInTv;
    public final OyoTextView checkOutTv;
    public final OyoTextView nightsTv;
    public final OyoTextView roomCategoryTv;
    public final OyoTextView guestsTv;
    public final OyoTextView roomsTv;
    public final OyoTextView totalAmountTv;

    public BookingInfoView(Context context) {
        this(context, null);
    }

    public BookingInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.booking_modification_info_view, this, true);
        hotelLayout = findViewById(R.id.booking_info_hotel_layout);
        hotelNameTv = findViewById(R.id.booking_info_hotel_name);
        hotelAddressTv = findViewById(R.id.booking_info_hotel_address);
        guestNameTv = findViewById(R.id.booking_info_guest_name);
        checkInTv = findViewById(R.id.booking_info_check_in);
        checkOutTv = findViewById(R.id.booking_info_check_out);
        nightsTv = findViewById(R.id.booking_info_nights);
        roomCategoryTv = findViewById(R.id.booking_info_room_category);
        guestsTv = findViewById(R.id.booking_info_guests);
        roomsTv = findViewById(R.id.booking_info_rooms);
        totalAmountTv = findViewById(R.id.booking_info_total_amount);
    }

    public void setup(ConfirmationSummaryVm summary) {
        if (summary == null) {
            return;
        }
        hotelLayout.setVisibility(summary.showHotel ? VISIBLE : GONE);
        hotelNameTv.setText(summary.hotelName);
        hotelAddressTv.setText(summary.hotelAddress);
        guestNameTv.setText(summary.guestName);
        checkInTv.setText(summary.checkInText);
        checkOutTv.setText(summary.checkOutText);
        nightsTv.setText(summary.nightsText);
        roomCategoryTv.setText(summary.roomCategoryName);
        guestsTv.setText(summary.guestsText);
        roomsTv.setText(summary.roomsText);
        totalAmountTv.setVisibility(summary.showPriceDetails ? VISIBLE : GONE);
        totalAmountTv.setText(summary.totalAmount);
    }
}
