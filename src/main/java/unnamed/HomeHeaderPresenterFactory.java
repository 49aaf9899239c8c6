package unnamed;

import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter;
import com.lormevan.consumer.home.v2.view.HomeViewController;

/** DaggerAppComponent calls this for the presenter of each home header view. */
public final class HomeHeaderPresenterFactory {
    private HomeHeaderPresenterFactory() {
    }

    public static HomeHeaderPresenter provideHomeHeaderPresenter(HomeViewModule module, HomeHeaderContract contract,
                                                                 HomeViewController controller, HomeNavigator router,
                                                                 HomePageAnalytics analytics, HomeHeaderMapper mapper,
                                                                 HomesCalendarMapper calendarMapper, HomesCalendarLogger calendarLogger) {
        return module.provideHomeHeaderPresenter(contract, controller, router, analytics, mapper, calendarMapper, calendarLogger);
    }
}
