package unnamed

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.lormevan.consumer.on_boarding.model.CountryVm
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2

/**
 * A sign-in screen's presenter: loads the login options, reads the phone-number hint result
 * (as the PhoneNumberResolver of its fragment) and follows the chosen country.
 */
interface LandingPresenter : PhoneNumberResolver {
    fun fetchLoginOptions()

    fun parsePhoneNumberHint(context: AppCompatActivity, result: ActivityResult): Pair<CountryVm, String>?

    fun onCountryChanged(currentCountry: String)

    fun setCountryChangeListener(
        screenName: String,
        countryChangeListener: PrimaryAuthOptionsFragment2.CountrySelectionListener
    )

    override fun resolvePhoneNumber(activity: AppCompatActivity, result: ActivityResult): Pair<CountryVm, String>? =
        parsePhoneNumberHint(activity, result)
}
