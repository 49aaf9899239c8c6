/*
 * Autocomplete text view that is focusable by touch and uses the app font outside the layout
 * editor. It can also draw an EditTextBackground set up from OyoTextView styleable attributes. All
 * three constructors go through init. init skips the styling when there is no attribute set, as
 * when the view is created in code.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.lormevan.app.theming.R;

import unnamed.AppUtils;
import androidx.core.content.ContextCompat;
import unnamed.EditTextBackground;
import unnamed.ViewUtils;

public class OyoAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public OyoAutoCompleteTextView(Context context) {
        super(context);
        init(null);
    }

    public OyoAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet);
    }

    public OyoAutoCompleteTextView(Context context, AttributeSet attributeSet, int defStyleRes) {
        super(context, attributeSet, defStyleRes);
        init(attributeSet);
    }

    public final void init(AttributeSet attrs) {
        setFocusableInTouchMode(true);
        setFocusable(true);
        setFontStyle();
        if (attrs != null)
            applyStyle(attrs);
    }

    public final void applyStyle(AttributeSet attrs) {
        // Index 19 turns on the custom background, index 20 gives its colours and index 21 turns
        // the stroke on (default true). When the flag is false, the theme's default background
        // stays.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.OyoTextView);
        if (typedArray != null) {
            try {
                boolean showBg =
                        typedArray.getBoolean(19, false);
                if (showBg) {
                    EditTextBackground background = new EditTextBackground();

                    // falls back to the default edit text colors when none are given
                    ColorStateList colorStateList =
                            typedArray.getColorStateList(20);
                    if (colorStateList == null) {
                        colorStateList =
                                ContextCompat.getColorStateList(getContext(), com.lormevan.consumer.R.color.bg_color_edit_text);
                    }
                    background.setColorStateList(colorStateList);

                    boolean isEnabled =
                            typedArray.getBoolean(21, true);
                    background.setStrokeEnabled(isEnabled);
                    AppUtils.setViewBackground(this, background);
                }
            } finally {
                // Recycled in finally, so the TypedArray is released even if reading an attribute
                // throws.
                typedArray.recycle();
            }
        }

    }

    public void setFontStyle() {
        // Skipped in the layout editor's preview, where the font helper is not run.
        if (isInEditMode()) {
            return;
        }
        ViewUtils.applyFont(this);
    }
}
