package unnamed;

import com.lormevan.consumer.payament.v2.bottomsheet.PaymentOptionsBottomSheet;

/**
 * Implemented by the fragment component (DaggerAppComponent), which PaymentOptionsBottomSheet casts its generated component to;
 * the static methods set PaymentOptionsBottomSheet's injected members.
 */
public interface PaymentOptionsBottomSheetInjector {
    void injectPaymentOptionsBottomSheet(PaymentOptionsBottomSheet instance);

    static void injectUxCamAnalytics(PaymentOptionsBottomSheet instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
