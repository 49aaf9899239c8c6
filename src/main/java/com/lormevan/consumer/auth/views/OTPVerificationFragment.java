/*
 * A fragment that runs OTP entry and sign-up details in a passive-view arrangement with
 * OTPVerifyPresenter. onActivityCreated reads the verification config from the arguments, builds
 * the presenter with this fragment as its view, and binds the widgets. It then sets up the SMS
 * retriever helper when available and shows consent questions before starting the presenter. From
 * then on the presenter drives the screen through the OtpVerifyView callbacks, such as
 * onUserDetailsReady, onOtpViewSetup and onOtpFilled. User actions flow back to the presenter
 * through otpViewListener, the referral listener and submitOtp. Every callback depends on the view
 * fields that initViews assigns, so no presenter call may come before initViews.
 */
package com.lormevan.consumer.auth.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.ui.custom.OtpVerificationView;
import com.lormevan.consumer.ui.custom.UserDetailLayout;
import com.lormevan.consumer.ui.view.ConsentCustomView;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SignupReferralView;
import com.truecaller.android.sdk.TrueProfile;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.AppConfigHolder;
import unnamed.AppUtils;
import unnamed.BranchSessionHandler;
import unnamed.DrawableUtils;
import unnamed.Logger;
import unnamed.AuthNavigator;
import unnamed.OtpVerifyView;
import unnamed.OtpViewListener;
import unnamed.RegistrationHandler;
import unnamed.ResourceUtils;
import unnamed.AnalyticsLogger;
import unnamed.SignupView;
import unnamed.SmsRetrieverHelper;
import unnamed.StringUtils;
import unnamed.VersionConfigManager;
import unnamed.TermsTextHelper;

public class OTPVerificationFragment extends BaseFragment
        implements View.OnClickListener, OtpVerifyView, SmsRetrieverHelper.SmsListener {


    /**
     * These view references stay null until initViews runs from onActivityCreated.
     */
    public OtpVerificationView otpView;
    public SignupView presenter;
    public ScrollView scrollView;
    public View contentView;
    /**
     * Set the first time the OTP changes or the presenter asks to scroll, so later OTP edits do
     * not force the scroll view down again.
     */
    public boolean shouldScrollToBottom;
    public OyoEditText otpEditText;
    public OyoTextView bottomTextView;
    public UserDetailLayout userDetailLayout;
    public OyoTextView sendButton;
    public SmsRetrieverHelper trueCallerClient;
    public LinearLayout submitContainer;
    public LinearLayout signUpContainer;
    public RegistrationHandler registrationHandler;
    /**
     * Set true when the loader is hidden and cleared again on the next onResume.
     */
    public boolean isPaused = false;

    /**
     * Attached to the OTP card in onOtpViewSetup; each callback forwards the card's action to the
     * presenter.
     */
    public OtpViewListener otpViewListener = new OtpViewListener() {
        @Override
        public void onDismiss() {
            presenter.dismiss();
        }

        @Override
        public void onClearFields() {
            presenter.clearFields();
        }

        @Override
        public void onShowKeyboard() {
            presenter.showKeyboard();
        }

        @Override
        public void onOtpChanged(String otpFocused) {
            if (!shouldScrollToBottom) {
                scrollToBottom();
                shouldScrollToBottom = true;
                otpEditText.requestFocus();
            }
        }

        @Override
        public void onSignupSuccess() {
            presenter.onSignupSuccess();
        }
    };

    @Override
    public String getScreenName() {
        return "Otp verification";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_otp_verify, container, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Precondition: the arguments must hold this key. A null config fails at the
        // showConsentQuestions call below.
        OTPVerificationConfig verificationConfig = getArguments().getParcelable
                ("otp_verification_config");

        // The presenter is built first because initTrueCaller calls presenter.hideLoader.
        // initViews must come before the consent step, which hides bottomTextView. presenter.start
        // comes last so its callbacks find bound views.
        presenter = new OTPVerifyPresenter(this, new AuthNavigator(activity),
                verificationConfig);
        initViews();
        initTrueCaller();
        showConsentQuestions(verificationConfig.consentQuestions,
                verificationConfig.userAuthObj);
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isPaused) {
            isPaused = false;
        }
    }

    /**
     * Any request code is accepted. The result is used only when the intent carries a
     * qr_scan_response, and isQrScan defaults to false when absent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        SignupReferralResponse referralInfo =
                data.getParcelableExtra("qr_scan_response");
        boolean isQrScan = data.getBooleanExtra("isQrScan", false);

        if (referralInfo == null) {
            return;
        }

        userDetailLayout.setReferralCode(referralInfo.getCode());
        userDetailLayout.closeQrScanner();

        presenter.showReferralResult(referralInfo, isQrScan);
    }

    /**
     * Wires the send button to submitOtp and the referral widget's focus, apply and remove
     * callbacks; initViews calls it after userDetailLayout is bound.
     */
    public final void setupReferralListener() {
        sendButton.setOnClickListener(v -> onSendClick(v));
        userDetailLayout.setSignupReferralViewListener(new SignupReferralView.ReferralListener() {
            @Override
            public void onInputFocused() {
                userDetailLayout.startQrScan();
                presenter.navigateToHome();
            }

            @Override
            public void onApplyClicked() {
                String code = userDetailLayout.getReferralCode();
                userDetailLayout.refreshReferralView();
                AppUtils.hideKeyboard(otpEditText);
                presenter.showMessage(code);
            }

            @Override
            public void onRemoveClicked() {
                userDetailLayout.startQrScan();
            }
        });
    }

    /**
     * Null checks are needed because otpView and presenter exist only after onActivityCreated, and
     * trueCallerClient only when the SMS retriever is available.
     */
    @Override
    public void onDestroy() {
        if (otpView != null) {
            otpView.cancelTimer();
        }
        if (trueCallerClient != null) {
            trueCallerClient.release();
        }
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }

    /**
     * Nothing happens unless success is true. Example: success true, referral disabled and code
     * "ABC" fills the field, stops the scanner and passes the code to the presenter. The same call
     * with code "" does nothing.
     */
    public final void handleReferralCode(boolean success, String referralCode) {
        if (success && AppConfigHolder.getInstance().isReferralEnabled()) {
            userDetailLayout.hideReferralView();
        } else if (success && !StringUtils.isNullOrEmpty(referralCode)) {
            userDetailLayout.setReferralCode(referralCode);
            userDetailLayout.stopQrScan();
            presenter.showPhoneError(referralCode);
        }
    }

    /**
     * Passes the detail layout state, the OTP view state and the send button's enabled flag to the
     * presenter before stopping.
     */
    @Override
    public void onStop() {
        presenter.showOtpScreen(userDetailLayout.getViewState(),
                otpView.getViewState(), sendButton.isEnabled());
        super.onStop();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachTouchListeners(view);
    }

    private void onSendClick(View v) {
        submitOtp();
    }

    private boolean onFormTouch(View v, MotionEvent event) {
        AppUtils.hideKeyboardForActivity(getActivity());
        return false;
    }

    public final void scrollToBottom() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Recursive: every view except EditText gets a touch listener that hides the keyboard, so
     * tapping an input keeps it open. The listener returns false, so the touch is not consumed and
     * child clicks still work.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void attachTouchListeners(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> onFormTouch(v, event));
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                attachTouchListeners(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * A null list leaves the terms text visible; a non-null list, even an empty one, shows the
     * consent view and hides it.
     */
    public final void showConsentQuestions(ArrayList<GdprQuestion> consentQuestions, User user) {
        if (consentQuestions != null) {
            showConsentView(consentQuestions, user);
            bottomTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets gdprConsentTaken to false before showing, and each checkbox change writes isChecked
     * back into the same User. updateSubmitButton later treats a non-null value as consent already
     * handled.
     */
    public final void showConsentView(final ArrayList<GdprQuestion> consentQuestions, final User user) {
        user.gdprConsentTaken = false;
        ConsentCustomView consentCustomView = (ConsentCustomView) findViewById(R.id.consent_view_new_user);
        consentCustomView.initView(activity, false, getScreenName());
        consentCustomView.setVisibility(View.VISIBLE);
        consentCustomView.setUpRecyclerView(consentQuestions,
                (isChecked, updated) -> setGdprConsent(user, isChecked, updated));
        AnalyticsTracker tracker = new AnalyticsTracker(getScreenName());
        tracker.trackEvent("Consent Bottom View");
    }

    /**
     * The TrueCaller profile is applied after the user's own details, so its name wins. For
     * example, first name "A" and last name "B" give "A B". Its email replaces the user's only
     * when non-empty.
     */
    public void fillUserDetails(final User user, TrueProfile profile, boolean isNewUser,
                                boolean isVerifiedViaTrueCaller) {
        if (isNewUser && user != null) {
            userDetailLayout.setName(user.name);
            userDetailLayout.setEmail(user.email);
        }
        if (isVerifiedViaTrueCaller && profile != null) {
            userDetailLayout.setName(profile.firstName + " " + profile.lastName);
            if (!TextUtils.isEmpty(profile.email)) {
                userDetailLayout.setEmail(profile.email);
            }
        }
    }

    /**
     * The presenter's loading state is cleared before leaving the screen through onBackPressed.
     */
    @Override
    public void onUserRegistered(User user, boolean isNewUser, UserAnalyticsData mobileAnalyticsData) {
        this.registrationHandler.handleRegistration(user, isNewUser, mobileAnalyticsData);
        this.presenter.setLoading(false);
        onBackPressed();
    }

    public final void initViews() {
        initOyoToolbar();
        otpView = (OtpVerificationView) findViewById(R.id.otp_verification_card);
        otpEditText = otpView.getEditText();
        sendButton = (OyoTextView) findViewById(R.id.btn_send);
        contentView = findViewById(R.id.view_layout);
        scrollView = (ScrollView) findViewById(R.id.scroll_sign_up);
        userDetailLayout = (UserDetailLayout) findViewById(R.id.user_detail_layout);
        bottomTextView = (OyoTextView) findViewById(R.id.bottom_string);
        submitContainer = (LinearLayout) findViewById(R.id.layout_container_submit);
        signUpContainer = (LinearLayout) findViewById(R.id.layout_container_sign_up);
        userDetailLayout.setScreenName(getScreenName());
        setupReferralListener();
    }

    public final void initTrueCaller() {
        if (VersionConfigManager.getInstance().isSmsRetrieverAvailable()) {
            trueCallerClient = new SmsRetrieverHelper(activity);
            startTrueCallerFlow();
        }
    }

    /**
     * Builds a bottom-to-top gradient between the two colours, used only when the amount is shown.
     */
    public final void setSubmitBackground() {
        GradientDrawable gradientDrawable =
                DrawableUtils.createGradientDrawable(
                        new int[]{ResourceUtils.getColor(getContext(), R.color.white),
                                ResourceUtils.
                                        getColor(getContext(), R.color.white_with_opacity_54)},
                        GradientDrawable.Orientation.BOTTOM_TOP);
        submitContainer.setBackground(gradientDrawable);
    }

    /**
     * The submit container must be removed from its frame before addView, because Android rejects
     * adding a view that still has a parent. A second call would find it already inside
     * signUpContainer.
     */
    public final void moveSubmitToContainer() {
        ((FrameLayout) findViewById(R.id.layout_container)).removeView(submitContainer);
        signUpContainer.addView(submitContainer);
    }

    @Override
    public void onSmsReceived(Intent intent) {
        Logger.log("Failed to receive the sms from google sms retriever.");
    }

    @Override
    public boolean onBackPressed() {
        this.presenter.onBackPressed();
        return super.onBackPressed();
    }

    public static void setGdprConsent(final User user, boolean isChecked, boolean updated) {
        user.gdprConsentTaken = isChecked;

    }

    @Override
    public void setTitle(String title) {
        setToolbarTitle(title);
    }

    public void showErrorMessage(int resStringId) {
        activity.showSnackbar(ResourceUtils.getString(resStringId));
    }

    @Override
    public void onOtpRequested() {
        setLoading(true);
        otpView.startTimer();
    }

    /**
     * Entering the loading state also stops the countdown and empties the OTP boxes; contentView
     * visibility follows the flag.
     */
    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            otpView.cancelTimer();
            clearOtpView();
        }
        contentView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A manually supplied OTP submits straight away through the send button's click handler, while
     * an autofilled one waits for the user to press send.
     */
    @Override
    public void onOtpFilled(boolean isAutoFill, String otp) {
        otpEditText.setText(otp);
        otpView.fillOtp(otp);
        if (!isAutoFill) {
            sendButton.performClick();
        }
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onPaymentMethodSelected(UserPaymentMethod userPaymentMethod) {

    }

    @Override
    public void onEmptyOtp() {
        otpEditText.setInvalid(true);
        showErrorMessage(R.string.please_enter_otp);
        otpEditText.requestFocus();
    }

    @Override
    public void onSignupFinished() {
        activity.dismissLoadingDialog();
        AnalyticsLogger.logVerificationSuccess();
        AppUtils.hideKeyboardForActivity(activity);
        onBackPressed();
    }

    /**
     * Runs only when isNotActive returns false. It collects email, name and referral code from the
     * detail layout and sends them with the typed OTP to the presenter.
     */
    public final void submitOtp() {
        if (!isNotActive()) {
            presenter.showError();
            AppUtils.hideKeyboard(otpEditText);
            UserEnteredDetails details = new UserEnteredDetails(userDetailLayout
                    .getEmail(), userDetailLayout.getName(), userDetailLayout.getReferralCode());
            presenter.proceedWithDetails(otpEditText.getText().toString(), details);
        }

    }

    @Override
    public void onNavigationClick() {
        presenter.onBackPressed();
    }

    /**
     * The activity can be null once the fragment is detached, so the back navigation is skipped
     * then.
     */
    @Override
    public void onNavigateBack() {
        if (activity == null) {
            return;
        }
        AppUtils.hideKeyboardForActivity(activity);
        activity.onBackPressed();
    }

    @Override
    public void onLoaderHidden() {
        activity.dismissLoadingDialog();
        isPaused = true;
    }

    @Override
    public void onScrollToBottom() {
        scrollToBottom();
        shouldScrollToBottom = true;
    }

    @Override
    public void onUserFound(User user) {
        updateSubmitButton(false, user);
        otpView.onExistingUser();
    }

    /**
     * Without an amount, the submit container is moved into the sign-up container. With an amount,
     * a spacer is added after layout and the gradient background is applied instead.
     */
    @Override
    public void onOtpViewSetup(boolean showAmount, int amount, int timeInSeconds,
                               boolean transactionFailed, boolean clearOtp,
                               TryOtherOptionModel tryOtherOption) {
        otpView.setUp(showAmount, amount, timeInSeconds, tryOtherOption);
        otpView.setActionListener(otpViewListener);
        if (clearOtp) otpView.resetOtpInput();
        if (!showAmount) {
            moveSubmitToContainer();
        } else {
            addSpacerDelayed();
            setSubmitBackground();
        }

    }

    @Override
    public void onEmailError(String email) {
        presenter.showEmailError(email);
    }

    @Override
    public void clearOtpView() {
        otpView.clearOtp();
    }

    @Override
    public void invalidateEmail() {
        userDetailLayout.invalidateEmail();
    }

    @Override
    public void invalidateName() {
        userDetailLayout.invalidateName();
    }

    @Override
    public void closeQrScanner() {
        userDetailLayout.closeQrScanner();
    }

    /**
     * Existing users get a wrap-width Submit button with details and terms hidden. New users get a
     * full-width Create account button, and the terms show only while gdprConsentTaken is null,
     * meaning consent was never asked.
     */
    public final void updateSubmitButton(boolean isNewUser, User userAuthObj) {
        if (!isNewUser) {
            userDetailLayout.setVisibility(View.GONE);
            bottomTextView.setVisibility(View.GONE);
            sendButton.setText(R.string.submit);
            ViewGroup.LayoutParams lp = sendButton.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            sendButton.setLayoutParams(lp);
        } else {
            sendButton.setText(R.string.create_account);
            userDetailLayout.setVisibility(View.VISIBLE);
            bottomTextView.setVisibility(userAuthObj.gdprConsentTaken == null ?
                    View.VISIBLE :
                    View.GONE);
            ViewGroup.LayoutParams lp = sendButton.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            sendButton.setLayoutParams(lp);
        }
    }

    /**
     * The spacer matches the send button's measured height, with 15 dp converted to pixels above
     * and below it.
     */
    private void addSpacerView() {
        int height = sendButton.getHeight();

        View view = new View(activity);
        int margin = AppUtils.dpToPx(15.0f);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, height);
        params.topMargin = margin;
        params.bottomMargin = margin;
        signUpContainer.addView(view, params);
    }

    /**
     * Posted to the send button so it runs after layout; before that, getHeight would return 0 and
     * the spacer would be flat.
     */
    public final void addSpacerDelayed() {
        sendButton.post(() -> OTPVerificationFragment.this.addSpacerView());
    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }

    @Override
    public void onError(Exception e) {

    }

    /**
     * Failures are ignored. An empty code first starts a Branch session and then calls
     * handleReferralCode with that same empty code, which can only hide the referral view when
     * referral is enabled.
     */
    @Override
    public void onReferralCodeFetched(boolean success, String referralCode) {
        if (!success) {
            return;
        }
        if (TextUtils.isEmpty(referralCode)) {
            BranchSessionHandler.startBranchSession(
                    activity, () -> handleReferralCode(success, referralCode));
            return;
        }
        handleReferralCode(success, referralCode);
    }

    /**
     * Called only from initTrueCaller right after trueCallerClient is created, so the client is
     * non-null here.
     */
    public final void startTrueCallerFlow() {
        trueCallerClient.setListener(this);
        this.presenter.hideLoader();
    }

    @Override
    public void onReferralCodeValidated(boolean isValid) {
        this.userDetailLayout.setReferralCodeValid(isValid);
    }

    /**
     * Uses userAuthObj for the phone number and the consent check, but verificationConfig.user for
     * the prefilled name and email.
     */
    @Override
    public void onUserDetailsReady(OTPVerificationConfig  verificationConfig, String trace) {
        TermsTextHelper.setTermsText(activity, bottomTextView);
        User user = verificationConfig.userAuthObj;
        setUserAndMobile(user);
        boolean isNewUser = verificationConfig.isNewUser;
        updateSubmitButton(isNewUser, user);
        fillUserDetails(
                verificationConfig.user,
                verificationConfig.trueProfile, isNewUser, verificationConfig.isVerifiedViaTrueCaller);
    }

    public final void setUserAndMobile(User user) {
        otpView.setUserAndMobileNumber(user.countryCode, user.phone);
    }
}
