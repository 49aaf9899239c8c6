/*
 * Shows the booking-experience rating widget from an activity. The widget is built from the
 * config, given the rating listener and given the use case as its action mapper, then added
 * through the activity's fragment manager.
 */
package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingconfirmation.widget.rateExperience.RateBookingExperience;
import com.lormevan.consumer.bookingconfirmation.widget.rateExperience.model.RateBookingExpConfig;
import com.lormevan.consumer.utils.app_store.BookingExpRatingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class RateBookingExpLauncher extends BaseActivityDialog {
    public RateBookingExpLauncher(BaseActivity baseActivity) {
        super(baseActivity);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
    }

    public final void showRateBookingExperience(RateBookingExpConfig rateBookingExpConfig, BookingExpRatingDialog.ExpRatingCallback expRatingCallback, RateBookingExpUseCase rateBookingExpUseCase) {
        Intrinsics.checkNotNullParameter(rateBookingExpConfig, "config");
        Intrinsics.checkNotNullParameter(expRatingCallback, "listener");
        Intrinsics.checkNotNullParameter(rateBookingExpUseCase, "rateBookingExpUseCase");
        // Nothing is shown when the base class judges the activity invalid.
        if (!isActivityInvalid()) {
            RateBookingExperience experience = RateBookingExperience.Companion.newInstance(rateBookingExpConfig);
            experience.setListener(expRatingCallback);
            experience.setCtaMapper(rateBookingExpUseCase);
            // The fragment is added without a container or tag and committed allowing state loss,
            // so the commit does not throw after the state has been saved.
            this.activity.getSupportFragmentManager().beginTransaction().add(experience, null).commitAllowingStateLoss();
        }
    }
}
