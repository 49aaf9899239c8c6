package unnamed;

import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter;
import com.lormevan.consumer.home.v2.view.HomeHeaderViewV2;

/**
 * Sets HomeHeaderViewV2's injected presenter (DaggerAppComponent calls this).
 */
public final class HomeHeaderViewV2Injector {
    private HomeHeaderViewV2Injector() {
    }

    public static void injectPresenter(HomeHeaderViewV2 instance, HomeHeaderPresenter presenter) {
        instance.presenter = presenter;
    }
}
