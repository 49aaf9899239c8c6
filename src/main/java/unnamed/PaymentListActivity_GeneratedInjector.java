package unnamed;

import com.lormevan.consumer.wallets.ui.PaymentListActivity;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface PaymentListActivity_GeneratedInjector {
    void injectPaymentListActivity(PaymentListActivity instance);
}
