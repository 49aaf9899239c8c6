package unnamed;

import android.view.View;

import com.lormevan.consumer.home.v2.presenters.HomeHeaderPresenter;
import com.lormevan.consumer.home.v2.view.HomeMotionListView;
import com.lormevan.consumer.home.v2.view.HomeViewController;

/**
 * The view component's module for the home views (the header views and HomeContentV4): builds
 * their controller from the view that is injected, and the header presenter that drives the view.
 */
public final class HomeViewModule {

    public HomeViewController provideHomeViewController(View view) {
        return new HomeViewController(view);
    }

    /** The home header views are their own view contract. */
    public HomeHeaderContract provideHomeHeaderViewContract(View view) {
        return (HomeHeaderContract) view;
    }

    /**
     * The presenter refreshes the view's list when the view has one (a HomeMotionListView), and
     * keeps the searches it opens in the homes recent searches.
     */
    public HomeHeaderPresenter provideHomeHeaderPresenter(HomeHeaderContract contract, HomeViewController controller,
                                                          HomeNavigator router, HomePageAnalytics analytics,
                                                          HomeHeaderMapper mapper, HomesCalendarMapper calendarMapper,
                                                          HomesCalendarLogger calendarLogger) {
        HomeMotionListView refresher = controller.view instanceof HomeMotionListView ? (HomeMotionListView) controller.view : null;
        return new HomeHeaderPresenter(contract, refresher, router, analytics, mapper, new SearchHistory(), calendarLogger);
    }
}
