package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.view.HotelMrcItemViewNew

/**
 * The rooms widget's list: a room category's card (HotelMrcItemViewNew, its short form) a row, full width in a vertical list. A
 * card's Select hands the category's request to the widget, a rate plan's its own, a plan's link its CTA.
 */
class MrcAdapter(private val listener: HotelMrcWidgetViewPlugin) : RecyclerView.Adapter<MrcAdapter.RoomHolder>() {
    private var items: MutableList<MrcItem> = mutableListOf()
    private var isVertical = false

    class RoomHolder(val view: HotelMrcItemViewNew) : RecyclerView.ViewHolder(view)

    private val eventListener = object : MrcEventListener {
        override fun onCategoryUpdate(categoryId: Int, body: RequestUrlBody) {
            listener.onItemRequest(positionOf(categoryId), body)
        }

        override fun onRatePlanSelect(categoryId: Int, bundleId: Int, body: RequestUrlBody) {
            listener.onNestedItemRequest(positionOf(categoryId), bundleId, body)
        }

        override fun onCtaActionClick(cta: CTA?, categoryId: Int, bundleId: Int) {
            cta?.let { listener.handleCta(it) }
        }
    }

    private fun positionOf(categoryId: Int) = items.indexOfFirst { it.categoryId == categoryId }

    fun setItems(list: MutableList<MrcItem>, isVertical: Boolean, isCollapsable: Boolean) {
        items = list
        this.isVertical = isVertical
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoomHolder(HotelMrcItemViewNew(eventListener, true, if (isVertical) 1 else 2, parent.context))

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        holder.view.setData(items[position])
    }
}
