package unnamed;

/**
 * Converts this spec into a vectorized animation spec using the given converter.
 */
public interface Mappable<T> {
    <V extends AnimationVector> VectorizedAnimationSpec<V> mapTo(TwoWayConverter<T, V> mapper);
}
