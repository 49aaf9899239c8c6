package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the items of a horizontal list: [spacing] px between two items, [edge] px before the
 * first and after the last; a [divider], when set, is drawn in each gap between two items.
 */
class SpacingDecoration(context: Context, private val edge: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    var divider: Drawable? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edge else spacing / 2
        outRect.right = if (position == last) edge else spacing - spacing / 2
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val left = child.right
            drawable.setBounds(left, child.top, left + spacing - spacing / 2, child.bottom)
            drawable.draw(canvas)
        }
    }
}
