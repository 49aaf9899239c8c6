package unnamed

import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData

/** The rate plan last picked on the hotel page, which the page's next hotel request sends. */
object RatePlanSelectionHolder {
    private var selectedRatePlanData: SelectedRatePlanData? = null

    fun getSelectedRatePlanData(): SelectedRatePlanData? = selectedRatePlanData

    fun setSelectedRatePlanData(data: SelectedRatePlanData?) {
        selectedRatePlanData = data
    }
}
