package unnamed;

import com.lormevan.consumer.home.v2.view.NavigationDrawerWizardView;

/** DaggerAppComponent's binding of the wizard row's presenter. */
public final class NavigationDrawerWizardPresenterFactory {
    private NavigationDrawerWizardPresenterFactory() {
    }

    public static NavigationDrawerWizardPresenter provideNavigationDrawerWizardPresenter(NavigationDrawerModule module,
                                                                                       NavigationDrawerWizardView view,
                                                                                       ActionNavigator navigator) {
        return module.provideNavigationDrawerWizardPresenter(view, navigator);
    }
}
