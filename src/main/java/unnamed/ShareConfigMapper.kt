package unnamed

import com.my6.android.R
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.referral.nudge.domain.model.AppConfig
import com.lormevan.consumer.referral.phonebook.domain.configs.PhoneBookShareConfig

/** Shapes the phonebook referral page's share widgets. */
class ShareConfigMapper {
    /** The space above the phonebook and invite widgets. */
    fun getSpaceInDp(): Int = 16

    /** The invite text of [code]; null without a code (the page then sends its own). */
    fun buildInviteMessage(app: AppConfig?, defaultApp: AppConfig?, code: String?): String? =
        code?.let { ResourceUtils.getString(R.string.referral_share_text, it) }

    /** The phonebook widget, or null when it carries no data; a page of contacts also needs its contacts. */
    fun toPhoneBookShareConfig(widget: OyoWidgetConfig, isContactsPage: Boolean): PhoneBookShareConfig? {
        val config = widget as? PhoneBookShareConfig ?: return null
        val data = config.data ?: return null
        return if (isContactsPage && data.contacts == null) null else config
    }
}
