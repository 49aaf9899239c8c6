package com.lormevan.consumer.social_login.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lormevan.consumer.R
import com.lormevan.consumer.auth.model.AuthMessageModel
import com.lormevan.consumer.social_login.AuthOptionsConfig
import com.lormevan.consumer.social_login.landing.presenter.PrimaryAuthOptionsPresenter
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2
import com.lormevan.consumer.social_login.views.AuthOptionsView
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AuthActivityCallbacks
import unnamed.AuthEventTracker
import unnamed.AuthNavigator
import unnamed.AuthTheme
import unnamed.BaseAuthOptionsController
import unnamed.PrimaryAuthOptionsMvpView

/**
 * The sign-in options under a message that tells why signing in is asked for (sign-in mode 2:
 * the caller's AuthMessageModel, its title and the line under it).
 */
class AuthWithMessageFragmentV2 : Hilt_AuthWithMessageFragmentV2(), PrimaryAuthOptionsMvpView {

    companion object {
        fun newInstance(message: AuthMessageModel?) = AuthWithMessageFragmentV2().apply {
            arguments = bundleOf("auth_message_data" to message)
        }
    }

    private lateinit var optionsView: AuthOptionsView

    private val presenter by lazy { PrimaryAuthOptionsPresenter(this, AuthNavigator(mActivity)) }

    private val controller by lazy {
        object : BaseAuthOptionsController(
            mActivity, AuthNavigator(mActivity),
            object : PrimaryAuthOptionsFragment2.CountrySelectionListener {
                override fun onCountrySelected(country: com.lormevan.consumer.core.api.model.Country?) {
                    this@AuthWithMessageFragmentV2.onCountrySelected(country?.countryName)
                }
            },
            intentSenderLauncher!!, AuthTheme.THEME_LIGHT
        ) {
            override fun getEventTracker(): AuthEventTracker? = (activity as? AuthActivityCallbacks)?.getAuthCallback()

            override fun getScreenName(): String = this@AuthWithMessageFragmentV2.getScreenName()
        }
    }

    override val phoneNumberResolver get() = presenter

    override val authOptionsView: AuthOptionsView get() = optionsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerLauncher()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_auth_with_message, container, false)
        val message = arguments?.getParcelable<AuthMessageModel>("auth_message_data")
        root.findViewById<OyoTextView>(R.id.auth_message_title).text = message?.title
        root.findViewById<OyoTextView>(R.id.auth_message_subtitle).text = message?.subTitle
        optionsView = root.findViewById(R.id.auth_option_view)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    override fun isSkipAllowed() = false

    override fun bindAuthOptionsConfig(authOptionsConfig: AuthOptionsConfig) {
        optionsView.bind(authOptionsConfig, controller)
    }

    override fun onCountrySelected(countryName: String?) {
        presenter.onCountryChanged(countryName.orEmpty())
    }

    override fun getScreenName() = "Auth With Message"
}
