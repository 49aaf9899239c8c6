/*
 * Shows a calendar as one RecyclerView list mixing month headers and day cells. Each item's class
 * picks its view type, which picks its holder and binding. Taps on day cells are reported through
 * callBack together with the adapter position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FrameworkCalendarAdapter(
    private val itemList: List<FrameworkCalendarItem>,
    private val callBack: (FrameworkCalendarItemDay, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val MAX_VALUE_SPAN = 8
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Type 0 is produced only for FrameworkCalendarItemMonth in getItemViewType; every other
        // item gets a day holder.
        return if (itemType == 0) {
            val binding = ItemMonthBinding
                .inflate(layoutInflater, parent, false)
            MonthViewHolder(binding)

        } else {
            val binding = ItemDayBinding
                .inflate(layoutInflater, parent, false)

            // The holder reports a position, and the item is looked up at tap time rather than
            // captured here. The cast assumes that position still holds a day item.
            DayViewHolder(binding) { position ->
                callBack(getItem(position) as FrameworkCalendarItemDay, position)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        if (getItemViewType(position) == 0) {
            (holder as MonthViewHolder).bind(item as FrameworkCalendarItemMonth, position)
        } else {
            (holder as DayViewHolder).bind(item as FrameworkCalendarItemDay)
        }

    }

    /**
     * Throws IndexOutOfBoundsException for positions outside itemList.
     */
    fun getItem(position: Int) = itemList[position]

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is FrameworkCalendarItemMonth) 0 else 1
    }
}
