/*
 * Holds sort direction constants as plain ints: negative is -1 and positive is 1.
 * Companion.getNegative reads the static value.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SortDirection {
    public static final Companion Companion = new Companion(null);
    public static final int negative = of(-1);
    public static final int positive = of(1);

    public static final int getNegative() {
        return negative;
    }

    /**
     * Returns its argument unchanged, with no check, so zero or any other int passes through.
     */
    public static int of(int value) {
        return value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final int getNegative() {
            return SortDirection.getNegative();
        }
    }
}
