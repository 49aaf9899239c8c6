package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.CreateOrUpdateBookingRequest
import com.lormevan.consumer.api.model.PayLaterInfo
import com.lormevan.consumer.api.model.Payments
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.hotel_v2.model.HotelPetsMetaData
import com.lormevan.consumer.hotel_v2.model.PayAtHotelLoggerData
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData
import com.lormevan.consumer.payament.v2.view.PaymentActivityV2

/**
 * Builds the intent that opens the payment page for a new booking from the hotel page. The widget
 * events travel as JSON; null values are left out.
 */
class PaymentIntentBuilder {

    fun createIntent(
        context: Context,
        booking: Booking,
        bookingRequest: CreateOrUpdateBookingRequest,
        roomsConfig: RoomsConfig,
        payments: Payments?,
        paymentSource: String?,
        payLaterInfo: PayLaterInfo?,
        payAtHotelLoggerData: PayAtHotelLoggerData?,
        extras: Bundle?,
        widgetEvents: HashMap<String, List<EventsData>>?,
        petsMetaData: HotelPetsMetaData?
    ): Intent {
        val intent = Intent(context, PaymentActivityV2::class.java)
            .putExtra("booking", booking)
            .putExtra("create_booking_request", bookingRequest)
            .putExtra("rooms_config", roomsConfig)
            .putExtra("payment_source", paymentSource)
        payments?.let { intent.putExtra("payments", it) }
        payLaterInfo?.let { intent.putExtra("paylater_info", it) }
        payAtHotelLoggerData?.let { intent.putExtra("pay_at_hotel_logger_data", it) }
        petsMetaData?.let { intent.putExtra("pets_meta_data", it) }
        widgetEvents?.let { intent.putExtra("widget_events", JsonUtils.toJson(it)) }
        extras?.let { intent.putExtras(it) }
        return intent
    }
}
