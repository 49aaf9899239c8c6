package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Hands DaggerAppComponent the navigator that carries out the actions of the activity's widgets (HomeActivityModule). */
public final class ActivityCoroutineScopeFactory {
    private ActivityCoroutineScopeFactory() {
    }

    public static ActionNavigator provideActivityCoroutineScope(HomeActivityModule module, BaseActivity activity) {
        return new ActionNavigator(activity);
    }
}
