/*
 * A LinearLayoutCompat that hands drawing, touch, drawable-state and outline work to a
 * ViewDecoration, and can also set its own height from its width. Each constructor reads the
 * sizing and touch flags from XML and then lets the decoration read its own attributes. The sheet,
 * border and stroke setters simply forward to that decoration or its shape. Drawing is layered:
 * the decoration draws both before and after draw and onDraw, so its output sits under and over
 * the layout's own content. setOutlineProvider goes through the decoration, and only
 * setBaseOutLineProvider reaches the platform setter.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.app.theming.R;

import unnamed.AppConfig;

public class OyoLinearLayout extends LinearLayoutCompat implements ViewDecoration.DecoratedView {

    public boolean sheetEnabled = AppConfig.getInstance().isNewThemeEnabled();
    /**
     * When true, this layout's pressed and activated state is not passed down to its children.
     */
    public boolean touchDisabled;
    /**
     * Height-to-width factor; 0, the XML default, leaves measuring unchanged (see onMeasure).
     */
    public float aspectRatio;
    /**
     * Divisor applied to the scaled width in onMeasure; the XML default is 1.
     */
    public int aspectDivisor;
    public ViewDecoration viewDecoration;

    public OyoLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public OyoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public OyoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Builds a layout with a fixed aspect ratio in code. init gets null attributes here, so it
     * leaves the ratio fields alone, and the assignments below then take effect.
     */
    public OyoLinearLayout(Context context, float aspectRatio, int aspectDivisor) {
        super(context);
        init(context, null, 0);
        this.aspectRatio = aspectRatio;
        this.aspectDivisor = aspectDivisor;
    }

    /**
     * Default style resource passed to the decoration when it reads attributes; 0 here, and
     * subclasses can override it.
     */
    public int getDefaultStyleResource() {
        return 0;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // In the layout editor no attributes are read; the decoration is still created later, on
        // first use.
        if (isInEditMode()) {
            return;
        }

        readStyleAttributes(context, attrs, defStyle);
        getViewDecoration().readAttributes(attrs, defStyle, getDefaultStyleResource());
    }

    private void readStyleAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Null attributes, as from the code-only constructors, leave the fields at their Java
        // defaults.
        if (attrs == null) {
            return;
        }

        // initialize from the XML tag
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.View, defStyle, 0);
        if (array != null) {
            try {
                aspectRatio = array.getFloat(R.styleable.View_sizeRatio, 0F);
                aspectDivisor = array.getInt(R.styleable.View_sizeRatioDivisor, 1);
                touchDisabled = array.getBoolean(R.styleable.View_suppressChildState, false);
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a read throws.
                array.recycle();
            }
        }
    }

    @Override
    public void dispatchSetActivated(boolean activated) {
        // With touchDisabled set, children keep their own activated state instead of mirroring
        // this layout's.
        if (!touchDisabled) {
            super.dispatchSetActivated(activated);
        }
    }

    @Override
    public void dispatchSetPressed(boolean pressed) {
        if (!touchDisabled) {
            super.dispatchSetPressed(pressed);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The first decoration pass runs under the background and children; drawDecorations runs
        // after super, so it paints over them.
        getViewDecoration().onDraw(canvas);
        super.draw(canvas);
        getViewDecoration().drawDecorations(canvas);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        // Passes the hotspot to the decoration after the platform has updated its own drawables.
        getViewDecoration().setHotspot(x, y);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        getViewDecoration().updateDrawableState();
    }

    @Override
    public ViewDecoration getViewDecoration() {
        // Created on first use rather than in a constructor, so every override works even when
        // init returned early in edit mode.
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
        // The same layering applies inside onDraw: one decoration pass before the layout's content
        // and the overlay after it.
        getViewDecoration().drawSpinnerIfColored(canvas);
        super.onDraw(canvas);
        getViewDecoration().drawOverlay(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced from width only when a positive ratio is set. Example: width 900, ratio
        // 16 and divisor 9 give (int) 14400.0 / 9 = 1600, measured EXACTLY. The float product is
        // truncated before the integer division.
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width * aspectRatio) / aspectDivisor;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The decoration lays itself out again from the new size on every size change.
        getViewDecoration().onLayout(width, height, oldWidth, oldHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The decoration sees each touch first; if it consumes the touch, the layout's own
        // handling is skipped.
        if (getViewDecoration().onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setBorderColor(int color) {
        getViewDecoration().setBorderColor(color);
    }

    /**
     * Forwarded as the horizontal and vertical insets of the border.
     */
    public void setBorderPadding(int xppading, int yPadding) {
        getViewDecoration().setInsets(xppading, yPadding);
    }

    public void setBorderWidth(int borderWidth) {
        getViewDecoration().setBorderWidth(borderWidth);
    }

    @Override
    public void setForeground(Drawable drawable) {
        // Does not call super: the foreground is held by the decoration, so the platform
        // foreground is not set here.
        getViewDecoration().setForeground(drawable);
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider provider) {
        // Goes to the decoration instead of the platform; setBaseOutLineProvider is the call that
        // reaches super.setOutlineProvider.
        getViewDecoration().setBaseOutlineProvider(provider);

    }

    @Override
    public void setBaseOutLineProvider(ViewOutlineProvider provider) {
        super.setOutlineProvider(provider);
    }

    public void setSheetCornerRadii(float topLeft, float topRight, float bottomRight,
                                    float bottomLeft) {
        getViewDecoration().getShape().setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
    }

    public void setSheetRadius(float radius) {
        getViewDecoration().setShapeRadius(radius);
    }

    /**
     * Layout height minus the height of the decoration's shape, e.g. 600 - 200 = 400.
     */
    public int getVisibleSheetHeight() {
        return getHeight() - getViewDecoration().getShape().getHeight();
    }

    public void setShowBorder(int edges) {
        getViewDecoration().setBorderSides(edges);
    }

    public void setHasSheet(boolean hasSheet, int sheetColor) {
        // Shorthand that passes 0 as the border sides.
        setHasSheet(hasSheet, sheetColor, 0);
    }

    public void setHasSheet(boolean hasSheet, int sheetColor, int showBorder) {
        // Enables the shape, then sets its colour and its border sides, each replacing the earlier
        // value.
        getViewDecoration().setShapeEnabled(hasSheet);
        getViewDecoration().setShapeColor(sheetColor);
        getViewDecoration().setBorderSides(showBorder);
    }

    public void setSheetColor(int sheetColor) {
        getViewDecoration().setShapeColor(sheetColor);
    }

    public void setHasSheet() {
        getViewDecoration().setShapeEnabled(true);
    }

    public void setStrokeWidth(int strokeWidth) {
        getViewDecoration().getShape().setStrokeWidth(strokeWidth);
    }

    public void setStrokeColor(int strokeColor) {
        getViewDecoration().setShapeStrokeColor(strokeColor);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Lets drawables owned by the decoration count as this view's own, so their invalidation
        // and animation callbacks are accepted.
        return super.verifyDrawable(who) || getViewDecoration().isOwnDrawable(who);
    }
}
