package unnamed;

/** Haptic feedback types (Compose's HapticFeedbackType): a() long press, b() text handle move. */
public final class do4 {
    public static final Companion a = new Companion();

    public static boolean b(int type, int other) {
        return type == other;
    }

    public static final class Companion {

        public int a() {
            return 0;
        }

        public int b() {
            return 9;
        }
    }
}
