package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier;
import com.lormevan.consumer.search_v2.network.model.SearchCta;

import java.util.HashMap;
import java.util.List;

/**
 * The home page's upcoming booking card: its taps, and the payment of its booking, for which the
 * card is the payment view. The payment view's calls reach the card's own methods under the names
 * the card gives them; the card shows no options or progress of its own.
 */
public interface UpcomingBookingContract extends PaymentViewV2 {

    void openHotelPage(Integer hotelId);

    void refreshBooking();

    void onBookingClicked();

    void onPayNowClicked();

    void onSearchCtaClicked(SearchCta config);

    void onPause();

    void setConfig(UpcomingBookingV2Config config);

    void onPaymentFinished(Integer result, String message);

    void onPaymentStatus(boolean isSuccess, Bundle b);

    boolean isPartialPaymentEnabled();

    String getPaymentSource();

    PaymentOptionItemConfig getSelectedPaymentOption();

    void setPaymentModeData(PaymentModeData paymentModeData);

    BookingBtnPriceInfo getPriceInfo();

    PaymentVerificationStatusListener getVerificationListener();

    void onNetBankingSelected(NetBankingData netBankingData, NetBankingActionListener listener);

    void onPayNowCta(CTA cta);

    void setAmountSupplier(NullableIntSupplier amountSupplier);

    HashMap<String, List<EventsData>> getOfferDetails();

    String getPaymentMethodName();

    void onPayNow();

    void onPartialPaymentSelected(PaymentOptionItemConfig config);

    @Override
    default void updatePaymentState(NullableIntSupplier nullableIntSupplier) {
        setAmountSupplier(nullableIntSupplier);
    }

    @Override
    default PaymentVerificationStatusListener getPaymentVerificationStatusListener() {
        return getVerificationListener();
    }

    @Override
    default void showNetBankingOptions(NetBankingData netBankingData, NetBankingActionListener netBankingActionListener) {
        onNetBankingSelected(netBankingData, netBankingActionListener);
    }

    @Override
    default void openPaymentOption(PaymentOptionItemConfig paymentOptionItemConfig) {
        onPartialPaymentSelected(paymentOptionItemConfig);
    }

    @Override
    default void setPaymentEnabled(boolean enable, Bundle bundle) {
        onPaymentStatus(enable, bundle);
    }

    @Override
    default boolean isPaymentRetryEnabled() {
        return isPartialPaymentEnabled();
    }

    @Override
    default HashMap<String, List<EventsData>> getWidgetEventsData() {
        return getOfferDetails();
    }

    @Override
    default void refreshPaymentOptions() {
    }

    @Override
    default void hideProgress() {
    }

    @Override
    default void showProgress() {
    }

    @Override
    default void finishPayment() {
    }
}
