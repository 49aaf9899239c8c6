package com.lormevan.consumer.search.v1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;

import unnamed.SearchHeaderViewModel;

/**
 * The stay row of the search landing's header: check-in, check-out, rooms and guests; a tap on
 * each opens the calendar on that part (the listener's first, second and third option).
 */
public class DateRoomSelectionViewV1 extends LinearLayout {

    public interface Listener {
        void onFirstOption();

        void onSecondOption();

        void onThirdOption();
    }

    private final TextView checkInView;
    private final TextView checkOutView;
    private final TextView roomsView;
    private Listener listener;

    public DateRoomSelectionViewV1(Context context) {
        this(context, null);
    }

    public DateRoomSelectionViewV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        checkInView = addOption(context);
        checkOutView = addOption(context);
        roomsView = addOption(context);
        checkInView.setOnClickListener(v -> {
            if (listener != null) listener.onFirstOption();
        });
        checkOutView.setOnClickListener(v -> {
            if (listener != null) listener.onSecondOption();
        });
        roomsView.setOnClickListener(v -> {
            if (listener != null) listener.onThirdOption();
        });
    }

    private TextView addOption(Context context) {
        TextView view = new TextView(context);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return view;
    }

    public void setDateSelectionItemClickListener(Listener listener) {
        this.listener = listener;
    }

    /** A hint (e.g. "now") stands before its date when the header gives one. */
    public void bindData(SearchHeaderViewModel data) {
        if (data == null) {
            return;
        }
        checkInView.setText(data.checkInHint != null ? data.checkInHint + " " + data.checkInLabel : data.checkInLabel);
        checkOutView.setText(data.checkOutHint != null ? data.checkOutHint + " " + data.checkOutLabel : data.checkOutLabel);
        int guests = data.adultsCount + data.childrenCount;
        roomsView.setText(getResources().getQuantityString(R.plurals.room_count_cap, data.roomCount, data.roomCount)
                + ", " + getResources().getQuantityString(R.plurals.guest_count_cap, guests, guests));
    }
}
