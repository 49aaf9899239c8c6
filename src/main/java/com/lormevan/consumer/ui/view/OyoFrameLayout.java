/*
 * A FrameLayout with the same ViewDecoration delegation as the other decorated views, plus height
 * sizing from width using a ratio and an integer divisor. The attribute constructors read
 * sizeRatio, sizeRatioDivisor and suppressState from the View styleable and then let the
 * decoration read its attributes. The code-only constructors set ratio and divisor directly and
 * read no attributes. getViewDecoration creates the decoration the first time anything asks for
 * it, so views built without attributes get it only at that point.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.lormevan.app.theming.R;

public class OyoFrameLayout extends FrameLayout implements ViewDecoration.DecoratedView {

    public ViewDecoration viewDecoration;

    /** ratio of height to width */
    public float sizeRatio;
    /** the divisor applied to the computed height */
    public int sizeRatioDivisor;
    /** indicates whether to inhibit dispatching activated and pressed state to children */
    public boolean suppressState;

    public OyoFrameLayout(Context context) {
        this(context, 0, 1);
    }

    /**
     * No attributes are read and initView is not called, so suppressState stays false; the default
     * constructor passes ratio 0 (sizing off) and divisor 1.
     */
    public OyoFrameLayout(Context context, float sizeRatio, int ratioDivisor) {
        super(context);
        this.sizeRatio = sizeRatio;
        this.sizeRatioDivisor = ratioDivisor;
    }

    @Override
    public void dispatchSetActivated(boolean activated) {
        if (!suppressState) {
            // When suppressState is set, children keep their own activated state instead of
            // mirroring this layout's.
            super.dispatchSetActivated(activated);
        }
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        if (!suppressState) {
            super.dispatchSetPressed(pressed);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Decoration drawing brackets super.draw: what onDraw paints lies beneath the framework's
        // drawing, and what drawDecorations paints lies on top of it.
        getViewDecoration().onDraw(canvas);
        super.draw(canvas);
        getViewDecoration().drawDecorations(canvas);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        getViewDecoration().setHotspot(x, y);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        getViewDecoration().updateDrawableState();
    }

    public final void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        readAttributes(context, attrs, defStyleAttr);
        getViewDecoration().readAttributes(attrs, defStyleAttr, getDefaultStyleResource());
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.View, defStyleAttr, 0);
        if (typedArray != null) {
            try {
                sizeRatio = typedArray.getFloat(R.styleable.View_sizeRatio, 0);
                // The divisor defaults to 1, so a ratio given without a divisor behaves like the
                // plain ratio.
                sizeRatioDivisor = typedArray.getInteger(R.styleable.View_sizeRatioDivisor, 1);
                suppressState = typedArray.getBoolean(R.styleable.View_suppressChildState, false);
            } finally {
                typedArray.recycle();
            }
        }
    }

    public int getDefaultStyleResource() {
        return 0;
    }

    @Override
    public ViewDecoration getViewDecoration() {
        if (viewDecoration == null) {
            viewDecoration = new ViewDecoration(this);
        }
        return viewDecoration;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        getViewDecoration().jumpDrawablesToCurrentState();
    }

    @Override
    public void onDraw(Canvas canvas) {
        getViewDecoration().drawSpinnerIfColored(canvas);
        super.onDraw(canvas);
        getViewDecoration().drawOverlay(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sizeRatio > 0) {
            // Width times ratio is truncated to int before the integer division: width 300, ratio
            // 1.5 and divisor 2 give 450 / 2 = 225, while width 301, ratio 1 and divisor 2 give
            // 150.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) (MeasureSpec.getSize(widthMeasureSpec) * sizeRatio) / sizeRatioDivisor,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getViewDecoration().onLayout(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The decoration sees each event first; if it consumes one, the frame's own handling is
        // skipped.
        if (getViewDecoration().onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public OyoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes -1 as defStyleAttr to both attribute passes.
        initView(context, attrs, -1);
    }

    public OyoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @Override
    public void setBaseOutLineProvider(ViewOutlineProvider outlineProvider) {
        // setOutlineProvider is overridden to go to the decoration, so this is the only way here
        // to reach View's own outline setter.
        super.setOutlineProvider(outlineProvider);
    }

    public void setBorderColor(@ColorInt int color) {
        getViewDecoration().setBorderColor(color);
    }

    public void setHasSheet(boolean hasSheet) {
        // Only toggles the shape; its color and border sides stay as they were.
        getViewDecoration().setShapeEnabled(hasSheet);
    }

    public void setHasSheet(boolean hasSheet, @ColorInt int sheetColor, int borderSides) {
        getViewDecoration().setShapeEnabled(hasSheet);
        getViewDecoration().setShapeColor(sheetColor);
        getViewDecoration().setBorderSides(borderSides);
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider outlineProvider) {
        getViewDecoration().setBaseOutlineProvider(outlineProvider);
    }

    /**
     * set the corner radius of the sheet
     */
    public void setSheetCornerRadii(Float topLeft, Float topRight, Float bottomRight, Float bottomLeft) {
        getViewDecoration().getShape().setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    public void setSizeRatio(float sizeRatio) {
        this.sizeRatio = sizeRatio;
        // sizeRatio is read only in onMeasure, so a relayout is needed for the change to show.
        requestLayout();
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Claiming the decoration's drawables lets their invalidate and scheduling callbacks act
        // on this view.
        return super.verifyDrawable(who) || getViewDecoration().isOwnDrawable(who);
    }
}
