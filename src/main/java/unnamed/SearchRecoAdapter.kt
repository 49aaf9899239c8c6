package unnamed

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestListener
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.search_v2.network.model.SearchRecoWidgetConfig
import com.lormevan.consumer.ui.view.OyoTextView

/**
 * The cards of a listing's row of recommended hotels: one card a hotel, [spanCount] cards to the
 * row's width; a tap on a card goes to [listener] with the search the row was loaded for.
 */
class SearchRecoAdapter(
    private val listener: HotelWidgetListener,
    // The plain cards show no hotel image, so there is no image load to report.
    imageListener: RequestListener<Drawable>
) : RecyclerView.Adapter<SearchRecoAdapter.CardHolder>() {

    private var hotels: List<Hotel> = emptyList()
    private var searchParams: SearchParams? = null
    private var spanCount = 1

    fun setWidgetConfig(config: SearchRecoWidgetConfig) {
        hotels = config.hotelDataResponse?.hotels.orEmpty()
        notifyDataSetChanged()
    }

    fun setSearchParams(searchParams: SearchParams) {
        this.searchParams = searchParams
    }

    fun setSpanCount(spanCount: Int) {
        this.spanCount = spanCount
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = hotels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val card = OyoTextView(parent.context)
        card.layoutParams = RecyclerView.LayoutParams(
            if (parent.width > 0) parent.width / spanCount else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return CardHolder(card)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val hotel = hotels[position]
        val card = holder.itemView as OyoTextView
        card.text = hotel.name
        card.setOnClickListener {
            listener.onHotelClicked(hotel, holder.bindingAdapterPosition, false, hotels.size, searchParams ?: SearchParams(), null)
        }
    }

    class CardHolder(card: OyoTextView) : RecyclerView.ViewHolder(card)
}
