/*
 * Int-backed value type for a font slant in the shape of a Kotlin inline class, with 0 as NORMAL
 * and 1 as ITALIC. The static *Impl methods work on the raw int so callers can avoid boxing.
 * boxImpl wraps an int and unboxImpl returns it. Equality and hash follow the int alone, so two
 * boxes holding the same value are equal.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FontSlant {
    public static final Companion Companion;
    public static final int ITALIC;
    public static final int NORMAL;
    public final int value;

    public FontSlant(int value) {
        this.value = value;
    }

    public static final int getItalic() {
        return ITALIC;
    }

    public static final int getNormal() {
        return NORMAL;
    }

    public static final FontSlant boxImpl(int value) {
        return new FontSlant(value);
    }

    public static int constructorImpl(int value) {
        return value;
    }

    public static boolean equalsImpl(int value, Object other) {
        if (!(other instanceof FontSlant)) {
            return false;
        }
        // Anything that is not a FontSlant, including a raw Integer with the same value, compares
        // unequal.
        return value == ((FontSlant) other).unboxImpl();
    }

    public static final boolean equalsImpl0(int first, int second) {
        return first == second;
    }

    public static int hashCodeImpl(int value) {
        return value;
    }

    public static String toStringImpl(int value) {
        // Any int other than 0 or 1, for example 2, prints as "Invalid".
        return equalsImpl0(value, NORMAL) ? "Normal" : equalsImpl0(value, ITALIC) ? "Italic" : "Invalid";
    }

    public boolean equals(Object other) {
        return equalsImpl(this.value, other);
    }

    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public final int unboxImpl() {
        return this.value;
    }

    public String toString() {
        return toStringImpl(this.value);
    }

    static {
        // The Companion getters read the static fields at call time, so creating Companion before
        // the constants are assigned does not expose unset values to later callers.
        Companion = new Companion(null);
        int normal = constructorImpl(0);
        NORMAL = normal;
        int italic = constructorImpl(1);
        ITALIC = italic;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final int getItalic() {
            return FontSlant.getItalic();
        }

        public final int getNormal() {
            return FontSlant.getNormal();
        }
    }
}
