package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemGST

/** The GST row of the profile's edit list: the saved GSTIN; tapped, the GST form. */
class EditViewGstViewHolder(
    private val binding: EditViewGstBinding,
    private val callback: EditViewCallback,
    camAnalytic: UxCamAnalytics
) : RecyclerView.ViewHolder(binding.root) {

    init {
        camAnalytic.occludeSensitiveViews(binding.gstValue)
        binding.root.setOnClickListener { if (-1 < bindingAdapterPosition) callback.onGstClicked(bindingAdapterPosition) }
    }

    fun bind(item: EditViewItemGST) {
        binding.gstTitle.text = item.title
        binding.gstValue.text = item.gstnData?.details?.getGstin()
        binding.gstProgress.visibility = if (item.isUpdating == true) View.VISIBLE else View.GONE
    }
}
