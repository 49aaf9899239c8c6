/*
 * Shows a video popup card over the home screen that starts small and anchored to the bottom, and
 * on tap grows to fill its parent with close, mute, collapse and call-to-action buttons.
 * newInstance packs the popup config into the arguments; onCreateView reads it back, starts
 * looping playback into the binding's video container and seeds the action URL. onCreate must
 * build the playback helper, audio manager, display metrics and broadcast registration before any
 * view callback, since the receiver and the layout code use them. The listeners, the receiver and
 * the lifecycle callbacks share isExpanded, isMuted and actionUrl. Switching between the two looks
 * is done only by replacing the layoutParams of the same views.
 */
package com.lormevan.consumer.home.v2.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle

import com.moengage.core.internal.utils.CoreUtils
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.home.v2.model.configs.DrawableIconConfig
import com.lormevan.consumer.home.v2.model.configs.InAppPopupDialogConfig

import unnamed.AppUtils
import unnamed.BaseGaTracker
import unnamed.BooleanUtils
import unnamed.DeepLinkHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcastHelper
import unnamed.ResourceUtils
import unnamed.VideoPlaybackHelper
import unnamed.InAppPopupBinding

/**
 * Hosted as a plain fragment; it can remove itself only through the fragment manager, using the
 * tag that dismissPopupFragment searches for.
 */
class InAppPopupDialogFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(inAppPopupDialogConfig: InAppPopupDialogConfig): InAppPopupDialogFragment {
            // The config goes under the "data" key, which onCreateView reads back with
            // getParcelable.
            val fragment = InAppPopupDialogFragment()
            val args = Bundle()
            args.putParcelable("data", inAppPopupDialogConfig)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These lateinit fields are set only in onCreate, so the receiver, onStart and every layout or
     * audio call rely on onCreate having already run.
     */
    private lateinit var videoPlaybackHelper: VideoPlaybackHelper
    private lateinit var audioManager: AudioManager
    private lateinit var displayMetrics: DisplayMetrics
    private lateinit var logger: BaseGaTracker
    private lateinit var broadcastManager: LocalBroadcastHelper

    /**
     * isExpanded stops a second tap on the video from expanding again; isMuted records which of
     * the two icons and volumes setVolumeAndMute last applied.
     */
    private var isExpanded = false
    private var isMuted = true
    /**
     * Seeded from the config in onCreateView and replaceable later by the config update broadcast;
     * the CTA click opens whatever value it holds at that moment.
     */
    private var actionUrl: String? = null

    private var config: InAppPopupDialogConfig? = null

    /**
     * Binding
     */
    private val binding: InAppPopupBinding by lazy {
        InAppPopupBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Resolved when the fragment object is constructed. largeMargin also serves as the 32dp side
     * of the small square buttons and as the height of the collapsed CTA.
     */
    private val smallMargin = ResourceUtils.getDimension(R.dimen.dimen_8dp).toInt()

    private val mediumMargin = ResourceUtils.getDimension(R.dimen.dimen_16dp).toInt()

    private val largeMargin = ResourceUtils.getDimension(R.dimen.dimen_32dp).toInt()

    private val extraLargeMargin = ResourceUtils.getDimension(R.dimen.dimen_40dp).toInt()

    private val muteIconRes = R.drawable.ic_mute_unfilled

    private val unmuteIconRes = R.drawable.ic_unmute_unfilled

    /**
     * Hides the card and pauses playback when the drawer opens. When the drawer closes, it shows
     * the card and resumes only if the fragment is at least RESUMED, so a paused fragment does not
     * start playing in the background.
     */
    private val eventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || intent.action == null) return
            when (intent.action) {
                "navigation_drawer_event" -> {
                    val isDrawerOpen = intent.getBooleanExtra("is_navigation_drawer_visible", false)
                    if (isDrawerOpen) {
                        binding.popupCard.visibility = View.GONE
                        videoPlaybackHelper.pausePlayback()
                        return
                    }
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        binding.popupCard.visibility = View.VISIBLE
                        videoPlaybackHelper.resumePlayback()
                    }
                }
                "in_app_popup_config_update_event" -> {
                    // A missing extra yields null here, and a null actionUrl makes the CTA click
                    // only dismiss the popup.
                    actionUrl = intent.getStringExtra("in_app_popup_action_url")
                }
            }
        }
    }

    override fun isBackEnabled() = true

    /**
     * Back always returns the card to its collapsed look before the base class decides whether the
     * press is consumed.
     */
    override fun onBackPressed(): Boolean {
        isExpanded = false
        applyCollapsedLayout()
        return super.onBackPressed()
    }

    /**
     * Removes the in-app popup fragment
     */
    private fun dismissPopupFragment() {
        // Does nothing if no fragment is registered under this tag. The player is released by the
        // callers, not here.
        getFragmentManagerSafe().findFragmentByTag("in_app_popup_fragment")?.let {
            getFragmentManagerSafe().beginTransaction().remove(it).commit()
        }
    }

    private fun createFrameLayoutParams(
        width: Int,
        height: Int,
        gravity: Int?,
        startMargin: Int,
        endMargin: Int,
        topMargin: Int,
        bottomMargin: Int
    ): FrameLayout.LayoutParams {
        // A null gravity picks the two-argument constructor, which leaves the params' gravity at
        // its default. setMargins takes left, top, right and bottom, so the start and end values
        // are applied as left and right.
        return (gravity?.let {
            FrameLayout.LayoutParams(width, height, it)
        } ?: FrameLayout.LayoutParams(width, height)).apply {
            setMargins(startMargin, topMargin, endMargin, bottomMargin)
        }
    }

    private fun createLinearLayoutParams(
        width: Int,
        height: Int,
        startMargin: Int,
        endMargin: Int,
        topMargin: Int,
        bottomMargin: Int
    ): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(width, height).apply {
            setMargins(startMargin, topMargin, endMargin, bottomMargin)
        }
    }

    private fun applyIconColors(
        icon: Int, container: CardView, iconView: ImageView
    ) {
        // Apply icon tint and card background color
        val drawable = ResourceUtils.getDrawable(icon)
        // Every icon button shares the same config iconColor and bgColor; the drawable is tinted
        // with SRC_IN, so only its shape stays and all its pixels take the icon color.
        val iconColor = AppUtils.parseColor(config?.data?.iconConfig?.iconColor)
        val bgColor = AppUtils.parseColor(config?.data?.iconConfig?.bgColor)
        drawable.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        iconView.setImageDrawable(drawable)
        container.setCardBackgroundColor(bgColor)
    }

    /**
     * Re-applies the stored mute state on each start. When unmuted, the player volume is taken
     * from the current music stream volume rather than a saved value.
     */
    private fun syncMuteState() {
        if (isMuted) {
            setVolumeAndMute(0, muteIconRes, isMuted)
        } else {
            setVolumeAndMute(audioManager.getStreamVolume(
                    AudioManager.STREAM_MUSIC
            ), unmuteIconRes, isMuted)
        }
    }

    /**
     * Each mute and unmute path goes through here, so the player volume, the button icon and
     * isMuted change together; the muted flag is written last.
     */
    private fun setVolumeAndMute(volume: Int, iconRes: Int, muted: Boolean) {
        videoPlaybackHelper.setVolume(volume)
        applyIconColors(iconRes, binding.unmuteBtn, binding.iconUnmuteBtn)
        isMuted = muted
    }

    private fun applyExpandedLayout() {
        (activity as BaseActivity).setStatusBarStyle(R.color.transparent, true, true)
        val binding = binding

        // Popup Card
        binding.popupCard.run {
            // Fills the parent with no margins and square corners. The collapsed layout restores
            // the size and the rounded radius.
            layoutParams = createFrameLayoutParams(
                width = FrameLayout.LayoutParams.MATCH_PARENT,
                height = FrameLayout.LayoutParams.MATCH_PARENT,
                gravity = null,
                startMargin = 0,
                endMargin = 0,
                topMargin = 0,
                bottomMargin = 0
            )
            radius = ResourceUtils.getDimension(R.dimen.dimen_0dp)
        }

        // Close Button
        binding.closeBtn.run {
            layoutParams = createFrameLayoutParams(
                width = binding.closeBtn.width,
                height = binding.closeBtn.height,
                gravity = null,
                startMargin = mediumMargin,
                endMargin = 0,
                topMargin = extraLargeMargin,
                bottomMargin = 0
            )
        }

        // Unmute Button
        binding.unmuteBtn.run {
            layoutParams = createLinearLayoutParams(
                width = binding.unmuteBtn.width,
                height = binding.unmuteBtn.height,
                startMargin = smallMargin,
                endMargin = smallMargin,
                topMargin = extraLargeMargin,
                bottomMargin = smallMargin
            )
        }

        // Collapse Button
        binding.collapseBtn.run {
            visibility = View.VISIBLE
            // The collapse control is visible only in this expanded state and is sized 32dp square
            // like the collapsed icon buttons.
            layoutParams = createLinearLayoutParams(
                width = largeMargin,
                height = largeMargin,
                startMargin = smallMargin,
                endMargin = mediumMargin,
                topMargin = extraLargeMargin,
                bottomMargin = 0
            )
        }

        // CTA Button
        binding.ctaButton.run {
            layoutParams = createFrameLayoutParams(
                width = FrameLayout.LayoutParams.MATCH_PARENT,
                height = FrameLayout.LayoutParams.WRAP_CONTENT,
                gravity = Gravity.BOTTOM,
                startMargin = AppUtils.dpToPx(16f),
                endMargin = mediumMargin,
                topMargin = 0,
                bottomMargin = mediumMargin
            )
            // Expanded shows the CTA subtitle; applyCollapsedLayout sets the title back.
            setText(config?.data?.redirectionCTA?.subtitle)

        }
    }

    private fun applyCollapsedLayout() {
        val binding = binding
        val metrics = displayMetrics

        // Popup Card
        binding.popupCard.run {
            // Popup Card Width
            val suggestedWidth = (metrics.widthPixels / BooleanUtils.orDefault(config?.data?.screenDialogRatio?.toFloat(), 2.8f)).toInt()
            val width = suggestedWidth.coerceAtMost(AppUtils.dpToPx(128f))

            // Popup Card Height
            val suggestedHeight = (width / BooleanUtils.orDefault(config?.data?.aspectRatio?.toFloat(), 0.5f)).toInt()
            val height = suggestedHeight.coerceAtMost(AppUtils.dpToPx(256f))

            // Gravity is only BOTTOM, so the card sits at the start edge, 10dp in and 50dp above
            // the bottom. The displayMetrics come from onCreate; if the activity was null there,
            // widthPixels stays 0 and the card gets zero width.
            layoutParams = createFrameLayoutParams(
                width = width,
                height = height,
                gravity = Gravity.BOTTOM,
                startMargin = ResourceUtils.getDimension(R.dimen.dimen_10dp).toInt(),
                endMargin = 0,
                topMargin = 0,
                bottomMargin = AppUtils.dpToPx(50f)
            )
            radius = mediumMargin.toFloat()
        }

        // Close Button
        binding.closeBtn.run {
            layoutParams = createFrameLayoutParams(
                width = largeMargin,
                height = largeMargin,
                gravity = null,
                startMargin = smallMargin,
                endMargin = 0,
                topMargin = smallMargin,
                bottomMargin = 0
            )
        }

        // Unmute Button
        binding.unmuteBtn.run {
            layoutParams = createLinearLayoutParams(
                width = largeMargin,
                height = largeMargin,
                startMargin = smallMargin,
                endMargin = smallMargin,
                topMargin = smallMargin,
                bottomMargin = smallMargin
            )
        }

        // Collapse Button
        binding.collapseBtn.visibility = View.GONE

        // CTA Button
        binding.ctaButton.run {
            layoutParams = createFrameLayoutParams(
                width = FrameLayout.LayoutParams.MATCH_PARENT,
                height = largeMargin,
                gravity = Gravity.BOTTOM,
                startMargin = smallMargin,
                endMargin = smallMargin,
                topMargin = 0,
                bottomMargin = smallMargin
            )
            // The title is set even when it is null, while the text and background colors change
            // only when the config supplies them.
            config?.data?.redirectionCTA?.let {
                setText(it.title)
                it.titleColor?.let { color ->
                    setTextColor(AppUtils.parseColor(color))
                }
                it.bgColor?.let { color ->
                    setBtnBackground(AppUtils.parseColor(color))
                }
            }
        }
    }

    /**
     * Everything is built before super.onCreate, and requireContext throws if the fragment is not
     * attached. The receiver registered here is removed in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        videoPlaybackHelper = VideoPlaybackHelper(requireContext())
        audioManager = CoreUtils.getSystemService(requireContext(), Context.AUDIO_SERVICE) as AudioManager
        // The display is measured once, so a later rotation or resize is not reflected in the
        // collapsed card size.
        displayMetrics = DisplayMetrics().apply {
            activity?.windowManager?.defaultDisplay?.getMetrics(this)
        }
        logger = BaseGaTracker()
        broadcastManager = LocalBroadcastHelper.getInstance(requireContext()).also { manager ->
            manager.registerReceiver(eventReceiver, IntentFilter().apply {
                addAction("navigation_drawer_event")
                addAction("in_app_popup_config_update_event")
            })
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs before onViewCreated, so config is set by the time the layout and listeners read
        // it.
        config = arguments?.getParcelable("data")
        with(videoPlaybackHelper) {
            setRepeatMode(1, true)
            // Playback starts at zero volume; onViewCreated then applies the configured collapsed
            // audio state.
            setInitialVolume(0f)
            playVideo(config?.data?.videoUrl, binding.videoContainer, object :
                VideoPlaybackHelper.Listener {
                override fun onVideoCompleted() = Unit

                override fun onPlayerError(code: Int, type: Int) = Unit

                override fun onPositionUpdated(currentPos: Long) = Unit

                // The loader shows at once when buffering starts. The video is revealed 300ms
                // after buffering ends, on the main looper, so the swap is never done off the UI
                // thread.
                override fun onBufferingChanged(showLoading: Boolean) {
                    if (showLoading) {
                        binding.loadingView.visibility = View.VISIBLE
                        binding.videoContainer.visibility = View.GONE
                        return
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.loadingView.visibility = View.GONE
                        binding.videoContainer.visibility = View.VISIBLE
                    }, 300)
                }
            })
        }
        // Overwrites any URL a broadcast delivered between onCreate and view creation.
        actionUrl = config?.data?.redirectionCTA?.actionUrl
        return binding.root
    }

    override fun onDestroy() {
        broadcastManager.unregisterReceiver(eventReceiver)
        // Release also happens on the close and CTA clicks, so by the time this runs the player
        // may already be released.
        videoPlaybackHelper.releasePlayer()
        super.onDestroy()
    }

    override fun onPause() {
        videoPlaybackHelper.pausePlayback()
        super.onPause()
    }

    override fun onResume() {
        // Forces the card visible on every resume, even if the drawer receiver hid it earlier.
        binding.popupCard.visibility = View.VISIBLE
        videoPlaybackHelper.resumePlayback()
        super.onResume()
    }

    override fun onStart() {
        // Uses binding and audioManager, so it relies on onCreate having run first.
        syncMuteState()
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collapsed layout is applied before the buttons are styled, so the popup always first
        // appears in its small form.
        applyCollapsedLayout()

        // Apply mute/unmute button visibility
        if (BooleanUtils.isTrue(config?.data?.isAudioAvailable)) {
            binding.unmuteBtn.visibility = View.VISIBLE
        } else {
            binding.unmuteBtn.visibility = View.GONE
            // Only the player volume is zeroed here; isMuted and the icon are set further down by
            // the initial audio state.
            videoPlaybackHelper.setVolume(0)
        }

        // Apply close button colors
        applyIconColors(
           R.drawable.ic_close, binding.closeBtn, binding.iconCloseBtn
        )

        // CTA button icon
        binding.ctaButton.setDrawables(
            DrawableIconConfig(
                config?.data?.redirectionCTA?.iconCode, AppUtils.parseColorWithDefault(
                    config?.data?.redirectionCTA?.iconColor, Color.WHITE
                )
            ), null, null, null
        )

        // Apply initial audio state
        if (config?.data?.collapsedAudioEnabled == true) {
            setVolumeAndMute(audioManager.getStreamVolume(
                AudioManager.STREAM_MUSIC
            ), unmuteIconRes, false)
        } else {
            setVolumeAndMute(0, muteIconRes, true)
        }

        binding.run {
            // Video Container Tap Listener
            videoContainer.setOnClickListener {
                // Only the first tap acts; while expanded, taps on the video are ignored until
                // collapse or back resets isExpanded.
                if (!isExpanded) {
                    isExpanded = true

                    // Apply collapse button icon colors
                    applyIconColors(R.drawable.ic_minimize_transparent,
                        binding.collapseBtn, binding.iconCollapseBtn
                    )

                    // Apply video volume and sync mute button colors
                    if (config?.data?.expandedAudioEnabled == true) {
                        setVolumeAndMute(audioManager.getStreamVolume(
                            AudioManager.STREAM_MUSIC
                        ), unmuteIconRes, false)
                    } else {
                        setVolumeAndMute(0, muteIconRes, true)
                    }

                    applyExpandedLayout()
                    logger.sendEvent(
                        "Home Page", "Widget expanded", config?.id.toString(),
                    )
                }
            }

            // Collapse Button Tap Listener
            collapseBtn.setOnClickListener {
                logger.sendEvent(
                    "Home Page", "Widget collapsed", config?.id.toString(),
                )
                // Unlike back, collapsing keeps the expanded audio state and does not restore the
                // status bar style.
                isExpanded = false
                applyCollapsedLayout()
                binding.collapseBtn.visibility = View.GONE
            }

            // Close Button Tap Listener
            closeBtn.setOnClickListener {
                // Passing isMuted unchanged silences the player without touching the flag, then
                // the player is released before the fragment is removed.
                setVolumeAndMute(0, muteIconRes, isMuted)
                videoPlaybackHelper.releasePlayer()
                dismissPopupFragment()
                logger.sendEvent(
                    "Home Page", "Close Clicked", config?.id.toString(),
                )
            }

            // Unmute Button Tap Listener
            unmuteBtn.setOnClickListener {
                // Toggles the state: unmuting takes the current music stream volume, muting sets
                // 0, and each path logs its own event.
                if (isMuted) {
                    setVolumeAndMute(
                        audioManager.getStreamVolume(
                            AudioManager.STREAM_MUSIC), unmuteIconRes, !isMuted
                    )
                    logger.sendEvent(
                        "Home Page", "Unmute Clicked", config?.id.toString(),
                    )
                } else {
                    setVolumeAndMute(0, muteIconRes, !isMuted)
                    logger.sendEvent(
                        "Home Page", "Mute Clicked", config?.id.toString(),
                    )
                }
            }

            // Action Button Tap Listener
            ctaButton.setOnClickListener {
                logger.sendEvent(
                    "Home Page",
                    "Deeplink Opened",
                    config?.id.toString()
                )
                // Silences and releases the player and removes the popup before opening the link.
                // If actionUrl is null, the click only closes the popup.
                setVolumeAndMute(0, muteIconRes, isMuted)
                videoPlaybackHelper.releasePlayer()
                dismissPopupFragment()
                actionUrl?.let {
                    DeepLinkHelper.handleDeepLinkSimple(
                        context, Uri.parse(it)
                    )
                }
            }
        }
    }

    /**
     * Name reported for this screen through the base fragment's getScreenName hook.
     */
    override fun getScreenName(): String {
        return "In App PIP View"
    }
}
