/*
 * Draws one or more sine-wave strokes across the view and redraws them continuously so they appear
 * to roll sideways. An ObjectAnimator repeats forever on the "amplitude" property, and each
 * setAmplitude call invalidates the view. Every onDraw strokes the current path, then rebuilds it
 * for the next frame with the phase advanced by phaseShift. The animator is started during
 * construction, cancelled on detach and restarted on attach, and the wave shape comes from XML
 * attributes with the field initializers as defaults.
 */
package com.lormevan.consumer.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.app.theming.R;

public class VoiceWaveView extends View {

    /**
     * In the layout editor no attributes are read and no path or paint exists, so onDraw draws
     * nothing.
     */
    public VoiceWaveView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initFromAttributes(context, null);
        }
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initFromAttributes(context, attrs);
        }
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initFromAttributes(context, attrs);
        }
    }

    /**
     * Each attribute falls back to the current field value, which the field initializers have
     * already set, e.g. frequency stays 1.5 when its attribute is absent. Path and paint are
     * created only here, so until this runs onDraw returns early.
     */
    public void initFromAttributes(Context context, AttributeSet
            attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.VoiceWaveView);

        this.frequency = attributes.getFloat(2, this.frequency);
        this.maxAmplitude = attributes.getFloat(4,
                this.maxAmplitude);
        this.phaseShift = attributes.getFloat(6,
                this.phaseShift);
        this.phaseOffset = attributes.getFloat(5,
                this.phaseOffset);
        this.waveHeight = attributes.getDimension(3,
                this.waveHeight);
        this.waveColor = attributes.getColor(1, this.waveColor);
        this.heightDivisor = attributes.getFloat(8,
                this.heightDivisor);
        this.waveCount = attributes.getInteger(0, this.waveCount);

        this.wavePath = new Path();
        this.wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.wavePaint.setStyle(Paint.Style.STROKE);
        this.wavePaint.setStrokeWidth(3.0F);
        this.wavePaint.setColor(waveColor);

        attributes.recycle();

        this.ensureAnimatorRunning();
        this.startAnimator();
    }

    /**
     * Creates the animator once, animating "amplitude" to 1.0 through setAmplitude and repeating
     * without end; an animator that is already running is left alone.
     */
    public final void ensureAnimatorRunning() {
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, "amplitude", new float[]{1.0F});
            this.animator.setRepeatCount(ValueAnimator.INFINITE);
        }

        if (!this.animator.isRunning()) {
            this.animator.start();
        }

    }

    public void startAnimator() {
        if (this.animator != null) {
            this.animator.start();
        }

    }

    // Rebuilds the wave path for the next frame, advancing the phase each time.
    public final void updatePath() {
        this.wavePath.reset();

        this.phase += this.phaseShift;
        // The amplitude used for the path is the larger of baseAmplitude and maxAmplitude, e.g.
        // 1.0 with the defaults, replacing whatever value the animator set.
        this.amplitude = Math.max(this.baseAmplitude, this.maxAmplitude);

        for (int i = 0; i < this.waveCount; ++i) {
            float centerHeight = (float) this.getHeight() / this.heightDivisor;
            float width = (float) this.getWidth();
            // Each later wave gets a smaller scale: with waveCount 2, wave 0 gets 1.0×amplitude
            // and wave 1 gets (0.5×1.5−0.5) = 0.25×amplitude.
            float height = ((1.0F - (float) i / (float) this.waveCount) * 1.5F - 0.5F) * this.amplitude;

            // The factor reduces to waveHeight, so with waveHeight 0 every wave is a flat line at
            // centerHeight.
            height *= centerHeight - (centerHeight - this.waveHeight);

            for (int x = 0; (float) x < width; ++x) {
                // y = height·sin(2π·frequency·x/width + phase + phaseOffset) + centerHeight, so
                // frequency 1.5 gives one and a half cycles across the width; centerHeight is the
                // view height divided by heightDivisor, the vertical middle by default.
                float waveY = (float) ((double) height * Math.sin(2.0D * (double) ((float) x / width) * 3.141592653589793D * (double) this.frequency + (double) this.phase + (double) this.phaseOffset) + (double) centerHeight);
                // moveTo at x 0 starts a new subpath for each wave, so successive waves are not
                // joined by a line.
                if (x == 0) {
                    this.wavePath.moveTo((float) x, waveY);
                } else {
                    this.wavePath.lineTo((float) x, waveY);
                }
            }
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.animator != null && !this.animator.isRunning()) {
            this.animator.start();
        }
    }

    /**
     * Cancelling stops the per-frame invalidation once the view leaves the window;
     * onAttachedToWindow starts it again.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (this.animator != null) {
            this.animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Draws the path built on the previous pass, then builds the next one, so the first frame
     * shows an empty path.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (this.wavePath == null || this.wavePaint == null) {
            return;
        }
        canvas.drawPath(this.wavePath, this.wavePaint);
        this.updatePath();
    }

    public void setStrokeWidth(float newStrokeWidth) {
        this.wavePaint.setStrokeWidth(newStrokeWidth);
        this.invalidate();
    }

    public void setWaveColor(int color) {
        this.wavePaint.setColor(color);
        this.invalidate();
    }

    public void setWaveHeight(float waveHeight) {
        this.waveHeight = waveHeight;
    }

    public void setPhaseShift(float phaseShift) {
        this.phaseShift = phaseShift;
    }

    /**
     * This is the setter the animator drives; its invalidate is what triggers each new frame.
     */
    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
        this.invalidate();
    }

    private float getAmplitude() {
        return this.amplitude;
    }

    public float amplitude = 0.0F;
    public float frequency = 1.5F;
    public float maxAmplitude = 0.0F;
    public int waveCount = 1;
    public float phaseShift = 0.15F;
    public float phase;
    public float phaseOffset = 0.0F;
    public ObjectAnimator animator;
    public Paint wavePaint;
    public Path wavePath;
    public float heightDivisor = 2.0F;
    public int waveColor;
    public float waveHeight;
    public float baseAmplitude = 1.0F;
}
