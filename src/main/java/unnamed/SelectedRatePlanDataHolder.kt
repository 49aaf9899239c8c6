package unnamed

import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData

/** The rate plan chosen on the hotel page, kept for the page's later requests and events. */
object SelectedRatePlanDataHolder {
    private var selectedRatePlan: SelectedRatePlanData? = null

    @JvmStatic
    fun getSelectedRatePlan(): SelectedRatePlanData? = selectedRatePlan

    @JvmStatic
    fun setSelectedRatePlan(ratePlan: SelectedRatePlanData?) {
        selectedRatePlan = ratePlan
    }
}
