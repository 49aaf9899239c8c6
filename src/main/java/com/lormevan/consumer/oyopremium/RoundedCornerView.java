/*
 * Fills itself with white inside a path whose top corners are rounded by cornerRadius.
 * onSizeChanged rebuilds the path from the new width and height. onDraw clips the canvas to that
 * path, paints the color and restores the canvas, and only then lets the superclass draw. Until
 * the first size change the path is empty, so nothing is filled.
 */
package com.lormevan.consumer.oyopremium;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedCornerView extends View {
    public final Path clipPath;
    /**
     * Measured in pixels. The path reads this value only in onSizeChanged, so a later change
     * appears only after the next size change.
     */
    public float cornerRadius;
    public final Paint fillPaint;

    public RoundedCornerView(Context context) {
        // Mask 6 sets bits 2 and 4, so the full constructor receives null attributes and style 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public RoundedCornerView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attributes and defaults only the style, to 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public RoundedCornerView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The paint is used only for its color, white.
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clipPath = new Path();
        this.cornerRadius = 50.0f;
        this.fillPaint.setColor(Color.WHITE);
    }

    // Applies default arguments selected by the bit mask.
    public RoundedCornerView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces i with 0. For example, mask 6
        // gives (context, null, 0).
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        // save and restore confine the clip to the fill, so super.onDraw draws unclipped.
        canvas.clipPath(this.clipPath);
        canvas.drawColor(this.fillPaint.getColor());
        canvas.restore();
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, w=300 and h=200 give the rect (0,0)-(300,200) with 50-pixel radii. The
        // radii array holds x,y pairs for top-left, top-right, bottom-right and bottom-left.
        RectF rect = new RectF(0.0f, 0.0f, w, h);
        // reset drops the previous shape, so repeated size changes do not stack rectangles in the
        // path.
        this.clipPath.reset();
        Path path = this.clipPath;
        float f = this.cornerRadius;
        // Only the top corners are rounded.
        path.addRoundRect(rect, new float[]{f, f, f, f, 0.0f, 0.0f, 0.0f, 0.0f}, Path.Direction.CW);
    }
}
