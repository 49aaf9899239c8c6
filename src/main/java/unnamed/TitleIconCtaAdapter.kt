package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo

/** A row of CTAs, each an icon over its title; a tap goes to the listener with its position. */
class TitleIconCtaAdapter : RecyclerView.Adapter<TitleIconCtaAdapter.Holder>() {

    interface Listener {
        fun onItemClicked(title: TitleIconCtaInfo?, position: Int)
    }

    class Holder(val binding: TitleIconCtaItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<TitleIconCtaInfo>()
    private var listener: Listener? = null

    fun setData(list: List<TitleIconCtaInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TitleIconCtaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.ibCardAction.setIcon(IconUtils.getIcon(SafeUtils.intOrZero(item.iconCode)))
        holder.binding.tvCardAction.text = item.title
        holder.binding.ubvActionLay.setOnClickListener { listener?.onItemClicked(item, holder.bindingAdapterPosition) }
    }
}
