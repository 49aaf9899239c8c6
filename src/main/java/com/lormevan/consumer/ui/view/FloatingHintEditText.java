/*
 * Draws the hint as a smaller floating label above the typed text while the field has text, and
 * animates it between its inline and floating positions when the text becomes empty or non-empty.
 * onTextChanged notices the change in emptiness and sets hintState. onDraw then draws one
 * interpolated frame per pass, advances animationStep and invalidates until animationSteps frames
 * are done, then returns to NONE. getCompoundPaddingTop reserves room above the text for the
 * scaled label.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.lormevan.consumer.R;

import androidx.core.content.ContextCompat;
import unnamed.ResourceUtils;

/**
 * Floating hint EditText
 * When text is entered, the hint shrinks and is drawn above the text
 * While focused, the floating hint is drawn in the accent color
 */

public class FloatingHintEditText extends OyoEditText {

    public final Paint hintPaint = new Paint();
    /**
     * Ratio of floating hint size to text size, read from a dimen resource as a raw float; it also
     * scales the top padding reserved for the label.
     */
    public final float hintScale;
    /**
     * Hint colors captured at construction so they can be restored after a GROW animation has made
     * the inline hint transparent.
     */
    public final ColorStateList hintColors;
    public float hintMargin;

    public HintState hintState = HintState.NONE;
    /**
     * Current frame, from 0 to animationSteps - 1; reset to 0 when an animation finishes.
     */
    public int animationStep;
    public final int animationSteps;
    /**
     * Emptiness at the last text change; only a change in emptiness starts an animation.
     */
    public boolean wasEmpty;

    public enum HintState {
        NONE,
        SHRINK,
        GROW
    }

    public FloatingHintEditText(Context context) {
        this(context, null);
    }

    public FloatingHintEditText(Context context, AttributeSet attrs) {
        this(context, attrs, com.my6.android.R.attr.floatingHintEditTextStyle);
    }

    public FloatingHintEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.lormevan.app.theming.R.styleable.FloatingHintEditText);
        // Styleable index 0 holds the hint margin; the resource dimension is used when it is
        // unset.
        hintMargin = typedArray.getDimension(0,
                ResourceUtils.getDimension(R.dimen.floating_hint_margin));
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.floating_hint_edittext_hint_scale, typedValue, true);
        hintScale = typedValue.getFloat();
        animationSteps = getResources().getInteger(R.integer.floating_hint_edittext_animation_steps);
        hintColors = getHintTextColors();
        wasEmpty = TextUtils.isEmpty(getText());
        typedArray.recycle();
    }

    @Override
    public int getCompoundPaddingTop() {
        // Leave enough space for the floating hint.
        Paint.FontMetricsInt fontMetricsInt = getPaint().getFontMetricsInt();
        // Reserved space is the font's full top-to-bottom height times hintScale, e.g. a 40 px
        // line at scale 0.75 adds 30 px.
        int hintOffset = (int) ((fontMetricsInt.bottom - fontMetricsInt.top) * hintScale);
        return super.getCompoundPaddingTop() + hintOffset;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (TextUtils.isEmpty(getHint())) {
            return;
        }

        boolean isAnimating = hintState != HintState.NONE;
        // With no animation running, the floating label is only drawn while there is text; an
        // empty field shows the platform's own inline hint instead.
        if (!isAnimating && TextUtils.isEmpty(getText())) {
            return;
        }

        hintPaint.set(getPaint());
        if (isFocused()) {
            hintPaint.setColor(ContextCompat.getColor(getContext(), R.color.button_green));
        } else {
            hintPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_with_opacity_54));
        }
        float x = getCompoundPaddingLeft() + getScrollX();
        float y1 = getBaseline();
        // Floating baseline: the text baseline raised by the font's (negative) top and by
        // hintMargin, then shifted by the vertical scroll.
        float y0 = y1 + getPaint().getFontMetricsInt().top
                + getScrollY() - hintMargin;
        float textSize = getTextSize();
        float hintSize = textSize * hintScale;

        if (!isAnimating) {
            hintPaint.setTextSize(hintSize);
            canvas.drawText(getHint().toString(), x, y0, hintPaint);
            return;
        }

        // SHRINK interpolates from inline size and baseline to floating ones; GROW runs the same
        // path in reverse.
        if (hintState == HintState.SHRINK) {
            drawHint(canvas, textSize, hintSize, x, y1, y0);
        } else {
            drawHint(canvas, hintSize, textSize, x, y0, y1);
        }

        animationStep++;
        // After the last frame, GROW restores the saved hint colors so the platform hint reappears
        // where the animated copy ended.
        if (animationStep == animationSteps) {
            if (hintState == HintState.GROW) {
                setHintTextColor(hintColors);
            }
            hintState = HintState.NONE;
            animationStep = 0;
        }

        // Keeps frames coming; after the final frame this causes one more pass, which draws the
        // static state without invalidating again.
        invalidate();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        boolean isEmpty = TextUtils.isEmpty(getText());
        if (wasEmpty == isEmpty) {
            return;
        }
        wasEmpty = isEmpty;

        // Emptiness is still recorded while hidden, but no animation starts for a view that is not
        // shown.
        if (!isShown()) {
            return;
        }

        if (isEmpty) {
            hintState = HintState.GROW;
            // The inline hint is made transparent during GROW so it is not drawn twice alongside
            // the animated copy.
            setHintTextColor(Color.TRANSPARENT);
        } else {
            hintState = HintState.SHRINK;
        }
    }

    public final void drawHint(Canvas canvas, float fromTextSize, float toTextSize,
                          float x, float fromBaseline, float toBaseline) {
        float textSize = interpolate(fromTextSize, toTextSize);
        float baseline = interpolate(fromBaseline, toBaseline);
        hintPaint.setTextSize(textSize);
        canvas.drawText(getHint().toString(), x, baseline, hintPaint);
    }

    public final float interpolate(float fromValue, float toValue) {
        // fraction runs from 0 at step 0 to 1 at the last step; with 5 steps, step 2 gives 0.5,
        // halfway between the two values.
        float fraction = animationStep / (float) (animationSteps - 1);
        return fraction * toValue + (1.f - fraction) * fromValue;
    }
}
