/*
 * Single object that implements five listener and view interfaces and routes each call to one of
 * the collaborators given at construction. Payment calls go to paymentViewV2, cancel-dialog events
 * to bcpCancelDialogInteractionListener, widget and CTA events to viewInteractionListener, screen
 * callbacks to bcpCallbackToFragment, and guest-detail results to bcpBookForOtherDialogListener. A
 * few methods act directly: the navigator opens the guest-details and cancel dialogs with this
 * object as listener, and the view model handles directions. The binding, set later through
 * setBinding, receives scroll and booking-status updates. Apart from the binding, the class keeps
 * no state of its own.
 */
package com.lormevan.consumer.bookingconfirmation.view;

import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo;
import com.lormevan.consumer.bookingconfirmation.viewmodel.DesignBcpViewModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BcpBinding;
import unnamed.BcpNavigatorHost;
import unnamed.BookingCancelDialogListener;
import unnamed.BookingManageView;
import unnamed.CancelReason;
import unnamed.GuestDetailsCallback;
import unnamed.NavigationHelper;
import unnamed.NetBankingActionListener;
import unnamed.ResourceUtils;
import unnamed.ViewActions;

public final class BCPDelegation implements BookingCancelDialogListener, GuestDetailsCallback, PaymentViewV2, BCPCallbackToFragment, BookingManageView {
    public final GuestDetailsCallback bcpBookForOtherDialogListener;
    public final BookingCancelDialogListener bcpCancelDialogInteractionListener;
    public final BCPCallbackToFragment bcpCallbackToFragment;
    /**
     * Not set by the constructor. setBinding must run before scrollListBy or showBookingStatus,
     * which throw an uninitialized-property exception while the field is null. Because it is
     * public and not final, it can also be replaced directly.
     */
    public BcpBinding binding;
    /**
     * Receives every PaymentViewV2 call. Two are renamed on the way: setPaymentEnabled goes to
     * onPaymentFlowResult, and getWidgetEventsData goes to getPaymentEventsData.
     */
    public final PaymentViewV2 paymentViewV2;
    public final BcpNavigatorHost navigator;
    public final DesignBcpViewModel viewModel;
    /**
     * Handles widget, CTA, feedback, rating, GSTN and payment-mode events, plus
     * getSelectedPaymentOption and getSourceName.
     */
    public final BookingManageView viewInteractionListener;

    /**
     * Every argument is checked non-null by Intrinsics.checkNotNullParameter before any field is set.
     */
    public BCPDelegation(GuestDetailsCallback bcpBookForOtherDialogListener, BCPCallbackToFragment bcpCallbackToFragment, BookingCancelDialogListener bcpCancelDialogInteractionListener, PaymentViewV2 paymentViewV2, BookingManageView viewInteractionListener, DesignBcpViewModel viewModel, BcpNavigatorHost navigator) {
        Intrinsics.checkNotNullParameter(bcpBookForOtherDialogListener, "bcpBookForOtherDialogListener");
        Intrinsics.checkNotNullParameter(bcpCallbackToFragment, "bcpCallbackToFragment");
        Intrinsics.checkNotNullParameter(bcpCancelDialogInteractionListener, "bcpCancelDialogInteractionListener");
        Intrinsics.checkNotNullParameter(paymentViewV2, "paymentViewV2");
        Intrinsics.checkNotNullParameter(viewInteractionListener, "viewInteractionListener");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.bcpCancelDialogInteractionListener = bcpCancelDialogInteractionListener;
        this.bcpBookForOtherDialogListener = bcpBookForOtherDialogListener;
        this.paymentViewV2 = paymentViewV2;
        this.bcpCallbackToFragment = bcpCallbackToFragment;
        this.viewInteractionListener = viewInteractionListener;
    }

    public final void setBinding(BcpBinding binding) {
        // Rejects a null binding, so once set the field cannot be cleared through this method.
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    @Override
    public void onEditGuestDetails() {
        BcpNavigatorHost bcpNavigatorHost = this.navigator;
        // The booking may be absent. A null booking and a null guest name both fall back to an
        // empty string, so the dialog always gets a non-null prefilled name.
        Booking booking = this.viewModel.getBooking();
        String guestName = booking != null ? booking.guestName : null;
        if (guestName == null) {
            guestName = "";
        }
        // The other GuestObject fields are null, and the labels come from string resources. This
        // delegation is passed as the listener, and onResult below forwards a returned GuestObject
        // to bcpBookForOtherDialogListener.onGuestDetailsUpdated.
        NavigationHelper.openGuestDetailsDialog(bcpNavigatorHost, new GuestObject(guestName, null, null, null, null, null, ResourceUtils.getString(R.string.guest_name_no_caps), ResourceUtils.getString(R.string.update), ResourceUtils.getString(R.string.full_name), 62, null), this, true, null, 8, null);
    }

    @Override
    public void onCancelBookingClick(BookingCancelData bookingCancelData) {
        Intrinsics.checkNotNullParameter(bookingCancelData, "bookingCancelData");
        // The view model supplies extra dialog arguments, and this delegation is passed as the
        // listener. The dialog's shown, dismiss, reason-submit and cancelled calls reach the
        // methods below, which forward them to bcpCancelDialogInteractionListener.
        this.navigator.openCancelBookingDialog(bookingCancelData, this.viewModel.getCancelDialogExtras(), this);
    }

    @Override
    public void onDirectionsCta() {
        // Unlike the other view events, directions go to the view model, not to
        // viewInteractionListener.
        this.viewModel.onDirectionsCta();
    }

    @Override
    public void onTitleIconCtaClick(TitleIconCtaInfo ctaInfo) {
        this.viewInteractionListener.onTitleIconCtaClick(ctaInfo);
    }

    @Override
    public void onCancelReasonSubmit(CancelReason cancel, long timestamp) {
        this.bcpCancelDialogInteractionListener.onCancelReasonSubmit(cancel, timestamp);
    }

    @Override
    public void onCancelDialogDismiss() {
        this.bcpCancelDialogInteractionListener.onCancelDialogDismiss();
    }

    @Override
    public void onFeedbackSubmit(FeedbackCollectionData feedbackCollectionData, Integer index) {
        // feedbackCollectionData must be non-null, while index may be null and is passed on
        // unchanged.
        Intrinsics.checkNotNullParameter(feedbackCollectionData, "feedbackCollectionData");
        this.viewInteractionListener.onFeedbackSubmit(feedbackCollectionData, index);
    }

    @Override
    public void refreshPaymentView() {
        this.paymentViewV2.refreshPaymentView();
    }

    @Override
    public void scrollListBy(int offset) {
        BcpBinding bcpBinding = this.binding;
        // With no binding set, Intrinsics.throwUninitializedPropertyAccessException is called for "binding" before the field is used.
        if (bcpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bcpBinding = null;
        }
        // Scrolls vertically only, with animation; a negative offset scrolls up.
        bcpBinding.recyclerView.smoothScrollBy(0, offset);
    }

    @Override
    public void onCancelDialogShown() {
        this.bcpCancelDialogInteractionListener.onCancelDialogShown();
    }

    @Override
    public void onPaymentCancelled() {
        this.paymentViewV2.onPaymentCancelled();
    }

    @Override
    public void bindPaymentViewModel(NullableIntSupplier vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        this.paymentViewV2.bindPaymentViewModel(vm);
    }

    @Override
    public String getPaymentScreenName() {
        return this.paymentViewV2.getPaymentScreenName();
    }

    @Override
    public void onCtaClick(CTA cta) {
        // cta is not null-checked, so a null CTA reaches viewInteractionListener as given.
        this.viewInteractionListener.onCtaClick(cta);
    }

    @Override
    public void closeBookingScreen() {
        this.bcpCallbackToFragment.closeBookingScreen();
    }

    @Override
    public void onPaymentViewReady() {
        this.paymentViewV2.onPaymentViewReady();
    }

    @Override
    public PaymentOptionItemConfig getSelectedPaymentOption() {
        // The selected option comes from viewInteractionListener, not paymentViewV2, even though
        // selection events such as onPaymentConfigSelected go to the payment view.
        return this.viewInteractionListener.getSelectedPaymentOption();
    }

    @Override
    public void onPaymentModeSelected(PaymentModeData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.viewInteractionListener.onPaymentModeSelected(data);
    }

    @Override
    public void onWidgetRefresh() {
        this.viewInteractionListener.onWidgetRefresh();
    }

    @Override
    public void showBookingStatus(BookingStatusData bookingStatusData) {
        BcpBinding bcpBinding = this.binding;
        if (bcpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bcpBinding = null;
        }
        // Although this method belongs to BCPCallbackToFragment, it is not forwarded to
        // bcpCallbackToFragment. It updates the status view held by the binding instead.
        bcpBinding.bookingStatusView.setStatusData(bookingStatusData);
    }

    @Override
    public void retryLoad() {
        this.bcpCallbackToFragment.retryLoad();
    }

    @Override
    public void onResult(GuestObject guestObject) {
        // Guest details returned to this delegation are passed on as an update to
        // bcpBookForOtherDialogListener.
        this.bcpBookForOtherDialogListener.onGuestDetailsUpdated(guestObject);
    }

    @Override
    public void onCancelComplete() {
        this.bcpCallbackToFragment.onCancelComplete();
    }

    @Override
    public BookingBtnPriceInfo getBookingBtnPriceInfo() {
        return this.paymentViewV2.getBookingBtnPriceInfo();
    }

    @Override
    public void onGstnSubmit(GstnData gstnData, int position) {
        Intrinsics.checkNotNullParameter(gstnData, "gstnData");
        this.viewInteractionListener.onGstnSubmit(gstnData, position);
    }

    @Override
    public void onToggleChanged(boolean enabled) {
        this.viewInteractionListener.onToggleChanged(enabled);
    }

    @Override
    public void setPaymentEnabled(boolean success, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The success flag and the non-null bundle pass unchanged to the payment view's
        // onPaymentFlowResult.
        this.paymentViewV2.onPaymentFlowResult(success, bundle);
    }

    @Override
    public String getSourceName() {
        return this.viewInteractionListener.getSourceName();
    }

    @Override
    public HashMap<String, List<EventsData>> getWidgetEventsData() {
        // Widget events for this screen are whatever map the payment view returns as its payment
        // events data.
        return this.paymentViewV2.getPaymentEventsData();
    }

    @Override
    public void updateWidget(OyoWidgetConfig widgetConfig) {
        Intrinsics.checkNotNullParameter(widgetConfig, "widgetConfig");
        // Only non-null configs get past the check above to reach viewInteractionListener.
        this.viewInteractionListener.updateWidget(widgetConfig);
    }

    @Override
    public void onPaymentConfigSelected(PaymentOptionItemConfig itemConfig) {
        Intrinsics.checkNotNullParameter(itemConfig, "itemConfig");
        this.paymentViewV2.onPaymentConfigSelected(itemConfig);
    }

    @Override
    public void onPaymentResult() {
        this.bcpCallbackToFragment.onPaymentResult();
    }

    @Override
    public PaymentVerificationStatusListener getPaymentVerificationStatusListener() {
        return this.paymentViewV2.getPaymentVerificationStatusListener();
    }

    @Override
    public void onBookingRefresh() {
        this.viewInteractionListener.onBookingRefresh();
    }

    @Override
    public void showNetBankingOptions(NetBankingData netBankingData, NetBankingActionListener actionListener) {
        Intrinsics.checkNotNullParameter(netBankingData, "netBankingData");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        this.paymentViewV2.showNetBankingOptions(netBankingData, actionListener);
    }

    @Override
    public boolean isPaymentViewActive() {
        return this.paymentViewV2.isPaymentViewActive();
    }

    @Override
    public void onPaymentOptionUpdated(PaymentOptionItemConfig config) {
        // Unlike onPaymentConfigSelected, config is not checked here, so null passes through.
        this.paymentViewV2.onPaymentOptionUpdated(config);
    }

    @Override
    public void onRatingChange(Integer value, String text) {
        // Both value and text may be null; they are passed on unchanged.
        this.viewInteractionListener.onRatingChange(value, text);
    }

    @Override
    public void onBookingCancelled(Booking currentBooking) {
        this.bcpCancelDialogInteractionListener.onBookingCancelled(currentBooking);
    }

    // Uses the interface's default implementation with its default argument.
    @Override
    public void refreshPage() {
        // Runs ViewActions' refresh with this delegation as the receiver rather than forwarding to
        // a collaborator.
        ViewActions.DefaultImpls.refresh(this, null, 1, null);
    }

    @Override
    public void onSecondaryCtaClick(CTA cta) {
        // As with onCtaClick, cta is forwarded without a null check.
        this.viewInteractionListener.onSecondaryCtaClick(cta);
    }
}
