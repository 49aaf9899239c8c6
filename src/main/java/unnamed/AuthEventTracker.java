package unnamed;

/** Hears what the user does on a sign-in screen that ends the screen's job. */
public interface AuthEventTracker {
    /** The user chose to go on without signing in; label names the step it was chosen on. */
    void onSkipClicked(String screenName, String label);
}
