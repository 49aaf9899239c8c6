package com.lormevan.consumer.sob_stories.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.oyowidget.model.StoriesData
import com.lormevan.consumer.sob_stories.model.VideoGaAnalyticsData
import unnamed.StoryNavigationListener

/**
 * The full-screen stories of a stories widget, opened at one story: a page a story, each page a
 * SOBFullScreenVideoFragment of the story's sub-stories. A story that has played through moves the
 * pager on; past the last one, or on close, the stories end.
 */
class StoriesPagerFragment : BaseFragment(), StoryNavigationListener {

    private var pager: ViewPager2? = null

    private val stories: List<StoriesData> by lazy {
        arguments?.getParcelableArrayList<Parcelable>(KEY_CONTENT)?.filterIsInstance<StoriesData>().orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager2(inflater.context).also { pager = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = stories.size

            override fun createFragment(position: Int): Fragment =
                SOBFullScreenVideoFragment.newInstance(ArrayList(stories[position].subStories.orEmpty().filterNotNull()), position).also {
                    it.setCallback(this@StoriesPagerFragment)
                    it.setPagerFragment(this@StoriesPagerFragment)
                }
        }
        pager?.setCurrentItem(arguments?.getInt(KEY_POSITION) ?: 0, false)
    }

    fun getCurrentPosition(): Int = pager?.currentItem ?: 0

    override fun getVideoAnalyticsData(): VideoGaAnalyticsData? = arguments?.getParcelable(KEY_GA_DATA)

    override fun onNextStory() {
        val current = getCurrentPosition()
        if (current + 1 < stories.size) pager?.currentItem = current + 1 else closeStories()
    }

    override fun onPreviousStory() {
        val current = getCurrentPosition()
        if (current > 0) pager?.currentItem = current - 1
    }

    override fun onStoryClosed() {
    }

    private fun closeStories() {
        (activity as? BaseActivity)?.apply {
            finish()
            applyExitTransition()
        }
    }

    override fun getScreenName(): String = "Stories"

    companion object {
        private const val KEY_CONTENT = "story_content_list"
        private const val KEY_POSITION = "story_pos"
        private const val KEY_GA_DATA = "ga_data"

        fun newInstance(contentList: ArrayList<out Parcelable>?, position: Int?, gaData: VideoGaAnalyticsData?): StoriesPagerFragment =
            StoriesPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_CONTENT, contentList?.let { ArrayList<Parcelable>(it) })
                    putInt(KEY_POSITION, position ?: 0)
                    putParcelable(KEY_GA_DATA, gaData)
                }
            }
    }
}
