package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.model.configs.BookingInlineData;
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.ResourceUtils;
import unnamed.StringUtils;

/**
 * The home page's card of the user's upcoming booking: the widget's title, the hotel and the stay's
 * dates. A tap on the card opens the booking; the directions line asks for the way to the hotel.
 */
public class UpcomingBookingView extends OyoLinearLayout implements BookingInlineView {

    public final OyoTextView titleView;
    public final OyoTextView hotelView;
    public final OyoTextView datesView;
    public final OyoTextView directionsView;

    public UpcomingBookingView(Context context) {
        this(context, null);
    }

    public UpcomingBookingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.upcoming_booking_inline_item, this);
        titleView = findViewById(R.id.tv_ubi_title);
        hotelView = findViewById(R.id.tv_ubi_hotel);
        datesView = findViewById(R.id.tv_ubi_dates);
        directionsView = findViewById(R.id.tv_ubi_directions);
    }

    @Override
    public void bindInline(BookingInlineData data, String currentBackState, String currentPaymentState) {
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        hotelView.setText(data.getHotelName());
        datesView.setText(ResourceUtils.getString(R.string.upcoming_booking_dates, data.getCheckin(), data.getCheckout()));
        directionsView.setVisibility(data.getLatitude() != null && data.getLongitude() != null ? VISIBLE : GONE);
    }

    /** The card's booking, under the title of the widget (model) that brings it. */
    @Override
    public void bindData(BookingInlineData data, Object model) {
        String title = model instanceof UpcomingBookingV2Config ? ((UpcomingBookingV2Config) model).getTitle() : null;
        titleView.setText(title);
        titleView.setVisibility(StringUtils.isEmpty(title) ? GONE : VISIBLE);
        bindInline(data, null, null);
    }

    @Override
    public void setActionListener(ActionListener upcomingBookingCardActions) {
        setOnClickListener(upcomingBookingCardActions == null ? null : v -> upcomingBookingCardActions.onBookingClicked());
        directionsView.setOnClickListener(upcomingBookingCardActions == null ? null : v -> upcomingBookingCardActions.onDirectionsClicked());
    }

    @Override
    public void attachTo(ViewGroup currentItemViews) {
        currentItemViews.removeAllViews();
        currentItemViews.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getType() {
        return 1;
    }

    /** What a tap on the card asks for. */
    public interface ActionListener {
        void onBookingClicked();

        void onDirectionsClicked();
    }
}
