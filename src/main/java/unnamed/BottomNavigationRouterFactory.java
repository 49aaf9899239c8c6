package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** DaggerAppComponent's provider of the bottom bar's router. */
public final class BottomNavigationRouterFactory {
    private BottomNavigationRouterFactory() {
    }

    public static BottomNavigationRouter provideBottomNavigationRouter(BottomNavigationModule module, BaseActivity activity) {
        return module.provideRouter(activity);
    }
}
