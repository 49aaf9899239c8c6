/*
 * Renders a fixed list of profile-edit items in a RecyclerView, choosing one of eight layouts per
 * item. getItemViewType turns each item's viewType string into an integer code, onCreateViewHolder
 * inflates the binding and holder for that code, and onBindViewHolder casts the holder and item
 * back to the matching types. Only the edit-text holder receives the lifecycle scope, dispatchers
 * and analytics; it is released when recycled and attached each time it enters the window.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemCheckbox
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemGST
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemHollowButton
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemTextButton
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemTextView
import com.lormevan.consumer.accountdetail.profile.modal.EditViewItemToggle
import com.lormevan.consumer.accountdetail.profile.modal.EditViewTab
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields

/**
 * itemList is only read here and positions index straight into it, so a position outside the list
 * throws.
 */
class EditViewAdapter(
  private val itemList: List<EditViewType>,
  private val callback: EditViewCallback,
  private val lifecycleCoroutineScope: LifecycleScope,
  private val appDispatchers: AppDispatchers = DefaultAppDispatchers(),
  private val camAnalytic: UxCamAnalytics
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {}

  /**
   * Only UserDetailFieldViewHolder needs cleanup; every other holder goes straight to the default
   * handling.
   */
  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    if (holder is UserDetailFieldViewHolder) {
      holder.release()
    }
    super.onViewRecycled(holder)
  }

  /**
   * RecyclerView can attach and detach one holder several times before recycling it, so attach may
   * run more than once for each release.
   */
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    if (holder is UserDetailFieldViewHolder) {
      holder.attach()
    }
    super.onViewAttachedToWindow(holder)
  }

  /**
   * The codes must match getItemViewType, and each item's class must match its viewType string: an
   * item tagged "tab" that is not an EditViewTab throws ClassCastException here.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      0 -> (holder as UserDetailFieldViewHolder).bind(getItem(position) as UserDetailFields)
      1 -> (holder as EditViewTabViewHolder).bind(getItem(position) as EditViewTab)
      2 -> (holder as EditViewGstViewHolder).bind(getItem(position) as EditViewItemGST)
      3 -> (holder as EditViewToggleViewHolder).bind(getItem(position) as EditViewItemToggle)
      4 -> (holder as EditViewCheckboxViewHolder).bind(getItem(position) as EditViewItemCheckbox)
      5 -> (holder as EditViewItemViewHolder).bind(getItem(position) as EditViewItemTextView)
      6 -> (holder as EditViewHollowButtonViewHolder).bind(getItem(position) as EditViewItemHollowButton)
      7 -> (holder as EditViewTextButtonViewHolder).bind(getItem(position) as EditViewItemTextButton)
      else -> (holder as EditViewToggleViewHolder).bind(getItem(position) as EditViewItemToggle)
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    // There is no branch for 3, so toggle items and any unknown code fall through to the toggle
    // layout, which matches the binding side. Example: an item tagged "gst" yields 2, so it gets
    // EditViewGstBinding and a holder that also takes camAnalytic.
    return when (viewType) {
      0 -> {
        val binding = UserDetailFieldBinding.inflate(layoutInflater, parent, false)
        UserDetailFieldViewHolder(binding, callback, lifecycleCoroutineScope, appDispatchers, camAnalytic)
      }
      1 -> {
        val binding = EditViewTabBinding.inflate(layoutInflater, parent, false)
        EditViewTabViewHolder(binding, callback)
      }
      2 -> {
        val binding = EditViewGstBinding.inflate(layoutInflater, parent, false)
        EditViewGstViewHolder(binding, callback, camAnalytic)
      }

      4 -> {
        val binding = EditViewCheckboxBinding.inflate(layoutInflater, parent, false)
        EditViewCheckboxViewHolder(binding, callback)
      }

      5 -> {
        val binding = EditViewItemBinding.inflate(layoutInflater, parent, false)
        EditViewItemViewHolder(binding, callback)
      }

      6 -> {
        val binding = EditViewHollowButtonBinding.inflate(layoutInflater, parent, false)
        EditViewHollowButtonViewHolder(binding, callback)
      }

      7 -> {
        val binding = EditViewTextButtonBinding.inflate(layoutInflater, parent, false)
        EditViewTextButtonViewHolder(binding, callback)
      }

      else -> {
        val binding = EditViewToggleBinding.inflate(layoutInflater, parent, false)
        EditViewToggleViewHolder(binding, callback)
      }
    }
  }

  private fun getItem(position: Int) = itemList[position]

  override fun getItemCount(): Int = itemList.size

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    // Missing, "toggle" and unknown types all use the toggle layout (3)
    return item.viewType.let {
      // Matching is exact and case-sensitive, so "EditText" or "buttonhollow" yields 3 and is
      // shown as a toggle.
      when (it) {
        "edittext" -> 0
        "tab" -> 1
        "gst" -> 2
        "checkbox" -> 4
        "dev_text_box" -> 5
        "buttonHollow" -> 6
        "buttontext" -> 7
        else -> 3
      }
    }
  }
}
