package com.lormevan.consumer.softcheckin.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.lormevan.consumer.ui.view.OyoTextView;

/** The "or" between two ways to check in: its text, centred. */
public class OyoOrView extends OyoTextView {

    public OyoOrView(Context context) {
        this(context, null);
    }

    public OyoOrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
