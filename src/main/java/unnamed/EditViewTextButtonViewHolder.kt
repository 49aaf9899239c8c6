package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemTextButton

/** A text link row of the profile's edit list. */
class EditViewTextButtonViewHolder(
    private val binding: EditViewTextButtonBinding,
    private val callback: EditViewCallback
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.textButton.setOnClickListener { if (-1 < bindingAdapterPosition) callback.onLinkClicked(bindingAdapterPosition) }
    }

    fun bind(item: EditViewItemTextButton) {
        binding.textButton.text = item.text
    }
}
