/*
 * After the recommendation sheet's first layout, slides the recommendation container to a
 * translationY of 0 over 500 ms. It then gives the fragment's recycler view a bottom margin equal
 * to the sheet's visible height.
 */
package com.lormevan.consumer.home.v3.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.AppUtils

class SheetLayoutListener(
    private val llRecommendation: OyoLinearLayout,
    private val fragment: HomeFragmentV3
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing the listener first means this body runs once, on the first layout when heights
        // are known, and not on later passes.
        AppUtils.removeLayoutListener(llRecommendation, this)
        val animatorSet = AnimatorSet()
        llRecommendation.translationY = llRecommendation.height.toFloat()
        // With a single target value, the animator starts from the container's current
        // translationY and ends at 0.
        val translationY = ObjectAnimator.ofFloat(
            fragment.recommendationContainer(),
            "translationY", 0f
        )
        animatorSet.duration = 500
        animatorSet.play(translationY)
        animatorSet.start()
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Only the bottom margin is set, and the recycler matches its parent's width and wraps its
        // content height.
        params.setMargins(0, 0, 0, llRecommendation.visibleSheetHeight)
        fragment.setRecyclerLayoutParams(params)
    }
}
