/*
 * Renders one item of a media widget: a media area showing an image, a GIF, a Lottie animation or
 * a video, with a badge, title, subtitle, secondary texts and an optional link button. render
 * passes the model and its content size to updateView, which sizes the view, picks a media path by
 * mediaType and wires clicks to widgetItemClickListener. The video flag and videoHelper are shared
 * state: updateView replaces the helper on each bind, and playVideo, pauseVideo, releaseVideo and
 * toggleMute act only while the flag marks the current media as video. A main-thread handler hides
 * the mute icon two seconds after each toggle.
 */
package com.lormevan.consumer.home.v3.view

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.request.RequestListener
import com.lormevan.consumer.R
import com.lormevan.consumer.home.v2.model.configs.ImageClickToActionModel
import com.lormevan.consumer.hotel_v2.model.TextProperties
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import com.lormevan.consumer.ui.view.OyoTextView
import unnamed.AppUtils
import unnamed.BooleanUtils
import unnamed.DeepLinkHelper
import unnamed.ImageLoader
import unnamed.OffersWidgetBadge
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import androidx.core.util.Pair
import unnamed.StringUtils
import unnamed.VideoPlaybackHelper
import unnamed.ViewItemImageWidgetV2Binding
import unnamed.WidgetItemClickListener

class HeterogeneousMultimediaItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr), OffersWidgetRenderer<ImageClickToActionModel> {

    /**
     * Set by setMediaTypeVisibility or setVideo and checked by every video control method, so a
     * recycled view rebound to other media ignores play, pause, release and mute calls.
     */
    private var video = false
    var imageRequestListener: RequestListener<*>? = null
    val binding: ViewItemImageWidgetV2Binding
    /**
     * Owned by this view; updateView releases and clears it before each rebind, so a view holds at
     * most one helper.
     */
    private var videoHelper: VideoPlaybackHelper? = null

    private var actionUrl: String? = null
    var widgetItemClickListener: WidgetItemClickListener? = null
    private var showReferralSheet = false

    fun setVideo(isVideo: Boolean) {
        video = isVideo
    }

    /**
     * Exactly one media view is shown for image, gif, lottie or video; any other value, including
     * null, hides all three and clears the video flag. updateView maps unknown types to "image"
     * before reaching here.
     */
    fun setMediaTypeVisibility(mediaType: String?){
        video = mediaType == "video"
        binding.mediaImage.visibility = if (mediaType == "image" || mediaType == "gif") View.VISIBLE else View.GONE
        binding.mediaLottie.visibility = if (mediaType == "lottie") View.VISIBLE else View.GONE
        binding.videoContainer.visibility = if (mediaType == "video") View.VISIBLE else View.GONE
    }

    /**
     * Called on every bind, so each branch must reset what a previous model set on this recycled
     * view.
     */
    fun updateView(
        model: ImageClickToActionModel, width: Int, height: Int
    ) {
        // RecyclerView.LayoutParams assumes this view is placed directly inside a RecyclerView.
        layoutParams = RecyclerView.LayoutParams(width, height)
        binding.badgeComposeView.setContent {
            OffersWidgetBadge(model.badgeData)
        }

        val mediaType = model.mediaType
        val mediaUrl = model.mediaUrl
        // The loader is configured for every type but only started by bindImage, so the video and
        // lottie branches build it without loading anything.
        var imageLoader = ImageLoader.with(context).into(binding.mediaImage)
            .cornerRadius(AppUtils.dpToPx(model.cornerRadius))
            .listener(imageRequestListener).placeholder(R.drawable.generic_place_holder)
            .url(mediaUrl)

        // Releasing before choosing a branch stops the previous item's player even when the new
        // media is not a video.
        videoHelper?.release()
        videoHelper = null

        when (mediaType) {
            "video" -> {
                setMediaTypeVisibility(mediaType)
                videoHelper = VideoPlaybackHelper(context).apply {
                    // Looping defaults to off and volume to 0.5 when the model has no video
                    // properties.
                    setRepeatMode(0, BooleanUtils.orFalse(model.videoProperties?.autoPlayLoop))
                    setupVideo(
                        mediaUrl, binding.videoContainer, this,
                        BooleanUtils.orDefault(model.videoProperties?.volume, 0.5f)
                    )
                }
                // Tapping the video toggles sound instead of opening the item.
                binding.videoContainer.setOnClickListener(this::onVideoClick)

            }

            "lottie" -> {
                setMediaTypeVisibility(mediaType)
                binding.mediaLottie.apply {
                    setAnimationFromUrl(mediaUrl)
                    // A failed fetch hides the animation rather than leaving an empty slot.
                    setFailureListener { visibility = View.GONE }
                    // A null composition also hides the view; a loaded one plays and repeats
                    // indefinitely.
                    addLottieOnCompositionLoadedListener { composition ->
                        if (composition != null) {
                            playAnimation()
                            repeatCount = LottieDrawable.INFINITE
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            }

            "gif" -> {
                bindImage(mediaType, imageLoader)
            }

            else -> {
                // Anything other than video, lottie or gif, including null, falls back to a plain
                // image.
                bindImage("image", imageLoader)
            }
        }
        elevation = AppUtils.dpToPx(model.mediaElevation).toFloat()
        actionUrl = model.actionUrl
        showReferralSheet = BooleanUtils.orFalse(model.showReferralSheet)
        // The listener reads the actionUrl field at click time, so it uses the value set by the
        // latest bind.
        binding.itemContainer.setOnClickListener { view ->
            when {
                // Only a valid deeplink sends the image with a transition name as a shared
                // element; any other URL gets a plain click.
                DeepLinkHelper.isValidDeeplink(Uri.parse(actionUrl)) -> {
                    binding.mediaImage.transitionName = view.context.getString(R.string.deal_tranistion)
                    val sharedElement = Pair.create(
                        binding.mediaImage, view.context.getString(R.string.deal_tranistion)
                    )
                    widgetItemClickListener?.onItemClick(model, sharedElement)
                }

                else -> {
                    widgetItemClickListener?.onItemClick(model)
                }
            }
        }
        bindTextView(
            binding.title, model.title, model.titleProperties, width
        )
        bindTextView(
            binding.subTitle, model.subTitle, model.subTitleProperties, width
        )
        // Empty or null link text hides the button, so a recycled view does not keep the previous
        // item's button.
        if (!StringUtils.isEmpty(model.linkButtonText)) {
            binding.linkButton.run {
                visibility = View.VISIBLE
                // Without link text properties the button keeps the max lines and colour it
                // already had.
                model.linkButtonTextProperties?.let {
                    setMaxLines(it.maxLines)
                    if (!StringUtils.isEmpty(it.textColor)) {
                        setTextColor(AppUtils.parseColor(it.textColor))
                    }
                }
                text = model.linkButtonText
                setOnClickListener {
                    widgetItemClickListener?.onLinkClick(
                        model.position, model.linkButtonActionUrl.orEmpty()
                    )
                }
            }
        } else {
            binding.linkButton.visibility = View.GONE
        }
        binding.secondaryTitle.text = model.secondaryTitle
        binding.secondarySubTitle.text = model.secondarySubTitle
    }

    /**
     * Shows the image view for the given type and starts the preconfigured load, as a GIF only
     * when the type is gif.
     */
    fun bindImage(
        mediaType: String?,
        imageLoader: ImageLoader
    ){
        setMediaTypeVisibility(mediaType)
        if (mediaType == "gif")
            imageLoader.asGif().load()
        else
            imageLoader.load()
    }

    /**
     * Empty or null text hides the view. Max lines and colour come from the properties only when a
     * non-zero textViewPercent is set.
     */
    fun bindTextView(
        textView: OyoTextView, text: String?, textProperties: TextProperties?,
        width: Int
    ) {
        when {
            !StringUtils.isEmpty(text) -> {
                textView.visibility = View.VISIBLE
                // Without a configured percentage the text spans 70% of the item width
                val widthPercentage: Int
                // orZero turns a missing percent into 0, which selects the 70% default.
                if (BooleanUtils.orZero(textProperties?.textViewPercent) != 0) {
                    widthPercentage = BooleanUtils.orZero(textProperties?.textViewPercent)
                    textView.maxLines = BooleanUtils.orZero(textProperties?.maxLines)
                    if (!StringUtils.isEmpty(textProperties?.textColor)) {
                        textView.setTextColor(AppUtils.parseColor(textProperties?.textColor))
                    }
                } else {
                    widthPercentage = 70
                }
                (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = R.id.media_container
                    endToEnd = R.id.media_container
                    leftMargin = AppUtils.dpToPx(16f)
                    // The right margin is the part of the item width the text does not use: a 200
                    // px width at 50% gives 100 px.
                    rightMargin = ((1 - (widthPercentage / 100.0)) * width).toInt()
                }.also {
                    textView.layoutParams = it
                }
                textView.text = text

            }

            else -> {
                textView.visibility = View.GONE
            }
        }
    }

    /**
     * Volume is set and play requested before the player is prepared; every listener callback is
     * empty, so this view reacts to no playback events.
     */
    fun setupVideo(
        videoUrl: String?, playerView: FrameLayout, videoPlaybackHelper: VideoPlaybackHelper, volume: Float
    ) {
        videoPlaybackHelper.setVolume(volume)
        videoPlaybackHelper.play()
        videoPlaybackHelper.preparePlayer(videoUrl, playerView, object : VideoPlaybackHelper.Listener {
            override fun onVideoEnded() {}
            override fun onProgressUpdate(currentPosition: Long) {}
            override fun onVideoSizeChanged(width: Int, height: Int) {}
            override fun onPlayingStateChanged(isPlaying: Boolean) {}

        })
    }

    fun playVideo() {
        // orTrue makes a missing helper count as already playing, so nothing is called without
        // one.
        if (video && !BooleanUtils.orTrue(videoHelper?.isPlaying())) {
            videoHelper?.play()
        }
    }

    fun pauseVideo() {
        // orFalse makes a missing helper count as not playing, so no pause is requested.
        if (video && BooleanUtils.orFalse(videoHelper?.isPlaying())) {
            videoHelper?.pause()
        }
    }

    fun releaseVideo() {
        // Does nothing unless the current media is a video.
        if (video) videoHelper?.release()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun onVideoClick(view: View) {
        toggleMute()
    }

    fun toggleMute() {
        videoHelper?.let {
            if (video) {
                // Dropping any pending hide from an earlier tap keeps the icon on screen for a
                // full two seconds after the latest tap.
                mainHandler.removeCallbacksAndMessages(null)
                binding.muteUnMute.apply {
                    animate().alpha(1f)
                    visibility = View.VISIBLE
                    // The icon set in each branch matches the sound state just applied, not the
                    // previous one.
                    if (it.isSoundOn()) {
                        it.setSoundState(0)
                        setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_mute_new))
                    } else {
                        it.setSoundState(1)
                        setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_unmute_new))
                    }
                    mainHandler.postDelayed({ hideMuteButton(this) }, 2000)
                }
            }
        }
    }

    companion object {
        /**
         * Hides the mute icon; toggleMute restores alpha to 1 and visibility before showing it
         * again.
         */
        private fun hideMuteButton(muteButton: ImageView) {
            muteButton.animate().alpha(0f)
            muteButton.visibility = View.GONE
        }
    }

    init {
        // Inflates the layout and attaches it to this view; binding is a val that every bind
        // method reads, so it is assigned here at construction.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_item_image_widget_v2, this, true
        )
    }

    override fun render(model: ImageClickToActionModel?) {
        // A null model leaves the view as it was last bound.
        model?.let {
            updateView(it, model.contentWidth, model.contentHeight)
        }
    }

    override fun renderWithPayload(model: ImageClickToActionModel?, payload: Any?) {
        // The payload is ignored, so a partial update performs a full rebind.
        render(model)
    }
}
