package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.rateExperience.model.ModalRateBookingExperience;
import com.lormevan.consumer.bookingconfirmation.widget.rateExperience.model.RateBookingExpConfig;
import com.lormevan.consumer.core.api.model.LazyInitResponse;
import com.lormevan.consumer.utils.app_store.BookingExpRatingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user to rate their booking experience, with the sheet that the app config
 * ("rate_booking_config_json") describes, and reports how the sheet ended. Without that config
 * nothing is shown.
 */
public class RateBookingExpUseCase implements BookingExpRatingDialog.ExpRatingCallback {
    private static final String CATEGORY = "Rate Booking Experience";

    private final RateBookingExpLauncher launcher;

    public RateBookingExpUseCase(RateBookingExpLauncher launcher) {
        this.launcher = launcher;
    }

    public void execute() {
        LazyInitResponse lazyInitResponse = AppConfigHolder.getInstance().getLazyInitResponse();
        AnalyticsEvent configJson = lazyInitResponse != null ? lazyInitResponse.getRateBookingConfigJson() : null;
        if (configJson == null) {
            return;
        }
        RateBookingExpConfig config = JsonUtils.fromJsonString(configJson.toString(), RateBookingExpConfig.class);
        if (config == null) {
            return;
        }
        launcher.showRateBookingExperience(config, this, this);
    }

    /** The answers of the config as the sheet's CTA rows, in their order. */
    public List<BaseCta> mapCtas(List<ModalRateBookingExperience> ctas) {
        List<BaseCta> rows = new ArrayList<>();
        if (ctas != null) {
            for (ModalRateBookingExperience cta : ctas) {
                if (cta != null) {
                    rows.add(cta);
                }
            }
        }
        return rows;
    }

    @Override
    public void onPositiveRating() {
        AnalyticsTracker.trackEvent(CATEGORY, "Positive Rating");
    }

    @Override
    public void onReasonsSubmitted(List<String> reasons) {
        AnalyticsTracker.trackEvent(CATEGORY, "Reasons Submitted", String.join(",", reasons));
    }

    @Override
    public void onCancelled() {
        AnalyticsTracker.trackEvent(CATEGORY, "Cancelled");
    }

    @Override
    public void onDestroy() {
    }
}
