/*
 * Wraps a single float multiplier in a value type, with static helpers for building, comparing,
 * hashing and printing it. The three constants and Companion.getZero are plain floats, so they can
 * be used without boxing. box creates an object only where one is needed.
 */
package unnamed;

public final class BaselineShift {
    public static final float FACTOR_NEG_HALF = fromFloat(-0.5f);
    public static final float FACTOR_HALF = fromFloat(0.5f);
    public static final float FACTOR_ZERO = fromFloat(0.0f);
    public final float multiplier;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final float getZero() {
            return BaselineShift.FACTOR_ZERO;
        }
    }

    /**
     * Identity conversion: the raw float is the representation, so fromFloat(0.5f) is just 0.5f.
     */
    public static float fromFloat(float f) {
        return f;
    }

    public static final BaselineShift box(float f) {
        return new BaselineShift(fromFloat(f));
    }

    public BaselineShift(float f) {
        this.multiplier = f;
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.multiplier, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.multiplier);
    }

    @Override
    public String toString() {
        return toStringImpl(this.multiplier);
    }

    public final float unbox() {
        return this.multiplier;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==; this
     * matches hashCodeImpl, where floatToIntBits also gives distinct bits for 0.0f and -0.0f.
     */
    public static boolean equalsImpl(float f, Object obj) {
        return (obj instanceof BaselineShift) && Float.compare(f, ((BaselineShift) obj).unbox()) == 0;
    }

    /**
     * Same Float.compare rule as equalsImpl, applied to two unboxed floats.
     */
    public static final boolean areEqual(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static int hashCodeImpl(float f) {
        return Float.floatToIntBits(f);
    }

    public static String toStringImpl(float f) {
        return "BaselineShift(multiplier=" + f + ')';
    }
}
