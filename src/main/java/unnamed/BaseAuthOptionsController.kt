package unnamed

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.auth.model.EmailLoginModel
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData
import com.lormevan.consumer.auth.model.OAuthLoginOption
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption
import com.lormevan.consumer.auth.model.UserAnalyticsData
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.core.auth.model.LoginOption
import com.lormevan.consumer.social_login.AuthOptionsConfig
import com.lormevan.consumer.social_login.OTPConfig
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2
import com.lormevan.consumer.social_login.otp.OTPBottomSheet
import com.lormevan.consumer.social_login.presenter.AuthPagesPresenter
import com.lormevan.consumer.social_login.views.AuthActivityV2
import com.lormevan.consumer.social_login.views.AuthUserIdPasswordView
import com.lormevan.consumer.social_login.views.OAuthButton2
import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberView2
import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberViewLightTheme
import com.lormevan.consumer.social_login.views.IAuthEditPhoneNumberView
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueClient
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile

/**
 * Makes a sign-in screen's option buttons and runs the sign-in they start: a phone number is
 * sent an OTP (the OTP sheet asks for it), the code logs the user in, and the host screen
 * answers with the user. On the sign-in screen, its presenter takes the phone
 * (AuthActivityPresenterV2.onPhoneNumberReceived).
 */
abstract class BaseAuthOptionsController(
    protected val activity: BaseActivity,
    protected val navigator: AuthNavigator,
    private val countryListener: PrimaryAuthOptionsFragment2.CountrySelectionListener,
    private val intentLauncher: ActivityResultLauncher<IntentSenderRequest>?,
    private val theme: AuthTheme
) : AuthOptionButtonProvider, EditPhoneListener, AuthUserIdPasswordPresenter {

    private var phoneView: IAuthEditPhoneNumberView? = null

    abstract fun getEventTracker(): AuthEventTracker?

    abstract fun getScreenName(): String

    /** The phone-number entry for each phone option and the user-id/password form for each email option, in the order given. */
    override fun createOptionButtons(options: List<LoginOption>?, selectedIndex: Int, includeOther: Boolean): List<View> {
        val buttons = mutableListOf<View>()
        options?.forEach { option ->
            if (option is PhoneNumberLoginOption) {
                val view = if (theme == AuthTheme.THEME_DARK) AuthEditPhoneNumberView2(activity)
                else AuthEditPhoneNumberViewLightTheme(activity)
                view.setListener(this)
                intentLauncher?.let { view.setPhoneNumberHintLauncher(it) }
                val country = CountryDetector().getCountry(AppUtils.getCountryCodeOrDefault(true))
                // the login config's phone hint: Play services offers the device's numbers to pick from
                val hint = AppConfig.getInstance().loginOption?.isPhoneHintActive == true
                view.bindViewModel(PhoneViewModel(country, ResourceUtils.getString(R.string.enter_phone_number), hint, hint))
                phoneView = view
                buttons.add(view)
            } else if (option is EmailLoginModel) {
                val view = AuthUserIdPasswordView(this, activity)
                view.bindData(option.data)
                buttons.add(view)
            } else if (option is OAuthLoginOption && option.name.equals("facebook", ignoreCase = true)) {
                val view = OAuthButton2(activity)
                view.bind(OAuthLoginOptionMapper.facebookButton(option, true))
                view.setOnClickListener {
                    // the token that Facebook gives goes on to the social login of this mode
                    (activity as? AuthActivityV2)?.presenter?.onBureauAuthRequested(option.name, "", null)
                    (activity as? AuthActivityV2)?.presenter?.onFacebookLoginSelected()
                }
                buttons.add(view)
            } else if (option is OAuthLoginOption && option.name.equals("wechat", ignoreCase = true)) {
                val view = OAuthButton2(activity)
                view.bind(OAuthButtonData(null, option.title))
                view.setOnClickListener {
                    // WeChat's code (WXEntryActivity) goes on to the social login of this mode
                    (activity as? AuthActivityV2)?.presenter?.onBureauAuthRequested(option.name, "", null)
                    (activity as? AuthActivityV2)?.presenter?.onWeChatLoginSelected()
                }
                buttons.add(view)
            } else if (option is OAuthLoginOption && option.name.equals("truecaller", ignoreCase = true)) {
                val view = OAuthButton2(activity)
                view.bind(OAuthButtonData(null, option.title))
                view.setOnClickListener {
                    val presenter = (activity as? AuthActivityV2)?.presenter ?: return@setOnClickListener
                    val client = TrueClient(activity, object : ITrueCallback {
                        override fun onSuccesProfileShared(trueProfile: TrueProfile) {
                            navigator.onTruecallerSuccess()
                            presenter.onTruecallerProfile(trueProfile, "TRUECALLER")
                        }

                        override fun onFailureProfileShared(trueError: TrueError) {
                            navigator.onTruecallerFailed()
                            presenter.onTrueClientError(ResourceUtils.getString(R.string.error_occurred))
                        }
                    })
                    presenter.setTrueClient(client)
                    client.getTruecallerUserProfile(activity)
                }
                buttons.add(view)
            }
        }
        return buttons
    }

    override fun onSubmit(phone: String?, countryCode: String?, countryIsoCode: String?) {
        if (phone.isNullOrBlank() || countryCode.isNullOrEmpty()) {
            phoneView?.showPhoneError(true, ResourceUtils.getString(R.string.msg_invalid_phone_number))
            return
        }
        phoneView?.showPhoneError(false, "")
        val user = User()
        user.phone = phone.trim()
        user.countryCode = countryCode
        user.countryIsoCode = countryIsoCode
        val host = activity as? AuthActivityV2
        if (host != null) {
            host.presenter.onPhoneNumberReceived(user, getScreenName(), System.currentTimeMillis(), null, false)
            return
        }
        OTPBottomSheet.newInstanceWithConfig(
            OTPConfig(user, getScreenName()),
            CallBack { otp -> login(user, otp) },
            null,
            false,
            true,
            null
        ).show(activity.supportFragmentManager, "otp_sheet")
    }

    /** Logs in the user of the phone with the code; the host screen answers with the user. */
    private fun login(user: User, otp: String) {
        user.code = otp
        navigator.showLoader()
        AuthApiClient().submitUser(false, user, object : ResponseListener<User>() {
            override fun onResponse(response: User?) {
                navigator.hideLoader()
                if (response != null) {
                    navigator.onLoginSuccess(response, UserAnalyticsData(false, false, true, null, false, getScreenName(), 0L))
                }
            }

            override fun onErrorResponse(error: ServerErrorModel?) {
                navigator.showAuthError(error?.message ?: ResourceUtils.getString(R.string.error_occurred))
            }
        })
    }

    override fun requestPhoneHint(activity: AppCompatActivity?, launcher: ActivityResultLauncher<IntentSenderRequest>?) {
        if (activity == null || launcher == null) return
        Identity.getSignInClient(activity)
            .getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
            .addOnSuccessListener { intent -> launcher.launch(IntentSenderRequest.Builder(intent).build()) }
    }

    /** The forgot-password form on the sign-in screen's page for it (AuthGenericViewFragment). */
    override fun onForgotPassword(data: ForgotPasswordNextPageData, userId: String) {
        navigator.openAuthPage(data, AuthPagesPresenter(navigator, this))
    }

    override fun onRegisterAccount() {
    }

    /** The picked country goes to countryListener. */
    override fun onCountryClick(country: Country?) {
        navigator.showCountryPicker(
            SecondaryAuthOptionInitConfig(null, null, AuthOptionsConfig(), getScreenName(), true),
            countryListener
        )
    }
}
