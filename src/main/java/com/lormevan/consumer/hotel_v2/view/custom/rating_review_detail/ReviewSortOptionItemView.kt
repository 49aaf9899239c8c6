/*
 * Shows one selectable review sort option as a row. initView inflates the layout and sends taps on
 * optionRoot to onItemClicked, which passes the bound SortOption to listener. setData stores the
 * option, shows the tick when it is selected, sets the title from the option type and shows or
 * hides the indicator. A tap before setData, or with no listener, does nothing.
 */
package com.lormevan.consumer.hotel_v2.view.custom.rating_review_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lormevan.consumer.R
import com.lormevan.consumer.hotel_v2.model.rating_review.SortOption
import unnamed.ReviewSortOptionRowBinding
import unnamed.SortOptionListener

class ReviewSortOptionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    var listener: SortOptionListener? = null
    var sortOption: SortOption? = null
    lateinit var binding: ReviewSortOptionRowBinding

    init {
        initView()
    }

    fun onItemClicked(view: View) {
        sortOption?.let {
            listener?.onSortOptionSelected(it)
        }
    }

    /**
     * Each known type maps to its own string; null or any other type shows the guest ratings
     * string.
     */
    private fun setIconUi(optionType: String?) {
        when (optionType) {
            "rating-high" -> binding.optionTitle.text =
                context.getString(R.string.icon_sor_desc)
            "rating-low" -> binding.optionTitle.text =
                context.getString(R.string.icon_sort_asc)
            "date-high" -> binding.optionTitle.text =
                context.getString(R.string.icon_ic_clock)
            else -> binding.optionTitle.text = context.getString(R.string.icon_guest_ratings)
        }
    }

    private fun initView() {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.review_sort_option_row_item, this, true
        )
        // The click listener is set once here, so rebinding with setData does not stack listeners.
        binding.optionRoot.setOnClickListener { onItemClicked(it) }
    }

    fun setData(sortOption: SortOption, showIndicator: Boolean = true) {
        this.sortOption = sortOption
        binding.sortOption = sortOption
        binding.selectedIcon.visibility = if (sortOption.isSelected) View.VISIBLE else View.GONE
        setIconUi(sortOption.type)
        // INVISIBLE hides the indicator but keeps its space, so rows stay aligned.
        binding.indicator.visibility = if (showIndicator) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        const val MAX_ITEMS = 8
    }
}
