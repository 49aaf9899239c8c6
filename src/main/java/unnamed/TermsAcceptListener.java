package unnamed;

/** Hears that the user accepted the terms shown to them. */
public interface TermsAcceptListener {
    void onAccepted();
}
