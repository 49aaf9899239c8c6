package unnamed;

import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter;
import com.lormevan.consumer.home.v2.view.HomeHeaderViewV3;

/**
 * Sets HomeHeaderViewV3's injected presenter (DaggerAppComponent calls this).
 */
public final class HomeHeaderViewV3Injector {
    private HomeHeaderViewV3Injector() {
    }

    public static void injectPresenter(HomeHeaderViewV3 instance, HomeHeaderPresenter presenter) {
        instance.presenter = presenter;
    }
}
