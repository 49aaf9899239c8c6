package unnamed;

/** Implemented by the screen that hosts the sign-in fragments: where they report to. */
public interface AuthActivityCallbacks {
    AuthEventTracker getAuthCallback();
}
