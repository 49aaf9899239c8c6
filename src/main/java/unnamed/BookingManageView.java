package unnamed;

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

/**
 * The booking confirmation page as its widgets call it back (the deal banner's pay-later deal
 * opens the pay-later flow through it).
 */
public interface BookingManageView extends ViewActions, BookingExtensionViewModel.ExtensionCalendarListener {
    default void setBnplCta(CTA cta) {
    }

    default void openBnplFlow() {
    }

    default void notifyBnplClicked() {
    }

    /** Rebinds the page's widget of this config. */
    default void updateWidget(OyoWidgetConfig widgetConfig) {
    }

    /** The partial-payment widget's offer timer ran out. */
    default void setTimerExpired(boolean expired) {
    }

    default void showCancelBooking(BookingCancelData data) {
        onCancelBookingClick(data);
    }

    default void dismissPopup() {
    }

    default void showCtaAction(CTA cta) {
        onCtaClick(cta);
    }

    default void showGstnAction(GstnData gstnData, int actionType) {
        onGstnSubmit(gstnData, actionType);
    }

    /** The guest rated the stay on the page's rating widget. */
    default void onFeedbackSubmit(FeedbackCollectionData feedbackCollectionData, Integer index) {
        onFeedbackCollected(feedbackCollectionData, index);
    }

    // The same calls as BCPDelegation names them; each hands on to BookingConfirmationPresenter's name.
    default void onCancelBookingClick(BookingCancelData bookingCancelData) {
    }

    default void onCtaClick(CTA cta) {
        onCtaSelected(cta);
    }

    default void onGstnSubmit(GstnData gstnData, int position) {
        onGstnSubmitted(gstnData, position);
    }

    default void onTitleIconCtaClick(TitleIconCtaInfo ctaInfo) {
        onTitleIconCtaClicked(ctaInfo);
    }

    default PaymentOptionItemConfig getSelectedPaymentOption() {
        return getPaymentOptionConfig();
    }

    default void onBookingRefresh() {
        onRetry();
    }

    @Override
    default void refresh(Object what) {
        onBookingRefresh();
    }

    default void onEditGuestDetails() {
    }

    default void onWidgetRefresh() {
    }

    default void onToggleChanged(boolean enabled) {
    }

    default String getSourceName() {
        return null;
    }

    default void onRatingChange(Integer value, String text) {
    }

    default void onSecondaryCtaClick(CTA cta) {
    }

    default void scrollListBy(int offset) {
    }

    default void onPaymentModeSelected(PaymentModeData data) {
    }

    // BookingConfirmationPresenter's names.
    default void onCtaSelected(CTA cta) {
    }

    default void onGstnSubmitted(GstnData gstnData, int requestCode) {
    }

    default void onTitleIconCtaClicked(TitleIconCtaInfo ctaInfo) {
    }

    default PaymentOptionItemConfig getPaymentOptionConfig() {
        return null;
    }

    default void onFeedbackCollected(FeedbackCollectionData feedbackCollectionData, Integer rating) {
    }

    default void onRetry() {
    }

    default void onLoadingChanged(boolean isLoading) {
    }

    default void onBookingCancelled(BookingCancelData bookingCancelData) {
    }

    default void onWidgetClicked(OyoWidgetConfig widgetConfig) {
    }

    default void onIndexChanged(int index) {
    }

    default void onPaymentStarted(CTA paymentCTA) {
    }

    default void onPaymentDismissed() {
    }

    default String getPaymentId() {
        return null;
    }

    default void onPaymentAmountReady(Integer amount, String text) {
    }

    default void onPaymentRetry() {
    }

    /** The booking info widget's Get directions: the way to the hotel (its footer's directions_data). */
    default void onDirectionsCta() {
    }

    /** The extended checkout chosen in the booking-extension widget's calendar. */
    @Override
    default void onExtensionSelected(WidgetBookingExtensionModal modal) {
    }
}
