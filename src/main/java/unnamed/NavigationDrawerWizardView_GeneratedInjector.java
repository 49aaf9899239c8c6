package unnamed;

import com.lormevan.consumer.home.v2.view.NavigationDrawerWizardView;

/**
 * Implemented by the view component (DaggerAppComponent): fills in NavigationDrawerWizardView's
 * injected members.
 */
public interface NavigationDrawerWizardView_GeneratedInjector {
    void injectNavigationDrawerWizardView(NavigationDrawerWizardView instance);
}
