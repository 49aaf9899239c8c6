package unnamed;

import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.api.model.PaymentOfferTnc;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.v2.models.EmiInstallment;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;

import java.util.ArrayList;

/**
 * The payment page's action listener: the page rows (offers, membership card, booking and guest
 * info, the payment options, saved cards, net banking, EMI and consent) hand their user actions
 * to it.
 */
public interface StoredCardCallback extends WizardCallback, PaymentOffersNavigator.Listener, TitleIconClickListener,
        ConsentActionListener {
    void onPriceBreakupClicked();

    /** The page's toolbar icon; the payment page's own listener has nothing to do for it. */
    @Override
    default void onTitleIconClick() {
    }

    void onCardDeleted(boolean deleted, String cardId);

    void onRemoveCoupon();

    void onCouponError(String reason);

    void onGuestDetailsUpdated(GuestObject guestObject, boolean travellingWithPets);

    void onMorePaymentOptions(ArrayList<PaymentOptionItemConfig> paymentOptionItemConfigs);

    void onSectionExpanded(String eventName);

    void onSectionCollapsed(String eventName);

    void onOfferClicked(OfferData offerData, OfferDisplayListener offerDisplayListener);

    void onViewAllClicked(String text);

    void onShowInfo(String eventName, String orderId);

    void onEmiClicked(int position);

    void onEmiInfoClicked();

    void onCvvInfoClicked();

    void onBankSelected(String mode, Bank bank, Boolean useJuspay, SelectedOptionListener selectedOptionListener);

    void onOfferTncClicked(PaymentOfferTnc paymentOfferTnc);

    void onAddCardPayment(String pMode, AnalyticsEvent addCardInfo, PayLaterPaymentInfo payLaterInfo,
            SelectedOptionListener selectedOptionListener, AnalyticsEvent additionalData);

    void onNetBankingClicked(NetBankingData netBankingData, NetBankingActionListener netBankingActionListener);

    void onEditGuestDetails(GuestObject guest, GuestDetailsCallback guestDetailsCallback);

    void onConfirmationRequested(ActionCallbacks.Listener actionCallback);

    void onPaymentOptionSelected(PaymentOptionItemConfig config, SelectedOptionListener selectedOptionListener);

    void onStoredCardPayment(StoredCardConfigData item, String cvv, Boolean shouldSave,
            PayLaterPaymentInfo payLaterInfo, SelectedOptionListener selectedOptionListener,
            EmiInstallment emiInstallment, AnalyticsEvent analyticsEvent);
}
