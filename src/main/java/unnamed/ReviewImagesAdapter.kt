package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewImageItem

/**
 * The cells of the review-image grid: one square thumbnail of the given width per image. A tap is
 * tracked (page, hotel and widget) and handed on with the image's place in its review and in the grid.
 */
class ReviewImagesAdapter(
    private val context: Context,
    private val listener: ImageClickListener
) : RecyclerView.Adapter<ReviewImagesAdapter.ImageHolder>() {

    interface ImageClickListener {
        fun onImageClick(position: Int, reviewImageIndex: Int?, imageIndex: Int?)
    }

    /** An image and its index among its review's images. */
    data class GridImage(val image: ReviewImageItem, val indexInReview: Int)

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    private val items = ArrayList<GridImage>()
    private var itemWidth = RecyclerView.LayoutParams.MATCH_PARENT
    private var configId = 0
    private var hotelId: Int? = null
    private var pageName: String? = null

    fun setItemWidth(width: Int) {
        itemWidth = width
    }

    fun setConfigId(id: Int) {
        configId = id
    }

    fun setHotelId(id: Int?) {
        hotelId = id
    }

    fun setPageName(pageName: String?) {
        this.pageName = pageName
    }

    /** Appends the images after those shown, or replaces them. */
    fun setItems(images: List<GridImage>, append: Boolean) {
        if (append) {
            val start = items.size
            items.addAll(images)
            notifyItemRangeInserted(start, images.size)
        } else {
            items.clear()
            items.addAll(images)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(context)
        imageView.layoutParams = RecyclerView.LayoutParams(itemWidth, itemWidth)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        ImageLoader.with(context).load(item.image.thumbnailUrl ?: item.image.url).into(holder.imageView).start()
        holder.imageView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            AnalyticsTracker.trackEvent(
                pageName, "Review Image Clicked", items[index].image.id,
                mapOf("hotel_id" to hotelId, "widget_id" to configId)
            )
            listener.onImageClick(index, items[index].indexInReview, index)
        }
    }

    override fun getItemCount(): Int = items.size
}
