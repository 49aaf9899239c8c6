package unnamed;

/**
 * Callbacks of an action that the user must confirm first (the payment page asks before it goes on).
 */
public final class ActionCallbacks {

    private ActionCallbacks() {
    }

    /** Told whether the user confirmed or cancelled the action. */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
