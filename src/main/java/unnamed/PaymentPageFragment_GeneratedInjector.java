package unnamed;

import com.lormevan.consumer.payament.v2.view.PaymentPageFragment;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface PaymentPageFragment_GeneratedInjector {
    void injectPaymentPageFragment(PaymentPageFragment instance);
}
