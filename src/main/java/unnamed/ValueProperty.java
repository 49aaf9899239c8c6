/*
 * Read-write property delegate: it extends Kotlin's ReadOnlyProperty with a setValue taking the
 * same owner and property.
 */
package unnamed;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public interface ValueProperty<T, V> extends ReadOnlyProperty<T, V> {
    @Override
    V getValue(T thisRef, KProperty<?> property);

    void setValue(T thisRef, KProperty<?> property, V value);
}
