/*
 * Holds how an animation ended: its final AnimationState and the AnimationEndReason it stopped
 * with.
 */
package unnamed;

import androidx.compose.animation.core.AnimationEndReason;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationResult<T, V extends AnimationVector> {
    public final AnimationState<T, V> endState;
    public final AnimationEndReason endReason;

    /**
     * Both arguments are checked by Intrinsics, so a null endState or endReason throws
     * NullPointerException before any field is set.
     */
    public AnimationResult(AnimationState<T, V> endState, AnimationEndReason endReason) {
        Intrinsics.checkNotNullParameter(endState, "endState");
        Intrinsics.checkNotNullParameter(endReason, "endReason");
        this.endState = endState;
        this.endReason = endReason;
    }

    public final AnimationEndReason getEndReason() {
        return this.endReason;
    }

    public final AnimationState<T, V> getEndState() {
        return this.endState;
    }

    /**
     * Prints the reason first, then the state, for example "AnimationResult(endReason=Finished,
     * endState=...)".
     */
    public String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}
