/*
 * Maps track type codes 1 to 4 to the four-character handler type names vide, soun, tmcd and hint.
 */
package unnamed;

public final class TrackTypeKt {
    public static String toHandlerType(int i) {
        if (i == 1) {
            return "vide";
        }
        if (i == 2) {
            return "soun";
        }
        if (i == 3) {
            return "tmcd";
        }
        if (i == 4) {
            return "hint";
        }
        throw null;
    }
}
