package com.squareup.timessquare;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One day of the picker: the day number, drawn by its state (not selectable: grey; selected: a
 * filled day; the range between check-in and check-out: a lighter fill; check-in and check-out
 * markers: a darker fill).
 */
public class CalendarCellView extends FrameLayout {

    private static final int COLOR_TEXT = Color.rgb(0x21, 0x21, 0x21);
    private static final int COLOR_DISABLED = Color.rgb(0xBD, 0xBD, 0xBD);
    private static final int COLOR_SELECTED = Color.rgb(0xEE, 0x2A, 0x24);
    private static final int COLOR_RANGE = Color.rgb(0xFD, 0xE0, 0xDF);
    private static final int COLOR_INDICATOR = Color.rgb(0xB7, 0x1C, 0x1C);

    private final TextView dayOfMonthTextView;
    private boolean selectable = true;
    private CellState.RangeState rangeState = CellState.RangeState.NONE;
    private CellState.IndicatorState indicatorState = CellState.IndicatorState.NONE;

    public CalendarCellView(Context context) {
        this(context, null);
    }

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dayOfMonthTextView = new TextView(context);
        dayOfMonthTextView.setGravity(Gravity.CENTER);
        addView(dayOfMonthTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshColors();
    }

    public TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        setEnabled(selectable);
        refreshColors();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        refreshColors();
    }

    public CellState.RangeState getRangeState() {
        return rangeState;
    }

    public void setRangeHighlightState(CellState.RangeState rangeState) {
        this.rangeState = rangeState;
        refreshColors();
    }

    public CellState.IndicatorState getIndicatorState() {
        return indicatorState;
    }

    public void setIndicatorState(CellState.IndicatorState indicatorState) {
        this.indicatorState = indicatorState;
        refreshColors();
    }

    private void refreshColors() {
        int background = Color.TRANSPARENT;
        int text = selectable ? COLOR_TEXT : COLOR_DISABLED;
        if (indicatorState != CellState.IndicatorState.NONE) {
            background = COLOR_INDICATOR;
            text = Color.WHITE;
        } else if (rangeState == CellState.RangeState.MIDDLE) {
            background = COLOR_RANGE;
        } else if (isSelected()) {
            background = COLOR_SELECTED;
            text = Color.WHITE;
        }
        setBackgroundColor(background);
        dayOfMonthTextView.setTextColor(text);
    }
}
