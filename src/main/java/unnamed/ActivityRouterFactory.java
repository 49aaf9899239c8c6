package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Hands DaggerAppComponent the router to the home screen that the activity's parts use (HomeActivityModule). */
public final class ActivityRouterFactory {
    private ActivityRouterFactory() {
    }

    public static HomeNavigator provideActivityRouter(HomeActivityModule module, BaseActivity activity) {
        return new HomeNavigator(activity);
    }
}
