package com.lormevan.consumer.payament.utility;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.PaymentBalanceWalletActivity;
import com.lormevan.consumer.activity.PaymentRechargeActivity;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

import com.lormevan.stubs.PaymentSdkStandIn;

import unnamed.AnalyticsEvent;
import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.BaseRequestManager;
import unnamed.BooleanUtils;
import unnamed.PaymentActivityCallback;
import unnamed.PaytmInitListener;
import unnamed.PaytmPaymentListener;
import unnamed.RequestHeaders;
import unnamed.ResponseListener;
import unnamed.UtilityEvents;
import unnamed.VersionConfigManager;
import unnamed.WalletEvents;
import unnamed.ZaakpayEvents;

/**
 * Pays with the user's own payment methods (wallets and saved methods, a card's gateway form) through
 * their payment SDKs, verifies an SDK's transaction with the API, reads a wallet's balance and tops a
 * wallet up, for the payment page's host activity. How a payment ended goes to the events given
 * (the payment page's activity callback on the payment page). The SDKs are outside code: their
 * stand-in (PaymentSdkStandIn) links no wallet and answers each transaction unpaid, so a balance is
 * never read.
 */
public class UserPaymentUtility {

    /** Told of a wallet's balance, or that the balance check was given up. */
    public interface PaymentListener {
        void onBalanceFetched(IUserPaymentMethod paymentMethod);

        void onPaymentCancelListener();
    }

    private final BaseActivity activity;
    /** Whether the host shows its dialog loader (rather than an inline one) while a payment runs. */
    private final boolean dialogLoader;
    /** Told how each payment ended. */
    private final UtilityEvents events;
    private final BaseRequestManager requests = new BaseRequestManager();
    private WalletEvents.Listener listener;
    private boolean cancelled;

    /** The payment page's: how a payment ended goes to the page's activity callback. */
    public UserPaymentUtility(BaseActivity activity, boolean dialogLoader, PaymentActivityCallback callback) {
        this(activity, dialogLoader, new UtilityEvents(callback));
    }

    private UserPaymentUtility(BaseActivity activity, boolean dialogLoader, UtilityEvents events) {
        this.activity = activity;
        this.dialogLoader = dialogLoader;
        this.events = events;
    }

    /** A card payment on the Zaakpay gateway, from the screen that zaakpayEvents names; utilityEvents hears how it ended. */
    public UserPaymentUtility(UtilityEvents utilityEvents, ZaakpayEvents zaakpayEvents, VersionConfigManager appConfig) {
        this(zaakpayEvents.activity, false, utilityEvents);
    }

    /** A wallet payment through the Paytm SDK, from the screen that initListener names; paymentListener hears how it ended. */
    public UserPaymentUtility(PaytmPaymentListener paymentListener, PaytmInitListener initListener, VersionConfigManager appConfig) {
        this(initListener.activity, false, paymentListener);
    }

    /** Told when a wallet top-up is over, so the page can read its payment modes again. */
    public void setListener(WalletEvents.Listener listener) {
        this.listener = listener;
    }

    /** Drops the payment that is running: nothing is reported for it any more. */
    public void cancel() {
        cancelled = true;
        requests.stop();
    }

    public void fetchBalance(long walletId, PaymentListener paymentListener) {
        if (cancelled || paymentListener == null) {
            return;
        }
        // No wallet is linked through the SDK stand-in, so there is no balance to read.
        paymentListener.onPaymentCancelListener();
    }

    /** Pays the order's amount from the wallet through its SDK. */
    public void payWithWallet(Order order, double payableAmount, IUserPaymentMethod paymentMethod,
            PaymentParamsConfig paymentParamsConfig, String prepaidPaymentType) {
        payThroughSdk(paymentMethod, payableAmount);
    }

    /** Pays with the saved method through its SDK (the gateway's callback data is the SDK's). */
    public void payWithSavedMethod(UserPaymentMethod paymentMethod, String callbackData) {
        payThroughSdk(paymentMethod, 0);
    }

    /** Pays the gateway's payment with the wallet (linked first when linkWallet) through its SDK. */
    public void processGatewayPayment(boolean linkWallet, IUserPaymentMethod paymentMethod,
            PaymentResponseModel gatewayParams) {
        payThroughSdk(paymentMethod, 0);
    }

    /**
     * Asks the API whether the SDK's transaction (the order it paid) is paid (orders/{id}/verify_payment,
     * with the SDK's callback data as the payment token) and reports its answer: paid, or not (an unpaid
     * order is refused).
     */
    public void verifyTransaction(String transactionId, String gateway, String callbackData) {
        JsonObject body = new JsonObject();
        body.addProperty("payment_token", callbackData);
        requests.startRequest(new ApiRequestBuilder<>(AnalyticsEvent.class)
                .post()
                .url(ApiEndpoints.getVerifyPaymentUrl(transactionId, false, true))
                .body(body.toString())
                .headers(RequestHeaders.getAuthHeaders())
                .tag(requests.getRequestTag())
                .listener(new ResponseListener<AnalyticsEvent>() {
                    @Override
                    public void onResponse(AnalyticsEvent order) {
                        report(gateway, gateway, true);
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        report(gateway, gateway, false);
                    }
                })
                .build());
    }

    /** Pays the card's gateway form ({@code paymentJson}) for the method through the Zaakpay SDK. */
    public void processPayment(String paymentJson, long userPaymentMethodId) {
        PaymentSdkStandIn.startTransaction("zaakpay", 0, paid -> report(null, "zaakpay", paid));
    }

    /** Tops the wallet up by the amount it lacks, paid on the top-up screen (its result comes back on 1012). */
    public void startWalletPayment(IUserPaymentMethod paymentMethod, double payableAmount, String currencySymbol) {
        if (cancelled || activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, PaymentRechargeActivity.class)
                .putExtra("amount_in_wallet", BooleanUtils.toLong(paymentMethod.checkBalance))
                .putExtra("user_payment_method_id", paymentMethod.id)
                .putExtra("payable_amount", payableAmount)
                .putExtra("currency_symbol", currencySymbol), 1012);
    }

    /** Shows the wallet's balance against the amount before paying with it (its result comes back on 1044). */
    public void rechargeWallet(IUserPaymentMethod paymentMethod, double payableAmount, String paymentPageToken) {
        if (cancelled || activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, PaymentBalanceWalletActivity.class)
                .putExtra("payable_amount", payableAmount)
                .putExtra("user_payment_method", paymentMethod)
                .putExtra("currency_symbol", paymentMethod.currencySymbol), 1044);
    }

    private void payThroughSdk(UserPaymentMethod paymentMethod, double amount) {
        String mode = paymentMethod != null ? paymentMethod.getKey() : null;
        PaymentSdkStandIn.startTransaction(mode, amount, paid -> report(mode, mode, paid));
    }

    /** How a payment ended, unless it was dropped or its screen is gone. */
    private void report(String paymentMode, String gateway, boolean paid) {
        if (cancelled || activity == null || activity.isFinishing()) {
            return;
        }
        events.onPaymentResult(activity, paymentMode, gateway, paid);
    }
}
