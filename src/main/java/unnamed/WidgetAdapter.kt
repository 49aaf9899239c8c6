package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.hotel_v2.model.CategoryAmenitiesData
import com.lormevan.consumer.ui.view.OyoTextView

/** The categories of one amenities page: each its title over the names of its amenities. */
class WidgetAdapter(private val context: Context, private val categories: List<CategoryAmenitiesData?>) :
    RecyclerView.Adapter<WidgetAdapter.CategoryHolder>() {

    class CategoryHolder(val container: LinearLayout) : RecyclerView.ViewHolder(container)

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = AppUtils.dpToPx(16)
        container.setPadding(padding, padding / 2, padding, padding / 2)
        return CategoryHolder(container)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        val category = categories[position]
        holder.container.removeAllViews()
        val title = OyoTextView(context)
        title.setTypeface(title.typeface, Typeface.BOLD)
        title.text = category?.title
        holder.container.addView(title)
        category?.amenities?.filterNotNull()?.forEach { amenity ->
            val name = OyoTextView(context)
            name.text = amenity.name
            // An amenity the hotel doesn't have is struck through.
            if (!amenity.available) {
                name.paintFlags = name.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            holder.container.addView(name)
        }
    }
}
