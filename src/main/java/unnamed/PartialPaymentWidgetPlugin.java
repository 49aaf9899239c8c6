package unnamed;

import androidx.lifecycle.LiveData;

import com.lormevan.consumer.bookingconfirmation.model.api.BcpPaymentNavigationData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** The partial-payment widget's plugin contract; DefaultPartialPaymentWidgetPlugin is the plugin that the booking page sets up. */
public final class PartialPaymentWidgetPlugin {

    private PartialPaymentWidgetPlugin() {
    }

    /** What the partial-payment widget calls on its plugin. */
    public interface Callbacks {
        void setWidgetsListener(BookingManageView listener);

        LiveData<ApiResult<BcpPaymentNavigationData>> getNavigationData();

        void onCtaClick(CTA cta, int ctaType);

        void trackEvent(String event, CTA cta, String tabCategory, Integer optionCount, String gaLabel, String paymentMode, String paymentCategory);

        void logPayNow(String event, CTA cta, String tabCategory, Integer optionCount, String gaLabel, String paymentCategory, String paymentMode);

        void logOfferTimer(String category, String action, String label);

        void logEvent(String category, String action);

        void onPaymentMode(Integer optionCount, String gaLabel, String paymentMode);

        final class Companion {
            private Companion() {
            }

            /** trackEvent with the arguments whose mask bit is set left out: bit 32 the payment mode, bit 64 the payment category. */
            public static void trackEvent$default(Callbacks callbacks, String event, CTA cta, String tabCategory, Integer optionCount, String gaLabel, String paymentMode, String paymentCategory, int mask, Object marker) {
                callbacks.trackEvent(event, cta, tabCategory, optionCount, gaLabel, (mask & 32) != 0 ? null : paymentMode, (mask & 64) != 0 ? null : paymentCategory);
            }
        }
    }
}
