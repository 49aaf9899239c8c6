package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.coroutines.launch

/**
 * The rating a guest gives on the booking page's feedback prompt: [processFeedback] sends it for the
 * prompt's booking; the loading state, the server's error or its answer (with the rating) follow.
 */
class FeedbackViewModel(private val repository: FeedbackRepository) : ViewModel() {
    var feedbackCollectionData: FeedbackCollectionData? = null
    var rating: Int? = null
    val loadingState = MutableLiveData<Boolean>()
    val serverError = MutableLiveData<ServerErrorModel?>()
    val ctaClicks = MutableLiveData<Pair<CTA?, Int?>>()
    val submitResult = MutableLiveData<Pair<UserFeedbackDialogSubmitData?, Int?>>()

    /** Nothing is sent until a rating is set. */
    fun processFeedback(data: FeedbackCollectionData) {
        val given = rating ?: return
        loadingState.value = true
        viewModelScope.launch {
            val result = repository.submitRating(data.bookingId, given)
            loadingState.value = false
            if (result.status == ApiResult.Status.SUCCESS) {
                submitResult.value = Pair(result.data, given)
            } else {
                serverError.value = result.error
            }
        }
    }
}
