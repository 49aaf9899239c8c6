package unnamed

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.squareup.timessquare.CellState.RangeState

/**
 * A day cell of the framework calendar's grid: the chosen days and the ends of a range on the
 * primary colour, the days between on a light tint. Padding cells (no day) take no clicks.
 */
class DayViewHolder(
    private val binding: ItemDayBinding,
    private val onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onClick(bindingAdapterPosition)
            }
        }
    }

    fun bind(item: FrameworkCalendarItemDay) {
        val view = binding.dayText
        val context = view.context
        view.text = item.value
        view.isClickable = item.value.isNotEmpty()
        val ends = item.isSelected && item.rangeState != RangeState.MIDDLE
        val background = when {
            ends -> R.color.colorPrimary
            item.rangeState == RangeState.MIDDLE -> R.color.framework_calendar_range
            else -> android.R.color.transparent
        }
        view.setBackgroundColor(ContextCompat.getColor(context, background))
        view.setTextColor(ContextCompat.getColor(context, if (ends) R.color.white else R.color.black))
    }
}
