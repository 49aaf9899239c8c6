package unnamed

import androidx.recyclerview.widget.RecyclerView

/** A month title row of the framework calendar's grid. */
class MonthViewHolder(private val binding: ItemMonthBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FrameworkCalendarItemMonth, position: Int) {
        binding.monthTitle.text = item.value
    }
}
