package unnamed;

import com.lormevan.consumer.home.v2.view.ShimmerDrawerItemView;

/** Sets ShimmerDrawerItemView's injected members (DaggerAppComponent calls this). */
public final class ShimmerDrawerItemViewInjector {
    private ShimmerDrawerItemViewInjector() {
    }

    public static void injectCoroutineScope(ShimmerDrawerItemView instance, ActionNavigator navigator) {
        instance.navigator = navigator;
    }
}
