package unnamed;

import com.lormevan.consumer.home.v2.view.BottomShimmerSnackBarWidgetView;

/**
 * Implemented by the view component (DaggerAppComponent): fills in BottomShimmerSnackBarWidgetView's
 * injected members.
 */
public interface BottomShimmerSnackBarWidgetView_GeneratedInjector {
    void injectBottomShimmerSnackBarWidgetView(BottomShimmerSnackBarWidgetView instance);
}
