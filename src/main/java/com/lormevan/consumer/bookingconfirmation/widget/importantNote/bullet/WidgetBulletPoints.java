package com.lormevan.consumer.bookingconfirmation.widget.importantNote.bullet;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One point of the important-points widget's bullet list: a bullet before the point's text.
 */
public final class WidgetBulletPoints extends OyoTextView {

    /** Bits 2 and 4 of the mask put null in attrs and 0 in defStyleAttr. */
    public WidgetBulletPoints(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public WidgetBulletPoints(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setData(String text) {
        setText("\u2022  " + text);
    }
}
