/*
 * A RecyclerView adapter that shows a list of hotel story items as full-width pages, each either
 * an image page or a video page. Image pages are self-inflating HotelImageItem views that load
 * through ImageLoader, with a fresh ImageLoadListener per load. That listener logs a tracking
 * event and asks the host to auto-advance. Video pages bind a thumbnail and pass player state,
 * progress and stops to the host through AdapterCallbacks. Two adapter-wide flags, muted and
 * zoomStarted, are shared by every holder, and setMediaList must supply items before anything is
 * shown.
 */
package com.lormevan.consumer.hotel_v2.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.HotelMediaModel
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelStoryVm
import com.lormevan.consumer.ui.view.UrlImageView

import unnamed.AnimUtils
import unnamed.AppUtils
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.ImageLoader
import unnamed.MediaTracker
import unnamed.RecyclableView
import unnamed.VideoPlayer

class HotelImagesAdapterNew(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps its own copy, so later changes to the list passed to setMediaList do not
     * reach the pages until setMediaList is called again.
     */
    private val mediaList = mutableListOf<HotelStoryVm>()
    private val mediaTracker = MediaTracker()
    var listener: AdapterCallbacks? = null
    /**
     * Shared by every video holder: a newly created holder reads it to pick its mute icon, and any
     * holder's mute button flips it.
     */
    private var muted = false
    /**
     * Only ever set to true here, so the first-page zoom plays at most once per adapter instance,
     * even after setMediaList replaces the items.
     */
    private var zoomStarted = false

    /**
     * When loadSmall is set, a "small" thumbnail URL is also requested alongside the "large"
     * image; only page 0 asks for this.
     */
    private fun loadImage(path: String?, imageView: UrlImageView, loadSmall: Boolean, callback: (() -> Unit)?) {
        val requestManager = ImageLoader.with(imageView.context)
        if (loadSmall) {
            requestManager.setThumbnailUrl(UrlImageView.resizeUrl(path, "small"))
        }
        // Each load gets its own listener, so a load's completion runs the callback of the item
        // that requested it.
        val loadListener = ImageLoadListener()
        loadListener.setCallback(callback)
        requestManager.setUrl(UrlImageView.resizeUrl(path, "large"))
                .setRequestListener(loadListener)
                .setFlag(true)
                .setTarget(imageView)
                .load()
    }

    /**
     * One shared tracker is reused: each call sets the event, attaches the load's model when it is
     * non-null, and sends it.
     */
    private fun logMediaEvent(event: String, obj: Any?) {
        mediaTracker.let {
            it.setEvent(event)
            obj?.let { media -> it.addData(media) }
            it.send()
        }
    }

    fun setMediaList(mediaList: List<HotelStoryVm>) {
        this.mediaList.clear()
        this.mediaList.addAll(mediaList)
        // Rebinds every page, which also fires onAdapterUpdated once per bound page.
        notifyDataSetChanged()
    }

    /**
     * Dispatch relies on getItemViewType: only type 2 is treated as video, and any other type is
     * bound as an image.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val storyVm = mediaList[position]
        val media = storyVm.media
        when (holder.itemViewType) {
            2 -> {
                (holder as VideoViewHolder).bindMedia(media)
            }
            else -> {
                // For "image-360" the thumbnail is displayed instead of url, and the 360 badge is
                // shown.
                val is360Image = media?.mediaType == "image-360"
                val mediaUrl = if (is360Image) media?.thumbnailUrl else media?.url
                val imageItem = holder.itemView as HotelImageItem
                imageItem.setImageData(position, mediaUrl, is360Image, media, storyVm.duration, storyVm.isZoomAnimationEnabled)
            }
        }
        // Fires on every bind, including binds caused by scrolling, not only after setMediaList.
        listener?.onAdapterUpdated()
    }

    /**
     * Only "video" maps to 2. "image", "image-360", a null media and any other type all map to 1,
     * which is why the 360 case is handled inside the image branch.
     */
    override fun getItemViewType(position: Int): Int {
        val media = mediaList[position].media
        return when (media?.mediaType) {
            "image" -> 1
            "video" -> 2
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each page is exactly one screen wide and as tall as the parent.
        val screenWidth = AppUtils.getScreenWidth(parent.context)
        val layoutParams = ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        return when (viewType) {
            2 -> {
                val view = inflater.inflate(R.layout.item_hotel_video_widget, parent, false)
                view.layoutParams = layoutParams
                VideoViewHolder(view)
            }
            else -> {
                inflater.inflate(R.layout.item_hotel_image_widget, parent, false).layoutParams = layoutParams
                ImageViewHolder(HotelImageItem(layoutParams, context))
            }
        }
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    inner class HotelImageItem(
            params: ViewGroup.LayoutParams,
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrs, defStyleAttr), RecyclableView {

        /**
         * Starts at -1 so the first setImageData call always runs the reset branch.
         */
        var position: Int = -1
        var zoomAnimation: ObjectAnimator? = null
        var urlImageView: UrlImageView
        var imageView360Tag: UrlImageView

        init {
            LayoutInflater.from(context).inflate(R.layout.item_hotel_image_widget, this, true)
            urlImageView = findViewById(R.id.item_hotel_image)
            imageView360Tag = findViewById(R.id.item_hotel_image_360)
            layoutParams = params
        }

        /**
         * A recycled view bound to a new position cancels any running zoom and restores scale 1,
         * so zoom never carries over to another page. The load callback captures this call's
         * position. The zoom starts only for page 0, only if enabled, and only once, scaling from
         * the current scaleX to 1.15 over 5000 ms.
         */
        fun setImageData(position: Int, path: String?, is360: Boolean, model: HotelMediaModel?, duration: Int, isStartZoomAnimation: Boolean) {
            // Tags the view with its media model so the shown media can be found from the view.
            tag = model
            if (this.position != position) {
                zoomAnimation?.cancel()
                zoomAnimation = null
                urlImageView.scaleX = 1f
                urlImageView.scaleY = 1f
            }
            this.position = position
            imageView360Tag.visibility = if (is360) View.VISIBLE else View.GONE
            loadImage(path, urlImageView, position == 0) {
                if (position == 0) {
                    if (isStartZoomAnimation && !zoomStarted) {
                        zoomStarted = true
                        zoomAnimation = AnimUtils.createScaleAnimation(urlImageView, urlImageView.scaleX, 1.15f, 5000L)
                        zoomAnimation?.interpolator = AccelerateDecelerateInterpolator()
                        zoomAnimation?.start()
                    }
                }
            }
        }

        override fun onRecycled() {
            // Do nothing
        }
    }

    /**
     * Both handlers return false, so Glide still puts the image or error onto the target itself. A
     * failed load skips the callback, so no zoom follows it, but it still auto-advances after 300
     * ms.
     */
    inner class ImageLoadListener : RequestListener<Drawable> {
        private var callback: (() -> Unit)? = null
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            logMediaEvent("success", model)
            listener?.onAutoAdvance(300)
            callback?.invoke()
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            logMediaEvent("fail", model)
            listener?.onAutoAdvance(300)
            return false
        }

        fun setCallback(cb: (() -> Unit)?) {
            callback = cb
        }
    }

    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view), VideoPlayer.Listener, View.OnClickListener {
        private val thumbnailView: UrlImageView = view.findViewById(R.id.item_hotel_video_thumbnail)
        val videoContainer: FrameLayout = view.findViewById(R.id.item_hotel_video_container)
        private val muteButton: ImageView = view.findViewById(R.id.image_mute_unmute)

        init {
            setMuteButtonMargins()
            muteButton.setOnClickListener(this)
            muteButton.visibility = View.VISIBLE
            // The icon reflects the shared muted flag at the moment this holder is created.
            muteButton.setImageDrawable(ContextColorUtils.getDrawable(context, if (muted) R.drawable.ic_unmute_new else R.drawable.ic_mute_new))
        }


        override fun onStateChanged(state: Int, extra: Int) {
            // INVISIBLE keeps the container's layout space while hiding it for state 100. Every
            // state is then forwarded unchanged to onVideoPositionChanged.
            videoContainer.visibility = if (state == 100) View.INVISIBLE else View.VISIBLE
            listener?.onVideoPositionChanged(state)
        }

        /**
         * Replaces any margins from the layout: 8 dp left, 44 dp bottom, with top and right set to
         * 0.
         */
        fun setMuteButtonMargins() {
            val params = (muteButton.layoutParams as ViewGroup.MarginLayoutParams)
            val left = AppUtils.dpToPx(8f)
            val bottom = AppUtils.dpToPx(44f)
            params.setMargins(left, 0, 0, bottom)
            muteButton.layoutParams = params
        }

        override fun onPlayerIdle() {
            // Do nothing
        }

        override fun onProgress(msProgress: Long) {
            listener?.onVideoProgress(msProgress)
        }

        /**
         * Any transition to not playing asks the host to advance after 1200 ms.
         */
        override fun onPlayingChanged(isPlaying: Boolean) {
            if (!isPlaying) {
                listener?.onAutoAdvance(1200)
            }
        }

        /**
         * With no thumbnail URL, a frame of the "small" video URL at frame time 3000 is used
         * instead; otherwise the "large" thumbnail is loaded. A null model loads nothing and
         * leaves the previous thumbnail in place.
         */
        fun bindMedia(model: HotelMediaModel?) {
            itemView.tag = model
            model?.run {
                if (thumbnailUrl.isNullOrEmpty()) {
                    ImageLoader.with(thumbnailView.context)
                            .setUrl(UrlImageView.resizeUrl(url, "small"))
                            .setTarget(thumbnailView)
                            .setVideoFrameTime(3000)
                            .load()
                } else {
                    ImageLoader.with(thumbnailView.context)
                            .setUrl(UrlImageView.resizeUrl(thumbnailUrl, "large"))
                            .setTarget(thumbnailView)
                            .load()
                }
            }
        }

        override fun onClick(v: View?) {
            when (v) {
                muteButton -> {
                    // The host receives the sound-on state, which is the inverse of the new muted
                    // value.
                    muted = muted.not()
                    muteButton.setImageDrawable(ContextColorUtils.getDrawable(context, if (muted) R.drawable.ic_unmute_new else R.drawable.ic_mute_new))
                    listener?.onMuteToggled(!muted)
                }
            }
        }
    }

    class ImageViewHolder(view: HotelImageItem) : RecyclerView.ViewHolder(view)

    /**
     * Implemented by the host to drive paging: auto-advance delays are 300 after an image load and
     * 1200 after a video stops.
     */
    interface AdapterCallbacks {
        fun onAdapterUpdated()
        fun onAutoAdvance(delayDuration: Long)
        fun onVideoProgress(timeProgress: Long)
        fun onMuteToggled(isSoundOn: Boolean)
        fun onVideoPositionChanged(videoPosition: Int)
    }
}
