/*
 * Renders one horizontal filter group: a title, a subtitle, tax text, and flows of selectable
 * chips with a show-more button. bindConfig copies the counts and the expanded flag from the
 * config, then calls renderItems, which draws the first showCount items. When the group is
 * expanded, renderExtraItems appends the rest, and toggleShowMore switches between the two states.
 * When primaryCount is set, items before that index go to the first flow and later ones to a
 * second flow under a secondary subtitle. Each chip tap reaches the SearchFilterListener along
 * with the chip's position.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lormevan.consumer.R
import com.lormevan.consumer.search_v2.network.model.HorizontalSelectiveFilterConfig
import com.lormevan.consumer.search_v2.network.model.SelectiveFilterItemData
import com.lormevan.consumer.search_v2.presentation.ui.fragment.SearchFilterFragment
import com.lormevan.consumer.ui.view.FlowLayout
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import unnamed.BooleanUtils
import unnamed.OffersWidgetRenderer
import unnamed.ResourceUtils
import unnamed.SearchFilterListener
import unnamed.SearchFilterSelectiveHorizontalBinding
import unnamed.setVisibleOrGone

class SearchHorizontalFilterContainer : OyoConstraintLayout, OffersWidgetRenderer<HorizontalSelectiveFilterConfig> {

    val binding: SearchFilterSelectiveHorizontalBinding
    var mListener: SearchFilterListener? = null
    /**
     * The group's position in its parent list, passed to the show-more listener when the group
     * collapses.
     */
    var parentPosition: Int = 0
    lateinit var config: HorizontalSelectiveFilterConfig
    /**
     * Null until it is bound or set, and null counts as collapsed.
     */
    private var expandedState: Boolean? = null
    private var showMoreListener: SearchFilterFragment.ShowMoreListener? = null
    /**
     * The index where secondary items begin; null sends every item to the first flow.
     */
    var primaryFilterCount: Int? = null
    /**
     * The number of items drawn while the group is collapsed.
     */
    var showCount: Int = 0
    var filterIcon: Int = 0

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_filter_selective_horizontal, this, true)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.root.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun addItemView(layout: FlowLayout, data: SelectiveFilterItemData?, position: Int) {
        val view = SearchFilterSelectiveHorizontalItemView(context)
        data?.let {
            // An item without its own icon code takes the group's icon code, and this writes into
            // the item data itself.
            if (BooleanUtils.isNullOrEmpty(it.iconCode)) {
                it.iconCode = filterIcon
            }
            view.bindData(it)
        }
        // Whether the item belongs to the primary group; null when there is no split
        var expandableFilterType: Boolean? = primaryFilterCount?.let { it > position }
        view.setOnClickListener {
            (it as SearchFilterSelectiveHorizontalItemView).toggleSelection()
            mListener?.onFilterSelected(
                    it.currentSelectionState,
                    view.value,
                    view.key,
                    null,
                    position,
                    data?.title,
                    expandableFilterType
            )
        }
        layout.addView(view)
    }

    private fun setShowMore(showMoreState: Boolean) {
        expandedState = showMoreState
        if (showMoreState) {
            binding.showMore.setName(ResourceUtils.getString(R.string.show_less))
        } else {
            binding.showMore.setName(ResourceUtils.getString(R.string.show_more))
        }
        // Each call sets a new click listener in place of the earlier one.
        binding.showMore.buttonView.setOnClickListener {
            toggleShowMore()
        }
    }

    fun renderItems() {
        if (config == null) return
        // Both flows are cleared so a redraw never adds duplicate chips, and the subtitle stays
        // hidden until a secondary item is drawn.
        binding.childrenFl.removeAllViews()
        binding.secondChildrenFl.removeAllViews()
        binding.secondarySubtitle.visibility = View.GONE
        val children = config.data?.filterItems
        if (children.isNullOrEmpty()) {
            return
        }
        // The button starts hidden and is shown only when an index reaches showCount. With 7 items
        // and showCount 5, items 0 to 4 are added and the loop stops at 5 with the button shown;
        // exactly 5 items leave it hidden.
        binding.showMore.setVisibleOrGone(false)
        if (primaryFilterCount == null) {
            children.also { list ->
                val size = list.size
                for (i in 0 until (size)) {
                    if (i >= showCount) {
                        binding.showMore.setVisibleOrGone(true)
                        break
                    }
                    addItemView(binding.childrenFl, list[i], i)
                }
            }
            if (BooleanUtils.isTrue(expandedState)) {
                if (children.size > showCount) {
                    renderExtraItems()
                }
            }
            return
        }
        children.also { list ->
            val size = list.size
            for (i in 0 until (size)) {
                if (i >= showCount) {
                    binding.showMore.setVisibleOrGone(true)
                    break
                }
                // For example, primaryFilterCount 3 and showCount 5 put items 0 to 2 in the first
                // flow and items 3 and 4 in the second, with the subtitle shown when item 3 is
                // added.
                if (i < primaryFilterCount!!) {
                    addItemView(binding.childrenFl, list[i], i)
                } else {
                    // The secondary subtitle precedes the first secondary item
                    if (i - primaryFilterCount!! == 0) {
                        config?.data?.secondarySubtitle?.let {
                            binding.secondarySubtitle.visibility = View.VISIBLE
                            binding.secondarySubtitle.text = it
                        }
                    }
                    addItemView(binding.secondChildrenFl, list[i], i)
                }
            }
        }

        // An expanded group also gets the items from showCount onward, so a rebind keeps the
        // expanded view.
        if (BooleanUtils.isTrue(expandedState)) {
            if (children.size > showCount) {
                renderExtraItems()
            }
        }
    }

    /**
     * Appends items from showCount to the end without clearing anything, so it must follow a
     * renderItems call that drew only the first showCount items.
     */
    fun renderExtraItems() {
        if (config == null) return
        val children = config.data?.filterItems
        if (children.isNullOrEmpty()) {
            return
        }
        if (primaryFilterCount == null) {
            children.also { list ->
                val x = showCount
                val y = BooleanUtils.toInt(children.size)
                for (i in x until y) {
                    addItemView(binding.childrenFl, list[i], i)
                }
            }
        } else {
            children.also { list ->
                val x = showCount
                val y = BooleanUtils.toInt(children.size)
                // Continuing the example with 8 items, items 5 to 7 go to the second flow. The
                // subtitle check fires here only when showCount is at most primaryFilterCount;
                // with showCount 2, item 2 joins the first flow and the subtitle appears at item
                // 3.
                for (i in x until y) {
                    if (i < primaryFilterCount!!) {
                        addItemView(binding.childrenFl, list[i], i)
                    } else {
                        if (i - primaryFilterCount!! == 0) {
                            config?.data?.secondarySubtitle?.let {
                                binding.secondarySubtitle.visibility = View.VISIBLE
                                binding.secondarySubtitle.text = it
                            }
                        }
                        addItemView(binding.secondChildrenFl, list[i], i)
                    }
                }
            }
        }
    }

    fun toggleShowMore() {
        if (!config.data?.filterItems.isNullOrEmpty()) {
            // Collapsing redraws from scratch to drop the extra chips and notifies the show-more
            // listener, while expanding only appends and keeps the chips already drawn.
            if (BooleanUtils.isTrue(expandedState)) {
                expandedState = false
                renderItems()
                binding.showMore.setName(ResourceUtils.getString(R.string.show_more))
                showMoreListener?.onShowMoreClicked(parentPosition)
            } else {
                expandedState = true
                binding.showMore.setName(ResourceUtils.getString(R.string.show_less))
                renderExtraItems()
            }
            // The state is written back into the config data, so a later bindConfig with the same
            // config restores it through setShowMore.
            config?.data?.isExpandable = BooleanUtils.isTrue(expandedState)
        }
    }

    override fun bindConfig(config: HorizontalSelectiveFilterConfig?) {
        if (config == null) return
        this.config = config
        binding.title.setText(config.data?.title?.toString() ?: "")
        binding.childrenFl.removeAllViews()
        binding.subtitle.text = config.data?.subtitle
        primaryFilterCount = config.data?.primaryCount
        showCount = BooleanUtils.toInt(config.data?.showCount)
        filterIcon = BooleanUtils.toInt(config.data?.filterIconCode)
        config.data?.let {
            // This is skipped when data is null, which leaves the earlier expandedState and button
            // listener in place.
            setShowMore(BooleanUtils.isTrue(it.isExpandable))
        }

        config.data?.taxTxt?.let {
            binding.taxText.visibility = View.VISIBLE
            binding.taxText.text = it
        }
        // Hides the tax text when it is absent, so a reused view does not show text from an
        // earlier config.
        if(config.data?.taxTxt == null){
            binding.taxText.visibility = View.GONE
        }
        renderItems()
    }

    override fun bindConfigWithPayload(config: HorizontalSelectiveFilterConfig?, payload: Any?) {
        // The payload is ignored and a full rebind is done.
        bindConfig(config)
    }

    fun setListener(listener: SearchFilterListener?) {
        mListener = listener
    }

    /**
     * Nothing is redrawn here; the value takes effect on the next renderItems. bindConfig replaces
     * it with the config's expandable flag whenever data is present.
     */
    fun setExpandedContainer(expanded: Boolean?) {
        expandedState = expanded
    }

    fun setShowMoreListener(listener: SearchFilterFragment.ShowMoreListener?) {
        showMoreListener = listener
    }

}
