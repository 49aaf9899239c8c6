package unnamed;

/** Hears the consent dialog: consent given, or back pressed. */
public interface ConsentListener {
    void onConsent();

    void onBack();
}
