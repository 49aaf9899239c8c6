/*
 * A radio button that shows its button drawable as a compound drawable at the left or right. The
 * side comes from the first attribute of the compound-button styleable and defaults to left.
 * setButtonDrawable hands each non-null drawable to a DrawableHelper, whose onDrawableChanged
 * callback applies the view's state and places the drawable. The tint setters forward tints to
 * that helper once it exists.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lormevan.app.theming.R;

import unnamed.DrawableHelper;

public class RadioButtonPadding extends OyoRadioButton {

    /**
     * drawn to the left of the checkbox
     */
    private static final int DRAWABLE_START = 0;
    /**
     * drawn to the right of the checkbox
     */
    private static final int DRAWABLE_END = 1;
    /**
     * Stays DRAWABLE_START when built without attributes.
     */
    public int drawablePosition;
    public DrawableHelper drawableHelper;

    public RadioButtonPadding(Context context) {
        super(context);
        init(context, null);
    }

    public RadioButtonPadding(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RadioButtonPadding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            loadAttributes(context, attrs);
        }
    }

    private void setDrawable(Drawable drawable) {
        // Replaces all four compound drawables, so any top or bottom drawable is cleared.
        if (drawablePosition == DRAWABLE_END) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            // default position is left
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OyoCompoundButton);
        if (a != null) {
            try {
                // Index 0 of the styleable array; recycle runs in finally even if reading throws.
                drawablePosition = a.getInt(0,
                        DRAWABLE_START);
            } finally {
                a.recycle();
            }
        }
        // DRAWABLE_START doubles as the array index of the left drawable: for right placement, a
        // drawable already on the left moves to the right, which also clears the left slot.
        if (drawablePosition == DRAWABLE_END) {
            setDrawable(getCompoundDrawables()[DRAWABLE_START]);
        }
    }

    @Override
    public void setButtonDrawable(Drawable aDrawable) {
        // A null drawable is ignored and leaves the current one in place; super is not called, so
        // the drawable goes only to the compound slot.
        if (aDrawable != null) {
            if (drawableHelper == null) {
                drawableHelper = new DrawableHelper() {
                    @Override
                    public void onDrawableChanged(Drawable drawable) {
                        // Stateful drawables get the view's current state before placement, so
                        // they show the checked look at once.
                        if (drawable != null && drawable.isStateful()) {
                            drawable.setState(getDrawableState());
                        }
                        setDrawable(drawable);
                    }
                };
            }
            drawableHelper.apply(aDrawable);
        }
    }

    @Override
    public void setButtonTintList(ColorStateList aTintList) {
        super.setButtonTintList(aTintList);
        // Before the first non-null button drawable there is no helper, and the tint reaches only
        // the superclass.
        if (drawableHelper != null) {
            drawableHelper.applyTint(aTintList);
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        super.setSupportButtonTintList(tint);
        if (drawableHelper != null) {
            drawableHelper.applyTint(tint);
        }
    }

}
