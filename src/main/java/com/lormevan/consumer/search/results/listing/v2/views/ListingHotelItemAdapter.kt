package com.lormevan.consumer.search.results.listing.v2.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.search.model.SearchMultimediaModel
import com.lormevan.consumer.ui.view.UrlImageView
import unnamed.ImageLoader
import unnamed.VideoListener
import unnamed.dpToPx

/**
 * The picture strip of a search result's hotel card: a cell a picture, loaded from its url. A tap
 * on a picture goes to the video listener, which counts it as a tap on the card. Once the screen
 * is destroyed (registerDeadContextState) no picture is loaded.
 */
class ListingHotelItemAdapter(private val context: Context) :
    RecyclerView.Adapter<ListingHotelItemAdapter.ImageHolder>(), LifecycleObserver {

    private var items: List<SearchMultimediaModel> = emptyList()
    private var videoListener: VideoListener? = null
    private var destroyed = false

    class ImageHolder(val imageView: UrlImageView) : RecyclerView.ViewHolder(imageView)

    fun setVideoListener(listener: VideoListener?) {
        videoListener = listener
    }

    fun setImages(images: List<SearchMultimediaModel>) {
        items = images
        notifyDataSetChanged()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun registerDeadContextState() {
        destroyed = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = UrlImageView(context)
        imageView.layoutParams = RecyclerView.LayoutParams(dpToPx(240f), dpToPx(160f))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setOnClickListener { view: View -> videoListener?.onVideoClick(view) }
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        if (destroyed) {
            return
        }
        ImageLoader.with(context)
            .load(UrlImageView.resizeUrl(items[position].url, "medium"))
            .into(holder.imageView)
            .start()
    }

    override fun getItemCount(): Int = items.size
}
