package com.lormevan.consumer.lib

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** A bottom sheet's behaviour whose dragging can be turned off (the sheet's screen says when). */
class CustomBottomSheetBehavior(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<View>(context, attrs) {

    var swipeEnabled = true

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent) =
        swipeEnabled && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: View, event: MotionEvent) =
        swipeEnabled && super.onTouchEvent(parent, child, event)
}
