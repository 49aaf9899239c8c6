package com.lormevan.consumer.sob_stories.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.sob_stories.model.VideoGaAnalyticsData

/**
 * The full-screen stories of a stories widget, opened at one story. It keeps the stories, the
 * position and the analytics labels as its arguments and gives the story pages their frame.
 */
class StoriesPagerFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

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
