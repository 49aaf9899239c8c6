/*
 * Shows a hotel's photos and videos as auto-advancing stories in a horizontal snapping list, with
 * a progress bar per tab on top. setUpWidget compares the new config off the main thread, and if
 * it differs, buildStories turns the tabs and CTA into a flat story list plus one header entry per
 * tab. The layout then drives showStory and onStoryComplete, and scrolling drives advanceStory and
 * previousStory; storyIndex is the shared cursor for all of them. Lifecycle and window callbacks
 * pause and resume playback, and isBound and isPlaybackStarted stop a resume from firing before
 * binding or twice. Taps open deeplinks built from the CTA action URL.
 */
package com.lormevan.consumer.hotel_v2.widgets.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.hotel_v2.adapter.HotelImagesAdapter
import com.lormevan.consumer.hotel_v2.model.HotelImagesConfig
import com.lormevan.consumer.hotel_v2.model.HotelMediaModel
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelStoryVm
import com.lormevan.consumer.hotel_v2.view.custom.HotelImagesStoryLayout
import com.lormevan.consumer.utils.GravitySnapHelper
import unnamed.AppUtils
import unnamed.BackgroundExecutor
import unnamed.DeepLinkHelper
import unnamed.DrawableUtils
import unnamed.HotelImagesAnalytics
import unnamed.PaymentHostPresenter
import unnamed.ItemClickListener
import unnamed.ResourceUtils
import unnamed.StoryListener
import unnamed.StringUtils
import unnamed.TextHelper
import unnamed.VideoPlaybackHelper
import unnamed.VideoPlayer
import unnamed.ViewUtils
import unnamed.WidgetLifecycleObserver
import unnamed.WidgetView
import unnamed.setVisibleOrGone
import java.util.ArrayList

/**
 * Horizontal story carousel. It is registered as a lifecycle observer of the hosting BaseActivity
 * at construction, so that context must be a BaseActivity or init fails with a ClassCastException.
 */
class HotelImagesWidgetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(
    context, attributeSet, defStyle
), WidgetView<HotelImagesConfig>, WidgetLifecycleObserver, StoryListener, HotelImagesAdapter.Callback,
    GravitySnapHelper.Listener {
    /**
     * Tags and CTA from the last build. isConfigChanged compares incoming data against them to
     * decide whether to rebuild.
     */
    private var tabs: ArrayList<HotelMediaTagModel>? = null
    private var cta: CTA? = null
    private var isIndexLocked = false
    /**
     * Index into stories of the story now playing. It can equal stories.size after the last
     * onStoryComplete increment, which every reader guards with isValidIndex.
     */
    private var storyIndex = 0
    private var maxStoryIndex = 0
    private var analyticsPlugin: HotelImagesAnalytics? = null
    private var config: HotelImagesConfig? = null
    /**
     * One entry per media item in display order; an entry's mediaPosition equals its index here,
     * so it also addresses the RecyclerView.
     */
    private val stories: MutableList<HotelStoryVm> = ArrayList()
    /**
     * First story of each tab (plus a media-less CTA entry when present). The story layout draws
     * one progress segment per entry.
     */
    private val tabStories: MutableList<HotelStoryVm> = ArrayList()
    private var rvHotelImages: RecyclerView? = null
    private var hotelImagesStoryLayout: HotelImagesStoryLayout? = null
    private var hotelImageEndView: HotelImageEndView? = null
    private var isEndReached = false
    private var adapter: HotelImagesAdapter? = null
    /**
     * Set only in setUpWidget's post-execute step; until then resumeIfReady does nothing.
     */
    private var isBound = false

    /**
     * Set true by buildStories when the CTA has a title; setUpWidget and restartStories clear it
     * again through resetStoryState.
     */
    private var hasCtaStory = false
    /**
     * Height is 1.18 times the screen width, e.g. a 1080 px wide screen gives (1080 *
     * 1.18).toInt() = 1274 px.
     */
    private val storyViewHeight: Int by lazy { (AppUtils.getScreenWidth(context) * 1.18).toInt() }
    private val endViewListener: HotelImageEndView.EndViewListener = object : HotelImageEndView.EndViewListener {
        override fun onTagClick(tagId: String) {
            openTagDeeplink(tagId)
        }

        override fun onRestartClick() {
            restartStories()
        }
    }

    /**
     * A tab id of "" makes createStory mark stories from this tag as CTA stories, and
     * onStoryComplete stops advancing at any story with an empty tab id.
     */
    private fun createTagModel(cta: CTA): HotelMediaTagModel {
        val tagModel = HotelMediaTagModel()
        tagModel.text = cta.title
        tagModel.tabType = "image"
        tagModel.tabId = ""
        return tagModel
    }

    private val navigator: PaymentHostPresenter by lazy { PaymentHostPresenter(context as BaseActivity) }
    /**
     * True while playback is considered running; pauseStory clears it so the next resumeIfReady
     * can resume exactly once.
     */
    private var isPlaybackStarted = false
    /**
     * Snap callback; lists with a single item are ignored. The lookup is posted because the
     * snapped view may not be laid out yet, and only a VideoPlayer item is told it was selected.
     */
    override fun onSnap(position: Int) {
        if (position < 0 || position >= adapter!!.itemCount) {
            return
        }
        if (adapter!!.itemCount == 1) {
            return
        }
        rvHotelImages!!.post {
            val manager = rvHotelImages!!.layoutManager as? LinearLayoutManager
            val view = manager?.findViewByPosition(position)
            if (view is VideoPlayer) {
                view.onSelected()
            }
        }
    }

    /**
     * Builds stories and tabStories. With a titled CTA at most 3 tags are kept and a CTA tag is
     * appended; otherwise up to 4. Example: 5 tags and a CTA give tags 0–2 plus the CTA tag, and
     * the CTA tag's header entry is added after the loop.
     */
    private fun buildStories(cta: CTA?, tags: ArrayList<HotelMediaTagModel>?) {
        stories.clear()
        tabStories.clear()
        var startProgress = 0
        val tabList: MutableList<HotelMediaTagModel> = ArrayList()
        val maxTabCount: Int
        if (cta != null && !StringUtils.isEmpty(cta.title)) {
            hasCtaStory = true
            maxTabCount = 3
        } else {
            maxTabCount = 4
        }
        if (tags != null) {
            if (tags.size > maxTabCount) tabList.addAll(
                tags.subList(
                    0, maxTabCount
                )
            ) else tabList.addAll(tags)
        }
        // tabList has at most 3 entries when hasCtaStory is true, so this condition holds whenever
        // a CTA story was requested.
        if (hasCtaStory && tabList.size < 4) tabList.add(createTagModel(cta!!))
        for (model in tabList) {
            // Tabs with no media add nothing to either list.
            if (model.data.isNullOrEmpty()) continue
            // Video tabs show only their first media item
            if (model.tabType.equals(
                    "video", ignoreCase = false
                )
            ) model.data = model.data!!.subList(0, 1)
            // startProgress here is a running count over all tabs, passed to createStory as the
            // media position; e.g. tabs of 3 and 2 items give positions 0–2 and 3–4.
            for (l in model.data!!.indices) {
                val story = createStory(
                    model, model.data!![l], startProgress, model.data!!.size, l
                )
                stories.add(story)
                startProgress++
                if (l == 0) tabStories.add(story)
            }
        }
        // tabList's last entry is the CTA tag appended above, so this header entry has no media
        // and an empty tab id.
        if (hasCtaStory) {
            val ctaTab = tabList[tabList.size - 1]
            val ctaStory = createStory(ctaTab, null, 0, 1, 0)
            tabStories.add(ctaStory)
        }
        tabs = tags
        this.cta = cta
    }

    /**
     * Only reached from the scroll listener when storyIndex is greater than a valid scroll
     * position, so storyIndex is at least 1 and the pre-decrement stays in range. The current
     * tab's bar is rewound to where its story started before the previous story is shown.
     */
    private fun previousStory() {
        if (!AppUtils.isValidIndex(stories, storyIndex)) {
            return
        }
        val currentStory = stories[storyIndex]
        hotelImagesStoryLayout!!.moveToProgress(
            currentStory.storyTabId, currentStory.startProgress, null
        )
        showStory(stories[--storyIndex])
        hotelImagesStoryLayout!!.moveToProgress("", 0, null)
    }

    /**
     * Hides the end view and clears the completed flag so the story can finish again. The scroll
     * and analytics run on the next frame; media viewed is logged only until the end view has been
     * reached once.
     */
    private fun showStory(story: HotelStoryVm) {
        hotelImageEndView!!.setVisibility(GONE)
        story.isStoryCompleted = false
        rvHotelImages!!.post {
            rvHotelImages!!.smoothScrollToPosition(
                story.mediaPosition
            )
            if (!isEndReached) {
                analyticsPlugin?.logMediaViewed(story.media?.url, story.mediaPosition.toString())
            }
            // Position 0 is passed to onSnap directly so a video in the first slot is selected
            // after the scroll.
            if (story.mediaPosition == 0) onSnap(0)
        }
        // Video progress is only positioned here; afterwards onProgressUpdate moves it. Image
        // progress is animated over duration with this widget as the listener, so the animation
        // reports back through the StoryListener callbacks.
        if (story.storyType == "video") {
            hotelImagesStoryLayout!!.moveToProgress(
                story.storyTabId, story.startProgress, null
            )
        } else {
            hotelImagesStoryLayout!!.animateProgress(
                story.storyTabId, story.startProgress, story.endProgress, story.duration, this
            )
        }
    }

    private fun resetStoryState() {
        storyIndex = 0
        hasCtaStory = false
    }

    /**
     * Invoked from the end view's restart action. It reuses the already built lists, rewinds to
     * the first story and starts it unless that story is a CTA story.
     */
    private fun restartStories() {
        resetStoryState()
        adapter!!.setMediaList(stories)
        hotelImagesStoryLayout!!.setTags(tabStories)
        rvHotelImages!!.scrollToPosition(0)
        if (AppUtils.isValidIndex(stories, 0) && !stories[0].isCtaStory) {
            showStory(stories[0])
        }
    }

    /**
     * Does nothing once the last story is finished. Only image progress is paused here; callers
     * pause video through videoPlaybackHelper themselves.
     */
    private fun pauseStory() {
        if (isStoryFinished) {
            return
        }
        isPlaybackStarted = false
        if (AppUtils.isValidIndex(stories, storyIndex)) {
            val currentStory = stories[storyIndex]
            if (currentStory.storyType == "image") {
                hotelImagesStoryLayout!!.pauseProgress(currentStory.storyTabId)
            }
        }
    }

    /**
     * Builds one story for item idx of a tab with partLength items. A tab duration of 0 gives 4000
     * per item; otherwise the tab duration is split evenly.
     */
    private fun createStory(
        tab: HotelMediaTagModel, media: HotelMediaModel?, start: Int, partLength: Int, idx: Int,
    ): HotelStoryVm {
        val story = HotelStoryVm()
        val storyTabText = TextHelper.sanitize(tab.text)
        story.storyTabText = storyTabText ?: ""
        val storyTabId = TextHelper.sanitize(tab.tabId)
        story.storyTabId = storyTabId ?: ""
        story.mediaPosition = start
        story.duration = if (tab.duration == 0) 4_000 else tab.duration / partLength
        val type = TextHelper.sanitize(tab.tabType)
        story.storyType = type ?: "image"
        if (story.storyTabId.length == 0) story.isCtaStory = true
        // Progress is in percent of the tab. Example: tab duration 9000 with 3 items gives
        // duration 3000 and interval 33, so ranges 0–33, 33–66 and 66–99, and the last is
        // stretched to 100 because 100 - 99 < 33.
        if (tab.duration < 1) {
            story.startProgress = 0
            story.endProgress = 100
        } else {
            // With a negative tab duration the branch above is taken; a one-item video tab with
            // duration -1 keeps duration -1, which makes onProgressUpdate skip auto-completion.
            val interval = (story.duration.toFloat() / tab.duration.toFloat() * 100).toInt()
            story.startProgress = idx * interval
            story.endProgress = (idx + 1) * interval
            if (100 - story.endProgress < interval) story.endProgress = 100
        }
        story.media = media
        return story
    }

    /**
     * Acts only when the CTA is a deeplink with a non-empty action URL. The current playback
     * position from videoPlaybackHelper is passed to the media viewer along with the media
     * details.
     */
    private fun openVideoDeeplink(
        mediaType: String?, videoUrl: String?, thumbnailUrl: String?, position: Int,
    ) {
        if ("deeplink" == cta?.type && cta?.ctaData?.actionUrl?.isNotEmpty() == true) {
            analyticsPlugin?.logMediaClick(null, videoUrl, position.toString())
            // Path segment 1 of the action URL is converted with toInt, so it must be numeric. An
            // empty or non-numeric segment stops here.
            val id = DeepLinkHelper.getPathSegment(Uri.parse(cta?.ctaData?.actionUrl), 1)
            if (StringUtils.isEmpty(id) || id?.toIntOrNull() == null) {
                return
            }
            val increaseVolume = videoPlaybackHelper.getCurrentPosition()
            navigator.openMediaViewer(
                mediaType,
                videoUrl,
                thumbnailUrl,
                null,
                0,
                increaseVolume,
                id!!.toInt()
            )
        }
    }

    /**
     * Keeps the playing video and storyIndex in step with manual scrolling. The first completely
     * visible position is -1 while items are between snaps, and that case neither stops video nor
     * moves the index backwards.
     */
    inner class StoryScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val scrollPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            if (AppUtils.isValidIndex(
                    stories, scrollPosition
                ) && stories[scrollPosition].storyType == "video"
            ) {
                playVideoAt(recyclerView, scrollPosition)
            } else if (scrollPosition != -1) {
                videoPlaybackHelper.stop()
            }
            if (storyIndex == scrollPosition || isIndexLocked) return
            // Each scroll event moves the index by at most the single step advanceStory or
            // previousStory takes, so later scroll events keep closing the remaining gap.
            if (storyIndex < scrollPosition) advanceStory() else if (scrollPosition != -1) previousStory()
        }
    }

    private val videoPlaybackHelper: VideoPlaybackHelper by lazy { VideoPlaybackHelper(context) }
    private val scrollListener: StoryScrollListener = StoryScrollListener()

    /**
     * Volume is 0 when muted and 100 otherwise.
     */
    override fun onMuteChanged(mute: Boolean) {
        videoPlaybackHelper.setVolume(if (mute) 0 else 100)
    }

    override fun onPositionChanged(it: Long) {
        analyticsPlugin?.logVideoPosition(it)
    }

    /**
     * Returns early on missing data. isConfigDiff is written on the background task and read only
     * in onPostExecute, so the rebuild, adapter update and first showStory always happen after the
     * comparison has finished.
     */
    override fun setUpWidget(widgetConfig: HotelImagesConfig) {
        if (widgetConfig.data == null) {
            return
        }
        isEndReached = false
        val widgetPlugin = widgetConfig.widgetPlugin
        analyticsPlugin = (if (widgetPlugin is HotelImagesAnalytics) widgetPlugin else null)
        analyticsPlugin?.logWidgetLoaded(storyIndex)
        isBound = false
        var isConfigDiff = true
        // The comparison runs off the main thread. The story rebuild and all view updates wait for
        // onPostExecute.
        BackgroundExecutor.getInstance().newTask().doInBackground {
            if (isConfigChanged(
                    widgetConfig.id,
                    widgetConfig.data!!.tabs,
                    widgetConfig.data!!.cta
                )
            ) {
                isConfigDiff = true
                config = widgetConfig
            } else isConfigDiff = false
        }.onPostExecute {
            if (isConfigDiff) {
                widgetConfig.data?.let {
                    hotelImagesStoryLayout!!.setVisibleOrGone(!it.unbrandedProperty)
                }
                buildStories(widgetConfig.data!!.cta, widgetConfig.data!!.tabs)
                // Runs after buildStories, so the build's hasCtaStory value is cleared here along
                // with storyIndex.
                resetStoryState()
                adapter!!.setMediaList(stories)
                hotelImagesStoryLayout!!.setTags(tabStories)
                rvHotelImages!!.post { rvHotelImages!!.scrollToPosition(0) }
                // Posted so the first story starts after the layout and list have taken the new
                // tags and media.
                hotelImagesStoryLayout!!.post {
                    if (AppUtils.isValidIndex(stories, 0) && !stories[0].isCtaStory) {
                        showStory(stories[0])
                        if (stories[0].storyType == "video") playVideoAt(rvHotelImages!!, 0)
                    }
                }
            } else if (!isStoryFinished) {
                resumePlayback()
            }
            isBound = true
            // Marking playback as started stops a following onAttachedToWindow or onResume from
            // resuming it a second time.
            isPlaybackStarted = true
        }.execute()
    }

    private fun updateMaxStoryIndex() {
        if (storyIndex > maxStoryIndex) {
            maxStoryIndex = storyIndex
        }
    }

    /**
     * Marks the current story done. On the last story it checks whether the final header entry
     * belongs to a different tab (such as the CTA entry with tab id ""); if so it shows the end
     * view with that tab id and fills the bar.
     */
    override fun onStoryComplete() {
        if (AppUtils.isValidIndex(stories, storyIndex)) {
            stories[storyIndex].isStoryCompleted = true
        }
        if (isStoryFinished) {
            isEndReached = true
            val lastStoryIndex = tabStories.size - 1
            val currentStoryId = storyIndex
            val tabId = if (AppUtils.isValidIndex(tabStories, lastStoryIndex)) tabStories[lastStoryIndex]
                .storyTabId else ""
            val storyId = if (AppUtils.isValidIndex(stories, currentStoryId)) stories[currentStoryId]
                .storyTabId else ""
            if (tabId != storyId) {
                var tabText = if (AppUtils.isValidIndex(tabStories, lastStoryIndex)) tabStories[lastStoryIndex]
                    .storyTabText else ""
                if (tabText.startsWith("+", ignoreCase = true)) tabText = tabText.substring(1)
                val seeAllPhotosText = ResourceUtils.getString(R.string.see_all_photos)
                hotelImageEndView!!.setVisibility(VISIBLE)
                hotelImageEndView!!.show(seeAllPhotosText, tabId, endViewListener)
                hotelImagesStoryLayout!!.setStoryProgress("", 100)
            }
            return
        }
        // Advancing stops at the end of the list or at a story with an empty tab id, leaving
        // storyIndex pointing past it.
        storyIndex += 1
        updateMaxStoryIndex()
        if (storyIndex >= stories.size || !AppUtils.isValidIndex(stories, storyIndex) || stories[storyIndex].storyTabId
                .length <= 0
        ) {
            return
        }
        showStory(stories[storyIndex])
    }

    init {
        initView()
        (context as BaseActivity).lifecycle.addObserver(this)
    }

    /**
     * Inflates the layout, then wires the end view background, the tab click listener, a
     * start-gravity snap helper, muted playback, the adapter and the touch and scroll listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        inflate(context, R.layout.hotel_images_widget_view, this)
        applyStoryHeight()
        hotelImageEndView =
            findViewById(R.id.hiwv_view)
        hotelImageEndView!!.setBackground(
            DrawableUtils.createColorDrawable(
                ResourceUtils.getColor(
                    R.color.black_with_opacity_30
                ), 0
            )
        )
        hotelImagesStoryLayout =
            findViewById(R.id.layout_hotel_images_story)
        hotelImagesStoryLayout!!.setStoryClickListener(object : HotelImagesStoryLayout.StoryClickListener {
            override fun onStoryClick(storyTabId: String?, storyPosition: Int, mediaId: String?) {
                openDeeplink(storyTabId, mediaId, "tag click", storyPosition)
            }
        })
        rvHotelImages =
            findViewById(R.id.rv_hotelimageswidget_list)
        val layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        rvHotelImages!!.layoutManager = layoutManager
        val gravitySnapHelper = GravitySnapHelper(
            Gravity.START,
            true,
            this
        )
        gravitySnapHelper.setFlingFraction(1f)
        gravitySnapHelper.setScrollSpeed(50f)
        gravitySnapHelper.attachToRecyclerView(rvHotelImages!!)
        videoPlaybackHelper.setPlaybackMode(2, false)
        videoPlaybackHelper.setVolume(0)
        adapter = HotelImagesAdapter(context)
        adapter!!.listener = this
        rvHotelImages!!.adapter = adapter
        rvHotelImages!!.setOnTouchListener(HotelMediaItemClickListener(context))
        rvHotelImages!!.addOnScrollListener(scrollListener)
    }

    /**
     * Video progress arrives here from playback; image progress is animated by the layout instead.
     * Reaching 100 completes the story unless its duration is -1.
     */
    override fun onProgressUpdate(progress: Int) {
        if (AppUtils.isValidIndex(stories, storyIndex)) {
            val currentStory = stories[storyIndex]
            if (currentStory != null && currentStory.storyType == "video") {
                hotelImagesStoryLayout!!.setStoryProgress(currentStory.storyTabId, progress)
                if (progress == 100 && currentStory.duration != -1) onStoryComplete()
            }
        }
    }

    /**
     * Returns true when nothing has been built yet, no config is stored, the widget id differs, or
     * the tabs or CTA differ from the last build; otherwise the existing stories are kept.
     */
    private fun isConfigChanged(
        id: Int, tabs: List<HotelMediaTagModel>?, cta: CTA?,
    ): Boolean {
        if (AppUtils.isEmpty(tabStories) || AppUtils.isEmpty(stories) ||
            config == null || config!!.id != id
        ) {
            return true
        }
        if (!AppUtils.isEqual(tabs, this.tabs)) return true
        return if (!AppUtils.isEqual(cta, this.cta)) true else false
    }

    private fun applyStoryHeight() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, storyViewHeight
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resumeIfReady()
    }

    /**
     * Logs the playback counters before the helper is released, since they are read from it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        analyticsPlugin?.logVideoStats(
            videoPlaybackHelper.getWatchedDuration(),
            videoPlaybackHelper.getTotalDuration(),
            videoPlaybackHelper.getPlayCount(),
            videoPlaybackHelper.getPauseCount()
        )
        pauseStory()
        videoPlaybackHelper.release()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pauseStory()
        videoPlaybackHelper.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        pauseStory()
        videoPlaybackHelper.pause()
    }

    /**
     * Resumes only when ViewUtils reports this view as active.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (!ViewUtils.isViewActive(this)) return
        resumeIfReady()
    }

    /**
     * True when storyIndex is out of range (including an empty list) or when the last story is
     * current and marked completed.
     */
    private val isStoryFinished: Boolean
        get() {
            var storyCompleted = false
            if (storyIndex == stories.size - 1) storyCompleted = true
            return !AppUtils.isValidIndex(stories, storyIndex) ||
                    storyCompleted && stories[storyIndex].isStoryCompleted
        }

    /**
     * Resumes only after binding, when playback is not already running and stories remain.
     */
    private fun resumeIfReady() {
        if (!isBound || isPlaybackStarted || isStoryFinished) return
        resumePlayback()
        isPlaybackStarted = true
    }

    private fun openTagDeeplink(tagId: String?) {
        openDeeplink(tagId, "", "tag click", -1)
    }

    /**
     * Called when the user scrolls forward. A video story completes at once by calling
     * onStoryComplete; an image story's bar jumps to its end with this widget as listener.
     */
    private fun advanceStory() {
        if (AppUtils.isValidIndex(stories, storyIndex)) {
            val story = stories[storyIndex]
            if (story.storyType == "video") {
                hotelImagesStoryLayout!!.moveToProgress(
                    story.storyTabId, story.endProgress, null
                )
                onStoryComplete()
            } else {
                hotelImagesStoryLayout!!.moveToProgress(
                    story.storyTabId, story.endProgress, this
                )
            }
        }
        hotelImagesStoryLayout!!.moveToProgress("", 0, null)
    }

    /**
     * Plays only when the item at targetIndex is bound to a VideoViewHolder; otherwise nothing
     * happens, such as when the holder is off screen.
     */
    private fun playVideoAt(rvHotelImages: RecyclerView, targetIndex: Int) {
        if (!AppUtils.isValidIndex(stories, targetIndex)) return
        val currentMedia = stories[targetIndex].media
        val viewHolder = rvHotelImages.findViewHolderForAdapterPosition(targetIndex)
        if (viewHolder !is HotelImagesAdapter.VideoViewHolder) return
        videoPlaybackHelper.play(
            currentMedia?.url,
            viewHolder.container,
            (viewHolder as VideoPlaybackHelper.PlaybackListener)
        )
    }

    /**
     * Video resumes through the playback helper; images resume their progress animation.
     */
    private fun resumePlayback() {
        if (!AppUtils.isValidIndex(stories, storyIndex)) return
        val story = stories[storyIndex]
        if (story.storyType == "video") videoPlaybackHelper.resume() else hotelImagesStoryLayout!!.resumeProgress(
            story.storyTabId
        )
    }

    /**
     * Same deeplink gate as openVideoDeeplink; the action URL is opened with the tab and media ids
     * and the event name.
     */
    private fun openDeeplink(
        tabId: String?, mediaId: String?, eventName: String?, position: Int,
    ) {
        if ("deeplink" != cta?.type || cta?.ctaData?.actionUrl?.isNotEmpty() != true) return
        analyticsPlugin?.logMediaClick(tabId, mediaId, position.toString())
        val deepLink = cta!!.ctaData!!.actionUrl!!
        navigator.openHotelMedia(deepLink, tabId, mediaId, eventName, null, true)
    }

    /**
     * Handles taps on list items whose tag is a HotelMediaModel. Video and 360 images open the
     * media viewer; others open the hotel media deeplink, with an event name only for images.
     */
    inner class HotelMediaItemClickListener(context: Context) :
        ItemClickListener(context) {
        override fun onItemClick(itemView: View, position: Int) {
            val tag = if (itemView.tag !is HotelMediaModel) return else itemView.tag as HotelMediaModel
            var eventName: String? = null
            when (tag.mediaType) {
                "video" -> {
                    openVideoDeeplink(tag.mediaType, tag.url, tag.thumbnailUrl, position)
                    return
                }
                "image-360" -> {
                    openVideoDeeplink(tag.mediaType, tag.url, tag.thumbnailUrl, position)
                    return
                }
                "image" -> eventName = "image click"
            }
            openDeeplink(null, tag.id, eventName, position)
        }

        override fun onLongPress() {}
        override fun onRelease() {}
    }

    override fun onVideoEnded() {
        // no code required
    }

    /**
     * Null data is ignored; otherwise the widget is set up again, and setUpWidget rebuilds only
     * when the config differs.
     */
    override fun updateWidget(data: HotelImagesConfig?, analyticsObject: Any?) {
        if (data != null) {
            setUpWidget(data)
        }
    }
}
