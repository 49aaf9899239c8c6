package unnamed;

import android.graphics.drawable.Animatable;

/** A loader view that OyoProgressView starts and stops: a lottie player, a shimmer or a spinner. */
public interface ProgressAnimator extends Animatable {
}
