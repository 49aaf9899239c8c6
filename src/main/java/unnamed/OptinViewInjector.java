package unnamed;

import com.lormevan.consumer.ui.view.OptinView;

/** Sets OptinView's injected members (DaggerAppComponent calls this). */
public final class OptinViewInjector {
    private OptinViewInjector() {
    }

    public static void injectPresenter(OptinView instance, OptinPresenter presenter) {
        instance.presenter = presenter;
    }
}
