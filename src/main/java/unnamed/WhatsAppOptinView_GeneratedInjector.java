package unnamed;

import com.lormevan.consumer.home.v2.view.WhatsAppOptinView;

/**
 * Implemented by the view component (DaggerAppComponent): fills in WhatsAppOptinView's injected
 * members.
 */
public interface WhatsAppOptinView_GeneratedInjector {
    void injectWhatsAppOptinView(WhatsAppOptinView instance);
}
