package unnamed;

import android.view.View;

import com.lormevan.consumer.home.v2.view.NavigationDrawerWizardView;

/** The view component's module for the side menu's rows: the wizard row and its presenter. */
public final class NavigationDrawerModule {

    public NavigationDrawerWizardView provideNavigationDrawerWizardView(View view) {
        return (NavigationDrawerWizardView) view;
    }

    public NavigationDrawerWizardPresenter provideNavigationDrawerWizardPresenter(NavigationDrawerWizardView view,
                                                                                ActionNavigator navigator) {
        return new NavigationDrawerWizardPresenter(view, navigator);
    }
}
