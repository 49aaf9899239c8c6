package unnamed;

/** The screen whose lifecycle a widget plugin follows. */
public interface LifecycleProvider {
}
