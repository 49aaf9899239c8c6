package unnamed;

import com.lormevan.consumer.navigation.presenter.BottomNavigationPresenter;

/** DaggerAppComponent's provider of the bottom bar's presenter. */
public final class BottomNavigationPresenterFactory {
    private BottomNavigationPresenterFactory() {
    }

    public static BottomNavigationPresenter provideBottomNavigationPresenter(BottomNavigationModule module, BottomNavViewContract view,
                                                                             BottomNavigationTracker tracker, BottomNavigationRouter router,
                                                                             BottomNavInteractor config) {
        return module.providePresenter(view, tracker, router, config);
    }
}
