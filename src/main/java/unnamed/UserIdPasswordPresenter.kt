package unnamed

import com.lormevan.consumer.auth.model.UserIdPassword

/** What the user-id/password form tells its presenter. */
interface UserIdPasswordPresenter {
    fun onUserIdFocused()
    fun onPasswordFocused()
    fun onRegisterClicked()
    fun onForgotPasswordClicked(data: UserIdPassword, userId: String)
    fun onVerifyClicked(userId: String, password: String, data: UserIdPassword)
    fun onDestroy()
}
