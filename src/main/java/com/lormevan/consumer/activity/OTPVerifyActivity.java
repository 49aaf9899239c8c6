/*
 * Hosts the phone OTP login and signup screen and acts as the view for an OTPVerifyPresenter built
 * from the "otp_verification_config" extra. onCreate builds the presenter, binds the views, starts
 * the SMS retriever when it is available, shows any consent questions and only then calls
 * presenter.start. The presenter drives the screen through the OtpVerifyView callbacks. The
 * activity forwards clicks, SMS text and scan results back to it and ends with setResult and
 * finish. For new users the screen also collects name, email and a referral code, which can come
 * from a QR scan.
 */
package com.lormevan.consumer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.SignupReferralResponse;
import com.lormevan.consumer.auth.model.OTPVerificationConfig;
import com.lormevan.consumer.auth.model.TryOtherOptionModel;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.auth.model.UserEnteredDetails;
import com.lormevan.consumer.auth.presenters.OTPVerifyPresenter;
import com.lormevan.consumer.core.api.model.GdprQuestion;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.api.model.UserPaymentMethod;
import com.lormevan.consumer.ui.custom.OtpVerificationView;
import com.lormevan.consumer.ui.custom.UserDetailLayout;
import com.lormevan.consumer.ui.view.ConsentCustomView;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SignupReferralView;
import com.truecaller.android.sdk.TrueProfile;

import java.util.ArrayList;

import unnamed.OtpActionListener;
import unnamed.ConsentAnalytics;
import unnamed.AppConfigHolder;
import unnamed.AnalyticsLogger;
import unnamed.TermsTextHelper;
import unnamed.AppUtils;
import unnamed.AuthNavigator;
import unnamed.StringUtils;
import unnamed.SmsRetrieverHelper;
import unnamed.Logger;
import unnamed.VersionConfigManager;
import unnamed.UiThreadUtils;
import unnamed.OtpVerifyPresenterContract;
import unnamed.OtpVerifyView;

public class OTPVerifyActivity extends BaseActivity
        implements OtpVerifyView, SmsRetrieverHelper.Listener {

    public OtpVerifyPresenterContract presenter;
    public UserDetailLayout userDetailLayout;
    public OtpVerificationView otpVerificationView;
    public OyoTextView bottomText;
    public OyoTextView submitButton;
    public OyoEditText otpEditText;
    public User user;
    public double payableAmount;
    public SmsRetrieverHelper truecallerHelper;
    /**
     * Set by dismissLoader and cleared in onResume; nothing else in this class reads it.
     */
    public boolean awaitingResult = false;

    /**
     * Forwards the OTP card's actions to the presenter; entering a mobile number is ignored here.
     */
    public OtpActionListener otpViewListener = new OtpActionListener() {
        @Override
        public void onResendClicked() {
            presenter.onResendClicked();
        }

        @Override
        public void onTryOtherOptionClicked() {
            presenter.onTryOtherOptionClicked();
        }

        @Override
        public void onMobileNumberEntered(String mobileNumber) {}

        @Override
        public void onEditNumberClicked() {
            presenter.onEditNumberClicked();
        }

        @Override
        public void onCallClicked() {
            presenter.onCallClicked();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = getIntent().getParcelableExtra("AUTH_MODEL");
        OTPVerificationConfig config = getIntent().getParcelableExtra("otp_verification_config");
        // -1.0 is the default when the caller passes no amount.
        payableAmount = getIntent().getDoubleExtra("payable_amount", -1.0);

        // The presenter is created before the layout is set, but presenter.start runs last, so its
        // first view callbacks find every view already bound.
        this.presenter = new OTPVerifyPresenter(this, new AuthNavigator(this), config);
        setContentView(R.layout.activity_otp_verify);
        setupToolbar();
        init();
        initTruecaller();
        // The config may be missing, in which case there are no consent questions. When questions
        // are shown the terms text is hidden, since the consent view replaces it.
        final ArrayList<GdprQuestion> consentQuestions = config != null ? config.consentQuestions : null;
        if (consentQuestions != null) {
            showConsentQuestions(consentQuestions, config.userAuthObj);
            bottomText.setVisibility(View.GONE);
        }
        presenter.start();
    }

    /**
     * Shows the consent list and ties its answer to the auth user object taken from the config.
     */
    public final void showConsentQuestions(final ArrayList<GdprQuestion> consentQuestions, final User authUser) {
        // Reset the consent flag until the user answers
        authUser.gdprConsentTaken = false;

        final ConsentCustomView view = findViewById(R.id.consent_view_new_user);
        view.setUp(this, false, getScreenName());
        view.setVisibility(View.VISIBLE);
        view.setUpRecyclerView(consentQuestions, (isConsentProvided, consentData) -> setConsent(authUser, isConsentProvided, consentData));
        new ConsentAnalytics(getScreenName()).trackViewShown("Consent Bottom View");
    }

    /**
     * Only whether consent was given is kept; the consentData flag is ignored.
     */
    private static void setConsent(User authUser, boolean isConsentProvided, boolean consentData) {
        authUser.gdprConsentTaken = isConsentProvided;
    }

    /**
     * The helper is created only when the SMS retriever is available; otherwise it stays null,
     * which is why onDestroy checks it.
     */
    public final void initTruecaller() {
        final VersionConfigManager versionConfigManager = VersionConfigManager.getInstance();
        if (versionConfigManager.isSmsRetrieverAvailable()) {
            truecallerHelper = new SmsRetrieverHelper(this);
            startTruecaller();
        }
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public View getRootLayout() {
        return super.getRootLayout();
    }

    public final void setupListeners() {
        submitButton.setOnClickListener(view -> submitDetails());

        // Applying ignores an empty code. Focusing the input starts a QR scan and tells the
        // presenter, while removing a code restarts the scan without notifying it.
        userDetailLayout.setSignupReferralViewListener(new SignupReferralView.ReferralListener() {
            @Override
            public void onApplyClicked() {
                String referralCode = userDetailLayout.getReferralCode();
                if (StringUtils.isEmpty(referralCode)) {
                    return;
                }
                userDetailLayout.refreshReferralView();
                presenter.applyReferralCode(referralCode);
            }

            @Override
            public void onInputFocused() {
                userDetailLayout.startQrScan();
                presenter.onQrScanStarted();
            }

            @Override
            public void onRemoveClicked() {
                userDetailLayout.startQrScan();
            }
        });
    }

    /**
     * The presenter is told about the submit before the verify call. Name, email and referral code
     * are read even when the details layout is hidden for an existing user.
     */
    public final void submitDetails() {
        if (isActivityDestroyed()) {
            return;
        }
        presenter.onSubmitClicked();
        AppUtils.hideKeyboard(otpEditText);
        UserEnteredDetails enteredDetails = new UserEnteredDetails(userDetailLayout.getEmail(),
                userDetailLayout.getName(), userDetailLayout.getReferralCode());
        presenter.verifyOtp(otpEditText.getText().toString(), enteredDetails);
    }

    @Override
    public void onOtpVerificationFailed(boolean shouldClear) {
        dismissLoader();
        // The entered OTP is cleared only when the presenter asks for it, so a failure can keep
        // the digits for editing.
        if (otpVerificationView != null && shouldClear)
            otpVerificationView.clearOtp();
    }

    /**
     * The OTP is written into both the edit text and the card view. When autofill is false the
     * code is submitted at once through the submit button, which runs submitDetails.
     */
    @Override
    public void onOtpReceived(boolean autofill, String otp) {
        otpEditText.setText(otp);
        otpVerificationView.setOtp(otp);
        if (!autofill)
            submitButton.performClick();
    }

    @Override
    public void onNameValidated(boolean isUserNameValid) {
        // Do nothing
    }

    @Override
    public void onSmsReceived(String msg) {
        presenter.onSmsReceived(msg);
    }

    @Override
    public void dismissLoader() {
        dismissProgressDialog();
        awaitingResult = true;
    }

    @Override
    public void showInvalidName() {
        userDetailLayout.invalidateName();
    }

    @Override
    public void showInvalidEmail() {
        userDetailLayout.invalidateEmail();
    }

    @Override
    public void onError(String error) {
        showErrorMessage(error);
    }

    /**
     * Returns the logged-in user and analytics data to the caller; signupMethodAdded is not used.
     */
    @Override
    public void onLoginSuccess(User user, boolean signupMethodAdded, UserAnalyticsData userAnalyticsData) {
        Intent intent = new Intent();
        intent.putExtra("user", user);
        intent.putExtra("user_analytics_data", userAnalyticsData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onOtpSendFailed() {
        otpVerificationView.stopResendTimer();
    }

    /**
     * Returns what the user typed (name, email and referral code) in a fresh User with
     * RESULT_CANCELED, so the caller can restore those fields.
     */
    @Override
    public void cancelVerification() {
        Intent intent = new Intent();
        User user = new User();
        user.name = userDetailLayout.getName();
        user.email = userDetailLayout.getEmail();
        user.referralCode = userDetailLayout.getReferralCode();
        intent.putExtra("user", user);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onSmsRetrieverTimeout() {

    }

    @Override
    public void closeReferralScanner() {
        userDetailLayout.closeQrScanner();
    }

    @Override
    public void onReferralCodeValidated(boolean isValid) {
        userDetailLayout.setReferralCodeValid(isValid);
    }

    @Override
    public void onSmsRetrieverError(Exception e) {

    }

    /**
     * Failed validations stop here. An empty error string posts the handling to the UI thread,
     * while a non-empty one is handled directly on the current thread.
     */
    @Override
    public void onReferralValidated(boolean success, String error) {
        if (!success) return;
        if (TextUtils.isEmpty(error)) {
            UiThreadUtils.runOnUiThread(this, () -> onReferralResult(success, error));
        } else {
            handleReferral(success, error);
        }
    }

    private void onReferralResult(boolean success, String errorResId) {
        handleReferral(success, errorResId);
    }

    /**
     * With referral hidden in config, an applied referral just hides the view. Otherwise the
     * non-empty string passed as errorResId is written into the referral field as the code,
     * scanning stops and the presenter is told it was applied. An empty string with referral
     * visible does nothing.
     */
    public final void handleReferral(boolean isApplied, String errorResId) {

        if (isApplied && AppConfigHolder.getInstance().isReferralHidden()) {
            userDetailLayout.hideReferralView();
            return;
        }

        if (isApplied && !StringUtils.isEmpty(errorResId)) {
            userDetailLayout.setReferralCode(errorResId);
            userDetailLayout.stopQrScan();
            presenter.onReferralApplied(errorResId);
            return;
        }
    }

    public final void setUserAndMobile(User user) {
        otpVerificationView.setUserAndMobileNumber(user.countryCode, user.phone);
    }

    /**
     * A new user gets the create-account label, the details form and a full-width button. An
     * existing user gets the submit label with a wrap-content button and no form or terms text.
     */
    public final void updateSubmitLayout(boolean showMoreInfo, User user) {
        if (showMoreInfo) {
            submitButton.setText(R.string.create_account);
            userDetailLayout.setVisibility(View.VISIBLE);
            bottomText.setVisibility(user.gdprConsentTaken == null ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams layoutParams = submitButton.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            submitButton.setLayoutParams(layoutParams);
        } else {
            userDetailLayout.setVisibility(View.GONE);
            bottomText.setVisibility(View.GONE);
            submitButton.setText(R.string.submit);
            ViewGroup.LayoutParams layoutParams = submitButton.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            submitButton.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onOtpSent() {
        otpVerificationView.startResendTimer();
    }

    @Override
    public void showEmptyOtpError() {
        otpEditText.setInvalid(true);
        showToast(R.string.please_enter_otp);
        otpEditText.requestFocus();
    }

    /**
     * Returns the verified method under the same "user_payment_method" key that
     * NewOTPVerifyActivity uses.
     */
    @Override
    public void onPaymentMethodVerified(final UserPaymentMethod paymentMethod) {
        Intent intent = new Intent();
        intent.putExtra("user_payment_method", paymentMethod);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSmsRetrieveFailed(Intent message) {
        Logger.log("Failed to receive the sms from google sms retriever.");
    }

    /**
     * The OTP edit text belongs to the verification card, so text set on either one is read from
     * the same field. Listeners are attached only after every view is bound.
     */
    public final void init() {
        otpVerificationView = (OtpVerificationView) findViewById(R.id.otp_verification_card);
        otpEditText = otpVerificationView.getEditText();
        bottomText = (OyoTextView) findViewById(R.id.bottom_string);
        userDetailLayout = (UserDetailLayout) findViewById(R.id.user_detail_layout);
        submitButton = (OyoTextView) findViewById(R.id.btn_send);

        userDetailLayout.setScreenName(getScreenName());
        setupListeners();
    }

    @Override
    public void showExistingUserLayout(User user) {
        updateSubmitLayout(false, user);
        otpVerificationView.showOtpInput();
    }

    @Override
    public void onVerificationComplete() {
        dismissProgressDialog();
        AnalyticsLogger.logVerificationSuccess();
        AppUtils.hideKeyboardForActivity(this);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Terms text is set up first. The phone shown and the account gate come from the auth user and
     * from isNewUser, and the form is then prefilled.
     */
    @Override
    public void setUpScreen(OTPVerificationConfig config, String error) {
        TermsTextHelper.setTermsText(this, bottomText);

        User user = config.userAuthObj;

        setUserAndMobile(user);

        boolean showMoreInfo = config.isNewUser;
        updateSubmitLayout(showMoreInfo, user);

        prefillProfile(config.user, config.trueProfile, showMoreInfo, config.isVerifiedViaTrueCaller);
    }

    /**
     * Config user data fills name and email only for new users. A Truecaller profile then
     * overrides it: firstName "Ana" and lastName "Roy" give the name "Ana Roy", and its email
     * replaces the current one only when it is non-empty.
     */
    public void prefillProfile(User user, TrueProfile trueProfile, boolean showMoreInfo, boolean verifyViaTrueCaller) {
        if (showMoreInfo && user != null) {
            userDetailLayout.setName(user.name);
            userDetailLayout.setEmail(user.email);
        }

        if (verifyViaTrueCaller && trueProfile != null) {
            userDetailLayout.setName(trueProfile.firstName + " " + trueProfile.lastName);
            if (!TextUtils.isEmpty(trueProfile.email))
                userDetailLayout.setEmail(trueProfile.email);
        }
    }

    @Override
    public void showProgressDialog(String message, boolean cancelable) {
        super.showProgressDialog(message, cancelable);
        // Whatever the caller passes, the progress dialog cannot be cancelled on this screen.
        setProgressCancelable(false);
    }

    @Override
    public void onBackPressed() {
        // The presenter decides what back means, which can include cancelVerification; the
        // animation and keyboard hiding run after that.
        presenter.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        AppUtils.hideKeyboardForActivity(baseActivity);
    }

    @Override
    public void navigationButtonClickHandler(View v) {
        if (baseActivity != null && !isFinishing()) {
            presenter.onBackPressed();
        }
    }

    @Override
    public void setUpOtpView(boolean showMoreInfo, int resendInSeconds, int submitButtonStringId,
                    boolean isExternalNumber, boolean clearEnteredOtp,
                    TryOtherOptionModel tryOtherOptionModel) {
        otpVerificationView.setUp(showMoreInfo, resendInSeconds,
                submitButtonStringId, tryOtherOptionModel);
        otpVerificationView.setActionListener(otpViewListener);
        // The previously entered OTP is wiped only when the presenter requests it, for example
        // when resetting the view.
        if (clearEnteredOtp)
            otpVerificationView.resetInput();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 1001 closes this screen with RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == 1027) {
            if (data == null) return;
            SignupReferralResponse response = data.getParcelableExtra("qr_scan_response");
            boolean isQrScan = data.getBooleanExtra("isQrScan", false);
            if (response == null) return;
            userDetailLayout.setReferralCode(response.getCode());
            userDetailLayout.closeQrScanner();
            userDetailLayout.setReferralCodeValid(response.isValid());
            presenter.onQrScanResult(response, isQrScan);
        }

    }

    @Override
    public void onDestroy() {
        // The view, the SMS helper and the presenter are released before super.onDestroy runs.
        otpVerificationView.release();
        if (truecallerHelper != null) {
            truecallerHelper.stop();
        }
        this.presenter.stop();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press hides the keyboard, then default key handling continues.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            AppUtils.hideKeyboard(otpEditText);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (awaitingResult) {
            awaitingResult = false;
        }
    }

    /**
     * Must only run after truecallerHelper is created; initTruecaller is its only caller. The
     * presenter is told the retriever has started.
     */
    public final void startTruecaller() {
        truecallerHelper.start(this);
        presenter.onSmsRetrieverStarted();
    }
}
