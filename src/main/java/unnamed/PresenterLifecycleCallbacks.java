package unnamed;

/** A view contract that follows its screen's lifecycle. */
public interface PresenterLifecycleCallbacks {

    /** The screen is shown again; nothing by default. */
    default void onResume() {
    }

    /** The screen is no longer shown; nothing by default. */
    default void onStop() {
    }
}
