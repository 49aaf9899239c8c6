/*
 * Shows the primary sign-in screen and connects its views to a presenter and an auth-options
 * controller. Creation runs in a set order: onCreate calls registerLauncher, onCreateView inflates
 * the binding, and onViewCreated reads the init config, wires listeners and starts the presenter.
 * Later the presenter calls bindAuthOptionsConfig, which binds the options to the AuthOptionsView
 * through the lazily built controller. A picked country comes back through CountryListenerImpl
 * into onCountrySelected, which tells the presenter and redraws the language and flag display.
 */
package com.lormevan.consumer.social_login.landing.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.lifecycleScope
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.core.api.model.Country
import com.lormevan.consumer.social_login.AuthOptionsConfig
import com.lormevan.consumer.social_login.PrimaryAuthOptionInitConfig
import com.lormevan.consumer.social_login.landing.presenter.PrimaryAuthOptionsPresenter
import com.lormevan.consumer.social_login.views.AuthOptionsView
import com.lormevan.consumer.ui.view.OyoLinearLayout
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.SimpleIconView
import com.lormevan.consumer.ui.view.UrlImageView
import com.lormevan.consumer.ui.view.button.OyoButtonView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.AppUtils
import unnamed.AuthActivityCallbacks
import unnamed.AuthEventTracker
import unnamed.AuthTheme
import unnamed.BaseAuthOptionsController
import unnamed.CountryDetector
import unnamed.CountryFlagProvider
import unnamed.CountryInfo
import unnamed.DataBindingHelper
import unnamed.DispatcherProvider
import unnamed.FragmentPrimaryLoginOption2Binding
import unnamed.ImageLoader
import unnamed.LanguageUtils
import unnamed.LinkTextBuilder
import unnamed.LoginScreenAdapter
import unnamed.AuthNavigator
import unnamed.PrimaryAuthOptionsMvpPresenter
import unnamed.PrimaryAuthOptionsMvpView
import unnamed.ResourceUtils
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import unnamed.TextAnimationUtils
import unnamed.VersionConfigManager

/**
 * Acts as the MVP view and as its own click listener; onClick reacts only to the flag and
 * country-language container ids.
 */
class PrimaryAuthOptionsFragment2 : Hilt_PrimaryAuthOptionsFragment2(),
    PrimaryAuthOptionsMvpView,
    View.OnClickListener {
    /**
     * Every view here resolves from binding.loginContainer on each access, so access must come
     * after onCreateView has assigned binding; touching one earlier throws because the lateinit
     * binding is still unset.
     */
    private val logoImageView
        get() = binding.loginContainer.findViewById<UrlImageView>(R.id.generic_logo)

    private val oyoLogoView
        get() = binding.loginContainer.findViewById<SimpleIconView>(R.id.oyo_logo)

    private val skipButton
        get() = binding.loginContainer.findViewById<OyoButtonView>(R.id.skip_btn)

    private val termsAndConditions
        get() = binding.loginContainer.findViewById<OyoTextView>(R.id.terms_and_conditions)

    private val loginPageTextView
        get() = binding.loginContainer.findViewById<OyoTextView>(R.id.login_page_text)

    /**
     * Assigned in onCreateView; every view getter above and below goes through it.
     */
    private lateinit var binding: FragmentPrimaryLoginOption2Binding

    private val loginPromoText
        get() = binding.loginContainer.findViewById<OyoTextView>(R.id.login_promo_text_new)

    /**
     * primarySource, getSignupScreenName and the fragment's getScreenName all return the same
     * literal, so changing one leaves the others out of step.
     */
    companion object Companion2 {
        const val primarySource = "Signup Page"

        // The config is stored under "init_config", the same key onViewCreated reads, so both
        // places must change together.
        fun newInstance(initConfig: PrimaryAuthOptionInitConfig): PrimaryAuthOptionsFragment2 {
            val fragmentArgs = Bundle().apply {
                putParcelable("init_config", initConfig)
            }
            return PrimaryAuthOptionsFragment2().apply {
                arguments = fragmentArgs
            }
        }

        fun getSignupScreenName(): String {
            return "Signup Page"
        }

        fun getPrimaryTitle(): String {
            return "Primary Login Options"
        }
    }

    private val authOptionView
        get() = binding.loginContainer.findViewById<AuthOptionsView>(R.id.auth_option_view)

    /**
     * These look up the view through authOptionView.rootView, the top of its view
     * hierarchy, not authOptionView itself, so the ids can sit anywhere in that hierarchy. Each
     * access also resolves authOptionView.
     */
    private val tryOtherOptionButton
        get() = authOptionView.rootView.findViewById<OyoButtonView>(R.id.try_other_opt_btn)

    private val countryFlagView
        get() = authOptionView.rootView.findViewById<UrlImageView>(R.id.country_code_flag)

    private val selectedCountryLanguageView
        get() = authOptionView.rootView.findViewById<OyoTextView>(R.id.selected_country_language)

    private val countryLanguageContainer
        get() = authOptionView.rootView.findViewById<OyoLinearLayout>(R.id.container_country_language)

    /**
     * Built on first access, which is presenter.start() in onViewCreated at the latest; it holds
     * this fragment and a navigator made from mActivity, so that activity must be set by then.
     */
    private val presenter: PrimaryAuthOptionsMvpPresenter by lazy {
        PrimaryAuthOptionsPresenter(
            this,
            AuthNavigator(mActivity)
        )
    }
    /**
     * Returns true whatever skipEnabled holds; whether the skip button shows is decided in
     * bindAuthOptionsConfig.
     */
    override fun isSkipAllowed() = true

    /**
     * First read in bindAuthOptionsConfig. The dark theme is fixed here, and intentSenderLauncher
     * is read with !!, so a null launcher at that moment throws a NullPointerException.
     */
    private val authController: AuthOptionsController by lazy {
        val activity = mActivity
        AuthOptionsController(
            this,
            activity,
            AuthNavigator(activity),
            countryListener,
            intentSenderLauncher!!,
            AuthTheme.THEME_DARK
        )
    }

    /**
     * Created with the fragment, so the picker and the controller share one instance that routes
     * picks back into onCountrySelected.
     */
    private val countryListener = CountryListenerImpl()

    /**
     * Set only while attached to a context that implements AuthActivityCallbacks; when null, the
     * skip click does nothing and the controller's event tracker is null.
     */
    private var callbacks: AuthActivityCallbacks? = null

    /**
     * Stays false unless the init config enables guest mode; it picks the branch in
     * updateLanguageCountryDisplay.
     */
    private var skipEnabled = false
    private var adapter: LoginScreenAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view work, so the launcher that authController later reads is registered
        // early in the lifecycle.
        registerLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingHelper.inflate<FragmentPrimaryLoginOption2Binding>(
            inflater,
            R.layout.fragment_primary_login_option2, container, false
        )

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthActivityCallbacks) {
            callbacks = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.attachKeyboardDismiss(view, mActivity)
        // If the arguments or the config are missing, skipEnabled keeps its false default.
        arguments?.run {
            getParcelable<PrimaryAuthOptionInitConfig>("init_config")?.let {
                skipEnabled = it.authConfig.isGuestModeEnabled
            }
        }
        // Must come after skipEnabled is set, because updateDefaultCountry reads it;
        // presenter.start() runs last, once the listeners are in place.
        setupListeners()
        presenter.start()
    }

    private fun setupListeners() {
        updateLogo()
        updateDefaultCountry()
        setupLoginScreens()
        startPromoAnimation()

        skipButton.setOnClickListener {
            callbacks?.getAuthCallback()?.onSkipClicked(getScreenName(), "First Screen")
        }
        tryOtherOptionButton.setOnClickListener {
            presenter.openCountryPicker(getScreenName(), countryListener)
        }
        countryFlagView.setOnClickListener(this)
    }

    /**
     * The generic logo is always shown and the other logo always hidden. With logoData whose
     * mediaHeight is null and mediaWidth is 120, the view becomes 40 dp tall and 120 dp wide.
     * Without loginOption or logoData, it falls back to a 72 by 72 dp launcher icon.
     */
    private fun updateLogo() {
        val versionInfo = VersionConfigManager.getInstance().versionInfo
        val loginOptionModel = versionInfo?.loginOption
        oyoLogoView.visibility = View.GONE
        var appliedLogo = false

        if (loginOptionModel != null) {
            loginOptionModel.logoData?.let { mediaModel ->
                logoImageView.visibility = View.VISIBLE

                logoImageView.layoutParams.apply {
                    height = AppUtils.dpToPx(
                        (mediaModel.mediaHeight ?: 40).toFloat()
                    )
                    width = AppUtils.dpToPx(
                        (mediaModel.mediaWidth ?: 96).toFloat()
                    )
                }

                // With no URL, a brand drawable is chosen from CountryInfo; if neither check
                // matches, no drawable is set here.
                if (mediaModel.mediaUrl.isNullOrEmpty()) {
                    if (CountryInfo.isDance()) {
                        logoImageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.dancenter_login_logo))
                    } else if (CountryInfo.isBelVilla()) {
                        logoImageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.belvilla_login_logo))
                    }
                }
                // Set whenever logoData exists, even when the URL is empty, so the launcher-icon
                // fallback is skipped and the loader is still called with that URL.
                appliedLogo = true
                ImageLoader.with(mActivity.applicationContext)
                    .setUrl(mediaModel.mediaUrl)
                    .into(logoImageView)
                    .load()
            }
        }
        if (!appliedLogo) {
            logoImageView.visibility = View.VISIBLE
            val logoDimensionPx =
                AppUtils.dpToPx(72f)

            logoImageView.layoutParams.apply {
                width = logoDimensionPx
                height = logoDimensionPx
            }

            logoImageView.setImageDrawable(
                ResourceUtils.getDrawable(R.drawable.ic_launcher_my6)
            )
        }
    }

    private fun startPromoAnimation() {
        // Without a configured animation, the promo text stays as laid out.
        val config = AppConfigHolder.getInstance().getLoginPromoAnimation() ?: return
        TextAnimationUtils.startTextAnimation(
            loginPromoText,
            config.textList, config.fromAlpha, config.toAlpha,
            config.duration,
            config.repeatCount,
            config.repeatMode
        )
    }

    private fun setupLoginScreens() {
        // Version-config onboarding data wins, and the app default is used only when it is null.
        val loginScreenData = VersionConfigManager.getInstance().onBoardingData
            ?: AppConfigHolder.getInstance().getDefaultOnBoardingData()
        loginScreenData?.let { data ->
            adapter = LoginScreenAdapter(context, data)

            // hasIndex guards an empty list; only the first item's title is shown, and a null item
            // leaves the text null.
            if (AppUtils.hasIndex(data, 0))
                loginPageTextView.text = data[0]?.title
        }
    }

    /**
     * The language is the stored preference unless it is null or empty, else the default language.
     * Both branches show only the language code as text; skipEnabled decides only whether a flag
     * bitmap is built and loaded.
     */
    private fun updateLanguageCountryDisplay(countryName: String?) {
        val languageCode = AppPreferences.getUserSelectedLanguage().takeIf {
            !it.isNullOrEmpty()
        } ?: LanguageUtils.getDefaultLanguage()

        val displayText = StringBuilder()

        if (!skipEnabled) {
            displayText.append(languageCode)
            countryFlagView.visibility = View.VISIBLE
        } else {
            countryFlagView.visibility = View.VISIBLE
            // Build the flag bitmap in the background, then show it on the main dispatcher
            lifecycleScope.launch(DispatcherProvider().background()) {
                // If the fragment has lost its context by the time this runs, flagImage is null.
                val flagImage = context?.run {
                    CountryFlagProvider().getFlagBitmap(
                        this,
                        AppUtils.getCountryCodeOrDefault(true).orEmpty()
                    )
                }
                withContext(DispatcherProvider().main()) {
                    ImageLoader.with(mActivity.applicationContext)
                        .setBitmap(flagImage)
                        .into(countryFlagView)
                        .setCircleCrop(true)
                        .load()
                }
            }
            displayText.append(languageCode)
        }

        selectedCountryLanguageView.text = displayText.toString()
    }


    private fun updateDefaultCountry() {
        updateLanguageCountryDisplay(defaultCountryName)
    }

    /**
     * Recomputed on each read from the current country code, so it does not reflect a country
     * picked later in the picker.
     */
    private val defaultCountryName: String
        get() {
            val countryCode = AppUtils.getCountryCodeOrDefault(true)
            return CountryDetector().getCountryNameFromCountryIso(countryCode)
        }

    override val authOptionsView: AuthOptionsView get() = authOptionView

    override val phoneNumberResolver get() = presenter

    /**
     * Called through the MVP contract. It redraws the logo, binds the options with the controller,
     * and shows skip only in guest mode. The skip text size is set only when a title is given.
     */
    override fun bindAuthOptionsConfig(authOptionsConfig: AuthOptionsConfig) {
        authOptionsConfig.options
        updateLogo()
        // The first call here creates authController, so the launcher condition on that field
        // applies at this point.
        authOptionView.bind(authOptionsConfig, authController)
        skipButton.visibility = if (authOptionsConfig.isGuestModeEnabled) View.VISIBLE else View.GONE
        authOptionsConfig.skipButtonTitle?.let { skipTextBtnTitle ->
            skipButton.setText(skipTextBtnTitle)
            skipButton.setTitleTextSize(16f)
        }
        // Overrides the title set by setupLoginScreens with the first item of this config, when
        // one exists.
        authOptionsConfig.loginScreenData?.let { textRandomizationItems ->
            if (AppUtils.hasIndex(textRandomizationItems, 0))
                loginPageTextView.text = textRandomizationItems[0].title
        }
        // Skipped while detached. With terms text, the view gets the text built with its links;
        // without it, the view is hidden.
        context?.let {
            termsAndConditions.run {
                authOptionsConfig.termsAndConditions?.text?.let { termsAndConditionsText ->
                    text = LinkTextBuilder.build(
                        this, it, termsAndConditionsText,
                        authOptionsConfig.termsAndConditions?.links
                    )
                } ?: let { visibility = View.GONE }
            }
        }
    }

    override fun getScreenName() = "Signup Page"

    interface CountrySelectionListener {
        fun onCountrySelected(country: Country?)
    }

    /**
     * A null name reaches the presenter as an empty string, while the display refresh still
     * receives it as null.
     */
    override fun onCountrySelected(countryName: String?) {
        presenter.onCountryChanged(countryName.orEmpty())
        updateLanguageCountryDisplay(countryName)
    }

    /**
     * Inner so it can reach the fragment; the qualified this makes the call go to the fragment's
     * String overload rather than this class's Country method.
     */
    inner class CountryListenerImpl : CountrySelectionListener {
        override fun onCountrySelected(country: Country?) {
            this@PrimaryAuthOptionsFragment2.onCountrySelected(country?.countryName)
        }
    }

    override fun onClick(v: View?) {
        // Both ids lead to the same presenter call, passing the name derived from the current
        // country code.
        if (v?.id == R.id.country_code_flag || v?.id == R.id.container_country_language) {
            presenter.onCountryLanguageClicked(defaultCountryName)
        }
    }

    /**
     * Adapts the base controller to this fragment: the event tracker comes from the attached
     * activity's callbacks and is null when detached, and the screen name is the fragment's.
     */
    class AuthOptionsController(
        private val fragment: PrimaryAuthOptionsFragment2,
        activity: BaseActivity,
        navigator: AuthNavigator,
        countryListener: CountryListenerImpl,
        intentLauncher: ResultLauncher<IntentSenderRequest>,
        theme: AuthTheme
    ) : BaseAuthOptionsController(activity, navigator, countryListener, intentLauncher, theme) {
        override fun getEventTracker(): AuthEventTracker? {
            return fragment.callbacks?.getAuthCallback()
        }

        override fun getScreenName(): String {
            return fragment.getScreenName()
        }
    }

}
