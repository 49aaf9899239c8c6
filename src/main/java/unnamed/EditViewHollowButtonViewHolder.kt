package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemHollowButton

/** An outlined button row of the profile's edit list (the retry action). */
class EditViewHollowButtonViewHolder(
    private val binding: EditViewHollowButtonBinding,
    private val callback: EditViewCallback
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.hollowButton.setOnClickListener { if (-1 < bindingAdapterPosition) callback.onActionClicked(bindingAdapterPosition) }
    }

    fun bind(item: EditViewItemHollowButton) {
        binding.hollowButton.text = item.text
    }
}
