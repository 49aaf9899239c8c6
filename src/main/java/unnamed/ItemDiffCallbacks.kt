package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Item callbacks for list adapters whose items are values: the same item is an equal one. */
object ItemDiffCallbacks {

    @JvmStatic
    fun <T : Any> itemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
    }
}
