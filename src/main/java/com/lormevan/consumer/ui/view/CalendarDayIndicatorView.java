/*
 * Adds nothing to SimpleIconView: each constructor passes its arguments to the matching parent
 * constructor, so the class only gives that view a separate type.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class CalendarDayIndicatorView extends SimpleIconView {
    public CalendarDayIndicatorView(Context context) {
        super(context);
    }

    public CalendarDayIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarDayIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
