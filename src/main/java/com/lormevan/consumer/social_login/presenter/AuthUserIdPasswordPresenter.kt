package com.lormevan.consumer.social_login.presenter

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.auth.model.UserAnalyticsData
import com.lormevan.consumer.auth.model.UserIdPassword
import com.lormevan.consumer.core.api.model.User
import unnamed.AuthNavigator
import unnamed.AuthRepository
import unnamed.BaseGaTracker
import unnamed.FormValidator
import unnamed.ResponseListener
import unnamed.UserIdPassAuthListener
import unnamed.UserIdPasswordPresenter
import unnamed.UserIdPasswordView

/**
 * Checks the user-id/password form against its fields' validation, signs the user in through the
 * form's CTA request and hands the signed-in user to the navigator.
 */
class AuthUserIdPasswordPresenter(
    private val view: UserIdPasswordView,
    private val listener: UserIdPassAuthListener,
    private val repository: AuthRepository,
    private val analytics: BaseGaTracker,
    private val navigator: AuthNavigator
) : UserIdPasswordPresenter {

    private var userIdFocused = false
    private var passwordFocused = false

    override fun onUserIdFocused() {
        if (!userIdFocused) {
            userIdFocused = true
            analytics.sendEvent(SCREEN, "User Id Field Selected")
        }
    }

    override fun onPasswordFocused() {
        if (!passwordFocused) {
            passwordFocused = true
            analytics.sendEvent(SCREEN, "Password Field Selected")
        }
    }

    override fun onRegisterClicked() {
        analytics.sendEvent(SCREEN, "Register Account Clicked")
        listener.onRegisterAccount()
    }

    override fun onForgotPasswordClicked(data: UserIdPassword, userId: String) {
        analytics.sendEvent(SCREEN, "Forgot Password Clicked")
        data.forgotPasswordData?.nextPageData?.let { listener.onForgotPassword(it, userId) }
    }

    override fun onVerifyClicked(userId: String, password: String, data: UserIdPassword) {
        view.clearErrors()
        val userIdResult = FormValidator.validate(userId, data.userIdInput?.validationMetaData)
        if (!userIdResult.first) {
            view.setError("user_id_field", userIdResult.second)
            return
        }
        val passwordResult = FormValidator.validate(password, data.passwordInput?.validationMetaData)
        if (!passwordResult.first) {
            view.setError("password_field", passwordResult.second)
            return
        }
        val url = data.verifyCta?.ctaData?.request?.url ?: return
        view.hideKeyboard()
        view.setCTAProgress(true)
        analytics.sendEvent(SCREEN, "Sign In Clicked")
        repository.loginWithPassword(url, data.userIdInput?.apiParam ?: "user_id", userId,
            data.passwordInput?.apiParam ?: "password", password, object : ResponseListener<User>() {
                override fun onResponse(response: User?) {
                    view.setCTAProgress(false)
                    if (response != null) navigator.onLoginSuccess(response, UserAnalyticsData(false, false, false, null, false, SCREEN, 0L))
                }

                override fun onErrorResponse(error: ServerErrorModel?) {
                    view.setCTAProgress(false)
                    view.setError("password_field", error?.message)
                }
            })
    }

    override fun onDestroy() {
        repository.stop()
    }

    private companion object {
        const val SCREEN = "Secondary User Id Login page"
    }
}
