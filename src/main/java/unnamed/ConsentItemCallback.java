package unnamed;

/**
 * Told by ConsentCustomView whether every mandatory question is ticked ({@code isConsentGiven}),
 * and whether the user's own tick brought the change ({@code byUser}; false for the first report).
 */
public interface ConsentItemCallback {
    void onConsentChanged(boolean isConsentGiven, boolean byUser);
}
