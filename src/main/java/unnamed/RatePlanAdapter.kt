package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.MrcItem

/** The rate plan sheet's room categories, one page each; tapping one selects its category. */
class RatePlanAdapter(private val view: RatePlanView) : RecyclerView.Adapter<RatePlanAdapter.CategoryHolder>() {

    private val items = ArrayList<MrcItem>()

    fun updateItems(newItems: List<MrcItem>?) {
        items.clear()
        newItems?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_rate_plan_category, parent, false)
    )

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name.orEmpty()
        holder.itemView.setOnClickListener { view.onCategorySelected(item.categoryId ?: 0) }
    }

    class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.category_name)
    }
}
