package unnamed;

/** Performs haptic feedback of a {@link do4} type (Compose's HapticFeedback). */
public interface co4 {

    void a(int type);
}
