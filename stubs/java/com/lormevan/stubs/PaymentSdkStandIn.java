package com.lormevan.stubs;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the payment SDKs that the app's UserPaymentUtility pays through: the wallet SDKs
 * (Paytm's and the other linked wallets', for a wallet or a saved payment method) and the Zaakpay
 * card SDK (a card's gateway form). None is served by the registry, and no wallet app or card
 * network stands behind them here: a transaction started through the stand-in is never completed,
 * and its answer, given on the main thread as the SDKs give theirs, is that it was not paid.
 */
public final class PaymentSdkStandIn {

    /** Told how a transaction ended. */
    public interface TransactionListener {
        void onTransactionResponse(boolean paid);
    }

    private PaymentSdkStandIn() {
    }

    /** Starts a transaction of the amount with the payment method: it is answered unpaid. */
    public static void startTransaction(String paymentMethod, double amount, TransactionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onTransactionResponse(false));
    }
}
