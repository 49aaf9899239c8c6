/*
 * Runs the v2 payment page: it loads and reshapes page responses for the view, turns each chosen
 * payment option into a payment start, and follows the result through to order verification. A
 * start either submits gateway params through a PaymentProcessor, or asks orderAssistant to create
 * the order first; that reply comes back in onOrderPlaced. Gateway, SDK and wallet results return
 * through activityListener, upiRazorListener and the WeChat subscription, and success callbacks
 * end in verifyPaymentStatus. The selection fields (selectedPaymentKey, paymentExtras,
 * paymentsMetadata, selectedPaymentMethod) and the loader flags are shared by all these paths.
 * initialize must run before start, because start uses analyticsTracker and orderAssistant.
 */
package com.lormevan.consumer.payament.v2.viewmodel;

import amazonpay.silentpay.APayError;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.AmazonPayResponseModel;
import com.lormevan.consumer.api.model.Bank;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest;
import com.lormevan.consumer.api.model.GuestObject;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentOfferTnc;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.booking.model.BookingGuest;
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.OfferData;
import com.lormevan.consumer.cn.model.WeiXin;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.hotel_v2.model.BookingRequirements;
import com.lormevan.consumer.hotel_v2.model.HotelPetsMetaData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.usecase.SendActionWiseEventsUseCase;
import com.lormevan.consumer.hotel_v2.model.vm.CouponVm;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.hotel_v2.widgets.view.BookingProgressDialogFragment;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.oyowizard.ui.WizardMembershipSheet;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.model.OrderCoupon;
import com.lormevan.consumer.payament.model.OrderVerificationResponse;
import com.lormevan.consumer.payament.model.PayLaterOptionModelKt;
import com.lormevan.consumer.payament.model.PayLaterPaymentInfo;
import com.lormevan.consumer.payament.model.PaymentCallbackObject;
import com.lormevan.consumer.payament.model.PaymentCallbackRequest;
import com.lormevan.consumer.payament.model.PaymentCallbackType;
import com.lormevan.consumer.payament.model.PaymentError;
import com.lormevan.consumer.payament.model.PaymentModeEligibility;
import com.lormevan.consumer.payament.model.PaymentsMetadata;
import com.lormevan.consumer.payament.model.StoredCard;
import com.lormevan.consumer.payament.model.WizardMembershipSubOrder;
import com.lormevan.consumer.payament.order.BookingPaymentConfig;
import com.lormevan.consumer.payament.presenter.StoredCardPresenter;
import com.lormevan.consumer.payament.utility.UserPaymentUtility;
import com.lormevan.consumer.payament.v2.assistants.IOrderPaymentListenerV2;
import com.lormevan.consumer.payament.v2.assistants.OrderAssistant;
import com.lormevan.consumer.payament.v2.assistants.OrderPaymentAssistantV2;
import com.lormevan.consumer.payament.v2.assistants.PaymentOrderAssistant;
import com.lormevan.consumer.payament.v2.assistants.WizardPaymentAssistant;
import com.lormevan.consumer.payament.v2.models.AddCardItemConfig;
import com.lormevan.consumer.payament.v2.models.ConsentData;
import com.lormevan.consumer.payament.v2.models.CorporateOptionInfo;
import com.lormevan.consumer.payament.v2.models.CorporateWidgetConfig;
import com.lormevan.consumer.payament.v2.models.EmiConfig;
import com.lormevan.consumer.payament.v2.models.EmiInstallment;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.NetBankingBankItemConfig;
import com.lormevan.consumer.payament.v2.models.NetBankingDatum;
import com.lormevan.consumer.payament.v2.models.NetBankingItemConfig;
import com.lormevan.consumer.payament.v2.models.NetBankingPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageItemConfig;
import com.lormevan.consumer.payament.v2.models.PaymentPageOptionConfigs;
import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;
import com.lormevan.consumer.payament.v2.models.PaymentWalletsLazyResponse;
import com.lormevan.consumer.payament.v2.models.PaytmSdkUpiPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.StoredCardConfigData;
import com.lormevan.consumer.payament.v2.models.StoredCardItemConfig;
import com.lormevan.consumer.payament.v2.models.UpiRazorPayItemConfig;
import com.lormevan.consumer.payament.v2.models.UpiRazorPayOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.WalletsPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.view.CollectCvvDialog;
import com.lormevan.consumer.payament.v2.view.PaymentViewV2;
import com.lormevan.consumer.payament.viewmodel.PaymentBookingDataVM;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;
import com.lormevan.consumer.payament.viewmodel.WizardCardItemConfig;
import com.lormevan.consumer.ui.vm.CircularTimerVerificationFragmentInitData;

import in.juspay.godel.analytics.GodelTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.ActionCallbacks;
import unnamed.AdditionalData;
import unnamed.AmazonPayChargeResponse;
import unnamed.AnalyticsEvent;
import unnamed.PaymentAnalyticsTracker;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BalanceProvider;
import unnamed.BookingDataProvider;
import unnamed.BookingProgressListener;
import unnamed.BooleanUtils;
import unnamed.BuildFlags;
import unnamed.CircularTimerConfig;
import unnamed.CountryInfo;
import unnamed.DefaultPaymentFactory;
import unnamed.EmiInstallmentEvent;
import unnamed.EmiPlanSelector;
import unnamed.EmiPreloader;
import unnamed.EmiSelectionState;
import unnamed.ErrorReporter;
import unnamed.EventBus;
import unnamed.EventObserver;
import unnamed.GenericPaymentRequest;
import unnamed.GuestDetailsCallback;
import unnamed.GuestDetailsHelper;
import unnamed.JsonUtils;
import unnamed.JuspayParams;
import unnamed.NetBankingActionListener;
import unnamed.OfferDisplayListener;
import unnamed.OptionFinder;
import unnamed.OrderAnalytics;
import unnamed.PageDataProvider;
import unnamed.PaymentActivityCallback;
import unnamed.PaymentAssistant;
import unnamed.PaymentCalculator;
import unnamed.PaymentDataSource;
import unnamed.PaymentDialogListener;
import unnamed.PaymentExitDialog;
import unnamed.PaymentFactory;
import unnamed.PaymentMethodStore;
import unnamed.PaymentOptionCallback;
import unnamed.PaymentOutcome;
import unnamed.PaymentPageActionFactory;
import unnamed.PaymentPageEvent;
import unnamed.PaymentPageLoader;
import unnamed.PaymentPageModifier;
import unnamed.PaymentPageParams;
import unnamed.PaymentPageRefresher;
import unnamed.PaymentPageTransformer;
import unnamed.PaymentParamsBuilder;
import unnamed.PaymentProcessor;
import unnamed.PaymentRedirectHelper;
import unnamed.PaymentSuccessTracker;
import unnamed.PaymentTrackerHolder;
import unnamed.PaymentVerificationResult;
import unnamed.PaymentViewContract;
import unnamed.PaymentWalletsLoader;
import unnamed.ResourceUtils;
import unnamed.ResponseListener;
import unnamed.RetrySheetListener;
import unnamed.SdkResponse;
import unnamed.SelectedOptionListener;
import unnamed.SessionManager;
import unnamed.StoredCardCallback;
import unnamed.StringUtils;
import unnamed.Subscription;
import unnamed.UpiRazorCallback;
import unnamed.VersionConfigManager;
import unnamed.WalletEvents;
import unnamed.WeChatEvent;
import unnamed.WizardCardUpdater;

/**
 * Acts as the presenter, the order assistant's listener, the interactor's page callback and a
 * wallet-events listener at once. That is why orderAssistant, paymentInteractor and the option
 * views all call back into this single instance and share its fields.
 */
public class PaymentPresenterV2 extends StoredCardPresenter implements IPaymentPresenterV2,
        IOrderPaymentListenerV2, PaymentInteractor.PaymentPageCallback, WalletEvents.Listener {

    /**
     * Created lazily by getPaymentFlow with upiRazorListener. onActivityResult forwards a result
     * to it only while juspayPending is set, and pause-time back presses and stop reach it only
     * once it exists.
     */
    public PaymentAssistant paymentAssistant;
    /**
     * Replaced each time a wallet, saved-method or gateway payment goes through the utility.
     * cancelPendingPayment cancels whichever instance was stored last, so paths that call
     * getUserPaymentUtility without storing it are not reached by that cancel.
     */
    public UserPaymentUtility userPaymentUtility;
    /**
     * Stays null until verifyPayment sets it to "Payment". Every later createOrder call passes it
     * on as the payment source, so the first verification changes what order creation receives.
     */
    public String paymentSource;
    /**
     * Pay-later info of the current attempt. startPayment stores it, the wallet selectors clear
     * it, and onOrderPlaced reuses it when it submits gateway params after order creation.
     */
    public PayLaterPaymentInfo payLaterInfo;
    public String stayDetails;
    /**
     * Extras of the current start. When the order is created first, the presence of the
     * "stored_card" key decides the showCollectCvv flag passed to createOrder.
     */
    public AnalyticsEvent paymentExtras;
    /**
     * Params config passed to the last startPayment. onOrderPlaced hands it to submitPaymentModel
     * once the order exists, so a later start overwrites what an earlier pending order would use.
     */
    public PaymentParamsConfig paymentParamsConfig;
    /**
     * Mode key of the current attempt. It is compared case-insensitively against keys such as
     * "UPI_RAZOR" and "corporate_account", and it is used as the payment method in tracking and in
     * the outcome reports.
     */
    public String selectedPaymentKey;
    /**
     * Non-null only in the saved-method and wallet flows; startPayment resets it to null.
     * onOrderPlaced branches on it: non-null takes the wallet and saved-method path, null takes
     * the gateway-params path.
     */
    public UserPaymentMethod selectedPaymentMethod;
    public PaymentsMetadata paymentsMetadata;
    /**
     * Additional data of the selected option, converted into an event. PaymentRedirectHelper reads
     * from it the redirection title, the redirection time and the verification timeout.
     */
    public AnalyticsEvent paymentOptionParams;
    /**
     * Listener of the option that is currently chosen. The retry sheet's change-mode action calls
     * clearSelection on it.
     */
    public SelectedOptionListener selectedOptionListener;
    /**
     * Subscription to WeChatEvent on the event bus, opened in start and disposed in stop through
     * disposeSubscription.
     */
    public Subscription walletSubscription;
    /**
     * Latest page after the loader, modifier or refresher actions. Each action works on a copyPage
     * copy and writes its result back here. The view receives a further applyPageTransforms copy,
     * so the transformer's output never feeds back into this field.
     */
    public PaymentPageResponse pageResponse;
    public PaymentViewV2 paymentView;
    public OrderAssistant orderAssistant;
    public PageDataProvider pageDataProvider;
    public PaymentAnalyticsTracker analyticsTracker;
    public PaymentFactory paymentFactory;
    public PaymentProcessor paymentProcessor;
    /**
     * Cache for isRechargeFlow. It stays null until an order assistant of type
     * PaymentOrderAssistant has answered isRechargeOrder.
     */
    public Boolean assistantFlag = null;
    /**
     * Image of the chosen mode or bank. It is shown in the booking progress dialog and as the icon
     * on the retry CTA.
     */
    public String modeImageUrl = "";
    /**
     * Label of the chosen option, a bank name or a masked card number. It fills the redirect title
     * when no saved method is selected, and the subtitle of a retry CTA that is built here.
     */
    public String displayName = "";
    /**
     * Verification timer length in milliseconds. setVerificationTimeout overwrites it only while
     * it is null or not positive.
     */
    public Integer verificationTimeout = null;
    /**
     * True while the verification timer is on screen. It keeps startVerificationTimer and
     * stopVerificationTimer from showing or hiding the timer twice.
     */
    public boolean progressShown = false;
    /**
     * True from the moment runWhenReady shows the booking progress dialog until
     * dismissLoadingDialog hides it.
     */
    public boolean dialogShown = false;
    /**
     * Set by updateSdkFlags. When false, startVerificationTimer may show the timer and
     * onPaymentVerificationInitiated skips the loader.
     */
    public boolean sdkEnabled = true;
    /**
     * True means loaders are inline views. False means runWhenReady shows the booking progress
     * dialog, and shouldUseDialogLoader returns true.
     */
    public boolean showProgressInline = true;
    /**
     * When false and pay at hotel is not offered, showBottomSheetFor shows the retry sheet instead
     * of the pay-at-hotel sheet.
     */
    public boolean ctaEnabled = true;
    /**
     * Set just before a UPI start so that the next onActivityResult forwards its result once to
     * paymentAssistant and starts the verification timer.
     */
    public boolean juspayPending = false;
    /**
     * Read once when the presenter is built. Together with the wizard check it decides the
     * inline-loader, SDK and CTA flags.
     */
    public final boolean useNewFlow = VersionConfigManager.getInstance().isNewPaymentFlowEnabled();
    public SendActionWiseEventsUseCase actionEventsUseCase = new SendActionWiseEventsUseCase();

    /**
     * Callbacks given to the option views. Most of them forward into presenter methods, so the
     * views never change the selection fields directly.
     */
    public final StoredCardCallback optionListener = new StoredCardCallback() {
        @Override
        public void onPriceBreakupClicked() {
            // A price breakup is shown only for Booking orders. The page's breakup data wins; the
            // booking's own breakup is used when the page data or its breakup is missing.
            if (orderAssistant.getOrder() instanceof Booking) {
                Booking booking = (Booking) orderAssistant.getOrder();
                BcpPriceBreakupData priceBreakUpData;
                if (pageResponse.getData() != null) {
                    priceBreakUpData = pageResponse.getData().getPriceBreakUpData();
                } else {
                    priceBreakUpData = null;
                }
                if (priceBreakUpData != null) {
                    viewContract.showPriceBreakup(priceBreakUpData);
                } else if (booking != null) {
                    viewContract.showBookingPriceBreakup(booking);
                }
            }
        }

        @Override
        public void onCardDeleted(boolean deleted, String cardId) {
            // The loader is hidden whether the delete worked or not. Only a successful delete
            // removes the card from the page through applyPaymentPageUpdate.
            viewContract.hideLoader();
            if (deleted) {
                viewContract.showToast(ResourceUtils.getString(R.string.card_del_yes_msg));
                applyPaymentPageUpdate(cardId);
            } else {
                viewContract.showToast(ResourceUtils.getString(R.string.card_del_no_def_error));
            }
        }

        @Override
        public void onApplyCoupon(String reason) {
            // Coupon actions reach an order assistant only when getPaymentDataSource returns one,
            // which happens for config type 2. For any other type they are dropped without a
            // message.
            PaymentDataSource paymentDataSource = getPaymentDataSource();
            if (paymentDataSource != null) {
                paymentDataSource.applyCoupon(reason);
            }
        }

        @Override
        public void onRemoveCoupon() {
            PaymentDataSource paymentDataSource = getPaymentDataSource();
            if (paymentDataSource != null) {
                paymentDataSource.removeCoupon();
            }
        }

        @Override
        public void onViewCoupons() {
            PaymentDataSource paymentDataSource = getPaymentDataSource();
            if (paymentDataSource != null) {
                paymentDataSource.openCoupons();
            }
        }

        @Override
        public void onCouponError(String reason) {
            PaymentDataSource paymentDataSource = getPaymentDataSource();
            if (paymentDataSource != null) {
                paymentDataSource.onCouponError(reason);
            }
        }

        @Override
        public void onGuestDetailsUpdated(GuestObject guestObject, boolean travellingWithPets) {
            // The edited guest name, phone and pets flag are written both into the request's
            // booking guest and into payNowBookingRequirements' booking guest, so both copies
            // agree. The pets switch default follows too. Configs that are not
            // BookingPaymentConfig are left untouched.
            if (orderAssistant.getPaymentConfig() != null
                    && orderAssistant.getPaymentConfig() instanceof BookingPaymentConfig) {
                BookingPaymentConfig config = (BookingPaymentConfig) orderAssistant.getPaymentConfig();
                HotelPetsMetaData hotelPets = config.getPetsMetaData();
                CreateOrUpdateBookingRequest request = config.getBookingRequest();
                // The request is dereferenced without a null check, so a BookingPaymentConfig
                // reaching this line must carry a booking request.
                Booking booking = request.booking;
                if (hotelPets != null) {
                    hotelPets.setDefaultSwitchState(travellingWithPets);
                }
                if (booking != null) {
                    BookingGuest guest = booking.guest;
                    if (guest != null) {
                        guest.guestPhone = guestObject.phone;
                        guest.guestName = guestObject.name;
                        guest.travellingWithPets = travellingWithPets;
                    }
                }
                BookingRequirements payNowBookingRequirements = request.payNowBookingRequirements;
                if (payNowBookingRequirements != null && payNowBookingRequirements.getBooking() != null
                        && request.payNowBookingRequirements.getBooking().guest != null) {
                    BookingGuest guest = request.payNowBookingRequirements.getBooking().guest;
                    guest.guestPhone = guestObject.phone;
                    guest.guestName = guestObject.name;
                    guest.travellingWithPets = travellingWithPets;
                }
            }
        }

        @Override
        public void onMorePaymentOptions(ArrayList<PaymentOptionItemConfig> paymentOptionItemConfigs) {
            // The extra options list gets this same listener, dispatcher and presenter. A pick
            // from that list therefore comes back through onPaymentOptionSelected like any other
            // option.
            viewContract.showMorePaymentOptions(optionListener, eventDispatcher, PaymentPresenterV2.this,
                    paymentOptionItemConfigs);
        }

        @Override
        public void onSectionExpanded(String eventName) {
            scheduleSectionExpandedTracking(eventName);
        }

        @Override
        public void onOfferClicked(OfferData offerData, OfferDisplayListener offerDisplayListener) {
            viewContract.showOfferDetails(offerData, offerDisplayListener);
        }

        @Override
        public void onViewAllClicked(String text) {
            scheduleViewAllTracking(text);
        }

        @Override
        public void onShowInfo(String eventName, String orderId) {
            // The sheet is posted through executeOnUi rather than shown directly from this
            // callback.
            BackgroundExecutor.getInstance().executeOnUi(() -> viewContract.showInfoSheet(eventName, orderId));
        }

        @Override
        public void onConsentClicked(ConsentData consentData, CTA cta) {
            viewContract.showConsentSheet(consentData.getBottomSheetData());
        }

        @Override
        public void onEmiClicked(int position) {
            loadEmiOptions(position);
        }

        @Override
        public void onCvvInfoClicked() {
            viewContract.showCvvInfo();
        }

        @Override
        public void onBankSelected(String mode, Bank bank, Boolean useJuspay, SelectedOptionListener selectedOptionListener) {
            selectNetBank(mode, bank, useJuspay, selectedOptionListener);
        }

        @Override
        public void onSectionCollapsed(String eventName) {
            scheduleSectionCollapsedTracking(eventName);
        }

        @Override
        public void onOfferTncClicked(PaymentOfferTnc paymentOfferTnc) {
            viewContract.showOfferTnc(paymentOfferTnc);
        }

        @Override
        public void onAddCardPayment(String pMode, AnalyticsEvent addCardInfo, PayLaterPaymentInfo payLaterInfo,
                SelectedOptionListener selectedOptionListener, AnalyticsEvent additionalData) {
            startAddCardPayment(pMode, addCardInfo, payLaterInfo, selectedOptionListener, additionalData);
        }

        @Override
        public void onNetBankingClicked(NetBankingData netBankingData, NetBankingActionListener netBankingActionListener) {
            paymentView.showNetBankingOptions(netBankingData, netBankingActionListener);
        }

        @Override
        public void onEditGuestDetails(GuestObject guest, GuestDetailsCallback guestDetailsCallback) {
            GuestDetailsHelper.showGuestDetails(viewContract, guest, guestDetailsCallback, false, null);
        }

        @Override
        public void onConfirmationRequested(ActionCallbacks.Listener actionCallback) {
            // Wraps the caller's callback so the loader appears before the caller's confirm action
            // runs. A cancel passes straight through without touching the loader.
            viewContract.showConfirmationDialog(new ActionCallbacks.Listener() {
                @Override
                public void onConfirm() {
                    viewContract.showLoader();
                    actionCallback.onConfirm();
                }

                @Override
                public void onCancel() {
                    actionCallback.onCancel();
                }
            });
        }

        @Override
        public void onEmiInfoClicked() {
            showEmiConfig();
        }

        @Override
        public void onPaymentOptionSelected(PaymentOptionItemConfig config, SelectedOptionListener selectedOptionListener) {
            selectPaymentOption(config, selectedOptionListener);
        }

        @Override
        public void onStoredCardPayment(StoredCardConfigData item, String cvv, Boolean shouldSave,
                PayLaterPaymentInfo payLaterInfo, SelectedOptionListener selectedOptionListener,
                EmiInstallment emiInstallment, AnalyticsEvent analyticsEvent) {
            submitStoredCard(item, cvv, shouldSave, payLaterInfo, selectedOptionListener, emiInstallment,
                    analyticsEvent);
        }
    };

    /**
     * Passed to paymentFactory.create for every processor, so gateway, SDK and wallet outcomes
     * from processors all come back through these methods.
     */
    public final PaymentActivityCallback activityListener = new PaymentActivityCallback() {
        @Override
        public void onGatewayParamsReceived(PaymentResponseModel paymentResponseModel) {
            // Gateway params for "UPI_RAZOR" go to the payment assistant's UPI start with the host
            // activity. Every other key opens the payment gateway through the view.
            if ("UPI_RAZOR".equalsIgnoreCase(selectedPaymentKey)) {
                sendUpiRazorModel(paymentResponseModel);
            } else {
                viewContract.openPaymentGateway(paymentResponseModel);
            }
        }

        @Override
        public void onWalletLinked(Intent data) {
            String paymentMode;
            if (data == null) {
                paymentMode = null;
            } else {
                paymentMode = data.getStringExtra("user_payment_method");
            }
            // A link result counts only for the "amazonpay_wallet" mode. It is passed on as result
            // -1, Android's RESULT_OK, so handleAmazonPayChargeResult takes its non-cancel branch.
            if (!StringUtils.isEmpty(paymentMode) && "amazonpay_wallet".equalsIgnoreCase(paymentMode)) {
                handleAmazonPayChargeResult(-1, data);
            }
        }

        @Override
        public void onPaytmUpiSuccess() {
            // The pending processor and utility are cancelled before success is reported, so
            // neither can still report a result for this attempt.
            cancelPendingPayment();
            onPaymentSucceeded("PAYTM_UPI", null);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The loading dialog is dismissed for every result. If a UPI start set juspayPending,
            // the flag is cleared so only this one result reaches paymentAssistant, and the
            // verification timer starts before the result is forwarded. Dispatch by request code
            // below happens in every case.
            dismissLoadingDialog();
            if (paymentAssistant != null && juspayPending) {
                juspayPending = false;
                startVerificationTimer();
                paymentAssistant.onActivityResult(requestCode, resultCode, data);
            }
            // Request codes are matched one by one. A code not listed here does nothing beyond the
            // dismissal and the optional paymentAssistant forward above.
            switch (requestCode) {
                case 1009:
                    handleOmResult(resultCode, data);
                    break;
                case 1010:
                case 1034:
                case 1035:
                    handleSilentPayResult(resultCode, data);
                    break;
                case 1011:
                    // The returned method is marked as having its balance, so
                    // onBalanceMethodSelected goes straight to recharge or to pay without fetching
                    // the balance again.
                    if (data != null && data.hasExtra("user_payment_method")) {
                        IUserPaymentMethod userPaymentMethod = new IUserPaymentMethod(
                                (UserPaymentMethod) data.getParcelableExtra("user_payment_method"));
                        userPaymentMethod.isBalanceReceived = true;
                        onBalanceMethodSelected(userPaymentMethod);
                    }
                    break;
                case 1012:
                case 1044: {
                    // Only a RESULT_OK with data is read. fetchPaymentModes runs afterwards for
                    // every result on these two codes, so the page's wallet list is refreshed even
                    // after a cancel.
                    if (resultCode == -1 && data != null) {
                        String resultReceiver = data.getStringExtra("result_receiver");
                        // Wallet recharge results come back either on 1012 or tagged as a recharge request
                        if (requestCode == 1012 || "user_wallet_recharge_request".equalsIgnoreCase(resultReceiver)) {
                            // A missing id reads as -1. checkUserWalletBalance treats -1, or the
                            // mere presence of the cancelled extra, as a failed recharge.
                            long methodId = data.getLongExtra("user_payment_method_id", -1L);
                            boolean cancelled = data.hasExtra("payment_cancelled");
                            String paymentMethod = data.getStringExtra("payment_method");
                            String callbackData = data.getStringExtra("gateway_callback_data");
                            String gatewayUsed = data.getStringExtra("payment_gateway");
                            // The gateway value is passed in the last position, which
                            // checkUserWalletBalance uses as the message to show if the recharge
                            // failed.
                            checkUserWalletBalance(paymentMethod, methodId, cancelled, callbackData, gatewayUsed);
                        } else if ("user_wallet_proceed_to_pay".equalsIgnoreCase(resultReceiver)) {
                            IUserPaymentMethod selectedPayment = (IUserPaymentMethod) data.getParcelableExtra("user_payment_method");
                            selectPaymentMethod(selectedPayment);
                        }
                    }
                    fetchPaymentModes();
                    break;
                }
                case 1029:
                    handleAmazonPayAuthResult(resultCode, data);
                    break;
                case 1031:
                    handleWalletPickerResult(resultCode, data);
                    break;
                case 1032:
                    handleAmazonPayChargeResult(resultCode, data);
                    break;
                case 1033:
                    handlePaymentResult(resultCode, data);
                    // The SDK result code is posted to the server only when the remote flag for
                    // SDK response callbacks is on. The payment result has already been handled
                    // either way.
                    if (VersionConfigManager.getInstance().isSdkResponseCallbackEnabled()) {
                        sendSdkResponse(resultCode);
                    }
                    break;
                case 1038: {
                    // The response extra is read here into a local, and the background tracking
                    // lambda captures that local instead of the intent.
                    String extraResponse = data != null ? data.getStringExtra("response") : null;
                    BackgroundExecutor.getInstance().execute(
                            () -> analyticsTracker.trackSdkResponse(1038, resultCode, extraResponse));
                    // The result code is not checked for this request; handlePaymentIntent always
                    // reports success, and the real outcome is left to the verification that
                    // follows.
                    handlePaymentIntent(data);
                    if (VersionConfigManager.getInstance().isSdkResponseCallbackEnabled()) {
                        sendSdkResponse(resultCode);
                    }
                    break;
                }
                case 1040:
                    handleSavedMethodResult(data);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPaytmWalletSuccess() {
            cancelPendingPayment();
            onPaymentSucceeded("paytm_seamless_wallet", null);
        }

        @Override
        public void onWalletBalanceReceived(UserPaymentMethod paymentMethod) {
            // The fetched method is wrapped and marked as having its balance, the same way as a
            // result on request code 1011.
            IUserPaymentMethod userPaymentMethod = new IUserPaymentMethod(paymentMethod);
            userPaymentMethod.isBalanceReceived = true;
            onBalanceMethodSelected(userPaymentMethod);
        }

        @Override
        public void onPaymentSuccess(String pMode, String gateway) {
            onPaymentSucceeded(pMode, gateway);
        }

        @Override
        public void onAlipaySuccess() {
            onPaymentSucceeded("ALIPAY", null);
        }

        @Override
        public void onPaymentFailure(String pMode, String gateway, boolean failed, PaymentError paymentError) {
            // The failure callback's flag becomes onPaymentFailed's failed argument. True shows
            // the retry sheet; false shows only a toast.
            onPaymentFailed(pMode, gateway, failed, null, paymentError);
        }

        @Override
        public void onSdkResult(String gateway, String pMode, String gatewayToken, SdkResponse sdkResponse,
                String callbackTxnId, boolean success) {
            // The callback receives the gateway first, but handleSdkResult takes the mode first,
            // so the two are swapped here on purpose.
            handleSdkResult(pMode, gateway, gatewayToken, sdkResponse, callbackTxnId, success);
        }

        @Override
        public void onAlipayFailure() {
            // Passes failed=false, so handlePaymentOutcome is told to skip the retry sheet and the
            // user sees only the "payment cancelled" toast.
            onPaymentFailed("ALIPAY", "ALIPAY", false, null, null);
        }

        @Override
        public void onCallbackRequest(PaymentCallbackRequest paymentCallbackRequest) {
            sendCallbackToServer(paymentCallbackRequest);
        }

        @Override
        public void onWebViewError(boolean isSslError, int amount, String paymentMethod) {
            // A web view error is not reported as a failure. The amount is credited to a booking
            // order when applicable, and the status is then verified.
            applyPayableCredit(isSslError, amount, paymentMethod);
        }

        @Override
        public void onPaymentResponseReceived(PaymentResponseModel paymentResponseModel) {
            onGatewayResponse(paymentResponseModel);
        }
    };

    /**
     * Receives the results of orderAssistant.verifyOrder and verifyOrderAsync, which
     * onPaymentVerificationInitiated starts with this listener.
     */
    public final OrderPaymentAssistantV2.OrderVerificationListener orderVerificationListener = new OrderPaymentAssistantV2.OrderVerificationListener() {
        @Override
        public void onVerificationSuccess(OrderVerificationResponse response) {
            Order order = response.getOrder();
            // Success is handed to PaymentSuccessTracker only while the page is alive, both the
            // response and the assistant hold an order, and a view is attached. Otherwise a
            // success arrives without any effect here.
            if (!viewContract.isFinishing() && order != null
                    && orderAssistant.getOrder() != null
                    && paymentView != null) {
                new PaymentSuccessTracker(viewContract.getHostActivity(), paymentView)
                        .onOrderVerified(getPayableAmountDouble(), order, response.isUsedJuspay(),
                                response.getPaymentMethod(), isRechargeFlow());
            }
        }

        @Override
        public void onVerificationFailure(OrderVerificationResponse response) {
            // A failure arriving after the page started finishing is ignored. Otherwise loaders
            // and the timer are cleared, the error is reported, and the outcome goes out with
            // skipRetrySheet false, so the retry sheet is offered.
            if (viewContract.isFinishing()) {
                return;
            }
            hideLoading();
            hideProgressView();
            ErrorReporter.report(response.getError());
            handlePaymentOutcome(false, null, response.getPaymentMethod(), false,
                    PaymentError.PAYMENT_FAILED_DUE_BOOKING_API);
        }
    };

    /**
     * Given to viewContract.createPaymentAssistant in getPaymentFlow, so UPI app results come back
     * here.
     */
    public UpiRazorCallback upiRazorListener = new UpiRazorCallback() {
        @Override
        public void onPaymentResponse(PaymentResponseModel model) {
            // The progress dialog gives way to the verification timer before the model goes back
            // to the assistant, with this listener, for the gateway step.
            dismissLoadingDialog();
            startVerificationTimer();
            getPaymentFlow().handleGatewayResponse(model, this);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            hideLoading();
            // The default stays PAYMENT_VALIDATION_FAILED when the caller supplied a message, and
            // for code 4, which only sets the text.
            PaymentError paymentError = PaymentError.PAYMENT_VALIDATION_FAILED;
            // A null message is replaced by a string chosen by code. For example, code 0 gives the
            // no-UPI-app text with NO_UPI_APP_AVAILABLE, and code 5 gives the server error text
            // with UPI_PAYMENT_CLICKED_BACK.
            if (errorMsg == null) {
                switch (errorCode) {
                    case 0:
                        errorMsg = ResourceUtils.getString(R.string.no_supported_upi_app_installed_on_device_msg);
                        paymentError = PaymentError.NO_UPI_APP_AVAILABLE;
                        break;
                    case 1:
                        errorMsg = ResourceUtils.getString(R.string.invalid_payment_data);
                        paymentError = PaymentError.INVALID_PAYMENT_DATA;
                        break;
                    case 2:
                        errorMsg = ResourceUtils.getString(R.string.unexpected_error_msg);
                        paymentError = PaymentError.UNEXPECTED_ERROR;
                        break;
                    case 3:
                        errorMsg = ResourceUtils.getString(R.string.upi_payment_failed_msg);
                        paymentError = PaymentError.UPI_PAYMENT_FAILED;
                        break;
                    case 4:
                        errorMsg = ResourceUtils.getString(R.string.upi_payment_validation_failed_msg);
                        break;
                    case 5:
                        errorMsg = ResourceUtils.getString(R.string.server_error_message);
                        paymentError = PaymentError.UPI_PAYMENT_CLICKED_BACK;
                        break;
                    default:
                        errorMsg = ResourceUtils.getString(R.string.server_error_message);
                        paymentError = PaymentError.UPI_PAYMENT_FAILED;
                        break;
                }
            }
            viewContract.showErrorMessage(errorMsg);
            // Reported with failed=false and a null message, so no retry sheet appears. The
            // "payment cancelled" toast follows the error already shown.
            onPaymentFailed("UPI_RAZOR", "UPI_RAZOR", false, null, paymentError);
        }

        @Override
        public void onUpiAppSelected(String appId) {
            // The app id is stored on the assistant before the start. Loading flags switch to the
            // dialog or no-loader mode, and juspayPending marks the next activity result for
            // forwarding. payLaterFlow 1 and a UPI params config go into startPayment.
            getPaymentFlow().setUpiApp(appId);
            PaymentParamsConfig paymentParamsConfig = new PaymentParamsBuilder().forUpiApp(appId);
            updateLoadingFlags();
            markJuspayPending();
            startPayment("UPI_RAZOR", null, null, null, 1, null, paymentParamsConfig);
        }

        @Override
        public void onPaymentCancelled() {
            // A cancellation is not reported as a failure. The status of the current key is
            // verified with the result dialog off, so a payment that went through can still be
            // confirmed.
            verifyPaymentStatus(selectedPaymentKey, false);
        }

        @Override
        public void onCallback(PaymentCallbackRequest callbackData) {
            sendCallbackToServer(callbackData);
        }
    };

    /**
     * Handed to PaymentWalletsLoader.applyWallets, so the wallet widgets read the selected method,
     * the low-balance text and the currency from this presenter.
     */
    public final BalanceProvider balanceProvider = new BalanceProvider() {
        @Override
        public UserPaymentMethod getSelectedMethod() {
            return selectedPaymentMethod;
        }

        @Override
        public String getLowBalanceText(Long balance) {
            return PaymentPresenterV2.this.getLowBalanceText(balance);
        }

        @Override
        public String getCurrencySymbol() {
            return orderAssistant.getCurrencySymbol();
        }
    };

    public final PaymentViewContract viewContract;
    public final PaymentInteractor paymentInteractor;
    public final PaymentOptionCallback eventDispatcher;

    /**
     * Only the view and the interactor are fixed here. orderAssistant, pageDataProvider,
     * analyticsTracker and paymentFactory are set later by initialize, before start.
     */
    public PaymentPresenterV2(PaymentInteractor paymentInteractor, PaymentViewContract viewContract) {
        this.viewContract = viewContract;
        this.paymentInteractor = paymentInteractor;
        eventDispatcher = new PaymentOptionCallback();
    }

    private void dispatchPageUpdate(PaymentPageResponse pageResponse) {
        // Event id 3 carries the page together with the provider's page tag and the wizard flag.
        // The other dispatchPage helpers send the same event, differing only in the caller.
        eventDispatcher.dispatch(3, new PaymentPageEvent(pageResponse, pageDataProvider.getPageTag(), isWizardFlow()));
    }

    private void startUtilityPayment(IUserPaymentMethod method, PaymentParamsConfig paymentParamsConfig) {
        // Pays the current order's payable amount through the utility with a fresh wrapper of the
        // method and the order's prepaid type.
        userPaymentUtility.payWithWallet(orderAssistant.getOrder(), orderAssistant.getPayableAmount(),
                new IUserPaymentMethod(method), paymentParamsConfig, orderAssistant.getPrepaidPaymentType());
    }

    private void trackWalletConnection(IUserPaymentMethod method) {
        // Only wallets that are not connected are tracked.
        if (!method.isConnected) {
            analyticsTracker.trackWalletNotConnected(method.getName());
        }
    }

    private void handleWeChatResult(WeChatEvent weChatEvent) throws Exception {
        // An error code of 0 counts as success, with "WECHATPAY" passed as the gateway for
        // verification. A missing code or any other code fails the payment, then the WeiXin result
        // goes to the processor.
        if (weChatEvent.getWeiXin().getErrCode() != null && weChatEvent.getWeiXin().getErrCode().intValue() == 0) {
            onPaymentSucceeded(null, "WECHATPAY");
        } else {
            onPaymentFailed("WECHATPAY", "WECHATPAY", false, null, null);
            handleWeChatResponse(weChatEvent.getWeiXin());
        }
    }

    /**
     * Hides the view's progress when a view is attached. The verification timer is stopped in
     * every case.
     */
    private void hideProgressView() {
        PaymentViewV2 view = this.paymentView;
        if (view != null) {
            view.hideProgress();
        }
        stopVerificationTimer();
    }

    private void prepareOrderSession() {
        // The tracker holder is reset before the page fetch, so tracking for the new session
        // starts empty. start runs this through BackgroundExecutor.
        PaymentTrackerHolder.instance.reset();
        orderAssistant.setPageSource(viewContract.getPageSource());
        orderAssistant.fetchPaymentPage();
    }

    private void dispatchPageRefresh(PaymentPageResponse pageResponse) {
        eventDispatcher.dispatch(3, new PaymentPageEvent(pageResponse, pageDataProvider.getPageTag(), isWizardFlow()));
    }

    private void onUpiEligibility(PaymentModeEligibility paymentModeEligibility) {
        applyEligibility("UPI_RAZOR", paymentModeEligibility);
    }

    private void onGooglePayEligibility(PaymentModeEligibility paymentModeEligibility) {
        applyEligibility("googlepay", paymentModeEligibility);
    }

    private void checkEligibilityFor(String gatewayMode, AnalyticsEvent analyticsEvent) {
        // Only "UPI_RAZOR" and "googlepay" are checked, and an ineligible answer removes the
        // matching option from the page. Any other mode is ignored.
        if ("UPI_RAZOR".equalsIgnoreCase(gatewayMode)) {
            viewContract.checkUpiEligibility(paymentModeEligibility -> onUpiEligibility(paymentModeEligibility));
        } else if ("googlepay".equalsIgnoreCase(gatewayMode)) {
            viewContract.checkGooglePayEligibility(analyticsEvent,
                    paymentModeEligibility -> onGooglePayEligibility(paymentModeEligibility));
        }
    }

    private void loadEmiOptions(int position) {
        PaymentPageResponse response = pageResponse;
        // The EMI picker opens only when the page has an EMI config. The same selection state
        // object collects the GA dimensions, the shown event and the chosen index.
        if (response != null && response.getData() != null && pageResponse.getData().getEmiConfig() != null) {
            EmiSelectionState emiSelectionState = new EmiSelectionState();
            BackgroundExecutor.getInstance().execute(() -> emiSelectionState.setGaDimensions(getGaDimensions()));
            EmiConfig emiConfig = pageResponse.getData().getEmiConfig();
            new EmiPlanSelector(emiConfig, viewContract, position)
                    .show(index -> selectEmiInstallment(emiConfig, emiSelectionState, index));
            BackgroundExecutor.getInstance().execute(emiSelectionState::trackShown);
        }
    }

    private void trackPaymentOutcome(boolean success, Order order, String paymentMethod, PaymentError paymentError) {
        // Tracks the result with the payment config's booking flag and prepaid type. Order-level
        // events follow only when an order exists; they read the view's widget events and send the
        // "purchase" action events.
        analyticsTracker.trackPaymentResult(success, order, paymentMethod,
                orderAssistant.getPaymentConfig().isBookingPayment(), orderAssistant.getPrepaidPaymentType(),
                paymentError);
        if (order != null) {
            HashMap eventsMap = paymentView.getWidgetEventsData();
            analyticsTracker.trackOrderPlaced(success, order);
            analyticsTracker.trackPurchase(success, order);
            BackgroundExecutor.getInstance().execute(() -> sendActionEvents(success, order, "purchase", eventsMap));
        }
    }

    private void dispatchPageResult(PaymentPageResponse pageResponse) {
        eventDispatcher.dispatch(3, new PaymentPageEvent(pageResponse, pageDataProvider.getPageTag(), isWizardFlow()));
    }

    private void showEmiConfig() {
        // The EMI info sheet opens only when the page holds an EMI config; otherwise the tap does
        // nothing.
        PaymentPageResponse response = this.pageResponse;
        if (response != null && response.getData() != null && this.pageResponse.getData().getEmiConfig() != null) {
            EmiConfig emiConfig = this.pageResponse.getData().getEmiConfig();
            new EmiPreloader(emiConfig, viewContract).show();
        }
    }

    private void selectEmiInstallment(EmiConfig emiConfig, EmiSelectionState state, int index) {
        // An installment index outside the list is ignored. A valid one is dispatched as event id
        // 2 with its index, and the choice is tracked.
        if (!AppUtils.isEmpty(emiConfig.getEmiInstallments())
                && AppUtils.isValidIndex(emiConfig.getEmiInstallments(), index)) {
            eventDispatcher.dispatch(2, new EmiInstallmentEvent((EmiInstallment) emiConfig.getEmiInstallments().get(index), index));
            BackgroundExecutor.getInstance().execute(() -> state.onInstallmentSelected(index));
        }
    }

    private String getPaymentDisplayTitle() {
        // A title from the option params wins. Without one, an option with no saved method gets
        // the redirect text formatted with displayName, and a saved method gets the fixed activity
        // label.
        String paymentDisplayTitle = PaymentRedirectHelper.getRedirectionTitle(paymentOptionParams);
        if (!StringUtils.isEmpty(paymentDisplayTitle)) {
            return paymentDisplayTitle;
        }
        if (selectedPaymentMethod == null) {
            return ResourceUtils.getFormattedString(R.string.redirect_to_payment_mode_app, displayName);
        }
        return ResourceUtils.getString(R.string.jusypay_activity_label);
    }

    private void handleServerError(ServerErrorModel errorModel) {
        // The server message is shown, then the error code goes to showVerificationError. A
        // positive code closes the page, while 0 or less keeps it open in the retry state.
        hideLoading();
        AppUtils.showMessage(errorModel.message, null);
        showVerificationError(false, null, selectedPaymentKey, errorModel.code, errorModel.message);
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        // Confirming the exit dialog closes the page and tracks an "Exit" action.
        paymentView.closePage();
        BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackExitDialogAction("Exit"));
    }

    private void dispatchPageShow(PaymentPageResponse pageResponse) {
        // Content is made visible before the page event is dispatched, so the first render is not
        // hidden behind the loading state.
        paymentView.showContent();
        eventDispatcher.dispatch(3, new PaymentPageEvent(pageResponse, pageDataProvider.getPageTag(), isWizardFlow()));
    }

    private void trackWalletRechargeCancelled(String paymentMethod, boolean cancelled) {
        // A recharge marked cancelled is tracked as PAYTM_USER_CLICKED_BACK. A missing wallet id
        // without the cancel mark is tracked as INVALID_PAYMENT_DATA.
        analyticsTracker.trackPaymentResult(false, orderAssistant.getOrder(), paymentMethod,
                orderAssistant.getPaymentConfig().isBookingPayment(), orderAssistant.getPrepaidPaymentType(),
                cancelled ? PaymentError.PAYTM_USER_CLICKED_BACK : PaymentError.INVALID_PAYMENT_DATA);
    }

    private void dispatchPageState(PaymentPageResponse pageResponse) {
        eventDispatcher.dispatch(3, new PaymentPageEvent(pageResponse, pageDataProvider.getPageTag(), isWizardFlow()));
    }

    @Override
    public void selectPaymentMethod(IUserPaymentMethod paymentMethod) {
        // A null method is ignored. Otherwise every selection field is reset before the new method
        // is stored, so nothing from an earlier option carries over.
        if (paymentMethod == null) {
            return;
        }
        selectedPaymentKey = paymentMethod.getKey();
        PaymentParamsConfig paymentParamsConfig = null;
        paymentExtras = null;
        paymentsMetadata = null;
        selectedPaymentMethod = paymentMethod;
        payLaterInfo = null;
        // Only the "paytm_seamless_wallet" key gets a params config, carrying its recharge-and-pay
        // flag; other methods go on with null params.
        if (paymentMethod.getKey().equalsIgnoreCase("paytm_seamless_wallet")) {
            paymentParamsConfig = new PaymentParamsConfig(null, null, null,
                    Boolean.valueOf(paymentMethod.isRechargeAndPay), null);
        }
        // paymentExtras was just cleared and selectedPaymentMethod set, so this path always asks
        // for order creation with showCollectCvv false and showCollectMobile true.
        if (orderAssistant.getPaymentConfig().shouldCreateOrderFirst()) {
            AnalyticsEvent extras = paymentExtras;
            boolean showCollectCvv = extras != null && extras.has("stored_card");
            boolean showCollectMobile = selectedPaymentMethod != null;
            showLoading();
            PaymentParamsConfig finalPaymentParamsConfig = paymentParamsConfig;
            runWhenReady(() -> startWalletPayment(showCollectCvv, showCollectMobile, finalPaymentParamsConfig));
        } else {
            // Without order-first creation, the utility is fetched anew in the current loader mode
            // and pays directly. This is the instance later cancelled by cancelPendingPayment.
            userPaymentUtility = viewContract.getUserPaymentUtility(shouldUseDialogLoader());
            PaymentParamsConfig finalPaymentParamsConfig = paymentParamsConfig;
            runWhenReady(() -> startUtilityPayment(paymentMethod, finalPaymentParamsConfig));
        }
    }

    public final void handleAmazonPayChargeResult(int resultCode, Intent data) {
        // Result 0 (Android's RESULT_CANCELED) refreshes the modes and shows the failure. Any
        // other result checks APayError.b: null parses the charge response, anything else is shown
        // as an error.
        if (resultCode == 0) {
            fetchPaymentModes();
            handleAmazonPayError(null, true);
        } else {
            APayError error = APayError.b(data);
            if (error == null) {
                handleAmazonPayResponse(AmazonPayChargeResponse.fromIntent(data));
            } else {
                handleAmazonPayError(error, false);
            }
        }
    }

    public final void sendGatewayCallback(String callbackTxnId, String gatewayToken, SdkResponse sdkResponse,
            PaymentCallbackType callbackType) {
        // Only non-null values go into the extra params; the SDK response is serialized to JSON
        // under "gateway_response" before being posted.
        HashMap<String, String> extraParams = new HashMap<>();
        if (gatewayToken != null) {
            extraParams.put("gateway_token", gatewayToken);
        }
        if (sdkResponse != null) {
            extraParams.put("gateway_response", JsonUtils.toJson(sdkResponse));
        }
        sendCallbackToServer(new PaymentCallbackRequest(callbackTxnId, callbackType,
                new PaymentCallbackObject(null, null, null, extraParams)));
    }

    public void applyWalletCoupon(String walletTncLink) {
        // An empty wallet link is ignored and does not reach the order assistant.
        if (!StringUtils.isEmpty(walletTncLink)) {
            orderAssistant.applyWalletCoupon(walletTncLink);
        }
    }

    @Override
    public void onOrderPlaced(Order order, int payLaterFlow) {
        // Results arriving after stop are dropped. A null order means creation failed, so both
        // loader kinds are cleared and nothing else happens.
        if (isStopped()) {
            return;
        }
        if (order == null) {
            dismissLoadingDialog();
            hideLoading();
            return;
        }
        setOrderOnAssistant(order);
        // Saved methods finish in one of three ways. "amazonpay_wallet" opens its pay URL; other
        // methods with gateway params go to a fresh utility's gateway payment; with no params the
        // order is marked fully paid by setting its payable amount to 0.
        if (selectedPaymentMethod != null) {
            hideLoading();
            if ("amazonpay_wallet".equalsIgnoreCase(selectedPaymentMethod.getKey())) {
                String redirectUrl;
                if (order.getGatewayParams() != null) {
                    redirectUrl = order.getGatewayParams().amazonpayPayURL;
                } else {
                    redirectUrl = "";
                }
                // An empty or missing pay URL is treated as nothing left to pay: the payable
                // amount becomes 0 and the order succeeds without opening the URL.
                if (StringUtils.isEmpty(redirectUrl)) {
                    order.updatePayableAmount(0);
                    orderAssistant.onOrderSuccess(order);
                } else {
                    viewContract.getAmazonPayHelper().openPayUrl(redirectUrl);
                }
            } else if (orderAssistant.getGatewayParams() != null) {
                (userPaymentUtility = viewContract.getUserPaymentUtility(shouldUseDialogLoader()))
                        .processGatewayPayment(true, new IUserPaymentMethod(selectedPaymentMethod),
                                orderAssistant.getGatewayParams());
            } else {
                order.updatePayableAmount(0);
                orderAssistant.onOrderSuccess(order);
            }
        } else {
            boolean isBooking = order instanceof Booking;
            // A booking with statusKey 0 paid with "corporate_account" is finished straight away,
            // without any gateway.
            if (isBooking && ((Booking) order).statusKey == 0 && selectedPaymentKey.equalsIgnoreCase("corporate_account")) {
                orderAssistant.onOrderSuccess(order);
                return;
            }
            // Regular gateway params win over wallet gateway params. For bookings whose hotel has
            // a brand code, the brand code and property id are copied onto the model before
            // submission.
            if (orderAssistant.getGatewayParams() != null) {
                PaymentResponseModel responseModel = orderAssistant.getGatewayParams();
                if (isBooking) {
                    Hotel hotel = ((Booking) order).hotel;
                    String g6BrandCode = hotel.g6BrandCode;
                    if (g6BrandCode != null) {
                        responseModel.g6BrandCode = g6BrandCode;
                        responseModel.g6PropertyId = hotel.g6PropertyId;
                    }
                }
                submitPaymentModel(orderAssistant.getGatewayParams(), payLaterFlow, payLaterInfo, paymentParamsConfig);
            } else if (orderAssistant.getWalletGatewayParams() != null) {
                PaymentResponseModel responseModel = orderAssistant.getWalletGatewayParams();
                if (isBooking) {
                    Hotel hotel = ((Booking) order).hotel;
                    String g6BrandCode = hotel.g6BrandCode;
                    if (g6BrandCode != null) {
                        responseModel.g6BrandCode = g6BrandCode;
                        responseModel.g6PropertyId = hotel.g6PropertyId;
                    }
                }
                submitPaymentModel(orderAssistant.getWalletGatewayParams(), payLaterFlow, payLaterInfo, paymentParamsConfig);
            } else {
                // Without any gateway params the order cannot be paid, so loaders are cleared, the
                // booking-API failure is reported with the retry sheet, and the cancellation is
                // tracked with a TRUE flag.
                dismissLoadingDialog();
                hideLoading();
                handlePaymentOutcome(false, order, selectedPaymentKey, false, PaymentError.PAYMENT_FAILED_DUE_BOOKING_API);
                BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackPaymentCancelled(
                        selectedPaymentKey, Boolean.TRUE, orderAssistant.getOrderId()));
            }
        }
    }

    public void handleAmazonPayResponse(AmazonPayChargeResponse response) {
        if (response == null) {
            return;
        }
        // Only the exact, case-sensitive status "SUCCESS" starts booking verification, using the
        // assistant's order id. Any other status shows the failure.
        if ("SUCCESS".equals(response.getStatus())) {
            verifyBookingPayment(selectedPaymentKey, false, orderAssistant.getOrderId());
        } else {
            viewContract.showAmazonPayFailure();
        }
    }

    public final void setBankDisplay(String bankName, String bankImage) {
        // Called when a bank is picked, so the progress dialog and the retry CTA show that bank
        // instead of the option's own label.
        modeImageUrl = bankImage;
        displayName = bankName;
    }

    public final void handlePaymentIntent(Intent data) {
        // Reports success with the method and gateway extras, or nulls when there is no data;
        // verification decides the real result.
        onPaymentSucceeded(data == null ? null : data.getStringExtra("payment_method"),
                data != null ? data.getStringExtra("payment_gateway") : null);
    }

    public void initialize(OrderAssistant orderAssistant, PageDataProvider pageDataProvider,
            PaymentAnalyticsTracker analyticsTracker, PaymentFactory paymentFactory) {
        // The listener is registered before anything else so that order callbacks reach this
        // presenter. Stay details need pageDataProvider, so updateStayDetails comes after it is
        // set. The coupon observer exists only for data-source configs, and an order refresh is
        // scheduled through BackgroundExecutor.
        this.orderAssistant = orderAssistant;
        orderAssistant.setListener(this);
        this.pageDataProvider = pageDataProvider;
        this.analyticsTracker = analyticsTracker;
        this.paymentFactory = paymentFactory;
        updateStayDetails();
        PaymentDataSource paymentDataSource = getPaymentDataSource();
        if (paymentDataSource != null) {
            paymentDataSource.observeCoupon(new EventObserver<CouponVm>() {
                @Override
                public void onEvent(CouponVm couponVm) {
                    applyCouponSelection(couponVm);
                }
            });
        }
        scheduleOrderRefresh();
    }

    public final void handlePaymentResult(int resultCode, Intent data) {
        String paymentMode;
        if (data == null) {
            paymentMode = null;
        } else {
            paymentMode = data.getStringExtra("payment_method");
        }
        String gateway = data != null ? data.getStringExtra("payment_gateway") : null;
        // Results -1 and 0 both go to onPaymentSucceeded, whose verification settles the outcome.
        // Result 1 fails as generic. Any other code is ignored and not tracked.
        if (resultCode != -1 && resultCode != 0) {
            if (resultCode == 1) {
                // The error code extra defaults to 8 when absent, and is tracked together with
                // result 1 after the failure is reported.
                int errorCode = data != null ? data.getIntExtra("errorCode", 8) : 8;
                onPaymentFailed(paymentMode, gateway, true, null, PaymentError.PAYMENT_FAILED_GENERIC);
                scheduleResultTrack(1, errorCode);
            }
        } else {
            onPaymentSucceeded(paymentMode, gateway);
            scheduleResultTrack(resultCode, -1);
        }
    }

    public void applyCouponCode(String couponCode) {
        // An empty coupon code is ignored before it reaches the order assistant.
        if (!StringUtils.isEmpty(couponCode)) {
            orderAssistant.applyCouponCode(couponCode);
        }
    }

    public final void handleNetBankingConfig(NetBankingItemConfig item, SelectedOptionListener selectedOptionListener) {
        // Only the first bank in the list is used, and an empty list leaves the selection
        // untouched.
        if (item != null && AppUtils.isValidIndex(item.getBankList(), 0)) {
            selectNetBank(item.getMode(), (Bank) item.getBankList().get(0), item.getUseJuspay(), selectedOptionListener);
        }
    }

    public final void setVerificationTimeout(Integer time) {
        // Sets the value only when none is set yet. For example, with verificationTimeout null, a
        // call with 5000 stores 5000; with 30000 already stored, 5000 is ignored.
        Integer currentTimeout = verificationTimeout;
        if (currentTimeout == null || currentTimeout.intValue() <= 0) {
            verificationTimeout = time;
        }
    }

    public final void handleNetBankingDatum(NetBankingDatum datum) {
        // A datum without a bank code is ignored. Otherwise "NB" starts with the bank code in both
        // the params and the metadata, plus the datum's Juspay choice for the extra params and the
        // params config.
        if (datum != null && !StringUtils.isEmpty(datum.getNbCode())) {
            PaymentsMetadata metadata = new PaymentsMetadata();
            metadata.nbBank = datum.getNbCode();
            startPaymentFor("NB", buildPaymentParams(datum.getNbCode(), datum.getUseJuspay()), metadata,
                    new JuspayParams(Boolean.TRUE, datum.getUseJuspay()).build(), null,
                    new PaymentParamsBuilder().forNetBanking(datum.getUseJuspay()));
        }
    }

    public final void showVerificationError(boolean success, Order order, String paymentMethod, int code,
            String message) {
        // Nothing happens without a view. Otherwise the result bundle is built and passed to the
        // view first; success or a positive code then closes the page, and any failure puts the
        // view in the retry state.
        if (paymentView == null) {
            return;
        }
        showBundleDialog(success, new PaymentCalculator().buildResultBundle(order, paymentMethod, code, message));
        if (success || code > 0) {
            hideLoading();
            paymentView.closePage();
        }
        if (!success) {
            viewContract.showRetryState();
        }
    }

    public final void handleGenericOption(GenericPaymentOptionItemConfig item) {
        if (item.getData() != null && !StringUtils.isEmpty(item.getData().getMode())) {
            String genericKey = item.getData().getMode();
            // "simpl" starts directly and "UPI_RAZOR" opens the assistant's sheet in UPI mode. Any
            // other key reuses the order's gateway params when their mode matches the key ignoring
            // case, and starts plain otherwise.
            switch (genericKey) {
                case "simpl":
                    startPaymentFor(genericKey, null, null, 1, null,
                            new PaymentParamsBuilder().forGenericOption(item.getData()));
                    break;
                case "UPI_RAZOR":
                    updateLoadingFlags();
                    markJuspayPending();
                    openGenericPaymentSheet(item.getData());
                    break;
                default:
                    updateLoadingFlagsForMode(genericKey);
                    PaymentParamsConfig paymentParamsConfig = new PaymentParamsBuilder().forGenericOption(item.getData());
                    PaymentResponseModel gatewayParams = orderAssistant.getGatewayParams();
                    // Reused params get the current prepaid type before the start, so the
                    // processor sees the type of this attempt.
                    if (gatewayParams != null && genericKey.equalsIgnoreCase(gatewayParams.mode)) {
                        gatewayParams.prepaidPaymentType = orderAssistant.getPrepaidPaymentType();
                        startPaymentWithModel(genericKey, null, null, gatewayParams, 1, null, paymentParamsConfig);
                    } else {
                        startPaymentFor(genericKey, null, null, 1, null, paymentParamsConfig);
                    }
                    break;
            }
        }
    }

    public final void showLoading() {
        // The inline loader is shown only in inline mode. In dialog mode, runWhenReady's booking
        // progress dialog takes its place.
        if (showProgressInline) {
            viewContract.showLoader();
        }
    }

    public final void handleOmResult(int resultCode, Intent data) {
        // -1 reads method and gateway from the extras, 100 and 104 use the fixed "OM" mode for
        // success and failure, and every other result is ignored.
        switch (resultCode) {
            case -1:
                onPaymentSucceeded(data == null ? null : data.getStringExtra("payment_method"),
                        data != null ? data.getStringExtra("payment_gateway") : null);
                break;
            case 100:
                onPaymentSucceeded("OM", "OM");
                break;
            case 104:
                onPaymentFailed("OM", "OM", false, null, PaymentError.PAYMENT_FAILED_GENERIC);
                break;
            default:
                break;
        }
    }

    public final void showLoadingDialog(BookingProgressListener listener) {
        // The dialog shows the formatted payable amount, the mode image and title, stay details, a
        // cancel label and the redirection time from the option params.
        String amountText = new PaymentCalculator().formatAmount(orderAssistant.getCurrencySymbol(),
                orderAssistant.getPayableAmount());
        viewContract.showBookingProgress(BookingProgressDialogFragment.Companion.newInstance(modeImageUrl,
                getPaymentDisplayTitle(), stayDetails, amountText, getCancelButtonText(),
                PaymentRedirectHelper.getRedirectionTimeMillis(paymentOptionParams)), listener);
    }

    @Override
    public void onCtaClicked(CTA cta) {
        // A CTA carrying a request replaces the order's booking request before the provider reacts
        // to the CTA title.
        if (cta.getCtaData() != null && cta.getCtaData().getRequest() != null) {
            orderAssistant.updateBookingRequest(cta.getCtaData().getRequest());
        }
        pageDataProvider.onCtaClicked(cta.getTitle());
    }

    public final void handlePaytmUpi(PaymentOptionItemConfig config) {
        // The type is upper-cased before comparison, and the config must be a Paytm UPI config. A
        // null params config from the builder means no start.
        if ("PAYTM_UPI".equals(config.getType().toUpperCase()) && config instanceof PaytmSdkUpiPaymentOptionItemConfig) {
            PaytmSdkUpiPaymentOptionItemConfig paytmConfig = (PaytmSdkUpiPaymentOptionItemConfig) config;
            if (paytmConfig.getData() != null) {
                if (paytmConfig.getData() == null) {
                    return;
                }
                PaymentParamsConfig paymentParamsConfig = new PaymentParamsBuilder().forPaytmUpi(paytmConfig.getData());
                if (paymentParamsConfig != null) {
                    startPaymentFor("PAYTM_UPI", null, null, 1, null, paymentParamsConfig);
                }
            }
        }
    }

    public final void verifyPayment(PaymentVerificationMetaData paymentVerificationMetaData) {
        if (orderAssistant.getOrder() != null && paymentView != null) {
            // The wallet payment response is read only for order type 1, which requires the
            // assistant to be a PaymentOrderAssistant; other types pass null.
            PaymentResponseModel walletPaymentResponse = orderAssistant.getOrder().getType() == 1
                    ? ((PaymentOrderAssistant) orderAssistant).getWalletPaymentResponse() : null;
            PaymentOutcome paymentOutcome = new PaymentVerificationResult(paymentVerificationMetaData,
                    orderAssistant.getGatewayParams(), orderAssistant.getWalletGatewayParams(), walletPaymentResponse,
                    orderAssistant.getPayableAmount(), paymentOptionParams);
            // From here on, createOrder calls send "Payment" as the source.
            paymentSource = "Payment";
            // The timer is stopped only when the outcome is not yet verified; a verified outcome
            // keeps it running.
            if (!paymentOutcome.isVerified()) {
                stopVerificationTimer();
            }
            paymentView.showVerificationResult(paymentOutcome.getResultData());
        }
    }

    public final void showBottomSheetFor(String title, boolean payAtHotel, CTA retryCta, CTA secondaryCta) {
        // The verification timer is stopped before any sheet appears, so the two never show
        // together.
        stopVerificationTimer();
        RetrySheetListener sheetListener = new RetrySheetListener() {
            @Override
            public void onChangePaymentMode() {
                // Changing the mode only clears the current selection; the order is not retried.
                if (selectedOptionListener != null) {
                    selectedOptionListener.clearSelection();
                }
                BackgroundExecutor.getInstance().execute(
                        () -> analyticsTracker.trackChangePaymentMode(selectedPaymentKey));
            }

            @Override
            public void onRetryPayment() {
                PaymentViewV2 view = paymentView;
                if (view == null) {
                    return;
                }
                // Retry clears the view's selection and asks the assistant to retry the order.
                // Without a view it does nothing.
                view.resetSelection();
                retryOrder();
                BackgroundExecutor.getInstance().execute(
                        () -> analyticsTracker.trackRetryPayment(selectedPaymentKey));
            }

            @Override
            public void onPayAtHotel() {
                // Pay at hotel works only if the sheet was built with payAtHotel and the assistant
                // is a PaymentOrderAssistant. Booking extras, events and special request are set
                // before prepareBooking, and the check-in time after it.
                if (payAtHotel && orderAssistant instanceof PaymentOrderAssistant) {
                    ((PaymentOrderAssistant) orderAssistant).setBookingExtras(paymentView.getBookingExtras());
                    ((PaymentOrderAssistant) orderAssistant).setEventsMap(paymentView.getWidgetEventsData());
                    ((PaymentOrderAssistant) orderAssistant).setSpecialRequest(paymentView.getSpecialRequest());
                    ((PaymentOrderAssistant) orderAssistant).prepareBooking();
                    ((PaymentOrderAssistant) orderAssistant).setCheckinTime(paymentView.getCheckinTime());
                }
            }

            @Override
            public void onDismiss() {
                // Dismissing the sheet retries the order the same way as the retry button, but
                // without clearing the view's selection.
                retryOrder();
            }
        };
        // The retry sheet is used only when pay at hotel is unavailable and CTAs are off (new flow
        // or wizard). A missing retry CTA is built from the chosen option's label and image; the
        // image is set in both cases.
        if (!payAtHotel && !ctaEnabled) {
            if (retryCta == null) {
                retryCta = new CTA();
                retryCta.setSubtitle(displayName);
                retryCta.setIcLink(modeImageUrl);
            }
            retryCta.setIcLink(modeImageUrl);
            viewContract.showRetrySheet(sheetListener, title, retryCta, secondaryCta);
        } else {
            viewContract.showPayAtHotelSheet(sheetListener, title, payAtHotel, retryCta, secondaryCta);
        }
        // The sheet's display is tracked with the current key on every call, whichever sheet was
        // shown.
        BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackBottomSheetShown(selectedPaymentKey));
    }

    public final void openGenericPaymentSheet(GenericPaymentOptionData data) {
        // Only the mode is copied into the request; the assistant is created on first use by
        // showGenericSheet.
        GenericPaymentRequest genericPaymentRequest = new GenericPaymentRequest();
        genericPaymentRequest.mode = data.getMode();
        showGenericSheet(genericPaymentRequest);
    }

    public final void handleSdkResult(String pMode, String gateway, String gatewayToken, SdkResponse sdkResponse,
            String callbackTxnId, boolean success) {
        // The server callback goes out first, as SDK_RESPONSE on success or CANCEL_TXN otherwise,
        // and only then is the outcome handled. A failure is reported with failed=true, so the
        // retry sheet appears.
        sendGatewayCallback(callbackTxnId, gatewayToken, sdkResponse,
                success ? PaymentCallbackType.SDK_RESPONSE : PaymentCallbackType.CANCEL_TXN);
        if (success) {
            onPaymentCompleted(pMode, gateway, false);
        } else {
            onPaymentFailed(pMode, gateway, true, ResourceUtils.getString(R.string.msg_payment_error),
                    PaymentError.PAYMENT_FAILED_GENERIC);
        }
    }

    public final void retryOrderPayment(Order order) {
        // Type-1 orders are cast to Booking. A booking that still has pending payments skips
        // failure tracking; every other order is tracked as a payment failure with the current
        // key.
        if (order.getType() == 1 && !AppUtils.isEmpty(((Booking) order).pendingPaymentList)) {
            return;
        }
        new OrderAnalytics().trackPaymentFailure(order, selectedPaymentKey);
    }

    public final void handleStoredCard(StoredCardItemConfig storedCardItemConfig,
            SelectedOptionListener selectedOptionListener) {
        // Nothing opens without card data. The CVV dialog shows the pay button title, and a
        // submission reaches submitStoredCard with no pay-later info or EMI installment.
        if (storedCardItemConfig != null && storedCardItemConfig.getData() != null) {
            viewContract.showCollectCvvDialog(storedCardItemConfig.getData(), getPayButtonTitle(),
                    new CollectCvvDialog.CvvListener() {
                        @Override
                        public void onCvvSubmitted(String cvv, Boolean saveDetails) {
                            BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackCvvSubmitted());
                            submitStoredCard(storedCardItemConfig.getData(), cvv, saveDetails, null,
                                    selectedOptionListener, null,
                                    BooleanUtils.toAnalyticsEvent(storedCardItemConfig.getAdditionalData()));
                        }

                        @Override
                        public void onInfoRequested() {
                            optionListener.onCvvInfoClicked();
                        }

                        @Override
                        public void onConsentClicked(ConsentData consentData, CTA cta) {
                            optionListener.onConsentClicked(consentData, cta);
                        }
                    });
            BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackCvvDialogShown());
        }
    }

    public final void runWhenReady(Runnable action) {
        // In inline mode the action runs at once and the start is tracked afterwards. In dialog
        // mode the action waits for the dialog's onComplete; a cancel only hides the dialog, so
        // the payment never starts.
        if (showProgressInline) {
            action.run();
            BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackPaymentStarted(selectedPaymentKey));
            return;
        }
        dialogShown = true;
        showLoadingDialog(new BookingProgressListener() {
            @Override
            public void onComplete() {
                BackgroundExecutor.getInstance().execute(
                        () -> analyticsTracker.trackPaymentStarted(selectedPaymentKey));
                action.run();
            }

            @Override
            public void onCancel() {
                viewContract.hideBookingProgress();
            }
        });
    }

    public final void handleUpiRazorApp(UpiRazorPayItemConfig upiRazorPayItemConfig) {
        // Only an item whose app model has a non-empty app id starts a UPI payment; anything else
        // is ignored.
        if (upiRazorPayItemConfig != null && upiRazorPayItemConfig.getUpiAppModel() != null
                && !StringUtils.isEmpty(upiRazorPayItemConfig.getUpiAppModel().getAppId())) {
            upiRazorListener.onUpiAppSelected(upiRazorPayItemConfig.getUpiAppModel().getAppId());
        }
    }

    public final void startVerificationTimer() {
        // The timer shows only when SDK mode is off and it is not already on screen. Its length
        // comes from the option params, and createVerificationInitData falls back to 5000 ms when
        // that value is null or not positive. The timer cannot be cancelled.
        if (!sdkEnabled && !progressShown) {
            progressShown = true;
            verificationTimeout = PaymentRedirectHelper.getVerificationTimeoutMillis(paymentOptionParams);
            viewContract.showVerificationTimer(createVerificationInitData(), new PaymentDialogListener() {
                @Override
                public void onTimerStarted() {
                }

                @Override
                public boolean isCancellable() {
                    return false;
                }

                @Override
                public void onTimerFinished() {
                }
            });
        }
    }

    public void handleWalletOption(WalletsPaymentOptionItemConfig item) {
        // Loader state is reset before the mode check, so even an item without a mode clears the
        // previous flags. "amazonpay_wallet" goes through authorization; every other wallet goes
        // through recharge.
        resetPaymentState();
        if (item.getData() != null && !StringUtils.isEmpty(item.getData().getMode())) {
            String key = item.getData().getMode();
            switch (key) {
                case "amazonpay_wallet":
                    startAmazonWallet(new IUserPaymentMethod(item.getData()));
                    break;
                default:
                    startRechargeableWallet(new IUserPaymentMethod(item.getData()));
                    break;
            }
        }
    }

    public final void submitPaymentModel(PaymentResponseModel model, int payLaterFlow, PayLaterPaymentInfo payLaterInfo,
            PaymentParamsConfig paymentParamsConfig) {
        // Any earlier processor or utility is cancelled before a new processor is built from the
        // current key, extras, metadata and prepaid type.
        cancelPendingPayment();
        (paymentProcessor = createPaymentProcessor(selectedPaymentKey, paymentExtras, paymentsMetadata, payLaterFlow,
                payLaterInfo, orderAssistant.getPrepaidPaymentType())).setParamsConfig(paymentParamsConfig);
        // A null model starts with the payable amount alone. Otherwise the model gets the order's
        // offline flag and starts with those params.
        if (model == null) {
            paymentProcessor.startPayment(orderAssistant.getPayableAmount());
        } else {
            model.isOfflinePaymentMode = orderAssistant.isOfflinePaymentMode();
            paymentProcessor.startWithGatewayParams(model);
        }
    }

    public final void dismissLoadingDialog() {
        // The flag makes repeated calls harmless, so the many result paths can call this without
        // knowing whether the dialog is showing.
        if (dialogShown) {
            dialogShown = false;
            viewContract.hideBookingProgress();
        }
    }

    public final void handleSilentPayResult(int resultCode, Intent data) {
        String errorMessage = null;
        String paymentMode;
        if (data == null) {
            paymentMode = null;
        } else {
            paymentMode = data.getStringExtra("payment_method");
        }
        String gatewayMode;
        if (data == null) {
            gatewayMode = null;
        } else {
            gatewayMode = data.getStringExtra("payment_gateway");
        }
        String transactionId = data == null ? null : data.getStringExtra("transaction_id");
        String callbackData;
        if (data == null) {
            callbackData = null;
        } else {
            callbackData = data.getStringExtra("gateway_callback_data");
        }
        if (data != null) {
            errorMessage = data.getStringExtra("error_message");
        }
        // A cancel marker sends the CANCEL_TXN callback with its transaction id before the result
        // code is read. Nothing is sent when that id is missing.
        if (data != null && data.hasExtra("payment_cancelled")) {
            sendCallbackRequest(data.getStringExtra("callback_txn_id"), callbackData, paymentMode, gatewayMode, true);
        }
        // -1 goes to the transaction check with the result dialog off, 0 fails as a user cancel
        // with failed=false (toast only), and other codes produce no outcome here.
        if (resultCode != -1) {
            if (resultCode == 0) {
                onPaymentFailed(paymentMode, gatewayMode, false, errorMessage, PaymentError.PAYMENT_FAILED_USER_CANCELLED);
            }
        } else {
            handleTransactionResult(paymentMode, gatewayMode, transactionId, callbackData, false);
        }
    }

    public final void stopVerificationTimer() {
        // Returns early when the timer is not showing, so the view is asked to hide it only once.
        if (!progressShown) {
            return;
        }
        progressShown = false;
        viewContract.hideVerificationTimer();
    }

    @Override
    public void onBookingSelected(Booking booking) {
        // The chosen booking becomes the order, and a refresh loads its latest state.
        orderAssistant.setOrder(booking);
        orderAssistant.refreshOrder();
    }

    public final boolean handlePaymentOutcome(boolean success, Order order, String paymentMethod, boolean skipRetrySheet,
            PaymentError paymentError) {
        // Tracking is queued through BackgroundExecutor, and the result screen is posted through
        // executeOnUi, for every outcome.
        trackPaymentFailure(success, order, paymentMethod, paymentError);
        if (order != null) {
            setOrderOnAssistant(order);
        }
        BackgroundExecutor.getInstance().executeOnUi(() -> showVerificationResult(success, order, paymentMethod));
        // Only failures without skipRetrySheet show a sheet, using the provider's retry texts;
        // saved-method flows also refresh the modes. The return value tells callers whether the
        // sheet was used, so they can show a toast instead.
        if (!success && !skipRetrySheet) {
            boolean payAtHotel = isPayAtHotel(order);
            String title = pageDataProvider.getRetryTitle();
            CTA retryCta = pageDataProvider.getRetryCta();
            CTA secondaryCta = pageDataProvider.getSecondaryCta();
            BackgroundExecutor.getInstance().executeOnUi(
                    () -> showBottomSheetFor(title, payAtHotel, retryCta, secondaryCta));
            if (selectedPaymentMethod != null) {
                fetchPaymentModes();
            }
            return true;
        }
        return false;
    }

    public final void handleSavedMethodResult(Intent payIntent) {
        long paymentId;
        if (payIntent == null) {
            paymentId = -1L;
        } else {
            paymentId = payIntent.getLongExtra("user_payment_method_id", -1L);
        }
        // A missing intent or id reads as -1 and stops here. Otherwise the stored method with that
        // id is paid using the gateway callback data.
        if (paymentId == -1L) {
            return;
        }
        submitWalletPayment(PaymentMethodStore.getInstance().getMethod(paymentId),
                payIntent.getStringExtra("gateway_callback_data"));
    }

    public void startOrderFlow(UserPaymentMethod paymentMethod) {
        // Forces inline mode and hides the loader before the silent payment starts with the
        // default wallet and the payable amount.
        enableInlineLoader();
        viewContract.hideLoader();
        viewContract.getAmazonPayHelper().startSilentPayment(new IUserPaymentMethod(paymentMethod),
                orderAssistant.getPayableAmount());
    }

    public final void disposeSubscription() {
        Subscription subscription = this.walletSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            this.walletSubscription.dispose();
        }
    }

    @Override
    public void onBalanceMethodSelected(IUserPaymentMethod balanceMethod) {
        // The loader is hidden before the choice. A rechargeable method is recharged; any other
        // method pays only if its balance covers the amount.
        if (balanceMethod == null) {
            return;
        }
        viewContract.hideLoader();
        if (balanceMethod.isRechargeable) {
            startRechargeableWallet(balanceMethod);
        } else {
            payWithBalance(balanceMethod);
        }
    }

    public final void showGenericSheet(GenericPaymentRequest request) {
        // getPaymentFlow creates the assistant on first use, so the request is always set on a
        // live instance before it is shown.
        PaymentAssistant assistant = getPaymentFlow();
        assistant.setRequest(request);
        assistant.show();
    }

    public final void updateStayDetails() {
        PageDataProvider provider = this.pageDataProvider;
        // Stay details change only for a booking data provider holding PaymentBookingDataVM.
        // Otherwise the previous text stays, which is empty unless set before.
        if (provider != null && provider instanceof BookingDataProvider) {
            BookingDataProvider bookingDataProvider = (BookingDataProvider) provider;
            if (bookingDataProvider.getBookingData() != null
                    && bookingDataProvider.getBookingData() instanceof PaymentBookingDataVM) {
                PaymentBookingDataVM paymentBookingDataVM = (PaymentBookingDataVM) bookingDataProvider.getBookingData();
                stayDetails = CountryInfo.formatStayDetails(paymentBookingDataVM.checkin, paymentBookingDataVM.checkout,
                        paymentBookingDataVM.guestCount, paymentBookingDataVM.roomCount);
            }
        }
    }

    public final void selectDefaultEmi(PaymentPageResponse pageResponse) {
        // The first installment is the fallback, replaced by the first one flagged default. The
        // choice is dispatched as event id 2, and nothing is sent without installments.
        if (pageResponse != null && pageResponse.getData() != null && pageResponse.getData().getEmiConfig() != null
                && !AppUtils.isEmpty(pageResponse.getData().getEmiConfig().getEmiInstallments())) {
            List<EmiInstallment> emiInstallments = pageResponse.getData().getEmiConfig().getEmiInstallments();
            EmiInstallment emiInstallment = emiInstallments.get(0);
            for (int i = 0; i < emiInstallments.size(); i++) {
                if (BooleanUtils.isTrue(emiInstallments.get(i).getDefault())) {
                    emiInstallment = emiInstallments.get(i);
                    break;
                }
            }
            eventDispatcher.dispatch(2, new EmiInstallmentEvent(emiInstallment, 0));
        }
    }

    public final void applyEligibility(String paymentMode, PaymentModeEligibility paymentModeEligibility) {
        // Eligible modes leave the page untouched. An ineligible mode is removed from a copy by
        // the modifier action (id 3), the result becomes pageResponse, and a transformed copy is
        // dispatched.
        if (!paymentModeEligibility.eligible) {
            PaymentPageModifier paymentPageModifier =
                    (PaymentPageModifier) new PaymentPageActionFactory(copyPage(pageResponse), 3).create();
            if (paymentPageModifier == null) {
                return;
            }
            paymentPageModifier.removeOption(paymentMode, null);
            PaymentPageResponse transformedPage = applyPageTransforms(pageResponse = paymentPageModifier.getPage());
            BackgroundExecutor.getInstance().executeOnUi(() -> dispatchPageRefresh(transformedPage));
        }
    }

    public final void showGooglePayOption(PaymentPageResponse pageResponseCopy) {
        // A googlepay option is searched in the given page copy, and the eligibility check is
        // queued only when that option has metadata.
        GenericPaymentOptionItemConfig googlePayRef =
                (GenericPaymentOptionItemConfig) new OptionFinder<>(pageResponseCopy).findOption("googlepay");
        if (googlePayRef != null && googlePayRef.getData() != null) {
            GenericPaymentOptionData googlePay = googlePayRef.getData();
            if (googlePay.getMetaData() != null) {
                scheduleEligibilityCheck(googlePay.getMode(), googlePay.getMetaData());
            }
        }
    }

    public final boolean isPayAtHotel(Order order) {
        // Only type-1 Booking orders can offer pay at hotel; any other order, including null,
        // returns false.
        if (order != null && order.getType() == 1 && order instanceof Booking) {
            return ((Booking) order).isPayAtHotelAvailable;
        }
        return false;
    }

    public final void applyCouponToWizard(CouponVm couponVm) {
        PaymentPageItemConfig config = pageDataProvider.getWizardCardConfig();
        // Without a wizard card nothing changes. Otherwise the coupon is attached, the card
        // replaces the first widget while keeping that widget's unique index, and the updater
        // action (id 4) rebuilds the page.
        if (config == null) {
            return;
        }
        WizardCardItemConfig wizardCardConfig = (WizardCardItemConfig) config;
        wizardCardConfig.couponVm = couponVm;
        PaymentPageOptionConfigs data = pageResponse.getData();
        // pageResponse is dereferenced here, so it must be set, which happens once a page response
        // has loaded.
        if (pageResponse.getData() != null && !AppUtils.isEmpty(pageResponse.getData().getWidgetList())) {
            wizardCardConfig.setUniqueIdentifierIndex(((PaymentPageItemConfig) pageResponse.getData().getWidgetList().get(0))
                    .getUniqueIdentifierIndex());
            if (data != null && !AppUtils.isEmpty(pageResponse.getData().getWidgetList())) {
                pageResponse.getData().getWidgetList().set(0, wizardCardConfig);
            }
            WizardCardUpdater wizardCardUpdater =
                    (WizardCardUpdater) new PaymentPageActionFactory(copyPage(pageResponse), 4).create();
            if (wizardCardUpdater == null) {
                return;
            }
            wizardCardUpdater.update(getPayButtonTitle(), pageDataProvider.getWizardCardConfig());
            PaymentPageResponse transformedPage = applyPageTransforms(pageResponse = wizardCardUpdater.getPage());
            BackgroundExecutor.getInstance().executeOnUi(() -> dispatchPageResult(transformedPage));
        }
    }

    public boolean isRechargeFlow() {
        // The flag is computed once from a PaymentOrderAssistant and cached. Any other assistant
        // leaves it null, so the check repeats on each call and returns false.
        if (this.assistantFlag == null) {
            OrderAssistant assistant = this.orderAssistant;
            if (assistant != null && assistant instanceof PaymentOrderAssistant) {
                this.assistantFlag = ((PaymentOrderAssistant) assistant).isRechargeOrder();
            }
        }
        Boolean flag = this.assistantFlag;
        if (flag == null) {
            return false;
        }
        return flag;
    }

    public void showAmazonPayError(APayError error, boolean denied) {
        // Nothing happens without an error unless the user denied access. A denial shows its own
        // message; otherwise the code from error.d() picks the toast text.
        if (error == null && !denied) {
            return;
        }
        if (denied) {
            viewContract.showToastRes(R.string.apay_authorization_denied);
        } else {
            switch (error.d()) {
                case APAY_ERROR:
                    viewContract.showToastRes(R.string.apayerror);
                    break;
                case AUTH_ERROR:
                    viewContract.showToastRes(R.string.apayerror_auth_message);
                    break;
                case LOW_MEMORY:
                    viewContract.showToastRes(R.string.apayerror_low_memory);
                    break;
                default:
                    viewContract.showToastRes(R.string.please_wait);
                    break;
            }
        }
    }

    public final void verifyPaymentStatus(String paymentMethod, boolean verify) {
        // The timer starts first, then a request of type 1002 is verified. Type 1001, which
        // verifyBookingPayment builds with an order id, instead makes
        // onPaymentVerificationInitiated check the order asynchronously.
        startVerificationTimer();
        verifyPayment(new PaymentVerificationMetaData(verify, paymentMethod, null, 1002));
    }

    public final void cancelPendingPayment() {
        // Both the processor and the utility are cancelled when present, covering both ways a
        // payment can be running.
        PaymentProcessor processor = this.paymentProcessor;
        if (processor != null) {
            processor.cancel();
        }
        UserPaymentUtility utility = userPaymentUtility;
        if (utility != null) {
            utility.cancel();
        }
    }

    public void linkAmazonPay(String authCode, String clientId, String redirectUri) {
        // The loader is shown before linking and this presenter is passed to the helper, so the
        // link outcome comes back here.
        viewContract.showLoader();
        viewContract.getAmazonPayHelper().linkAccount(authCode, clientId, redirectUri, this);
    }

    public final void verifyBookingPayment(String pMode, boolean showResultDialog, String orderId) {
        // Builds type-1001 metadata carrying the order id, which onPaymentVerificationInitiated
        // routes to verifyOrderAsync.
        verifyPayment(new PaymentVerificationMetaData(showResultDialog, pMode, orderId, 1001));
    }

    @Override
    public void onOrderError(ServerErrorModel errorModel) {
        // Errors after stop are dropped. Otherwise the dialog is closed right away and the error
        // is handled through executeOnUi.
        if (isStopped()) {
            return;
        }
        dismissLoadingDialog();
        BackgroundExecutor.getInstance().executeOnUi(() -> handleServerError(errorModel));
    }

    @Override
    public void onWalletsLoaded(PaymentWalletsLazyResponse walletsPaymentOption) {
        // The wallet loader action (id 6) runs on a copy, using balanceProvider for balance texts.
        // When it needs a reload, the page loader action (id 1) runs again with reload true and no
        // footer.
        if (walletsPaymentOption != null && pageResponse != null) {
            PaymentWalletsLoader paymentWalletsLoader =
                    (PaymentWalletsLoader) new PaymentPageActionFactory(copyPage(pageResponse), 6).create();
            if (paymentWalletsLoader == null) {
                return;
            }
            paymentWalletsLoader.applyWallets(walletsPaymentOption, balanceProvider);
            pageResponse = paymentWalletsLoader.getPage();
            if (paymentWalletsLoader.needsReload()) {
                PaymentPageLoader paymentPageLoader =
                        (PaymentPageLoader) new PaymentPageActionFactory(copyPage(pageResponse), 1).create();
                if (paymentPageLoader == null) {
                    return;
                }
                paymentPageLoader.load(new PaymentPageParams(pageDataProvider.getWizardCardConfig(),
                        pageDataProvider.getHeaderConfig(), getPayButtonTitle(), true, isCouponEnabled(), null),
                        viewContract);
                pageResponse = paymentPageLoader.getPage();
            }
            // The view is updated only when the wallets changed the page. A default wallet starts
            // its silent payment even without changes.
            if (paymentWalletsLoader.hasChanges()) {
                PaymentPageResponse paymentPageResponse = applyPageTransforms(pageResponse);
                BackgroundExecutor.getInstance().executeOnUi(() -> dispatchPageUpdate(paymentPageResponse));
            }
            if (paymentWalletsLoader.hasDefaultWallet()) {
                startOrderFlow(paymentWalletsLoader.getDefaultWallet());
            }
        }
    }

    public final void resetPaymentState() {
        // Called at the start of most selections, so each attempt begins in inline mode with the
        // SDK and CTA flags set for the current flow.
        enableInlineLoader();
        updateSdkFlags();
    }

    public void selectNetBank(String mode, Bank bank, Boolean useJuspay, SelectedOptionListener selectedOptionListener) {
        // Flags are reset and the bank's name and image stored before the start, so the progress
        // dialog shows the bank. An empty mode falls back to "NB".
        resetPaymentState();
        setBankDisplay(bank.bankName, bank.imageName);
        this.selectedOptionListener = selectedOptionListener;
        PaymentsMetadata metadata = new PaymentsMetadata();
        metadata.nbBank = bank.bankCode;
        startPaymentFor(TextUtils.isEmpty(mode) ? "NB" : mode, buildPaymentParams(bank.bankCode, useJuspay), metadata,
                new JuspayParams(Boolean.TRUE, useJuspay).build(), null,
                new PaymentParamsBuilder().forNetBanking(useJuspay));
    }

    public void submitWalletPayment(UserPaymentMethod userPaymentMethod, String callbackData) {
        // A null method is ignored. Otherwise the selection fields are replaced, so verification
        // and tracking use this method's key.
        if (userPaymentMethod == null) {
            return;
        }
        selectedPaymentKey = userPaymentMethod.getKey();
        paymentExtras = null;
        paymentsMetadata = null;
        selectedPaymentMethod = userPaymentMethod;
        viewContract.getUserPaymentUtility(shouldUseDialogLoader()).payWithSavedMethod(userPaymentMethod, callbackData);
    }

    public final void hideLoading() {
        // Mirrors showLoading: only inline mode hides the inline loader.
        if (showProgressInline) {
            viewContract.hideLoader();
        }
    }

    public void selectPaymentOption(PaymentOptionItemConfig paymentOptionConfig,
            SelectedOptionListener selectedOptionListener) {
        // The option params are stored before resetPaymentState and the redirection check, because
        // both the check and later dialogs read them. Redirection switches the loader flags for
        // this flow.
        this.selectedOptionListener = selectedOptionListener;
        paymentOptionParams = BooleanUtils.toAnalyticsEvent(paymentOptionConfig.getAdditionalData());
        resetPaymentState();
        if (PaymentRedirectHelper.isRedirectionEnabled(paymentOptionParams)) {
            updateLoadingFlags();
        }
        displayName = paymentOptionConfig.getDisplayName();
        modeImageUrl = paymentOptionConfig.getModeImageUrl();
        // Each type code casts the config to its own class, for example 2001 to the wallet config
        // and 2011 to the corporate config. Unknown codes start nothing but are still tracked.
        switch (paymentOptionConfig.getTypeInt()) {
            case 2001:
                handleWalletOption((WalletsPaymentOptionItemConfig) paymentOptionConfig);
                break;
            case 2002:
                handleStoredCard((StoredCardItemConfig) paymentOptionConfig, selectedOptionListener);
                break;
            case 2003: {
                AddCardItemConfig addCardItemConfig = (AddCardItemConfig) paymentOptionConfig;
                addCardItemConfig.setPayableAmountTitle(getPayButtonTitle());
                handleAddCard(addCardItemConfig, selectedOptionListener, addCardItemConfig.getAdditionalData());
                break;
            }
            case 2004:
                handleNetBankingConfig(((NetBankingPaymentOptionItemConfig) paymentOptionConfig).getNetBankingConfigData(),
                        selectedOptionListener);
                break;
            case 2005:
                handleGenericOption((GenericPaymentOptionItemConfig) paymentOptionConfig);
                break;
            case 2007:
                handleNetBankingDatum(((NetBankingBankItemConfig) paymentOptionConfig).getData());
                break;
            case 2008:
                handleUpiRazorApp(((UpiRazorPayOptionItemConfig) paymentOptionConfig).getData());
                break;
            case 2010:
                handlePaytmUpi((PaytmSdkUpiPaymentOptionItemConfig) paymentOptionConfig);
                break;
            case 2011:
                handleCorporateOption(((CorporateWidgetConfig) paymentOptionConfig).getData());
                break;
            default:
                break;
        }
        BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackOptionSelected(paymentOptionConfig));
    }

    public final void updateLoadingFlags() {
        // Inline progress stays only in the old flow without a wizard assistant. For example, with
        // useNewFlow true the loading dialog is used.
        showProgressInline = !useNewFlow && !(orderAssistant instanceof WizardPaymentAssistant);
        updateSdkFlags();
    }

    public final void updateLoadingFlagsForMode(String mode) {
        if ("googlepay".equalsIgnoreCase(mode)) {
            updateLoadingFlags();
        }
    }

    public final void handleTransactionResult(String paymentMethod, String gateway, String transactionId,
            String callbackData, boolean showResult) {
        // A transaction id together with callback data is checked through the utility with the
        // loader shown. Without both, the payment is treated as complete and verified.
        if (!StringUtils.isEmpty(transactionId) && !StringUtils.isEmpty(callbackData)) {
            showLoading();
            viewContract.getUserPaymentUtility(shouldUseDialogLoader()).verifyTransaction(transactionId, gateway, callbackData);
        } else {
            onPaymentCompleted(paymentMethod, gateway, showResult);
        }
    }

    public final void updateSdkFlags() {
        boolean enabled;
        // The same rule as updateLoadingFlags: SDK mode and CTAs stay on only in the old,
        // non-wizard flow.
        if (!useNewFlow && !(orderAssistant instanceof WizardPaymentAssistant)) {
            enabled = true;
        } else {
            enabled = false;
        }
        sdkEnabled = enabled;
        ctaEnabled = enabled;
    }

    public final void onPaymentCompleted(String paymentMethod, String gateway, boolean showResult) {
        // Both loader kinds are cleared before verification. The result dialog is requested only
        // when showResult is set and the gateway is not "corporate_key"; for example,
        // "corporate_key" with showResult true verifies with the dialog off.
        hideLoading();
        dismissLoadingDialog();
        verifyPaymentStatus(gateway, !"corporate_key".equals(gateway) & showResult);
    }

    public void fetchPaymentModes() {
        // Without a page token nothing is requested. Otherwise the page is fetched again with this
        // presenter as callback, so the response comes back through onPaymentPageResponse.
        if (!StringUtils.isEmpty(orderAssistant.getPaymentPageToken())) {
            paymentInteractor.fetchPaymentPage(this, getPayableAmount(), orderAssistant.getPaymentPageToken(),
                    viewContract.getPageSource());
        }
    }

    public final void onPaymentFailed(String paymentMethod, String gateway, boolean failed, String message,
            PaymentError paymentError) {
        // Loaders and the timer are cleared first. With failed=true the retry sheet is shown and
        // no toast appears; with failed=false no sheet appears, so the toast shows the given
        // message, or the "cancelled" text when none is given.
        hideLoading();
        dismissLoadingDialog();
        stopVerificationTimer();
        if (!handlePaymentOutcome(false, orderAssistant.getOrder(), gateway, !failed, paymentError)) {
            if (StringUtils.isEmpty(message)) {
                AppUtils.showToast(ResourceUtils.getString(failed ? R.string.payment_failed : R.string.payment_cancelled),
                        true, null);
            } else {
                AppUtils.showToast(message, true, null);
            }
        }
        // The cancellation is tracked for every failure, with the failed flag and the current
        // order id.
        BackgroundExecutor.getInstance().execute(() -> trackPaymentCancelled(gateway, failed));
    }

    public final void handleVerifiedOrder(PaymentVerificationMetaData verificationMetaData, Order order,
            boolean bcpRequired) {
        // The timer and progress are cleared before anything else, and a null order ends the call
        // after that.
        hideProgressView();
        if (order == null) {
            return;
        }
        PaymentCalculator paymentCalculator = new PaymentCalculator();
        double paidAmount = paymentCalculator.getPaidAmount(order);
        // The && binds first. The order succeeds when redirect and recharge both hold, when no
        // breakup check is required, when it is not type 1, for booking payments, for verified
        // cards, or when the paid amount is not short of the total. Only then is the Booking cast
        // reached.
        if (order.shouldRedirectToBcp() && isRechargeFlow() || !bcpRequired || order.getType() != 1
                || orderAssistant.getPaymentConfig().isBookingPayment()
                || ((Booking) order).isCardVerified()
                || !paymentCalculator.isPaymentShort(order, paidAmount, getPayableAmountDouble())) {
            // Only status-checked verifications report a GodelTracker success, using the order id.
            if (verificationMetaData != null && verificationMetaData.isStatusCheckRequired()) {
                GodelTracker.getInstance().trackPaymentStatus(getOrderIdValue(), GodelTracker.SUCCESS);
            }
            orderAssistant.onOrderSuccess(order);
            new OrderAnalytics().trackPaymentSuccess(order, selectedPaymentKey);
        } else {
            // A short payment is reported with the retry sheet; if no sheet is used, an error
            // message appears. The order then goes to the retry tracking.
            if (!handlePaymentOutcome(false, order,
                    verificationMetaData != null ? verificationMetaData.getPaymentMethod() : null, false,
                    PaymentError.PAYMENT_VERIFICATION_FAILED_GENERIC)) {
                AppUtils.showErrorMessage(ResourceUtils.getString(R.string.payment_failed), null);
            }
            retryOrderPayment(order);
        }
    }

    @Override
    public void onPaymentServerErrorCode(int code, ServerErrorModel errorModel) {
        // Only code 102 is handled, by showing the session error and reporting it; other codes are
        // ignored.
        if (code == 102) {
            viewContract.showSessionError();
            ErrorReporter.report(errorModel);
        }
    }

    public final HashMap<String, String> buildGuestParams() {
        HashMap<String, String> data = new HashMap<>();
        boolean corporateUser = SessionManager.getInstance().isCorporateUser();
        // Anonymous users get "ANONYMOUS_GUEST". Logged-in users get "CorporateGuest" or
        // "Consumer_Guest". The phone is added whenever a user object exists.
        String guest = SessionManager.isLoggedIn() ? corporateUser ? "CorporateGuest" : "Consumer_Guest" : "ANONYMOUS_GUEST";
        if (SessionManager.getInstance().getUser() != null) {
            data.put("phone", SessionManager.getInstance().getUser().getFullPhone());
        }
        data.put("mode", guest);
        return data;
    }

    public String getLowBalanceText(Long balance) {
        // The payable amount is cut to a whole number before subtracting. For example, payable
        // 1500.75 with balance 1200 gives a shortfall of 300, shown highlighted after the currency
        // symbol and a space. A balance that covers the amount returns null.
        long payableAmount = (long) getPayableAmount();
        if (payableAmount - balance > 0L) {
            return ResourceUtils.getFormattedString(R.string.low_balance_text,
                    StringUtils.formatHighlighted(orderAssistant.getCurrencySymbol() + " " + (payableAmount - balance)));
        }
        return null;
    }

    public void applyPayableCredit(boolean isSslError, int payableAmount, String paymentMethod) {
        // For booking payments, the amount is added to the order's payable amount, each cut to int
        // first, before the status is verified without a dialog.
        if (orderAssistant.getPaymentConfig().isBookingPayment()) {
            orderAssistant.getOrder().updatePayableAmount((int) orderAssistant.getOrder().getPayableAmount() + payableAmount);
        }
        dismissLoadingDialog();
        verifyPaymentStatus(paymentMethod, false);
    }

    public void checkUserWalletBalance(String walletName, long walletId, boolean cancelled, String gatewayData,
            String errorToShow) {
        // A known wallet id without a cancel fetches the balance, and the reply is dropped if the
        // presenter has stopped. An id of -1 or a cancel fails the payment as a user cancel with
        // the retry sheet.
        if (walletId != -1L && !cancelled) {
            viewContract.showLoaderWithMessage(R.string.checking_balance);
            viewContract.getUserPaymentUtility(shouldUseDialogLoader()).fetchBalance(walletId,
                    new UserPaymentUtility.PaymentListener() {
                        @Override
                        public void onBalanceFetched(IUserPaymentMethod paymentMethod) {
                            if (PaymentPresenterV2.this.isStopped()) {
                                return;
                            }
                            viewContract.hideLoader();
                            payWithBalance(paymentMethod);
                        }

                        @Override
                        public void onPaymentCancelListener() {
                            if (PaymentPresenterV2.this.isStopped()) {
                                return;
                            }
                            viewContract.hideLoader();
                        }
                    });
            return;
        }
        // gatewayData fills the payment method slot, walletName the gateway slot, and errorToShow
        // the toast message.
        onPaymentFailed(gatewayData, walletName, true, errorToShow, PaymentError.PAYMENT_FAILED_USER_CANCELLED);
        BackgroundExecutor.getInstance().execute(() -> trackWalletRechargeCancelled(walletName, cancelled));
    }

    public void startAddCardPayment(String pMode, AnalyticsEvent addCardInfo, PayLaterPaymentInfo payLaterInfo,
            SelectedOptionListener selectedOptionListener, AnalyticsEvent additionalData) {
        // The masked card number becomes the display label, and payLaterFlow 3 is used for card
        // payments.
        resetPaymentState();
        displayName = PaymentRedirectHelper.getMaskedCardNumber2(addCardInfo);
        this.selectedOptionListener = selectedOptionListener;
        paymentOptionParams = additionalData;
        startPaymentFor(pMode, addCardInfo, null, 3, payLaterInfo, null);
    }

    public String getPayButtonTitle() {
        // A confirm-only build always shows the confirm text. Otherwise the assistant's amount
        // title is used, or the amount formatted with the currency, wrapped in the pay-and-book or
        // pay-only text.
        if (BuildFlags.confirmOnlyBooking) {
            return ResourceUtils.getString(R.string.confirm_booking);
        }
        String payableAmountTitle = orderAssistant.getPayableAmountTitle();
        if (StringUtils.isEmpty(payableAmountTitle)) {
            payableAmountTitle = StringUtils.formatAmount(orderAssistant.getCurrencySymbol(), getPayableAmount());
        }
        return orderAssistant.getPaymentConfig().isBookingPayment()
                ? ResourceUtils.getFormattedString(R.string.pay_and_book, payableAmountTitle)
                : ResourceUtils.getFormattedString(R.string.pay_no_book, payableAmountTitle);
    }

    public final void payWithBalance(IUserPaymentMethod paymentMethod) {
        // Pays only when the balance covers the payable amount. Otherwise the modes are refreshed
        // and a failure toast appears.
        if (paymentMethod.isSufficientBalancePresent(getPayableAmount())) {
            selectPaymentMethod(paymentMethod);
        } else {
            fetchPaymentModes();
            viewContract.showToastRes(R.string.payment_failed);
        }
    }

    public final void applyPaymentPageUpdate(String cardId) {
        // An empty card id is ignored. Otherwise the refresher action (id 2) removes the card from
        // a copy, which becomes pageResponse, and a transformed copy is dispatched.
        if (StringUtils.isEmpty(cardId)) {
            return;
        }
        PaymentPageRefresher paymentPageRefresher =
                (PaymentPageRefresher) new PaymentPageActionFactory(copyPage(pageResponse), 2).create();
        if (paymentPageRefresher == null) {
            return;
        }
        paymentPageRefresher.removeCard(cardId, null);
        PaymentPageResponse transformedPage = applyPageTransforms(pageResponse = paymentPageRefresher.getPage());
        if (pageResponse != null) {
            BackgroundExecutor.getInstance().executeOnUi(() -> dispatchPageState(transformedPage));
        }
    }

    public final AnalyticsEvent buildPaymentParams(String type, Boolean useJuspay) {
        // The payment method and Juspay flag are stored under "payment_method" and "use_juspay";
        // net banking uses this to send the bank code as the method.
        AnalyticsEvent params = new AnalyticsEvent();
        params.putString("payment_method", type);
        params.putBoolean("use_juspay", useJuspay);
        return params;
    }

    public final PaymentProcessor createPaymentProcessor(String paymentMode, AnalyticsEvent extras,
            PaymentsMetadata metadata, int payLaterFlow, PayLaterPaymentInfo payLaterInfo, String prepaidPaymentType) {
        // The order is read when the processor is built, so a processor created before the order
        // exists gets null.
        return paymentFactory.create(paymentMode, activityListener, extras, metadata, orderAssistant.getOrder(),
                payLaterFlow, payLaterInfo, prepaidPaymentType);
    }

    @Override
    public void onPaymentPageError(int errorCode, ServerErrorModel errorModel) {
        // A page load error shows the server message, or a default one, and then closes the page.
        viewContract.hideLoader();
        viewContract.showToast(errorModel != null ? errorModel.message : ResourceUtils.getString(R.string.server_error_message));
        paymentView.closePage();
    }

    @Override
    public void onPaymentPageExitIntent() {
        PaymentAssistant assistant = paymentAssistant;
        // A running payment assistant handles back first. Without an order assistant there is
        // nothing more to do.
        if (assistant != null) {
            assistant.onBackPressed();
        }
        OrderAssistant currentAssistant = this.orderAssistant;
        if (currentAssistant == null) {
            return;
        }
        PaymentPageItemConfig config;
        String discountPercentage;
        // The wizard exit check applies only to order type 2 with a wizard card. When that card
        // has no discount, the page is closed and no exit dialog is shown. Every other order uses
        // an empty discount string.
        if (currentAssistant.getOrder().getType() == 2 && (config = pageDataProvider.getWizardCardConfig()) != null) {
            discountPercentage = ((WizardCardItemConfig) config).discountPercentage;
            if (StringUtils.isEmpty(discountPercentage)) {
                paymentView.closePage();
                return;
            }
        } else {
            discountPercentage = "";
        }
        // The exit dialog gets the discount text, exit offer and currency. Only confirming it
        // closes the page.
        PaymentExitDialog.show(discountPercentage, viewContract.getHostContext(), this.orderAssistant.getExitOfferData(),
                this.orderAssistant.getCurrencySymbol(), analyticsTracker,
                (dialog, which) -> onExitConfirmed(dialog, which));
    }

    @Override
    public void onPaymentPageResponse(PaymentPageResponse pageResponse) {
        // Responses arriving while the page finishes are ignored. The loader is hidden through
        // executeOnUi, and the page values are handed to the order assistant before loading.
        if (viewContract.isFinishing()) {
            return;
        }
        BackgroundExecutor.getInstance().executeOnUi(viewContract::hideLoader);
        if (pageResponse.getData() != null) {
            orderAssistant.setPageValues(pageResponse.getData().getValues());
        }
        // The page loader action (id 1) works on a copy with the wizard, header and footer
        // configs. Its page becomes pageResponse, and a transformed copy is shown through
        // executeOnUi.
        PaymentPageLoader pageLoader = (PaymentPageLoader) new PaymentPageActionFactory(copyPage(pageResponse), 1).create();
        if (pageLoader == null) {
            return;
        }
        pageLoader.load(new PaymentPageParams(pageDataProvider.getWizardCardConfig(), pageDataProvider.getHeaderConfig(),
                getPayButtonTitle(), false, isCouponEnabled(), pageDataProvider.getFooterConfig()), viewContract);
        PaymentPageResponse transformedPage = applyPageTransforms(this.pageResponse = pageLoader.getPage());
        BackgroundExecutor.getInstance().executeOnUi(() -> dispatchPageShow(transformedPage));
        // The modes are fetched again and googlepay eligibility is checked on a copy. The default
        // EMI is selected 1000 ms later, reading pageResponse at that moment.
        fetchPaymentModes();
        showGooglePayOption(copyPage(this.pageResponse));
        BackgroundExecutor.getInstance().executeDelayed(() -> selectDefaultEmi(this.pageResponse), 1000L);
        trackPageResponse();
        trackPageLoaded();
    }

    @Override
    public void onPaymentVerificationInitiated(PaymentVerificationMetaData metaData, String extraText) {
        // The loader shows only in SDK mode. With null metadata nothing is verified.
        if (sdkEnabled) {
            viewContract.showLoader();
        }
        if (metaData == null) {
            return;
        }
        // The payment is marked in progress in preferences before verification starts.
        AppPreferences.setPaymentInProgress(true);
        boolean statusCheckRequired = metaData.isStatusCheckRequired();
        // Type 1001 verifies asynchronously with the metadata's order id; every other type uses
        // the plain verifyOrder. Both report to orderVerificationListener.
        if (metaData.getType() == 1001) {
            String orderId = metaData.getOrderId();
            orderAssistant.verifyOrderAsync(extraText, statusCheckRequired, orderVerificationListener, orderId);
        } else {
            orderAssistant.verifyOrder(extraText, statusCheckRequired, orderVerificationListener);
        }
    }

    @Override
    public void onPaymentVerificationTerminated(PaymentVerificationMetaData metaData, Order order,
            String verificationTimeoutText) {
        // Progress and timer are cleared even when metadata or order is missing, in which case
        // nothing else happens.
        hideProgressView();
        PaymentCalculator paymentCalculator = new PaymentCalculator();
        if (metaData != null && order != null) {
            // A complete booking payment passes as success without the breakup check. Anything
            // else reports a GodelTracker failure when a status check was required, then offers
            // retry or shows an error.
            if (orderAssistant.getPaymentConfig().isBookingPayment() && paymentCalculator.isPaymentComplete(order)) {
                handleVerifiedOrder(metaData, order, false);
            } else {
                if (metaData.isStatusCheckRequired()) {
                    GodelTracker.getInstance().trackPaymentStatus(getOrderIdValue(), GodelTracker.FAILURE);
                }
                if (!handlePaymentOutcome(false, order, verificationTimeoutText, false,
                        PaymentError.PAYMENT_VERIFICATION_FAILED_GENERIC)) {
                    AppUtils.showErrorMessage(ResourceUtils.getString(R.string.payment_failed), null);
                }
                retryOrderPayment(order);
            }
        }
    }

    @Override
    public void pause() {
        // Queued analytics are flushed on pause when the tracker exists.
        super.pause();
        PaymentAnalyticsTracker tracker = this.analyticsTracker;
        if (tracker != null) {
            tracker.flush();
        }
    }

    public void startPayment(String paymentMode, AnalyticsEvent extras, PaymentsMetadata metadata,
            PaymentResponseModel model, int payLaterFlow, PayLaterPaymentInfo payLaterInfo,
            PaymentParamsConfig paymentParamsConfig) {
        // The inline loader shows and the selection fields take the new values.
        // selectedPaymentMethod is cleared, so onOrderPlaced takes the gateway path.
        showLoading();
        selectedPaymentKey = paymentMode;
        paymentExtras = extras;
        paymentsMetadata = metadata;
        this.paymentParamsConfig = paymentParamsConfig;
        this.payLaterInfo = payLaterInfo;
        selectedPaymentMethod = null;
        // Without order-first creation and outside confirm-only builds, the model goes straight to
        // the processor; non-recharge flows clear the stay details for the dialog. Otherwise the
        // order is created first and submission waits for onOrderPlaced.
        if (!orderAssistant.getPaymentConfig().shouldCreateOrderFirst() && !BuildFlags.confirmOnlyBooking) {
            if (!isRechargeFlow()) {
                stayDetails = "";
            }
            runWhenReady(() -> submitModelForPayment(model, payLaterFlow, payLaterInfo, paymentParamsConfig));
        } else {
            AnalyticsEvent currentExtras = paymentExtras;
            boolean showCollectCvv = currentExtras != null && currentExtras.has("stored_card");
            boolean showCollectMobile = selectedPaymentMethod != null;
            runWhenReady(() -> startPaymentFlow(payLaterFlow, showCollectCvv, showCollectMobile, payLaterInfo,
                    paymentParamsConfig));
        }
    }

    public final PaymentAssistant getPaymentFlow() {
        // Created on first call with upiRazorListener and reused afterwards.
        if (paymentAssistant == null) {
            paymentAssistant = viewContract.createPaymentAssistant(upiRazorListener);
        }
        return paymentAssistant;
    }

    public final void startRechargeableWallet(UserPaymentMethod balanceMethod) {
        // Records the method and clears the extras. Recharge goes through the utility with this
        // presenter as listener, and a disconnected wallet is tracked.
        selectedPaymentKey = balanceMethod.getKey();
        paymentExtras = null;
        selectedPaymentMethod = balanceMethod;
        UserPaymentUtility utility = viewContract.getUserPaymentUtility(shouldUseDialogLoader());
        IUserPaymentMethod paymentMethod = new IUserPaymentMethod(balanceMethod);
        utility.setListener(this);
        utility.rechargeWallet(paymentMethod, orderAssistant.getPayableAmount(), orderAssistant.getPaymentPageToken());
        viewContract.setTransition(R.anim.fragment_enter, R.anim.fragment_exit);
        BackgroundExecutor.getInstance().execute(() -> trackWalletConnection(paymentMethod));
    }

    public final CircularTimerVerificationFragmentInitData createVerificationInitData() {
        // Fills in 5000 ms when the value is null or not positive; a positive value from the
        // option params stays. The timer data and texts are built from that value.
        setVerificationTimeout(5000);
        return new CircularTimerVerificationFragmentInitData(
                CircularTimerConfig.config.createTimerData(verificationTimeout.intValue()),
                ResourceUtils.getString(R.string.verifying_payment_status),
                ResourceUtils.getString(R.string.please_dont_close_the_app));
    }

    public final PaymentPageResponse applyPageTransforms(PaymentPageResponse initialPage) {
        if (initialPage == null) {
            return null;
        }
        // The page is deep-copied through JSON before the transformer action (id 5) runs. The
        // caller's page and pageResponse therefore never change, and the copy is returned even
        // without a transformer.
        PaymentPageResponse transformedPage = JsonUtils.convertObject(initialPage, PaymentPageResponse.class);
        PaymentPageTransformer pageTransformer =
                (PaymentPageTransformer) new PaymentPageActionFactory(transformedPage, 5).create();
        if (pageTransformer != null) {
            pageTransformer.apply(null, null);
            transformedPage = pageTransformer.getPage();
        }
        return transformedPage;
    }

    @Override
    public void start() {
        // The flags are refreshed and the opening tracked before the page session is prepared
        // through BackgroundExecutor. The WeChat subscription opens last.
        super.start();
        updateSdkFlags();
        analyticsTracker.trackPageOpened();
        viewContract.updateHeader("", false, false);
        BackgroundExecutor.getInstance().execute(() -> prepareOrderSession());
        subscribeToWeChatEvents();
    }

    @Override
    public void stop() {
        // The WeChat subscription, the payment assistant and the interactor are stopped when
        // present.
        super.stop();
        disposeSubscription();
        PaymentAssistant assistant = paymentAssistant;
        if (assistant != null) {
            assistant.stop();
        }
        PaymentInteractor interactor = this.paymentInteractor;
        if (interactor != null) {
            interactor.stop();
        }
    }

    @Override
    public void onGatewayResponse(PaymentResponseModel paymentResponse) {
        if (orderAssistant.getOrder() == null) {
            return;
        }
        // Only type-1 orders store the response, which requires a PaymentOrderAssistant.
        if (orderAssistant.getOrder().getType() == 1) {
            ((PaymentOrderAssistant) orderAssistant).setGatewayResponse(paymentResponse);
        }
    }

    public final PaymentDataSource getPaymentDataSource() {
        // Only config type 2 exposes the order assistant as a data source; every other type
        // returns null.
        return orderAssistant.getPaymentConfig().getType() == 2 ? (PaymentDataSource) orderAssistant : null;
    }

    public final void handleWalletPickerResult(int resultCode, Intent data) {
        // A cancel refreshes the modes. RESULT_OK with data selects the returned wallet; any other
        // result is ignored.
        if (resultCode == 0) {
            fetchPaymentModes();
        } else if (resultCode == -1 && data != null) {
            selectWalletMethod((IUserPaymentMethod) data.getParcelableExtra("user_payment_method"));
        }
    }

    public void submitStoredCard(StoredCardConfigData selectedCardData, String cvvText, Boolean saveCard,
            PayLaterPaymentInfo payLaterInfo, SelectedOptionListener selectedOptionListener,
            EmiInstallment emiInstallment, AnalyticsEvent cardAdditionalData) {
        // State resets and the listener is stored before validation, so a rejected card still
        // clears the earlier flags.
        resetPaymentState();
        this.selectedOptionListener = selectedOptionListener;
        if (selectedCardData.getCardDetails() == null) {
            return;
        }
        // A wrong CVV length, checked against the stored card, stops with a toast before any date
        // check.
        boolean validCvvEntered = isValidCardLength(selectedCardData.getCardDetails(), cvvText);
        StoredCard cardData = selectedCardData.getCardDetails();
        if (!validCvvEntered) {
            viewContract.showToast(ResourceUtils.getString(R.string.please_enter_valid_cvv));
            return;
        }
        displayName = PaymentRedirectHelper.maskCardNumber(cardData.cardNumber);
        // Expiry is built as month, dash and year, and checked as "MM-yyyy" against the pay-later
        // dates and the check-in; a failure shows the expired-card error.
        if (!PayLaterOptionModelKt.datesValidForPayment(payLaterInfo, cardData.cardExpMonth + "-" + cardData.cardExpYear,
                orderAssistant.getCheckinDate(), "MM-yyyy")) {
            viewContract.showCardExpiredError();
            return;
        }
        paymentOptionParams = cardAdditionalData;
        // The card type is mapped to the mode. The CVV, save flag, EMI and token go into the
        // params, the metadata comes from the card, and payLaterFlow is 3.
        startPaymentFor(mapCardType(cardData.cardType),
                buildStoredCardParams(cvvText, cardData, saveCard, emiInstallment, cardData.tokenData),
                createPaymentsMetadata(cardData), 3, payLaterInfo, null);
    }

    public final void startAmazonPay(UserPaymentMethod paymentMethod) {
        Order order = orderAssistant.getOrder();
        // The order is read before the request, so the reply acts on that same order even if the
        // assistant's order changes. An empty pay URL marks it paid with amount 0; otherwise the
        // URL opens.
        ResponseListener<AmazonPayResponseModel> walletsLoadListener = new ResponseListener<AmazonPayResponseModel>() {
            @Override
            public void onErrorResponse(ServerErrorModel errorModel) {
                viewContract.hideLoader();
                viewContract.showToastRes(R.string.payment_failed);
                BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackPaymentCancelled(
                        paymentMethod.getKey(), null, orderAssistant.getOrderId()));
            }

            @Override
            public void onResponse(AmazonPayResponseModel amazonPayResponse) {
                viewContract.hideLoader();
                if (StringUtils.isEmpty(amazonPayResponse.payurl)) {
                    order.updatePayableAmount(0);
                    orderAssistant.onOrderSuccess(order);
                } else {
                    viewContract.getAmazonPayHelper().openPayUrl(amazonPayResponse.payurl);
                }
            }
        };
        // The loader shows before the pay URL request with the method id, amount, order id, key
        // and prepaid type.
        viewContract.showLoader();
        viewContract.getAmazonPayHelper().fetchPayUrl(paymentMethod.id, orderAssistant.getPayableAmount(),
                orderAssistant.getOrderId(), selectedPaymentKey, walletsLoadListener,
                orderAssistant.getPrepaidPaymentType());
        viewContract.setTransition(R.anim.fragment_enter, R.anim.fragment_exit);
    }

    public final void sendActionEvents(Boolean success, Order order, String action,
            HashMap<String, List<EventsData>> eventsMap) {
        // Events stored for the action are sent only when the name and platforms are present. Each
        // platform string "Firebase" or "Singular" picks its sender, and other platforms are
        // skipped.
        List<EventsData> eventsDataList = actionEventsUseCase.fetchEventsDataListByAction(action, eventsMap);
        if (eventsDataList != null) {
            for (EventsData eventsData : eventsDataList) {
                if (eventsData != null && eventsData.getPlatforms() != null && eventsData.getName() != null) {
                    for (String platform : eventsData.getPlatforms()) {
                        switch (platform) {
                            case "Firebase":
                                analyticsTracker.sendFirebaseEvent(success, order, eventsData.getMetaData(),
                                        eventsData.getName());
                                break;
                            case "Singular":
                                analyticsTracker.sendSingularEvent(success, order, eventsData.getMetaData(),
                                        eventsData.getName());
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    public final void handleAddCard(AddCardItemConfig addCardItemConfig, SelectedOptionListener selectedOptionListener,
            AdditionalData additionalData) {
        // A config with card type, card info and config data starts directly. Otherwise it opens
        // in the more-options list so the card can be filled in.
        if (addCardItemConfig.getConfigData() != null && addCardItemConfig.getConfigData().getCardType() != null
                && addCardItemConfig.getConfigData().getCardInfo() != null) {
            startAddCardPayment(addCardItemConfig.getConfigData().getCardType(),
                    addCardItemConfig.getConfigData().getCardInfo(), addCardItemConfig.getConfigData().getPayLaterInfo(),
                    selectedOptionListener, BooleanUtils.toAnalyticsEvent(additionalData));
        } else {
            ArrayList<PaymentOptionItemConfig> addCardConfig = new ArrayList<>();
            addCardConfig.add(addCardItemConfig);
            viewContract.showMorePaymentOptions(optionListener, eventDispatcher, this, addCardConfig);
        }
    }

    public final void handleWeChatResponse(WeiXin weiXin) {
        // Forwarded only when a processor exists; a missing error code is sent as an empty string.
        if (weiXin != null && paymentProcessor != null) {
            String errorCode = weiXin.getErrCode() != null ? weiXin.getErrCode().toString() : "";
            paymentProcessor.onWeChatResult(errorCode);
        }
    }

    public final void startAmazonWallet(UserPaymentMethod userPaymentMethod) {
        // Stores the method and clears the extras, then authorizes with the payable amount; the
        // result comes back on request code 1029.
        selectedPaymentKey = userPaymentMethod.getKey();
        paymentExtras = null;
        selectedPaymentMethod = userPaymentMethod;
        viewContract.getAmazonPayHelper().authorize(new IUserPaymentMethod(userPaymentMethod),
                orderAssistant.getPayableAmount());
        viewContract.setTransition(R.anim.fragment_enter, R.anim.fragment_exit);
    }

    public final void sendCallbackRequest(String transactionId, String gatewayToken, String paymentMode, String gateway,
            boolean cancelled) {
        // Without a transaction id nothing is sent. A null token becomes an empty string, and
        // method and gateway are added only when present.
        if (transactionId == null) {
            return;
        }
        PaymentCallbackType type = cancelled ? PaymentCallbackType.CANCEL_TXN : PaymentCallbackType.SDK_RESPONSE;
        if (gatewayToken == null) {
            gatewayToken = "";
        }
        HashMap<String, String> additionalParams = new HashMap<>();
        if (paymentMode != null) {
            additionalParams.put("payment_method", paymentMode);
        }
        if (gateway != null) {
            additionalParams.put("payment_gateway", gateway);
        }
        sendCallbackToServer(new PaymentCallbackRequest(transactionId, type,
                new PaymentCallbackObject(gatewayToken, null, null, additionalParams)));
    }

    @Override
    public void onOrderPaid(Order order) {
        // The loader shows and the result delay comes from the paid and total amounts. After that
        // delay the success outcome is reported with the current key.
        showLoading();
        PaymentCalculator paymentCalculator = new PaymentCalculator();
        int resultDelay = paymentCalculator.getResultDelay(order, paymentCalculator.getPaidAmount(order),
                getPayableAmountDouble());
        viewContract.showBookingResult(resultDelay,
                () -> handlePaymentOutcome(true, order, selectedPaymentKey, false, null), 2500);
    }

    public final void handleAmazonPayAuthResult(int resultCode, Intent data) {
        // A cancel refreshes the modes. GRANTED links using b(), c() and d() as auth code, client
        // id and redirect URI, DENIED shows the denial, and any APayError shows its message.
        if (resultCode == 0) {
            fetchPaymentModes();
            return;
        }
        APayError error = APayError.b(data);
        if (error == null) {
            amazonpay.silentpay.b authResponse = amazonpay.silentpay.b.a(data);
            if (authResponse.e() == amazonpay.silentpay.b.a_2.GRANTED) {
                linkAmazonPay(authResponse.b(), authResponse.c(), authResponse.d());
            } else if (authResponse.e() == amazonpay.silentpay.b.a_2.DENIED) {
                showAmazonPayError(error, true);
            }
        } else {
            showAmazonPayError(error, false);
        }
    }

    public final void sendSdkResponse(int resultCode) {
        OrderAssistant assistant = this.orderAssistant;
        String callbackTxnId;
        // The transaction id comes from the gateway params, then from the wallet payment response,
        // and is otherwise empty. The result code and guest params are sent with it.
        if (assistant != null && assistant.getGatewayParams() != null) {
            callbackTxnId = this.orderAssistant.getGatewayParams().callbackTxnId;
        } else {
            callbackTxnId = null;
        }
        if (callbackTxnId == null) {
            OrderAssistant currentAssistant = this.orderAssistant;
            if (currentAssistant != null && currentAssistant instanceof PaymentOrderAssistant
                    && ((PaymentOrderAssistant) currentAssistant).getWalletPaymentResponse() != null) {
                callbackTxnId = ((PaymentOrderAssistant) this.orderAssistant).getWalletPaymentResponse().callbackTxnId;
                if (callbackTxnId == null) {
                    callbackTxnId = "";
                }
            } else {
                callbackTxnId = "";
            }
        }
        sendCallbackToServer(new PaymentCallbackRequest(callbackTxnId, PaymentCallbackType.SDK_RESPONSE,
                new PaymentCallbackObject(null, String.valueOf(resultCode), null, buildGuestParams())));
    }

    public void selectWalletMethod(UserPaymentMethod paymentMethod) {
        // A null method is ignored. The selection is reset to this method, so order creation asks
        // for no CVV and for the mobile number.
        if (paymentMethod == null) {
            return;
        }
        selectedPaymentKey = paymentMethod.getKey();
        paymentExtras = null;
        paymentsMetadata = null;
        selectedPaymentMethod = paymentMethod;
        payLaterInfo = null;
        // Order-first configs create the order with payLaterFlow 1, and the reply comes through
        // onOrderPlaced. Other configs request the pay URL directly.
        if (orderAssistant.getPaymentConfig().shouldCreateOrderFirst()) {
            AnalyticsEvent extras = paymentExtras;
            boolean showCollectCvv = extras != null && extras.has("stored_card");
            boolean showCollectMobile = selectedPaymentMethod != null;
            viewContract.showLoader();
            orderAssistant.createOrder(1, showCollectCvv, showCollectMobile, selectedPaymentKey, selectedPaymentMethod,
                    paymentsMetadata, paymentSource, null, null);
        } else {
            startAmazonPay(paymentMethod);
        }
        BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackPaymentStarted(selectedPaymentKey));
    }

    private void startWalletPayment(boolean showCvv, boolean showMobile, PaymentParamsConfig paymentParamsConfig) {
        // Always payLaterFlow 1 and no pay-later info, since wallets take no pay-later path here.
        orderAssistant.createOrder(1, showCvv, showMobile, selectedPaymentKey, selectedPaymentMethod, paymentsMetadata,
                paymentSource, null, paymentParamsConfig);
    }

    private void startPaymentFlow(int payLaterFlow, boolean showCollectCvv, boolean showCollectMobile,
            PayLaterPaymentInfo payLaterInfo, PaymentParamsConfig paymentParamsConfig) {
        // Passes the current selection fields and the source to createOrder; the reply arrives in
        // onOrderPlaced.
        orderAssistant.createOrder(payLaterFlow, showCollectCvv, showCollectMobile, selectedPaymentKey,
                selectedPaymentMethod, paymentsMetadata, paymentSource, payLaterInfo, paymentParamsConfig);
    }

    private void submitModelForPayment(PaymentResponseModel model, int payLaterFlow, PayLaterPaymentInfo payLaterInfo,
            PaymentParamsConfig paymentParamsConfig) {
        submitPaymentModel(model, payLaterFlow, payLaterInfo, paymentParamsConfig);
    }

    private void setOrderOnAssistant(Order order) {
        orderAssistant.setOrder(order);
    }

    private void showVerificationResult(boolean success, Order order, String paymentMethod) {
        // Code 0 and no message, so the page closes only on success.
        showVerificationError(success, order, paymentMethod, 0, null);
    }

    private String getCancelButtonText() {
        return ResourceUtils.getString(R.string.stop_i_changed_my_mind);
    }

    private void scheduleSectionExpandedTracking(String eventName) {
        BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackSectionExpanded(eventName));
    }

    private void scheduleSectionCollapsedTracking(String eventName) {
        BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackSectionCollapsed(eventName));
    }

    private void scheduleViewAllTracking(String text) {
        BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackViewAllClicked(text));
    }

    private void trackPaymentCancelled(String gateway, boolean failed) {
        PaymentAnalyticsTracker tracker = this.analyticsTracker;
        // The order id is read only when the assistant exists.
        Boolean isFailed = failed;
        OrderAssistant assistant = this.orderAssistant;
        tracker.trackPaymentCancelled(gateway, isFailed, assistant != null ? assistant.getOrderId() : null);
    }

    private void retryOrder() {
        orderAssistant.retryOrder();
    }

    private void sendCallbackToServer(PaymentCallbackRequest request) {
        // A null request is dropped, and the JSON is posted with no listener, so the server reply
        // is not handled here.
        if (request == null) {
            return;
        }
        paymentInteractor.postCallback(request.toJson(), null);
    }

    public void handleAmazonPayError(APayError error, boolean cancelled) {
        // Shows a failure when there is an error or a cancel.
        if (error != null || cancelled) {
            viewContract.showAmazonPayFailure();
        }
    }

    @Override
    public PaymentActivityCallback getActivityCallback() {
        return activityListener;
    }

    public final void handleCorporateOption(CorporateOptionInfo info) {
        // A null mode throws here, before any payment state changes.
        String mode = info.getMode();
        Objects.requireNonNull(mode);
        startPaymentFor(mode, null, null, 1, null, null);
    }

    public void initializeWithDefaults(OrderAssistant orderAssistant, PageDataProvider pageDataProvider) {
        // The tracker comes from the order assistant and the factory is the default one bound to
        // the view.
        initialize(orderAssistant, pageDataProvider, orderAssistant.getAnalyticsTracker(),
                new DefaultPaymentFactory(viewContract));
    }

    @Override
    public void attachView(PaymentViewV2 paymentView) {
        this.paymentView = paymentView;
    }

    public void updateWalletAmount(double amount) {
        // Only positive amounts reach the order assistant.
        if (amount > 0.0) {
            orderAssistant.updateWalletAmount(amount);
        }
    }

    public final void scheduleResultTrack(int resultCode, int errorCode) {
        // Result and error codes are tracked through BackgroundExecutor.
        BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackActivityResult(resultCode, errorCode));
    }

    @Override
    public void onWalletMethodSelected(UserPaymentMethod walletsWidgetItem) {
        // A wallet choice from the widget only refreshes the modes.
        fetchPaymentModes();
    }

    public boolean isCouponEnabled() {
        return true;
    }

    public final boolean isWizardFlow() {
        return pageDataProvider.isWizardFlow();
    }

    @Override
    public void requestOrderUpdate(String key, OrderAssistant.UpdateCallback callback) {
        orderAssistant.requestOrderUpdate(key, callback);
    }

    @Override
    public StoredCardCallback getOptionListener() {
        return optionListener;
    }

    public void setOrderListener(Set<String> analyticsRelatedParams) {
        // The parameter set is tracked through BackgroundExecutor.
        BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackAnalyticsParams(analyticsRelatedParams));
    }

    public final void startPaymentFor(String paymentMode, AnalyticsEvent extras, PaymentsMetadata metadata,
            int payLaterFlow, PayLaterPaymentInfo payLaterInfo, PaymentParamsConfig paymentParamsConfig) {
        startPayment(paymentMode, extras, metadata, null, payLaterFlow, payLaterInfo, paymentParamsConfig);
    }

    public final void startPaymentWithModel(String paymentMode, AnalyticsEvent extras, PaymentsMetadata metadata,
            PaymentResponseModel model, int payLaterFlow, PayLaterPaymentInfo payLaterInfo,
            PaymentParamsConfig paymentParamsConfig) {
        startPayment(paymentMode, extras, metadata, model, payLaterFlow, payLaterInfo, paymentParamsConfig);
    }

    public final void trackPageResponse() {
        // A copy of the page is tracked, so later changes to pageResponse don't affect it.
        BackgroundExecutor.getInstance().execute(() -> analyticsTracker.trackPageResponse(copyPage(pageResponse)));
    }

    public final void trackPaymentFailure(boolean success, Order order, String paymentMethod, PaymentError paymentError) {
        BackgroundExecutor.getInstance().execute(() -> trackPaymentOutcome(success, order, paymentMethod, paymentError));
    }

    public final void trackPageLoaded() {
        analyticsTracker.trackPageLoaded();
    }

    public final void scheduleEligibilityCheck(String gatewayMode, AnalyticsEvent analyticsEvent) {
        BackgroundExecutor.getInstance().execute(() -> checkEligibilityFor(gatewayMode, analyticsEvent));
    }

    @Override
    public void onMembershipOrderPlaced(WizardMembershipSubOrder wizardOrder, String offerTypeId) {
        // Applying membership shows the message and tracks it. A completed purchase reports
        // success for the assistant's current order.
        viewContract.showWizardMembershipSheet(wizardOrder, offerTypeId, new WizardMembershipSheet.Listener() {
            @Override
            public void onMembershipApplied(String displayCopy) {
                viewContract.showWizardMessage(displayCopy);
                analyticsTracker.trackWizardApplied();
            }

            @Override
            public void onPurchaseCompleted() {
                handlePaymentOutcome(true, orderAssistant.getOrder(), selectedPaymentKey, false, null);
            }
        });
    }

    public final void onPaymentSucceeded(String paymentMethod, String gateway) {
        // Success never shows the result dialog directly; verification decides.
        onPaymentCompleted(paymentMethod, gateway, false);
    }

    @Override
    public PaymentOptionCallback getEventDispatcher() {
        return eventDispatcher;
    }

    @Override
    public void onCouponApplied(OrderCoupon orderCoupon) {
        pageDataProvider.applyCoupon(orderCoupon);
    }

    public final PaymentPageResponse copyPage(PaymentPageResponse pageResponse) {
        // A null page returns null. Otherwise it is deep-copied through JSON, so edits to the copy
        // leave the source unchanged.
        if (pageResponse == null) {
            return null;
        }
        return JsonUtils.convertObject(pageResponse, PaymentPageResponse.class);
    }

    public String getOrderIdValue() {
        return orderAssistant.getOrderId();
    }

    public void showBundleDialog(boolean success, Bundle bundle) {
        // The success flag and the result bundle go to the view as they are.
        paymentView.setPaymentEnabled(success, bundle);
    }

    public double getPayableAmount() {
        return orderAssistant.getPayableAmount();
    }

    public final void markJuspayPending() {
        juspayPending = true;
    }

    public final void sendUpiRazorModel(PaymentResponseModel paymentResponseModel) {
        getPaymentFlow().startUpiPayment(viewContract.getHostActivity(), paymentResponseModel);
    }

    public boolean shouldUseDialogLoader() {
        // True exactly when inline progress is off.
        return !showProgressInline;
    }

    public final void applyCouponSelection(CouponVm couponVm) {
        applyCouponToWizard(couponVm);
    }

    @Override
    public void onError(String error) {
        viewContract.showToast(error);
    }

    @Override
    public void onPaymentVerificationCompletion(PaymentVerificationMetaData paymentVerificationMetaData, Order order) {
        handleVerifiedOrder(paymentVerificationMetaData, order, true);
    }

    public double getPayableAmountDouble() {
        // Uses the total amount, not getPayableAmount, for breakup and success checks.
        return orderAssistant.getTotalAmount();
    }

    public final void scheduleOrderRefresh() {
        // The refresh runs through BackgroundExecutor.
        BackgroundExecutor.getInstance().execute(orderAssistant::refreshOrder);
    }

    public final void enableInlineLoader() {
        showProgressInline = true;
    }

    public final void subscribeToWeChatEvents() {
        // Each WeChatEvent goes to handleWeChatResult. The subscription is kept so stop can
        // dispose it.
        walletSubscription = Subscription.from(EventBus.INSTANCE.listen(WeChatEvent.class).subscribe(event -> handleWeChatResult(event)));
    }

    @Override
    public GaDimensionMap getGaDimensions() {
        return analyticsTracker.getGaDimensions();
    }

    // paywizard: what AttachablePaymentPresenterV2 overrides and calls.

    /** A wallet method is recharged before it pays (the attached presenter picks it instead while started). */
    public void openWalletRecharge(UserPaymentMethod userPaymentMethod) {
        startRechargeableWallet(userPaymentMethod);
    }

    /** The request of the mode data's change-mode CTA becomes the order's request. */
    public void handleChangeModeCta(CTA cta) {
        if (cta.getCtaData() != null && cta.getCtaData().getRequest() != null) {
            orderAssistant.updateBookingRequest(cta.getCtaData().getRequest());
        }
    }
}
