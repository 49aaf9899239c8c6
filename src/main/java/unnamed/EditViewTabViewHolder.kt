package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.accountdetail.profile.modal.EditViewTab
import com.lormevan.consumer.ui.view.OyoRadioButton

/** An options row of the profile's edit list: one option picked at a time. */
class EditViewTabViewHolder(
    private val binding: EditViewTabBinding,
    private val callback: EditViewCallback
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: EditViewTab) {
        binding.tabTitle.text = item.title
        binding.tabOptions.removeAllViews()
        item.options.orEmpty().forEachIndexed { index, option ->
            val button = OyoRadioButton(binding.root.context)
            button.text = option.title
            button.isChecked = option.isChecked == true
            button.setOnClickListener {
                val position = bindingAdapterPosition
                if (-1 >= position) return@setOnClickListener
                for (i in 0 until binding.tabOptions.childCount) {
                    val other = binding.tabOptions.getChildAt(i) as OyoRadioButton
                    if (i != index && other.isChecked) {
                        other.isChecked = false
                        callback.onTabUnselected(position, i)
                    }
                }
                button.isChecked = true
                callback.onTabSelected(position, index)
            }
            binding.tabOptions.addView(button)
        }
    }
}
