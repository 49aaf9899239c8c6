package unnamed;

import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;

/**
 * A screen that hosts the attachable payment presenter: its presenter, the presenter's SDK result
 * listener and who is told about payment verification.
 */
public interface PaymentProvider {
    IAttachablePaymentPresenter getPaymentPresenter();

    PaymentSdkResponseListener getPaymentSdkResponseListener();

    PaymentVerificationNotifier getPaymentVerificationNotifier();
}
