package unnamed;

import com.lormevan.consumer.home.v2.view.BottomShimmerSnackBarWidgetView;

/** Sets BottomShimmerSnackBarWidgetView's injected members (DaggerAppComponent calls this). */
public final class BottomShimmerSnackBarWidgetViewInjector {
    private BottomShimmerSnackBarWidgetViewInjector() {
    }

    public static void injectCoroutineScope(BottomShimmerSnackBarWidgetView instance, ActionNavigator navigator) {
        instance.navigator = navigator;
    }
}
