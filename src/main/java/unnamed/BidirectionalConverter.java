/*
 * Pairs a function turning a value into an animation vector with the function turning it back.
 */
package unnamed;
import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.functions.Function1;

public interface BidirectionalConverter<T, V extends AnimationVector> {

    public abstract Function1<T, V> getForward();

    public abstract Function1<V, T>  getBackward();

}
