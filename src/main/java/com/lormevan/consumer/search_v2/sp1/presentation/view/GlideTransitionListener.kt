/*
 * Starts the postponed enter transition of a SearchActivityV2 when a Glide load for an image ends,
 * whether it succeeds or fails, so a failed image still lets the screen animate in. Both callbacks
 * post the start to the view's queue, and the two companion functions do the same thing. Nothing
 * starts when the view's context is not a SearchActivityV2.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2
import com.lormevan.consumer.ui.view.UrlImageView

class GlideTransitionListener(val view: UrlImageView) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?,
        dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        view.post {
            startTransitionOnReady(view)
        }
        // Returning false lets Glide still deliver the drawable to its target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        view.post {
            startTransitionOnFailure(view)
        }
        return false
    }

    companion object {
        fun startTransitionOnReady(imageView: UrlImageView) {
            val activity = imageView.context as? SearchActivityV2
            activity?.startPostponedEnterTransition()
        }

        fun startTransitionOnFailure(imageView: UrlImageView) {
            val activity = imageView.context as? SearchActivityV2
            activity?.startPostponedEnterTransition()
        }
    }
}
