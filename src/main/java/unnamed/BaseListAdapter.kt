package unnamed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are diffed by [diffCallback]. [VH] is the holder type of the
 * subclass's own rows; the adapter also holds rows of other kinds (header, loader), so it binds
 * plain RecyclerView holders.
 */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder?>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    /** Takes the row at [position] out of the list; the rest are diffed as usual. */
    fun removeItemAt(position: Int) {
        val items = currentList.toMutableList()
        items.removeAt(position)
        submitList(items)
    }
}
