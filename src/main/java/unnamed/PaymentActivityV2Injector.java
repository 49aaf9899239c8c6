package unnamed;

import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;

/**
 * Implemented by the activity component (DaggerAppComponent), which InjectableBaseActivity (the
 * payment screen's Hilt base) casts its generated component to. The screen has no injected members.
 */
public interface PaymentActivityV2Injector {
    void injectPaymentActivityV2(PaymentActivityV2 instance);
}
