package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A dotted divider along the middle of the view, horizontal unless set vertical. */
public class DottedLine extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean vertical;
    private float dottedWith = 1f;
    private int dotColor = 0xFF9E9E9E;

    public DottedLine(Context context) {
        this(context, null);
    }

    public DottedLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DottedLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setIsVertical(boolean vertical) {
        this.vertical = vertical;
        invalidate();
    }

    public float getDottedWith() {
        return dottedWith;
    }

    /** The dot size and the gap between dots, in dp. */
    public void setDottedWith(float dottedWith) {
        this.dottedWith = dottedWith;
        invalidate();
    }

    public int getDotColor() {
        return dotColor;
    }

    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dot = dottedWith * getResources().getDisplayMetrics().density;
        paint.setColor(dotColor);
        paint.setStrokeWidth(vertical ? getWidth() : getHeight());
        paint.setPathEffect(new DashPathEffect(new float[]{dot, dot}, 0));
        if (vertical) {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
        } else {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        }
    }
}
