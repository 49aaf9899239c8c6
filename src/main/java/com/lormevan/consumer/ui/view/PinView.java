package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** The OTP entry (the OTP sheet's and the inline OTP view's): the digits in one field; setInvalid marks a rejected code. */
public class PinView extends OyoEditText {

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
