package com.lormevan.consumer.payament.v2.view;

import android.os.Bundle;

import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier;

import java.util.HashMap;
import java.util.List;

import unnamed.ActivityResultCallback;
import unnamed.BaseView;
import unnamed.NetBankingActionListener;
import unnamed.PaymentHostView;
import unnamed.PresenterLifecycleCallbacks;

/**
 * Contract the payment screen implements for the presenter: progress, option refresh, net banking
 * and enabling of the pay action.
 */
public interface PaymentViewV2 extends
        BaseView,
        ActivityResultCallback,
        PaymentHostView,
        PresenterLifecycleCallbacks {
    default void refreshPaymentOptions() {
    }

    /**
     * The state comes from a supplier that may yield no value.
     */
    default void updatePaymentState(NullableIntSupplier nullableIntSupplier) {
    }

    default void hideProgress() {
    }

    PaymentVerificationStatusListener getPaymentVerificationStatusListener();

    default void finishPayment() {
    }

    default void showProgress() {
    }

    void showNetBankingOptions(NetBankingData netBankingData, NetBankingActionListener netBankingActionListener);

    default void openPaymentOption(PaymentOptionItemConfig paymentOptionItemConfig) {
    }

    void onPaymentConfigSelected(PaymentOptionItemConfig selectedooOptionItemConfig);

    /** Shows the option an attached payment presenter now holds; a view with no such display ignores it. */
    default void showSelectedOption(PaymentOptionItemConfig paymentOptionItemConfig) {
    }

    /** Draws the payment part of the screen again: its options. */
    default void refreshPaymentView() {
        refreshPaymentOptions();
    }

    /**
     * The bundle carries extra data for the enabled state and its meaning is left to the
     * implementation.
     */
    void setPaymentEnabled(boolean enable, Bundle bundle);

    default boolean isPaymentRetryEnabled() {
        return false;
    }

    /** The analytics events of the screen's widgets, sent with the payment. */
    HashMap<String, List<EventsData>> getWidgetEventsData();

    /** The price shown on the screen's sticky pay button; none by default. */
    default BookingBtnPriceInfo getStickyBookingPriceInfo() {
        return null;
    }

    /** The search filters the booking was made with, for the payment's analytics; none by default. */
    default String getAppliedFiltersInfo() {
        return null;
    }

    /** Closes the payment page; a host that is not a page of its own has nothing to close. */
    default void closePage() {
    }

    /** The page has loaded: its content replaces the progress. */
    default void showContent() {
        hideProgress();
    }

    /** Clears the chosen option, so the user picks again (after a failed payment). */
    default void resetSelection() {
        refreshPaymentOptions();
    }

    /** The payment came back and is to be verified: the host gets it as a finished payment, with its data. */
    default void showVerificationResult(Bundle resultData) {
        setPaymentEnabled(true, resultData);
    }

    /** The booking's extra fields that the screen collected; none by default. */
    default HashMap<String, String> getBookingExtras() {
        return null;
    }

    /** The guest's special request; none by default. */
    default String getSpecialRequest() {
        return null;
    }

    /** The guest's check-in time; none by default. */
    default String getCheckinTime() {
        return null;
    }

    // The same calls as BCPDelegation names them: each hands on to the name above.
    default void bindPaymentViewModel(NullableIntSupplier vm) {
        updatePaymentState(vm);
    }

    default void onPaymentFlowResult(boolean success, Bundle bundle) {
        setPaymentEnabled(success, bundle);
    }

    default HashMap<String, List<EventsData>> getPaymentEventsData() {
        return getWidgetEventsData();
    }

    default BookingBtnPriceInfo getBookingBtnPriceInfo() {
        return getStickyBookingPriceInfo();
    }

    default void onPaymentOptionUpdated(PaymentOptionItemConfig config) {
        showSelectedOption(config);
    }

    default boolean isPaymentViewActive() {
        return false;
    }

    default void onPaymentCancelled() {
    }

    default void onPaymentViewReady() {
    }

    default String getPaymentScreenName() {
        return null;
    }
}
