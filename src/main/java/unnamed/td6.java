package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The immutable sets that the generated component builds, under the short names that it calls. */
public final class td6 {
    private td6() {
    }

    public static <E> Set<E> A() {
        return Collections.emptySet();
    }

    @SafeVarargs
    public static <E> Set<E> F(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        Set<E> set = new LinkedHashSet<>();
        Collections.addAll(set, e1, e2, e3, e4, e5, e6);
        Collections.addAll(set, others);
        return Collections.unmodifiableSet(set);
    }
}
