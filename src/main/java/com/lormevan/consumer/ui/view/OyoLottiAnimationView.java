/*
 * A Lottie animation view used as a ProgressAnimator, whose running state comes from a flag that
 * an animator listener keeps up to date. start and stop map to playAnimation and cancelAnimation,
 * and the view stops itself when detached from the window.
 */
package com.lormevan.consumer.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ProgressAnimator;

/**
 * The OyoLottiAnimationView is a lottie view that tracks whether its animation is running.
 */
public final class OyoLottiAnimationView extends LottieAnimationView implements
        ProgressAnimator {

    /**
     * Mirrors animator events, not the view's visibility; only the listener writes it.
     */
    public boolean isPlaying;

    public OyoLottiAnimationView(Context context) {
        super(context);
        setupListener();
    }

    public OyoLottiAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListener();
    }

    public OyoLottiAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupListener();
    }

    /**
     * Registered once per instance from each constructor, after super has set up the animation.
     */
    public final void setupListener() {
        addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(@NotNull Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
                OyoLottiAnimationView.this.setPlaying(false);
            }

            @Override
            public void onAnimationStart(@NotNull Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animator");
                OyoLottiAnimationView.this.setPlaying(true);
            }

            @Override
            public void onAnimationCancel(@NotNull Animator animator) {
                // Cancelling clears the flag, just as ending does.
                Intrinsics.checkNotNullParameter(animator, "animator");
                OyoLottiAnimationView.this.setPlaying(false);
            }

            @Override
            public void onAnimationRepeat(@NotNull Animator animator) {
                // Each repeat sets the flag again, so with an infinite repeat count it stays true
                // across loops.
                Intrinsics.checkNotNullParameter(animator, "animator");
                OyoLottiAnimationView.this.setPlaying(true);
            }
        });
    }

    @Override
    public boolean isRunning() {
        return isPlaying;
    }

    @Override
    public void start() {
        playAnimation();
    }

    @Override
    public void stop() {
        cancelAnimation();
    }

    private final void setPlaying(boolean z) {
        isPlaying = z;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels on detach so a looping animation is not left playing after the view leaves the
        // window.
        super.onDetachedFromWindow();
        stop();
    }
}
