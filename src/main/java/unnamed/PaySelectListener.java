package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import java.util.Map;

/** The host of the partial-payment widget that picks the payment mode and pays. */
public interface PaySelectListener {
    void setPaymentMode(PaymentModeData paymentModeData);

    PaymentOptionItemConfig getPreferredPaymentOption();

    String getPaymentCategory();

    void onChangeModeClicked(CTA changeModeCta);

    void onPayNowClicked(Map<String, Object> ctaData, String prepaidPaymentType);
}
