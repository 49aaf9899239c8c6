package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lormevan.consumer.hotel_v2.model.HotelMrcConfig

/**
 * State of the hotel page's rate plan sheet: loading, the room categories loaded, an error, and
 * the sheet closing when there is nothing to show. Clicks are tracked with the hotel page's source.
 */
class HotelRatePlanViewModel(private val repository: HotelRatePlanRepository) : BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()
    private val errorMessage = MutableLiveData<String>()
    private val dismissEvent = MutableLiveData<Unit>()
    private val ratePlanConfig = MutableLiveData<HotelMrcConfig>()
    private var source: String? = null

    fun getLoadingState(): LiveData<Boolean> = loadingState

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getDismissEvent(): LiveData<Unit> = dismissEvent

    fun getRatePlanConfig(): LiveData<HotelMrcConfig> = ratePlanConfig

    fun loadRatePlans(url: String, body: String?, listener: CtaListener?) {
        source = listener?.getSourceData()
        loadingState.value = true
        repository.loadRatePlans(url, body, { config ->
            loadingState.value = false
            if (config?.data?.mrcList.isNullOrEmpty()) dismissEvent.value = Unit else ratePlanConfig.value = config
        }, { message ->
            loadingState.value = false
            errorMessage.value = message
        })
    }

    fun trackDetailsClick(categoryId: Int) = track("Room Details Clicked", categoryId)

    fun trackDeeplinkClick(categoryId: Int) = track("Room Link Clicked", categoryId)

    fun trackCategorySelected(categoryId: Int) = track("Room Category Selected", categoryId)

    private fun track(action: String, categoryId: Int) {
        AnalyticsTracker.trackEvent(SCREEN_NAME, action, categoryId.toString(), mapOf("source" to source))
    }

    override fun onCleared() {
        repository.stop()
        super.onCleared()
    }

    private companion object {
        const val SCREEN_NAME = "Rate Plans Page"
    }
}
