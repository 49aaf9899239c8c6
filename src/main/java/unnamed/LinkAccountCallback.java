package unnamed;

/** Told how the link dialog ended: true when the account was verified and is to be linked, false for a new account. */
public interface LinkAccountCallback {
    void onResult(boolean link);
}
