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
import com.lormevan.consumer.social_login.presenter.SocialLoginView;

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
        showErrorMessage(message);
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

    /** Truecaller shared no profile: the user goes on with the other options. */
    public void onTruecallerFailed() {
        hideLoader();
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
}
