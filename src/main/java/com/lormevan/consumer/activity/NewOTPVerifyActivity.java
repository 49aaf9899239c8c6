/*
 * Shows a screen where the user enters an OTP to connect or verify a wallet payment method, and
 * returns the verified method to the caller. The method arrives as the "user_payment_method"
 * extra, and onCreate derives the id and amount from it before init binds the views and listeners.
 * The verify button validates the input, swaps itself for a spinner and calls verifyOtp. A
 * verified response is saved in AppConfigHolder and returned with RESULT_OK. The resend button
 * picks a connect or a resend request from the method's connected and verified flags, and the
 * interactor is stopped in onDestroy.
 */
package com.lormevan.consumer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UpdateUserPaymentMethod;
import com.lormevan.consumer.core.api.model.BaseUser;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoProgressBar;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.SessionManager;
import unnamed.ServerErrorHandler;
import unnamed.AppConfigHolder;
import unnamed.ResourceUtils;
import unnamed.OtpValidator;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsEvent;
import unnamed.PaymentMethodInteractor;
import unnamed.ResponseListener;
import unnamed.AppUtils;

public class NewOTPVerifyActivity extends BaseActivity {

    /**
     * Stays -1 when no payment method was passed in, and is the id sent with the verify request.
     */
    public long paymentMethodId = -1L;
    /**
     * Amount from the passed method, or -1 without one; verifyOtp treats any negative value as "no
     * amount".
     */
    public double payableAmount;
    /**
     * Only used to fill the hint text; it does not limit what the user can type.
     */
    public int otpLength;
    public OyoEditText otpEditText;
    public View verifyButton, resendButton;
    public OyoProgressBar progressBar;
    public ImageView walletLogo;
    public UserPaymentMethod paymentMethod;
    public OyoTextView otpMessageView;
    /**
     * Made in onCreate and stopped in onDestroy, so every request on this screen goes through this
     * one instance.
     */
    public PaymentMethodInteractor paymentMethodPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves paymentMethod null, and init then finishes the screen before
        // binding any views.
        paymentMethod = getIntent().getParcelableExtra("user_payment_method");
        payableAmount = paymentMethod != null ? paymentMethod.amount : -1f;
        paymentMethodId = paymentMethod != null ? paymentMethod.id : -1;

        // The layout must be set before init, because init looks up every view by id.
        setContentView(R.layout.new_otp_verify_activity);

        otpLength = 6;
        paymentMethodPresenter = new PaymentMethodInteractor();

        init();
    }

    @Override
    public String getScreenName() {
        return "Wallets";
    }

    public boolean hasPaymentMethod() {
        return paymentMethod != null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks the server to send a fresh OTP for a method that is already connected, by sending the
     * "initiate_verify" update for its id. Both callbacks check that the activity is still alive,
     * so a reply that arrives after the screen closes touches no UI.
     */
    public final void resendOtp(UserPaymentMethod paymentMethod) {
        UpdateUserPaymentMethod updateUserPaymentMethod = new UpdateUserPaymentMethod();
        updateUserPaymentMethod.update = "initiate_verify";
        paymentMethodPresenter.updatePaymentMethod(paymentMethod.id, updateUserPaymentMethod,
                new ResponseListener<AnalyticsEvent>() {
                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (baseActivity != null && !baseActivity.isActivityDestroyed()) {
                            ServerErrorHandler.showError(error);
                            baseActivity.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onResponse(AnalyticsEvent response) {
                        if (baseActivity != null && !baseActivity.isActivityDestroyed()) {
                            AppUtils.showMessage("OTP sent again", baseActivity);
                        }
                    }
                });
    }

    /**
     * Reads the OTP field and runs it through OtpValidator; on failure it shows the "please enter
     * OTP" message and returns false, so the caller stops before any request.
     */
    public final boolean validateOtpInput() {
        String otp = otpEditText.getText().toString();
        if (!new OtpValidator().isValid(otp)) {
            AppUtils.showMessageWithFlags(getString(R.string.please_enter_otp), baseActivity,
                    true, true);
            return false;
        }

        return true;
    }

    /**
     * Starts the connect flow for a method that is not connected yet, which also triggers the OTP
     * SMS. The request is a new UserPaymentMethod with the session user's email, phone and
     * country, plus the provider of the method shown on screen.
     */
    public void sendConnectOtp() {
        final BaseUser user = SessionManager.getInstance().getUser();


        UserPaymentMethod paymentMethod = new UserPaymentMethod();
        paymentMethod.email = user.email;
        paymentMethod.phone = user.phone;
        paymentMethod.countryCode = user.countryIsoCode;
        paymentMethod.provider = this.paymentMethod.provider;

        paymentMethodPresenter.connectPaymentMethod(paymentMethod, new ResponseListener<UserPaymentMethod>() {
            @Override
            public void onResponse(UserPaymentMethod response) {
                if (baseActivity != null && !baseActivity.isActivityDestroyed()) {
                    if (response != null) {
                        // Marks the returned method as connected and stores it globally. The
                        // paymentMethod field is not replaced, so later resend taps still take the
                        // connect path.
                        response.setConnected(true);
                        AppConfigHolder.getInstance().savePaymentMethod(response);
                        AppUtils.showMessage("OTP sent again", baseActivity);
                    }
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if (baseActivity != null && !baseActivity.isActivityDestroyed()) {
                    ServerErrorHandler.showError(error);
                }
            }
        });
    }

    /**
     * Back always cancels and returns RESULT_CANCELED, then plays the slide-out animation.
     */
    @Override
    public void onBackPressed() {
        cancelAndFinish();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void navigationButtonClickHandler(View view) {
        if (baseActivity != null && !isFinishing()) {
            cancelAndFinish();
        }
    }

    public void cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * While the spinner is animating, the verify click handler ignores taps, so this doubles as
     * the in-flight flag that prevents duplicate verify requests.
     */
    public final void showLoading() {
        verifyButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.startAnimation();
    }

    public final void hideLoading() {
        verifyButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        progressBar.stopAnimation();
    }

    public final void restoreLoading() {
        hideLoading();
    }

    /**
     * Builds a "verify" update carrying the OTP. The amount is added only when it is zero or more,
     * so a payableAmount of -1 leaves it unset, while 0 is still sent.
     */
    public final void verifyOtp(final String otp, final long paymentMethodId, final double amount) {
        final UpdateUserPaymentMethod updateUserPaymentMethod = new UpdateUserPaymentMethod();
        updateUserPaymentMethod.otp = otp;
        updateUserPaymentMethod.update = "verify";
        // A negative amount means none was passed in
        if (amount >= 0) {
            updateUserPaymentMethod.amount = amount;
        }
        paymentMethodPresenter.verifyPaymentMethod(paymentMethodId, updateUserPaymentMethod,
                new ResponseListener<UserPaymentMethod>() {
                    @Override
                    public void onResponse(UserPaymentMethod response) {

                        // The reply can arrive after the screen is gone, so nothing is touched
                        // then.
                        if (isActivityDestroyed()) return;

                        // Only a non-null response flagged verified counts as success. It is
                        // marked connected, saved in AppConfigHolder and returned under the same
                        // "user_payment_method" key this screen was opened with. Any other
                        // response is treated as a wrong OTP and re-enables the button.
                        if (response != null && response.isVerified) {
                            response.isConnected = true;
                            AppConfigHolder.getInstance().savePaymentMethod(response);
                            Intent intent = new Intent();
                            intent.putExtra(
                                    "user_payment_method", response);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            Toast.makeText(baseActivity, R.string.invalid_otp,
                                    Toast.LENGTH_SHORT).show();
                            restoreLoading();
                        }
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {

                        if (isActivityDestroyed()) return;

                        ServerErrorHandler.showError(error);
                        restoreLoading();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 1001 closes this screen with RESULT_OK as well.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        paymentMethodPresenter.stop();
    }

    /**
     * Binds the views and wires the listeners. It ends early with finish() when no payment method
     * was passed, which leaves the view fields null.
     */
    public final void init() {
        if (paymentMethod == null) {
            finish();
            return;
        }

        otpEditText = (OyoEditText) findViewById(R.id.otp_edit_text);
        verifyButton = findViewById(R.id.verify_button);
        progressBar = (OyoProgressBar) findViewById(R.id.progress_bar);
        walletLogo = (ImageView) findViewById(R.id.wallet_logo);
        resendButton = findViewById(R.id.resend_code);
        otpMessageView = (OyoTextView) findViewById(R.id.enter_otp_msg);

        // Starts in the idle state, with the button visible and the spinner stopped, so the busy
        // check in the click handler begins as false.
        hideLoading();
        toolbar.setTitle(paymentMethod.getName());
        otpMessageView.setText(ResourceUtils.getString(R.string.otp_verification_msg,
                SessionManager.getInstance()
                        .getUser().phone));

        // The key is compared case-insensitively against two known wallet keys, each with its own
        // logo; any other key gets the generic wallet icon.
        if (paymentMethod.getKey().toLowerCase()
                .equalsIgnoreCase("paytm_seamless_wallet")) {
            walletLogo.setImageResource(R.drawable.icon_paytm_wallet);
        } else if (paymentMethod.getKey().toLowerCase()
                .equalsIgnoreCase("mobikwik_wallet")) {
            walletLogo.setImageResource(R.drawable.icon_mobikwik_wallet);
        } else {
            walletLogo.setImageResource(R.drawable.icon_wallets);
        }

        otpEditText.setHint(ResourceUtils.getString(R.string.enter_otp_code_here, otpLength));
        otpEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Submit when the keyboard's done action is pressed
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Routes the keyboard's done action through the button, so the same destroyed,
                    // busy and validation checks apply.
                    verifyButton.performClick();
                    return true;
                }
                return false;
            }
        });

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isActivityDestroyed()) {
                    return;
                }

                if (progressBar.isAnimationRunning()) {
                    return;
                }

                if (!validateOtpInput()) {
                    return;
                }

                // Verification only proceeds when a payment method is present. The spinner is
                // shown before the request so that repeat taps are ignored until restoreLoading
                // runs.
                if (hasPaymentMethod()) {
                    showLoading();
                    verifyOtp(otpEditText.getText().toString(), paymentMethodId,
                            payableAmount);
                    AnalyticsTracker.trackEvent(
                            "Payment Wallet",
                            getString(R.string.wallet_otp_submitted, paymentMethod.getKey()));
                }
            }
        });

        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Not connected means the connect call sends the OTP; connected but unverified
                // means a plain resend. A method that is already connected and verified makes this
                // tap do nothing.
                if (!paymentMethod.isConnected) {
                    sendConnectOtp();
                } else if (!paymentMethod.isVerified) {
                    resendOtp(paymentMethod);
                }
            }
        });

        otpEditText.requestFocus();
        // Focus is moved to the OTP field first so the keyboard opens on it.
        AppUtils.toggleKeyboard(this);
    }
}
