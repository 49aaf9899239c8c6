package com.lormevan.consumer.hotel_v2.view.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lormevan.consumer.hotel_v2.model.hotelmedia.HotelStoryVm
import unnamed.StoryListener

/**
 * The tabs over the hotel page's images: one a tab (its bar, 0..100, and its text). A tab's bar
 * runs while its story shows; the tabs before it are full and those after it empty. A tap on a tab
 * is told to the StoryClickListener with the tab's id, place and first media.
 */
class HotelImagesStoryLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface StoryClickListener {
        fun onStoryClick(storyTabId: String?, storyPosition: Int, mediaId: String?)
    }

    private val tabIds = ArrayList<String>()
    private val bars = ArrayList<ProgressBar>()
    private var animator: ValueAnimator? = null
    private var storyClickListener: StoryClickListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setStoryClickListener(listener: StoryClickListener) {
        storyClickListener = listener
    }

    fun setTags(tabStories: List<HotelStoryVm>) {
        stop()
        removeAllViews()
        tabIds.clear()
        bars.clear()
        tabStories.forEachIndexed { position, story ->
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
            val tab = LinearLayout(context).apply {
                orientation = VERTICAL
                addView(bar)
                addView(TextView(context).apply { text = story.storyTabText })
                setOnClickListener { storyClickListener?.onStoryClick(story.storyTabId, position, story.media?.id) }
            }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            tabIds.add(story.storyTabId)
            bars.add(bar)
        }
    }

    /** Runs the tab's bar from start to end over durationMs; the listener hears when it is full. */
    fun animateProgress(tabId: String, start: Int, end: Int, durationMs: Int, listener: StoryListener?) {
        stop()
        val bar = focus(tabId) ?: return
        animator = ValueAnimator.ofInt(start, end).setDuration(durationMs.toLong()).apply {
            addUpdateListener { bar.progress = it.animatedValue as Int }
            addListener(object : AnimatorListenerAdapter() {
                private var cancelled = false

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!cancelled) listener?.onStoryComplete()
                }
            })
            start()
        }
    }

    /** Sets the tab's bar at once; the listener, if any, hears the story is over. */
    fun moveToProgress(tabId: String, progress: Int, listener: StoryListener?) {
        stop()
        focus(tabId)?.progress = progress
        listener?.onStoryComplete()
    }

    fun setStoryProgress(tabId: String, progress: Int) {
        focus(tabId)?.progress = progress
    }

    fun pauseProgress(tabId: String) {
        if (tabIds.indexOf(tabId) >= 0) animator?.pause()
    }

    fun resumeProgress(tabId: String) {
        if (tabIds.indexOf(tabId) >= 0) animator?.resume()
    }

    /** The tab's bar, with the tabs before it full and those after it empty; null for an unknown tab. */
    private fun focus(tabId: String): ProgressBar? {
        val index = tabIds.indexOf(tabId)
        if (index < 0) return null
        bars.forEachIndexed { i, bar -> if (i < index) bar.progress = 100 else if (i > index) bar.progress = 0 }
        return bars[index]
    }

    private fun stop() {
        animator?.cancel()
        animator = null
    }
}
