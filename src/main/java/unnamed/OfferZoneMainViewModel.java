package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.offerzone.view.OfferZoneActivity;

/** The offer zone screen's reactions that need the activity: a config that failed to load. */
public final class OfferZoneMainViewModel {
    private final OfferZoneActivity activity;

    public OfferZoneMainViewModel(OfferZoneActivity activity) {
        this.activity = activity;
    }

    public void handleError() {
        activity.showSnackbarRes(R.string.error_occurred);
    }
}
