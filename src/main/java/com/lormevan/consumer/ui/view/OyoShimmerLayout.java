package com.lormevan.consumer.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ProgressAnimator;

/**
 * A frame that sweeps a band of light across its children while loading content is shown: the
 * band is shimmerColor fading out to both sides, maskWidth of the view wide, crossing it once per
 * animation duration.
 */
public class OyoShimmerLayout extends FrameLayout implements ProgressAnimator {
    public final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int shimmerColor = 0x4DFFFFFF;
    public long animationDuration = 1500;
    public float maskWidth = 0.5f;
    public ValueAnimator animator;
    public float progress;

    public OyoShimmerLayout(Context context) {
        this(context, null);
    }

    public OyoShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setShimmerColor(int color) {
        shimmerColor = color;
        invalidate();
    }

    public void setShimmerAnimationDuration(long duration) {
        animationDuration = duration;
        if (isRunning()) {
            stopShimmer();
            startShimmer();
        }
    }

    /** The band's width as a fraction of the view's width. */
    public void setMaskWidth(float fraction) {
        maskWidth = fraction;
        invalidate();
    }

    public void startShimmer() {
        if (isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmer() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    public void startShimmerAnimation() {
        startShimmer();
    }

    public void stopShimmerAnimation() {
        stopShimmer();
    }

    @Override
    public void start() {
        startShimmer();
    }

    @Override
    public void stop() {
        stopShimmer();
    }

    @Override
    public boolean isRunning() {
        return animator != null;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!isRunning() || getWidth() == 0) {
            return;
        }
        float band = getWidth() * maskWidth;
        float left = -band + progress * (getWidth() + band);
        shimmerPaint.setShader(new LinearGradient(left, 0, left + band, 0,
                new int[]{Color.TRANSPARENT, shimmerColor, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), shimmerPaint);
    }

    @Override
    public void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }
}
