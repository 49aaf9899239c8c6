/*
 * Singleton ordering that compares values by their own compareTo after passing each through qda.j;
 * readResolve returns p0 so deserialization yields the same instance.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends bd9<Comparable<?>> implements Serializable {
    public static final NaturalOrdering p0 = new NaturalOrdering();
    private static final long serialVersionUID = 0;

    public int compare(Comparable<?> comparable, Comparable<?> comparable2) {
        qda.j(comparable);
        qda.j(comparable2);
        return ((Comparable) comparable).compareTo(comparable2);
    }

    private Object readResolve() {
        return p0;
    }

    @Override // unnamed.bd9
    public <S extends Comparable<?>> bd9<S> g() {
        // Returns kcb.p0 cast to the requested element type.
        return (bd9<S>) (bd9) kcb.p0;
    }

    public String toString() {
        return "Ordering.natural()";
    }
}
