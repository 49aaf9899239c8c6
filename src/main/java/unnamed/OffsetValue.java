package unnamed;

/** A packed offset (Compose's Offset): x in the high 32 bits, y in the low ones. */
public final class OffsetValue {
    public static final Companion Companion = new Companion();

    public static long fromPacked(long packed) {
        return packed;
    }

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) (offset & 4294967295L));
    }

    public static final class Companion {

        /** Both coordinates NaN. */
        public long getUnspecified() {
            return 0x7fc000007fc00000L;
        }
    }
}
