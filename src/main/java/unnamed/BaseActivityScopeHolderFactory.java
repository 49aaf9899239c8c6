package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Hands DaggerAppComponent the coroutine scope of the component's activity (BaseActivityModule). */
public final class BaseActivityScopeHolderFactory {
    private BaseActivityScopeHolderFactory() {
    }

    public static CoroutineScopeHolder provideScopeHolder(BaseActivityModule module, BaseActivity activity) {
        return module.provideScopeHolder(activity);
    }
}
