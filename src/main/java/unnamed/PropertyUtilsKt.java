/*
 * Returns the value argument as is, after throwing if property is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PropertyUtilsKt {
    public static Object getValue(ValueDelegate delegate, KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }
}
