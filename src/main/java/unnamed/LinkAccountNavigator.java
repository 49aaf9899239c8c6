package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.User;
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
        activity.addFragment(new OnBoardingFragment(), R.id.auth_container, true, true, "on_boarding");
    }

    public void onOnBoardingFailed(String error) {
        showErrorMessage(error != null ? error : ResourceUtils.getString(R.string.error_occurred));
    }

    public void close() {
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * The dialog that confirms a link (LinkAccountDialog) is not in the build yet, so no link is
     * confirmed here.
     */
    public void startOtpLinking(int mode, String linkToken, LinkingRequestVm requestVm, LinkingDialogCallback callback,
                                String screenName) {
    }

    /** As startOtpLinking: waits on LinkAccountDialog. */
    public void startSocialLinking(int mode, LinkingRequestVm requestVm, String userId, String email, String phone,
                                   LinkingDialogCallback callback, String screenName) {
    }
}
