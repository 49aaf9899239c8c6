package unnamed;

/** Performs haptic feedback of a {@link do4} type (Compose's HapticFeedback). */
public interface HapticFeedback {

    void performHapticFeedback(int type);
}
