/*
 * Extends ConstraintLayout with a ViewDecoration that takes part in drawing, touch, drawable
 * state, outline and sheet styling, plus an optional height derived from width. Construction first
 * reads sizeRatio and suppressState from the View styleable, then lets the decoration read its own
 * attributes from the same set. The decoration is created lazily by getViewDecoration, which every
 * decoration-related override and setter calls, so it exists before any use. Most public setters
 * only forward to the decoration or to its shape; sizeRatio and suppressState are the only styling
 * state the layout keeps itself.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.app.theming.R;

public class OyoConstraintLayout extends ConstraintLayout implements ViewDecoration.DecoratedView {

    /**
     * Filled on demand by getViewDecoration; every constructor reaches that getter through
     * initView, so the field is set once construction ends.
     */
    public ViewDecoration viewDecoration;

    /** ratio of height to width */
    public float sizeRatio;
    /** indicates whether to inhibit dispatching activated and pressed state to children */
    public boolean suppressState;

    public OyoConstraintLayout(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public OyoConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public OyoConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The layout's own attributes are read first. Both passes get the same attrs and defStyleAttr,
     * and the decoration also gets getDefaultStyleResource(), which is 0 here unless a subclass
     * overrides it.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        readAttributes(context, attrs, defStyleAttr);
        getViewDecoration().readAttributes(attrs, defStyleAttr, getDefaultStyleResource());
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // With null attrs (code-only construction) sizeRatio stays 0 and suppressState false, so
        // there is no ratio sizing and state dispatch is normal.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.View, defStyleAttr, 0);
        if (typedArray != null) {
            try {
                sizeRatio = typedArray.getFloat(R.styleable.View_sizeRatio, 0);
                suppressState = typedArray.getBoolean(R.styleable.View_suppressChildState, false);
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                typedArray.recycle();
            }
        }
    }

    @Override
    public void dispatchSetActivated(boolean activated) {
        // When suppressState is set, children keep their own activated state instead of mirroring
        // this layout's.
        if (!suppressState) {
            super.dispatchSetActivated(activated);
        }
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        // Same rule for pressed: with suppressState set, pressing the layout does not show
        // children as pressed.
        if (!suppressState) {
            super.dispatchSetPressed(pressed);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The decoration draws before super.draw, so its output lies beneath the background,
        // content and children; drawDecorations runs afterwards, so its output lands on top of
        // them.
        getViewDecoration().onDraw(canvas);
        super.draw(canvas);
        getViewDecoration().drawDecorations(canvas);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        // The hotspot is forwarded after the framework has updated its own drawables, so
        // decoration drawables receive the same touch point.
        getViewDecoration().setHotspot(x, y);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Keeps the decoration's drawables in step with the view's state each time that state
        // changes.
        getViewDecoration().updateDrawableState();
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

    /**
     * Height of the view minus the height of the decoration's shape, as in OyoLinearLayout.
     */
    public int getVisibleSheetHeight() {
        // Example: a 200px tall view whose decoration shape reports a height of 48px gives 152.
        return getHeight() - getViewDecoration().getShape().getHeight();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // Makes the decoration's drawables skip state animations together with the view's own
        // drawables.
        getViewDecoration().jumpDrawablesToCurrentState();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The spinner call runs before the layout's own onDraw and the overlay after it, so the
        // overlay sits above anything drawn in onDraw.
        getViewDecoration().drawSpinnerIfColored(canvas);
        super.onDraw(canvas);
        getViewDecoration().drawOverlay(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only a positive ratio takes effect. The height spec is replaced by an EXACTLY spec of
        // the width size times the ratio, truncated: width 300 with ratio 0.5 forces a height of
        // 150, whatever height the parent offered. A width spec of size 0 gives a height of 0.
        if (sizeRatio > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * sizeRatio),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The decoration receives both the new and the old size, after the framework has recorded
        // the new one.
        getViewDecoration().onLayout(width, height, oldWidth, oldHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The decoration sees each event first; if it consumes one, the layout's own click and
        // press handling never runs for that event.
        if (getViewDecoration().onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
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

    public void setBorderPadding(int borderPaddingLeftRight, int borderPaddingTopBottom) {
        getViewDecoration().setInsets(borderPaddingLeftRight, borderPaddingTopBottom);
    }

    public void setBorderWidth(int borderWidth) {
        getViewDecoration().setBorderWidth(borderWidth);
    }

    @Override
    public void setForeground(Drawable drawable) {
        // Foregrounds are handed to the decoration instead of View's own foreground slot.
        getViewDecoration().setForeground(drawable);
    }

    public void setHasSheet(boolean hasSheet, @ColorInt int sheetColor, int borderSides) {
        // Three separate decoration settings: whether the shape is shown, its fill color, and
        // which border sides are drawn.
        getViewDecoration().setShapeEnabled(hasSheet);
        getViewDecoration().setShapeColor(sheetColor);
        getViewDecoration().setBorderSides(borderSides);
    }

    public void setHasSheet() {
        // Only enables the shape; color and border sides keep whatever values the decoration
        // already had.
        getViewDecoration().setShapeEnabled(true);
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider outlineProvider) {
        getViewDecoration().setBaseOutlineProvider(outlineProvider);
    }

    public void setRippleColor(ColorStateList color) {
        getViewDecoration().setShapeTint(color);
    }

    public void setShadowColor(ColorStateList color) {
        getViewDecoration().setShapeStrokeTint(color);
    }

    public void setShadowSize(float value) {
        getViewDecoration().setShapeStrokeWidth(value);
    }

    public void setSheetColor(@ColorInt int color) {
        getViewDecoration().setShapeColor(color);
    }

    /**
     * set the corner radius of the sheet
     */
    public void setSheetCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        getViewDecoration().getShape().setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    /* SHEET STYLES */
    public void setSheetRadius(float radius) {
        getViewDecoration().setShapeRadius(radius);
    }

    public void setShowBorder(int borderSides) {
        getViewDecoration().setBorderSides(borderSides);
    }

    public void setSizeRatio(float sizeRatio) {
        this.sizeRatio = sizeRatio;
        // sizeRatio is read only in onMeasure, so a relayout is requested for the new value to
        // take effect; a value of 0 or below turns ratio sizing off.
        requestLayout();
    }

    /** SHEET PROPERTIES */
    public void setStrokeColor(@ColorInt int colorRes) {
        getViewDecoration().setShapeStrokeColor(colorRes);
    }

    public void setStrokeWidth(int strokeWidth) {
        // Writes straight to the shape, while setShadowSize goes through the decoration's
        // setShapeStrokeWidth.
        getViewDecoration().getShape().setStrokeWidth(strokeWidth);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Claiming the decoration's drawables lets their invalidate and scheduling callbacks act
        // on this view; View ignores callbacks from drawables it does not recognise.
        return super.verifyDrawable(who) || getViewDecoration().isOwnDrawable(who);
    }
}
