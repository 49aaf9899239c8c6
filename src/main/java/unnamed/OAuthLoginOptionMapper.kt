package unnamed

import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.OyoIcon
import com.lormevan.consumer.auth.model.OAuthLoginOption

/** What the Facebook and Google sign-in buttons show for an OAuth option: its title, else the default one. */
object OAuthLoginOptionMapper {

    fun facebookButton(option: OAuthLoginOption, showIcon: Boolean): OAuthButtonData =
        button(option, showIcon, R.drawable.ic_facebook_login, R.string.continue_with_facebook)

    fun googleButton(option: OAuthLoginOption, showIcon: Boolean): OAuthButtonData =
        button(option, showIcon, R.drawable.ic_google_login, R.string.continue_with_google)

    private fun button(option: OAuthLoginOption, showIcon: Boolean, iconId: Int, defaultTitle: Int): OAuthButtonData =
        OAuthButtonData(if (showIcon) OyoIcon(iconId, true) else null, option.title ?: ResourceUtils.getString(defaultTitle))
}
