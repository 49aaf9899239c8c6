package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.ReviewImageGalleryResponse
import com.lormevan.consumer.hotel_v2.model.datasource.ReviewImageGalleryDataSourceImp
import com.lormevan.consumer.hotel_v2.model.usecase.ReviewImageGalleryUseCase
import com.lormevan.consumer.hotel_v2.model.usecase.ReviewImageGalleryUseCaseImpl
import kotlinx.coroutines.launch

/**
 * A hotel's review-image gallery: loads its pages and gives the screen the title, each page's
 * widgets, the gallery's image count (again only when it differs from the one the screen has set
 * its pagination up for) and the failures.
 */
class ReviewImagesViewModel(
    private val useCase: ReviewImageGalleryUseCase = ReviewImageGalleryUseCaseImpl(ReviewImageGalleryDataSourceImp())
) : ViewModel() {
    private val title = MutableLiveData<String>()
    private val paginationCount = MutableLiveData<Int?>()
    private val widgets = MutableLiveData<List<OyoWidgetConfig>>()
    private val errorEvent = SingleLiveEvent<String>()
    private var paginatedCount: Int? = null
    private var hotelId: Int? = null

    fun getTitle(): LiveData<String> = title

    fun getPaginationCount(): LiveData<Int?> = paginationCount

    fun getWidgets(): LiveData<List<OyoWidgetConfig>> = widgets

    fun getErrorEvent(): LiveData<String> = errorEvent

    fun fetchReviewImages(hotelId: Int, page: Int) {
        viewModelScope.launch {
            when (val result = useCase.fetchData(hotelId, page)) {
                is DataResult.Success -> show(result.data)
                is DataResult.Failure -> errorEvent.value = result.error
                else -> Unit
            }
        }
    }

    private fun show(response: ReviewImageGalleryResponse) {
        response.title?.let { title.value = it }
        response.totalCount?.let { if (it != paginatedCount) paginationCount.value = it }
        widgets.value = response.widgets.orEmpty()
    }

    /** The image count that the screen's pagination now runs to. */
    fun updatePagination(hotelId: Int, count: Int) {
        this.hotelId = hotelId
        paginatedCount = count
    }

    fun loadGallery(hotelId: Int) {
        this.hotelId = hotelId
        AnalyticsTracker.trackEvent(SCREEN, "Page Open", hotelId.toString())
    }

    fun onBackPressed() {
        AnalyticsTracker.trackEvent(SCREEN, "Page Closed", hotelId?.toString())
    }

    private companion object {
        const val SCREEN = "Review Image Gallery"
    }
}
