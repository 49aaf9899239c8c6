package unnamed

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.bookingconfirmation.model.api.BookingConfirmationWidgets
import com.lormevan.consumer.bookingconfirmation.model.common.BcpCancelLoggerModel
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * The booking page's data: it fetches the page's widgets and keeps the last successful response,
 * which the page then trims (feedback, notification nudges, manage CTAs) as the guest acts.
 */
interface BookingConfirmationRepo {

    suspend fun modifyGuestName(bookingId: String?, guestName: String?): ApiResult<Unit?>

    suspend fun cancelBooking(bookingId: String?, status: Int, params: MutableMap<String, String?>?): ApiResult<BcpCancelLoggerModel>

    suspend fun fetchBcpWidgetsList(bookingId: String?): ApiResult<BookingConfirmationWidgets?>

    fun getWidgetsList(): MutableList<OyoWidgetConfig?>?

    fun removeTypeInt274Widgets()

    fun getBottomSheetWidget(): OyoWidgetConfig?

    fun clearBottomSheetWidget()

    fun removeCtasFromManageWidget(childViewType: String)

    fun getBooking(): Booking?

    fun isLoggedIn(): Boolean

    fun isWhatsAppAllowed(): Boolean

    fun hasWhatsAppConsent(): Boolean

    fun removeNotifNudgeBanners()
}
