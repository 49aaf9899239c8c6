package unnamed

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The touch listener of a list: a tap on a row is its onItemClick (the row's view and adapter
 * position), a long press onLongPress, and the finger lifted onRelease. It never takes the touch, so
 * the list still scrolls.
 */
abstract class ItemClickListener(context: Context) : View.OnTouchListener {
    private var list: RecyclerView? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val recyclerView = list ?: return false
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
            val position = recyclerView.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) return false
            onItemClick(child, position)
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onLongPress()
        }
    })

    abstract fun onItemClick(itemView: View, position: Int)

    abstract fun onLongPress()

    abstract fun onRelease()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        list = v as? RecyclerView
        detector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) onRelease()
        return false
    }
}
