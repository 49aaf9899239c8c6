package unnamed;

import com.lormevan.consumer.navigation.presenter.BottomNavigationPresenter;
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;

/**
 * Sets OyoBottomNavigationView's injected members (DaggerAppComponent calls these).
 */
public final class OyoBottomNavigationViewInjector {
    private OyoBottomNavigationViewInjector() {
    }

    public static void injectPresenter(OyoBottomNavigationView instance, BottomNavigationPresenter presenter) {
        instance.presenter = presenter;
    }
}
