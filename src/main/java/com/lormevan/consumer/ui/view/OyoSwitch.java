/*
 * A SwitchCompat that can swallow touches while still reporting when they end, and can build thumb
 * and track drawables from XML attributes. Setting a checked-change listener also adds a touch
 * listener that logs an analytics event on release. Both setTypeface overrides replace the given
 * typeface with one picked by style through ViewUtils, except in edit mode.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.lormevan.app.theming.R;

import unnamed.Analytics;
import unnamed.AppUtils;
import unnamed.CheckableIconDrawable;
import androidx.core.content.ContextCompat;
import unnamed.DrawableUtils;
import androidx.core.view.MotionEventCompat;
import unnamed.TrackDrawable;
import unnamed.ViewUtils;

public class OyoSwitch extends SwitchCompat {


    private TouchEndListener disableClickListener;
    /**
     * Kept separate from isEnabled, so the switch can refuse touches without changing its enabled
     * state.
     */
    private boolean customDisabled;

    public OyoSwitch(Context context) {
        super(context);
        // Passing null attributes makes applyStyle return at once, so a switch built in code gets
        // no custom thumb or track.
        applyStyle(null, 0);
    }

    public OyoSwitch(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyStyle(attributeSet, 0);
    }

    public OyoSwitch(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyStyle(attributeSet, defStyleAttr);
    }

    public void setCustomEnabled(boolean enabled) {
        customDisabled = !enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While custom-disabled, every event is consumed so the switch never toggles. The listener
        // is told once at the UP or CANCEL that ends the gesture.
        if (customDisabled) {
            // The masked action strips the pointer index bits, so an UP is still recognised during
            // multi-touch.
            switch (MotionEventCompat.getActionMasked(event)) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (disableClickListener != null) {
                        disableClickListener.onTouchEnd();
                    }
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public final void applyStyle(AttributeSet as, int defStyle) {
        if (as == null) {
            return;
        }
        boolean canShowContextualText;
        TypedArray a = getContext().obtainStyledAttributes(as, R.styleable.OyoSwitch, defStyle, 0);
        canShowContextualText = a.getBoolean(3, true);
        boolean useCheckableDrawable = a.getBoolean(0, false);
        // The default is 24dp converted to pixels, and it is used for both dimensions of the
        // checkable thumb.
        int insets = a.getDimensionPixelSize(8, AppUtils.dpToPx(24));
        // These hold colors read below and become the track's fill colors. Without the checkable
        // thumb they stay 0, so both track states get transparent fill.
        int track_inset_left = 0;
        int track_inset_right = 0;
        if (useCheckableDrawable) {
            CheckableIconDrawable drawable = new CheckableIconDrawable(insets, insets);
            drawable.getCircleDrawable().setStrokeWidth(a.getDimension(11, 0f));
            drawable.setCheckColors(a.getColor(10, Color.BLACK), a.getColor(9, Color.WHITE));
            String leftText = a.getString(7);
            String rightText = a.getString(6);
            drawable.setLabels(leftText, rightText, canShowContextualText);
            drawable.setCircleColors(a.getColor(2, Color.BLACK), a.getColor(1, Color.WHITE));
            drawable.setIconTints(a.getColorStateList(5), a.getColorStateList(4));
            track_inset_left = a.getColor(13, ContextCompat.getColor(getContext(), com.lormevan.consumer.R.color.black_with_opacity_10));
            track_inset_right = a.getColor(12, ContextCompat.getColor(getContext(), com.lormevan.consumer.R.color.black_with_opacity_10));
            setThumbDrawable(drawable);
        }
        // The first TypedArray is recycled before the second one is obtained.
        a.recycle();
        a = getContext().obtainStyledAttributes(as, R.styleable.View, defStyle, 0);
        if (a != null) {
            boolean useTrackDrawable = a.getBoolean(R.styleable.View_hasSheet, false);
            if (useTrackDrawable) {
                TrackDrawable drawable = TrackDrawable.create(getContext(), as, defStyle, 0);
                drawable.setFillColors(DrawableUtils.createCheckedColorStateList(track_inset_left, track_inset_right));
                if (useCheckableDrawable) {
                    // With the checkable thumb, each track inset grows by 1dp on top of its
                    // configured value.
                    drawable.setInsetLeft(drawable.getInsetLeft() + AppUtils.dpToPx(1));
                    drawable.setInsetRight(drawable.getInsetRight() + AppUtils.dpToPx(1));
                }
                setTrackDrawable(drawable);
            }
            a.recycle();
        }
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // The touch listener is added only for a non-null listener, so clearing the listener later
        // leaves the logging listener in place. Returning false lets normal touch handling go on.
        if (listener != null) {
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        Analytics.INSTANCE.logViewEvent(view, "virtual_key");
                    }
                    return false;
                }
            });
        }
        super.setOnCheckedChangeListener(listener);
    }

    public void setDisableClickListener(TouchEndListener listener) {
        this.disableClickListener = listener;
    }

    public interface TouchEndListener {
        void onTouchEnd();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        // In edit mode this override does nothing at all, not even passing the typeface through.
        if (!isInEditMode()) {
            // A null typeface counts as NORMAL style, so ViewUtils still supplies a font.
            int style = typeface == null ? Typeface.NORMAL : typeface.getStyle();
            setTypeface(typeface, style);
        }
    }

    @Override
    public void setTypeface(Typeface typeface, int style) {
        // Outside edit mode the given typeface is discarded and only its style chooses the font.
        // The layout preview uses the typeface as given.
        super.setTypeface(!isInEditMode() ? ViewUtils.getTypeface(style) : typeface);
    }
}
