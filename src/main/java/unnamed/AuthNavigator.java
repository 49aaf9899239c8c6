package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.auth.IntegrityException;
import com.lormevan.consumer.auth.model.AuthViewType;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.Country;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.AuthOptionsConfig;
import com.lormevan.consumer.social_login.AuthWebViewActivity;
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig;
import com.lormevan.consumer.social_login.landing.views.AuthGenericViewFragment;
import com.lormevan.consumer.social_login.landing.views.OtherAuthOptionsDialog;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;
import com.lormevan.consumer.social_login.models.LinkEmailRequest;
import com.lormevan.consumer.social_login.models.OtpVerificationSheetData;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.lormevan.consumer.social_login.presenter.SocialLoginView;
import com.lormevan.consumer.social_login.views.AuthActivityV2;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OtpAuthVerificationResponse;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Carries out what the sign-in presenters decide on their host screen: progress, messages, and
 * the answer that the screen gives to whoever started it for a result (LoginInterceptor reads
 * "user", "user_analytics_data" and "error_message").
 */
public class AuthNavigator implements AuthMessenger, LandingNavigator {
    public final BaseActivity activity;

    public AuthNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    /** The user is signed in: the host answers RESULT_OK with the user and how it went. */
    public void onLoginSuccess(User user, UserAnalyticsData userAnalyticsData) {
        Intent data = new Intent();
        data.putExtra("user", user);
        data.putExtra("user_analytics_data", userAnalyticsData);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /** Leaves without a signed-in user; a non-null message goes back as the error. */
    public void finishWithResult(String errorMessage) {
        Intent data = new Intent();
        data.putExtra("error_message", errorMessage);
        activity.setResult(Activity.RESULT_CANCELED, data);
        activity.finish();
    }

    /** Opens the page of the data's view type (e.g. the forgot-password form) over the sign-in screen. */
    public void openAuthPage(AuthViewType data, SocialLoginView presenter) {
        AuthGenericViewFragment fragment = AuthGenericViewFragment.FACTORY.newInstance(presenter);
        Bundle arguments = new Bundle();
        arguments.putString("view_type", data.getViewType());
        arguments.putParcelable("view_data", data);
        fragment.setArguments(arguments);
        activity.addFragmentSlideRight(fragment, R.id.auth_container, true, true, data.getViewType());
    }

    public void showLoader() {
        activity.showDefaultLoading();
    }

    public void hideLoader() {
        activity.dismissLoadingDialog();
    }

    public void showAuthError(String message) {
        hideLoader();
        showOtpError(message);
    }

    /** A refusal, also shown in the OTP sheet if one is open (its auth-error broadcast): it stays open for another code. */
    public void showOtpError(String message) {
        showErrorMessage(message);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("action_otp_auth_error").putExtra("error_message", message));
    }

    /** The OTP sheet's code was taken: the sheet closes. */
    public void closeOtpSheet() {
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("otp_sheet");
        if (sheet instanceof DialogFragment) {
            ((DialogFragment) sheet).dismissAllowingStateLoss();
        }
    }

    @Override
    public void showProgress() {
        activity.showDefaultLoading();
    }

    @Override
    public void showProgress(String message) {
        activity.showLoading(message);
    }

    @Override
    public void showProgressWithMessage(String message) {
        activity.showLoading(message);
    }

    @Override
    public void hideProgress() {
        activity.dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showMessage(message, activity);
    }

    @Override
    public void showMessageFromRes(int messageRes) {
        AppUtils.showToastById(messageRes, activity);
    }

    /** No integrity service vouches for this app here: every token request fails. */
    @Override
    public void requestToken(TokenRequest request) {
        request.fail(new IntegrityException(-1, "no integrity token"));
    }

    @Override
    public void showToast(int messageRes) {
        AppUtils.showToastById(messageRes, activity);
    }

    @Override
    public void showAlert(String message) {
        AppUtils.showMessageWithFlags(message, activity, true, true);
    }

    @Override
    public void showErrorMessage(String message) {
        AppUtils.showMessage(message, activity);
    }

    @Override
    public void showSuccess(String message) {
        AppUtils.showMessage(message, activity);
    }

    @Override
    public void showReferralCodeError(String message) {
        AppUtils.showMessage(message, activity);
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboardForActivity(activity);
    }

    @Override
    public void onOtpSent() {
        hideProgress();
    }

    @Override
    public void onVerificationComplete() {
        hideProgress();
    }

    @Override
    public void finish() {
        activity.finish();
    }

    /** Whether the login config lets the user pick another country on the sign-in screens. */
    public boolean countrySelectionEnabled;

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public List<LoginOption> parseLoginOptions(List<LoginOption> loginOptions) {
        if (loginOptions == null) {
            return null;
        }
        List<LoginOption> options = new ArrayList<>();
        for (LoginOption option : loginOptions) {
            if (option != null) {
                options.add(option);
            }
        }
        return options.isEmpty() ? null : options;
    }

    /** Opens the "other options" sheet with the options that the first screen did not show. */
    @Override
    public void showCountryPicker(SecondaryAuthOptionInitConfig config,
                                  PrimaryAuthOptionsFragment2.CountrySelectionListener listener) {
        new OtherAuthOptionsDialog(activity, listener).showWithConfig(config);
    }

    @Override
    public void reset() {
        activity.getSupportFragmentManager().popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void updateCountrySelection(boolean enabled) {
        countrySelectionEnabled = enabled;
    }

    /** The country list, the given country checked; the one tapped goes to the listener. */
    public void openCountryPicker(Country country, CountryListener listener) {
        CountrySelectionDialog dialog = new CountrySelectionDialog(activity);
        dialog.setup(country, picked -> {
            dialog.dismiss();
            listener.onCountryChanged(picked);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();
    }

    /** A number was refused: the screen stays on the entry, with nothing loading. */
    public void onInvalidPhoneNumber() {
        hideLoader();
    }

    /** Sends the sign-in text through WhatsApp; without WhatsApp the user is told. */
    public void openWhatsApp(String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
                .putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(send);
        } catch (ActivityNotFoundException e) {
            showErrorMessage(ResourceUtils.getString(R.string.error_occurred));
        }
    }

    /** Truecaller shared no profile: the user is told and goes on with the other options. */
    public void onTruecallerFailed() {
        showAuthError(ResourceUtils.getString(R.string.error_occurred));
    }

    /** Truecaller shared the profile: it is being signed in with. */
    public void onTruecallerSuccess() {
        showLoader();
    }

    /** Opens the option's own form in the other-options sheet. */
    public void openLoginOption(LoginOption loginOption) {
        AuthOptionsConfig options = new AuthOptionsConfig();
        options.setOptions(Collections.singletonList(loginOption));
        new OtherAuthOptionsDialog(activity, country -> {
        }).showWithConfig(new SecondaryAuthOptionInitConfig(null, null, options, activity.getScreenName(), false));
    }

    /** Google sign-in on Google's page in the sign-in web view, for the account hinted at if any. */
    public void openGoogleLogin(String loginHint) {
        String url = ApiEndpoints.getAuthUrlForGoogle();
        if (loginHint != null && !loginHint.isEmpty()) {
            url = android.net.Uri.parse(url).buildUpon().appendQueryParameter("login_hint", loginHint).build().toString();
        }
        activity.startActivity(new Intent(activity, AuthWebViewActivity.class)
                .putExtra("url_string", url)
                .putExtra("webview_security_key", new RedirectStateGenerator().generate()));
    }

    /** Leaves with the answer of a profile check that the account screen asked for. */
    public void sendProfileUpdateResult(String type, String emailVerificationToken, String authMode,
                                        String phoneVerificationToken, boolean success) {
        sendProfileUpdateResult(type, emailVerificationToken, authMode, phoneVerificationToken, success, null);
    }

    public void sendProfileUpdateResult(String type, String emailVerificationToken, String authMode,
                                        String phoneVerificationToken, boolean success, String message) {
        Intent data = new Intent();
        data.putExtra("type", type);
        data.putExtra("email_verification_token", emailVerificationToken);
        data.putExtra("auth_mode", authMode);
        data.putExtra("phone_verification_token", phoneVerificationToken);
        data.putExtra("success", success);
        data.putExtra("error_message", message);
        activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        activity.finish();
    }

    public void showPhoneUpdateError(String message) {
        showErrorMessage(message);
    }

    public void showProgressDialog(String message, boolean cancelable) {
        showProgressWithMessage(message);
    }

    /** Google's one-tap sheet is offered only on the sign-in host, while it is in front. */
    public boolean canShowOneTap() {
        return activity instanceof AuthActivityV2 && !activity.isFinishing();
    }

    public void showOneTapLogin() {
        AppPreferences.setOneTapShown();
        ((AuthActivityV2) activity).presenter.showOneTapSheet();
    }

    /** The page of the tag that links a pending login once its token comes. */
    public LinkHandler getLinkHandler(String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment instanceof LinkHandler ? (LinkHandler) fragment : emailCheck;
    }

    /** The profile check's email, waiting for its provider's code (showEmailOtpDialog). */
    private LinkHandler emailCheck;

    /**
     * A phone to verify for a profile check: an OTP goes to the number, and the code entered in the
     * OTP sheet is checked; a right code is the auth code of the verification.
     */
    public void showPhoneOtpDialog(int mode, OtpVerificationSheetData data, String countryCode, String phone,
                                   String message, DialogCallback callback, String screenName) {
        showLoader();
        new AuthApiClient().sendOtp(phone, countryCode, null, "update", new ResponseListener<AnalyticsEvent>() {
            @Override
            public void onResponse(AnalyticsEvent response) {
                hideLoader();
                OTPBottomSheet.FACTORY.newInstance(4, null, countryCode, phone, message, new VerificationCallback() {
                    @Override
                    public void verify(String otp) {
                        verifyPhoneOtp(countryCode, phone, otp, data, callback);
                    }

                    @Override
                    public void cancel() {
                        callback.onDismiss();
                    }
                }, screenName, "profile_verification").show(activity.getSupportFragmentManager(), "otp_sheet");
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                hideLoader();
                callback.onVerificationResult(false, false, error != null ? error.message : null);
            }
        });
    }

    private void verifyPhoneOtp(String countryCode, String phone, String otp, OtpVerificationSheetData data,
                                DialogCallback callback) {
        User user = new User();
        user.countryCode = countryCode;
        user.phone = phone;
        user.code = otp;
        new OtpInteractor().verifySignUpOtp(user, new ResponseListener<OtpAuthVerificationResponse>() {
            @Override
            public void onResponse(OtpAuthVerificationResponse response) {
                if (response != null && response.isOtpValid()) {
                    data.authCode = otp;
                    closeOtpSheet();
                    callback.onVerificationComplete(true, false, AuthNavigator.this::showErrorMessage);
                } else {
                    showOtpError(ResourceUtils.getString(R.string.invalid_otp));
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                showOtpError(error != null ? error.message : ResourceUtils.getString(R.string.error_occurred));
            }
        });
    }

    /**
     * An email to verify: the email-verification sheet, as a link by email opens it; the code that
     * the provider's page brings back is the auth code of the verification.
     */
    public void showEmailOtpDialog(int mode, OtpVerificationSheetData data, LinkEmailRequest request,
                                   ResultCallbackBase callback, String screenName) {
        emailCheck = (login, tokens) -> {
            data.authCode = tokens.getAuthCode();
            callback.onResult(true);
        };
        new LinkAccountNavigator(activity).openLinkEmail(mode, null, request, null, screenName, 0);
    }
}
