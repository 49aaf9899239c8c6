package com.squareup.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CalendarCellDecorator;

/**
 * The month grid that the app's calendars pick stay dates on: one month at a time between the
 * first and last date given to withDates, days outside that span or refused by the filter can't
 * be picked. In RANGE mode the first tap picks check-in and the next later tap check-out; a tap on
 * or before check-in starts again from that day, so a check-out is never before its check-in.
 */
public class CalendarPickerView extends LinearLayout {

    /** How taps select: one day, any days, or a check-in to check-out range. */
    public enum SelectionMode { SINGLE, MULTIPLE, RANGE }

    /** Told of picks; canSelect may refuse a date before it is picked. */
    public interface DateSelectionListener {
        boolean canSelect(Date date);

        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    /** Whether a day can be picked at all. */
    public interface DateSelectableFilter {
        boolean isDateSelectable(Date date);
    }

    /** Handed to the picker with its dates by the calendar that hosts it. */
    public interface CalendarListener {
    }

    /** Goes on configuring the picker that withDates set up. */
    public final class FluentInitializer {
        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            clearSelectedDates();
            return this;
        }

        public FluentInitializer withListener(CalendarListener listener) {
            calendarListener = listener;
            return this;
        }

        public FluentInitializer withSelectedDates(List<Date> dates) {
            for (Date date : dates) {
                selectDate(date);
            }
            return this;
        }
    }

    private final TextView monthTitle;
    private final LinearLayout weeks;
    private final List<Date> selectedDates = new ArrayList<>();
    private final List<CellState> cells = new ArrayList<>();
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private DateSelectionListener dateListener;
    private DateSelectableFilter dateSelectableFilter;
    private List<CalendarCellDecorator> decorators = new ArrayList<>();
    private CalendarListener calendarListener;
    private Calendar minCal;
    private Calendar maxCal;
    private Calendar shownMonth;
    private Date checkInMark;
    private Date checkOutMark;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        addView(monthTitle);
        weeks = new LinearLayout(context);
        weeks.setOrientation(VERTICAL);
        addView(weeks);
    }

    /** Days from {@code minDate} up to, not including, {@code maxDate} can be shown and picked. */
    public FluentInitializer withDates(Date minDate, Date maxDate) {
        if (minDate == null || maxDate == null || !minDate.before(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate: " + minDate + " " + maxDate);
        }
        minCal = dayOf(minDate);
        maxCal = dayOf(maxDate);
        shownMonth = monthOf(minCal.getTime());
        selectedDates.clear();
        refresh();
        return new FluentInitializer();
    }

    public void setOnDateSelectedListener(DateSelectionListener listener) {
        this.dateListener = listener;
    }

    public void setDateSelectableFilter(DateSelectableFilter filter) {
        this.dateSelectableFilter = filter;
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators != null ? decorators : new ArrayList<>();
        refresh();
    }

    public CalendarListener getCalendarListener() {
        return calendarListener;
    }

    public SelectionMode getSelectionMode() {
        return selectionMode;
    }

    public List<Date> getSelectedDates() {
        return Collections.unmodifiableList(selectedDates);
    }

    public Date getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(0);
    }

    /** Check-in: the day marked so (setIndicatorStartDate), else the first picked day. */
    public Date getIndicatorStartDate() {
        return checkInMark != null ? checkInMark : getSelectedDate();
    }

    /** Check-out: the day marked so (setIndicatorEndDate), else the last picked day of a range, once there are two. */
    public Date getIndicatorEndDate() {
        return checkOutMark != null ? checkOutMark : selectedDates.size() > 1 ? selectedDates.get(selectedDates.size() - 1) : null;
    }

    /** Marks the stay's check-in day, as the host that picked the stay sets it. */
    public void setIndicatorStartDate(Date date) {
        checkInMark = date != null ? dayOf(date).getTime() : null;
        refresh();
    }

    /** Marks the stay's check-out day. */
    public void setIndicatorEndDate(Date date) {
        checkOutMark = date != null ? dayOf(date).getTime() : null;
        refresh();
    }

    /** Takes the check-in mark away (the first picked day is the check-in again). */
    public void clearIndicatorStartDate() {
        checkInMark = null;
    }

    /** Takes the check-out mark away. */
    public void clearIndicatorEndDate() {
        checkOutMark = null;
    }

    public Date getHighlightRangeStartDate() {
        return selectionMode == SelectionMode.RANGE ? getIndicatorStartDate() : null;
    }

    public Date getHighlightRangeEndDate() {
        return selectionMode == SelectionMode.RANGE ? getIndicatorEndDate() : null;
    }

    public Date getShownMonth() {
        return shownMonth != null ? shownMonth.getTime() : null;
    }

    public void scrollToNextMonth() {
        if (shownMonth != null && monthOf(maxCal.getTime()).after(shownMonth)) {
            shownMonth.add(Calendar.MONTH, 1);
            refresh();
        }
    }

    public void scrollToPreviousMonth() {
        if (shownMonth != null && shownMonth.after(monthOf(minCal.getTime()))) {
            shownMonth.add(Calendar.MONTH, -1);
            refresh();
        }
    }

    public boolean isDateSelectable(Date date) {
        if (minCal == null || date == null) {
            return false;
        }
        Calendar day = dayOf(date);
        if (day.before(minCal) || !day.before(maxCal)) {
            return false;
        }
        return dateSelectableFilter == null || dateSelectableFilter.isDateSelectable(day.getTime());
    }

    /**
     * Picks {@code date} as a tap does. Returns false when the day can't be picked, or the
     * listener refuses it.
     */
    public boolean selectDate(Date date) {
        if (!isDateSelectable(date)) {
            return false;
        }
        Date day = dayOf(date).getTime();
        if (dateListener != null && !dateListener.canSelect(day)) {
            return false;
        }
        switch (selectionMode) {
            case SINGLE:
                clearSelectedDates();
                selectedDates.add(day);
                break;
            case MULTIPLE:
                if (selectedDates.remove(day)) {
                    notifyUnselected(day);
                    refresh();
                    return true;
                }
                selectedDates.add(day);
                break;
            case RANGE:
                // A check-out is taken only after a lone check-in; anything else starts again.
                if (selectedDates.size() == 1 && day.after(selectedDates.get(0))) {
                    selectedDates.add(day);
                } else {
                    clearSelectedDates();
                    selectedDates.add(day);
                }
                break;
        }
        if (dateListener != null) {
            dateListener.onDateSelected(day);
        }
        refresh();
        return true;
    }

    /**
     * Shows {@code dates} as the picked days (a check-in and check-out, or one day) without telling
     * the listener, as a host does when it restores or redraws a choice; nulls are skipped.
     */
    public void selectDates(List<? extends Date> dates, boolean scrollToFirst) {
        selectedDates.clear();
        for (Date date : dates) {
            if (date != null) {
                selectedDates.add(dayOf(date).getTime());
            }
        }
        Collections.sort(selectedDates);
        if (scrollToFirst && !selectedDates.isEmpty()) {
            scrollToDate(selectedDates.get(0));
        }
        refresh();
    }

    /** Shows the month of {@code date}, when that month lies within the picker's dates. */
    public void scrollToDate(Date date) {
        if (shownMonth == null || date == null) {
            return;
        }
        Calendar month = monthOf(date);
        if (!month.before(monthOf(minCal.getTime())) && !month.after(monthOf(maxCal.getTime()))) {
            shownMonth = month;
            refresh();
        }
    }

    public void clearSelectedDates() {
        List<Date> old = new ArrayList<>(selectedDates);
        selectedDates.clear();
        for (Date date : old) {
            notifyUnselected(date);
        }
    }

    private void notifyUnselected(Date date) {
        if (dateListener != null) {
            dateListener.onDateUnselected(date);
        }
    }

    private boolean isSelected(Date day) {
        if (selectedDates.contains(day)) {
            return true;
        }
        Date start = getHighlightRangeStartDate();
        Date end = getHighlightRangeEndDate();
        return start != null && end != null && day.after(start) && day.before(end);
    }

    /** The states of the shown month's days, as last drawn. */
    public List<CellState> getCellStates() {
        return Collections.unmodifiableList(cells);
    }

    /** Redraws the shown month, asking the filter and the decorators again. */
    public void refresh() {
        weeks.removeAllViews();
        cells.clear();
        if (shownMonth == null) {
            return;
        }
        monthTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));
        Calendar today = dayOf(new Date());
        Calendar cursor = (Calendar) shownMonth.clone();
        int offset = (cursor.get(Calendar.DAY_OF_WEEK) - cursor.getFirstDayOfWeek() + 7) % 7;
        cursor.add(Calendar.DAY_OF_MONTH, -offset);
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            weeks.addView(row);
            for (int d = 0; d < 7; d++) {
                Date day = cursor.getTime();
                boolean currentMonth = cursor.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH);
                CellState state = new CellState(day, cursor.get(Calendar.DAY_OF_MONTH), currentMonth,
                        currentMonth && isDateSelectable(day), isSelected(day), cursor.equals(today));
                cells.add(state);
                CalendarCellView cell = new CalendarCellView(getContext());
                cell.getDayOfMonthTextView().setText(currentMonth ? String.valueOf(state.getValue()) : "");
                cell.setSelectable(state.isSelectable());
                cell.setSelected(state.isSelected());
                for (CalendarCellDecorator decorator : decorators) {
                    decorator.decorate(cell, state);
                }
                // A decorator may have made the day unselectable.
                state.setSelectable(cell.isSelectable());
                if (state.isSelectable()) {
                    cell.setOnClickListener(v -> selectDate(day));
                }
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
                cursor.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private static Calendar dayOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Calendar monthOf(Date date) {
        Calendar calendar = dayOf(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }
}
