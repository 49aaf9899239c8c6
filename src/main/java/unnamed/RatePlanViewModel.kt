package unnamed

import androidx.lifecycle.ViewModel
import com.lormevan.consumer.search_v2.network.model.RatePlanSuccessResponse
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the rate plan sheet: the plan marked as chosen. Choosing a plan applies it through the
 * repository and hands the result on.
 */
class RatePlanViewModel(
    private val screenName: String,
    private val repository: RatePlanRepository,
    private val logger: RatePlanLogger,
) : ViewModel() {

    private val selected = MutableStateFlow<SelectedRatePlanData?>(null)
    val selectedPlan: StateFlow<SelectedRatePlanData?> = selected

    /** Marks the plan that the sheet opens with, unless one was already chosen here. */
    fun preselect(widgetData: RatePlanWidgetData?, planId: String?, planCode: String?) {
        if (selected.value != null) return
        selected.value = widgetData?.ratePlanList?.firstOrNull { it.id == planId && (planCode == null || it.code == planCode) }
    }

    fun selectPlan(
        widgetData: RatePlanWidgetData?,
        plan: SelectedRatePlanData,
        onApplied: (SelectedRatePlanData?, RatePlanSuccessResponse) -> Unit,
    ) {
        val response = repository.applyRatePlan(widgetData, plan) ?: return
        selected.value = response.selectedRatePlan
        onApplied(response.selectedRatePlan, response)
    }
}
