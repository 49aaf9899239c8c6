/*
 * Shows how much a wallet must be topped up before paying, and passes the top-up result back to
 * the caller. The wallet amount, method id, payable amount and currency come from the intent. The
 * shortfall is shown in three text views and given to a CreditDetailsLayout. A successful result
 * from a screen this one launches is returned with the method id added.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.custom.CreditDetailsLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.StringUtils;

public class PaymentRechargeActivity extends BaseActivity {
    public OyoTextView payableAmountText, walletBalanceText, topUpAmountText;
    public CreditDetailsLayout creditDetailsLayout;

    public double payableAmount;
    public long paymentMethodId, amountInWallet;
    public String currencySymbol;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        amountInWallet = getIntent().getLongExtra("amount_in_wallet", 0);
        paymentMethodId = getIntent().getLongExtra("user_payment_method_id", 0);
        payableAmount = getIntent().getDoubleExtra("payable_amount", 0);
        currencySymbol = getIntent().getStringExtra("currency_symbol");

        // Finishes before setContentView, so init and bindAmounts never run and their views are
        // never touched.
        if (payableAmount <= 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_payment_recharge);

        setToolbarTitleRes(R.string.mobikwik_top_up_required);
        init();
        bindAmounts();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * With no data the screen stays open. Otherwise an OK result is passed up with the method id
     * added, and any other result closes the screen without setting one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (resultCode == RESULT_OK) {
            data.putExtra("user_payment_method_id", paymentMethodId);
            setResult(RESULT_OK, data);
        }
        finish();
    }

    public final void init() {
        payableAmountText = (OyoTextView) findViewById(R.id.tv_payable_amount);
        walletBalanceText = (OyoTextView) findViewById(R.id.tv_wallet_balance_amount);
        topUpAmountText = (OyoTextView) findViewById(R.id.tv_top_up_amount);
        creditDetailsLayout = (CreditDetailsLayout) findViewById(R.id.credit_details_layout);
    }

    /**
     * Example: payable 750.0 and a wallet amount of 200 give a top-up of 550.0. That amount and
     * the method id are given to the credit details layout.
     */
    public final void bindAmounts() {
        double rechargeAmount = payableAmount - amountInWallet;
        payableAmountText.setText(StringUtils.formatPrice(currencySymbol, payableAmount));
        walletBalanceText.setText(StringUtils.formatBalance(currencySymbol, amountInWallet));
        topUpAmountText.setText(StringUtils.formatPrice(currencySymbol, rechargeAmount));
        creditDetailsLayout.setValues(paymentMethodId, rechargeAmount);
    }
}
