/*
 * A vertical panel with Facebook and Google sign-in buttons that reports a tap to its Listener
 * with a provider key, auth URL, redirect value and display name. Both buttons are first bound
 * with empty default options, then rebound from VersionConfigManager's login options whose name
 * matches. The auth URLs and the Google redirect value are fixed when the view is constructed.
 * Nothing happens on a tap until a listener is assigned.
 */
package com.lormevan.consumer.social_login.views

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.auth.model.OAuthLoginOption
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.ApiEndpoints
import unnamed.VersionConfigManager
import unnamed.OAuthLoginOptionMapper
import unnamed.RedirectStateGenerator
import unnamed.ResourceUtils
import unnamed.ViewEmailVerificationBottomSheetBinding

class EmailVerificationBottomSheetView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OyoLinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewEmailVerificationBottomSheetBinding

    private val facebookAuthUrl: String = ApiEndpoints.getAuthUrlForFacebook()
    private var googleAuthUrl: String = ApiEndpoints.getAuthUrlForGoogle()


    var listener: Listener? = null

    init {
        orientation = LinearLayout.VERTICAL

        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ViewEmailVerificationBottomSheetBinding>(
                layoutInflater, R.layout.view_email_verification_bottom_sheet,this, true)

        // Default binding gives both buttons content even when the config has no matching options.
        binding.facebookButton.bind(OAuthLoginOptionMapper.facebookButton(OAuthLoginOption(), true))
        binding.googleButton.bind(OAuthLoginOptionMapper.googleButton(OAuthLoginOption(), true))

        VersionConfigManager.getInstance().loginOption?.loginOptions?.let { loginOptions ->
            for (option in loginOptions) {
                // type 4 options are OAuth login options
                if (option is OAuthLoginOption) {
                    val oAuthLoginOption = option as OAuthLoginOption
                    // Facebook is matched through a string resource and Google through a literal,
                    // both ignoring case; if several options match, the last one bound wins.
                    if (oAuthLoginOption.name.equals(ResourceUtils.getString(R.string.facebook), ignoreCase = true)) {
                        binding.facebookButton.bind(OAuthLoginOptionMapper.facebookButton(oAuthLoginOption, true))
                    } else if (oAuthLoginOption.name.equals("Google", ignoreCase = true)) {
                        binding.googleButton.bind(OAuthLoginOptionMapper.googleButton(oAuthLoginOption, true))
                    }
                }
            }
        }

        binding.facebookButton.setOnClickListener(::onFacebookClick)
        // Generated once per view, so every Google tap on this instance reuses the same redirect
        // value.
        val redirectUrl = RedirectStateGenerator().generate()
        binding.googleButton.setOnClickListener { view -> onGoogleClick(redirectUrl, view) }
    }

    //----------------------------------------------
    //region Click handlers
    //----------------------------------------------
    private fun onFacebookClick(view: View) {
        // Facebook passes a fixed redirect address rather than the generated value used for
        // Google.
        listener?.onSocialLogin("FACEBOOK", facebookAuthUrl, "https://www.stays.example/android-deeplink/fb_redirect", "Facebook")
    }

    private fun onGoogleClick(redirectUrl: String, view: View) {
        listener?.onSocialLogin("GMAIL", googleAuthUrl, redirectUrl, "Google")
    }
    //endregion

    interface Listener {
        /**
         * provider is the key sent to the backend ("FACEBOOK" or "GMAIL"), while providerName is
         * the display name.
         */
        fun onSocialLogin(provider: String, authUrl: String, redirectUrl: String, providerName: String)
    }
}
