package unnamed

import com.lormevan.consumer.search_v2.network.model.RatePlanSuccessResponse
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData

/**
 * The rate plan chosen in this session, shared by the listing header, the rate plan sheet and the
 * booking analytics, with the response that came with the choice.
 */
object RatePlanStore {

    @Volatile
    private var selectedRatePlan: SelectedRatePlanData? = null

    @Volatile
    private var ratePlanResponse: RatePlanSuccessResponse? = null

    fun getSelectedRatePlan(): SelectedRatePlanData? = selectedRatePlan

    fun setSelectedRatePlan(ratePlan: SelectedRatePlanData?) {
        selectedRatePlan = ratePlan
    }

    fun getRatePlanResponse(): RatePlanSuccessResponse? = ratePlanResponse

    fun setRatePlanResponse(response: RatePlanSuccessResponse?) {
        ratePlanResponse = response
    }
}
