package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** A booking card's presenter: a CTA that asks the server first (feedback collection). */
public interface BookingCardPresenterContract {
    void onCtaClicked(CTA cta);
}
