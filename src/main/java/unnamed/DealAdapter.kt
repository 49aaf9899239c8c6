package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.TitleSubtitleImageInlineDataConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The deal banner's rows: image, title and subtitle of each deal; a tap hands the deal and its
 * position to onItemClick. A new list is diffed against the shown one off the main thread and
 * applied on it.
 */
class DealAdapter(
    private val coroutineScope: CoroutineScope,
    private val appDispatchers: AppDispatchers,
    private val onItemClick: (TitleSubtitleImageInlineDataConfig?, Int) -> Unit
) : RecyclerView.Adapter<DealAdapter.DealViewHolder>() {

    private var items: List<TitleSubtitleImageInlineDataConfig?> = emptyList()
    private var diffJob: Job? = null

    fun setItems(newItems: List<TitleSubtitleImageInlineDataConfig?>) {
        val oldItems = items
        diffJob?.cancel()
        diffJob = coroutineScope.launch(appDispatchers.main) {
            val diff = withContext(appDispatchers.computation) {
                DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                    override fun getOldListSize() = oldItems.size
                    override fun getNewListSize() = newItems.size
                    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = oldItems[oldPosition] == newItems[newPosition]
                    override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = oldItems[oldPosition] == newItems[newPosition]
                })
            }
            items = newItems
            diff.dispatchUpdatesTo(this@DealAdapter)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DealViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_deal_banner, parent, false))

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item?.title
        holder.subtitle.text = item?.subtitle
        holder.subtitle.setVisibleOrGone(!item?.subtitle.isNullOrEmpty())
        if (!item?.image_url.isNullOrEmpty()) {
            ImageLoader.with(holder.itemView.context).load(item?.image_url).into(holder.image).start()
        } else {
            holder.image.setImageDrawable(null)
        }
        holder.itemView.setOnClickListener { onItemClick(item, holder.bindingAdapterPosition) }
    }

    class DealViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.deal_image)
        val title: TextView = view.findViewById(R.id.deal_title)
        val subtitle: TextView = view.findViewById(R.id.deal_subtitle)
    }
}
