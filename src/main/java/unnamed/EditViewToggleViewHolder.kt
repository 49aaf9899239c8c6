package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemToggle

/** A switch row of the profile's edit list; it waits while its change is saved. */
class EditViewToggleViewHolder(
    private val binding: EditViewToggleBinding,
    private val callback: EditViewCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: EditViewItemToggle) {
        binding.toggleSwitch.setOnCheckedChangeListener(null)
        binding.toggleSwitch.text = item.title
        binding.toggleSwitch.isChecked = item.isChecked == true
        binding.toggleSwitch.isEnabled = item.isUpdating != true
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (-1 < bindingAdapterPosition) callback.onToggleChanged(bindingAdapterPosition, isChecked)
        }
    }
}
