/*
 * Turns a requested haptic feedback type into a feedback call on the given view. Only long-press
 * and text-handle-move are mapped; any other type does nothing.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticFeedbackHandler implements HapticFeedback {
    public final View view;

    public HapticFeedbackHandler(View view) {
        this.view = view;
    }

    @Override
    public void performHapticFeedback(int typ) {
        // Types are compared through HapticFeedbackType.equals with the companion's constants, not
        // by raw int equality.
        if (HapticFeedbackType.equals(typ, HapticFeedbackType.Companion.getLongPress())) {
            this.view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        } else if (HapticFeedbackType.equals(typ, HapticFeedbackType.Companion.getTextHandleMove())) {
            this.view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
        }
    }
}
