/*
 * Shows a list of hotel media, as image and video item views, inside one generic MediaViewHolder
 * class. getItemViewType picks the view kind for each item, and onCreateViewHolder builds the
 * matching custom ConstraintLayout. onBindViewHolder stores the position in that view through
 * ViewHolderLogger.setPosition, then loads the image or thumbnail through loadImage. Clicks and
 * playback events go to the shared listener, and VideoPlayer callbacks come back into the video
 * view. items, context, itemWidth and itemHeight must be set before the first view is created, and
 * an ON_DESTROY lifecycle event stops further image loads.
 */
package com.lormevan.consumer.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestListener
import com.lormevan.consumer.R
import com.lormevan.consumer.search.model.SearchMultimediaModel
import com.lormevan.consumer.ui.view.OyoProgressBar
import com.lormevan.consumer.ui.view.UrlImageView
import unnamed.AppUtils
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.ImageLoader
import unnamed.LifecycleAwareComponent
import unnamed.MediaListener
import unnamed.VideoPlayer
import unnamed.ViewHolderLogger

class HotelListingImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleAwareComponent {
    /**
     * lateinit, so getItemCount or any bind throws UninitializedPropertyAccessException if this is
     * read before it is assigned.
     */
    lateinit var items: List<SearchMultimediaModel>

    var listener: MediaListener? = null
    var glideListener: RequestListener<Drawable>? = null
    /**
     * Set by registerDeadContextState; once true, loadImage returns without starting a request.
     * The shown code never sets it back to false.
     */
    var destroyed: Boolean = false

    /**
     * Used in place of parent.context to construct item views and to resolve the mute icons, so it
     * must be assigned before the first onCreateViewHolder.
     */
    lateinit var context: Context

    /**
     * Applied as the layout size of every item view when it is built; with the default 0 the views
     * have zero size unless this is set first.
     */
    var itemWidth = 0
    var itemHeight = 0

    /**
     * The item view itself, not a ViewHolder; it keeps its bound position so it can report the
     * right model on click.
     */
    inner class HotelImageItemVh(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, ViewHolderLogger {
        /**
         * -1 means not yet bound; full-screen clicks are ignored until onBindViewHolder sets a
         * real position.
         */
        private var position = -1

        lateinit var urlImageView: UrlImageView
        lateinit var imageView360Tag: UrlImageView
        lateinit var imageFullScreen: ImageView

        init {
            LayoutInflater.from(context)
                    .inflate(R.layout.item_hotel_image_widget, this, true)
                    .apply { layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight) }
            // The 360 tag is given a fixed 56dp square, whatever size the layout XML gives it.
            val smallTouchSize = AppUtils.dpToPx(56f)
            urlImageView = findViewById(R.id.item_hotel_image)
            imageView360Tag = findViewById(R.id.item_hotel_image_360)
            imageFullScreen = findViewById(R.id.image_full_screen)
            imageView360Tag.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = smallTouchSize
                    height = smallTouchSize
                }
                // Assigning layoutParams back to itself makes the view request a new layout, so
                // the changed width and height take effect.
                layoutParams = layoutParams
            }
            // Both the whole view and the full-screen button send clicks to onClick, which tells
            // them apart by reference.
            setOnClickListener(this)
            imageFullScreen.setOnClickListener(this)
        }

        override fun setPosition(position: Int) {
            this.position = position
        }

        override fun onClick(v: View?) {
            when (v) {
                imageFullScreen -> {
                    if (position != -1) {
                        listener?.onFullScreenClick(getItem(position))
                    }
                }
                else -> {
                    listener?.onMediaClick(urlImageView)
                }
            }
        }

        /**
         * 360 items show both the tag and the full-screen button; plain images hide both with
         * GONE, so they take no space.
         */
        fun setImageData(imageUrl: String?, is360: Boolean) {
            imageView360Tag.visibility = if (is360) View.VISIBLE else View.GONE
            imageFullScreen.visibility = if (is360) View.VISIBLE else View.GONE
            loadImage(imageUrl, urlImageView)
        }
    }

    /**
     * The cast in bindPosition works because both item view classes implement ViewHolderLogger.
     */
    inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindPosition(position: Int) {
            (itemView as ViewHolderLogger).setPosition(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 2 builds the video view, and every other value builds the image view; this matches the
        // values returned by getItemViewType.
        return if (viewType == 2) {
            MediaViewHolder(HotelVideoItemVh(context))
        } else {
            MediaViewHolder(HotelImageItemVh(context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position is bound before any loading, so a click on the view maps to this item.
        val item = getItem(position)
        (holder as MediaViewHolder).bindPosition(position)
        if (holder.itemViewType == 2) {
            (holder.itemView as HotelVideoItemVh).setVideoImageData(item)
        } else {
            // For type "image-360", is360 is true and thumbnailUrl is loaded; for "image", url is
            // loaded and the tag is hidden.
            val is360 = item.type == "image-360"
            val imageUrl = if (is360) item.thumbnailUrl else item.url
            (holder.itemView as HotelImageItemVh).setImageData(imageUrl, is360)
        }
    }

    // View types: 1 = image, 2 = video
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Types other than "video", including "image-360", fall back to 1 and use the image view.
        return when (item.type) {
            "image" -> 1
            "video" -> 2
            else -> 1
        }
    }

    private fun getItem(position: Int): SearchMultimediaModel = items[position]

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Requests the "medium" resized URL with a placeholder and a fade, and reports results to
     * glideListener; it does nothing once destroyed is true.
     */
    private fun loadImage(remoteImagePath: String?, imageView: UrlImageView) {
        if (destroyed) {
            return
        }
        ImageLoader.with(imageView.context)
                .load(UrlImageView.resizeUrl(remoteImagePath, "medium"))
                .placeholder(R.drawable.img_hotel_placeholder)
                .into(imageView)
                .listener(glideListener)
                .fade(true)
                .start()
    }

    /**
     * Video item view; it passes itself to listener.onPlayVideo, so the player reports progress,
     * buffering and stops back through these overrides.
     */
    inner class HotelVideoItemVh(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            ConstraintLayout(context, attrs, defStyleAttr), VideoPlayer.Listener, View.OnClickListener,
            View.OnAttachStateChangeListener, ViewHolderLogger {
        private var position: Int = -1

        val thumbnailView: UrlImageView
        val containerView: FrameLayout
        val progressBar: OyoProgressBar
        val playButton: ImageView
        val fullScreenButton: ImageView
        val muteButton: ImageView
        /**
         * Local copy of the mute state; it is read again from listener.isMuted each time play is
         * pressed.
         */
        private var muted = false

        init {
            LayoutInflater.from(context)
                    .inflate(R.layout.item_hotel_video_widget, this, true)
                    .apply { layoutParams = ViewGroup.LayoutParams(itemWidth, itemHeight) }
            val smallTouchSize = AppUtils.dpToPx(36f)
            containerView = findViewById(R.id.item_hotel_video_container)
            thumbnailView = findViewById(R.id.item_hotel_video_thumbnail)
            progressBar = findViewById(R.id.item_hotel_video_progress)
            playButton = findViewById(R.id.image_play)
            fullScreenButton = findViewById(R.id.image_full_screen)
            muteButton = findViewById(R.id.image_mute_unmute)
            progressBar.apply {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = smallTouchSize
                    height = smallTouchSize
                }
                layoutParams = layoutParams
            }
            setOnClickListener(this)
            playButton.setOnClickListener(this)
            fullScreenButton.setOnClickListener(this)
            muteButton.setOnClickListener(this)
            // Removing the listener before adding it keeps it from being registered twice.
            removeOnAttachStateChangeListener(this)
            addOnAttachStateChangeListener(this)
            setControlsVisible(true)
        }

        /**
         * true is the paused state: full-screen and play are shown and mute is hidden. false
         * reverses all three, so mute shows during playback.
         */
        fun setControlsVisible(visible: Boolean) {
            fullScreenButton.visibility = if (visible) View.VISIBLE else View.GONE
            playButton.visibility = if (visible) View.VISIBLE else View.GONE
            muteButton.visibility = if (visible) View.GONE else View.VISIBLE
        }

        override fun onViewAttachedToWindow(v: View) {

        }

        /**
         * Passes on the bound position with the progress, so the listener can tell which item is
         * playing.
         */
        override fun onProgressUpdate(progressMs: Long) {
            listener?.onVideoProgress(progressMs, position)
        }

        override fun onBufferingChanged(buffering: Boolean) {
            progressBar.visibility = if (buffering) View.VISIBLE else View.GONE
        }

        /**
         * Resets to the paused controls and reloads the thumbnail, but only when the position is
         * set and passes AppUtils.hasIndex against the current items.
         */
        override fun onPlaybackStopped() {
            setControlsVisible(true)
            progressBar.visibility = View.GONE
            if (position != -1 && AppUtils.hasIndex(items, position)) {
                setVideoImageData(items[position])
            }
        }

        override fun setPosition(position: Int) {
            this.position = position
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {

        }

        override fun onClick(v: View?) {
            when (v) {
                fullScreenButton -> {
                    if (position != -1) {
                        listener?.onFullScreenClick(getItem(position))
                    }
                }
                playButton -> {
                    if (position != -1) {
                        // The listener gets the model and the container to play into; the play
                        // button is then hidden and the mute button is shown.
                        listener?.onPlayVideo(getItem(position), containerView, this)
                        playButton.visibility = View.GONE
                        muteButton.visibility = View.VISIBLE
                        muted = listener?.isMuted ?: false
                        // If muted is true, the ic_unmute icon is shown; otherwise, ic_mute.
                        muteButton.setImageDrawable(ContextColorUtils.getDrawable(this@HotelListingImageAdapter.context,
                                if (muted) R.drawable.ic_unmute else R.drawable.ic_mute))
                    }
                }
                muteButton -> {
                    // Toggles the flag and sends its opposite: going from false to true calls
                    // onMuteChanged(false).
                    muted = !muted
                    muteButton.setImageDrawable(ContextColorUtils.getDrawable(this@HotelListingImageAdapter.context,
                            if (muted) R.drawable.ic_unmute else R.drawable.ic_mute))
                    listener?.onMuteChanged(!muted)
                }
                else -> {
                    listener?.onMediaClick(thumbnailView)
                }
            }
        }

        /**
         * When the view leaves the window, it goes back to the paused state, tells the listener
         * playback is off, and shows the thumbnail again.
         */
        override fun onViewDetachedFromWindow(v: View) {
            setControlsVisible(true)
            progressBar.visibility = View.GONE
            listener?.onPlaybackChanged(false)
            if (position != -1 && AppUtils.hasIndex(items, position)) {
                setVideoImageData(items[position])
            }
        }

        fun setVideoImageData(mediaModel: SearchMultimediaModel) {
            loadImage(mediaModel.thumbnailUrl, thumbnailView)
        }
    }

    /**
     * Lifecycle callback; after ON_DESTROY, later binds no longer start image loads.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun registerDeadContextState() {
        destroyed = true
    }
}
