package unnamed;

import com.lormevan.consumer.payament.v2.view.PaymentPageFragment;

/**
 * Sets PaymentPageFragment's injected members (DaggerAppComponent calls these).
 */
public final class PaymentPageFragmentInjector {
    private PaymentPageFragmentInjector() {
    }

    public static void injectUxCamAnalytics(PaymentPageFragment instance, UxCamAnalytics camAnalytics) {
        instance.camAnalytics = camAnalytics;
    }
}
