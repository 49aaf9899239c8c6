package com.squareup.timessquare;

import java.util.Date;

/** The state of one day of the picker: its date, whether it can be picked and how it is marked. */
public class CellState {

    /** Where a selected day stands in the highlighted range. */
    public enum RangeState { NONE, FIRST, MIDDLE, LAST }

    /** The check-in (FIRST) or check-out (LAST) marker of a selected day. */
    public enum IndicatorState { NONE, FIRST, LAST }

    private final Date date;
    private final int value;
    private final boolean currentMonth;
    private final boolean today;
    private boolean selectable;
    private boolean selected;
    private RangeState rangeState = RangeState.NONE;
    private IndicatorState indicatorState = IndicatorState.NONE;

    public CellState(Date date, int value, boolean currentMonth, boolean selectable, boolean selected, boolean today) {
        this.date = date;
        this.value = value;
        this.currentMonth = currentMonth;
        this.selectable = selectable;
        this.selected = selected;
        this.today = today;
    }

    public Date getDate() {
        return date;
    }

    public int getValue() {
        return value;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isToday() {
        return today;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public RangeState getRangeState() {
        return rangeState;
    }

    public void setRangeState(RangeState rangeState) {
        this.rangeState = rangeState;
    }

    public IndicatorState getIndicatorState() {
        return indicatorState;
    }

    public void setIndicatorState(IndicatorState indicatorState) {
        this.indicatorState = indicatorState;
    }
}
