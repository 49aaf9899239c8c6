package com.lormevan.consumer.social_login.presenter

import android.content.Intent
import android.net.Uri
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel
import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig
import com.lormevan.consumer.social_login.models.OnBoardingData
import com.truecaller.android.sdk.TrueClient
import unnamed.AuthNavigator
import unnamed.AuthProvider
import unnamed.AuthUserIdPasswordPresenter
import unnamed.CityActionListener
import unnamed.LifecycleViewCallback
import unnamed.LoadingState
import unnamed.LoginData
import unnamed.ResourceUtils

/**
 * The sign-in screen's presenter as its pages (AuthGenericViewFragment) see it: the user-id/password
 * form's listener, and the forgot-password form's answer (shown on its own page, which ends the reset
 * request). Messages, errors and leaving the screen go to the navigator.
 */
class AuthPagesPresenter(
    private val navigator: AuthNavigator,
    private val userIdPasswordPresenter: AuthUserIdPasswordPresenter
) : SocialLoginView {

    override fun getUserIdPasswordPresenter(): AuthUserIdPasswordPresenter = userIdPasswordPresenter

    override fun getNavigator(): ForgotPasswordPresenter.ForgotPasswordListener =
        object : ForgotPasswordPresenter.ForgotPasswordListener {
            override fun onError(serverErrorModel: ServerErrorModel?) {
                showMessage(serverErrorModel?.message ?: ResourceUtils.getString(R.string.error_occurred))
            }

            override fun onSuccess(iconTitleSubTitleModel: IconTitleSubTitleModel?) {
                iconTitleSubTitleModel?.let { navigator.openAuthPage(it, this@AuthPagesPresenter) }
            }
        }

    override fun getTrueClient(): TrueClient? = null

    override fun onUserLoaded(user: User?) {}

    override fun showFailure(error: Throwable?) = showError(error)

    override fun showLoginResult(emailAddress: String?, data: LoginData?) {}

    override fun showError(error: Throwable?) {
        navigator.showAuthError(error?.message ?: ResourceUtils.getString(R.string.error_occurred))
    }

    override fun clearSession() {}

    override fun finishScreen() = navigator.finish()

    override fun resetLoginState() = navigator.reset()

    override fun setPermissions(resultArray: IntArray?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun showProgress(state: LoadingState?) = navigator.showProgress()

    override fun showMessage(message: String?) = navigator.showMessage(message)

    override fun openUri(uri: Uri?) {
        navigator.activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun showSignUp() {}

    override fun getAuthProvider(): AuthProvider? = null

    override fun createOnBoardingConfig(
        onBoardingData: OnBoardingData?, emailAddress: String?, buttonText: String?,
        signUpText: String?, forgotPasswordText: String?, signInWithText: String?
    ): OnBoardingFragmentInitConfig? = null

    override fun isLoginInProgress(): Boolean = false

    override fun onTrueClientSuccessfulProfileReceived(state: LoadingState?) {}

    override fun onTrueClientError(error: String?) = showMessage(error)

    override fun setTheme(theme: Int) {}

    override fun setCallback(callback: LifecycleViewCallback?) {}

    override fun refresh() {}

    override fun getPresenter(): CityActionListener? = null

    override fun start() {}

    override fun stop() {}

    override fun pause() {}

    override fun resume() {}
}
