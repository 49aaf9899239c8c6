package unnamed

import com.lormevan.consumer.api.model.OyoIcon

/** One row of a list (RowItemViewHolder): its text, the icons before and after it, and whether a divider runs under it. */
interface RowItemModel {
    fun text(): String?

    fun leadingIcon(): OyoIcon?

    fun trailingIcon(): OyoIcon?

    fun isDividerVisible(): Boolean
}
