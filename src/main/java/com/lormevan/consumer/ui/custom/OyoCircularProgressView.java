package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring: its filled part (progress, 0 to 100) over the rest of it, drawn with the stroke size set. */
public class OyoCircularProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int strokeSize;
    private boolean showBackgroundCircle;
    private boolean reversed;

    public OyoCircularProgressView(Context context) {
        this(context, null);
    }

    public OyoCircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        filledPaint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        ringPaint.setColor(color);
    }

    public void setFilledColor(int color) {
        filledPaint.setColor(color);
    }

    /** The disc drawn inside the ring, in the colour set by setProgressBarBackgroundColor. */
    public void setShowBackgroundCircle(boolean show) {
        this.showBackgroundCircle = show;
    }

    public void setProgressBarBackgroundColor(int color) {
        backgroundPaint.setColor(color);
    }

    /** The filled part runs anticlockwise. */
    public void setReversed() {
        this.reversed = true;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStrokeSize(int strokeSize) {
        this.strokeSize = strokeSize;
    }

    /** Draws the ring again with what was set. */
    public void updateProgress() {
        ringPaint.setStrokeWidth(strokeSize);
        filledPaint.setStrokeWidth(strokeSize);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = strokeSize / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (showBackgroundCircle) {
            canvas.drawOval(bounds, backgroundPaint);
        }
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        canvas.drawArc(bounds, -90, (reversed ? -360f : 360f) * progress / 100, false, filledPaint);
    }
}
