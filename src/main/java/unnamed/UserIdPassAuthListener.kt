package unnamed

import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData

/** The sign-in host's side of the user-id/password form: the pages the form opens. */
interface UserIdPassAuthListener {
    fun onForgotPassword(data: ForgotPasswordNextPageData, userId: String)
    fun onRegisterAccount()
}
