package unnamed;

/**
 * What the WhatsApp consent card asks of its presenter (OptinPresenter).
 */
public interface WhatsAppOptinPresenter {
    void start();

    void onConsentChanged(boolean consent, boolean byUser);
}
