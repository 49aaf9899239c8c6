/*
 * A FrameLayout carrying reveal state (bounds, an active flag, a radius and a path) plus a getter
 * and setter for the radius.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class RevealFrameLayout extends FrameLayout {

    public final Rect revealBounds = new Rect();
    public boolean revealActive;
    public float revealRadius;
    public Path revealPath = new Path();

    public RevealFrameLayout(Context context) {
        this(context, null);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // With revealActive false, the default, each child draws exactly as it would in a plain
        // FrameLayout.
        if (revealActive) {
            throw null;
        }
        return super.drawChild(canvas, child, drawingTime);
    }


    public void setRevealRadius(float revealRadius) {
        this.revealRadius = revealRadius;
        throw null;
    }

    public float getRevealRadius() {
        // Returns the stored radius, which is 0 until a value is assigned.
        return revealRadius;
    }
}
