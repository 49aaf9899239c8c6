package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.core.api.model.TripData

/** The trip type choices, one chip each, the selected one marked; a tap hands the choice and its position on. */
class TripTypeCtaAdapter(
    private val context: Context,
    private val onClick: (TripData, Int) -> Unit,
) : RecyclerView.Adapter<TripTypeCtaAdapter.ChipHolder>() {

    private val items: MutableList<TripData> = mutableListOf()

    class ChipHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    fun submitItems(data: List<TripData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder {
        val chip = TextView(context)
        val padding = AppUtils.dpToPx(12f)
        chip.setPadding(padding, padding / 2, padding, padding / 2)
        return ChipHolder(chip)
    }

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val tripData = items[position]
        holder.chip.text = tripData.tripType
        holder.chip.isSelected = tripData.cta?.isSelected == true
        holder.chip.setBackgroundColor(ResourceUtils.getColor(if (holder.chip.isSelected) R.color.colorPrimary else R.color.transparent))
        holder.chip.setOnClickListener { onClick(tripData, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}
