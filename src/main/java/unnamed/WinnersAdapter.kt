package unnamed

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.softcheckin.widgets.model.UserProfile
import com.lormevan.consumer.ui.view.OyoTextView

/** The weekly contest's winners, a cell each (their name, where they are from); a tap goes to [callback]. */
class WinnersAdapter(private val callback: (position: Int, profile: UserProfile) -> Unit) :
    RecyclerView.Adapter<WinnersAdapter.WinnerHolder>() {

    private val items = ArrayList<UserProfile>()
    private var itemSize = ViewGroup.LayoutParams.WRAP_CONTENT

    fun setItemSize(size: Float) {
        itemSize = size.toInt()
    }

    fun setItems(list: List<UserProfile>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerHolder {
        val view = OyoTextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize)
            gravity = Gravity.CENTER
        }
        return WinnerHolder(view)
    }

    override fun onBindViewHolder(holder: WinnerHolder, position: Int) {
        val profile = items[position]
        holder.nameView.text = listOfNotNull(profile.name, profile.location).joinToString("\n")
        holder.nameView.setOnClickListener { callback(holder.bindingAdapterPosition, profile) }
    }

    class WinnerHolder(val nameView: OyoTextView) : RecyclerView.ViewHolder(nameView)
}
