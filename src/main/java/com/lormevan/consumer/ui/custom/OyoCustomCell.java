package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * One row of a settings-like menu (the account screen's cells): a label that can be tapped.
 */
public class OyoCustomCell extends OyoTextView {

    public OyoCustomCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrimaryText(String text) {
        setText(text);
    }
}
