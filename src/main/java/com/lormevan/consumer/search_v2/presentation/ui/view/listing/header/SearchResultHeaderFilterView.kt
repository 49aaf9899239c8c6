/*
 * Renders the search results header: a horizontally scrolling row of filter chips, an optional
 * rate plan chip, and a filter button with a badge, in either a new or a legacy layout chosen once
 * from VersionConfigManager. bindConfig, which bind also reaches, binds the rate plan chip first.
 * It then binds the filter button, whose padding depends on that chip's visibility, and last hands
 * the chip list to FilterAdapter. Each chip is a SearchResultsHeaderFilterItemView that reports
 * clicks to the shared callback set by setListener. The rate plan chip opens RatePlanBottomSheet,
 * and a selection there is written back to RatePlanStore and pushed to the callback.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.search_v2.network.model.FilterButtonData
import com.lormevan.consumer.search_v2.network.model.HeaderFilterData
import com.lormevan.consumer.search_v2.network.model.RatePlanSuccessResponse
import com.lormevan.consumer.search_v2.network.model.RatePlanWidgetData
import com.lormevan.consumer.search_v2.network.model.SearchResultHeaderRatePlanConfig
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderFilterConfig
import com.lormevan.consumer.search_v2.network.model.SelectedRatePlanData
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import com.lormevan.consumer.ui.view.OyoConstraintLayout
import com.lormevan.consumer.ui.view.RatePlanBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppUtils
import unnamed.ShapeUtils
import unnamed.StringUtils
import unnamed.HeaderFilterItemBinding
import unnamed.IconCodes
import androidx.recyclerview.widget.DividerItemDecoration as ListDividerDecoration
import unnamed.OffersWidgetRenderer
import unnamed.RatePlanLogger
import unnamed.RatePlanSelectionListener
import unnamed.RatePlanStore
import unnamed.SearchResultHeaderFilterBinding
import unnamed.VersionConfigManager
import unnamed.BooleanUtils.orFalse
import unnamed.BooleanUtils.orZero
import unnamed.resolveThemeAttribute
import unnamed.setVisibleOrGone
import unnamed.submitListSafely

@AndroidEntryPoint
class SearchResultHeaderFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_SearchResultHeaderFilterView(context, attrs, defStyleAttr), OffersWidgetRenderer<SearchResultsHeaderFilterConfig> {
    /**
     * Inflated and attached to this view during construction, so every child view exists before
     * init runs.
     */
    private var binding = SearchResultHeaderFilterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Chips capture this value when they are bound, while the filter button and rate plan listener
     * read it at click time, so a change reaches existing chips only after they are rebound.
     */
    var callback: SearchResultsHeaderFilterItemView.FilterItemListener? = null

    /**
     * One chip cell of the filter row: bind stores the item and its adapter position, and refresh
     * turns the item's selection and flags into chip state and click listeners.
     */
    class SearchResultsHeaderFilterItemView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : OyoConstraintLayout(context, attrs, defStyleAttr) {
        private var listener: FilterItemListener? = null
        private var item: HeaderFilterData? = null
        /**
         * Adapter position at bind time, reported back through onFilterSelected.
         */
        private var position = 0
        private val binding = HeaderFilterItemBinding.inflate(LayoutInflater.from(context), this, true).also {
            // Wraps its content in both directions so each chip sizes to its title inside the
            // horizontal list.
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        }

        internal fun bind(item: HeaderFilterData, position: Int) {
            this.position = position
            this.item = item
            item?.let {
                // Clears click listeners left over from an item this recycled view showed before,
                // ahead of refresh attaching new ones.
                binding.chip.setOnClickListener(null)
                binding.chip.getIconView().setOnClickListener(null)
                refresh()
            }
        }

        /**
         * Re-applies chip state from the stored item, and does nothing before the first bind.
         */
        internal fun refresh() {
            val filterData = item
            filterData?.let {
                // A null isSelected is treated as not selected.
                if (filterData.isSelected == true) {
                    setSelectedState(filterData)
                } else {
                    setDeSelectedState(filterData)
                }

                binding.chip.text = filterData.title
            }
        }

        fun setItemListener(listener: FilterItemListener?) {
            this.listener = listener
        }

        /**
         * Unselected chip: one-tap filters show no icons. Other filters show whichever of the
         * item's left and right icon codes are present, each passed as the text of its integer
         * value. Any icon or chip click reports onFilterSelected with this position.
         */
        private fun setDeSelectedState(filterData: HeaderFilterData) {
            with(binding.chip) {
                isSelected = false
                if (orFalse(filterData.isOneTapFilter)) {
                    clearIcons()
                } else {
                    filterData.leftIconCode?.let { setLeftIcon(it.toInt().toString()) { listener?.onFilterSelected(filterData, position) } }
                    filterData.rightIconCode?.let { setRightIcon(it.toInt().toString()) { listener?.onFilterSelected(filterData, position) } }
                }
                setOnClickListener { listener?.onFilterSelected(filterData, position) }
            }
        }

        /**
         * Selected chip: a non-sort filter gets a right icon that reports onOneTapFilter, and a
         * sort filter gets one that reports onFilterSelected. A chip click reports onOneTapFilter
         * for one-tap filters and onFilterSelected otherwise.
         */
        private fun setSelectedState(filterData: HeaderFilterData) {
            with(binding.chip) {
                isSelected = true
                if (orFalse(filterData.isSort).not()) {
                    setRightIcon("1013") { listener?.onOneTapFilter(item) }
                } else {
                    setRightIcon("1216") { listener?.onFilterSelected(filterData, position) }
                }

                setOnClickListener {
                    if (orFalse(filterData.isOneTapFilter)) {
                        listener?.onOneTapFilter(filterData)
                    } else {
                        listener?.onFilterSelected(filterData, position)
                    }
                }
            }
        }

        /**
         * Events from the header: chip taps, filter button URL taps, one-tap filter toggles and
         * rate plan changes.
         */
        interface FilterItemListener {
            fun onFilterSelected(filterData: HeaderFilterData, position: Int)
            fun onFilterUrlClick(url: String)
            fun onOneTapFilter(filterData: HeaderFilterData?)
            fun onRatePlanRefresh()
        }
    }

    /**
     * Compared with "Home Page" in bindConfig to hide the divider, so it must be set before
     * bindConfig runs to take effect.
     */
    var bookingSource: String? = null
    /**
     * Read once per instance, so the layout choice cannot change for an existing view.
     */
    private val useNewLayout = VersionConfigManager.getInstance().isNewThemeEnabled
    private var adapter: FilterAdapter? = null
    @Inject lateinit var ratePlanLogger: RatePlanLogger
    private val ratePlanStore = RatePlanStore
    /**
     * Handles a pick from RatePlanBottomSheet and ignores a null rateData. onRatePlanRefresh runs
     * before the store is updated, so anything the callback reads from RatePlanStore synchronously
     * still sees the previous plan.
     */
    private val ratePlanListener = object : RatePlanSelectionListener {
        override fun onRatePlanSelected(rateData: SelectedRatePlanData?, response: RatePlanSuccessResponse?) {
            rateData?.let {
                callback?.onRatePlanRefresh()
                binding.ratePlanChip.apply {
                    text = it.title
                    isSelected = true
                    context?.let { c -> setStrokeColor(c.resolveThemeAttribute(com.my6.android.R.attr.chip_color_stroke_selected)) }
                }
                ratePlanStore.setSelectedRatePlan(it)
                ratePlanStore.setRatePlanResponse(response)
            }
        }
    }

    init {
        // Full width, with height wrapping the header row.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        setupRecyclerView()
        AppUtils.dpToPx(50f)
        // The new badge starts hidden until bindFilterButton sees a positive badge count.
        binding.newBadge.setVisibleOrGone(false)
    }

    private fun setDividerVisibility(visible: Boolean) {
        binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the filter button for the active layout and pads the chip list around it. Start
     * padding is 8dp when the rate plan chip is visible and 16dp otherwise, so bindRatePlanChip
     * must run first, as it does in bindConfig.
     */
    private fun bindFilterButton(binding: SearchResultHeaderFilterBinding, filterButtonData: FilterButtonData) {
        val margin = AppUtils.dpToPx(16f)
        val startEndPadding = if (this.binding.ratePlanChip.visibility == View.VISIBLE) {
            AppUtils.dpToPx(8f)
        } else margin

        if (useNewLayout) {
            binding.newFilterView.setVisibleOrGone(true)
            binding.legacyFilterView.setVisibleOrGone(false)
            binding.newFilterView.run {
                viewTreeObserver.run {
                    if (isAlive) {
                        // Each call adds a new layout listener. It pads the list with
                        // startEndPadding at the start and the button width plus 16dp at the end.
                        this.addOnGlobalLayoutListener(StartEndPaddingListener(binding, startEndPadding, margin))
                    }
                }
            }
            // The divider sits 16dp below in the new layout and 8dp below in the legacy one.
            binding.divider.run {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.run {
                    setMargins(0, margin, 0, 0)
                    binding.divider.layoutParams = this
                }
            }
        } else {
            binding.newFilterView.setVisibleOrGone(false)
            binding.legacyFilterView.setVisibleOrGone(true)
            binding.legacyFilterChip.apply {
                text = filterButtonData.title
                // The icon comes from IconCodes, with a missing code treated as zero.
                setIcons(IconCodes.iconFor(orZero(filterButtonData.iconCode)), null, null, null)
            }
            binding.legacyFilterView.run {
                viewTreeObserver.run {
                    if (isAlive) {
                        // The legacy layout pads the list with 16dp at the start and the button
                        // width plus 16dp at the end.
                        this.addOnGlobalLayoutListener(StartPaddingListener(binding, margin))
                    }
                }
            }
            binding.divider.run {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.run {
                    setMargins(0, AppUtils.dpToPx(8f), 0, 0)
                    binding.divider.layoutParams = this
                }
            }
        }
        val badgeCount = filterButtonData.badgeCount
        // A null count is treated as zero and hides both badges. A positive count is shown on both
        // badges, so whichever layout is visible carries it.
        if (orZero(badgeCount) > 0) {
            binding.newBadge.setVisibleOrGone(true)
            binding.newBadge.text = badgeCount.toString()
            binding.legacyBadge.setVisibleOrGone(true)
            binding.legacyBadge.text = badgeCount.toString()
        } else {
            binding.newBadge.setVisibleOrGone(false)
            binding.legacyBadge.setVisibleOrGone(false)
        }
        // Falls back to the action "filter" when no URL is given.
        binding.newFilterView.setOnClickListener { callback?.onFilterUrlClick(filterButtonData.actionUrl ?: "filter") }
        binding.legacyFilterView.setOnClickListener { callback?.onFilterUrlClick(filterButtonData.actionUrl ?: "filter") }
    }

    /**
     * Creates the adapter only if none exists, adds chip spacing and a horizontal layout manager.
     * It is called only from init.
     */
    private fun setupRecyclerView() {
        if (adapter == null) {
            adapter = FilterAdapter()
        }
        binding.recyclerView.run {
            // A transparent drawable spaces the chips apart without drawing a visible line.
            addItemDecoration(ListDividerDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                setDrawable(ShapeUtils.createShape(context, 8, com.lormevan.consumer.R.color.transparent))
            })
            layoutManager = LinearLayoutManagerWrapper(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@SearchResultHeaderFilterView.adapter
        }
    }

    private fun showRatePlanSheet(ratePlanWidgetData: RatePlanWidgetData) {
        ratePlanLogger.logRatePlanChipClicked("Listing")
        // The sheet is shown only when the context is a BaseActivity. Otherwise the method returns
        // silently, although the click has already been logged.
        RatePlanBottomSheet.newInstance(ratePlanWidgetData, "Listing", ratePlanListener)
            .show((context as? BaseActivity)?.supportFragmentManager ?: return, "")
    }

    /**
     * Shows the rate plan chip only when a title exists, preferring the config's selectedRateTitle
     * over the title stored in RatePlanStore. With no config title but a stored plan, the chip
     * shows the stored title. With neither, or with a null config or data, the chip is hidden.
     */
    fun bindRatePlanChip(config: SearchResultHeaderRatePlanConfig?) {
        config?.data?.let { data ->
            val title = data.selectedRateTitle ?: ratePlanStore.getSelectedRatePlan()?.title
            if (StringUtils.isEmpty(title)) {
                binding.ratePlanChip.visibility = View.GONE
                return
            }

            // Only a title from the config overwrites the stored selection, so a stored pick
            // persists when the config carries none.
            if (data.selectedRateTitle != null) ratePlanStore.setSelectedRatePlan(
                SelectedRatePlanData(
                    data.selectedRateTitle,
                    data.selectedRateId,
                    data.selectedRateValues,
                    data.selectedRateCode
                )
            )

            binding.ratePlanChip.apply {
                visibility = View.VISIBLE
                setOnClickListener { showRatePlanSheet(data) }
                text = title
                setRightIcon("1143") { showRatePlanSheet(data) }
                setHasSheet()
                isSelected = true
                // The chip always uses the selected stroke, and a view is logged on every bind.
                setStrokeColor(context.resolveThemeAttribute(com.my6.android.R.attr.chip_color_stroke_selected))
                ratePlanLogger.logRatePlanChipViewed("Listing", title)
            }
        } ?: run {
            binding.ratePlanChip.visibility = View.GONE
        }
    }

    /**
     * An inner class, so its view holders read the outer callback each time they bind.
     */
    inner class FilterAdapter : ListAdapter<HeaderFilterData, FilterAdapter.FilterViewHolder>(HeaderFilterDiffCallback) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
            return FilterViewHolder(SearchResultsHeaderFilterItemView(parent.context))
        }

        override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
            // The position passed here is the one chip callbacks report later.
            getItem(position)?.let { holder.bindItem(it, position) }
        }

        fun submitFilters(list: List<HeaderFilterData>?) {
            submitListSafely(list)
        }

        inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val filterItemView = itemView as SearchResultsHeaderFilterItemView

            fun bindItem(item: HeaderFilterData, position: Int) {
                filterItemView.setItemListener(callback)
                filterItemView.bind(item, position)
            }
        }
    }

    /**
     * Both checks defer to AppUtils.areEqual, so an item whose data changed is matched as a
     * different item rather than an updated one.
     */
    object HeaderFilterDiffCallback : DiffUtil.ItemCallback<HeaderFilterData>() {
        override fun areItemsTheSame(oldItem: HeaderFilterData, newItem: HeaderFilterData) = areContentsTheSame(oldItem, newItem)
        override fun areContentsTheSame(oldItem: HeaderFilterData, newItem: HeaderFilterData) = AppUtils.areEqual(oldItem, newItem)
    }

    /**
     * Clears the list first, then binds the rate plan chip, the filter button and the chips in
     * that order, and a null config leaves the list empty. notifyDataSetChanged forces every
     * visible chip to rebind even when the diff finds no change.
     */
    override fun bindConfig(config: SearchResultsHeaderFilterConfig?) {
        adapter?.submitFilters(null)
        // The divider is only hidden here and is never shown again by this class.
        if (bookingSource == "Home Page") {
            setDividerVisibility(false)
        }
        // Without ratePlanData, the rate plan chip keeps its previous state.
        if (config?.ratePlanData != null) {
            bindRatePlanChip(config.ratePlanData)
        }
        config?.data?.filterButtonData?.let { bindFilterButton(binding, it) }
        config?.data?.filtersData?.let { adapter?.submitFilters(it) }
        adapter?.notifyDataSetChanged()
    }

    override fun bind(data: SearchResultsHeaderFilterConfig?, types: Any?) {
        bindConfig(data)
    }

    fun setListener(listener: SearchResultsHeaderFilterItemView.FilterItemListener?) {
        callback = listener
    }
}
