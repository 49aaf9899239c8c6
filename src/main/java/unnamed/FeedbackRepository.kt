package unnamed

import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData
import kotlinx.coroutines.withContext

/** The booking page's stay ratings: sent through [dataSource] on the io dispatcher. */
class FeedbackRepository(private val dataSource: FeedbackDataSource, private val dispatchers: AppDispatchers) {

    /** The defaults form that Java callers use: mask bit 2 (or no dispatchers) takes the app's own. */
    constructor(dataSource: FeedbackDataSource, dispatchers: AppDispatchers?, mask: Int, marker: Any?) :
        this(dataSource, if (mask and 2 != 0 || dispatchers == null) AppDispatchers() else dispatchers)

    suspend fun submitRating(bookingId: String?, rating: Int): ApiResult<UserFeedbackDialogSubmitData?> =
        withContext(dispatchers.io()) { dataSource.submitRating(bookingId, rating) }
}
