/*
 * Declares a type that turns a TwoWayConverter for T into a vectorized animation spec over vector
 * type V.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface Mappable<T> {
    <V extends AnimationVector> VectorizedAnimationSpec<V> mapTo(TwoWayConverter<T, V> mapper);
}
