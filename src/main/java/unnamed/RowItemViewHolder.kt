/*
 * Holds one clickable list row with a leading icon, title, description, trailing icon and an
 * optional dotted divider. Fixed styling and the click listener are set once in init, and bindItem
 * fills in the content for each item.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.my6.android.R

class RowItemViewHolder(
    private val binding: RowItemBinding,
    callBack: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setThrottledClickListener({
            // After the row is removed, or before it is bound, the position is NO_POSITION (-1),
            // so the click is dropped instead of passing -1 to callBack.
            if (bindingAdapterPosition > RecyclerView.NO_POSITION) {
                callBack.invoke(bindingAdapterPosition)
            }
        }, CountryIds.DELAY_2000_MS.toLong())

        binding.rowCommonDottedLine.apply {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            val verticalMargin = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_8dp)
            // The order is left, top, right, bottom: the divider starts 56dp in and ends 16dp from
            // the right, with 8dp above and below.
            params.setMargins(
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_56dp),
                verticalMargin,
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16dp),
                verticalMargin
            )
            // Assigning the params back makes the view apply the new margins.
            this.layoutParams = params
        }

        binding.contentBinding.titleView.setStyleAppearance(R.style.Text_DescLargeNormal)
        binding.contentBinding.descriptionView.setStyleAppearance(
            R.style.Text_SecondaryDescMediumNormal
        )
    }

    fun bindItem(item: RowItemModel) {
        binding.rowCommonDottedLine.setVisibleOrGone(item.isDividerVisible())
        binding.contentBinding.apply {
            titleView.text = item.text()
            iconView.setIcon(item.leadingIcon())
            iconView.setIconColor(binding.root.context.resolveThemeAttribute(R.attr.color_smartIcon_dark))
        }
        binding.secondaryIconView.apply {
            setIcon(item.trailingIcon())
            setIconColor(binding.root.context.resolveThemeAttribute(R.attr.color_smartIcon))
        }
    }
}
