/*
 * Wheel picker whose items are the month_list string array. Each item's position is used as the
 * month value, since toMonth returns its input, so months count from 0 in the array's order.
 * Selections go to an optional MonthSelectedListener with the position, the label and the month.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.R;

import java.util.Arrays;
import java.util.List;

public class MonthPickerView extends WheelPicker {

    public MonthSelectedListener monthSelectedListener;

    public WheelPicker.ItemAdapter adapter;

    public interface MonthSelectedListener {
        void onMonthSelected(final MonthPickerView monthValuePicker, final int position,
                final String monthString, final int month);
    }

    public MonthPickerView(Context context) {
        this(context, null);
    }

    public MonthPickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The adapter must exist and be attached before populateMonths, which writes the month
        // list into it.
        adapter = new WheelPicker.ItemAdapter();
        setAdapter(adapter);
        populateMonths();
    }

    @Override
    public void onItemSelected(final int position, final Object item) {
        // When no listener is set, selections are dropped.
        if (monthSelectedListener != null) {
            monthSelectedListener
                    .onMonthSelected(this, position, (String) item, toMonth(position));
        }

    }

    @Override
    public int getDefaultItemPosition() {
        return 0;
    }

    @Override
    public void onItemScrolled(final int position, final Object item) {
    }

    public final void populateMonths() {
        final List<String> months = Arrays.asList(getResources().getStringArray(R.array.month_list));
        adapter.setData(months);
    }

    public int getMonth() {
        return toMonth(super.getCurrentItemPosition());
    }

    public void setMonth(final int month) {
        // setMonth uses the month as a position directly, without toMonth; any change to that
        // mapping has to be mirrored here.
        setSelectedItemPosition(month);
    }

    public void setOnMonthSelectedListener(final MonthSelectedListener monthSelectedListener) {
        this.monthSelectedListener = monthSelectedListener;
    }

    public final int toMonth(final int position) {
        return position;
    }
}
