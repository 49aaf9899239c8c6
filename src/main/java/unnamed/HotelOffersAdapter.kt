package unnamed

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestListener
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig
import com.lormevan.consumer.ui.view.HomeHotelItemView

/**
 * The hotel cards of an offer hotels widget, in a row: one card across the row, two, or three and
 * more (each card a part of the screen's width, by the card type); a tap on a card goes to the
 * widget's listener.
 */
class HotelOffersAdapter(
    private val listener: HotelWidgetListener,
    private val imageListener: RequestListener<Drawable>,
    private val visibilityFlags: HomeHotelItemView.ViewVisibilityFlags
) : RecyclerView.Adapter<HotelOffersAdapter.HotelViewHolder>() {

    /** How many cards share the row's width. */
    annotation class CardType {
        companion object {
            const val SINGLE = 1
            const val TWIN = 2
            const val TRIPLE = 3

            @JvmStatic
            fun single() = SINGLE

            @JvmStatic
            fun twin() = TWIN

            @JvmStatic
            fun triple() = TRIPLE
        }
    }

    class HotelViewHolder(val itemView: HomeHotelItemView) : RecyclerView.ViewHolder(itemView)

    private val hotels = ArrayList<Hotel>()
    private var searchParams = SearchParams()
    private var cardType = CardType.SINGLE
    private var config: HomeOfferHotelWidgetConfig? = null

    fun setSearchParams(searchParams: SearchParams) {
        this.searchParams = searchParams
    }

    fun setCardType(@CardType cardType: Int) {
        this.cardType = cardType
    }

    fun setOfferConfig(config: HomeOfferHotelWidgetConfig) {
        this.config = config
        hotels.clear()
        config.hotelDataResponse?.hotels?.let { hotels.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelViewHolder {
        val view = HomeHotelItemView(parent.context)
        // Three and more cards show a part of the next one, so the row invites a scroll.
        val share = when (cardType) {
            CardType.SINGLE -> 1f
            CardType.TWIN -> 0.5f
            else -> 0.4f
        }
        view.layoutParams = RecyclerView.LayoutParams((AppUtils.getScreenWidth(parent.context) * share).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT)
        return HotelViewHolder(view)
    }

    override fun onBindViewHolder(holder: HotelViewHolder, position: Int) {
        val hotel = hotels[position]
        holder.itemView.setHotel(hotel, config?.hotelDataResponse?.slasherPercentage ?: 0.0, searchParams, visibilityFlags)
        holder.itemView.setOnClickListener {
            listener.onHotelClicked(hotel, position, true, config?.id ?: -1, searchParams, null)
        }
    }

    override fun getItemCount() = hotels.size
}
