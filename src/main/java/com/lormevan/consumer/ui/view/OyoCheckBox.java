/*
 * Checkbox that uses the app font and can ignore all touches through touchDisabled. Whenever a
 * checked-change listener is set, it also logs a touch analytics event on each finger lift.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import unnamed.Analytics;
import unnamed.ViewUtils;

public class OyoCheckBox extends AppCompatCheckBox {
    public boolean touchDisabled;


    public OyoCheckBox(Context context) {
        this(context, null);
    }

    public OyoCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OyoCheckBox(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        setFontStyle();
    }

    public void setTouchDisabled(boolean touchDisabled) {
        this.touchDisabled = touchDisabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super means a touch never toggles the box; setChecked
        // from code still works.
        if (touchDisabled)
            return false;
        else
            return super.onTouchEvent(event);
    }

    public void setFontStyle() {
        if (isInEditMode()) {
            return;
        }
        ViewUtils.applyFont(this);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Setting a listener replaces any earlier OnTouchListener. A null listener leaves the
        // earlier one in place. The touch listener returns false, so the event still reaches
        // onTouchEvent and toggles the box.
        if (listener!=null) {
            // tracks the tap once the finger is lifted
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() != MotionEvent.ACTION_UP) {
                        return false;
                    }
                    Analytics.INSTANCE.trackTouch(v, "virtual_key");
                    return false;
                }
            });
        }
        super.setOnCheckedChangeListener(listener);
    }
}
