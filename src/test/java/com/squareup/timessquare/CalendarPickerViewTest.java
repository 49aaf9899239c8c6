package com.squareup.timessquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CalendarDateListener;

@RunWith(RobolectricTestRunner.class)
public class CalendarPickerViewTest {

    private static Date day(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return calendar.getTime();
    }

    private CalendarPickerView rangePicker(List<Date> picked) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarPickerView picker = new CalendarPickerView(activity);
        picker.withDates(new Date(), day(30)).inMode(CalendarPickerView.SelectionMode.RANGE);
        picker.setOnDateSelectedListener(new CalendarDateListener() {
            @Override
            public void onDateSelected(Date date) {
                picked.add(date);
            }
        });
        return picker;
    }

    @Test
    public void aStayIsPickedAsCheckInThenCheckOut() {
        List<Date> picked = new ArrayList<>();
        CalendarPickerView picker = rangePicker(picked);
        assertTrue(picker.selectDate(day(2)));
        assertTrue(picker.selectDate(day(5)));
        assertEquals(day(2), picker.getIndicatorStartDate());
        assertEquals(day(5), picker.getIndicatorEndDate());
        assertEquals(List.of(day(2), day(5)), picked);
    }

    @Test
    public void aCheckOutBeforeCheckInStartsTheStayAgain() {
        CalendarPickerView picker = rangePicker(new ArrayList<>());
        picker.selectDate(day(5));
        picker.selectDate(day(3));
        assertEquals(day(3), picker.getIndicatorStartDate());
        assertNull(picker.getIndicatorEndDate());
        picker.selectDate(day(3));
        assertNull(picker.getIndicatorEndDate());
    }

    @Test
    public void daysOutsideTheSpanOrRefusedCannotBePicked() {
        CalendarPickerView picker = rangePicker(new ArrayList<>());
        picker.setDateSelectableFilter(date -> !date.equals(day(4)));
        assertFalse(picker.selectDate(day(-1)));
        assertFalse(picker.selectDate(day(30)));
        assertFalse(picker.selectDate(day(4)));
        picker.setOnDateSelectedListener(new CalendarDateListener() {
            @Override
            public boolean canSelect(Date date) {
                return false;
            }

            @Override
            public void onDateSelected(Date date) {
            }
        });
        assertFalse(picker.selectDate(day(6)));
        assertEquals(Collections.emptyList(), picker.getSelectedDates());
    }
}
