package unnamed;

import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter;
import com.lormevan.consumer.home.v2.view.HomeHeaderView;

/**
 * Sets HomeHeaderView's injected presenter (DaggerAppComponent calls this).
 */
public final class HomeHeaderViewInjector {
    private HomeHeaderViewInjector() {
    }

    public static void injectPresenter(HomeHeaderView instance, HomeHeaderPresenter presenter) {
        instance.presenter = presenter;
    }
}
