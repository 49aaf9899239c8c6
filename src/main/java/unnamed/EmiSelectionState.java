package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/**
 * One showing of the EMI plan selector: it keeps the payment page's analytics dimensions and sends
 * the selector's events (shown, installment picked) with them.
 */
public final class EmiSelectionState {

    private static final String CATEGORY = "Payment Page";

    private GaDimensionMap gaDimensions;

    public void setGaDimensions(GaDimensionMap gaDimensions) {
        this.gaDimensions = gaDimensions;
    }

    public void trackShown() {
        AnalyticsTracker.trackEvent(CATEGORY, "EMI Plans Shown", null, gaDimensions);
    }

    public void onInstallmentSelected(int index) {
        AnalyticsTracker.trackEvent(CATEGORY, "EMI Plan Selected", String.valueOf(index), gaDimensions);
    }
}
