package unnamed;

import com.lormevan.consumer.home.v2.view.NavigationDrawerWizardView;

/** Sets NavigationDrawerWizardView's injected members (DaggerAppComponent calls this). */
public final class NavigationDrawerWizardViewInjector {
    private NavigationDrawerWizardViewInjector() {
    }

    public static void injectPresenter(NavigationDrawerWizardView instance, NavigationDrawerWizardPresenter presenter) {
        instance.presenter = presenter;
    }
}
