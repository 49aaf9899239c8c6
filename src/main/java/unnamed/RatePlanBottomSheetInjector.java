package unnamed;

import com.lormevan.consumer.ui.view.RatePlanBottomSheet;

/**
 * Sets RatePlanBottomSheet's @Inject members (DaggerAppComponent calls these).
 */
public final class RatePlanBottomSheetInjector {

    private RatePlanBottomSheetInjector() {
    }

    public static void injectRatePlanPresenter(RatePlanBottomSheet instance, RatePlanPresenter ratePlanPresenter) {
        instance.ratePlanLogger = ratePlanPresenter;
    }
}
