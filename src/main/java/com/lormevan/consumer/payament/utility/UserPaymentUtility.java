package com.lormevan.consumer.payament.utility;

import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.PaymentBalanceWalletActivity;
import com.lormevan.consumer.activity.PaymentRechargeActivity;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.v2.models.PaymentParamsConfig;

import unnamed.AppUtils;
import unnamed.BooleanUtils;
import unnamed.PaytmInitListener;
import unnamed.PaytmPaymentListener;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.UtilityEvents;
import unnamed.VersionConfigManager;
import unnamed.WalletEvents;
import unnamed.ZaakpayEvents;

/**
 * Pays with the user's own payment methods (wallets and saved methods) through their payment
 * SDKs, reads a wallet's balance and tops a wallet up, for the payment page's host activity. The
 * wallet SDKs are outside code: their stand-ins link no wallet and answer unpaid, so a balance is
 * never read and every payment here ends unpaid, which the user is told on the host.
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
    private WalletEvents.Listener listener;
    private boolean cancelled;

    public UserPaymentUtility(BaseActivity activity, boolean dialogLoader) {
        this.activity = activity;
        this.dialogLoader = dialogLoader;
    }

    /** A card payment on the Zaakpay gateway, from the screen that zaakpayEvents names. */
    public UserPaymentUtility(UtilityEvents utilityEvents, ZaakpayEvents zaakpayEvents, VersionConfigManager appConfig) {
        this(zaakpayEvents.activity, false);
    }

    /** A wallet payment through the Paytm SDK, from the screen that initListener names. */
    public UserPaymentUtility(PaytmPaymentListener paymentListener, PaytmInitListener initListener, VersionConfigManager appConfig) {
        this(initListener.activity, false);
    }

    /** Told when a wallet top-up is over, so the page can read its payment modes again. */
    public void setListener(WalletEvents.Listener listener) {
        this.listener = listener;
    }

    /** Drops the payment that is running: nothing is reported for it any more. */
    public void cancel() {
        cancelled = true;
    }

    public void fetchBalance(long walletId, PaymentListener paymentListener) {
        if (cancelled || paymentListener == null) {
            return;
        }
        // No wallet is linked through the SDK stand-in, so there is no balance to read.
        paymentListener.onPaymentCancelListener();
    }

    public void payWithWallet(Order order, double payableAmount, IUserPaymentMethod paymentMethod,
            PaymentParamsConfig paymentParamsConfig, String prepaidPaymentType) {
        reportNotPaid(paymentMethod);
    }

    public void payWithSavedMethod(UserPaymentMethod paymentMethod, String callbackData) {
        reportNotPaid(paymentMethod);
    }

    public void processGatewayPayment(boolean linkWallet, IUserPaymentMethod paymentMethod,
            PaymentResponseModel gatewayParams) {
        reportNotPaid(paymentMethod);
    }

    public void verifyTransaction(String transactionId, String gateway, String callbackData) {
        reportNotPaid(null);
    }

    /** The card's gateway form ({@code paymentJson}) for the method: the gateway stand-in leaves it unpaid. */
    public void processPayment(String paymentJson, long userPaymentMethodId) {
        reportNotPaid(null);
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

    private void reportNotPaid(UserPaymentMethod paymentMethod) {
        if (cancelled || activity == null || activity.isFinishing()) {
            return;
        }
        String name = paymentMethod != null ? paymentMethod.getName() : null;
        AppUtils.showErrorMessage(ResourceUtils.getFormattedString(R.string.payment_method_not_paid,
                StringUtils.isEmpty(name) ? ResourceUtils.getString(R.string.payment_failed) : name), activity);
    }
}
