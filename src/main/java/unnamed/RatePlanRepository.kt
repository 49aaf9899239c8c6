package unnamed

import com.lormevan.consumer.search_v2.network.model.RatePlanSuccessResponse
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData

/**
 * Applies a rate plan out of the plans that the widget offers; a plan that the widget does not
 * offer is refused.
 */
class RatePlanRepository {

    fun applyRatePlan(widgetData: RatePlanWidgetData?, plan: SelectedRatePlanData): RatePlanSuccessResponse? {
        val plans = widgetData?.ratePlanList.orEmpty()
        val offered = plans.firstOrNull { it.id == plan.id && it.code == plan.code } ?: return null
        return RatePlanSuccessResponse(offered, plans)
    }
}
