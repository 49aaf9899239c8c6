package unnamed;

import com.lormevan.consumer.home.v2.view.BottomSnackBarWidgetView;

/**
 * Implemented by the view component (DaggerAppComponent): fills in BottomSnackBarWidgetView's
 * injected members.
 */
public interface BottomSnackBarWidgetView_GeneratedInjector {
    void injectBottomSnackBarWidgetView(BottomSnackBarWidgetView instance);
}
