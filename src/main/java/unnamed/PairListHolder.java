/*
 * Keeps one list of type/value pairs in a static field shared by every instance, INSTANCE
 * included.
 */
package unnamed;

import android.util.Pair;

import java.lang.reflect.Type;
import java.util.List;

public final class PairListHolder {
    public static List<? extends Pair<Type, Object>> pairs;
    public static final PairListHolder INSTANCE = new PairListHolder();

    public final List<Pair<Type, Object>> getPairs() {
        // Returns the stored list itself, which is null until setPairs is called.
        return (List<Pair<Type, Object>>) (List) pairs;
    }

    public final void setPairs(List<? extends Pair<Type, Object>> list) {
        pairs = list;
    }
}
