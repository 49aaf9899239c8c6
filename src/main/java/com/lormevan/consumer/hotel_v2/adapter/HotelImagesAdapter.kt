/*
 * Fills a RecyclerView with hotel media held in mediaList. Entries whose mediaType is "video" get
 * a VideoViewHolder over an inflated video layout, and all others get a HotelImageItem view that
 * loads a resized image and prepares a zoom animator. setMediaList replaces the list and rebinds
 * every item, and each bind then calls listener.onDataChanged. Video holders pass playback
 * position and progress from VideoPlayer.Callback on to the listener, and their mute buttons flip
 * one adapter-wide muted flag. Every load made through loadImage reports success or failure to the
 * same ImageLoadTracker.
 */
package com.lormevan.consumer.hotel_v2.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.HotelMediaModel
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelStoryVm
import com.lormevan.consumer.ui.view.OyoProgressBar
import com.lormevan.consumer.ui.view.UrlImageView

import unnamed.AnimatorUtils
import unnamed.AppUtils
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.ImageLoadTracker
import unnamed.ImageLoader
import unnamed.ResourceUtils
import unnamed.VideoPlayer
import unnamed.ZoomAnimatable

class HotelImagesAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One tracker serves every load, so each event overwrites its status, and its model when one
     * is given, just before track is called.
     */
    private val tracker = ImageLoadTracker()
    /**
     * All events go to the single listener field; video holders raise the mute, progress and
     * position events, and every bind raises onDataChanged.
     */
    interface Listener {
        fun onMuteChanged(isSoundOn: Boolean)
        fun onProgressChanged(progress: Int)
        fun onPositionChanged(playbackPosition: Long)
        fun onDataChanged()
    }

    /** The images widget's listener: it reads the video's percent played as onProgressUpdate. */
    interface Callback : Listener {
        fun onProgressUpdate(progress: Int)
        fun onVideoEnded()
        /**
         * Callback sends onProgressChanged on to onProgressUpdate and turns onDataChanged into a
         * no-op, so an implementer only handles the progress percentage and the end of the video.
         */
        override fun onProgressChanged(progress: Int) = onProgressUpdate(progress)
        override fun onDataChanged() {}
    }
    /**
     * Computed once, on first use, from the screen width and reused for every item; for example, a
     * width of 1080 px gives (1080 * 1.18).toInt() = 1274 px.
     */
    private val imageHeight by lazy {
        val screenWidth = AppUtils.getScreenWidth(context)
        (screenWidth * 1.18).toInt()
    }

    /**
     * setMediaList copies the caller's entries into this list, so later changes to the caller's
     * list do not reach the adapter until setMediaList is called again.
     */
    private val mediaList = mutableListOf<HotelStoryVm>()
    var listener: Listener? = null
    /**
     * Shared by all video holders and starting as false: a newly created holder draws its icon
     * from the current value, and any holder's button toggles it.
     */
    private var muted: Boolean = false

    /**
     * The "medium" size is preloaded only when preload is true, while the "large" size is always
     * loaded into the view with the hotel placeholder shown until it arrives.
     */
    private fun loadImage(imageUrl: String?, imageView: UrlImageView, preload: Boolean) {
        val imageLoader = ImageLoader.with(imageView.context)
        if (preload) imageLoader.preloadUrl(UrlImageView.resizeUrl(imageUrl, "medium"))
        imageLoader.
            loadUrl(UrlImageView.resizeUrl(imageUrl, "large")).
            setRequestListener(imageLoadListener).
            placeholder(R.drawable.img_hotel_placeholder).
            into(imageView).
            start()
    }

    /**
     * Both callbacks return false, so Glide still applies the loaded drawable or its failure
     * handling to the target after the event is logged.
     */
    private val imageLoadListener = object : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            logImageEvent("success", model)
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            logImageEvent("fail", model)
            return false
        }
    }

    /**
     * algo is the status string, either "success" or "fail". A null model skips setModel, so the
     * tracker keeps whatever model it last held.
     */
    private fun logImageEvent(algo: String, model: Any?) {
        tracker.setStatus(algo)
        model?.let { tracker.setModel(it) }
        tracker.track()
    }

    fun setMediaList(mediaList: List<HotelStoryVm>) {
        this.mediaList.clear()
        this.mediaList.addAll(mediaList)
        notifyDataSetChanged()
    }

    /**
     * View type 2 gets the video layout and any other type gets a HotelImageItem. Both are sized
     * to screen width by imageHeight.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val screenWidth = AppUtils.getScreenWidth(parent.context)
        val layoutParams = ViewGroup.LayoutParams(screenWidth, imageHeight)
        return if (viewType == 2) {
            layoutInflater.inflate(R.layout.item_hotel_video_widget, parent, false).apply {
                this.layoutParams = layoutParams
            }.let { VideoViewHolder(it) }
        } else {
            layoutInflater.inflate(R.layout.item_hotel_image_widget, parent, false).apply {
                this.layoutParams = layoutParams
            }
            HotelImageViewHolder(HotelImageItem(layoutParams, context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mediaList[position]
        // View type 2 is produced only for mediaType "video", so the cast to VideoViewHolder
        // matches the branch in onCreateViewHolder.
        if (holder.itemViewType == 2) {
            (holder as VideoViewHolder).bindVideo(item.media)
        } else {
            // A 360 image shows its thumbnailUrl with the 360 badge visible, while any other image
            // shows its url. "image-360" reaches this branch through the else case of
            // getItemViewType.
            val is360 = item.media?.mediaType == "image-360"
            (holder.itemView as HotelImageItem).setImageData(position, if (is360) item.media?.thumbnailUrl else item.media?.url, is360, item.media, item.duration)

        }
        listener?.onDataChanged()
    }

    /**
     * A null or unknown mediaType, such as "image-360", falls back to the image type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mediaList[position].media?.mediaType) {
            "image" -> 1
            "video" -> 2
            else -> 1
        }
    }

    override fun getItemCount() = mediaList.size

    inner class HotelImageItem : ConstraintLayout, ZoomAnimatable {
        /**
         * A new animator is built on each bind but only started from outside through
         * startZoomAnimation.
         */
        var zoomAnimation: ObjectAnimator? = null
        /**
         * Stays -1 until the first setImageData call.
         */
        var position: Int = -1
        lateinit var imageView360Tag: UrlImageView
        lateinit var urlImageView: UrlImageView
        lateinit var cardView: CardView
        private fun init(context: Context) {
            LayoutInflater.from(context).inflate(R.layout.item_hotel_image_widget, this, true)
            urlImageView = findViewById(R.id.item_hotel_image)
            cardView = findViewById(R.id.card_view)
            cardView.radius = ResourceUtils.getDimensionAttr(com.my6.android.R.attr.hotel_images_card_radius, context.theme)
            imageView360Tag = findViewById(R.id.item_hotel_image_360)
        }

        constructor(params: ViewGroup.LayoutParams, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
                super(context, attrs, defStyleAttr) {
            init(context)
            layoutParams = params
        }

        override fun startZoomAnimation() {
            zoomAnimation?.start()
        }

        /**
         * Recycled views reach this method, so the previous animator is cancelled and the scale
         * reset to 1 before a new load. Without this, an old zoom could keep running or the new
         * one could start from an enlarged scale.
         */
        fun setImageData(pos: Int, imageUrl: String?, is360Image: Boolean, mediaModel: HotelMediaModel?, duration: Int) {
            zoomAnimation?.cancel()
            zoomAnimation = null
            tag = mediaModel
            position = pos
            imageView360Tag.visibility = if (is360Image) VISIBLE else GONE
            // Only the item at position 0 also preloads the medium size.
            loadImage(imageUrl, urlImageView, pos == 0)
            urlImageView.clearAnimation()
            urlImageView.scaleY = 1.0f
            urlImageView.scaleX = 1.0f
            val endScale = 1.5f
            // Grows the image from scale 1 to 1.5 over the item's duration. It is not started
            // here.
            zoomAnimation = AnimatorUtils.createZoomAnimator(urlImageView, 1f, endScale, duration,)
        }
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), VideoPlayer.Callback, View.OnClickListener {
        val container: FrameLayout = itemView.findViewById(R.id.item_hotel_video_container)
        private val thumbnail: UrlImageView = itemView.findViewById(R.id.item_hotel_video_thumbnail)
        private val progressBar: OyoProgressBar = itemView.findViewById(R.id.item_hotel_video_progress)
        private val muteButton: ImageView = itemView.findViewById(R.id.image_mute_unmute)

        init {
            adjustMuteButtonMargins()
            muteButton.setOnClickListener(this)
            muteButton.visibility = View.VISIBLE
            // ic_unmute is shown while muted and ic_mute otherwise, read from the shared flag at
            // creation time.
            muteButton.setImageDrawable(ContextColorUtils.getDrawable(context, if (muted) R.drawable.ic_unmute else R.drawable.ic_mute))
        }

        private fun adjustMuteButtonMargins() {
            val layoutParams = muteButton.layoutParams as ViewGroup.MarginLayoutParams
            // Sets a 12 dp end margin and a 38 dp bottom margin, and reassigns the params so the
            // view picks them up.
            layoutParams.setMargins(0, 0, AppUtils.dpToPx(12f), AppUtils.dpToPx(38f))
            muteButton.layoutParams = layoutParams
        }

        /**
         * The tag is set even when mediaModel is null. Without a thumbnailUrl, the small version
         * of the media url is loaded with a 3000 ms timeout and no tracker listener.
         */
        fun bindVideo(mediaModel: HotelMediaModel?) {
            itemView.tag = mediaModel
            mediaModel?.let { media ->
                if (media.thumbnailUrl.isNullOrEmpty()) {
                    ImageLoader.with(thumbnail.context)
                        .loadUrl(UrlImageView.resizeUrl(media.url, "small"))
                        .placeholder(R.drawable.img_hotel_placeholder)
                        .into(thumbnail)
                        .timeout(3000L)
                        .start()

                } else {
                    loadImage(UrlImageView.resizeUrl(media.thumbnailUrl, "large"), thumbnail, false)
                }
            }

        }

        override fun onPlaybackPosition(playbackPosition: Long) {
            listener?.onPositionChanged(playbackPosition)
        }

        override fun onClick(v: View?) {
            if (v == muteButton) {
                // The flag is toggled first so the icon and the listener both see the new state.
                // The listener gets isSoundOn, which is the inverse of muted.
                muted = muted.not()
                muteButton.setImageDrawable(ContextColorUtils.getDrawable(context, if (muted) R.drawable.ic_unmute else R.drawable.ic_mute))
                listener?.onMuteChanged(!muted)
            }
        }

        override fun setProgressVisible(isVisible: Boolean) {
            progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        override fun onPlaybackProgress(progress: Int, playbackPosition: Int) {
            // The container is hidden once progress reaches exactly 100 and shown for any other
            // value. Every value is also forwarded to the listener.
            container.visibility = if (progress == 100) View.INVISIBLE else View.VISIBLE
            listener?.onProgressChanged(progress)
        }

        override fun onPlaybackEnded() {
        }
    }

    /**
     * Wraps a HotelImageItem as its itemView, which onBindViewHolder casts back to reach
     * setImageData.
     */
    private class HotelImageViewHolder(item: HotelImageItem) : RecyclerView.ViewHolder(item)


}
