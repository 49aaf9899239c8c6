/*
 * Shows a full-screen sort options sheet whose rows list filter entries, each with an icon, a
 * title and a selected border. The `shown` flag follows the visibility: `setState` animates the
 * container between the given rect and its own bounds, and `setVisibility` keeps the flag in step.
 * Row taps and the close button do not change the list themselves. They report the wanted change
 * through `SortOptionsListener`, whose code decides what happens next.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.footer

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.OyoIcon
import com.lormevan.consumer.search_v2.network.model.SearchResultsFooterFilterConfig.SearchResultsFooterFilterData.LeftFilter.LeftFilterData.FilterContent
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.BooleanUtils
import unnamed.IconCodes
import unnamed.ObjectUtils
import unnamed.ResourceUtils
import unnamed.SearchResultsFooterFilterItemBinding
import unnamed.SearchResultsFooterSortOptionsBinding
import unnamed.ViewAnimations

class SearchResultsFooterSortOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Default for setState's rect when the caller gives none.
         */
        private val EMPTY_RECT = Rect(0, 0, 0, 0)
    }

    private val binding: SearchResultsFooterSortOptionsBinding
    /**
     * Tracks whether the sheet is logically visible, so repeated setState calls with the same
     * value are ignored.
     */
    private var shown = false
    private var adapter: FilterContentAdapter? = null
    private var listener: SortOptionsListener? = null

    init {
        binding = SearchResultsFooterSortOptionsBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        isClickable = true
        isFocusable = true
        setupRecyclerView()
        setupClickListeners()
        // Syncs the flag with any visibility set from XML, so the first setState compares against
        // the real state.
        shown = visibility == View.VISIBLE
    }

    private fun setupRecyclerView() {
        // Reuses an existing adapter instead of replacing it.
        if (adapter == null) {
            adapter = FilterContentAdapter()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = this@SearchResultsFooterSortOptionsView.adapter
            // Turning off the item animator means rows update in place without change animations.
            itemAnimator = null
        }
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener {
            listener?.onClose()
        }
    }

    fun setListener(listener: SortOptionsListener?) {
        this.listener = listener
    }

    /**
     * Showing makes the view visible before it fades in and expands from rect; hiding shrinks
     * toward rect while fading out over the same 300 ms.
     */
    fun setState(shown: Boolean, rect: Rect = EMPTY_RECT) {
        if (shown == this.shown) {
            return
        }
        this.shown = shown
        if (shown) {
            visibility = View.VISIBLE
            ViewAnimations.animateIn(this, null, 0.01f)
            ViewAnimations.animateRect(binding.container, rect, 80, 300, false)
        } else {
            ViewAnimations.animateRect(binding.container, rect, 80, 300, true)
            ViewAnimations.animateOut(this, 300)
        }
    }

    /**
     * Visibility changes made from outside setState also update the flag, so isHidden and setState
     * stay correct.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        shown = visibility == View.VISIBLE
    }

    fun isHidden() = !shown

    private inner class FilterContentAdapter :
        ListAdapter<FilterContent, FilterContentAdapter.FilterContentViewHolder>(
            FilterContentDiffCallback
        ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): FilterContentViewHolder {
            val binding = SearchResultsFooterFilterItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return FilterContentViewHolder(binding)
        }

        override fun onBindViewHolder(holder: FilterContentViewHolder, position: Int) {
            val item = getItem(position)
            item?.let {
                // isLast is true only for the final row, e.g. position 4 when itemCount is 5.
                holder.bind(it, isLast = position == itemCount - 1)
            }
        }

        inner class FilterContentViewHolder(
            private val binding: SearchResultsFooterFilterItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(filterContent: FilterContent, isLast: Boolean) {
                // A null icon code falls back to a fixed default code instead of failing.
                val iconId = IconCodes.fromCode(filterContent.iconCode ?: 1106).iconId
                binding.iconView.setIcon(OyoIcon(iconId, true))
                binding.titleView.text = filterContent.text ?: ""
                updateSelectedState(filterContent.isActive)
                // Hidden on the last row and shown on every other row, so a recycled holder gets
                // the right separator state.
                if (isLast) {
                    binding.separator.visibility = View.INVISIBLE
                } else {
                    binding.separator.visibility = View.VISIBLE
                }
                binding.clickArea.setOnClickListener {
                    onFilterClick(filterContent)
                }
            }

            /**
             * A null selected value counts as unselected: it gets the white border and isSelected
             * false, and only true gets the primary color.
             */
            private fun updateSelectedState(selected: Boolean?) {
                val layout = binding.root as OyoConstraintLayout
                layout.setBorderColor(
                    ResourceUtils.getColor(context,
                        when(selected) {
                            true -> R.color.colorPrimary
                            else -> R.color.white
                        }
                    ))
                layout.isSelected = selected ?: false
            }

            private fun onFilterClick(filterContent: FilterContent) {
                // Asks for the opposite of the row's current active state; the row is not redrawn
                // here, so the listener must supply the updated list.
                listener?.onFilterToggled(!BooleanUtils.isTrue(filterContent.isActive), filterContent)
            }
        }
    }

    /**
     * Identity is the same as full equality here, so any edited item counts as a different item
     * and is removed and inserted rather than changed.
     */
    private object FilterContentDiffCallback : DiffUtil.ItemCallback<FilterContent>() {
        override fun areItemsTheSame(oldItem: FilterContent, newItem: FilterContent): Boolean {
            return areContentsTheSame(oldItem, newItem)
        }

        override fun areContentsTheSame(oldItem: FilterContent, newItem: FilterContent): Boolean {
            return ObjectUtils.isEqual(oldItem, newItem)
        }
    }

    /**
     * onClose comes from the close button and onFilterToggled from a row tap, with the requested
     * new selected state.
     */
    interface SortOptionsListener {
        fun onClose()
        fun onFilterToggled(selected: Boolean, filterContent: FilterContent)
    }
}
