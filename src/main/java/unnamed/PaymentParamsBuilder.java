package unnamed;

import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.v2.models.GenericPaymentData;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;
import com.lormevan.consumer.payament.v2.models.PaytmSdkUpiData;
import com.lormevan.consumer.payament.v2.models.PaytmUpiData;
import com.lormevan.consumer.payament.v2.models.UpiRazorMetaData;

/** Builds the gateway parameters (PaymentParamsConfig) of one payment mode. */
public final class PaymentParamsBuilder {

    /** UPI through Razorpay with the UPI app the user picked. */
    public PaymentParamsConfig forUpiApp(String appId) {
        return new PaymentParamsConfig(null, null, new UpiRazorMetaData(appId), null, null);
    }

    /** Net banking, through Juspay when the bank's option says so. */
    public PaymentParamsConfig forNetBanking(Boolean useJuspay) {
        NetBankingData netBanking = new NetBankingData();
        netBanking.useJuspay = Boolean.TRUE.equals(useJuspay);
        return new PaymentParamsConfig(null, null, null, null, netBanking);
    }

    /** A generic gateway option; none without the option's data. */
    public PaymentParamsConfig forGenericOption(GenericPaymentOptionData data) {
        if (data == null) {
            return null;
        }
        return new PaymentParamsConfig(new GenericPaymentData(), null, null, null, null);
    }

    /** Paytm's UPI with the account strings that the page's Paytm option carries. */
    public PaymentParamsConfig forPaytmUpi(PaytmSdkUpiData data) {
        if (data == null) {
            return null;
        }
        return new PaymentParamsConfig(null, new PaytmUpiData(data.getVpa(), data.getMerchantAccountString(),
                data.getPaymentFlow(), data.bankAccountString), null, null, null);
    }
}
