package unnamed;

/** Performs haptic feedback of a {@link HapticFeedbackType} type (Compose's HapticFeedback). */
public interface HapticFeedback {

    void performHapticFeedback(int type);
}
