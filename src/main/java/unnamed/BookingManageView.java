package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

/**
 * The booking confirmation page as its widgets call it back (the deal banner's pay-later deal
 * opens the pay-later flow through it).
 */
public interface BookingManageView {
    void setBnplCta(CTA cta);

    void openBnplFlow();

    void notifyBnplClicked();

    /** Rebinds the page's widget of this config. */
    void updateWidget(OyoWidgetConfig widgetConfig);

    /** The partial-payment widget's offer timer ran out. */
    void setTimerExpired(boolean expired);

    void showCancelBooking(com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData data);

    void dismissPopup();

    void showCtaAction(CTA cta);

    void showGstnAction(com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData gstnData, int actionType);

    /** The guest rated the stay on the page's rating widget. */
    void onFeedbackSubmit(com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData feedbackCollectionData, Integer index);
}
