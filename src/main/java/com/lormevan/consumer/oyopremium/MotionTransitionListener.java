package com.lormevan.consumer.oyopremium;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Transition listener whose callbacks default to doing nothing, so implementers override only what
 * they need.
 */
public interface MotionTransitionListener extends MotionLayout.TransitionListener {

    // Empty default implementations of the transition callbacks.
    public final class Defaults {
        public static void onTransitionChange(MotionTransitionListener listener, MotionLayout motionLayout, int i, int i2, float f) {
        }

        public static void onTransitionCompleted(MotionTransitionListener listener, MotionLayout motionLayout, int i) {
        }

        public static void onTransitionStarted(MotionTransitionListener listener, MotionLayout motionLayout, int i, int i2) {
        }

        public static void onTransitionTrigger(MotionTransitionListener listener, MotionLayout motionLayout, int i, boolean z, float f) {
        }
    }
}
