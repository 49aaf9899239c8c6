package unnamed;

/** The listener that a LifecycleView is given (setCallback). */
public interface LifecycleViewCallback {
}
