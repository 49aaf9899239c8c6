package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * The booking confirmation fragments' navigator (DaggerAppComponent's fragment component).
 */
public class BcpFragmentModule {

    public BcpNavigator provideBcpNavigator(BaseActivity activity, AppDispatchers dispatchers, HomeNavigator router, CoroutineScopeHolder scope) {
        return new BcpNavigator(activity, dispatchers, scope, router);
    }
}
