package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelMediaItemVm
import com.lormevan.consumer.ui.view.OyoTextView

/**
 * The rows of the hotel media screen: each photo or video, the first one of a tab under the tab's
 * title and count, with its room category when the presenter kept it. A click hands the row's
 * item and its position in the whole list to the listener.
 */
class HotelMediaDetailsAdapter(private val context: Context) :
    ListAdapter<HotelMediaItemVm, HotelMediaDetailsAdapter.MediaHolder>(SameItem) {

    interface Listener {
        fun onMediaItemClick(hotelMediaItem: HotelMediaItemVm, index: Int)
    }

    private var listener: Listener? = null
    private var currentPosition = 0

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** The row bound last, that is the one the user scrolled to last. */
    fun getCurrentPosition(): Int = currentPosition

    /** Shows the list (none for null) and runs onBound once its rows are in place. */
    fun setItems(mediaList: List<HotelMediaItemVm>?, onBound: Runnable) {
        submitList(mediaList?.toList(), onBound)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MediaHolder(LayoutInflater.from(context).inflate(R.layout.item_hotel_media_details, parent, false))

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        currentPosition = position
        val item = getItem(position)
        holder.tagHeader.setVisibleOrGone(item.isTagMedia == true)
        holder.tagTitle.text = item.tagText
        holder.tagCount.text = item.tagDescText
        holder.playIcon.setVisibleOrGone(item.mediaType == "video")
        holder.roomCategory.setVisibleOrGone(!item.roomCategoryName.isNullOrEmpty())
        holder.roomCategory.text = item.roomCategoryName
        ImageLoader.with(context).load(item.thumbnailUrl ?: item.url).into(holder.image).start()
        holder.itemView.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) listener?.onMediaItemClick(getItem(index), index)
        }
    }

    class MediaHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tagHeader: View = view.findViewById(R.id.tag_header)
        val tagTitle: OyoTextView = view.findViewById(R.id.tag_title)
        val tagCount: OyoTextView = view.findViewById(R.id.tag_count)
        val image: ImageView = view.findViewById(R.id.media_image)
        val playIcon: View = view.findViewById(R.id.play_icon)
        val roomCategory: OyoTextView = view.findViewById(R.id.room_category)
    }

    private object SameItem : DiffUtil.ItemCallback<HotelMediaItemVm>() {
        override fun areItemsTheSame(oldItem: HotelMediaItemVm, newItem: HotelMediaItemVm) =
            oldItem.mediaId == newItem.mediaId && oldItem.tagId == newItem.tagId

        override fun areContentsTheSame(oldItem: HotelMediaItemVm, newItem: HotelMediaItemVm) = oldItem == newItem
    }
}
