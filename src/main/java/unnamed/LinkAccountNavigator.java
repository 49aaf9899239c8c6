package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.OtpAuthVerificationResponse;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.AuthWebViewActivity;
import com.lormevan.consumer.social_login.LinkingFragmentInitModel;
import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig;
import com.lormevan.consumer.social_login.models.LinkEmailRequest;
import com.lormevan.consumer.social_login.models.LinkNumberRequest;
import com.lormevan.consumer.social_login.models.SignUpRequestVM;
import com.lormevan.consumer.social_login.otp.OTPBottomSheet;
import com.lormevan.consumer.social_login.views.EmailVerificationBottomSheetView;
import com.lormevan.consumer.social_login.views.AuthActivityV2;
import com.lormevan.consumer.social_login.views.LinkAccountDialog;
import com.lormevan.consumer.social_login.models.LinkingRequestVm;
import com.lormevan.consumer.social_login.models.OnBoardingData;
import com.lormevan.consumer.social_login.onboarding.OnBoardingFragment;

/** Carries out what the linking screen's presenter decides, on the sign-in host screen. */
public class LinkAccountNavigator extends AuthNavigator {

    public LinkAccountNavigator(BaseActivity activity) {
        super(activity);
    }

    public void showError(String message) {
        showErrorMessage(message);
    }

    /** The login is linked to the account: the host answers with its user. */
    public void onLinkingComplete(User user, UserAnalyticsData userAnalyticsData) {
        onLoginSuccess(user, userAnalyticsData);
    }

    /** A new user goes on to the sign-up form. */
    public void openOnBoarding(OnBoardingData data, String mode, String phoneVerificationToken,
                               String emailVerificationToken, int linkType) {
        openOnBoarding(new OnBoardingFragmentInitConfig(data.onBoardingType, mode, phoneVerificationToken, null,
                emailVerificationToken, data, null));
    }

    public void openOnBoarding(OnBoardingFragmentInitConfig config) {
        activity.addFragment(OnBoardingFragment.newInstance(config), R.id.auth_container, true, true, "on_boarding");
    }

    public void onOnBoardingFailed(String error) {
        showErrorMessage(error != null ? error : ResourceUtils.getString(R.string.error_occurred));
    }

    public void close() {
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * The dialog that confirms the link to the account picked (its link token goes into the
     * request), for the phone that the login on the linking page verified.
     */
    public void startOtpLinking(int mode, String linkToken, LinkingRequestVm requestVm, LinkingDialogCallback callback,
                                String screenName) {
        requestVm.setLinkToken(linkToken);
        LinkingFragmentInitModel login = activity.getSupportFragmentManager().findFragmentByTag("link_account")
                .requireArguments().getParcelable("init_config");
        LinkNumberRequest request = new LinkNumberRequest(login.getCountryCode(), login.getPhone());
        LinkAccountDialog dialog = new LinkAccountDialog(activity, 0);
        dialog.bindPresenter(request, request, new SignUpRequestVM(), callback::onResult, screenName);
        dialog.show();
    }

    /** The dialog that confirms the link of a social login (Facebook, Google) to the account picked, by its email. */
    public void startSocialLinking(int mode, LinkingRequestVm requestVm, String userId, String email, String phone,
                                   LinkingDialogCallback callback, String screenName) {
        LinkEmailRequest request = new LinkEmailRequest(email);
        LinkAccountDialog dialog = new LinkAccountDialog(activity, 0);
        dialog.bindPresenter(request, request, new SignUpRequestVM(), callback::onResult, screenName);
        dialog.show();
    }

    /**
     * The account is to be linked by its phone: an OTP goes to the number, and the code entered in
     * the OTP sheet is checked; a right code answers the callback with a link.
     */
    public void openLinkPhone(int linkType, SignUpRequestVM model, LinkNumberRequest request, LinkAccountCallback callback,
                              String screenName, String gaAction) {
        showLoader();
        new AuthApiClient().sendOtp(request.getPhone(), request.getCountryCode(), null, "login",
                new ResponseListener<AnalyticsEvent>() {
                    @Override
                    public void onResponse(AnalyticsEvent response) {
                        hideLoader();
                        OTPBottomSheet.FACTORY.newInstance(4, null, request.getCountryCode(), request.getPhone(), null,
                                new VerificationCallback() {
                                    @Override
                                    public void verify(String otp) {
                                        verifyLinkOtp(request, otp, callback);
                                    }

                                    @Override
                                    public void cancel() {
                                    }
                                }, screenName, gaAction).show(activity.getSupportFragmentManager(), "otp_sheet");
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        hideLoader();
                        showErrorMessage(error != null ? error.message : ResourceUtils.getString(R.string.error_occurred));
                    }
                });
    }

    private void verifyLinkOtp(LinkNumberRequest request, String otp, LinkAccountCallback callback) {
        User user = new User();
        user.countryCode = request.getCountryCode();
        user.phone = request.getPhone();
        user.code = otp;
        new OtpInteractor().verifySignUpOtp(user, new ResponseListener<OtpAuthVerificationResponse>() {
            @Override
            public void onResponse(OtpAuthVerificationResponse response) {
                if (response != null && response.isOtpValid()) {
                    closeOtpSheet();
                    callback.onResult(true);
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
     * The account is to be linked by its email: the email-verification sheet offers the providers,
     * and the one chosen signs in on its page in the sign-in web view; on the sign-in screen the
     * linking page waits for the provider's token, which the page's redirect brings back.
     */
    public void openLinkEmail(int linkType, SignUpRequestVM model, LinkEmailRequest request, LinkAccountCallback callback,
                              String screenName, int source) {
        EmailVerificationBottomSheetView sheetView = new EmailVerificationBottomSheetView(activity);
        BaseBottomSheetDialog sheet = new BaseBottomSheetDialog(activity);
        sheetView.setListener((provider, authUrl, redirectUrl, providerName) -> {
            sheet.dismiss();
            if (activity instanceof AuthActivityV2) {
                LoginData login = new LoginData();
                login.mode = provider;
                login.callback = callback;
                ((AuthActivityV2) activity).presenter.showLoginResult("link_account", login);
            }
            activity.startActivityForResult(new Intent(activity, AuthWebViewActivity.class)
                    .putExtra("url_string", Uri.parse(authUrl).buildUpon().appendQueryParameter("state", redirectUrl).build().toString())
                    .putExtra("webview_security_key", redirectUrl), AuthActivityV2.REQUEST_WEB_LOGIN);
        });
        sheet.setContentView(sheetView);
        sheet.show();
    }
}
