package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.hotel_v2.model.MrcItem
import com.lormevan.consumer.hotel_v2.view.HotelMrcItemViewNew

/** The rate plan sheet's room categories, one page each: the room's card (HotelMrcItemViewNew, its short form) with its rate plans. */
class RatePlanAdapter(private val view: RatePlanView) : RecyclerView.Adapter<RatePlanAdapter.CategoryHolder>() {

    private val items = ArrayList<MrcItem>()

    fun updateItems(newItems: List<MrcItem>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryHolder(HotelMrcItemViewNew(view, true, 2, parent.context))

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.view.setData(items[position])
    }

    class CategoryHolder(val view: HotelMrcItemViewNew) : RecyclerView.ViewHolder(view)
}
