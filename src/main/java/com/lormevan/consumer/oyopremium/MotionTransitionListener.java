/*
 * Lets a class listen to MotionLayout transitions while overriding only the events it needs. All
 * four callbacks have default bodies that forward their arguments to the matching static method in
 * Defaults. Each of those methods is empty, so a callback that is not overridden does nothing.
 */
package com.lormevan.consumer.oyopremium;

import androidx.constraintlayout.motion.widget.MotionLayout;

public interface MotionTransitionListener extends MotionLayout.TransitionListener {

    @Override
    default void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        // Without these defaults, every implementer would have to supply all four callbacks of
        // MotionLayout.TransitionListener.
        Defaults.onTransitionStarted(this, motionLayout, startId, endId);
    }

    @Override
    default void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        Defaults.onTransitionChange(this, motionLayout, startId, endId, progress);
    }

    @Override
    default void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        Defaults.onTransitionCompleted(this, motionLayout, currentId);
    }

    @Override
    default void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
        Defaults.onTransitionTrigger(this, motionLayout, triggerId, positive, progress);
    }

    // Empty default implementations of the transition callbacks.
    public final class Defaults {
        /**
         * The listener is taken as the first argument so that a default method can forward this. A
         * class nested in an interface is implicitly static and public.
         */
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
