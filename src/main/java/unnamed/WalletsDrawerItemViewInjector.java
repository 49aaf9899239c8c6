package unnamed;

import com.lormevan.consumer.home.v2.view.WalletsDrawerItemView;

/**
 * Sets WalletsDrawerItemView's injected members (DaggerAppComponent calls these).
 */
public final class WalletsDrawerItemViewInjector {
    private WalletsDrawerItemViewInjector() {
    }

    public static void injectPresenter(WalletsDrawerItemView view, WalletsDrawerPresenter presenter) {
        view.presenter = presenter;
    }
}
