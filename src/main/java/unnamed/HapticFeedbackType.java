package unnamed;

import android.view.HapticFeedbackConstants;

/** Haptic feedback types (Compose's HapticFeedbackType): long press and text handle move. */
public final class HapticFeedbackType {
    public static final Companion Companion = new Companion();

    public static boolean equals(int type, int other) {
        return type == other;
    }

    public static final class Companion {

        public int getLongPress() {
            return HapticFeedbackConstants.LONG_PRESS;
        }

        public int getTextHandleMove() {
            return HapticFeedbackConstants.TEXT_HANDLE_MOVE;
        }
    }
}
