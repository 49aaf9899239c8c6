package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.rating_review.ReviewImageItem

/**
 * The thumbnails of a review's images in a row; a tap hands the image's position on.
 */
class ReviewImageAdapter(
    private val images: List<ReviewImageItem>,
    private val onImageClicked: (Int) -> Unit
) : RecyclerView.Adapter<ReviewImageAdapter.ImageHolder>() {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val size = parent.resources.getDimensionPixelSize(R.dimen.review_image_size)
        val imageView = ImageView(parent.context)
        imageView.layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = size / 8 }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val image = images[position]
        ImageLoader.with(holder.imageView.context).load(image.thumbnailUrl ?: image.url).into(holder.imageView).start()
        holder.imageView.setOnClickListener { onImageClicked(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = images.size
}
