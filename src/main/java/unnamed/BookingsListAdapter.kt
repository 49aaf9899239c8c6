package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.booking.model.widgets.BookingCardWidgetConfig
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * The rows of a bookings list tab: a card a booking (its hotel, city and stay's dates) that opens
 * the booking's page when tapped.
 */
class BookingsListAdapter(private val activity: BaseActivity, screenName: String?) :
    RecyclerView.Adapter<BookingsListAdapter.BookingCardHolder>() {

    private val widgets = ArrayList<OyoWidgetConfig>()
    private var bookingActionListener: BookingWidgetListener? = null

    class BookingCardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val hotelName: TextView = view.findViewById(R.id.tv_hotel_name)
        val hotelLocation: TextView = view.findViewById(R.id.tv_hotel_location)
        val bookingDate: TextView = view.findViewById(R.id.tv_booking_date)
    }

    fun setBookingActionListener(listener: BookingWidgetListener) {
        bookingActionListener = listener
    }

    fun setWidgetList(list: List<OyoWidgetConfig>) {
        widgets.clear()
        widgets.addAll(list)
        notifyDataSetChanged()
    }

    fun getDataList(): List<OyoWidgetConfig> = widgets

    override fun getItemCount() = widgets.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BookingCardHolder(LayoutInflater.from(parent.context).inflate(R.layout.booking_card_widget_view, parent, false))

    override fun onBindViewHolder(holder: BookingCardHolder, position: Int) {
        val data = (widgets[position] as? BookingCardWidgetConfig)?.data
        holder.hotelName.text = data?.hotelName
        holder.hotelLocation.text = data?.hotelCity
        holder.bookingDate.text = data?.checkinCheckout
        holder.itemView.setOnClickListener {
            val booking = data?.bookingData ?: return@setOnClickListener
            activity.startActivity(BookingIntentBuilder(activity).setBooking(booking).build())
        }
    }
}
