package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.payament.v2.models.ConsentData;

/** Told when the user taps a payment consent line, to show what it explains (with its CTA, if any). */
public interface ConsentActionListener {
    void onConsentClicked(ConsentData consentData, CTA cta);
}
