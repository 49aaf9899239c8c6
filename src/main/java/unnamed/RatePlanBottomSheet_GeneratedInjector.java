package unnamed;

import com.lormevan.consumer.ui.view.RatePlanBottomSheet;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface RatePlanBottomSheet_GeneratedInjector {
    void injectRatePlanBottomSheet(RatePlanBottomSheet instance);
}
