package unnamed

import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the rate plan events to analytics off the main thread. The sheet's close event carries
 * the screen that last showed the sheet.
 */
class RatePlanPresenter(private val dispatchers: AppDispatchers) : RatePlanLogger {

    private var lastScreen: String? = null

    override fun logRatePlanChipViewed(screenName: String, title: String?) =
        send(screenName, "Rate Plan Chip Viewed", title)

    override fun logRatePlanChipClicked(screenName: String) =
        send(screenName, "Rate Plan Chip Clicked", null)

    override fun logView(screenName: String, ratePlans: List<SelectedRatePlanData>?) {
        lastScreen = screenName
        send(screenName, "Rate Plan Sheet Viewed", ratePlans?.mapNotNull { it.title }?.joinToString(","))
    }

    override fun logSelect(screenName: String, selectedPlan: SelectedRatePlanData?) =
        send(screenName, "Rate Plan Selected", selectedPlan?.code ?: selectedPlan?.title)

    override fun logClose() = send(lastScreen, "Rate Plan Sheet Closed", null)

    private fun send(screenName: String?, action: String, label: String?) {
        CoroutineScope(dispatchers.io).launch {
            AnalyticsTracker.trackEvent(screenName, action, label)
        }
    }
}
