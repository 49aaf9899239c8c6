package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around a list's rows: [sides] picks the sides (LEFT, TOP, RIGHT, BOTTOM added up) that get
 * [spacing]; the first row's top gets [firstItemTop] instead.
 */
class SpacingItemDecoration(private val sides: Int, private var spacing: Int, private var firstItemTop: Int) :
    RecyclerView.ItemDecoration() {

    private var bottomSpacing = spacing

    /**
     * As SearchAppliedFiltersHeaderContainer builds it for a flow of chips: the gap right of and
     * below each item is its divider's size ([setDivider]).
     */
    constructor(context: Context) : this(RIGHT + BOTTOM, 0, 0)

    /** Items flow in rows, so the count a row holds does not change the gaps. */
    fun setSpanCount(spanCount: Int) {
    }

    fun setDivider(divider: Drawable) {
        spacing = divider.intrinsicWidth
        firstItemTop = divider.intrinsicHeight
        bottomSpacing = divider.intrinsicHeight
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        outRect.set(
            if (sides and LEFT != 0) spacing else 0,
            if (sides and TOP != 0) (if (first) firstItemTop else spacing) else 0,
            if (sides and RIGHT != 0) spacing else 0,
            if (sides and BOTTOM != 0) bottomSpacing else 0
        )
    }

    companion object {
        const val LEFT = 1
        const val TOP = 2
        const val BOTTOM = 4
        const val RIGHT = 8
    }
}
