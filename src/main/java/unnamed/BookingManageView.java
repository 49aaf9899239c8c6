package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/**
 * The booking confirmation page as its widgets call it back (the deal banner's pay-later deal
 * opens the pay-later flow through it).
 */
public interface BookingManageView {
    void setBnplCta(CTA cta);

    void openBnplFlow();

    void notifyBnplClicked();
}
