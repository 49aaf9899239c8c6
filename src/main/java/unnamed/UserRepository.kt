package unnamed

import com.lormevan.consumer.core.api.model.User

/** Where the signed-in user's profile is kept: the session's user. */
object UserRepository {

    val userStore: UserStore = UserStore()

    class UserStore {
        /** Stores the profile as the session's user. */
        fun update(user: User) {
            SessionManager.getInstance().user = user
        }
    }
}
