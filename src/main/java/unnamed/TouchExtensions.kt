package unnamed

import android.view.MotionEvent
import android.view.View

/** Whether the event, in this view's coordinates, lies within its bounds. */
fun View.isInside(event: MotionEvent): Boolean = TouchUtils.isTouchInside(this, event)
