package unnamed

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.auth.model.EmailLoginModel
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData
import com.lormevan.consumer.auth.model.OAuthLoginOption
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.core.auth.model.LoginOption
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2
import com.lormevan.consumer.social_login.presenter.AuthOptionPresenterV2
import com.lormevan.consumer.social_login.presenter.AuthPagesPresenter
import com.lormevan.consumer.social_login.views.AuthActivityV2
import com.lormevan.consumer.social_login.views.AuthUserIdPasswordView
import com.lormevan.consumer.social_login.views.OAuthButton2
import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberView2
import com.lormevan.consumer.social_login.views.AuthEditPhoneNumberViewLightTheme
import com.lormevan.consumer.social_login.views.IAuthEditPhoneNumberView
import com.truecaller.android.sdk.TrueClient

/**
 * Makes a sign-in screen's option buttons; their taps go to the options' presenter
 * (AuthOptionPresenterV2), which hands each sign-in to the sign-in screen's presenter.
 */
abstract class BaseAuthOptionsController(
    protected val activity: BaseActivity,
    protected val navigator: AuthNavigator,
    private val countryListener: PrimaryAuthOptionsFragment2.CountrySelectionListener,
    private val intentLauncher: ActivityResultLauncher<IntentSenderRequest>?,
    private val theme: AuthTheme
) : AuthOptionButtonProvider, PhoneInputView, AuthUserIdPasswordPresenter {

    private var phoneView: IAuthEditPhoneNumberView? = null

    private val presenter = AuthOptionPresenterV2(this, navigator).apply {
        setLoginView((activity as? AuthActivityV2)?.presenter)
    }

    abstract fun getEventTracker(): AuthEventTracker?

    abstract override fun getScreenName(): String

    /** The phone-number entry for each phone option and the user-id/password form for each email option, in the order given. */
    override fun createOptionButtons(options: List<LoginOption>?, selectedIndex: Int, includeOther: Boolean): List<View> {
        val buttons = mutableListOf<View>()
        options?.forEach { option ->
            if (option is PhoneNumberLoginOption) {
                val view = if (theme == AuthTheme.THEME_DARK) AuthEditPhoneNumberView2(activity)
                else AuthEditPhoneNumberViewLightTheme(activity)
                view.setListener(presenter.phoneInputListener)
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
                view.setOnClickListener { presenter.onLoginModeSelected(null, option.name, "", null) }
                buttons.add(view)
            } else if (option is OAuthLoginOption && option.name.equals("wechat", ignoreCase = true)) {
                val view = OAuthButton2(activity)
                view.bind(OAuthButtonData(null, option.title))
                view.setOnClickListener { presenter.onLoginModeSelected(null, option.name, "", null) }
                buttons.add(view)
            } else if (option is OAuthLoginOption && option.name.equals("truecaller", ignoreCase = true)) {
                val view = OAuthButton2(activity)
                view.bind(OAuthButtonData(null, option.title))
                view.setOnClickListener {
                    val client = TrueClient(activity, presenter.truecallerCallback)
                    presenter.onTruecallerClicked(client)
                    client.getTruecallerUserProfile(activity)
                }
                buttons.add(view)
            }
        }
        return buttons
    }

    /** The forgot-password form on the sign-in screen's page for it (AuthGenericViewFragment). */
    override fun onForgotPassword(data: ForgotPasswordNextPageData, userId: String) {
        navigator.openAuthPage(data, AuthPagesPresenter(navigator, this))
    }

    override fun onRegisterAccount() {
    }

    override fun setCountryCodeConfig(country: Country?) {
        country?.let { phoneView?.setCountry(it) }
    }

    override fun showCountry(country: Country?) {
        countryListener.onCountrySelected(country)
    }

    override fun showError(show: Boolean, message: String) {
        phoneView?.showPhoneError(show, message)
    }
}
