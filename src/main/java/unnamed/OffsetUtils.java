/*
 * Packs two floats into one long, with x in the high 32 bits and y in the low 32, and works on
 * offsets in that form.
 */
package unnamed;

public final class OffsetUtils {
    public static final long packOffset(float x, float y) {
        // Masking y to its low 32 bits keeps the sign extension of a negative y from overwriting
        // x's bits.
        return OffsetValue.fromPacked((((long) Float.floatToIntBits(x)) << 32) | (((long) Float.floatToIntBits(y)) & 4294967295L));
    }

    public static final long lerpOffset(long start, long stop, float fraction) {
        return packOffset(MathHelpers.lerp(OffsetValue.getX(start), OffsetValue.getX(stop), fraction), MathHelpers.lerp(OffsetValue.getY(start), OffsetValue.getY(stop), fraction));
    }

    /**
     * False if either coordinate is infinite or NaN; y is read only when x passes.
     */
    public static final boolean isFinite(long offset) {
        float x = OffsetValue.getX(offset);
        if (!Float.isInfinite(x) && !Float.isNaN(x)) {
            float y = OffsetValue.getY(offset);
            return !Float.isInfinite(y) && !Float.isNaN(y);
        }
        return false;
    }

    public static final boolean isSpecified(long offset) {
        return offset != OffsetValue.Companion.getUnspecified();
    }
}
