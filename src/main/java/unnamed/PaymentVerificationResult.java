package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;

/**
 * A payment to verify: what the verification is for, and the gateway answers the order has (the
 * gateway's, the wallet gateway's, a wallet payment's). The first present answer is the one checked.
 */
public final class PaymentVerificationResult implements PaymentOutcome {

    private final PaymentVerificationMetaData metaData;
    private final PaymentResponseModel response;
    private final double payableAmount;

    public PaymentVerificationResult(PaymentVerificationMetaData metaData, PaymentResponseModel gatewayParams,
            PaymentResponseModel walletGatewayParams, PaymentResponseModel walletPaymentResponse, double payableAmount,
            AnalyticsEvent optionParams) {
        this.metaData = metaData;
        this.response = gatewayParams != null ? gatewayParams
                : walletGatewayParams != null ? walletGatewayParams : walletPaymentResponse;
        this.payableAmount = payableAmount;
    }

    @Override
    public boolean isVerified() {
        return metaData != null && response != null;
    }

    @Override
    public Bundle getResultData() {
        Bundle bundle = new Bundle();
        if (metaData != null) {
            bundle.putBoolean("status_check_required", metaData.isStatusCheckRequired());
            bundle.putString("payment_method", metaData.getPaymentMethod());
            bundle.putString("order_id", metaData.getOrderId());
            bundle.putInt("verification_type", metaData.getType());
        }
        if (response != null) {
            bundle.putString("mode", response.mode);
            bundle.putString("callback_txn_id", response.callbackTxnId);
        }
        bundle.putDouble("payable_amount", payableAmount);
        return bundle;
    }
}
