package unnamed

import com.lormevan.consumer.core.api.model.User

/** Signs a user in with a user id and password through the form's CTA request. */
class AuthRepository(private val api: AuthApi) {

    fun loginWithPassword(url: String, userIdKey: String, userId: String, passwordKey: String, password: String,
                          listener: ResponseListener<User>) {
        val body = AnalyticsEvent()
        body.putString(userIdKey, userId)
        body.putString(passwordKey, password)
        api.post(User::class.java, url, body.toString(), listener)
    }

    fun stop() {
        api.stop()
    }
}
