/*
 * Plays one story's sub-story videos full screen, with a row of progress bars, one bar per
 * sub-story. StoryVideoPlayer reports back through the Listener overrides. A play-state change
 * starts or stops a 50 ms ticker that copies the player's percent into the current bar, completion
 * advances to the next sub-story, and shown/hidden events drive a delayed buffering loader. Taps
 * on the root view step through sub-stories, and stepping past either end hands control to the
 * StoryNavigationListener. The callback and pager fragment must be set before the view is created.
 * subStoryIndex is the shared cursor that the bars, bound views, media and analytics all read.
 */
package com.lormevan.consumer.sob_stories.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.oyowidget.model.SubStoryData
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView
import com.lormevan.consumer.sob_stories.model.VideoGaAnalyticsData
import com.lormevan.consumer.ui.view.OyoTextView
import java.util.ArrayList
import unnamed.AppUtils
import unnamed.DeepLinkHandler
import unnamed.FragmentSobFullScreenVideoBinding
import unnamed.IconCodes
import unnamed.IconTextViewData
import unnamed.ResourceUtils
import unnamed.StoryNavigationListener
import unnamed.StoryVideoPlayer
import unnamed.SubStoryAnalytics
import unnamed.orDefault
import unnamed.orZero
import unnamed.orZeroFloat

/**
 * Registers itself with the player it creates via initialize(this), so the Listener overrides
 * below receive that player's events.
 */
class SOBFullScreenVideoFragment : BaseFragment(), StoryVideoPlayer.Listener {

    private var binding: FragmentSobFullScreenVideoBinding? = null
    /**
     * Read from the "data" argument; subStoryIndex stays within 0 until its size.
     */
    private var subStories: ArrayList<SubStoryData>? = null
    private var subStoryIndex = 0
    /**
     * This fragment's page in the pager, compared with getCurrentPosition() to decide whether this
     * page is the one on screen.
     */
    private var storyPos = 0

    private val mainLooper = Looper.getMainLooper()

    private var callback: StoryNavigationListener? = null

    /**
     * There are two handlers so that hideLoaderIfReady can clear every delayHandler message
     * without also cancelling the progress ticker.
     */
    private val tickHandler = Handler(mainLooper)
    private val delayHandler = Handler(mainLooper)
    private var playerController: StoryVideoPlayer? = null

    private var pagerFragment: StoriesPagerFragment? = null
    /**
     * True from showLoaderDelayed until hideLoaderIfReady runs on the current page; while true,
     * onStoryShown does not schedule another loader.
     */
    private var isBuffering = false

    val tracker by lazy { SubStoryAnalytics() }
    private var analyticsData: VideoGaAnalyticsData? = null
    /**
     * Sub-story indexes already reported by trackSubStoryView, so each index sends at most one
     * view event per fragment instance.
     */
    private val trackedPositions = mutableMapOf<Int, Boolean>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSobFullScreenVideoBinding.inflate(LayoutInflater.from(context))
        return binding?.root
    }

    /**
     * Stops the ticker and drops pending loader callbacks along with releasing the player, so no
     * queued runnable touches the player or views after teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        playerController?.release()
        stopProgressTicker()
        delayHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        playerController?.pause()
        // All bars go back to 0 after 200 ms; onResume refills the finished ones through
        // markPreviousCompleted.
        resetProgressDelayed()
    }

    override fun onResume() {
        super.onResume()
        markPreviousCompleted()
        // Only the page the pager is showing plays, e.g. pager at 3 and storyPos 2 leaves this
        // page paused.
        if (pagerFragment?.getCurrentPosition().orZero() == storyPos) {
            playerController?.play()
            trackSubStoryView()
        } else {
            playerController?.pause()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keys must match those written by newInstance.
        subStories = arguments?.getParcelableArrayList("data")
        storyPos = arguments?.getInt("story_pos") ?: 0


        // analyticsData is created only if setCallback ran before this point; otherwise it stays
        // null for every tracker call.
        callback?.getVideoAnalyticsData()?.let {
            analyticsData = VideoGaAnalyticsData(
                it.widgetName,
                it.widgetId,
                storyPos
            )
        }
        // Order matters: the player must exist and be attached before setMedia, and sub-story 0 is
        // bound before its bars are built.
        playerController = StoryVideoPlayer(requireContext())

        attachPlayerView()
        loadSubStoryMedia()
        bindSubStory()
        buildProgressBars()
        setupTouchListener()
    }

    /**
     * Rebuilds one bar per sub-story. The container's weightSum equals the count and each bar has
     * weight 1 and width 0, so 4 sub-stories give four equal bars. Child order equals sub-story
     * index, which every getChildAt(subStoryIndex) relies on.
     */
    fun buildProgressBars() {
        binding?.progressBarContainer?.let { container ->

            container.removeAllViews()

            container.weightSum = subStories?.size?.toFloat().orZeroFloat()
        }

        val margin = AppUtils.dpToPx(4.0f)


        for (i in 0 until subStories?.size.orZero()) {

            val bar = LayoutInflater.from(context)
                .inflate(R.layout.horizontal_progress_bar_layout, binding?.progressBarContainer, false)
                    as ProgressBar

            bar.progress = 0
            bar.max = 100
            bar.isIndeterminate = false

            // Mutating gives each bar its own drawable state instead of one shared by every bar
            // inflated from the same layout.
            bar.progressDrawable.mutate()


            val height = AppUtils.dpToPx(2.0f)
            bar.layoutParams = LinearLayout.LayoutParams(0, height, 1f).apply {
                // Every bar but the last gets a 4 dp end gap.
                marginEnd = if (i < subStories?.size.orZero() - 1) margin else 0
            }

            binding?.progressBarContainer?.addView(bar)
        }
    }

    /**
     * Schedules the loader only when no loader is pending and this page is the current one.
     */
    override fun onStoryShown() {
        if (isBuffering) {
            return
        }
        if (pagerFragment?.getCurrentPosition().orZero() == storyPos) {
            showLoaderDelayed()
        }
    }

    override fun onStoryHidden() {
        hideLoaderIfReady()
    }

    override fun onStoryDetached() {
        hideLoaderIfReady()
    }

    /**
     * The listener is registered before the view receives exoPlayer(); with useController off,
     * touches reach the root touch listener instead of built-in controls.
     */
    fun attachPlayerView() {
        playerController?.initialize(this)
        binding?.playerView?.apply {
            setShutterBackgroundColor(Color.BLACK)
            this.player = playerController?.exoPlayer()
            useController = false


        }
    }

    fun setupTouchListener() {

        // A short tap on the left half goes back, on the right half forward; holding pauses until release.
        binding?.root?.setOnTouchListener(object : View.OnTouchListener {

            // Time of the latest ACTION_DOWN, used to tell a tap from a hold.
            private var downTime = 0L

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {

                    // Any touch pauses at once, which gives press-and-hold its pause.
                    MotionEvent.ACTION_DOWN -> {
                        downTime = System.currentTimeMillis()
                        playerController?.pause()
                        return true
                    }

                    MotionEvent.ACTION_UP -> {
                        val pressDuration = System.currentTimeMillis() - downTime

                        // A release under 200 ms counts as a tap, e.g. on a 1080 px wide view x =
                        // 400 is below 540 and goes back. A longer press simply resumes.
                        if (pressDuration < 200) {

                            if (event!!.x < view?.width.orZero() / 2) {
                                previousSubStory()
                            } else {
                                nextSubStory()
                            }
                        } else {

                            playerController?.play()
                        }
                        return true
                    }
                }
                // Other actions, such as moves or cancels, are left unhandled.
                return false
            }
        })
    }

    /**
     * Lets the host restart playback; the view event is recorded once per index.
     */
    fun resumePlayer() {
        trackSubStoryView()
        playerController?.play()
    }

    /**
     * Fills the current bar before advancing. Past the last sub-story, e.g. index 2 of 3 becoming
     * 3, the index is stepped back to 2, that bar is reset and paused, and the listener moves to
     * the next story.
     */
    private fun nextSubStory() {

        (binding?.progressBarContainer?.getChildAt(subStoryIndex) as? ProgressBar)?.progress = 100

        subStoryIndex++

        if (subStoryIndex < subStories?.size.orZero()) {
            loadCurrentMedia()
        } else {
            subStoryIndex--
            stopCurrentSubStory()
            callback?.onNextStory()
        }
    }

    /**
     * Binds the views and records the view before switching the player to the new URL; a missing
     * URL becomes an empty string.
     */
    fun loadCurrentMedia() {

        bindSubStory()

        trackSubStoryView()

        playerController?.switchMedia(subStories?.get(subStoryIndex)?.mediaUrl ?: "")
    }

    /**
     * Clears the current bar first. At index 0 it pauses and hands off to the previous story
     * instead of moving.
     */
    private fun previousSubStory() {
        val progressBar = binding?.progressBarContainer?.getChildAt(subStoryIndex) as? ProgressBar
        progressBar?.progress = 0
        progressBar?.isIndeterminate = false
        if (subStoryIndex > 0) {
            subStoryIndex--
            loadCurrentMedia()
        } else {
            stopCurrentSubStory()
            callback?.onPreviousStory()
        }
    }

    /**
     * Fills every bar before the cursor, restoring bars that resetProgressDelayed cleared on
     * pause.
     */
    fun markPreviousCompleted() {
        for (i in 0 until subStoryIndex) {
            (binding?.progressBarContainer?.getChildAt(i) as? ProgressBar)?.progress = 100
        }
    }

    fun stopCurrentSubStory() {
        val progressBar = binding?.progressBarContainer?.getChildAt(subStoryIndex) as? ProgressBar
        progressBar?.progress = 0
        playerController?.pause()
    }

    /**
     * The ticker runs only while the player reports true.
     */
    override fun onVisibilityChanged(isPlaying: Boolean) {
        if (isPlaying) {
            startProgressTicker()
        } else {
            stopProgressTicker()
        }
    }

    /**
     * Completion clears any loader, then advances; on the last sub-story that passes control to
     * onNextStory.
     */
    override fun onVideoCompleted() {
        hideLoaderIfReady()
        nextSubStory()
    }

    fun startProgressTicker() {
        tickHandler.post(progressTicker)
    }

    fun stopProgressTicker() {
        tickHandler.removeCallbacks(progressTicker)
    }

    /**
     * Each tick also dismisses the loader, then copies the player's percent into the current bar,
     * whose max is 100.
     */
    private fun updateProgress() {
        hideLoaderIfReady()
        val bar = binding?.progressBarContainer?.getChildAt(subStoryIndex) as ProgressBar
        bar.progress = playerController?.progressPercent().orZero()
    }

    /**
     * Re-posts itself every 50 ms, about 20 updates a second, until stopProgressTicker removes it.
     */
    private val progressTicker = object : Runnable {
        override fun run() {
            updateProgress()
            tickHandler.postDelayed(this, 50)
        }
    }

    companion object {

        /**
         * Stores the list under "data" and the page index under "story_pos", read back in
         * onViewCreated.
         */
        fun newInstance(
            storyItems: ArrayList<SubStoryData>?,
            pos: Int
        ): SOBFullScreenVideoFragment {
            val fragment = SOBFullScreenVideoFragment()
            val args = Bundle()
            args.putParcelableArrayList("data", storyItems)
            args.putInt("story_pos", pos)
            fragment.arguments = args

            return fragment
        }
    }

    override fun shouldHideToolbar(): Boolean {
        return false
    }

    override fun getScreenName(): String {
        return "Sub Story Page"
    }

    /**
     * Rebinds the close icon, CTA, title and bottom info for subStoryIndex; without a binding
     * nothing is bound.
     */
    fun bindSubStory() {
        val b = binding ?: return

        b.progressLoader.apply {
            setBackgroundColor(
                ResourceUtils.getColor(
                    R.color.transparent
                )
            )
        }

        b.closeIcon.apply {
            setIcon(IconCodes.getIcon(2062))
            setOnClickListener { handleCloseClick(it) }
        }

        val cta = b.ctaText.apply {
            val cta = subStories?.get(subStoryIndex)?.cta
            if (cta != null) {
                visibility = View.VISIBLE
                text = cta.title
                // The listener is cleared when there is no action URL, so the previous sub-story's
                // click action does not carry over.
                if (cta.actionUrl != null) {
                    setOnClickListener {
                        openCta(this, cta, it)
                    }
                } else {
                    setOnClickListener(null)
                }
            } else {
                visibility = View.GONE
            }
        }

        b.titleText.apply {
            val title = subStories?.get(subStoryIndex)?.title
            if (title != null) {
                text = title
                visibility = View.VISIBLE

            } else {
                visibility = View.GONE
            }

        }

        // Rebuilt from scratch on each bind. When an info list exists, the CTA's bottom margin
        // becomes margin_dp_0; otherwise it becomes margin_dp_8 and the layout is hidden.
        b.bottomInfoLayout.apply {
            removeAllViews()

            val infoList = subStories?.get(subStoryIndex)?.bottomInfoList

            if (infoList != null) {

                infoList.forEach { info ->
                    visibility = View.VISIBLE

                    val layoutParams = cta.layoutParams as LinearLayout.LayoutParams

                    layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_dp_0)

                    cta.layoutParams = layoutParams

                    // Each entry becomes a single-line, end-ellipsized icon-and-text row: text
                    // colour falls back to white and icon colour to "#FFFFFF".
                    val view = IconImageTextView(requireContext()).apply {
                        bindTag(IconTextViewData(info?.text))

                        textView.apply {
                            setTextColor(
                                AppUtils.parseColorWithDefault(
                                    info?.textColor,
                                    ResourceUtils.getColor(R.color.white)
                                )
                            )
                            isSingleLine = true
                            ellipsize = TextUtils.TruncateAt.END
                        }

                        setUrlIconView(
                            info?.icon,
                            info?.iconColor.orDefault(
                                "#FFFFFF"
                            )
                        )
                        setPadding(
                            0,
                            0, 0, 0
                        )
                    }

                    addView(view)
                }

            } else {
                val layoutParams = cta.layoutParams as LinearLayout.LayoutParams

                layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_dp_8)

                cta.layoutParams = layoutParams

                visibility = View.GONE
            }


        }
    }

    /**
     * Tracks with the callback's own analytics data, notifies the listener, then records exit
     * analytics and finishes the activity.
     */
    private fun handleCloseClick(view: View) {
        tracker.trackCloseClick(
            callback?.getVideoAnalyticsData()
        )
        callback?.onStoryClosed()
        exitStory()
    }

    /**
     * Opens the deep link first, then stamps the current sub-story's position, URL and title onto
     * analyticsData before tracking the click.
     */
    private fun openCta(view: OyoTextView, cta: CTA, it: View?) {
        DeepLinkHandler.openDeepLink(
            view.context,
            Uri.parse(cta.actionUrl),
            analyticsData?.widgetId.toString()
        )
        analyticsData?.apply {
            subStoryPos = subStoryIndex
            videoUrl = subStories?.get(subStoryIndex)?.mediaUrl
            this.title = subStories?.get(subStoryIndex)?.title
        }
        tracker.trackCtaClick(analyticsData)
    }

    /**
     * Exit analytics go out before the activity finishes; the activity finishes only when it is a
     * BaseActivity.
     */
    fun exitStory() {
        sendCurrentAnalytics()

        (activity as? BaseActivity)?.apply {
            finish()
            applyExitTransition()
        }
    }

    fun sendCurrentAnalytics() {

        analyticsData?.apply {
            subStoryPos = subStoryIndex
            videoUrl = subStories?.get(subStoryIndex)?.mediaUrl
            title = subStories?.get(subStoryIndex)?.title
        }

        tracker.trackExit(
            analyticsData
        )
    }

    /**
     * Sets the first sub-story's media; later moves go through switchMedia in loadCurrentMedia.
     */
    fun loadSubStoryMedia() {
        playerController?.setMedia(subStories?.get(subStoryIndex)?.mediaUrl ?: "")
    }

    /**
     * Returns early for an index already recorded; otherwise marks it and stamps the current
     * sub-story onto analyticsData before sending.
     */
    fun trackSubStoryView() {
        if (trackedPositions.containsKey(subStoryIndex) && trackedPositions[subStoryIndex] == true)
            return

        trackedPositions[subStoryIndex] = true

        analyticsData?.apply {
            subStoryPos = subStoryIndex
            videoUrl = subStories?.get(subStoryIndex)?.mediaUrl
            title = subStories?.get(subStoryIndex)?.title
        }

        tracker.trackView(analyticsData)
    }

    /**
     * The loader shows only if nothing cancels it within 300 ms; setting isBuffering lets
     * hideLoaderIfReady cancel it.
     */
    fun showLoaderDelayed() {
        StringBuilder().append(storyPos).append(" ").append(subStoryIndex)
        delayHandler.postDelayed({ showLoader() }, 300)
        isBuffering = true
    }

    /**
     * Acts only on the current page while buffering: hides the loader, clears every pending
     * delayHandler message and resets the flag.
     */
    fun hideLoaderIfReady() {
        StringBuilder().append(storyPos).append(" ").append(subStoryIndex)
        if (pagerFragment?.getCurrentPosition().orZero() == storyPos && isBuffering) {
            binding?.progressLoader?.visibility = View.GONE
            delayHandler.removeCallbacksAndMessages(null)
            isBuffering = false
        }
    }

    private fun showLoader() {
        binding?.progressLoader?.visibility = View.VISIBLE
    }

    /**
     * Posts on a separate handler rather than delayHandler, so hideLoaderIfReady clearing
     * delayHandler does not cancel this reset.
     */
    fun resetProgressDelayed() {
        Handler(mainLooper).postDelayed({ resetProgressBars() }, 200)
    }

    private fun resetProgressBars() {
        val count = binding?.progressBarContainer?.childCount.orZero()
        for (i in 0 until count) {
            (binding?.progressBarContainer?.getChildAt(i) as? ProgressBar)?.progress = 0
        }
    }

    /**
     * Must run before onViewCreated for analyticsData to be built.
     */
    fun setCallback(folioStoryFragment: StoryNavigationListener?) {
        this.callback = folioStoryFragment
    }

    /**
     * Used by onResume, onStoryShown and hideLoaderIfReady to decide whether this page is the one
     * on screen.
     */
    fun setPagerFragment(pagerFragment: StoriesPagerFragment?) {
        this.pagerFragment = pagerFragment
    }


}
