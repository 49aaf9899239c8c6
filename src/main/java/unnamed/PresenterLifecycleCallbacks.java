package unnamed;

/** A view contract that follows its screen's lifecycle. */
public interface PresenterLifecycleCallbacks {
}
