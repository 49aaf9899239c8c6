/*
 * Shows a wallet's balance against the amount due, and lets the user either top the wallet up or
 * go on to pay. onCreate inflates the layout and calls init, which finds the views, then
 * readIntentData, which works out the amounts and flags, then bindWalletData, which fills in the
 * texts. The button handler uses needsRecharge and rechargeAndPay to choose between a wallet
 * top-up through UserPaymentUtility and handing the payment method back to the caller. The outcome
 * of a top-up comes back through onActivityResult and is passed on to the caller.
 */
package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.IUserPaymentMethod;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.payament.utility.UserPaymentUtility;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AnalyticsTracker;
import unnamed.VersionConfigManager;
import unnamed.BooleanUtils;
import androidx.core.content.ContextCompat;
import unnamed.ErrorReporter;
import unnamed.PaytmInitListener;
import unnamed.PaytmPaymentListener;
import unnamed.StringUtils;

/**
 * Activity class to display check wallet modal (Sufficient or Insufficient) before paying
 * with a wallet.
 */
public class PaymentBalanceWalletActivity extends BaseActivity implements View.OnClickListener {

    public ImageView walletLogo;
    public OyoLinearLayout balanceLayout;
    public View balanceDivider;
    public OyoTextView currentBalanceText, payBalanceText, rechargeText, rechargeAmountText,
            addMoneyButton;

    /**
     * Payable amount minus wallet balance. It is negative when the balance covers the payment, for
     * example 200.0 - 350 = -150.0.
     */
    public long walletBalance;                     //amount of wallet has at this time
    public double payableAmount;                   //amount need to pay
    public double rechargeAmount;                  //Recharge amount (payable amount - wallet balance)
    public String currencySymbol;
    /**
     * True only when rechargeAmount is above zero. Set in readIntentData.
     */
    public boolean needsRecharge;
    public IUserPaymentMethod paymentMethod;
    /**
     * True only when the method is marked recharge-and-pay, its key is paytm_seamless_wallet and
     * VersionConfigManager turns on the Paytm wallet SDK flow.
     */
    public boolean rechargeAndPay;

    /**
     * These two labels are sent as analytics dimension cd107, on page open and on button clicks.
     */
    public final String balanceSufficientLabel = "Balance Sufficient";
    public final String balanceInsufficientLabel = "Balance Insufficient";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenBackground(ContextCompat.getDrawable(this, R.color.grey_background_color));
        setContentView(R.layout.wallet_activity);
        init();
    }

    public final void init() {
        walletLogo = (ImageView) findViewById(R.id.wallet_logo);
        balanceLayout = (OyoLinearLayout) findViewById(R.id.current_balance_layout);
        balanceDivider = findViewById(R.id.view_divider);
        currentBalanceText = (OyoTextView) findViewById(R.id.amt_current_balance);
        payBalanceText = (OyoTextView) findViewById(R.id.amt_pay_balance);
        rechargeAmountText = (OyoTextView) findViewById(R.id.recharge_amount);
        // readIntentData has not run yet, so needsRecharge is still false here and both recharge
        // views start hidden. bindWalletData sets their visibility again once the amounts are
        // known.
        rechargeAmountText.setVisibility(needsRecharge ? View.VISIBLE : View.GONE);
        rechargeText = (OyoTextView) findViewById(R.id.recharge_text);
        rechargeText.setVisibility(needsRecharge ?  View.VISIBLE : View.GONE);
        addMoneyButton = (OyoTextView) findViewById(R.id.add_money_pay_now_button);
        addMoneyButton.setOnClickListener(this);

        readIntentData();
        bindWalletData();
    }

    /**
     * finish() does not stop the caller. After an early return, bindWalletData still runs and ends
     * the activity on its own null check.
     */
    public final void readIntentData() {
        Intent intent = getIntent();
        // A missing extra reads as 0, so the screen closes when no positive amount is given.
        payableAmount = intent.getDoubleExtra("payable_amount", 0);
        if (payableAmount <= 0) {
            finish();
            return;
        }
        paymentMethod = intent.getParcelableExtra("user_payment_method");
        if (paymentMethod == null) {
            ErrorReporter.Logger.logException(new RuntimeException("IUserPaymentMethod is null"));
            finish();
            return;
        }
        walletBalance = BooleanUtils.toLong(paymentMethod.checkBalance);
        // Example: payable 500.0 and balance 320 give a recharge of 180.0, so needsRecharge is
        // true. With a balance of 600 the recharge is -100.0 and no top-up is needed.
        rechargeAmount = payableAmount - walletBalance;
        currencySymbol = intent.getStringExtra("currency_symbol");
        needsRecharge = rechargeAmount > 0;

        rechargeAndPay = paymentMethod.isRechargeAndPay &&
                paymentMethod.getKey().equalsIgnoreCase("paytm_seamless_wallet") &&
                VersionConfigManager.getInstance().isPaytmWalletSdkFlow();


        // This changes the parcelled method itself. returnToPayment sends this object back, so the
        // caller sees the flag set only when a top-up is really needed in this flow.
        paymentMethod.isRechargeAndPay =  needsRecharge && rechargeAndPay;
    }

    /**
     * Can only hide the balance row and its divider, never show them, so their visibility comes
     * from the layout unless displayBalance is false.
     */
    public final void updateBalanceVisibility() {
        if (paymentMethod == null) {
            return;
        }
        if (!paymentMethod.displayBalance) {
            balanceLayout.setVisibility(View.GONE);
            balanceDivider.setVisibility(View.GONE);
        }
    }

    public final void bindWalletData() {
        if (paymentMethod == null) {
            ErrorReporter.Logger.logException(new RuntimeException("IUserPaymentMethod is null in setData"));
            finish();
            return;
        }

        toolbar.setTitle(paymentMethod.getName());

        // Keys are compared without regard to case. A key that matches none of these gets the
        // generic wallet icon.
        if("paytm_seamless_wallet".equalsIgnoreCase(paymentMethod.getKey())){
            walletLogo.setImageResource(R.drawable.icon_paytm_wallet);
        }else if("mobikwik_wallet".equalsIgnoreCase(paymentMethod.getKey())){
            walletLogo.setImageResource(R.drawable.icon_mobikwik_wallet);
        }else if("amazonpay_wallet".equalsIgnoreCase(paymentMethod.getKey())){
            walletLogo.setImageResource(R.drawable.logo_apay);
        }else if("OLA_POSTPAID".equalsIgnoreCase(paymentMethod.getKey())){
            walletLogo.setImageResource(R.drawable.ic_ola_postpaid);

        }else{
            walletLogo.setImageResource(R.drawable.icon_wallets);
        }

        currentBalanceText.setText(StringUtils.formatAmount(currencySymbol, walletBalance));
        payBalanceText.setText(StringUtils.formatPrice(currencySymbol, payableAmount));
        rechargeText.setText(getString(R.string.wallet_recharge_text, currencySymbol,
                StringUtils.formatNumber(rechargeAmount)));
        rechargeText.setVisibility(needsRecharge ? View.VISIBLE : View.GONE);
        rechargeAmountText.setVisibility(needsRecharge ? View.VISIBLE : View.GONE);
        // The button asks to add the shortfall when a top-up is needed, and otherwise offers to
        // pay the full payable amount.
        addMoneyButton.setText(needsRecharge ?
                getString(R.string.add_money, currencySymbol, StringUtils.formatNumber(rechargeAmount)) :
                getString(R.string.pay_amt_now, currencySymbol, StringUtils.formatNumber(payableAmount)));

        updateBalanceVisibility();
        AnalyticsTracker.trackEventWithDimensions("Wallet", "Page Open", paymentMethod.getKey(),
                new GaDimensionMap().putNonNull("cd107",
                        needsRecharge ? balanceInsufficientLabel : balanceSufficientLabel));
    }

    @Override
    public String getScreenName() {
        return "PaymentBalanceWalletActivity";
    }


    /**
     * Only request code 1012 is handled. It copies any returned extras, tags them with the
     * user_wallet_recharge_request receiver, passes the same result code up and closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1012) {
            Intent intent = new Intent();
            if (data != null) {
                intent.putExtras(data);
            }
            intent.putExtra("result_receiver", "user_wallet_recharge_request");
            setResult(resultCode, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_money_pay_now_button) {
            // Only a top-up outside the recharge-and-pay flow starts a wallet payment here. Every
            // other case hands the method back to the caller, recharge-and-pay included, because
            // that flow is marked on the method.
            if (needsRecharge && !rechargeAndPay) {
                proceedWithPayment();
            } else {
                returnToPayment();
            }
            AnalyticsTracker.trackEventWithDimensions("Wallet", "Button Clicked", paymentMethod.getKey(),
                    new GaDimensionMap().putNonNull("cd107",
                            needsRecharge ? balanceInsufficientLabel : balanceSufficientLabel));
        }
    }

    /**
     * Amazon Pay never starts a payment from this screen and simply returns to the caller. Every
     * other key goes through UserPaymentUtility.startWalletPayment with the full payable amount
     * and currency, using new Paytm listeners for this activity.
     */
    public final void proceedWithPayment() {
        IUserPaymentMethod paymentMethod = this.paymentMethod;


        if ("amazonpay_wallet".equalsIgnoreCase(paymentMethod.getKey())) {
            returnToPayment();
        } else {
            PaytmPaymentListener paytmPaymentListener = new PaytmPaymentListener();
            PaytmInitListener paytmInitListener = new PaytmInitListener(this);
            new UserPaymentUtility(paytmPaymentListener, paytmInitListener, VersionConfigManager.getInstance())
                    .startWalletPayment(paymentMethod, payableAmount, currencySymbol);
        }
    }

    /**
     * Marks the result for the user_wallet_proceed_to_pay receiver and sends back the method,
     * including the isRechargeAndPay value set in readIntentData.
     */
    public final void returnToPayment() {
        Intent intent = new Intent();
        intent.putExtra("result_receiver", "user_wallet_proceed_to_pay");
        intent.putExtra("user_payment_method", paymentMethod);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
