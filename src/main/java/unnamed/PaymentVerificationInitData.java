package unnamed;

import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;

/** What the verification waiting screen starts from: the payment, its retry schedule and its texts. */
public interface PaymentVerificationInitData {
    PaymentVerificationMetaData getPaymentVerificationMetadata();

    int getRetryAttempts();

    int getRetryIntervalSeconds();

    String getPayableAmount();

    String getScreenTitle();

    String getPayableAmountTitle();

    String getImageUrl();

    String getPaymentInstructions();
}
