/*
 * A plain View that shows a ProgressDrawable as its background and uses its own visibility as its
 * running state. setParams builds the drawable. start and stop then toggle both the view's
 * visibility and the drawable's animation.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ProgressAnimator;
import unnamed.ProgressDrawable;
import unnamed.ViewExtensionsKt;

public final class OyoProgressBackgroundView
        extends View
        implements ProgressAnimator {

    public ProgressDrawable progressDrawable;

    public OyoProgressBackgroundView(@NotNull Context context) {
        this(context, null);
    }

    public OyoProgressBackgroundView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OyoProgressBackgroundView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier drawable; start and stop use the one created here, so this call has to
     * come first.
     */
    public final void setParams(@ColorInt int color, float progressStrokeWidth, int size) {
        this.progressDrawable = new ProgressDrawable(color, progressStrokeWidth, size);
        setBackground(progressDrawable);
    }

    @Override
    public boolean isRunning() {
        // Reports visibility rather than asking the drawable.
        return ViewExtensionsKt.isVisible(this);
    }

    @Override
    public void start() {
        // The view is shown before the drawable starts; stop reverses this, halting the drawable
        // before setting the view to gone.
        ViewExtensionsKt.setVisibleOrGone(this, true);
        progressDrawable.start();
    }

    @Override
    public void stop() {
        progressDrawable.stop();
        ViewExtensionsKt.setVisibleOrGone(this, false);
    }
}
