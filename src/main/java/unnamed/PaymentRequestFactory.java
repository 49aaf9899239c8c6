package unnamed;

import com.lormevan.consumer.api.model.FromPaymentMethod;
import com.lormevan.consumer.api.model.Payments;
import com.lormevan.consumer.api.model.SourcePaymentGateway;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

/**
 * Builds the payment part of an order request: a saved payment method or a gateway source, and the
 * wallet deductions that go with it.
 */
public class PaymentRequestFactory {

    /** A saved method pays the amount; without one (cardId -1) there is none. */
    public FromPaymentMethod createFromPaymentMethod(double amount, long cardId, PaymentParamsConfig paramsConfig) {
        if (cardId == -1) {
            return null;
        }
        FromPaymentMethod method = new FromPaymentMethod();
        method.amount = amount;
        method.paymentMethodId = cardId;
        return method;
    }

    /** The gateway that takes the amount, with the mode's metadata. */
    public SourcePaymentGateway createSourceGateway(String gateway, double amount, PaymentsMetadata metadata,
            PaymentParamsConfig paramsConfig) {
        SourcePaymentGateway source = new SourcePaymentGateway();
        source.gatewayType = gateway;
        source.amount = amount;
        source.paymentsMetadata = metadata;
        return source;
    }

    public Payments createPayments(double ownerMoneyDeduction, double consumerWallet, double corporateWallet,
            double oyoCash, FromPaymentMethod fromPaymentMethod, SourcePaymentGateway source) {
        Payments payments = new Payments();
        payments.ownerMoneyDeduction = ownerMoneyDeduction;
        payments.deductFromConsumerWallet = consumerWallet;
        payments.deductFromCorporateWallet = corporateWallet;
        payments.deductFromOyoCash = oyoCash;
        payments.fromPaymentMethod = fromPaymentMethod;
        payments.source = source;
        return payments;
    }

    /**
     * The payments of an order in one go: the four wallet deductions, and the amount paid with the
     * saved method cardId or, without one (-1), through the paymentMode gateway.
     */
    public Payments build(double ownerMoneyDeduction, double consumerWallet, double corporateWallet, double oyoCash,
            double amount, String paymentMode, long cardId, PaymentsMetadata metadata, PaymentParamsConfig paramsConfig) {
        FromPaymentMethod fromPaymentMethod = createFromPaymentMethod(amount, cardId, paramsConfig);
        SourcePaymentGateway source = fromPaymentMethod == null
                ? createSourceGateway(paymentMode, amount, metadata, paramsConfig) : null;
        return createPayments(ownerMoneyDeduction, consumerWallet, corporateWallet, oyoCash, fromPaymentMethod, source);
    }
}
