/*
 * Loads a room categories page through the repository and exposes loading state, one-shot error
 * messages and the page as read-only LiveData. loadRoomCategories sets loading to true and
 * launches the fetch on the view model scope. On success the response is stored in pageResponse
 * and published; on error the message is sent as an event. The three tracking handlers look up a
 * category by id in the stored response, on the IO dispatcher, and pass the match or null to a
 * lazily created tracker.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.hotel_v2.model.RoomCategoriesPageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HotelRoomCategoriesViewModel(private val roomCategoriesRepo: RoomCategoriesRepo) :
    BaseViewModel() {
    private var pageResponse: RoomCategoriesPageResponse? = null
    private val loadingData = MutableStateLiveData<Boolean>()
    private val errorData = SingleLiveEvent<String>()
    private val pageData = MutableStateLiveData<RoomCategoriesPageResponse>()
    val loading: LiveData<Boolean>
        get() = loadingData
    val errorMessage: LiveData<String>
        get() = errorData
    val roomCategoriesPage: LiveData<RoomCategoriesPageResponse>
        get() = pageData

    fun loadRoomCategories(requestUrl: String, requestBody: String) {
        loadingData.value = true
        fetchRoomCategories(requestUrl, requestBody)
    }

    private fun fetchRoomCategories(requestUrl: String, requestBody: String) {
        viewModelScope.launch {
            val result =
                roomCategoriesRepo.fetchRoomCategories(requestUrl, requestBody)
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    pageResponse = result.data
                    publishResponse()
                }
                ApiResult.Status.ERROR -> {
                    // A null error and a null message both become an empty string, so observers
                    // always receive a non-null value.
                    val message = if (result.error == null || result.error!!.message == null) "" else result.error!!.message
                    errorData.value = message
                }
                else -> {}
            }
            // This sits outside the when, so loading ends after success, error or any other status
            // alike.
            loadingData.value = false
        }
    }

    private fun publishResponse() {
        // A successful result with null data publishes nothing, so observers keep the previous
        // page.
        if (pageResponse == null) {
            return
        }
        pageData.value = pageResponse
    }

    private val tracker: PageTracker by lazy{ PageTracker("Hotel Details Page") }

    fun onAmenityMoreClick(categoryId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Before a successful load, or when no categoryId matches, this is null and the
            // tracker is still called with null.
            val mrc = pageResponse?.data?.data?.mrcList?.firstOrNull { it.categoryId == categoryId }
            tracker.trackAmenityMoreClick(mrc)
        }
    }
    fun onCategoryViewed(categoryId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val mrc = pageResponse?.data?.data?.mrcList?.firstOrNull { it.categoryId == categoryId }
            tracker.trackCategoryViewed(mrc)

        }
    }
    fun onGalleryClick(categoryId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val mrc = pageResponse?.data?.data?.mrcList?.firstOrNull { it.categoryId == categoryId }
            tracker.trackGalleryClick(mrc)

        }
    }
}
