package unnamed;

import com.lormevan.consumer.home.v2.view.WhatsAppOptinView;

/** Sets WhatsAppOptinView's injected members (DaggerAppComponent calls this). */
public final class WhatsAppOptinViewInjector {
    private WhatsAppOptinViewInjector() {
    }

    public static void injectPresenter(WhatsAppOptinView instance, OptinPresenter presenter) {
        instance.presenter = presenter;
    }
}
