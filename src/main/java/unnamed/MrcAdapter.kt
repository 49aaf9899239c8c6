package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.hotel_v2.model.RequestUrlBody

/**
 * The rooms widget's list: a room category a row, with its name and price and its Select (Selected for the chosen
 * one), whose tap hands the category's CATEGORY_UPDATE request to the widget.
 */
class MrcAdapter(private val listener: HotelMrcWidgetViewPlugin) : RecyclerView.Adapter<MrcAdapter.RoomHolder>() {
    private var items: MutableList<MrcItem> = mutableListOf()

    class RoomHolder(val row: LinearLayout, val name: TextView, val select: TextView) : RecyclerView.ViewHolder(row)

    fun setItems(list: MutableList<MrcItem>, isVertical: Boolean, isCollapsable: Boolean) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomHolder {
        val row = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
        val name = TextView(parent.context)
        val select = TextView(parent.context)
        row.addView(name)
        row.addView(select)
        return RoomHolder(row, name, select)
    }

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        val room = items[position]
        val selected = room.isSelected == true
        holder.name.text = listOfNotNull(room.name, room.payableAmount).joinToString("  ")
        holder.select.setVisibleOrGone(room.isSoldOut != true)
        holder.select.setText(if (selected) R.string.selected else R.string.select)
        val request = room.ctas?.firstOrNull { it.category == "CATEGORY_UPDATE" }?.ctaData?.request
        holder.select.setOnClickListener(if (selected || request == null) null else {
            {
                val body = JsonUtils.fromJsonString(request.body?.body?.asJsonObject?.toString(), AnalyticsEvent::class.java)
                listener.onItemRequest(holder.bindingAdapterPosition, RequestUrlBody(request.url, body))
            }
        })
    }
}
