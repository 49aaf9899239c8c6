package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestListener
import com.lormevan.consumer.home.v2.model.configs.CollectionWidgetConfig
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel
import com.lormevan.consumer.home.v2.view.CollectionWidgetItemView

/** The cards of a collection widget ([CollectionWidgetItemView]), one an item of the config's list. */
class CollectionWidgetAdapter(
    private val context: Context,
    private val imageLoadListener: RequestListener<Drawable>
) : RecyclerView.Adapter<CollectionWidgetAdapter.CardHolder>() {

    private var items: List<ImageClickToActionModel> = emptyList()

    fun setData(config: CollectionWidgetConfig) {
        items = config.data?.contentList.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(CollectionWidgetItemView(context).apply { setImageLoadListener(imageLoadListener) })

    override fun onBindViewHolder(holder: CardHolder, position: Int) = holder.view.bind(items[position])

    override fun getItemCount(): Int = items.size

    class CardHolder(val view: CollectionWidgetItemView) : RecyclerView.ViewHolder(view)
}
