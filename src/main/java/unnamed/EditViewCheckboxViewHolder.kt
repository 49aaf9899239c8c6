package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemCheckbox

/** A check box row of the profile's edit list; its info is shown when tapped. */
class EditViewCheckboxViewHolder(
    private val binding: EditViewCheckboxBinding,
    private val callback: EditViewCallback
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.itemCheckbox.setOnClickListener { if (-1 < bindingAdapterPosition) callback.onInfoClicked(bindingAdapterPosition) }
    }

    fun bind(item: EditViewItemCheckbox) {
        binding.itemCheckbox.text = item.title
        binding.itemCheckbox.isChecked = item.isChecked == true
    }
}
