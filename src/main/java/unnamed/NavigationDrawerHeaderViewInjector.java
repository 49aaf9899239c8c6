package unnamed;

import com.lormevan.consumer.home.v2.view.NavigationDrawerHeaderView;

/**
 * Implemented by the view component (DaggerAppComponent); the static methods set
 * NavigationDrawerHeaderView's injected members.
 */
public interface NavigationDrawerHeaderViewInjector {
    void injectNavigationDrawerHeaderView(NavigationDrawerHeaderView instance);

    static void injectUxCamAnalytics(NavigationDrawerHeaderView instance, UxCamAnalytics uxCamAnalytics) {
        instance.titleStyler = uxCamAnalytics;
    }
}
