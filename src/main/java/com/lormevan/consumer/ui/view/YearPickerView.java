/*
 * A wheel picker listing every year from minYear to maxYear inclusive, by default from 1900 to the
 * current year of AppUtils.getEnglishCalendar. Years are stored in the adapter as decimal strings
 * and parsed back when read. Changing either bound rebuilds the list and notifies the wheel, and
 * each selection is passed with its parsed year to an optional listener.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppUtils;
import unnamed.StringUtils;

public class YearPickerView extends WheelPicker {
    public OnYearSelectedListener listener;
    public Adapter adapter;
    public int minYear = 1900;
    /**
     * Read once, when the view is built.
     */
    public int maxYear = AppUtils.getEnglishCalendar().get(Calendar.YEAR);

    public YearPickerView(Context context) {
        this(context, null);
    }

    public YearPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The adapter must exist before populateYears fills it.
        setAdapter(adapter = new Adapter());
        populateYears();
    }

    public final String formatYear(int year) {
        return String.valueOf(year);
    }

    public final int getYearAt(int pos) {
        // Parses the stored string back, so the position must be within the list.
        return StringUtils.toInt((String) adapter.getItem(pos));
    }

    /**
     * The range 1900 to 2024 gives 125 entries; a minYear above maxYear gives an empty list.
     */
    public final void populateYears() {
        List<String> years = new ArrayList<>();
        for (int year = minYear; year <= maxYear; year++) {
            years.add(formatYear(year));
        }
        adapter.setData(years);
    }

    @Override
    public void onItemSelected(int pos, Object item) {
        if (listener != null) {
            listener.onYearSelected(this, pos, getYearAt(pos));
        }
    }

    @Override
    public void onItemScrolled(int pos, Object item) {

    }

    public void setOnYearSelectedListener(OnYearSelectedListener l) {
        listener = l;
    }

    public int getYear() {
        return getYearAt(getCurrentItemPosition());
    }

    public void setYear(int year) {
        int pos = getItemPosition(formatYear(year));
        // getItemPosition also gives 0 for a year outside the range, so position 0 is selected only
        // for minYear; another year outside the range leaves the selection unchanged.
        if (pos != 0 || year == minYear) {
            setSelectedItemPosition(pos);
        }
    }

    @Override
    public int getDefaultItemPosition() {
        return 0;
    }

    /**
     * A value below minYear leaves the list empty.
     */
    public void setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        populateYears();
        notifyDataChanged();
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
        populateYears();
        notifyDataChanged();
    }

    public interface OnYearSelectedListener {

        void onYearSelected(YearPickerView picker, int pos, int selectedYear);
    }
}
