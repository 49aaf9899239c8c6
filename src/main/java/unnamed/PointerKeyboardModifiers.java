/*
 * Boxes one packed int. Static Impl helpers apply equality, hashing and toString to the raw int,
 * so callers can work with it unboxed; the instance methods delegate to them.
 */
package unnamed;

public final class PointerKeyboardModifiers {

    public final int packedValue;

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.packedValue, other);
    }

    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    @Override
    public String toString() {
        return toStringImpl(this.packedValue);
    }

    public PointerKeyboardModifiers(final int packedValue) {
        this.packedValue = packedValue;
    }

    public static final PointerKeyboardModifiers box(final int packedValue) {
        return new PointerKeyboardModifiers(packedValue);
    }

    public final int unbox() {
        return this.packedValue;
    }

    public static int constructorImpl(final int packedValue) {
        return packedValue;
    }

    public static boolean equalsImpl(final int packedValue, final Object o) {
        // Equal only to another PointerKeyboardModifiers holding the same int; a bare Integer
        // never matches.
        return o instanceof PointerKeyboardModifiers && packedValue == ((PointerKeyboardModifiers)o).unbox();
    }

    public static int hashCodeImpl(final int n) {
        // The packed int is itself the hash, which stays consistent with equalsImpl.
        return n;
    }

    public static String toStringImpl(final int i) {
        return "PointerKeyboardModifiers(packedValue=" + i + ')';
    }
}
