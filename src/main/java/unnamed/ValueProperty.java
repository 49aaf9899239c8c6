package unnamed;

/**
 * Read-write property: adds setValue to the getter from ReadableProperty.
 */
public interface ValueProperty<T, V> extends ReadableProperty<T, V> {
    @Override
    V getValue(T thisRef, PropertyReference<?> property);

    void setValue(T thisRef, PropertyReference<?> property, V value);
}
