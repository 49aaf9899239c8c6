/*
 * An AppCompat radio button that applies the app font, records an analytics event on touch release
 * once a checked-change listener is set, and can ignore touches entirely.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import unnamed.Analytics;
import unnamed.ViewUtils;

public class OyoRadioButton extends AppCompatRadioButton {

    public boolean touchDisabled;

    public OyoRadioButton(Context context) {
        super(context);
        init();
    }

    public OyoRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OyoRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        setFontStyle();
    }

    public void setFontStyle() {
        // The font is not applied in the layout editor.
        if (isInEditMode()) {
            return;
        }
        ViewUtils.applyFont(this);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // A non-null listener also installs a touch listener, replacing any earlier one; a null
        // listener leaves the existing touch listener in place.
        if (listener != null) {
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only ACTION_UP is tracked. Returning false lets normal touch handling, and
                    // so checking, continue.
                    if (event.getAction() != MotionEvent.ACTION_UP) {
                        return false;
                    }

                    Analytics.INSTANCE.trackEvent(v, "virtual_key");
                    return false;
                }
            });
        }
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are refused, so tapping does not check the button. The touch listener above
        // still runs before this method, so the release is still tracked.
        if (touchDisabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setTouchDisabled(boolean touchDisabled) {
        this.touchDisabled = touchDisabled;
    }
}
