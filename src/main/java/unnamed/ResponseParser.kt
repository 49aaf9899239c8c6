package unnamed

import com.lormevan.consumer.core.api.model.User
import com.lormevan.consumer.social_login.models.SignInData

/** The signed-in user of a completed sign-in's answer. */
object ResponseParser {
    @JvmStatic
    fun toUser(data: SignInData): User = data.user
}
