package unnamed

import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData
import com.lormevan.consumer.social_login.models.AuthenticateApiResponse

/** What the sign-in pages tell the sign-in host's presenter. */
interface SocialLoginListener {
    fun onAuthenticated(response: AuthenticateApiResponse)
    fun onLoginEvent(eventName: String?)
    fun onForgotPasswordNextPage(data: ForgotPasswordNextPageData?)
}
