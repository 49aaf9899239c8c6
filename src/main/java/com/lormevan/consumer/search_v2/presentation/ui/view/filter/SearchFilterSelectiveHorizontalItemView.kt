/*
 * A selectable chip for one filter option. bindData copies the key and id, the label, the left
 * icon and the selection state from the item data, then may show a one-time tooltip.
 * toggleSelection flips the state when the chip is tapped. refreshSelection copies
 * currentSelectionState onto the chip's selected look, so code that sets the field directly must
 * call refreshSelection afterwards.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.lormevan.consumer.R
import com.lormevan.consumer.search.views.ToolTipHelper
import com.lormevan.consumer.search_v2.network.model.SelectiveFilterItemData
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import java.util.ArrayList
import java.util.HashSet
import unnamed.AppPreferences
import unnamed.BooleanUtils
import unnamed.ChipItemBinding
import unnamed.IconMapper
import unnamed.ResourceUtils

class SearchFilterSelectiveHorizontalItemView : OyoConstraintLayout  {

    private val separator: String
    private val binding: ChipItemBinding
    var currentSelectionState: Boolean = false
    var key: String? = null
    /**
     * Holds the item's id, which the parent reports as the tapped value.
     */
    var value: String? = null
    private var tooltipView: ToolTipHelper? = null

    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attributeSet, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chip_item, this, true)
        separator = ResourceUtils.getString(R.string.mid_dot)
        binding.chip.isSelected = false
    }

    fun toggleSelection() {
        currentSelectionState = !currentSelectionState
        refreshSelection()
    }

    // The tooltip is shown only once per filter key and id
    fun showTooltipIfNeeded(data: SelectiveFilterItemData?) {
        // The seen set holds strings made of the key followed by the id. It is loaded fresh on
        // each call and written back whole after one entry is added.
        val filterTooltipSet = AppPreferences.getFilterToolTip() ?: HashSet()
        if (BooleanUtils.isTrue(filterTooltipSet.contains(data?.key + data?.id))) {
            return
        }
        data?.toolTipData?.let { tooltip ->
            val tooltipList = ArrayList<ToolTipHelper.ToolTipItem>()
            val toolExt: ToolTipHelper.ToolTipItem =
                    ToolTipHelper.ToolTipItem(binding.chip.view, tooltip.displayText ?: "")
            tooltipList.add(toolExt)
            tooltipView = ToolTipHelper(context, tooltipList)

            // Posted to the chip's view so the tooltip is shown later on the UI thread, after the
            // chip it anchors to has been laid out.
            binding.chip.view.post {
                tooltipView?.showTooltip(true, tooltip.displayTime)
            }
            // The entry is recorded only when tooltip data exists, so items without a tooltip are
            // checked again on every bind.
            filterTooltipSet.add(data.key + data.id)
            AppPreferences.setFilterToolTip(filterTooltipSet)
        }
    }

    fun bindData(data: SelectiveFilterItemData?) {
        data?.let {
            key = it.key
            value = it.id
            var displayText: String? = it.title
            if (it.count != null) {
                // When a count is present it follows the title, so the chip shows the title,
                // separator and count, e.g. 5 gives title + separator + "5".
                val count: Int = it.count.toInt()
                displayText = (it.title ?: "") + separator + count
            }
            binding.chip.text = displayText

            // A code of zero or less clears any left icon left over from an earlier bind; a
            // positive code uses its mapped icon or falls back to the default.
            if (BooleanUtils.toInt(data.iconCode) > 0) {
                val icon = IconMapper.getIcon(BooleanUtils.toInt(it.iconCode))
                binding.chip.setLeftIcon(if (icon.iconId != 0) data.iconCode.toString() else "1104")
            } else {
                binding.chip.clearLeftIcon()
            }

            // The data's selected flag replaces any local toggle on every bind.
            currentSelectionState = BooleanUtils.isTrue(data.selected)
            refreshSelection()
            showTooltipIfNeeded(data)
        }
    }

    fun refreshSelection() {
        binding.chip.isSelected = currentSelectionState
    }

}
