package unnamed

import android.view.View
import com.lormevan.consumer.core.auth.model.LoginOption

/** Makes the buttons of a sign-in screen's options, in the order of the options given. */
interface AuthOptionButtonProvider {
    fun createOptionButtons(options: List<LoginOption>?, selectedIndex: Int, includeOther: Boolean): List<View>
}
