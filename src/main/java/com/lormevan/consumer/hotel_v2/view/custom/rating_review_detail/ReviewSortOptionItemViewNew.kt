/*
 * Shows one selectable review sort option as a row with a drawable icon. initView inflates the
 * layout and sends taps on optionRoot to onItemClicked, which passes the bound SortOption to
 * listener. setData stores the option, shows the tick when it is selected and picks the icon from
 * the option type. A tap before setData, or with no listener, does nothing.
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
import unnamed.DrawableUtils
import unnamed.ResourceUtils
import unnamed.ReviewSortOptionNewBinding
import unnamed.SortOptionListener

class ReviewSortOptionItemViewNew @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyleAttr: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    var listener: SortOptionListener? = null
    var sortOption: SortOption? = null
    lateinit var binding: ReviewSortOptionNewBinding

    init {
        initView()
    }

    fun onItemClicked(view: View) {
        sortOption?.let {
            listener?.onSortOptionSelected(it)
        }
    }

    private fun setIconUi(optionType: String?) {
        // Chooses the icon drawable by option type; "rating-low", null and any unknown type share
        // the leading icon.
        val icon = when (optionType) {
            "rating-high" -> ResourceUtils.getDrawable(R.drawable.ic_deceending)
            "rating-low" -> ResourceUtils.getDrawable(R.drawable.ic_leading_icon)
            "date-high" -> DrawableUtils.applyTint(
                ResourceUtils.getDrawable(R.drawable.ic_clock),
                ResourceUtils.getColor(R.color.asphalt_minus_3)
            )
            "helpful" -> ResourceUtils.getDrawable(R.drawable.ic_icon_thumbs_up)
            "relevance" -> ResourceUtils.getDrawable(R.drawable.ic_star_24)
            else -> ResourceUtils.getDrawable(R.drawable.ic_leading_icon)
        }

        binding.optionIcon.setImageDrawable(icon)
    }

    private fun initView() {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.review_sort_option_row_item_new, this, true
        )
        // Set once at inflation, so repeated setData calls reuse this listener.
        binding.optionRoot.setOnClickListener { onItemClicked(it) }
    }

    /**
     * Rebinding replaces the stored option, so later taps send the latest one.
     */
    fun setData(sortOption: SortOption, showIndicator: Boolean = true) {
        this.sortOption = sortOption
        binding.sortOption = sortOption
        binding.selectedIcon.visibility = if (sortOption.isSelected) View.VISIBLE else View.GONE
        setIconUi(sortOption.type)
    }

    companion object {
        const val MAX_ITEMS = 8
    }
}
