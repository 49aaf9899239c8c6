package com.lormevan.consumer.ui.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.ViewEventTracker;
import unnamed.BooleanUtils;

public class OyoTextInputLayout extends TextInputLayout {

    public final Context mContext;


    public OyoTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;
    }

    @Override
    public void setError(CharSequence error) {
        // A null or empty error is not tracked. Other errors send an "error" event for the root view
        // before being shown.
        if (error != null && !BooleanUtils.isTrue(Boolean.valueOf(error.length() == 0))) {
            View rootView = getRootView();

            if (rootView != null) {
                ViewEventTracker.Analytics.trackEvent(rootView, "error");
            }
        }

        super.setError(error);
    }

    public final Context getMContext() {
        return mContext;
    }
}
