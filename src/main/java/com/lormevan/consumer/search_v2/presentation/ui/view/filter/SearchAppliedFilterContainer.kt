/*
 * Shows one applied search filter as a chip that is always selected, with a right icon that
 * removes the filter. showFilter sets the label and an optional left icon, and it stores the
 * filter key and id. Tapping the right icon calls notifyListener, which reports that stored pair
 * to the listener. showFilter should run before any tap, or the removal is reported with a null
 * key and id.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lormevan.consumer.R
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.BooleanUtils
import unnamed.ChipItemBinding
import unnamed.IconMapper
import unnamed.ResourceUtils
import unnamed.SearchFilterListener

class SearchAppliedFilterContainer : OyoLinearLayout {

    /**
     * Read once from resources and placed between the label and the priority number.
     */
    private val separator: String
    val binding: ChipItemBinding
    var mListener: SearchFilterListener? = null
    var mFilterKey: String? = null
    var mFilterId: String? = null

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attributeSet, defStyleAttr) {
        separator = ResourceUtils.getString(R.string.mid_dot)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chip_item, this, true)
        binding.chip.setRightIcon("1013") {
            notifyListener()
        }
        binding.chip.isSelected = true
    }

    fun showFilter(displayText: String, priority: Int, key: String, id: String, resId: Int?) {
        val sb: StringBuilder = StringBuilder()
        sb.append(displayText)
        // A priority of 2 gives the label, the separator and "2"; a priority of zero or less
        // leaves the label on its own.
        if (priority > 0) {
            sb.append(separator + priority)
        } else {
            sb.append("")
        }
        binding.chip.text = sb.toString()

        // A null resId leaves the chip's current left icon in place.
        if (resId != null) {
            val icon = IconMapper.getIcon(BooleanUtils.toInt(resId))
            // Falls back to a default icon when the code has no mapped icon
            binding.chip.setLeftIcon(if (icon.iconId != 0) resId.toString() else "1104")
        }
        // These values are what notifyListener reports, so the chip stays tied to the last filter
        // it was shown with.
        this.mFilterKey = key
        this.mFilterId = id
    }

    fun notifyListener() {
        mListener?.onFilterRemoved(mFilterKey, mFilterId)
    }

    fun setListener(listener: SearchFilterListener?) {
        mListener = listener
    }

}
