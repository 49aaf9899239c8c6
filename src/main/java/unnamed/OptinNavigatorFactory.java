package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** DaggerAppComponent's binding of the opt-in navigator. */
public final class OptinNavigatorFactory {
    private OptinNavigatorFactory() {
    }

    public static OptinNavigator provideOptinNavigator(OptinModule module, BaseActivity activity) {
        return module.provideOptinNavigator(activity);
    }
}
