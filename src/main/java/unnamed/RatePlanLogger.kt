package unnamed

import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData

/**
 * Analytics of the rate plan chip and sheet: the chip seen and tapped, the sheet seen, a plan
 * chosen, the sheet closed.
 */
interface RatePlanLogger {
    fun logRatePlanChipViewed(screenName: String, title: String?)
    fun logRatePlanChipClicked(screenName: String)
    fun logView(screenName: String, ratePlans: List<SelectedRatePlanData>?)
    fun logSelect(screenName: String, selectedPlan: SelectedRatePlanData?)
    fun logClose()
}
