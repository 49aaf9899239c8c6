/*
 * Starts the postponed enter transition of a SearchActivityV2 once an image view is attached to a
 * window. It posts the start to the view's queue, then unregisters, so one registration fires at
 * most once.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view

import android.view.View
import com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2
import com.lormevan.consumer.ui.view.UrlImageView

class AttachTransitionStarter(val view: UrlImageView) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.post {
            startTransition(view)
        }
        v.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
    }

    companion object {
        fun startTransition(imageView: UrlImageView) {
            val activity = imageView.context as? SearchActivityV2
            activity?.startPostponedEnterTransition()
        }
    }
}
