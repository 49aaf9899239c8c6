package com.lormevan.consumer.hotel_v2.view.multimediascreens

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import com.lormevan.consumer.fragment.BaseFragment
import unnamed.ImageLoader

/**
 * Plays one video over the whole screen from a start position, with the player's controls. The
 * thumbnail stands in for the video until it is ready to play.
 */
class FullScreenVideoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = FrameLayout(context)
        val matchParent = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        val videoView = VideoView(context)
        val thumbnail = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
        root.addView(videoView, matchParent)
        root.addView(thumbnail, FrameLayout.LayoutParams(matchParent))

        val args = arguments
        val thumbnailUrl = args?.getString(KEY_THUMBNAIL_URL)
        if (!thumbnailUrl.isNullOrEmpty()) {
            ImageLoader.with(context).setUrl(thumbnailUrl).into(thumbnail).load()
        }
        val videoUrl = args?.getString(KEY_VIDEO_URL)
        if (!videoUrl.isNullOrEmpty()) {
            videoView.setMediaController(MediaController(context).apply { setAnchorView(videoView) })
            videoView.setOnPreparedListener {
                thumbnail.visibility = View.GONE
                videoView.seekTo((args?.getLong(KEY_START_POSITION) ?: 0L).toInt())
                videoView.start()
            }
            videoView.setVideoURI(Uri.parse(videoUrl))
        }
        return root
    }

    override fun getScreenName(): String = "Full Screen Video"

    companion object {
        private const val KEY_VIDEO_URL = "video_url"
        private const val KEY_THUMBNAIL_URL = "thumbnail_url"
        private const val KEY_START_POSITION = "start_position"

        fun newInstance(videoUrl: String?, thumbnailUrl: String?, startPosition: Long?): FullScreenVideoFragment =
            FullScreenVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_VIDEO_URL, videoUrl)
                    putString(KEY_THUMBNAIL_URL, thumbnailUrl)
                    putLong(KEY_START_POSITION, startPosition ?: 0L)
                }
            }
    }
}
