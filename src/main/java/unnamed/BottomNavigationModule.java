package unnamed;

import android.view.View;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.navigation.presenter.BottomNavigationPresenter;

/** The view component's bindings of the bottom navigation bar (OyoBottomNavigationView). */
public final class BottomNavigationModule {

    public BottomNavViewContract provideViewContract(View view) {
        return (BottomNavViewContract) view;
    }

    public BottomNavigationTracker provideTracker(BaseActivity activity) {
        return new BottomNavigationTracker(activity);
    }

    public BottomNavigationRouter provideRouter(BaseActivity activity) {
        return new BottomNavigationRouter(activity);
    }

    public BottomNavInteractor provideConfig() {
        return new BottomNavInteractor();
    }

    public BottomNavigationPresenter providePresenter(BottomNavViewContract view, BottomNavigationTracker tracker,
                                                      BottomNavigationRouter router, BottomNavInteractor config) {
        return new BottomNavigationPresenter(router, tracker, config, view);
    }
}
