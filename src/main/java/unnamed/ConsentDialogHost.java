package unnamed;

/** A screen that waits for the consent dialog to finish. */
public interface ConsentDialogHost {
    void onConsentDialogCompleted();
}
