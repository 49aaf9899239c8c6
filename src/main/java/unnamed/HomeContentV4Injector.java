package unnamed;

import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter;
import com.lormevan.consumer.home.v2.view.HomeContentV4;

/**
 * Sets HomeContentV4's injected members (DaggerAppComponent calls these).
 */
public final class HomeContentV4Injector {
    private HomeContentV4Injector() {
    }

    public static void injectPresenter(HomeContentV4 instance, HomeHeaderPresenter presenter) {
        instance.presenter = presenter;
    }
}
