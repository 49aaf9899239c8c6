package com.lormevan.consumer.hotel_v2.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.HotelStickyDateGuestViewData;

import unnamed.DateGuestStickyViewBinding;
import unnamed.HotelDateGuestPresenter;
import unnamed.HotelStickyViewMapper;

/**
 * The hotel page's sticky date/guest bar: shows the stay's dates and its rooms and guests, and a
 * tap on either opens the screen's date/guest selector on that tab. The graph hands it the
 * presenter (built around the hotel details activity) and the text mapper.
 */
public final class HotelDateGuestStickyView extends Hilt_HotelDateGuestStickyView {
    public HotelDateGuestPresenter presenter;
    public HotelStickyViewMapper viewMapper;
    private final TextView dateText;
    private final TextView guestText;
    private HotelStickyDateGuestViewData data;

    public HotelDateGuestStickyView(Context context) {
        this(context, null, 0);
    }

    public HotelDateGuestStickyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelDateGuestStickyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        DateGuestStickyViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_guest_sticky_view, this, true);
        dateText = binding.stickyDateText;
        guestText = binding.stickyGuestText;
        dateText.setOnClickListener(v -> presenter.onDatesClicked(data));
        guestText.setOnClickListener(v -> presenter.onGuestsClicked(data));
    }

    public void setData(HotelStickyDateGuestViewData data) {
        this.data = data;
        dateText.setText(viewMapper.getDateText(data));
        guestText.setText(viewMapper.getGuestText(data));
    }
}
