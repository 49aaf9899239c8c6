/*
 * A calendar widget that wraps a timessquare CalendarPickerView inflated from a data-binding
 * layout, with a title and a week header ordered by locale. Callers set the bound fields (minDate,
 * maxSelectableDate, notAvailableDates, blockedDate, maxSearchableDays) and then call initialize
 * or initializeWithMode. That runs setupCalendar, which binds the views, labels the weekdays,
 * gives the picker a range from now, and installs a selectable-date filter and a cell decorator.
 * The filter and decorator read the bound fields each time the picker consults them, so later
 * changes show after refreshCalendar. Selection events pass through internalDateListener to
 * whatever listener setOnDateSelectedListener stored.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import unnamed.AppConfigHolder;
import androidx.databinding.DataBindingUtil;
import unnamed.CalendarCellDecorator;
import unnamed.CalendarCustomizedV2Binding;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DateUtils;
import unnamed.LayoutDirectionHelper;

public final class OyoCalendarV2 extends LinearLayout {
    /**
     * Created once in the constructor and handed to the picker by setupCalendar. It reads
     * dateListener at each event, so the outer listener can be set or replaced at any time.
     */
    public final CalendarPickerView.DateSelectionListener internalDateListener;
    public final CalendarCustomizedV2Binding binding;
    public CalendarPickerView.CalendarListener calendarListener;
    public CalendarPickerView calendarPicker;
    public CalendarPickerView.DateSelectionListener dateListener;
    public final Context context;
    /**
     * Exclusive upper bound: a date must be strictly before it to be selectable, and null means no
     * upper bound.
     */
    public Date maxSelectableDate;
    public Integer maxSearchableDays;
    /**
     * Exclusive lower bound: a date must be strictly after it, and null means no lower bound.
     */
    public Date minDate;
    public List<? extends Date> notAvailableDates;
    /**
     * Dates equal to or after this one count as disabled, and null disables nothing by this rule.
     */
    public Date blockedDate;
    public Integer startMonth;
    public boolean titleVisible;
    public String titleText;
    public OyoTextView titleView;
    /** The picker's selection mode that initializeWithMode gives (the picker's own, SINGLE, when null). */
    public CalendarPickerView.SelectionMode selectionMode;

    public OyoCalendarV2(Context context) {
        // Mask 6 defaults both the attributes to null and the style to 0.
        this(context, null, 0, 6, null);
    }

    public final void setOnDateSelectedListener(CalendarPickerView.DateSelectionListener dateSelectionListener) {
        this.dateListener = dateSelectionListener;
    }

    /**
     * This is the selectable-date filter installed in setupCalendar. Example: with minDate at
     * today 00:00, a date of today 00:00 fails the strict after() test and is rejected, while
     * tomorrow passes if it is also before maxSelectableDate and not disabled.
     */
    public static final boolean isDateSelectable(OyoCalendarV2 calendar, Date date) {
        Intrinsics.checkNotNullParameter(calendar, "this$0");
        Date minDate2 = calendar.minDate;
        boolean z = false;
        boolean z2 = minDate2 == null || date.after(minDate2);
        if (z2) {
            z2 = !calendar.isDateDisabled(date);
        }
        if (z2) {
            Date maxSelectableDate2 = calendar.maxSelectableDate;
            if (maxSelectableDate2 == null || date.before(maxSelectableDate2)) {
                z = true;
            }
        }
        return z;
    }

    /**
     * The picker runs this decorator for each cell. It applies the same bounds and disabled rules
     * as isDateSelectable but only ever sets selectable to false, leaving in-range cells as the
     * picker made them. It then derives indicator and range states from the picker's dates and
     * writes each to both the view and the cell state.
     */
    public static final void decorateCell(OyoCalendarV2 calendar, CalendarCellView view, CellState cellState) {
        boolean z;
        CalendarCellView calendarCellView = view;
        CellState cellState2 = cellState;
        Intrinsics.checkNotNullParameter(calendar, "this$0");
        Date date = cellState.getDate();
        if (date != null) {
            Date minDate2 = calendar.minDate;
            boolean z2 = false;
            if (minDate2 == null || date.after(minDate2)) {
                Date maxSelectableDate2 = calendar.maxSelectableDate;
                if ((maxSelectableDate2 == null || date.before(maxSelectableDate2)) && !calendar.isDateDisabled(date)) {
                    z2 = true;
                }
                z = z2;
            } else {
                z = false;
            }
            if (!z) {
                calendarCellView.setSelectable(z);
            }
        }
        CellState.IndicatorState indicatorState = CellState.IndicatorState.NONE;
        CalendarPickerView calendarPickerView = calendar.calendarPicker;
        Date indicatorStartDate = calendarPickerView != null ? calendarPickerView.getIndicatorStartDate() : null;
        CalendarPickerView calendarPickerView2 = calendar.calendarPicker;
        Date indicatorEndDate = calendarPickerView2 != null ? calendarPickerView2.getIndicatorEndDate() : null;
        if (date != null && cellState.isSelected()) {
            if (Intrinsics.areEqual((Object) date, (Object) indicatorEndDate)) {
                indicatorState = CellState.IndicatorState.LAST;
            }
            // This check runs after the end-date check, so a selected cell that is both start and
            // end gets FIRST.
            if (Intrinsics.areEqual((Object) date, (Object) indicatorStartDate)) {
                indicatorState = CellState.IndicatorState.FIRST;
            }
        }
        calendarCellView.setIndicatorState(indicatorState);
        cellState2.setIndicatorState(indicatorState);
        CalendarPickerView calendarPickerView3 = calendar.calendarPicker;
        Date highlightRangeStartDate = calendarPickerView3 != null ? calendarPickerView3.getHighlightRangeStartDate() : null;
        CalendarPickerView calendarPickerView4 = calendar.calendarPicker;
        Date highlightRangeEndDate = calendarPickerView4 != null ? calendarPickerView4.getHighlightRangeEndDate() : null;
        CellState.RangeState rangeState = CellState.RangeState.NONE;
        // Only selected cells are highlighted, and only when the range is non-empty. With start
        // the 10th and end the 12th, the 10th gets FIRST, the 11th MIDDLE and the 12th LAST; with
        // start equal to end, every cell stays NONE.
        if (!(highlightRangeStartDate == null || highlightRangeEndDate == null || !highlightRangeEndDate.after(highlightRangeStartDate) || date == null || !cellState.isSelected())) {
            if (Intrinsics.areEqual(cellState.getDate(), (Object) highlightRangeStartDate)) {
                rangeState = CellState.RangeState.FIRST;
            } else if (cellState.getDate().after(highlightRangeStartDate) && cellState.getDate().before(highlightRangeEndDate)) {
                rangeState = CellState.RangeState.MIDDLE;
            } else if (Intrinsics.areEqual(cellState.getDate(), (Object) highlightRangeEndDate)) {
                rangeState = CellState.RangeState.LAST;
            }
        }
        cellState2.setRangeState(rangeState);
        calendarCellView.setRangeHighlightState(rangeState);
    }

    /**
     * Moves the given calendar forward in place by maxSearchableDays, or by the app config default
     * when unset. Field 5 is Calendar.DAY_OF_MONTH, so months roll over: Jan 25 plus 10 days gives
     * Feb 4.
     */
    public final void addSearchableDays(Calendar calendar) {
        Integer num = this.maxSearchableDays;
        calendar.add(5, num != null ? num.intValue() : AppConfigHolder.get().getDefaultMaxSearchableDays());
    }

    public final void scrollToPreviousMonth(boolean z) {
        CalendarPickerView calendarPickerView = this.calendarPicker;
        if (calendarPickerView != null) {
            calendarPickerView.scrollToPreviousMonth();
        }
        // Pass true when the filter and decorators should run again over the cells after the
        // scroll.
        if (z) {
            refreshCalendar();
        }
    }

    public final void scrollToNextMonth(boolean z) {
        CalendarPickerView calendarPickerView = this.calendarPicker;
        if (calendarPickerView != null) {
            calendarPickerView.scrollToNextMonth();
        }
        if (z) {
            refreshCalendar();
        }
    }

    /**
     * Must run after the layout is inflated. It is called from initialize, so the picker has no
     * dates, filter or decorators before then.
     */
    public final void setupCalendar() {
        this.titleView = this.binding.titleView;
        // titleView has to be assigned first, because updateTitle does nothing while it is null.
        updateTitle();
        Calendar instance = Calendar.getInstance(Locale.getDefault());
        int firstDayOfWeek = instance.getFirstDayOfWeek();
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.binding.getRoot().findViewById(R.id.weekContainer);
        String[] stringArray = this.context.getResources().getStringArray(R.array.day_list_medium);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        DateFormatSymbols dateFormatSymbols = new DateFormatSymbols(Locale.ENGLISH);
        dateFormatSymbols.setShortWeekdays(stringArray);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.context.getString(R.string.day_name_format), dateFormatSymbols);
        // Label the week header starting from the locale's first day of the week.
        if (linearLayoutCompat != null) {
            int childCount = linearLayoutCompat.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Field 7 is DAY_OF_WEEK. With Monday first (2), the seventh label sets 8, which
                // the lenient default Calendar resolves to a Sunday, so the labels still cover all
                // seven days.
                instance.set(7, firstDayOfWeek + i);
                View childAt = linearLayoutCompat.getChildAt(i);
                if (childAt instanceof OyoTextView) {
                    ((OyoTextView) childAt).setText(simpleDateFormat.format(instance.getTime()));
                }
            }
        }
        this.calendarPicker = this.binding.calendarPicker;
        // In right-to-left locales the picker's day grid is kept in left-to-right order.
        if (new LayoutDirectionHelper().isRtl()) {
            View view = this.calendarPicker;
            if (view != null) {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        // The range starts at the current moment and ends the searchable-day count later; both
        // ends are full timestamps, not midnights.
        Calendar instance2 = Calendar.getInstance();
        Calendar instance3 = Calendar.getInstance();
        Intrinsics.checkNotNull(instance3);
        addSearchableDays(instance3);
        CalendarPickerView calendarPickerView = this.calendarPicker;
        if (calendarPickerView != null) {
            calendarPickerView.setDateSelectableFilter(date -> isDateSelectable(this, date));
        }
        List arrayList = new ArrayList();
        arrayList.add((CalendarCellDecorator) (view, cellState) -> decorateCell(this, view, cellState));
        CalendarPickerView calendarPickerView2 = this.calendarPicker;
        if (calendarPickerView2 != null) {
            calendarPickerView2.setDecorators(arrayList);
        }
        CalendarPickerView calendarPickerView3 = this.calendarPicker;
        if (calendarPickerView3 != null) {
            // withDates sets the range and returns the initializer, which takes the listener and,
            // when selectionMode was given, the mode.
            CalendarPickerView.FluentInitializer withDates = calendarPickerView3.withDates(instance2.getTime(), instance3.getTime());
            if (withDates != null) {
                withDates.withListener(this.calendarListener);
                if (this.selectionMode != null) {
                    withDates.inMode(this.selectionMode);
                }
            }
        }
        CalendarPickerView calendarPickerView4 = this.calendarPicker;
        if (calendarPickerView4 != null) {
            calendarPickerView4.setOnDateSelectedListener(this.internalDateListener);
        }
    }

    /** initialize, with the picker picking days in {@code mode} (the homes calendar picks a stay: RANGE). */
    public final void initializeWithMode(CalendarPickerView.SelectionMode mode, Integer num) {
        // The mode is stored before initialize because setupCalendar reads it. The null listener
        // argument also clears any calendarListener left from an earlier call.
        this.selectionMode = mode;
        initialize(null, num);
    }

    /**
     * Each call reruns setupCalendar in full, replacing the filter, decorators, range and
     * listener.
     */
    public final void initialize(CalendarPickerView.CalendarListener calendarListener2, Integer num) {
        this.calendarListener = calendarListener2;
        this.startMonth = num;
        setupCalendar();
    }

    /** A date is disabled when it is listed as not available or falls on or after the blocked date. */
    public final boolean isDateDisabled(Date date) {
        boolean z = false;
        List<? extends Date> list = this.notAvailableDates;
        if (list == null || !CollectionUtils.contains((Iterable) list, date)) {
            Date blocked = this.blockedDate;
            // Example: with blockedDate the 15th at 00:00, the 14th is enabled, while the 15th at
            // 00:00 (equal) and the 16th (after) are both disabled. A null date that is not in the
            // list counts as enabled.
            if (blocked == null || !Intrinsics.areEqual(blocked, date) && (date == null || !date.after(this.blockedDate))) {
                return z;
            }
        }
        return true;
    }

    /**
     * Sets field 11 (HOUR_OF_DAY) to 0, leaving minutes, seconds and milliseconds as they are,
     * then adds the searchable days. For 30 days, the exclusive bound lands 30 days after today's
     * hour 0.
     */
    public final void computeMaxSelectableDate() {
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        Integer num = this.maxSearchableDays;
        this.maxSelectableDate = DateUtils.addDays(instance.getTime(), num != null ? num.intValue() : AppConfigHolder.get().getDefaultMaxSearchableDays());
    }

    public final CalendarPickerView getCalendarPickerView() {
        return this.calendarPicker;
    }

    /**
     * Call this after changing the bound or disabled-date fields so the picker can redraw its
     * cells with the current values.
     */
    public final void refreshCalendar() {
        CalendarPickerView calendarPickerView = this.calendarPicker;
        if (calendarPickerView != null) {
            calendarPickerView.refresh();
        }
    }

    /**
     * Only addSearchableDays and computeMaxSelectableDate read this, so the shown range changes
     * only at the next setupCalendar.
     */
    public final void setMaxSearchableDays(Integer num) {
        this.maxSearchableDays = num;
    }

    /**
     * Does nothing until setupCalendar has assigned titleView. A change to titleText or
     * titleVisible needs another call here before it shows.
     */
    public final void updateTitle() {
        TextView textView = this.titleView;
        if (textView != null) {
            if (textView != null) {
                textView.setText(this.titleText);
            }
            View view = this.titleView;
            if (view != null) {
                view.setVisibility(this.titleVisible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public final void setMaxSelectableDate(Date date) {
        this.maxSelectableDate = date;
    }

    /**
     * The list is kept by reference, so later edits to it affect the next filter or decorator
     * check.
     */
    public final void setNotAvailableDates(List<? extends Date> list) {
        Intrinsics.checkNotNullParameter(list, "notAvailableDates");
        this.notAvailableDates = list;
    }

    public OyoCalendarV2(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attributes and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of the mask replaces attributeSet with null and bit 4
     * replaces the style with 0, so mask 6 yields (context, null, 0).
     */
    public OyoCalendarV2(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public OyoCalendarV2(Context context2, AttributeSet attributeSet, int i) {
        super(context2, attributeSet, i);
        Intrinsics.checkNotNullParameter(context2, "mContext");
        this.context = context2;
        // Inflates the layout and attaches it to this view, so the binding's views exist before
        // setupCalendar runs.
        this.binding = (CalendarCustomizedV2Binding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.calendar_customized_v2, this, true);
        // Forwards picker selection events to the listener set from outside, if any.
        this.internalDateListener = new CalendarPickerView.DateSelectionListener() {
            @Override
            public boolean canSelect(Date date) {
                Intrinsics.checkNotNullParameter(date, "date");
                CalendarPickerView.DateSelectionListener listener = OyoCalendarV2.this.dateListener;
                if (listener == null || !listener.canSelect(date)) {
                    return false;
                }
                return true;
            }

            @Override
            public void onDateSelected(Date date) {
                Intrinsics.checkNotNullParameter(date, "date");
                if (OyoCalendarV2.this.dateListener != null) {
                    CalendarPickerView.DateSelectionListener listener = OyoCalendarV2.this.dateListener;
                    if (listener != null) {
                        listener.onDateSelected(date);
                    }
                }
            }

            @Override
            public void onDateUnselected(Date date) {
                Intrinsics.checkNotNullParameter(date, "date");
                if (OyoCalendarV2.this.dateListener != null) {
                    CalendarPickerView.DateSelectionListener listener = OyoCalendarV2.this.dateListener;
                    if (listener != null) {
                        listener.onDateUnselected(date);
                    }
                }
            }
        };
    }

    @Override
    public void setVisibility(int i) {
        this.binding.getRoot().setVisibility(i);
    }
}
