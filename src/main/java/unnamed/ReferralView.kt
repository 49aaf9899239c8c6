package unnamed

import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig
import com.lormevan.consumer.referral.nudge.domain.model.AppConfig
import com.lormevan.consumer.referral.phonebook.domain.models.ContactData

/** The phonebook referral page as its view model drives it. */
interface ReferralView {
    fun openDeepLink(deepLink: String?)

    fun openCta(title: String?, message: String?, gaExtraData: String?)

    fun shareWithContact(contact: ContactData, message: String?)

    fun onEmptySegment()

    fun onSegmentReceived(segmentId: String)

    fun shareApp(appConfig: AppConfig)

    fun showShareApps(config: ShareAppsWidgetsConfig)
}
