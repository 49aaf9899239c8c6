package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

/** The date picker under the title and subtitle that DatePickerBinding holds. */
public class DatePickerView extends DatePicker {

    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
