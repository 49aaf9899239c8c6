package unnamed;

import com.lormevan.consumer.payament.attachable.PaymentOptionsDialog;

/**
 * Implemented by the fragment component (DaggerAppComponent), which PaymentOptionsDialog casts its generated component to;
 * the static methods set PaymentOptionsDialog's injected members.
 */
public interface PaymentOptionsDialogInjector {
    void injectPaymentOptionsDialog(PaymentOptionsDialog instance);

    static void injectUxCamAnalytics(PaymentOptionsDialog instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
