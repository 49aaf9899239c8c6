package unnamed

import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData

/** The rooms widget's name for RatePlanStore's chosen rate plan. */
object RatePlanSelectionStore {
    fun getSelectedRatePlan(): SelectedRatePlanData? = RatePlanStore.getSelectedRatePlan()
}
