package unnamed

import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.core.api.model.User

/** The user calls' answers. */
class UserService {
    interface VerifyUserListener {
        fun onError(mode: Int, errorModel: ServerErrorModel)
        fun onUserFetched(user: User)
    }
}
