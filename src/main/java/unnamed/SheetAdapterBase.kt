package unnamed

import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2

/**
 * The option buttons of a sign-in sheet: the same sign-in as on the screens (BaseAuthOptionsController),
 * under the sheet's source name and header.
 */
abstract class SheetAdapterBase(
    activity: BaseActivity,
    val analytics: AuthAnalytics,
    countryChangeListener: PrimaryAuthOptionsFragment2.CountrySelectionListener,
    val authHost: AuthHost?,
    theme: AuthTheme
) : BaseAuthOptionsController(activity, AuthNavigator(activity), countryChangeListener, null, theme) {

    abstract val sourceName: String

    abstract val headerView: HeaderView?

    override fun getScreenName(): String = sourceName

    override fun getEventTracker(): AuthEventTracker? = (activity as? AuthActivityCallbacks)?.getAuthCallback()
}
