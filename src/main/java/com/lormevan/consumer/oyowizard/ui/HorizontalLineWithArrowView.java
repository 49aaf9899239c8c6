/*
 * Draws a 1 dp line across the view's width with a downward V notch, placed at arrowRatio of the
 * width and sized at 5% of the width. Colour and ratio are read once from styled attributes at
 * construction. onMeasure stores the width and derives the height from the notch size, and onDraw
 * uses the stored width.
 */
package com.lormevan.consumer.oyowizard.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.app.theming.R;

import unnamed.ResourceUtils;
import unnamed.AppUtils;

/**
 * Draws a horizontal line with a small V-shaped arrow. The line is split and the arrow is
 * drawn at a configurable fraction of the view's width.
 */
public class HorizontalLineWithArrowView extends View {

    private Paint linePaint;
    private int lineColor;
    private float arrowRatio;
    /**
     * Starts at 20 dp but is replaced on every measure pass.
     */
    private int measuredHeight = AppUtils.dpToPx(20);
    private int viewWidth;

    public HorizontalLineWithArrowView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public HorizontalLineWithArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public HorizontalLineWithArrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.HorizontalLineWithArrowView);
        try {
            if (a != null) {
                // Reads indices 1 and 0 of the styleable array, falling back to the
                // line_with_arrow_color resource and a ratio of 0.05.
                lineColor = a.getColor(1,
                        ResourceUtils.getColor(com.lormevan.consumer.R.color.line_with_arrow_color));
                arrowRatio = a.getFloat(0, 0.05f);
            }
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(AppUtils.dpToPx(1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Worked example: width 1000 and ratio 0.05 give leftPosition 50, a side of 50, the notch
        // tip at x 75, y 25, and the notch ending at x 100.
        float leftPosition = arrowRatio * viewWidth;
        float triangleSideLength = viewWidth * 0.05f;
        float xMidPoint = leftPosition + triangleSideLength / 2;
        float xEndPoint = leftPosition + triangleSideLength;
        // Draw left
        canvas.drawLine(0, 0, leftPosition, 0, linePaint);
        // Draw left triangle side
        canvas.drawLine(leftPosition, 0, xMidPoint, triangleSideLength / 2, linePaint);
        // Draw right triangle side
        canvas.drawLine(xMidPoint, triangleSideLength / 2, xEndPoint, 0, linePaint);
        // draw right
        canvas.drawLine(xEndPoint, 0, viewWidth, 0, linePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec size whatever the mode is, and heightMeasureSpec is
        // ignored.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        finalizeCanvasMeasurements();
        setMeasuredDimension(viewWidth, measuredHeight);
    }

    private void finalizeCanvasMeasurements() {
        // The height of an equilateral triangle with the notch's side length: width 1000 gives a
        // side of 50, and 50 × √3/2 ≈ 43.3 rounds to 43. The notch drawn in onDraw only reaches y
        // 25.
        measuredHeight = Math
                .round((float) (Math.sqrt(3) / 2) * (viewWidth * 0.05f));
    }
}
