/*
 * Feeds hotel cards to a RecyclerView from a diffed list of widget configs. It builds one of two
 * card views, chosen by a theme flag read once at construction. Callers submit lists, look up ids
 * and positions, and push shortlist changes, which are written into the held item and then
 * rebound. Clicks go to an optional listener with the hotel, its current position and its selected
 * room category.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig
import com.lormevan.consumer.search_v2.presentation.ui.map.MapHotelCardView
import com.lormevan.consumer.ui.view.MapViewHotelCard

class HotelCardAdapter(private val context: Context) :
    ListAdapter<OyoWidgetConfig, HotelCardAdapter.HotelViewHolder>(DiffCallback()) {

    private var clickListener: OnHotelClickListener? = null
    /**
     * Read once per adapter; onCreateViewHolder and the holder's init both rely on it staying
     * fixed, since the cast in init must match the view type that was created.
     */
    private val useMapCard: Boolean = VersionConfigManager.getInstance().isNewThemeEnabled

    fun setClickListener(listener: OnHotelClickListener) {
        this.clickListener = listener
    }

    fun submitHotels(hotels: List<OyoWidgetConfig>) = synchronized(hotels) { submitList(hotels) }
    /**
     * Returns -1 when hasIndex rejects the position or the item there is null.
     */
    fun getHotelIdAt(position: Int): Int =
        if (currentList.hasIndex(position)) currentList[position].let { it as SearchResultsHotelConfig? }?.hotelId
            ?: -1 else -1

    /**
     * Finds the first item with the given hotelId, then takes its index via indexOf, which
     * compares by equality; returns -1 when nothing matches.
     */
    fun findPositionByHotelId(hotelId: Int): Int =
        currentList.firstOrNull { (it as SearchResultsHotelConfig).hotelId == hotelId }?.let {
            currentList.indexOf(it)
        } ?: -1


    override fun onBindViewHolder(holder: HotelViewHolder, position: Int) {
        val hotel = getItem(position)
        // Items of any other type are left unbound, and click listeners are attached only if
        // setClickListener ran before this bind.
        if (hotel != null && hotel is SearchResultsHotelConfig) {
            holder.bind(hotel)
            // The click handler reads the holder's current adapter position at click time, so it
            // stays correct after items move without being rebound.
            clickListener?.let { holder.setClickListeners(it, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotelViewHolder =
        if (useMapCard) {
            HotelViewHolder(MapViewHotelCard(context))
        } else {
            HotelViewHolder(MapHotelCardView(context))
        }

    /**
     * The pair is (hotelId, new state): (42, 1) with hotel 42 at index 3 sets its shortlistState
     * to 1 and rebinds row 3. The item is changed in place, so the explicit notifyItemChanged is
     * what redraws it. An unknown id does nothing.
     */
    fun updateShortlistState(shortListData: Pair<Int, Int>) {

        val (propertyId, shortListState) = shortListData

        val hotel = currentList.find { (it as SearchResultsHotelConfig).hotelId == propertyId }
        if (hotel != null) {
            val positionInList = currentList.indexOf(hotel)
            if (currentList.hasIndex(positionInList)) {
                val shortlistHotel = getItem(positionInList) as SearchResultsHotelConfig
                shortlistHotel.shortlistState = shortListState
                notifyItemChanged(positionInList)

            }
        }
    }

    /**
     * init sets exactly one of the two card fields, so bind and the click setup use safe calls and
     * reach only the card that was actually created.
     */
    inner class HotelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var mapHotelCardView: MapHotelCardView? = null
        private lateinit var hotelConfig: SearchResultsHotelConfig
        private var mapViewCard: MapViewHotelCard? = null

        init {
            if (useMapCard) {
                mapViewCard = itemView as MapViewHotelCard
            } else {
                mapHotelCardView = itemView as MapHotelCardView
            }
        }

        fun bind(hotel: SearchResultsHotelConfig) {
            hotelConfig = hotel
            mapHotelCardView?.bindHotel(hotel)
            mapViewCard?.bindHotel(hotel)
        }

        fun setClickListeners(
            listener: OnHotelClickListener, position: Int
        ) {
            mapHotelCardView?.setOnClickListener {
                notifyCardClick(listener, this, position, it)
            }
            mapViewCard?.container?.setOnClickListener {
                notifyCardClick(
                    listener, this, position, it
                )
            }

        }

        /**
         * hotelConfig must already be set by bind. The room category falls back to -1 when
         * metadata is missing, and the bound position is used only when adapterPosition is
         * NO_POSITION.
         */
        private fun notifyCardClick(
            listener: OnHotelClickListener, holder: HotelViewHolder, position: Int, it: View?
        ) {
            val categoryId =
                holder.hotelConfig.data?.metaData?.selectedRoomCategoryId ?: -1
            val currentPosition =
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: position
            listener.onHotelClick(holder.hotelConfig, currentPosition, categoryId)
        }

    }

    fun isValidPosition(position: Int): Boolean {
        return currentList.hasIndex(position)
    }

    interface OnHotelClickListener {
        fun onHotelClick(config: SearchResultsHotelConfig, position: Int, roomCategoryId: Int)
    }
}
