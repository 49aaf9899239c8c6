/*
 * Shows trip types as a horizontal list of selectable items and tracks which one is selected.
 * `setData` picks a type to pre-select, flags the matching item's `cta` and hands the list to the
 * adapter. A tap goes from the adapter to `dataListener`, which is expected to call `selectTrip`
 * back, and `selectTrip` toggles the flags and reports the result to `listener`.
 * `setInitialProperties` has to run before `setData`, or the listener and initial trip type are
 * not yet there to use.
 */
package com.lormevan.consumer.calendar.triptype

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.lormevan.consumer.R
import com.lormevan.consumer.core.api.model.TripData
import com.lormevan.consumer.core.api.model.TripTypeFiltersData
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.AppConfig
import unnamed.BooleanUtils
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration
import unnamed.ShapeUtils
import unnamed.StringUtils
import unnamed.TripDataListener
import unnamed.TripTypeContentsBinding
import unnamed.TripTypeCtaAdapter
import unnamed.TripTypeListener

class TripTypeContentsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : OyoLinearLayout(context, attrs, defStyle) {

    /**
     * Inflated lazily and attached to this view; the first access happens in `init` through
     * `setupRecycler`.
     */
    private val binding: TripTypeContentsBinding by lazy {
        TripTypeContentsBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Taps are only forwarded to `dataListener`, so the selection changes only when the owner
     * calls `selectTrip` back.
     */
    private val ctaAdapter: TripTypeCtaAdapter by lazy {
        TripTypeCtaAdapter(binding.recyclerView.context) { tripData: TripData, pos: Int ->
            dataListener?.onItemSelected(tripData, pos)
        }
    }

    private var listener: TripTypeListener? = null
    private var dataListener: TripDataListener? = null

    private var initialTripType: String? = null
    private var selectedTripType: String? = null

    /**
     * Trip type chosen by `setData`, used only to mark the matching item while the list is built.
     */
    private var pendingTripType: String? = null

    private val tripDataList: MutableList<TripData> = mutableListOf()
    /**
     * Index into `tripDataList` of the selected item, or -1 when nothing is selected.
     */
    private var selectedIndex: Int = -1

    init {
        layoutParams = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL

        setupRecycler()
    }

    /**
     * Null or empty data returns early and keeps the old items and selection, but `dataListener`
     * is still replaced.
     */
    fun setData(
        data: List<TripData>?,
        dataListener: TripDataListener? = null,
        isSymmetric: Boolean
    ) {
        this.dataListener = dataListener
        if (data.isNullOrEmpty())
            return
        tripDataList.clear()

        when {
            // A single item is always pre-selected and reported to the listener at once.
            data.size == 1 -> {
                pendingTripType = data[0].tripType
                selectedTripType = pendingTripType
                listener?.onTripTypeSelected(
                    TripTypeFiltersData(
                        data[0].tripType, data[0].filters
                    )
                )
            }

            // Symmetric mode pre-selects `initialTripType`, falling back to the persona trip type
            // from `AppConfig`, without notifying the listener.
            isSymmetric -> {
                pendingTripType = if (!StringUtils.isEmpty(initialTripType)) {
                    initialTripType
                } else {
                    AppConfig.getInstance().personaTripType
                }
                selectedTripType = pendingTripType
            }

            else -> {
                // Otherwise nothing is pre-selected and the listener is told the selection is
                // empty.
                listener?.onTripTypeSelected(null)
                pendingTripType = null
                selectedTripType = null
            }
        }

        // This match is case-sensitive, unlike `selectTrip`, so "Business" will not mark an item
        // whose type is "business".
        data.forEachIndexed { index, tripData ->
            if (pendingTripType == tripData.tripType) {
                tripData.cta?.isSelected = true
                selectedIndex = index
            } else {
                tripData.cta?.isSelected = false
            }
        }
        // `tripDataList` keeps references to the passed items, so `selectTrip` can update their
        // `cta` flags by index.
        tripDataList.addAll(data)
        ctaAdapter.submitItems(data)
    }

    fun selectTrip(selectedTripData: TripData, position: Int) {
        // Tapping the already selected trip type clears the selection
        if (BooleanUtils.isTrue((selectedTripType?.equals(selectedTripData.tripType, true)))) {
            selectedIndex = -1
            selectedTripData.cta?.isSelected = false
            ctaAdapter.notifyItemChanged(position, selectedTripData)
            selectedTripType = null
            listener?.onTripTypeSelected(null)
        } else {
            // The bounds check skips clearing when the stored index is beyond the current list.
            if (selectedIndex != -1 && selectedIndex < tripDataList.size) {
                tripDataList[selectedIndex].cta?.isSelected = false
                ctaAdapter.notifyItemChanged(selectedIndex, tripDataList[selectedIndex])
            }
            selectedTripData.cta?.isSelected = true
            ctaAdapter.notifyItemChanged(position, selectedTripData)
            // `position` is taken as the index of this item in `tripDataList`.
            selectedIndex = position
            selectedTripType = selectedTripData.tripType
            listener?.onTripTypeSelected(
                TripTypeFiltersData(
                    selectedTripData.tripType, selectedTripData.filters
                )
            )
        }
    }

    /**
     * Stores the listener and initial type that `setData` reads, so it must be called first.
     */
    fun setInitialProperties(listener: TripTypeListener?, initialTripType: String?) {
        this.listener = listener
        this.initialTripType = initialTripType
    }

    private fun setupRecycler() {
        binding.recyclerView.let { recyclerView ->
            val linearLayoutManager =
                LinearLayoutManagerWrapper(recyclerView.context, RecyclerView.HORIZONTAL, false)
            val dividerItemDecoration = DividerDecoration(
                recyclerView.context,
                RecyclerView.HORIZONTAL
            )
            // The divider is transparent, so it only adds a gap between items and draws nothing
            // visible.
            dividerItemDecoration.setDrawable(ShapeUtils.createSolidDrawable(
                recyclerView.context,
                12,
                R.color.transparent
            ))
            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.adapter = ctaAdapter
        }
    }
}
