package unnamed;

import android.view.View;

import com.lormevan.consumer.home.v2.view.NavigationDrawerWizardView;

/** DaggerAppComponent's binding of the wizard row. */
public final class NavigationDrawerWizardViewFactory {
    private NavigationDrawerWizardViewFactory() {
    }

    public static NavigationDrawerWizardView provideNavigationDrawerWizardView(NavigationDrawerModule module, View view) {
        return module.provideNavigationDrawerWizardView(view);
    }
}
