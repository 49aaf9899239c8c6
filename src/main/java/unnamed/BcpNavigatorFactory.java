package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * Builds the fragment component's BcpNavigator through BcpFragmentModule.
 */
public final class BcpNavigatorFactory {
    private BcpNavigatorFactory() {
    }

    public static BcpNavigator provideBcpNavigator(BcpFragmentModule module, BaseActivity activity, AppDispatchers dispatchers, HomeNavigator router, CoroutineScopeHolder scope) {
        return module.provideBcpNavigator(activity, dispatchers, router, scope);
    }
}
