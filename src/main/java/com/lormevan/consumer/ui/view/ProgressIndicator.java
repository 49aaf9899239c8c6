/*
 * Draws a horizontal bar with round ends: an unfilled track across the padded width and, over it
 * from the same start, a filled segment whose length is the progress share of the view width times
 * the current animation fraction. setProgress scales its input to the 0 to maxProgress range,
 * clamps it and derives a duration from it. It then either runs the shared ValueAnimator to move
 * fraction from 0 to 1 or sets fraction to 1 at once. Each animation frame stores the new fraction
 * and invalidates, so onDraw always reads the latest progress and fraction.
 */
package com.lormevan.consumer.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.R;

import androidx.core.content.ContextCompat;

public class ProgressIndicator extends View {

    /**
     * Bounds shared by every instance: setProgress clamps to them and getProgressWidth divides by
     * maxProgress.
     */
    public static int maxProgress = 100;
    public static int minProgress = 0;

    public int progress;

    public ProgressIndicator(Context context) {
        this(context, null);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paint and colours must exist before the first onDraw, which uses them without null
        // checks.
        initPaint();
    }

    /**
     * default value is true
     */
    public boolean animated = true;

    /**
     * the fraction spanning from 0 to 1.0
     */
    public float fraction = 0.0F;

    public long animationDuration;
    public Paint paint;
    public int filledColor, unfilledColor;
    public ValueAnimator animator;

    public final void startAnimation() {
        // The animator is created once and reused; its listener copies each animated value into
        // fraction and redraws.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ProgressIndicator.this.fraction = (Float) animation.getAnimatedValue();
                    ProgressIndicator.getProgressListener(ProgressIndicator.this);
                    invalidate();
                    if (ProgressIndicator.this.fraction == 1.0F) {
                        ProgressIndicator.getProgressListener(ProgressIndicator.this);
                    }
                }
            });
        }
        // Cancelling first makes a repeated call restart from 0 with the current animationDuration
        // rather than continue the old run.
        animator.cancel();
        animator.setDuration(this.animationDuration);
        animator.start();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        filledColor = ContextCompat.getColor(getContext(), R.color.red);
        unfilledColor = ContextCompat.getColor(getContext(), R.color.black_with_opacity_4);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int height = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        // The stroke is as thick as the content height, and round caps reach half that thickness
        // past each end point, so both ends are inset by height / 2 to keep the caps inside the
        // padding.
        paint.setStrokeWidth(height);
        // Example: width 200, progress 50 and fraction 0.5 give 200 * 50 / 100 = 100 times 0.5 =
        // 50, used directly as the end x of the filled line and capped at the track end below.
        int progressWidth = (int) (fraction * this.getProgressWidth());
        int paddingStart = this.getPaddingLeft() + height / 2;
        int centerY = this.getHeight() / 2;
        if (progressWidth >= this.getWidth() - (this.getPaddingRight() + height / 2)) {
            progressWidth = this.getWidth() - (this.getPaddingRight() + height / 2);
        }
        paint.setColor(unfilledColor);
        canvas.drawLine(paddingStart, centerY, getWidth() - (this.getPaddingRight() + height / 2), centerY,
                paint);
        // At zero progress only the track is drawn.
        if (progress > 0) {
            paint.setColor(filledColor);
            canvas.drawLine(paddingStart, centerY, progressWidth, centerY, paint);
        }
    }

    public void setProgress(int aProgress) {
        setProgress(aProgress, maxProgress, false);
    }

    public void setProgress(int progress, int total, boolean animated) {
        // Integer scaling to a share of maxProgress, e.g. 3 of 4 gives 75; a total of zero throws
        // ArithmeticException.
        progress = progress * maxProgress / total;
        if (progress < minProgress) {
            this.progress = minProgress;
        } else if (progress > maxProgress) {
            this.progress = maxProgress;
        } else {
            this.progress = progress;
        }

        // The duration is taken from the scaled local value before clamping: 75 gives 750 ms.
        long duration = progress * 1000 / maxProgress;
        this.animationDuration = duration;
        if (animated) {
            this.fraction = 0.0F;
            startAnimation();
        } else {
            this.fraction = 1.0F;
            invalidate();
        }
    }

    public interface ProgressListener {
    }

    public static float getFraction(ProgressIndicator indicator) {
        return indicator.fraction;
    }

    public static ProgressListener getProgressListener(ProgressIndicator indicator) {
        return null;
    }

    public static void setFraction(ProgressIndicator indicator, float fraction) {
        indicator.fraction = fraction;
        return;
    }

    private int getProgressWidth() {
        return this.getWidth() * progress / maxProgress;
    }

    public void setProgressListener(ProgressListener listener) {
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setColor(int color) {
        filledColor = color;
    }

    public void setUnFilledColor(int color) {
        unfilledColor = color;
    }
}
