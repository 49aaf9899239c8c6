package com.lormevan.consumer.social_login.views;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.ResetPasswordActivity;
import com.lormevan.consumer.auth.model.AuthMessageModel;
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.AuthOptionsConfig;
import com.lormevan.consumer.social_login.LinkingFragmentInitModel;
import com.lormevan.consumer.social_login.OTPConfig;
import com.lormevan.consumer.social_login.PrimaryAuthOptionInitConfig;
import com.lormevan.consumer.social_login.guest.AuthWithMessageFragmentV2;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;
import com.lormevan.consumer.social_login.linking.view.LinkAccountFragment;
import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.lormevan.consumer.social_login.presenter.AuthActivityPresenterV2;
import com.lormevan.consumer.social_login.presenter.FacebookLoginPresenter;

import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import unnamed.AppUtils;
import unnamed.AuthActivityCallbacks;
import unnamed.AuthEventTracker;
import unnamed.AuthLandingView;
import unnamed.AuthNavigator;
import unnamed.CredentialsCallback;
import unnamed.EventLogger;
import unnamed.LinkAccountNavigator;
import unnamed.LoadingState;
import unnamed.PhoneVerificationData;
import unnamed.WeChatLoginAssistant;

/**
 * The sign-in screen. LoginInterceptor starts it for a result with the user so far (AUTH_MODEL),
 * auth_mode, guest_mode_available, is_from_launcher, the message for mode 2 (auth_message_data)
 * and the deep link as data, or the account screen for a profile check (profile_intent_data);
 * AuthNavigator gives the answer. Its presenter (AuthActivityPresenterV2)
 * picks the sign-in options and carries out the other sign-in providers (Facebook, WeChat).
 */
@AndroidEntryPoint
public class AuthActivityV2 extends Hilt_AuthActivityV2 implements AuthActivityCallbacks, AuthLandingView {

    private static final int REQUEST_ONE_TAP = 1101;

    /** A provider's page in the sign-in web view (AuthWebViewActivity), answered with the redirect it ended on. */
    public static final int REQUEST_WEB_LOGIN = 1102;

    @Inject
    public EventLogger eventLogger;

    public User user;

    public int authMode;

    public boolean isGuestModeAvailable;

    public boolean isFromLauncher;

    public AuthMessageModel authMessageModel;

    public Uri deepLinkUri;

    public AuthNavigator navigator;

    public AuthActivityPresenterV2 presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = getIntent().getParcelableExtra("AUTH_MODEL");
        authMode = getIntent().getIntExtra("auth_mode", 0);
        isGuestModeAvailable = getIntent().getBooleanExtra("guest_mode_available", false);
        isFromLauncher = getIntent().getBooleanExtra("is_from_launcher", false);
        authMessageModel = getIntent().getParcelableExtra("auth_message_data");
        deepLinkUri = getIntent().getData();
        setContentView(R.layout.activity_auth_v2);
        navigator = new AuthNavigator(this);
        presenter = new AuthActivityPresenterV2(this, navigator, new FacebookLoginPresenter(this),
                new WeChatLoginAssistant(this));
        // Mode 2 signs in under the caller's message; otherwise the presenter shows the options.
        if (savedInstanceState == null && isMessageMode()) {
            addFragment(AuthWithMessageFragmentV2.Companion.newInstance(authMessageModel), R.id.auth_container,
                    false, false, "auth_with_message");
        }
        // A profile check (the account screen's Verify) verifies its email or phone instead of signing in.
        LoadingState profileCheck = (LoadingState) getIntent().getSerializableExtra("profile_intent_data");
        if (profileCheck != null) {
            presenter.showProgress(profileCheck);
        } else {
            presenter.start();
        }
        // the presenter listens for WeChat's answer (posted by the WeChat callback activity)
        presenter.hideProgress();
        // The reset link that forgot password mails (/reset_password?email=&reset_password_token=) opens the reset screen.
        if (savedInstanceState == null && deepLinkUri != null && "reset_password".equals(deepLinkUri.getLastPathSegment())) {
            startActivity(new Intent(this, ResetPasswordActivity.class)
                    .putExtra("email", deepLinkUri.getQueryParameter("email"))
                    .putExtra("reset_password_token", deepLinkUri.getQueryParameter("reset_password_token")));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WEB_LOGIN && resultCode == RESULT_OK) {
            presenter.openUri(data.getData());
        }
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    /** The sign-in options screen; skipping it (guest mode) is offered when the caller allows it. */
    @Override
    public void showLoginOptions(PrimaryAuthOptionInitConfig config) {
        if (isMessageMode() || getSupportFragmentManager().findFragmentById(R.id.auth_container) != null) {
            return;
        }
        AuthOptionsConfig authConfig = config.getAuthConfig();
        authConfig.setGuestModeEnabled(isGuestModeAvailable);
        addFragment(PrimaryAuthOptionsFragment2.Companion2.newInstance(config),
                R.id.auth_container, false, false, PrimaryAuthOptionsFragment2.Companion2.getPrimaryTitle());
    }

    private boolean isMessageMode() {
        return authMode == 2 && authMessageModel != null;
    }

    /** Skipping sign-in leaves without a user and without an error. */
    @Override
    public AuthEventTracker getAuthCallback() {
        return (screenName, label) -> navigator.finishWithResult(null);
    }

    @Override
    public String getScreenName() {
        return "Auth Screen";
    }

    public void showGenericError() {
        AppUtils.showToastById(R.string.error_occurred, this);
    }

    @Override
    public void showOneTapSignIn(BeginSignInResult result) {
        try {
            startIntentSenderForResult(result.getPendingIntent().getIntentSender(), REQUEST_ONE_TAP, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            presenter.showError(e);
        }
    }

    /** Google's one-tap sheet for a saved password of this app. */
    @Override
    public void showOneTapBottomSheet(CredentialsCallback callback) {
        BeginSignInRequest request = BeginSignInRequest.builder()
                .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build())
                .build();
        Identity.getSignInClient(this).beginSignIn(request)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFailure);
    }

    @Override
    public void openForgotPasswordNextPage(ForgotPasswordNextPageData data) {
        navigator.openAuthPage(data, presenter);
    }

    @Override
    public void showError(String message) {
        navigator.showErrorMessage(message);
    }

    /** The page that ends a reset request (where the link went). */
    @Override
    public void showInfo(IconTitleSubTitleModel data) {
        navigator.openAuthPage(data, presenter);
    }

    @Override
    public void hideProgress() {
        navigator.hideProgress();
    }

    /** The OTP sheet of the phone; the presenter authenticates the phone with the code entered. */
    @Override
    public void showOtpScreen(OTPConfig config, OTPBottomSheet.AuthStatusCallback authStatus, boolean deleteMessage,
                              boolean isPhoneOtp, String message) {
        OTPBottomSheet.FACTORY.newInstanceWithConfig(config, otp -> {
            PhoneVerificationData data = new PhoneVerificationData();
            data.setCountryCode(config.getCountryCode());
            data.setPhone(config.getMobileNumber());
            data.setAuthCode(otp);
            data.setPhoneVerificationToken(config.getVerificationToken());
            presenter.startPhoneVerification(data);
        }, authStatus, deleteMessage, true, null).show(getSupportFragmentManager(), "otp_sheet");
    }

    @Override
    public void openOnBoarding(OnBoardingData data, String mode, String otpVerificationToken,
                               String oAuthVerificationToken, String weChatVerificationToken, int type,
                               String verificationToken) {
        new LinkAccountNavigator(this).openOnBoarding(presenter.createOnBoardingConfig(data, mode, otpVerificationToken,
                weChatVerificationToken, oAuthVerificationToken, verificationToken));
    }

    @Override
    public void openLinkAccount(LinkingFragmentInitModel model) {
        addFragment(LinkAccountFragment.Companion.newInstance(model), R.id.auth_container, true, false, "link_account");
    }

    @Override
    public void onAuthenticationSuccess() {
        navigator.hideLoader();
        navigator.closeOtpSheet();
    }
}
