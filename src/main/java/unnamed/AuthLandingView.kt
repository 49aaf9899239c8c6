package unnamed

import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel
import com.lormevan.consumer.social_login.LinkingFragmentInitModel
import com.lormevan.consumer.social_login.OTPConfig
import com.lormevan.consumer.social_login.PrimaryAuthOptionInitConfig
import com.lormevan.consumer.social_login.models.OnBoardingData
import com.lormevan.consumer.social_login.otp.OTPBottomSheet

/** The sign-in host as its presenter (AuthActivityPresenterV2) sees it. */
interface AuthLandingView {
    fun getScreenName(): String
    fun showLoginOptions(config: PrimaryAuthOptionInitConfig)
    fun showOneTapSignIn(result: BeginSignInResult)
    fun showOneTapBottomSheet(callback: CredentialsCallback)
    fun openForgotPasswordNextPage(data: ForgotPasswordNextPageData?)
    fun showError(message: String?)
    fun showInfo(data: IconTitleSubTitleModel?)
    fun hideProgress()
    fun showOtpScreen(
        config: OTPConfig, authStatus: OTPBottomSheet.AuthStatusCallback?, deleteMessage: Boolean,
        isPhoneOtp: Boolean, message: String?
    )
    fun openOnBoarding(
        data: OnBoardingData, mode: String, otpVerificationToken: String?, oAuthVerificationToken: String?,
        weChatVerificationToken: String?, type: Int, verificationToken: String?
    )
    fun openLinkAccount(model: LinkingFragmentInitModel)
    fun onAuthenticationSuccess()
}
