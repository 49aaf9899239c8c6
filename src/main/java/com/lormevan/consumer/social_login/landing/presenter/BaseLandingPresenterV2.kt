/*
 * Loads the landing screen's login options, splits them into primary and secondary groups, and
 * builds the configs the option views are created from. start reads the model from AppConfig or a
 * default and parses its options through the navigator. When parsing yields null, it fetches from
 * the network, and the callback replaces both state fields. Both paths end in the subclass's
 * showLoginOptions. The count, list and config methods all read loginOptionModel and loginOptions,
 * so they give empty or -1 results until start or the fetch callback has filled them. Analytics
 * calls run on a background executor.
 */
package com.lormevan.consumer.social_login.landing.presenter

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.identity.Identity
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.auth.bureauSDKIntegration.BureauData
import com.lormevan.consumer.auth.model.EmailLoginModel
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption
import com.lormevan.consumer.base.BasePresenter
import com.lormevan.consumer.core.auth.model.LoginOption
import com.lormevan.consumer.core.auth.model.LoginOptionModel
import com.lormevan.consumer.on_boarding.model.CountryVm
import com.lormevan.consumer.social_login.AuthOptionsConfig
import com.lormevan.consumer.social_login.PrimaryAuthOptionInitConfig
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2
import unnamed.AppConfig
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.BackgroundExecutor
import unnamed.BureauDataHolder
import unnamed.CountryDetector
import unnamed.LandingAnalytics
import unnamed.LandingNavigator
import unnamed.LandingPresenter
import unnamed.LoginOptionModelFactory
import unnamed.LoginOptionsFetcher
import unnamed.ResourceUtils

abstract class BaseLandingPresenterV2(
    private var navigator: LandingNavigator
): BasePresenter(),
    LandingPresenter {

    companion object {
        /**
         * Joins the analytics labels of the non-null options, each followed by a comma, so two
         * options give "a,b,". A null options list sends an empty string.
         */
        private fun trackAuthOptions(
            oAuthConfig: AuthOptionsConfig, presenter: BaseLandingPresenterV2
        ) {
            val sb = StringBuilder()
            oAuthConfig.options?.forEach {
                if (it != null) {
                    sb.append(it.getLabelForAnalytics()).append(",")
                }
            }
            presenter.analytics.trackAuthOptions(sb.toString())
        }

        /**
         * Passes each option's index to its label, so the tracked string also records each primary
         * option's position.
         */
        private fun trackPrimaryOptions(presenter: BaseLandingPresenterV2) {
            val sb = StringBuilder()
            presenter.getPrimaryOptions()?.forEachIndexed { index, loginOption ->
                if (loginOption != null) {
                    sb.append(loginOption.getLabelForAnalytics(index)).append(",")
                }
            }
            presenter.analytics.trackPrimaryOptions(sb.toString())
        }
    }

    private var loginOptionModel: LoginOptionModel? = null
    private var loginOptions: List<LoginOption>? = null
    private val fetcherLazy: Lazy<LoginOptionsFetcher> = lazy { LoginOptionsFetcher() }

    val fetcher: LoginOptionsFetcher
        get() = fetcherLazy.value

    abstract val screenName: String

    val navigator2: LandingNavigator
        get() {
            return navigator
        }

    /**
     * Lazy because screenName is abstract: reading it while the base class is being constructed
     * would happen before the subclass has set its override.
     */
    private val analyticsLazy = lazy { LandingAnalytics(screenName) }

    val analytics: LandingAnalytics
        get() = analyticsLazy.value

    abstract fun showLoginOptions()

    /**
     * Compares the list size with getPrimaryCount. For example, 5 options with a primary count of
     * 3 give true. When nothing is loaded, 0 > -1 is also true, so getSecondaryOptions guards
     * against -1 separately.
     */
    fun hasSecondaryOptions(): Boolean {
        return (loginOptions?.size ?: 0) > getPrimaryCount()
    }

    override fun fetchLoginOptions() {
        navigator2.showLoading()
        fetcher.fetchLoginOptions(loginOptionsCallback)
    }

    fun isCountrySelectionEnabled(): Boolean {
        return loginOptionModel?.isCountrySelectionEnabled ?: false
    }

    /**
     * Reads the phone number from the hint result and takes the first country in the map's
     * iteration order whose code is a prefix of it. For example, code "12" with "12345" returns
     * that country and "345". It returns null when no code matches or when any step throws, and in
     * that case it only logs.
     */
    override fun parsePhoneNumberHint(context: AppCompatActivity, result: ActivityResult): Pair<CountryVm, String>? {
        try {
            val countryMap = CountryDetector().countryMap
            val parsedWithoutCode =
                Identity.getSignInClient(context).getPhoneNumberFromIntent(result.data)
            countryMap.values.forEach { country ->
                if (parsedWithoutCode.startsWith(country.countryCode)) {
                    val localNo =
                        parsedWithoutCode.substring(country.countryCode.length, parsedWithoutCode.length)
                    val vm = CountryVm(country).apply {
                        ltrText = CountryVm.getLtrCountryText(this.country)
                        rtlText = CountryVm.getRtlCountryText(this.country)
                    }
                    return Pair(vm,localNo)
                }
            }
        } catch (e: Exception) {
            AppLogger.log(e.message?: "Error in ParsePhoneNumberHintResult")
        }
        return null
    }

    /**
     * Arguments are positional. The second is true only when more than one primary option exists.
     * Try-other-options defaults to on when the model lacks the flag, but it still needs secondary
     * options.
     */
    fun buildAuthOptionsConfig(): AuthOptionsConfig {
        val primaryCount = getPrimaryCount()
        return AuthOptionsConfig(
            primaryCount,
            primaryCount > 1,
            loginOptionModel?.optionSeparatorLabel ?: ResourceUtils.getString(R.string.or_continue_with),
            hasSecondaryOptions() && (loginOptionModel?.isTryOtherOptionEnabled ?: true),
            loginOptionModel?.tryOtherOptionText ?: ResourceUtils.getString(R.string.try_other_options),
            loginOptionModel?.isGuestModeEnabled ?: false,
            getPrimaryOptions(),
            loginOptionModel?.isCountrySelectionEnabled ?: false,
            loginOptionModel?.isPhoneHintActive,
            loginOptionModel?.termsAndConditions,
            loginOptionModel?.skipBtnText,
            loginOptionModel?.hideOptSeparator,
            loginOptionModel?.onBoardingData
        )
    }

    /**
     * Returns the smaller of the configured count and the list size. For example, a configured
     * count of 3 with 2 parsed options gives 2. It gives -1 when either the model's count or the
     * list is missing.
     */
    fun getPrimaryCount() = minOf(loginOptionModel?.primaryCount ?: -1,loginOptions?.size ?: -1)

    fun getPrimaryOptions(): List<LoginOption>? {
        val primaryCount = getPrimaryCount()
        // Only zero returns null. A count of -1 makes the range below empty, so the result is an
        // empty list.
        if (primaryCount == 0) return null
        val primaryOptions = mutableListOf<LoginOption>()
        for (i in 0 until primaryCount) {
            loginOptions?.get(i)?.let { primaryOptions.add(it) }
        }
        return primaryOptions
    }

    fun buildSecondaryConfig(): AuthOptionsConfig {
        // The tracking task receives this config after options has been assigned, so it reports
        // the secondary options built here.
        return AuthOptionsConfig().apply {
            isGuestModeEnabled = AppConfig.getInstance().isGuestLoginEnabled
            options = getSecondaryOptions()
            BackgroundExecutor.getInstance().execute {
                trackAuthOptions(this, this@BaseLandingPresenterV2)
            }
        }
    }

    fun getSecondaryOptions(): List<LoginOption>? {
        if (!hasSecondaryOptions()) return null
        val secondaryOptions = mutableListOf<LoginOption>()
        val primaryCount = getPrimaryCount()
        // Guards against -1 because hasSecondaryOptions can be true with nothing loaded.
        if (primaryCount == -1) return null
        // Secondary options run from the primary count to the end. For example, 5 options with 2
        // primary give indices 2, 3 and 4.
        for (i in primaryCount until (loginOptions?.size ?: 0)) {
            loginOptions?.get(i)?.let { secondaryOptions.add(it) }
        }
        return secondaryOptions
    }

    /**
     * A null parse result, such as when the model has no usable options, triggers a network fetch.
     * Otherwise the options are shown at once.
     */
    override fun start() {
        super.start()
        navigator2.showLoading()
        loginOptionModel =
            AppConfig.getInstance().loginOption ?: LoginOptionModelFactory.createDefault()
        loginOptions = navigator2.parseLoginOptions(loginOptionModel?.loginOptions)
        if (loginOptions == null) {
            fetchLoginOptions()
        } else {
            showLoginOptions()
        }
    }

    /**
     * The no-op overrides below ignore country changes at this level. Because they are overrides,
     * subclasses may still override them.
     */
    override fun onCountryChanged(currentCountry: String)  {
    }

    override fun setCountryChangeListener(
        screenName: String,
        countryChangeListener: PrimaryAuthOptionsFragment2.CountrySelectionListener
    ) {
    }

    /**
     * Tracking is queued before the config is built. It calls getPrimaryOptions again on the
     * background thread.
     */
    fun createPrimaryConfig(): PrimaryAuthOptionInitConfig {
        scheduleLoginOptionsTracking()
        return PrimaryAuthOptionInitConfig(buildAuthOptionsConfig())
    }

    fun scheduleLoginOptionsTracking() {
        BackgroundExecutor.getInstance().execute {
            trackPrimaryOptions(this@BaseLandingPresenterV2)
        }
    }

    open fun createSecondaryConfig(
        source: String,
        enterNumber: Boolean
    ): SecondaryAuthOptionInitConfig {
        return SecondaryAuthOptionInitConfig(
            ResourceUtils.getString(R.string.other_options),
            null,
            buildSecondaryConfig(),
            source,
            enterNumber
        )
    }

    /**
     * On success, the response is written into AppConfig's versionInfo, if present. The bureau
     * data of the first phone option is stored, and the title of the first email option's data is
     * cleared. Then both state fields are replaced, and the options are re-parsed and shown.
     */
    private val loginOptionsCallback = object : LoginOptionsFetcher.Callback {
        override fun onSuccess(response: LoginOptionModel) {
            AppConfig.getInstance().versionInfo?.loginOption = response

            var bureauData: BureauData? = null

            response.loginOptions?.let { list ->
                bureauData = list.filterIsInstance(PhoneNumberLoginOption::class.java).map { phoneNumberLoginOption ->
                    phoneNumberLoginOption.bureauData
                }.firstOrNull()

                // The title is cleared on the response's own object before parsing, so the parsed
                // email option sees the null title.
                list.filterIsInstance(EmailLoginModel::class.java).map { emailLoginModel ->
                    emailLoginModel.data
                }.firstOrNull()?.run {
                    title = null
                }
            }

            bureauData?.let { BureauDataHolder.store(it) }

            loginOptionModel = response
            loginOptions = navigator2.parseLoginOptions(response.loginOptions)

            navigator2.hideLoading()
            showLoginOptions()
        }

        // Leaves the model and options unchanged, so no options are shown after a failed fetch.
        override fun onError(errorModel: ServerErrorModel) {
            navigator2.hideLoading()
            AppUtils.showLongMessage(errorModel.message, null)
        }
    }
}
