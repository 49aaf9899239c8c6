package unnamed

import com.lormevan.consumer.api.model.ReferralDataResponse
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.hotel_v2.model.common.PreferredModeResponse

/** What the hotel page's widgets, sheets and requests tell the page. */
interface HotelWidgetCallbacks {

    fun onPageVisible()

    fun onReferralDataLoaded(referralData: ReferralDataResponse?)

    fun onPreferredModeResponse(paymentModeResponse: PreferredModeResponse?)

    fun showServerErrorDialog(serverError: ServerErrorModel, retryType: Int)
}
